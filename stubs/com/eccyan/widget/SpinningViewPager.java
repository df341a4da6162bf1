/*
 * Stand-in for eccyan's SpinningViewPager (com.eccyan.widget), which no registry serves; the app
 * also names it by its renamed name g_2. Written from the app's calls: a ViewPager that pages
 * round, so the page after the last is the first and the page before the first is the last.
 */
package com.eccyan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/** ViewPager whose pages go round. */
public class SpinningViewPager extends ViewPager {
    private final int touchSlop;
    private float downX;

    public SpinningViewPager(Context context) {
        this(context, null);
    }

    public SpinningViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    private int getPageCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    /** Wraps item round the pages: one past the last is the first, one before the first the last. */
    private int wrap(int item) {
        int count = getPageCount();
        if (count == 0) {
            return item;
        }
        return ((item % count) + count) % count;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(wrap(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(wrap(item), smoothScroll);
    }

    /**
     * A ViewPager stops at its ends; here a swipe past the last page turns to the first and a
     * swipe back past the first turns to the last.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getPageCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                int current = getCurrentItem();
                if (count > 1 && Math.abs(dx) > touchSlop) {
                    if (dx < 0 && current == count - 1) {
                        boolean handled = super.onTouchEvent(event);
                        setCurrentItem(0, false);
                        return handled;
                    }
                    if (dx > 0 && current == 0) {
                        boolean handled = super.onTouchEvent(event);
                        setCurrentItem(count - 1, false);
                        return handled;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
