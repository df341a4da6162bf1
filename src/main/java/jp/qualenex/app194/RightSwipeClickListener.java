/*
 * Starts a right swipe on click: while backBlocked is false it sets the flag so later clicks
 * return at once, looks up the content frame, and animates it with half the swipe offset.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.FrameLayout;

class RightSwipeClickListener implements View.OnClickListener {
    final S36_02_TypeSwipeActivity activity;

    RightSwipeClickListener(S36_02_TypeSwipeActivity swipeActivity) {
        activity = swipeActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.backBlocked) {
            return;
        }
        S36_02_TypeSwipeActivity target;
        FrameLayout contentFrame;
        target = activity;
        contentFrame = null;
        if(Integer.parseInt("0")!=0) {
            target = null;
        } else {
            target.backBlocked = true;
            target = activity;
        }
        if(Integer.parseInt("0")==0) {
            contentFrame = S36_02_TypeSwipeActivity.getContentFrame(target);
            target = activity;
        }

        // Integer division halves the offset, so an offset of 301 passes 150; target and
        // contentFrame are both set by the branches above because their tests parse "0".
        S36_02_TypeSwipeActivity.animateSwipeRight(target, contentFrame, S36_02_TypeSwipeActivity.getSwipeOffset(activity) / 2);
    }
}
