/*
 * A spinning banner pager that swaps in a scroller with a fixed 200 ms duration, can have its
 * touch handling switched off, and reports touches to a linked CustomMyPageView. The constructor
 * replaces the scroller once. setMyPageView must be called before any touch arrives, because
 * dispatchTouchEvent and onTouchEvent both call into myPageView without a null check.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import app.animation.ScrollInterpolator;
import app.logging.Logger;

import com.eccyan.widget.SpinningViewPager;

import java.lang.reflect.Field;

public class BannerViewPager extends SpinningViewPager {

    private boolean touchEnabled;
    private CustomMyPageView myPageView;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchEnabled = true;
        replaceScroller();
    }

    /**
     * Ignores the duration callers pass, so every page change animates over 200 ms with the
     * ScrollInterpolator curve.
     */
    private static class FixedDurationScroller extends Scroller {
        private FixedDurationScroller(Context context) {
            super(context, new ScrollInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 200);
        }
    }

    /**
     * Replaces a private ViewPager scroller field, found by a decoded name, through reflection. If
     * the lookup or assignment throws, the stack trace is printed and the pager keeps its default
     * scroller.
     */
    private void replaceScroller() {
        try {
            Field viewPagerMemberField = ViewPager.class
                    .getDeclaredField(
                            StringDecoder.decode(5, ""));
            viewPagerMemberField.setAccessible(true);
            FixedDurationScroller viewPagerMember = new FixedDurationScroller(
                    getContext());
            viewPagerMemberField.set(this, viewPagerMember);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger.log(new StringBuilder()
                        .append("")
                        .append(TextHelper.transform("", 3))
                        .toString(),
                new StringBuilder().append("")
                        .append(TextHelper.transform("", -100))
                        .toString());
        // Action 1 is ACTION_UP, so the banner is flagged as touched for every event except a
        // lift; e.g. down or move gives true, up gives false.
        myPageView.setBannerTouch(ev.getAction() != 1);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, the pager never intercepts, so child views keep the gesture.
        if ((touchEnabled)) return super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        // Down and move mark the banner as touched even while touch is disabled, because this runs
        // before the flag check.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // バナー上にタッチイベントが発生したことを発行する
            myPageView.setBannerTouch(true);
        }
        if ((touchEnabled)) return super.onTouchEvent(ev);
        return false;
    }

    public void setMyPageView(CustomMyPageView myPageView) {
        this.myPageView = myPageView;
    }

    public void setTouchEvent(boolean value) {
        this.touchEnabled = value;
        Logger.log(TextHelper.transform("", 1715), new StringBuilder().append("")
                .append(TextHelper.transform("", -85))
                .append(value)
                .toString());
    }
}
