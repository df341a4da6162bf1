/*
 * Tracks wheel scrolling for the profile edit screen. When a wheel starts moving it raises the
 * activity's scrolling flag, which makes DateChangeListener ignore OK. When scrolling finishes it
 * clears the flag and rebuilds the birth picker from the year items at the scrolled wheel's
 * position.
 */
package jp.qualenex.app194;

import java.util.ArrayList;

import wheel.OnWheelScrollListener;

import jp.qualenex.app194.widget.wheel.WheelView;

/**
 * Updating status while scrolling
 */
class WheelScrollStateListener implements OnWheelScrollListener {
    final S09_08_111_01 activity;
    /**
     * Wheel passed to updateBirthPicker when scrolling ends; it can differ from the view that
     * scrolled, whose position is the one used.
     */
    final WheelView wheel;

    WheelScrollStateListener(final S09_08_111_01 profileEditActivity, final WheelView wheelView) {
        activity = profileEditActivity;
        wheel = wheelView;
    }

    @Override
    public void onScrollingStarted(WheelView view) {
        S09_08_111_01.setWheelScrolling(activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView view) {
        S09_08_111_01 profileEditActivity = activity;
        String str = "0";
        int flag = Integer.parseInt("0");
        ArrayList emptyList = null;
        int step;
        String state;
        WheelScrollStateListener listener;
        if (flag != 0) {
            step = 9;
            state = "0";
            listener = null;
        } else {
            // The flag is cleared before updateBirthPicker runs, so an OK press from this point on
            // is handled again.
            S09_08_111_01.setWheelScrolling(profileEditActivity, false);
            step = 5;
            state = "7";
            listener = this;
        }
        S09_08_111_01 targetActivity;
        WheelView wheelView;
        if (step != 0) {
            targetActivity = listener.activity;
            wheelView = wheel;
        } else {
            str = state;
            targetActivity = null;
            wheelView = null;
        }
        S09_08_111_01.updateBirthPicker(targetActivity, wheelView,
                Integer.parseInt(str) == 0 ? S09_08_111_01.getYearItems(activity) : emptyList,
                view.getCurrentItem());
    }
}
