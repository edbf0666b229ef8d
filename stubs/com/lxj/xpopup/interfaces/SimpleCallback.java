/*
 * Stand-in for XPopup (com.lxj.xpopup), which is not served here.
 * XPopupCallback that does nothing until its methods are overridden.
 */
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {

    @Override
    public void onCreated() {
    }
}
