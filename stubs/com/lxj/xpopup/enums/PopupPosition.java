/*
 * Stand-in for XPopup (com.lxj.xpopup), which is not served here.
 * Side a drawer popup comes from. Only the members the app calls.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
