/*
 * Turns vertical drags, flings and taps into a selected index over an adapter's items, drawn as a
 * column centred on the current item. A drag changes scrollingOffset directly through doScroll; a
 * fling, or a tap on another item, starts the Scroller, and scrollStep feeds its positions into
 * doScroll frame by frame. doScroll folds each whole item of offset into currentItem and notifies
 * the changing listeners. startScrolling and finishScrolling bracket a gesture with one start and
 * one end notification, and justify animates any leftover offset back to 0 so an item sits exactly
 * between the centre lines.
 */
package jp.qualenex.app194.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import wheel.OnWheelChangedListener;
import wheel.OnWheelScrollListener;
import wheeladapter.WheelAdapterBase;

/**
 * 回転ピッカー。アダプターの項目を縦に並べ、指で上下に回して中央の一つを選びます。
 * 位置が変わるたびに OnWheelChangedListener へ、回り始めと止まった時に OnWheelScrollListener へ
 * 知らせます。中央より上や下の項目をタップすると、その項目まで回ります。
 */
public class WheelView extends View {
    /** 同時に見せる項目の数 */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /** 項目の高さが決まらない時の高さ(dp) */
    private static final int DEFAULT_ITEM_HEIGHT = 40;
    /** 項目の位置に合わせる時のアニメーション時間(ms) */
    private static final int JUSTIFY_DURATION = 200;
    /** タップした項目まで回す時の 1 項目あたりの時間(ms) */
    private static final int STEP_DURATION = 100;

    private WheelAdapterBase viewAdapter;
    private int currentItem = 0;
    /**
     * Protected so a subclass can set it in its constructor; onMeasure multiplies it by the item
     * height.
     */
    protected int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Cached item height in px; 0 means not yet measured, and getItemHeight fills it on the next
     * call.
     */
    private int itemHeight = 0;
    /** 中央の項目から、後ろの項目の向きへずれている量(px) */
    private int scrollingOffset = 0;
    /**
     * True from the first movement of a gesture until finishScrolling, so the start and end
     * notifications go out once per gesture.
     */
    private boolean scrollingPerformed = false;
    /**
     * True while the Scroller runs justify's settling animation, which tells scrollStep to finish
     * rather than justify again when the Scroller stops.
     */
    private boolean justifying = false;
    /**
     * doScroll takes the change between frames, so the Scroller's last Y is kept here and reset to
     * 0 before each run, because every run starts at 0.
     */
    private int lastScrollY = 0;

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private final SparseArray<View> itemViews = new SparseArray<View>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    /**
     * Runs one animation frame: it feeds the Scroller's movement since the last frame into
     * doScroll, then either schedules the next frame or ends the motion. A fling or a tap-scroll
     * that ends is followed by justify; the end of justify's own run goes to finishScrolling.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            // The sign is inverted because the Scroller's Y grows in the direction the finger
            // moves, while a positive delta moves toward later items; a downward fling therefore
            // steps back through the list.
            int delta = lastScrollY - y;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // 端に着いた時は残りの動きを捨てます。
            if (more && !scroller.isFinished() && !atEdge(delta)) {
                postOnAnimation(this);
            } else {
                // Stopping the Scroller makes isFinished true, which onTouchEvent checks on
                // ACTION_UP before it justifies.
                scroller.forceFinished(true);
                if (justifying) {
                    finishScrolling();
                } else {
                    justify();
                }
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for ACTION_DOWN lets the detector report the later scroll, fling
                // and tap events of the same gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous Y minus the current Y, so dragging up gives a positive
                // value and moves toward later items.
                startScrolling();
                doScroll((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                justifying = false;
                lastScrollY = 0;
                // The fling runs on Y only, from 0, with limits of half the int range on each
                // side, so doScroll and atEdge stop the wheel at the ends, not the Scroller.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                post(scrollStep);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // 中央からの段数だけ回します。
                int distance = (int) e.getY() - getHeight() / 2;
                // Rounds the tap's distance from the centre to whole items: with 40 px items in a
                // 200 px view, a tap at y 170 is 70 px below the centre, 1.75 items, so the wheel
                // turns 2 items forward.
                int steps = Math.round((float) distance / getItemHeight());
                if (steps != 0) {
                    scroll(steps);
                }
                return true;
            }
        });
        centerPaint.setColor(0xFF999999);
        centerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    // ---- アダプター ----

    public WheelAdapterBase getViewAdapter() {
        return viewAdapter;
    }

    /**
     * 項目のアダプターを替えます。今の位置が新しい項目の数を超える時は最後の項目に合わせます。
     */
    public void setViewAdapter(WheelAdapterBase viewAdapter) {
        this.viewAdapter = viewAdapter;
        // The cached views and height belong to the old adapter, so they are dropped and the
        // height is measured again from the new item 0.
        itemViews.clear();
        itemHeight = 0;
        scrollingOffset = 0;
        int count = getItemsCount();
        // Keeps the position in range without notifying listeners; with an empty adapter,
        // currentItem becomes 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    // ---- 位置 ----

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 位置を index に変え、変わった時は OnWheelChangedListener へ知らせます。範囲外は範囲内に丸めます。
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Clamps instead of failing: with 10 items, -3 becomes 0 and 15 becomes 9.
        index = Math.max(0, Math.min(index, count - 1));
        // Drops any partial offset so the chosen item is drawn exactly centred, even when the
        // index does not change.
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    /** steps 項目分(負なら前へ)回します。 */
    public void scroll(int steps) {
        scroller.forceFinished(true);
        startScrolling();
        justifying = false;
        lastScrollY = 0;
        // Subtracts the current offset so the wheel lands exactly on an item. With 40 px items,
        // steps = 2 and an offset of 10 px, the distance is 70 px; afterwards doScroll has moved 2
        // items and the offset is 0.
        int distance = steps * getItemHeight() - scrollingOffset;
        // The Scroller runs to -distance because scrollStep inverts its deltas. The time is 100 ms
        // per item but never under 200 ms, so 1 or 2 steps take 200 ms and 5 steps take 500 ms.
        scroller.startScroll(0, 0, 0, -distance, Math.max(JUSTIFY_DURATION, Math.abs(steps) * STEP_DURATION));
        post(scrollStep);
    }

    // ---- リスナー ----

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addChangedListener(OnWheelChangedListener listener) {
        // Uses the same list as addChangingListener, so a listener added under both names is
        // called twice.
        addChangingListener(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addScrollListener(OnWheelScrollListener listener) {
        addScrollingListener(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener can add listeners while it is being called.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    protected void notifyScrollingListenersAboutStart() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    protected void notifyScrollingListenersAboutEnd() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    // ---- 回転 ----

    private void startScrolling() {
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            notifyScrollingListenersAboutStart();
        }
    }

    /**
     * delta だけ回します(正は後ろの項目へ)。半分以上ずれたら位置を一つ進め、端より先へは行きません。
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int height = getItemHeight();
        scrollingOffset += delta;
        // Java division truncates toward 0, so steps and rest share the offset's sign, and a rest
        // beyond half an item rounds up to the next item. With 40 px items, an offset of 25 gives
        // 1 step and a new offset of -15; an offset of -25 gives -1 step and 15.
        int steps = scrollingOffset / height;
        int rest = scrollingOffset % height;
        if (Math.abs(rest) > height / 2) {
            steps += rest > 0 ? 1 : -1;
        }
        // Past either end, the step count is cut so currentItem stays within 0 to count - 1; the
        // surplus remains in scrollingOffset and is clamped below.
        int pos = currentItem + steps;
        if (pos < 0) {
            steps = -currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = count - 1 - currentItem;
            pos = count - 1;
        }
        scrollingOffset -= steps * height;
        // 端の項目では半項目より先へ引っ張れません。
        if (pos == 0 && scrollingOffset < -height / 2) {
            // At the first or last item the pull beyond the end is held to half an item, for
            // example -20 px with 40 px items.
            scrollingOffset = -height / 2;
        } else if (pos == count - 1 && scrollingOffset > height / 2) {
            scrollingOffset = height / 2;
        }
        // Listeners hear one change from the old index to the new one, even when one call moves
        // several items.
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, pos);
        }
        invalidate();
    }

    private boolean atEdge(int delta) {
        int count = getItemsCount();
        int half = getItemHeight() / 2;
        // True when the wheel is held at an end and this frame's delta pushes further out, so
        // scrollStep drops the rest of a fling instead of running frames that change nothing.
        return (currentItem == 0 && delta < 0 && scrollingOffset <= -half)
                || (currentItem == count - 1 && delta > 0 && scrollingOffset >= half);
    }

    /** ずれを無くして項目の位置に合わせます。ずれが無ければ回転を終えます。 */
    private void justify() {
        // An offset of 1 px or less counts as aligned, so no 200 ms animation runs for it.
        if (Math.abs(scrollingOffset) <= 1) {
            scrollingOffset = 0;
            finishScrolling();
            return;
        }
        justifying = true;
        lastScrollY = 0;
        // Runs the Scroller from 0 to the offset; with scrollStep's inverted deltas this brings
        // scrollingOffset to 0, and the justifying flag sends the end to finishScrolling.
        scroller.startScroll(0, 0, 0, scrollingOffset, JUSTIFY_DURATION);
        post(scrollStep);
    }

    private void finishScrolling() {
        justifying = false;
        scrollingOffset = 0;
        invalidate();
        // The end notification goes out only after a start, so a tap on the centre row reports
        // nothing.
        if (scrollingPerformed) {
            scrollingPerformed = false;
            notifyScrollingListenersAboutEnd();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed while disabled or empty, so they do not pass to the parent.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch stops a running fling or settling animation, and the drag continues from
            // the current offset.
            removeCallbacks(scrollStep);
            scroller.forceFinished(true);
            justifying = false;
            if (getParent() != null) {
                // Keeps an enclosing scroll view from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        gestureDetector.onTouchEvent(event);
        // If a fling started, the Scroller is still running and scrollStep will justify when it
        // stops; otherwise the wheel settles here as the finger lifts.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    // ---- 寸法と描画 ----

    private View getItemView(int index) {
        // The adapter gets the cached view for reuse. Each returned view is laid out at the inner
        // width and the shared item height, so every row is the same height whatever it measured.
        View view = viewAdapter.getItem(index, itemViews.get(index), null);
        if (view != null) {
            itemViews.put(index, view);
            int width = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), getItemHeight());
        }
        return view;
    }

    protected int getItemHeight() {
        // Measured once from item 0 with no size limits, and never below 40 dp (80 px at density
        // 2); all items share this height.
        if (itemHeight > 0) {
            return itemHeight;
        }
        int height = 0;
        if (getItemsCount() > 0) {
            View view = viewAdapter.getItem(0, itemViews.get(0), null);
            if (view != null) {
                itemViews.put(0, view);
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = view.getMeasuredHeight();
            }
        }
        int minimum = (int) (DEFAULT_ITEM_HEIGHT * getResources().getDisplayMetrics().density);
        itemHeight = Math.max(height, minimum);
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        // The wanted height is visibleItems rows plus padding, for example 5 × 40 px = 200 px; an
        // EXACTLY spec overrides it and an AT_MOST spec caps it.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int height = getItemHeight();
        // Top of the centre row, the band between the two lines where the selected item sits when
        // the offset is 0.
        int centerTop = (getHeight() - height) / 2;
        if (count > 0) {
            // Draws one item more than half the visible count on each side, so rows sliding in
            // during a scroll are already drawn: 5 visible items draw up to 7.
            int half = visibleItems / 2 + 1;
            for (int i = currentItem - half; i <= currentItem + half; i++) {
                if (i < 0 || i >= count) {
                    continue;
                }
                View view = getItemView(i);
                if (view == null) {
                    continue;
                }
                // Rows are stacked from the centre by their distance from currentItem and all
                // shifted up by the offset, so a positive offset moves later items toward the
                // centre.
                int top = centerTop + (i - currentItem) * height - scrollingOffset;
                canvas.save();
                canvas.translate(getPaddingLeft(), top);
                view.draw(canvas);
                canvas.restore();
            }
        }
        // 選ばれる位置を上下の線で示します。
        canvas.drawLine(0, centerTop, getWidth(), centerTop, centerPaint);
        canvas.drawLine(0, centerTop + height, getWidth(), centerTop + height, centerPaint);
    }
}
