/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview), which is not served here.
 * Events of the card stack.
 */
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {

    /** The top card is being dragged; ratio is how far, 0..1 of the swipe distance. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card left the stack; the layout manager's top position already counts it. */
    void onCardSwiped(Direction direction);

    void onCardRewound();

    /** A drag ended short of the threshold and the card went back. */
    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
