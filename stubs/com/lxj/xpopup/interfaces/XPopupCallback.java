/*
 * Stand-in for XPopup (com.lxj.xpopup), which is not served here.
 * Life-cycle callbacks of a popup, set with XPopup.Builder.setPopupCallback.
 */
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {

    /** The popup's layout is inflated and its onCreate() has run (first show only). */
    void onCreated();
}
