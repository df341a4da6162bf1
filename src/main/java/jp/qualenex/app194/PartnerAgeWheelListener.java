/*
 * OK callback of the age range dialog in S09_09_024_00: it maps the start and end wheels' current
 * indexes through the owner's age list, stores each entry's key as startAgeCode and endAgeCode,
 * and writes each title into textAgeStart and textAgeEnd. Nothing happens while a wheel is still
 * scrolling.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.TextView;

import compat.ColorCompat;
import app.data.XmlTableCache;
import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.widget.wheel.WheelView;

class PartnerAgeWheelListener implements ConfirmDialogFragment.OkCallback {
	final WheelView startWheel;
	final WheelView endWheel;
	final /* synthetic */ S09_09_024_00 owner;

	PartnerAgeWheelListener(final S09_09_024_00 owner, final WheelView startWheel, final WheelView endWheel) {
		this.owner = owner;
		this.startWheel = startWheel;
		this.endWheel = endWheel;
	}

	@Override
	public void onOk() {
		// ホイールのスクロール中は処理を行わない
		if (S09_09_024_00.isWheelScrolling(this.owner)) {
			return;
		}

		int startIndex = 1;
		int endIndex = 1;

		// Parsing "0" gives 0, so both indexes always come from the wheels, not the initial 1.
		if (Integer.parseInt("0") != 0) {
			endIndex = 1;
			startIndex = 1;
		} else {
			startIndex = startWheel.getCurrentItem();
			endIndex = endWheel.getCurrentItem();
		}

		if (Integer.parseInt("0") == 0) {
			// Each index must lie within the age list; e.g. start 2 and end 5 store the keys of
			// entries 2 and 5.
			owner.startAgeCode = ((XmlTableCache.Entry) S09_09_024_00.getAgeList(owner).get(startIndex)).getKey();
			owner.endAgeCode = ((XmlTableCache.Entry) S09_09_024_00.getAgeList(owner).get(endIndex)).getKey();

			View view = owner.findViewById(R.id.textAgeEnd);
			TextView textAgeEnd = (TextView) (Integer.parseInt("0") != 0 ? null : view);
			textAgeEnd.setText(((XmlTableCache.Entry) S09_09_024_00.getAgeList(owner).get(endIndex)).getTitle());
			// Index 0, the first entry, is drawn blue; every other index black.
			textAgeEnd.setTextColor(endIndex == 0 ? ColorCompat.getColor(owner, R.color.blue) : ColorCompat.getColor(owner, R.color.black));

			view = owner.findViewById(R.id.textAgeStart);
			TextView textAgeStart = (TextView) (Integer.parseInt("0") != 0 ? null : view);
			textAgeStart.setText(((XmlTableCache.Entry) S09_09_024_00.getAgeList(owner).get(startIndex)).getTitle());
			textAgeStart.setTextColor(startIndex == 0 ? ColorCompat.getColor(owner, R.color.blue) : ColorCompat.getColor(owner, R.color.black));
		}
	}

}
