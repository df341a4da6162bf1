/*
 * Runs the local side of withdrawal whenever a message reaches this handler. First it starts
 * AdIdFetcher with the current user ID, cookie and push ID. Then it sets one preference flag and
 * removes a fixed list of keys in a single commit. After that it calls
 * HoroscopePushProvider.disableAlarm, resets SessionStore and shows a thank-you dialog that cannot
 * be cancelled. Its OK button goes to ReturnToStartListener, which leaves the screen. The fetcher
 * may still be running after the reset, so it keeps its own copies of the session values.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.data.SessionStore;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import jp.qualenex.app194.provider.HoroscopePushProvider;
import jp.qualenex.app194.view.TextHelper;

/**
 * 退会処理のハンドラ
 */
class WithdrawalHandler extends Handler
{
	/**
	 * AdIdFetcher and ReturnToStartListener reach the activity through this field to get its
	 * context and UI thread and to call finish().
	 */
	final S09_10_001_00 activity;

	WithdrawalHandler(S09_10_001_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	/**
	 * The method never reads msg, so any message triggers the full sequence. It builds and shows a
	 * dialog, so the looper must be able to host UI, normally the main looper.
	 */
	@Override
	public void handleMessage(Message msg) {
		// These are read before reset() at the end, so the fetcher gets the session as it was
		// before withdrawal.
		String userId = SessionStore.getInstance().getUserId();
		String cookie = SessionStore.getInstance().getCookie();
		String pushId = SessionStore.getInstance().loadPushId();

		AdIdFetcher overlay = new AdIdFetcher(this, userId, cookie, pushId);

		activity.runAsync(overlay);

		SharedPreferences prefs = activity.getPrefs();

		SharedPreferences.Editor editor = prefs.edit();

		// Each preference key is rebuilt through StringDecoder.decode right before use. The
		// ternary only chooses which text argument is passed to decode.
		int key = StringDecoder.key();
		// One flag is set to true, and the keys below are removed through the same editor, so
		// nothing is written until commit.
		editor.putBoolean(
				StringDecoder.decode(2397, key * 5 % key != 0 ? StringDecoder.decode(67, "") : ""),
				true);
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(3, key * 4 % key != 0 ? TextHelper.transform("", 15) : ""));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(2107, key * 4 % key == 0 ? "" : StringDecoder.decode(79, "")));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(4, key * 3 % key == 0 ? "" : StringDecoder.decode(64, "")));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(1403, key * 5 % key != 0 ? TextHelper.transform("", 91) : ""));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(54,
				key * 3 % key == 0 ? "" : StringDecoder.decode(91, "")));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(4, key * 2 % key == 0 ? "" : TextHelper.transform("", 9)));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(47,
				key * 2 % key == 0 ? "" : TextHelper.transform("", 91)));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(9, key * 4 % key != 0 ? TextHelper.transform("", 102) : ""));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(975, key * 2 % key != 0 ? TextHelper.transform("", 126) : ""));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(5, key * 4 % key != 0 ? TextHelper.transform("", 75) : ""));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(6,
				key * 2 % key != 0 ? StringDecoder.decode(95, "") : ""));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(-5, key * 4 % key != 0 ? TextHelper.transform("", 97) : ""));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(164,
				key * 3 % key != 0 ? StringDecoder.decode(78, "") : ""));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(101,
				key * 4 % key != 0 ? StringDecoder.decode(42, "") : ""));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(43, key * 4 % key == 0 ? "" : TextHelper.transform("", 73)));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(6,
				key * 2 % key == 0 ? "" : StringDecoder.decode(38, "")));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(1377,
				key * 5 % key == 0 ? "" : TextHelper.transform("", 84)));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(21, key * 4 % key != 0 ? TextHelper.transform("", 54) : ""));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(122, key * 5 % key != 0 ? TextHelper.transform("", 2) : ""));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(-91,
				key * 2 % key == 0 ? "" : StringDecoder.decode(66, "")));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(15,
				key * 2 % key == 0 ? "" : StringDecoder.decode(52, "")));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(205,
				key * 5 % key == 0 ? "" :
						TextHelper.transform("", 37)));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(6, key * 2 % key == 0 ? "" :
						TextHelper.transform("", 67)));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(143, key * 3 % key == 0 ? "" : TextHelper.transform("", 2)));
		key = StringDecoder.key();
		editor.remove(StringDecoder.decode(17,
				key * 5 % key != 0 ? TextHelper.transform("", 120) : ""));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(767, key * 2 % key != 0 ? TextHelper.transform("", 18) : ""));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(341, key * 4 % key == 0 ? "" : StringDecoder.decode(25, "")));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(-1, key * 2 % key == 0 ? "" : TextHelper.transform("", 10)));

		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(17, key * 4 % key == 0 ? "" : TextHelper.transform("", 73)));
		key = StringDecoder.key();
		editor.remove(
				StringDecoder.decode(-53, key * 2 % key != 0 ? TextHelper.transform("", 35) : ""));

		// commit() writes synchronously and its boolean result is ignored. All changes are stored
		// before the alarm is disabled and the session is reset.
		editor.commit();

		HoroscopePushProvider.disableAlarm(activity);

		// This runs after the fetcher has copied the session values, so the reset does not affect
		// that background work.
		SessionStore.getInstance().reset();

		AlertDialog.Builder adb = new AlertDialog.Builder(activity);

		adb.setTitle(activity.getString(R.string.message_confirm_withdrawal_thanks_title));
		adb.setMessage(activity.getString(R.string.message_confirm_withdrawal_thanks_body));
		// The listener receives this handler only to reach the activity.
		adb.setPositiveButton(activity.getString(R.string.title_ok), new ReturnToStartListener(this));

		// Back and outside taps cannot dismiss the dialog, so OK is the only way to leave the
		// withdrawal screen.
		adb.setCancelable(false);

		AlertDialog renderDialog = adb.create();

		renderDialog.show();
	}
}
