/*
 * A ScrollView whose scrolling can be switched off and which reports scroll changes and finger-up
 * events to optional listeners. With scrolling disabled, it neither takes touches away from its
 * children nor accepts a gesture that starts on itself. A one-shot flag set through
 * setProfileFooterScroll makes the next finger-up skip ScrollView's own release handling.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class NoTouchScrollView extends ScrollView {
    private OnScrollListener scrollListener;
    private boolean scrollingEnabled = true;
    private OnTouchUpListener touchUpListener;
    /**
     * Cleared by the next up event, so it has to be set again for each gesture it should affect.
     */
    private boolean profileFooterScroll = false;

    public interface OnScrollListener {
        void onScrollChanged2(int i, int i2, int i3, int i4);
    }

    public interface OnTouchUpListener {
        void onTouchUp();
    }

    public NoTouchScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false lets children keep touches that the ScrollView would otherwise take over
        // for dragging.
        if (!this.scrollingEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    protected void onScrollChanged(int i, int i2, int i3, int i4) {
        int i6;
        ScrollView view;
        int childCount;
        if (Integer.parseInt("0") != 0) {
            i6 = 1;
            childCount = 1;
            view = null;
        } else {
            childCount = getChildCount() - 1;
            i6 = 12;
            view = this;
        }
        if (i6 != 0) {
            view.getChildAt(childCount).getBottom();
            view = this;
        }
        if (Integer.parseInt("0") == 0) {
            getHeight();
            view.getScrollY();
        }
        // The listener gets the same new and old horizontal and vertical offsets before
        // ScrollView's own handling runs.
        OnScrollListener onScrollListener = this.scrollListener;
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged2(i, i2, i3, i4);
        }
        super.onScrollChanged(i, i2, i3, i4);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case 0:
                // Declining the down event means this view receives no further events of that
                // gesture.
                if (!this.scrollingEnabled) {
                    return false;
                }
                break;
            case 1:
                // The up listener runs on every up event that reaches here, whether or not the
                // footer flag is set.
                if (this.touchUpListener != null) {
                    this.touchUpListener.onTouchUp();
                }
                if (this.profileFooterScroll) {
                    // Returning without calling super skips ScrollView's release handling, such as
                    // starting a fling.
                    this.profileFooterScroll = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    public void setOnTouchUpListener(OnTouchUpListener touchUpListener2) {
        this.touchUpListener = touchUpListener2;
    }

    public void setProfileFooterScroll(boolean z) {
        this.profileFooterScroll = z;
    }

    public void setScrollingEnabled(boolean z) {
        this.scrollingEnabled = z;
    }
}
