/*
 * Starts S11_00_006_01 from the dispatching screen, passing that screen's detail extra and a
 * boolean extra set to true.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;

import jp.qualenex.app194.view.TextHelper;

class OpenResultActivityTask implements Runnable {
	final UiDispatchTask dispatch;

	OpenResultActivityTask(UiDispatchTask dispatch) {
		this.dispatch = dispatch;
	}

	@Override
	public void run() {
		Intent intent = new Intent(dispatch.activity,
				S11_00_006_01.class);
		int keySeed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(keySeed * 5 % keySeed != 0 ? StringDecoder.decode(58, "") : "", 4),
				S20_00_111_00.getDetailExtra(dispatch.activity));
		int flagSeed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(flagSeed * 2 % flagSeed != 0 ? TextHelper.transform("", 57) : "", 6),
				true);
		// The calling screen is not finished here, so it stays on the back stack under the result
		// screen.
		dispatch.activity.startActivity(intent);
	}
}
