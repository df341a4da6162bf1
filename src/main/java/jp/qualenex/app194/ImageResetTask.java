/*
 * A Runnable that puts the default images back on the delete-all, neglect and not-sees buttons of
 * the listener's owner and then clears that owner's allChecked field. run() reaches each step
 * through string and int flags. It starts from a guard that parses to zero, so it takes the same
 * branches on every call.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.S09_03_000_00.MessageItemClickListener;

import android.widget.ImageView;

class ImageResetTask implements Runnable {
	/**
	 * Source of the owner screen whose three buttons and allChecked field run() changes.
	 */
	final MessageItemClickListener listener;

	ImageResetTask(MessageItemClickListener l) {
		this.listener = l;
	}

	// Restores the three owner buttons to images 3322, 3323 and 3324 and clears the checked flag.
	@Override
	public void run() {
		MessageItemClickListener outer = listener;
		String resultFlag = "0";
		// Parses to 0, so the else branch runs: the delete-all button is fetched, counter becomes
		// 7 and stateFlag becomes "17".
		int guard = Integer.parseInt("0");
		int lastRes = 1;
		String altFlag = "17";
		MessageItemClickListener target = null;
		int counter;
		String stateFlag;
		ImageView firstView;
		int firstRes;
		if (guard != 0) {
			counter = 12;
			stateFlag = "0";
			firstView = null;
			firstRes = 1;
		} else {
			firstView = S09_03_000_00.getDeleteAllButton(outer.owner);
			stateFlag = "17";
			counter = 7;
			firstRes = R.drawable._9_02_bt_content_3322;
		}
		ImageResetTask self;
		// counter is 7 here, so image 3322 is set; resetting stateFlag to "0" then selects the
		// branch that fetches the neglect button.
		if (counter != 0) {
			firstView.setImageResource(firstRes);
			self = this;
			stateFlag = "0";
			counter = 0;
		} else {
			counter += 10;
			self = null;
		}
		ImageView secondView;
		if (Integer.parseInt(stateFlag) != 0) {
			counter += 10;
			secondView = null;
		} else {
			secondView = S09_03_000_00.getNeglectButton(self.listener.owner);
			counter += 4;
			stateFlag = "17";
		}
		// counter is 4 from the neglect branch, so image 3323 is set; the zeroed stateFlag then
		// makes owner come from the listener.
		if (counter != 0) {
			secondView.setImageResource(R.drawable._9_02_bt_content_3323);
			stateFlag = "0";
			counter = 0;
		} else {
			counter += 10;
		}
		S09_03_000_00 owner;
		if (Integer.parseInt(stateFlag) != 0) {
			counter += 10;
			owner = null;
			altFlag = stateFlag;
		} else {
			owner = listener.owner;
			counter += 5;
		}
		ImageView thirdView;
		if (counter != 0) {
			thirdView = S09_03_000_00.getNotSeesButton(owner);
			lastRes = R.drawable._9_02_bt_content_3324;
		} else {
			resultFlag = altFlag;
			thirdView = null;
		}
		// counter was 5, so resultFlag keeps "0", the not-sees image is set and target is
		// assigned.
		if (Integer.parseInt(resultFlag) == 0) {
			thirdView.setImageResource(lastRes);
			target = listener;
		}
		// allChecked is cleared only after all three images are updated.
		target.owner.allChecked = false;
	}
}
