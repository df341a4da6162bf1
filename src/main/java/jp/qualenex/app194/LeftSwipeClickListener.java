/*
 * Starts a left swipe on click: while backBlocked is false it sets the flag, so further clicks
 * return at once, and animates the activity's content frame with half the swipe offset.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.FrameLayout;

class LeftSwipeClickListener implements View.OnClickListener {
    final S36_02_TypeSwipeActivity activity;

    LeftSwipeClickListener(S36_02_TypeSwipeActivity swipeActivity) {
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
        if(Integer.parseInt("0")!=0) {
            target = null;
            contentFrame = null;
        } else {
            target.backBlocked = true;
            contentFrame = S36_02_TypeSwipeActivity.getContentFrame(activity);
            target = activity;
        }
        // The offset is halved by integer division, so 301 gives 150.
        S36_02_TypeSwipeActivity.animateSwipeLeft(target, contentFrame, S36_02_TypeSwipeActivity.getSwipeOffset(activity) / 2);
    }
}
