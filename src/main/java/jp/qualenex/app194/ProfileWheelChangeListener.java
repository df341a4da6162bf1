/*
 * Wheel change listener for S09_08_111_01 that, unless a wheel is scrolling, calls
 * updateBirthPicker with the stored wheel, the activity's year items and the changed view's
 * current item.
 */
package jp.qualenex.app194;

import wheel.OnWheelChangedListener;

import jp.qualenex.app194.widget.wheel.WheelView;

/**
 * Update wheel view for item changed
 */
class ProfileWheelChangeListener implements OnWheelChangedListener {
    final S09_08_111_01 activity;
    final WheelView wheel;

    ProfileWheelChangeListener(final S09_08_111_01 profileEditActivity, final WheelView wheelView) {
        activity = profileEditActivity;
        wheel = wheelView;
    }

    @Override
    public void onChanged(WheelView view, int oldValue, int newValue) {
        if (!S09_08_111_01.isWheelScrolling(activity)) {
            S09_08_111_01 profileEditActivity = activity;
            ProfileWheelChangeListener listener;
            WheelView wheelView;
            // Parsing "0" gives 0, so the stored wheel and this are always used.
            if (Integer.parseInt("0") != 0) {
                listener = null;
                wheelView = null;
            } else {
                wheelView = wheel;
                listener = this;
            }
            // The position is read from view, not from newValue.
            S09_08_111_01.updateBirthPicker(profileEditActivity, wheelView,
                    S09_08_111_01.getYearItems(listener.activity), view.getCurrentItem());
        }
    }
}
