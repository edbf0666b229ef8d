/*
 * Stand-in for XPopup (com.lxj.xpopup), which is not served here.
 * The settings an XPopup.Builder gives the popup it shows.
 */
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Used by the library's built-in popups only; custom popups dismiss themselves. */
    public Boolean autoDismiss = true;
    public PopupPosition popupPosition = PopupPosition.Left;
    /** Shadow over the status bar for drawers; there is no status bar to shade here. */
    public boolean hasStatusBarShadow = false;
    public XPopupCallback xPopupCallback;
}
