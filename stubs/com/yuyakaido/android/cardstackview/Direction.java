/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview), which is not served here.
 * Directions a card can be swiped in. Only the members the app calls.
 */
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
