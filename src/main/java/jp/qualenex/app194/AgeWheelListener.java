/*
 * Handles the OK press of an age-range picker. Unless the screen is busy, it reads the current
 * items of two wheels and uses them as indices into one of the screen's option lists. It stores
 * each entry's value through the screen's static setters and writes each entry's label into the
 * matching start and end text views. Mode 0 drives the age range and also colours its labels. Mode
 * 1 drives the liked-age range and changes text only. Any other mode does nothing. A wheel
 * position past the end of its list makes List.get throw IndexOutOfBoundsException.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.widget.TextView;

import app.data.XmlTableCache;

import java.util.List;

import jp.qualenex.app194.view.ConfirmDialogFragment;

import jp.qualenex.app194.widget.wheel.WheelView;
import android.view.View;
import android.widget.TextView;
import app.data.XmlTableCache;
import compat.ColorCompat;
import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.widget.wheel.WheelView;

// Applies the selected age range (mode 0) or liked age range (mode 1) from the two wheels.
class AgeWheelListener implements ConfirmDialogFragment.OkCallback {
	/**
	 * Screen that owns the option lists, the range setters and the label views; every value read
	 * or written in onOk goes through it.
	 */
	final S09_09_001_00 profileSearchActivity;
	/**
	 * 0 selects the age range and 1 the liked-age range; onOk ignores any other value.
	 */
	final int mode;
	/**
	 * Its current item becomes the start index into the chosen option list.
	 */
	final WheelView startWheel;
	/**
	 * Its current item becomes the end index; both indices are used as read, and nothing here
	 * orders start against end.
	 */
	final WheelView endWheel;

	AgeWheelListener(S09_09_001_00 profileSearchActivity, int mode, WheelView startWheel, WheelView endWheel) {

		this.profileSearchActivity = profileSearchActivity;
		this.mode = mode;
		this.startWheel = startWheel;
		this.endWheel = endWheel;
	}

	@Override
	public void onOk() {
		// While the screen reports busy, the press is dropped, so neither the stored range nor the
		// labels change.
		if (S09_09_001_00.isBusy(this.profileSearchActivity)) {
			return;
		}
		int which = this.mode;
		int offset = 0;
		// viewId keeps 1 until a branch assigns a real view id; idCheck and labelCheck start as
		// the strings that later parse-and-test steps compare against 0.
		int viewId = 1;
		String idCheck = "20";
		String labelCheck = "0";
		S09_09_001_00 labelOwner = null;
		Object placeholder = null;
		if (which == 0) {
			WheelView wheel = this.startWheel;
			AgeWheelListener listener;
			int startIndex;
			String check;
			int step;
			// Integer.parseInt("0") is 0, so the else branch runs: startIndex is read from the
			// start wheel and step becomes 7, which sends the next test to reading the end wheel.
			if (Integer.parseInt("0") != 0) {
				check = "0";
				listener = null;
				startIndex = 1;
				step = 14;
			} else {
				startIndex = wheel.getCurrentItem();
				listener = this;
				check = "20";
				step = 7;
			}
			int endIndex;
			// With step 7 the end index is read and check drops to "0", so the following
			// parse-and-test binds the screen and moves step to 5.
			if (step != 0) {
				endIndex = listener.endWheel.getCurrentItem();
				check = "0";
				step = 0;
			} else {
				step += 15;
				endIndex = 1;
			}
			S09_09_001_00 screen;
			AgeWheelListener source;
			if (Integer.parseInt(check) != 0) {
				step += 11;
				screen = null;
				source = null;
			} else {
				screen = this.profileSearchActivity;
				step += 5;
				source = this;
				check = "20";
			}
			List<S09_09_001_00.ChoiceItem> options;
			int index;
			// step is 5 here, so options is ageOptions and index is startIndex; the entry's value
			// is what gets stored, while its label is only displayed.
			if (step != 0) {
				options = source.profileSearchActivity.ageOptions;
				index = startIndex;
				check = "0";
				step = 0;
			} else {
				step += 4;
				index = 1;
				options = null;
			}
			int phase;
			String startValue;
			if (Integer.parseInt(check) != 0) {
				phase = step + 14;
				startValue = null;
			} else {
				startValue = options.get(index).getValue();
				phase = step + 7;
				check = "20";
			}
			if (phase != 0) {
				// The start value is stored before the end entry is fetched, so if endIndex is
				// past ageOptions the start change has already happened when get throws.
				S09_09_001_00.setAgeStart(screen, startValue);
				screen = this.profileSearchActivity;
				check = "0";
				phase = 0;
			} else {
				phase += 5;
			}
			List<S09_09_001_00.ChoiceItem> list;
			if (Integer.parseInt(check) != 0) {
				phase += 10;
				list = null;
			} else {
				list = this.profileSearchActivity.ageOptions;
				phase += 5;
				check = "20";
			}
			S09_09_001_00.ChoiceItem endItem;
			if (phase != 0) {
				endItem = list.get(endIndex);
				check = "0";
			} else {
				offset = phase + 6;
				endItem = null;
			}
			AgeWheelListener owner;
			if (Integer.parseInt(check) != 0) {
				offset += 4;
				owner = null;
				idCheck = check;
			} else {
				// setAgeEnd receives the entry's value; offset becomes 15, which makes the next
				// test look up textAgeEnd on the screen.
				S09_09_001_00.setAgeEnd(screen, endItem.getValue());
				offset += 15;
				owner = this;
			}
			Activity activity;
			if (offset != 0) {
				activity = owner.profileSearchActivity;
				viewId = R.id.textAgeEnd;
				idCheck = "0";
			} else {
				activity = null;
			}
			TextView endText;
			if (Integer.parseInt(idCheck) != 0) {
				endText = null;
			} else {
				endText = (TextView) activity.findViewById(viewId);
			}
			// The end label text is taken from ageOptions at endIndex.
			endText.setText(this.profileSearchActivity.ageOptions.get(endIndex).getLabel());
			S09_09_001_00 context = this.profileSearchActivity;
			// The first entry is shown in blue, the others in black.
			endText.setTextColor(endIndex == 0 ? ColorCompat.getColor(context, R.color.blue)
					: ColorCompat.getColor(context, R.color.black));
			Activity host = this.profileSearchActivity;
			// Integer.parseInt("0") is 0, so the view comes from findViewById(R.id.textAgeStart)
			// and not from placeholder, which is still null here.
			TextView startText = (TextView) (Integer.parseInt("0") == 0 ? host.findViewById(R.id.textAgeStart) : placeholder);
			startText.setText(this.profileSearchActivity.ageOptions.get(startIndex).getLabel());
			// As with the end label, index 0 is drawn blue and any other index black.
			startText.setTextColor(startIndex == 0 ? ColorCompat.getColor(this.profileSearchActivity, R.color.blue) : ColorCompat.getColor(this.profileSearchActivity, R.color.black));
		} else if (which == 1) {
			WheelView wheel = this.startWheel;
			int step;
			AgeWheelListener listener;
			int startIndex;
			String check;
			// This follows the same chain as mode 0 with other step numbers. Step 3, then 14 after
			// the screen is bound, routes the tests to reading both wheels and indexing
			// likeAgeOptions.
			if (Integer.parseInt("0") != 0) {
				step = 12;
				check = "0";
				listener = null;
				startIndex = 1;
			} else {
				startIndex = wheel.getCurrentItem();
				listener = this;
				check = "20";
				step = 3;
			}
			int endIndex;
			if (step != 0) {
				endIndex = listener.endWheel.getCurrentItem();
				check = "0";
				step = 0;
			} else {
				step += 5;
				endIndex = 1;
			}
			S09_09_001_00 screen;
			AgeWheelListener source;
			if (Integer.parseInt(check) != 0) {
				step += 6;
				screen = null;
				source = null;
			} else {
				screen = this.profileSearchActivity;
				step += 14;
				source = this;
				check = "20";
			}
			List<S09_09_001_00.ChoiceItem> options;
			int index;
			int phase;
			if (step != 0) {
				options = source.profileSearchActivity.likeAgeOptions;
				check = "0";
				index = startIndex;
				phase = 0;
			} else {
				index = 1;
				phase = step + 7;
				options = null;
			}
			String startValue;
			if (Integer.parseInt(check) != 0) {
				phase += 5;
				startValue = null;
			} else {
				startValue = options.get(index).getValue();
				phase += 7;
				check = "20";
			}
			if (phase != 0) {
				// setLikeAgeStart runs before the end entry is fetched, so if endIndex is past
				// likeAgeOptions the start is already stored when get throws.
				S09_09_001_00.setLikeAgeStart(screen, startValue);
				screen = this.profileSearchActivity;
				check = "0";
				phase = 0;
			} else {
				phase += 9;
			}
			List<S09_09_001_00.ChoiceItem> list;
			if (Integer.parseInt(check) != 0) {
				phase += 7;
				list = null;
			} else {
				list = this.profileSearchActivity.likeAgeOptions;
				phase += 9;
				check = "20";
			}
			S09_09_001_00.ChoiceItem endItem;
			if (phase != 0) {
				endItem = list.get(endIndex);
				check = "0";
				phase = 0;
			} else {
				phase += 10;
				endItem = null;
			}
			AgeWheelListener owner;
			if (Integer.parseInt(check) != 0) {
				phase += 14;
				owner = null;
			} else {
				S09_09_001_00.setLikeAgeEnd(screen, endItem.getValue());
				phase += 10;
				owner = this;
				check = "20";
			}
			Activity activity;
			int endId;
			if (phase != 0) {
				activity = owner.profileSearchActivity;
				endId = R.id.textLikeAgeEnd;
				check = "0";
			} else {
				offset = phase + 4;
				activity = null;
				endId = 1;
			}
			TextView endText;
			if (Integer.parseInt(check) != 0) {
				offset += 5;
				endText = null;
				idCheck = check;
			} else {
				// offset moves from 0 to 14 here, and that nonzero value is what lets the next
				// test write the end label.
				endText = (TextView) activity.findViewById(endId);
				offset += 14;
			}
			if (offset != 0) {
				endText.setText(this.profileSearchActivity.likeAgeOptions.get(endIndex).getLabel());
			} else {
				labelCheck = idCheck;
			}
			// labelCheck is still "0" on this path, so labelOwner becomes the screen and viewId
			// becomes the start-label id before the last lookup; if this test were skipped,
			// labelOwner would stay null.
			if (Integer.parseInt(labelCheck) == 0) {
				labelOwner = this.profileSearchActivity;
				placeholder = labelOwner;
				viewId = R.id.textLikeAgeStart;
			}
			((TextView) labelOwner.findViewById(viewId)).setText(this.profileSearchActivity.likeAgeOptions.get(startIndex).getLabel());
		}
	}
}
