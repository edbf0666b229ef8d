/*
 * Serializable record of one labelled entry: a title, text content and hint, a step string, an
 * optional list of choices flagged by isList, a key/value attribute pair and an image resource
 * int. Equality and hashing use the title alone, so two beans with the same title but different
 * content are equal, for example in List.contains or a HashSet.
 */
package com.Calteno.JackLi.bean;

import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable {

    public String title;
    public String etContent;
    public String etHintContent;
    public String step;
    public boolean isList;
    public List<String> listContent;
    public String dataKey;//属性key
    public String dataValue;//属性value
    public int imgResId;

    public LabelBean(String title, String etContent, String etHintContent, String step, boolean isList, List<String> listContent, String dataKey, String dataValue,int imgResId) {
        this.title = title;
        this.etContent = etContent;
        this.etHintContent = etHintContent;
        this.step = step;
        this.isList = isList;
        this.listContent = listContent;
        this.dataKey = dataKey;
        this.dataValue = dataValue;
        this.imgResId = imgResId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof LabelBean) {
            LabelBean labelBean = (LabelBean) obj;
            // Both titles must be non-null: obj's title is dereferenced here, and hashCode
            // dereferences this bean's title.
            if (labelBean.title.equals(title)) {
                return true;
            }else {
                return false;
            }
        }

        return false;

    }

    @Override
    public int hashCode() {
        // Derived from title only, matching equals, so beans with equal titles always share a
        // hash.
        return title.hashCode();
    }
}
