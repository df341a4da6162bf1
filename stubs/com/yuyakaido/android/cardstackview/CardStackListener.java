/*
 * Stand-in for CardStackView's CardStackListener (com.yuyakaido.android.cardstackview), which no
 * registry serves: the stack reports each swiped card's direction to it.
 */
package com.yuyakaido.android.cardstackview;

/** Told when the top card has left the stack, and which way it went. */
public interface CardStackListener {
    /**
     * The library's listener also has onCardDragging, onCardRewound, onCardCanceled,
     * onCardAppeared and onCardDisappeared; this stub declares only onCardSwiped.
     */
    void onCardSwiped(Direction direction);
}
