/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview), which is not served here.
 * Where the cards under the top one show: exactly behind it (None) or peeking out below (Bottom).
 */
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Bottom
}
