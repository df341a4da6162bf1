/*
 * Click handler that opens the S09_03_999_02 screen from the owner activity held by a
 * MessageHandler, passing one boolean extra set to true and asking for a result back.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

class LaunchClickListener implements View.OnClickListener {
	private final MessageHandler handler;

	LaunchClickListener(MessageHandler h) {
		handler = h;
	}

	@Override
	public void onClick(final View v) {
		Intent intent = new Intent(handler.owner, S09_03_999_02.class);
		int number = TextHelper.randomNumber();
		// The extra's key is built by TextHelper.transform from a string chosen by a test on a
		// TextHelper.randomNumber value.
		intent.putExtra(
				TextHelper.transform(number * 3 % number == 0 ? "" : TextHelper.transform("Prrsiqms", 28), 136),
				true);
		// Request code 101 lets the owner's result callback tell this launch apart from others;
		// the slide transition is set right after the start so it applies to this screen change.
		handler.owner.startActivityForResult(intent, 101);
		handler.owner.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

}
