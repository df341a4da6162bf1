/*
 * Wheel scroll listener: it marks the S09_05_001_00 screen as scrolling while the wheel moves.
 * When the wheel stops, it applies that wheel's current index to the target wheel with the held
 * item list.
 */
package jp.qualenex.app194;

import java.util.ArrayList;

import jp.qualenex.app194.widget.wheel.WheelView;
import wheel.OnWheelScrollListener;

class FriendWheelSelectionListener implements OnWheelScrollListener {
    final ArrayList items;
    final WheelView targetWheelView;
    private final S09_05_001_00 activity;

    FriendWheelSelectionListener(S09_05_001_00 friendListActivity, WheelView wheelView2,
            ArrayList items) {

        this.activity = friendListActivity;
        this.targetWheelView = wheelView2;
        this.items = items;
    }

    @Override
    public void onScrollingStarted(WheelView wheelView) {
        S09_05_001_00.setScrolling(activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheelView) {
        S09_05_001_00.setScrolling(activity, false);
        // The scrolling flag is cleared before the selection is applied.
        S09_05_001_00.applyWheelSelection(activity, targetWheelView, items, wheelView.getCurrentItem());
    }
}
