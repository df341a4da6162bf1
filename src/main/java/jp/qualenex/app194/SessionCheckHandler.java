/*
 * Runs on the looper given at construction and decides between two outcomes from the stored
 * session, without reading the message. When the session is empty, it hides the activity's
 * progress and shows a dialog whose confirm and cancel listeners receive this handler. Otherwise
 * it clears preferences, launches S13_00_001_00 with two boolean extras and a slide transition,
 * and finishes the activity.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.data.Prefs;
import app.data.SessionStore;

import jp.qualenex.app194.view.TextHelper;

/**
 * セッション情報の確認を受けて処理を振り分けます。
 */
class SessionCheckHandler extends Handler {


	/**
	 * Screen this handler works on: dialog context, intent source and the activity finished at the
	 * end.
	 */
	final S04_02_002_00 activity;
	

	SessionCheckHandler(S04_02_002_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	
	@Override
	public void handleMessage(Message msg) {

		if ("".equals(SessionStore.getInstance().getSession())) {
			// Progress is hidden first because in this branch the activity stays open with the
			// dialog in front.
			activity.hideProgress();
			
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			int messageSeed = StringDecoder.seed();
			// Each dialog text uses its own fresh seed; for nonzero seeds without overflow the
			// remainder test picks the empty second argument.
			builder.setMessage(StringDecoder.decode(305,
					messageSeed * 4 % messageSeed == 0
					? ""
					: StringDecoder.decode(24, "")));
			int positiveSeed = StringDecoder.seed();
			builder.setPositiveButton(StringDecoder.decode(5,
					positiveSeed * 5 % positiveSeed == 0 ? ""
					: StringDecoder.decode(69, "")), new SessionConfirmClickListener(this) );
			int negativeSeed = StringDecoder.seed();
			builder.setNegativeButton(StringDecoder.decode(6,
					negativeSeed * 3 % negativeSeed != 0 ? StringDecoder.decode(22, "") : ""),
					new SessionCancelClickListener(this) );
			builder.show();
		} else {
			Prefs.getInstance().clearPreferences();

			// The parsed value is zero, so this static start always runs before the explicit
			// intent below is built.
			if (Integer.parseInt("0") == 0) {
				S13_00_001_00.start(activity);
			}

			Intent intent = new Intent(activity, S13_00_001_00.class);
			int firstSeed = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(96,
					firstSeed * 4 % firstSeed == 0 ? ""
					: TextHelper.transform("", 13)), true);
			int secondSeed = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(5,
					secondSeed * 3 % secondSeed == 0 ? "" : TextHelper.transform("", 72)),
					true);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

			// The transition is set before finish, which then closes this screen.
			activity.finish();
		}
		
	}
	
}
