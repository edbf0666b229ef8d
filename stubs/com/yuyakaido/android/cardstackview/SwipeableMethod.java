/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview), which is not served here.
 * How cards may be swiped: by swipe() and by dragging them. Only the members the app calls.
 */
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual
}
