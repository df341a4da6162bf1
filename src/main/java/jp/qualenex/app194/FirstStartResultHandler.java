/*
 * Handles the result of the first-start API call on the given looper. It first closes the progress
 * display, then reads the status and code left in activity.defaultApiClient. An empty status with
 * code 0 opens S04_00_001_00, passing the phone number if there is one, and sets RESULT_OK. Code
 * 9027, with either status, reads a host string stored in preferences, opens S05_00_010_00 with
 * it, or clears a preference and shows an error dialog when the string has fewer than three
 * fields. Any other code returns without finishing, while every path that reaches the end finishes
 * the activity.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.logging.Logger;

import lang.StringDecoder;

import prefs.PrefsProvider;

import jp.qualenex.app194.view.TextHelper;

class FirstStartResultHandler extends Handler {
	/**
	 * Screen that started the call; its API client holds the result, and its helpers close
	 * progress, start screens and show the error dialog.
	 */
	private final S04_00_005_00 activity;

	/**
	 * Dialogs and screen changes in handleMessage must run on the UI thread, so the looper passed
	 * in has to be the main one.
	 */
	FirstStartResultHandler(S04_00_005_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Progress is closed first, so it also closes on the early returns below.
		activity.dismissProgress();

		String strApi = activity.defaultApiClient.getStatus();
		int nCode = activity.defaultApiClient.getCode();

		// Empty status: code 0 is success, 9027 goes through the stored host string, and any other
		// code returns.
		if ("".equals(strApi)) {
			if (nCode == 0) {
				Intent intentInitialSetting = new Intent(activity, S04_00_001_00.class);

				// The phone number extra is added only when getPhoneNumber returns a non-empty
				// value.
				if (!TextUtils.isEmpty(S04_00_005_00.getPhoneNumber(activity))) {
					int key = StringDecoder.getKey();
					intentInitialSetting.putExtra(StringDecoder.decode(-2, key * 4 % key == 0 ? "" : TextHelper.decode("", 100)), S04_00_005_00.getPhoneNumber(activity));
				}

				activity.startActivity(intentInitialSetting);

				// Only this path sets RESULT_OK; the 9027 paths finish without setting a result.
				activity.setResult(Activity.RESULT_OK);
			} else if (nCode != 9027) {
				// Returning here skips finish(), so the activity stays open with no dialog.
				return;
			} else {
				SharedPreferences sp = PrefsProvider.getPreferences(activity);

				int key = StringDecoder.getKey();
				String strPrefKey = StringDecoder.decode(204, key * 5 % key != 0 ? TextHelper.decode("", 35) : "");
				key = StringDecoder.getKey();
				// The stored host string, with a decoded default when the preference is missing.
				String strHost = sp.getString(strPrefKey, StringDecoder.decode(5, key * 3 % key == 0 ? "" : TextHelper.decode("", 80)));
				key = StringDecoder.getKey();
				String strTag = StringDecoder.decode(-38, key * 4 % key != 0 ? TextHelper.decode("", 101) : "");
				key = StringDecoder.getKey();
				Logger.debug(strTag, StringDecoder.decode(225, key * 2 % key == 0 ? "" : StringDecoder.decode(81, "")) + strHost);

				key = StringDecoder.getKey();
				// Limit -1 keeps trailing empty fields, so a separator at the end still adds a
				// field to the count.
				String[] strHostArray = strHost.split(StringDecoder.decode(3, key * 3 % key != 0 ? StringDecoder.decode(67, "") : ""), -1);

				try {
					// With fewer than three fields the inner handler throws again and the error path below runs
					for (int i = 0; i <= 2; i++) {
						try {
							if (strHostArray[i] == null || strHostArray[i].equals("")) {
								strHostArray[i] = "";
							}
						} catch (Exception e) {
							strHostArray[i] = "";
						}
					}

					Intent intent = new Intent(activity, S05_00_010_00.class);
					key = StringDecoder.getKey();
					// The whole stored string is passed on, not the split fields; the loop above
					// only blanks null or empty fields and requires at least three.
					intent.putExtra(StringDecoder.decode(3, key * 2 % key != 0 ? StringDecoder.decode(54, "") : ""), strHost);
					activity.startActivity(intent);
				} catch (Exception e) {
					// For a value with fewer than three fields, a preference entry is removed with
					// commit, which writes synchronously, before the dialog appears.
					SharedPreferences.Editor editor = sp.edit();
					key = StringDecoder.getKey();
					editor.remove(StringDecoder.decode(5, key * 3 % key != 0 ? TextHelper.decode("", 16) : ""));
					editor.commit();

					// Dialog text is the HTTP error message, then decoded separators, the status
					// and the code.
					StringBuilder builder = new StringBuilder();
					builder.append(activity.getString(R.string.message_error_http_ng));
					key = StringDecoder.getKey();
					builder.append(StringDecoder.decode(49, key * 4 % key != 0 ? TextHelper.decode("", 45) : ""));
					builder.append(strApi);
					key = StringDecoder.getKey();
					builder.append(StringDecoder.decode(5, key * 2 % key == 0 ? "" : TextHelper.decode("", 36)));
					builder.append(nCode);
					activity.showErrorDialog(builder.append("").toString());
				}
			}
		} else {
			// Non-empty status: only code 9027 continues, through the same host handling as the
			// empty-status branch; other codes return without finishing.
			if (nCode != 9027) {
				return;
			}
			SharedPreferences sp = PrefsProvider.getPreferences(activity);

			int key = StringDecoder.getKey();
			String strPrefKey = StringDecoder.decode(5, key * 4 % key != 0 ? TextHelper.decode("", 21) : "");
			key = StringDecoder.getKey();
			String strHost = sp.getString(strPrefKey, StringDecoder.decode(68, key * 2 % key == 0 ? "" : StringDecoder.decode(1, "")));
			key = StringDecoder.getKey();
			String strTag = StringDecoder.decode(137, key * 5 % key != 0 ? StringDecoder.decode(36, "") : "");
			key = StringDecoder.getKey();
			Logger.debug(strTag, StringDecoder.decode(77, key * 5 % key != 0 ? TextHelper.decode("", 30) : "") + strHost);

			key = StringDecoder.getKey();
			String[] strHostArray = strHost.split(StringDecoder.decode(38, key * 5 % key == 0 ? "" : TextHelper.decode("", 30)), -1);

			try {
				// With fewer than three fields the inner handler throws again and the error path below runs
				for (int i = 0; i <= 2; i++) {
					try {
						if (strHostArray[i] == null || strHostArray[i].equals("")) {
							strHostArray[i] = "";
						}
					} catch (Exception e) {
						strHostArray[i] = "";
					}
				}

				Intent intent = new Intent(activity, S05_00_010_00.class);
				key = StringDecoder.getKey();
				intent.putExtra(StringDecoder.decode(6, key * 2 % key != 0 ? TextHelper.decode("", 10) : ""), strHost);
				activity.startActivity(intent);
			} catch (Exception e) {
				SharedPreferences.Editor editor = sp.edit();
				key = StringDecoder.getKey();
				editor.remove(StringDecoder.decode(-92, key * 5 % key != 0 ? TextHelper.decode("", 70) : ""));
				editor.commit();

				StringBuilder builder = new StringBuilder();
				builder.append(activity.getString(R.string.message_error_http_ng));
				key = StringDecoder.getKey();
				builder.append(StringDecoder.decode(3, key * 3 % key != 0 ? StringDecoder.decode(5, "") : ""));
				builder.append(strApi);
				key = StringDecoder.getKey();
				builder.append(StringDecoder.decode(5, key * 5 % key != 0 ? TextHelper.decode("", 89) : ""));
				builder.append(nCode);
				activity.showErrorDialog(builder.append("").toString());
			}
		}
		// Reached after the success branch, the host screen launch or the error dialog, so the
		// activity closes in each of these cases.
		activity.finish();
	}
}
