/*
 * Scroll listener for the year wheel of S09_09_MeetSeach. While the wheel scrolls, it sets the
 * activity's scrolling flag, and a confirm made during that time is ignored. When scrolling stops,
 * it clears the flag and refills the month wheel for the year now selected. It then refills the
 * day wheel from that year's month list at index 0.
 */
package jp.qualenex.app194;

import java.util.ArrayList;

import jp.qualenex.app194.widget.wheel.IkuyoWheelView;
import jp.qualenex.app194.widget.wheel.WheelView;
import wheel.OnWheelScrollListener;

class MeetDateScrollListener implements OnWheelScrollListener {
	final S09_09_MeetSeach meetSearch;
	final IkuyoWheelView dayWheel;
	final IkuyoWheelView monthWheel;
	final ArrayList yearItems;
	
	MeetDateScrollListener(S09_09_MeetSeach meetSearch,
			IkuyoWheelView monthWheel,
			ArrayList yearItems,
			IkuyoWheelView dayWheel) {
		this.meetSearch = meetSearch;
		this.monthWheel = monthWheel;
		this.yearItems = yearItems;
		this.dayWheel = dayWheel;
    }

	@Override
	public void onScrollingStarted(WheelView wheel) {
		S09_09_MeetSeach.setScrolling(meetSearch, true);
		}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		S09_09_MeetSeach.setScrolling(meetSearch, false);
		S09_09_MeetSeach.refreshMonthWheel(meetSearch, monthWheel, yearItems, wheel.getCurrentItem());
		S09_09_MeetSeach.refreshDayWheel(meetSearch, dayWheel, ((S09_09_MeetSeach.YearItem) yearItems.get(wheel.getCurrentItem())).getMonths(), 0);
		}
}
