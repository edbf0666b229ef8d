/*
 * Wraps one picture-selector LocalMedia item with an isHideAdd flag. Both fields are public and
 * also exposed through getters and setters, so direct access and the accessors read and write the
 * same state.
 */
package com.Calteno.JackLi.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class CreateStoryBean {

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public CreateStoryBean(LocalMedia localMedia, boolean isHideAdd) {
        this.localMedia = localMedia;
        this.isHideAdd = isHideAdd;
    }

    public boolean isHideAdd() {
        return isHideAdd;
    }

    /**
     * Writes the isHideAdd field, pairing with the boolean getter isHideAdd().
     */
    public void setHideAdd(boolean hideAdd) {
        isHideAdd = hideAdd;
    }

    public LocalMedia localMedia;
    public boolean isHideAdd;


}
