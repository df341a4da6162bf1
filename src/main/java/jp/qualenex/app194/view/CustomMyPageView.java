/*
 * A ScrollView that hands each touch event to an optional GestureDetector before normal dispatch,
 * unless banner touch mode is on. It reports scroll offset changes to an optional
 * OnScrollListener. A debug line is logged on every dispatch, plus a second one when the focused
 * child is a BannerViewPager.
 */
package jp.qualenex.app194.view;

import android.widget.ScrollView;
import app.logging.Logger;
import lang.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * CustomのContinuationViewだけど、タッチイベントのリスナーとか実装。
 */
public class CustomMyPageView extends ScrollView {

    private OnScrollListener scrollListener;

    /**
     * When null, touches go straight to the ScrollView with no gesture detection.
     */
    GestureDetector gestureDetector = null;

    public void setmGestureDetector(GestureDetector mGestureDetector) {
        this.gestureDetector = mGestureDetector;
    }

    private float touchY = 0;

    public void setmY(float y) {
        this.touchY = y;
    }

    private float height = 0;

    public void setmHeight(float height) {
        this.height = height;;
    }

    /**
     * CustomMyPageView constructor.
     */
    public CustomMyPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While true, events are not fed to gestureDetector, though the ScrollView itself still
     * receives them.
     */
    private boolean bannerTouch = false;

    public void setBannerTouch(boolean bannerTouch){
        this.bannerTouch = bannerTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int seed = StringDecoder.seed();
        String tag = StringDecoder.decode(148,
                seed * 5 % seed != 0 ? StringDecoder.decode(37, "Mikq%*mmd|#0p|w4b\u007fd}9sh<nvz{") : "W`ecwtLryj");
        int seed2 = StringDecoder.seed();
        Logger.debug(tag,
                StringDecoder.decode(-6,
                seed2 * 5 % seed2 == 0 ? "55\b2+<h!fjwugska^dynfJft|g<<"
                : StringDecoder.decode(77, "\u007f{w436cfx`bj?wo=<mry\"u ivv~~/}\u007f/ux.d")));

        if (getFocusedChild() instanceof BannerViewPager) {
            int seed3 = StringDecoder.seed();
            String pagerTag = StringDecoder.decode(3,
                    seed3 * 2 % seed3 != 0 ? StringDecoder.decode(14, "m9' &#$,;!y*|6(+x,-84:a(6e>khio<kmt&") : "Aekhbz_cn{]ohuc");
            int seed4 = StringDecoder.seed();
            Logger.debug(pagerTag,
                    StringDecoder.decode(6, seed4 * 3 % seed4 == 0 ? "ru}l" : StringDecoder.decode(97, "tps%#r\"\u007fdzr.|c{1e4~5`edu=i=?i?>4egge")));
        }
        // Requires the ScrollView to hold a child; getChildAt(0) returns null otherwise and this
        // line throws.
        getChildAt(0).getTop();

        event.getY();

        // The detector sees the event first and its result is ignored. super.dispatchTouchEvent
        // always runs afterwards, so scrolling and child clicks keep working.
        if (!bannerTouch && gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public void setOnScrollListener(OnScrollListener listener){
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener receives the new and old horizontal and vertical offsets after the base
        // class has updated its scroll state.
        if (scrollListener != null) {
            this.scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * Callback for scroll position changes, set through setOnScrollListener; only one listener is
     * held at a time.
     */
    public interface OnScrollListener{
        void onScrolled(int l, int t, int oldl, int oldt);
    }

}
