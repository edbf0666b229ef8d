/*
 * Holds a message string, an int type and an optional title; the two-argument constructor leaves
 * title null.
 */
package com.Calteno.JackLi.bean.event;

public class VisistEventMsg {
	public String msg;
	public int type;
	public String title;

	public VisistEventMsg(String msg, int type) {
		this.msg=msg;
		this.type=type;
	}

	public VisistEventMsg(String msg, int type,String title) {
		this.msg=msg;
		this.type=type;
		this.title=title;
	}
}
