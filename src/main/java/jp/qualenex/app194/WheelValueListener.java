/*
 * Tracks a wheel's scrolling and refreshes the day wheel once it settles. Start and finish toggle
 * the activity's flag through setScrolling; on finish, the year wheel's index selects a YearItem
 * whose months, with the scrolled wheel's index, go to refreshDayWheel.
 */
package jp.qualenex.app194;

import java.util.ArrayList;

import jp.qualenex.app194.S09_09_MeetSeach.YearItem;
import jp.qualenex.app194.widget.wheel.IkuyoWheelView;
import jp.qualenex.app194.widget.wheel.WheelView;

class WheelValueListener implements wheel.OnWheelScrollListener {
    final S09_09_MeetSeach this$0;
    final IkuyoWheelView val$dayWheel;
    final ArrayList val$yearItems;
    final IkuyoWheelView val$yearWheel;

    WheelValueListener(S09_09_MeetSeach this$0, IkuyoWheelView ikuyoWheelView, ArrayList arrayList, IkuyoWheelView ikuyoWheelView2) {
        this.this$0 = this$0;
        this.val$dayWheel = ikuyoWheelView;
        this.val$yearItems = arrayList;
        this.val$yearWheel = ikuyoWheelView2;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        S09_09_MeetSeach.setScrolling(this.this$0, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        S09_09_MeetSeach.setScrolling(this.this$0, false);
        // The year wheel's current index is used directly on yearItems, so that list must hold an
        // item for every position the year wheel can show.
        S09_09_MeetSeach.refreshDayWheel(this.this$0, this.val$dayWheel, ((YearItem) this.val$yearItems.get(this.val$yearWheel.getCurrentItem())).getMonths(), wheel.getCurrentItem());
    }
}
