/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.Calteno.JackLi.bean.event;

public class CommuNoticeBean {
}
