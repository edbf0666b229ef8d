/*
 * Stand-in for XPopup (com.lxj.xpopup), which is not served here.
 * Called when the user confirms a popup.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {

    void onConfirm();
}
