/*
 * Handles the OK button of the withdrawal thank-you dialog. It finishes the withdrawal screen and
 * opens S01_00_001_00 with one boolean extra set to true.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;

import jp.qualenex.app194.view.TextHelper;

/**
 * S01_00_001_00 画面に戻るリスナー
 */
class ReturnToStartListener implements DialogInterface.OnClickListener
{
	final WithdrawalHandler handler;

	ReturnToStartListener(WithdrawalHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(handler.activity, S01_00_001_00.class);
		// CLEAR_TOP removes the activities above an existing S01_00_001_00 instance, and NEW_TASK
		// allows the launch from this listener.
		int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
		intent.addFlags(flags);
		int key = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(key * 3 % key != 0 ? StringDecoder.decode(16, "") : "", 30), true);
		// Calling finish() first does not cancel the startActivity call that follows.
		handler.activity.finish();
		handler.activity.startActivity(intent);
	}
}
