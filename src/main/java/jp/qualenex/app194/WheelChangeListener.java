/*
 * Rebuilds the month wheel when the watched wheel's value changes, but not during a scroll.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.widget.wheel.WheelView;

import wheel.OnWheelChangedListener;
import jp.qualenex.app194.widget.wheel.WheelView;
import wheel.OnWheelChangedListener;

class WheelChangeListener implements OnWheelChangedListener {
    final S04_02_000_00 this$0;
    final WheelView val$dayWheel;

    WheelChangeListener(final S04_02_000_00 this$0, final WheelView val$dayWheel) {
        this.this$0 = this$0;
        this.val$dayWheel = val$dayWheel;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // While a scroll is in progress this returns, and WheelScrollListener does the single
        // rebuild once the scroll finishes.
        int moving = S04_02_000_00.isWheelMoving(this.this$0) ? 1 : 0;
        if (moving != 0) {
            return;
        }
        // The changed wheel's current position selects the year entry that setupWheelFor uses to
        // fill val$dayWheel.
        S04_02_000_00.setupWheelFor(this.this$0, this.val$dayWheel, S04_02_000_00.getYearEntries(this.this$0), wheel.getCurrentItem());
    }
}
