/*
 * Shows a notice on the dispatching screen. Its text comes from TextHelper.transform.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

class ShowNoticeTask implements Runnable {
	final UiDispatchTask dispatch;

	ShowNoticeTask(UiDispatchTask dispatch) {
		this.dispatch = dispatch;
	}

	@Override
	public void run() {
		UiDispatchTask task = dispatch;
		int seed;
		BaseActivity2 screen;
		int divisor;
		// Integer.parseInt("0") is 0, so the else branch always runs and screen is the dispatching
		// activity.
		if (Integer.parseInt("0") != 0) {
			seed = 1;
			screen = null;
			divisor = 1;
		} else {
			screen = task.activity;
			seed = TextHelper.randomNumber();
			divisor = seed;
		}
		screen.showNotice(TextHelper.transform(seed * 2 % divisor != 0 ? StringDecoder.decode(99, "")
				: "",
				115));
	}
}
