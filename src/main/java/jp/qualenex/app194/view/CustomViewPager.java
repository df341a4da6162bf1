/*
 * A ViewPager whose swiping can be turned off. While touchEnabled is false, both intercept and
 * touch handling return false, so events pass on to children or parents and dragging does not move
 * pages.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * タッチイベントを拒否できるViewPager
 */
public class CustomViewPager extends ViewPager {

    private boolean touchEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void setTouchEvent(boolean touchEvent){
        this.touchEnabled = touchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(touchEnabled){
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touchEnabled){
            return super.onTouchEvent(event);
        }
        return false;
    }


    /** 前(FOCUS_LEFT)または次(FOCUS_RIGHT)のページへ移ります。 */
    public boolean c(int direction) {
        // arrowScroll ignores touchEnabled, so this changes page even while swiping is off; the
        // return value tells whether the move happened.
        return arrowScroll(direction);
    }

}
