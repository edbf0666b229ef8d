/*
 * Holds one int sex value, which the constructor sets.
 */
package com.Calteno.JackLi.bean.event;

public class CommuSexBean {
    public CommuSexBean(int sex) {
        this.sex = sex;
    }

    public int sex=0;
}
