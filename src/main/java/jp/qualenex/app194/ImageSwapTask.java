/*
 * A Runnable that sets new images on the delete-all, neglect and not-sees buttons of the
 * listener's owner, in that order, leaving allChecked untouched. A guard parsed as zero steers
 * run() through fixed branches on every call.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.S09_03_000_00.MessageItemClickListener;

import android.widget.ImageView;

class ImageSwapTask implements Runnable {
	final MessageItemClickListener listener;

	ImageSwapTask(MessageItemClickListener l) {
		this.listener = l;
	}

	// Sets the three owner buttons to images 3325, 3326 and 3327 in turn.
	@Override
	public void run() {
		MessageItemClickListener outer = listener;
		String resultFlag = "0";
		// Zero, so step becomes 11 and the delete-all button gets image 3325; stateFlag then drops
		// back to "0".
		int guard = Integer.parseInt("0");
		String altFlag = "37";
		S09_03_000_00 nullOwner = null;
		String stateFlag;
		ImageView firstView;
		int firstRes;
		int step;
		if (guard != 0) {
			stateFlag = "0";
			firstView = null;
			firstRes = 1;
			step = 5;
		} else {
			firstView = S09_03_000_00.getDeleteAllButton(outer.owner);
			firstRes = R.drawable._9_02_bt_content_3325;
			step = 11;
			stateFlag = "37";
		}
		int counter;
		ImageSwapTask self;
		if (step != 0) {
			firstView.setImageResource(firstRes);
			counter = 0;
			self = this;
			stateFlag = "0";
		} else {
			counter = step + 5;
			self = null;
		}
		ImageView secondView;
		if (Integer.parseInt(stateFlag) != 0) {
			counter += 4;
			secondView = null;
			altFlag = stateFlag;
		} else {
			secondView = S09_03_000_00.getNeglectButton(self.listener.owner);
			counter += 15;
		}
		// counter is 15 after the neglect branch, so image 3326 is set and resultFlag keeps "0",
		// which makes the final lookup use listener.owner instead of null.
		if (counter != 0) {
			secondView.setImageResource(R.drawable._9_02_bt_content_3326);
		} else {
			resultFlag = altFlag;
		}
		S09_03_000_00.getNotSeesButton(Integer.parseInt(resultFlag) == 0 ? listener.owner : nullOwner)
				.setImageResource(R.drawable._9_02_bt_content_3327);
	}
}
