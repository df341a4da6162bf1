package jp.qualenex.app194;

import java.util.ArrayList;

import jp.qualenex.app194.widget.wheel.WheelView;

import wheel.OnWheelScrollListener;

/**
 * Keeps the picker-open flag set while a wheel scrolls, so onOk in WheelSelectListener ignores
 * taps mid-scroll.
 */
class S09_05_029_00$WheelScrollListener implements OnWheelScrollListener {
    final S09_05_029_00 owner;
    final WheelView wheel;
    final ArrayList items;

    S09_05_029_00$WheelScrollListener(S09_05_029_00 owner, WheelView wheel, ArrayList items) {
        this.owner = owner;
        this.wheel = wheel;
        this.items = items;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        S09_05_029_00.setPickerOpen(this.owner, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        S09_05_029_00.setPickerOpen(Integer.parseInt("0") != 0 ? null : this.owner, false);
        // The stored wheel and item list are updated from the finished wheel's current item.
        S09_05_029_00.updateWheel(this.owner, (Integer.parseInt("0") != 0 ? null : this.wheel), this.items, wheel.getCurrentItem());
    }
}
