/*
 * Tracks scrolling of a wheel on screen S04_02_000_00 and refreshes the dependent val$dayWheel
 * once the scroll stops. onScrollingStarted sets the screen's moving flag, which makes
 * WheelChangeListener and DatePickerListener ignore their events. onScrollingFinished clears the
 * flag, then calls setupWheelFor with the scrolled wheel's final position, so the month wheel is
 * rebuilt once per scroll rather than on every step.
 */
package jp.qualenex.app194;

import java.util.ArrayList;

import jp.qualenex.app194.widget.wheel.WheelView;

import wheel.OnWheelScrollListener;
import java.util.ArrayList;
import java.util.ArrayList;
import jp.qualenex.app194.widget.wheel.IkuyoWheelView;
import jp.qualenex.app194.widget.wheel.WheelView;
import jp.qualenex.app194.widget.wheel.WheelView;
import wheel.OnWheelScrollListener;
import wheel.OnWheelScrollListener;

class WheelScrollListener implements OnWheelScrollListener {
    final S04_02_000_00 this$0;
    final WheelView val$dayWheel;

    WheelScrollListener(final S04_02_000_00 this$0, final WheelView val$dayWheel) {
        this.this$0 = this$0;
        this.val$dayWheel = val$dayWheel;
    }

    @Override
    public void onScrollingFinished(final WheelView wheelView) {
        S04_02_000_00 screen = this.this$0;
        String s = "0";
        int parseInt = Integer.parseInt("0");
        ArrayList list = null;
        int n;
        String s2;
        WheelScrollListener wheelScrollListener;
        if (parseInt != 0) {
            n = 12;
            s2 = "0";
            wheelScrollListener = null;
        } else {
            // Clearing the flag here lets later OK presses and change events go through again.
            S04_02_000_00.setWheelMoving(screen, false);
            n = 14;
            s2 = "28";
            wheelScrollListener = this;
        }
        S04_02_000_00 targetScreen;
        WheelView wheelView2;
        if (n != 0) {
            targetScreen = wheelScrollListener.this$0;
            wheelView2 = this.val$dayWheel;
        } else {
            s = s2;
            targetScreen = null;
            wheelView2 = null;
        }
        // wheelView.getCurrentItem() is where the scroll came to rest; for example, position 2
        // selects the third year entry for the rebuild.
        S04_02_000_00.setupWheelFor(targetScreen, wheelView2,
                Integer.parseInt(s) == 0 ? S04_02_000_00.getYearEntries(this.this$0) : list,
                wheelView.getCurrentItem());
    }

    @Override
    public void onScrollingStarted(final WheelView wheelView) {
        S04_02_000_00.setWheelMoving(this.this$0, true);
    }
}
