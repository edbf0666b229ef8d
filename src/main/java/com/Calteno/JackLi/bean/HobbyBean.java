/*
 * Holds a title string and an int pic, both public and set by the constructor.
 */
package com.Calteno.JackLi.bean;

public class HobbyBean {

    public String title;
    public int pic;

    public HobbyBean(String title, int pic) {
        this.title = title;
        this.pic = pic;
    }
}
