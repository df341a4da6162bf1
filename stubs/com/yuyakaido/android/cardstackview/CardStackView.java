/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview), which no registry serves: the
 * RecyclerView that holds the card stack; swipe() sends the top card away through its
 * CardStackLayoutManager.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The card stack: a RecyclerView laid out by a CardStackLayoutManager. */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Swipes the top card with the layout manager's current SwipeAnimationSetting. */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).swipeTop();
        }
    }
}
