/*
 * Adds pull-to-refresh to a ListView through a RefreshableListHeader row. onTouchEvent measures
 * raw Y movement between events and grows or shrinks the header by half of it while the list is at
 * its top. On release it either holds the header at refreshHeight, sets refreshing and calls the
 * listener, or closes the header. Until finishRefresh clears refreshing, touches bypass the pull
 * logic.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import app.refresh.RefreshableListHeader;

/**
 * 一番上で下へ引っ張ると一覧の頭にヘッダーを出し、十分に引いて離すと更新を始めて
 * OnRefreshListener へ知らせる ListView。更新が済んだら finishRefresh でヘッダーを閉じます。
 */
public class RefreshableListView extends ListView {

    /**
     * 引っ張って離し、更新が始まった時に呼ばれるリスナー
     */
    public interface OnRefreshListener {
        void onRefresh(RefreshableListView listView);
    }

    // RefreshableListHeader の状態
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_REFRESHING = 2;
    /** 指の動きに対してヘッダーが開く割合 */
    private static final float PULL_RATIO = 0.5f;
    /** 離した時に更新を始めるヘッダーの高さ(dp) */
    private static final int REFRESH_HEIGHT = 60;

    private final RefreshableListHeader header;
    /**
     * Threshold in pixels: 60 dp times the display density, so 120 px at density 2, which takes
     * about 240 px of finger travel.
     */
    private final int refreshHeight;
    private OnRefreshListener refreshListener;
    private boolean refreshing = false;
    /**
     * -1 means no previous point; a move with no preceding down takes its own Y as the base,
     * giving dy 0.
     */
    private float lastY = -1;
    /** 今開いているヘッダーの高さ(px) */
    private int pullHeight = 0;

    public RefreshableListView(Context context) {
        this(context, null);
    }

    public RefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (REFRESH_HEIGHT * getResources().getDisplayMetrics().density);
        header = new RefreshableListHeader(context);
        // Added as a non-selectable header at position 0, so getFirstVisiblePosition() of 0 means
        // the header row is in view.
        addHeaderView(header, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** 更新を終えてヘッダーを閉じます。 */
    public void finishRefresh() {
        refreshing = false;
        setPullHeight(0);
        header.setState(STATE_NORMAL);
    }

    private void setPullHeight(int height) {
        // Clamped at 0 so pushing back up closes the header rather than giving a negative height.
        pullHeight = Math.max(0, height);
        header.setVisiableHeight(pullHeight);
    }

    public void completeRefresh() {
        finishRefresh();
    }

    public void onRefreshComplete() {
        finishRefresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = event.getRawY();
                }
                float dy = event.getRawY() - lastY;
                lastY = event.getRawY();
                // 一覧が一番上にあり、ヘッダーが開いているか下へ引いている時だけヘッダーを動かします。
                if (getFirstVisiblePosition() == 0 && (pullHeight > 0 || dy > 0)) {
                    // dy is halved and truncated: a 30 px move opens 15 px, and an upward move
                    // while open shrinks the header.
                    setPullHeight(pullHeight + (int) (dy * PULL_RATIO));
                    header.setState(pullHeight >= refreshHeight ? STATE_READY : STATE_NORMAL);
                    if (pullHeight > 0) {
                        // While the header is open, the list is kept at the top and ListView gets
                        // a cancel copy of the event, so it drops its own scroll or tap. Returning
                        // true consumes the move.
                        setSelection(0);
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // Only ACTION_UP starts a refresh; ACTION_CANCEL past the threshold just closes
                // the header. lastY is reset first so the next gesture starts fresh.
                if (pullHeight >= refreshHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    header.setState(STATE_REFRESHING);
                    setPullHeight(refreshHeight);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (pullHeight > 0) {
                    header.setState(STATE_NORMAL);
                    setPullHeight(0);
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
