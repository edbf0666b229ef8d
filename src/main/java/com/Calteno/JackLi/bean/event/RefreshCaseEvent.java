/*
 * Empty class with a no-argument constructor and no state.
 */
package com.Calteno.JackLi.bean.event;

public class RefreshCaseEvent {
	public RefreshCaseEvent() {
	}
}
