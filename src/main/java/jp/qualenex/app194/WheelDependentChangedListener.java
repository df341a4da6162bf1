/*
 * Reacts to a change on its wheel by refreshing a dependent wheel from the months of the year
 * picked in yearItems; changes that arrive while the screen reports scrolling are skipped.
 */
package jp.qualenex.app194;

import java.util.ArrayList;

import jp.qualenex.app194.widget.wheel.IkuyoWheelView;
import jp.qualenex.app194.widget.wheel.WheelView;
import wheel.OnWheelChangedListener;

class WheelDependentChangedListener implements OnWheelChangedListener {
	final S09_09_MeetSeach meetSearch;
	final IkuyoWheelView dayWheel;
	final IkuyoWheelView monthWheel;
	final ArrayList yearItems;
	
	WheelDependentChangedListener(S09_09_MeetSeach meetSearch,
			IkuyoWheelView monthWheel,
			ArrayList yearItems,
			IkuyoWheelView dayWheel) {
		this.meetSearch = meetSearch;
		this.monthWheel = monthWheel;
		this.yearItems = yearItems;
		this.dayWheel = dayWheel;
    }

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (!S09_09_MeetSeach.isScrolling(meetSearch)) {
			// yearItems is indexed by dayWheel's current item, monthWheel is the wheel refreshed,
			// and the changed wheel's current item is passed as the index.
			S09_09_MeetSeach.refreshDayWheel(meetSearch, monthWheel, ((S09_09_MeetSeach.YearItem) yearItems.get(dayWheel.getCurrentItem())).getMonths(), wheel.getCurrentItem());
		}
		}
}
