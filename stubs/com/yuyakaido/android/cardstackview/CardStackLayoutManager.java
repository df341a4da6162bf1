/*
 * Stand-in for CardStackView's CardStackLayoutManager (com.yuyakaido.android.cardstackview), which
 * no registry serves. Written from the app's calls: it stacks the adapter's cards, and a swipe
 * started from code moves the top card out the way its SwipeAnimationSetting says, then reports
 * the direction to the CardStackListener and shows the next card.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Lays the cards one on another, the card at the top position in front. */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /** Cards drawn behind the top one. */
    private static final int VISIBLE_COUNT = 3;
    /** How much smaller each card behind is drawn. */
    private static final float SCALE_STEP = 0.05f;

    private final CardStackListener listener;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition = 0;
    private boolean swiping = false;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        this.swipeAnimationSetting = setting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    /**
     * Lays out cards only: unlike the library's CardStackLayoutManager, this stub overrides no
     * scrolling, so a finger cannot drag or swipe a card, and only swipeTop moves one.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        // Three cards are always drawn here, while the library's manager lets setVisibleCount
        // change that number.
        int last = Math.min(topPosition + VISIBLE_COUNT, count) - 1;
        // The farthest card first, so the top card is added last and drawn in front.
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            float scale = 1f - SCALE_STEP * (position - topPosition);
            card.setTranslationX(0f);
            card.setTranslationY(0f);
            card.setRotation(0f);
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }

    /**
     * Moves the top card out as the swipe setting says; when it has gone, reports the direction
     * and lays out the next card in front.
     */
    void swipeTop() {
        if (swiping) {
            return;
        }
        final View card = findViewByPosition(topPosition);
        if (card == null) {
            return;
        }
        swiping = true;
        final Direction direction = swipeAnimationSetting.getDirection();
        float distanceX = 0f;
        float distanceY = 0f;
        switch (direction) {
            case Left:
                distanceX = -getWidth() * 1.5f;
                break;
            case Right:
                distanceX = getWidth() * 1.5f;
                break;
            case Top:
                distanceY = -getHeight() * 1.5f;
                break;
            case Bottom:
                distanceY = getHeight() * 1.5f;
                break;
        }
        card.animate().translationX(distanceX).translationY(distanceY)
                .setDuration(swipeAnimationSetting.getDuration())
                .setInterpolator(swipeAnimationSetting.getInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        swiping = false;
                        topPosition++;
                        requestLayout();
                        if (listener != null) {
                            listener.onCardSwiped(direction);
                        }
                    }
                });
    }
}
