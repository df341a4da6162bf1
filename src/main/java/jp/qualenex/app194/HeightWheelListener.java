/*
 * Handles the OK press of a height-range picker. Unless the screen is busy, it takes the top and
 * bottom wheels' current items as indices into the screen's heightOptions. It stores the top and
 * bottom values through the screen's static setters, then writes the bottom label and finally the
 * top label from the same entries. Only text changes; colours are left alone.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.widget.TextView;

import app.data.XmlTableCache;

import java.util.List;

import jp.qualenex.app194.view.ConfirmDialogFragment;

import jp.qualenex.app194.widget.wheel.WheelView;

// Applies the selected height range from the two wheels.
class HeightWheelListener implements ConfirmDialogFragment.OkCallback {
	/**
	 * Screen that owns heightOptions, the height setters and both label views.
	 */
	final S09_09_001_00 profileSearchActivity;
	/**
	 * Its current item indexes the entry stored as the top value and shown in textHeightTop.
	 */
	final WheelView topWheel;
	/**
	 * Its current item indexes the entry stored as the bottom value and shown in textHeightBottom.
	 */
	final WheelView bottomWheel;

	HeightWheelListener(S09_09_001_00 profileSearchActivity, WheelView topWheel, WheelView bottomWheel) {

		this.profileSearchActivity = profileSearchActivity;
		this.topWheel = topWheel;
		this.bottomWheel = bottomWheel;
	}

	@Override
	public void onOk() {
		// While the screen reports busy, the press is dropped and nothing is stored or redrawn.
		if (S09_09_001_00.isBusy(this.profileSearchActivity)) {
			return;
		}
		WheelView wheel = this.topWheel;
		String labelCheck = "0";
		int parseInt = Integer.parseInt("0");
		int topId = 1;
		String fallback = "10";
		TextView missingText = null;
		HeightWheelListener listener;
		int topIndex;
		String check;
		int step;
		// parseInt is 0, so topIndex is read and step is set to 4. Each later test sees the step
		// or check that the branch before it just set, which keeps the path on reading, storing
		// and labelling.
		if (parseInt != 0) {
			check = "0";
			listener = null;
			topIndex = 1;
			step = 15;
		} else {
			topIndex = wheel.getCurrentItem();
			listener = this;
			check = "10";
			step = 4;
		}
		int offset = 0;
		int bottomIndex;
		if (step != 0) {
			bottomIndex = listener.bottomWheel.getCurrentItem();
			check = "0";
			step = 0;
		} else {
			step += 10;
			bottomIndex = 1;
		}
		S09_09_001_00 screen;
		HeightWheelListener source;
		if (Integer.parseInt(check) != 0) {
			step += 13;
			screen = null;
			source = null;
		} else {
			screen = this.profileSearchActivity;
			step += 3;
			source = this;
			check = "10";
		}
		List<S09_09_001_00.ChoiceItem> options;
		int index;
		if (step != 0) {
			options = source.profileSearchActivity.heightOptions;
			index = topIndex;
			check = "0";
			step = 0;
		} else {
			step += 9;
			index = 1;
			options = null;
		}
		String topValue;
		if (Integer.parseInt(check) != 0) {
			step += 8;
			topValue = null;
		} else {
			topValue = options.get(index).getValue();
			step += 9;
			check = "10";
		}
		if (step != 0) {
			// The top value is stored before the bottom entry is fetched, so if bottomIndex is
			// past heightOptions the top is already saved when get throws
			// IndexOutOfBoundsException.
			S09_09_001_00.setHeightTop(screen, topValue);
			screen = this.profileSearchActivity;
			check = "0";
			step = 0;
		} else {
			step += 11;
		}
		List<S09_09_001_00.ChoiceItem> list;
		if (Integer.parseInt(check) != 0) {
			step += 9;
			list = null;
		} else {
			list = this.profileSearchActivity.heightOptions;
			step += 11;
			check = "10";
		}
		S09_09_001_00.ChoiceItem bottomItem;
		if (step != 0) {
			bottomItem = list.get(bottomIndex);
			check = "0";
			step = 0;
		} else {
			step += 13;
			bottomItem = null;
		}
		HeightWheelListener owner;
		if (Integer.parseInt(check) != 0) {
			step += 12;
			owner = null;
		} else {
			// The bottom value goes to the screen; step becomes 15, which makes the next test look
			// up textHeightBottom.
			S09_09_001_00.setHeightBottom(screen, bottomItem.getValue());
			step += 15;
			owner = this;
			check = "10";
		}
		Activity activity;
		int bottomId;
		if (step != 0) {
			activity = owner.profileSearchActivity;
			bottomId = R.id.textHeightBottom;
			check = "0";
			step = 0;
		} else {
			step += 11;
			activity = null;
			bottomId = 1;
		}
		TextView bottomText;
		if (Integer.parseInt(check) != 0) {
			step += 15;
			bottomText = null;
			fallback = check;
		} else {
			bottomText = (TextView) activity.findViewById(bottomId);
			step += 14;
		}
		// step is 14 after the lookup, so the bottom label is written and labelCheck stays "0".
		if (step != 0) {
			bottomText.setText(this.profileSearchActivity.heightOptions.get(bottomIndex).getLabel());
		} else {
			offset = step + 4;
			labelCheck = fallback;
		}
		// labelCheck "0" sets offset to 10 and topId to textHeightTop, so the final expression
		// uses the found view; missingText is null and would be chosen only if offset were 0.
		Activity host;
		if (Integer.parseInt(labelCheck) != 0) {
			offset += 9;
			host = null;
		} else {
			host = this.profileSearchActivity;
			offset += 10;
			topId = R.id.textHeightTop;
		}
		(offset != 0 ? (TextView) host.findViewById(topId) : missingText).setText(this.profileSearchActivity.heightOptions.get(topIndex).getLabel());
	}
}
