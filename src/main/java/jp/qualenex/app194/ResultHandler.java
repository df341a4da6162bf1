package jp.qualenex.app194;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.log.Logger;

import lang.Strings;

import prefs.PrefsProvider;

import jp.qualenex.app194.view.TextHelper;

class ResultHandler extends Handler {
	private final S04_00_005_00 activity;

	ResultHandler(S04_00_005_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgress();

		String strApi = activity.apiClient.getStatus();
		int nCode = activity.apiClient.getCode();

		if ("".equals(strApi)) {
			if (nCode == 0) {
				Intent intentInitialSetting = new Intent(activity, InitialSettingActivity1.class);

				if (!TextUtils.isEmpty(S04_00_005_00.getPhoneNumber(activity))) {
					int key = Strings.getKey();
					intentInitialSetting.putExtra(Strings.decode(-2, key * 4 % key == 0 ? "" : TextHelper.decode("", 100)), S04_00_005_00.getPhoneNumber(activity));
				}

				activity.startActivity(intentInitialSetting);

				activity.setResult(Activity.RESULT_OK);
			} else if (nCode != 9027) {
				return;
			} else {
				SharedPreferences sp = PrefsProvider.getPreferences(activity);

				int key = Strings.getKey();
				String strPrefKey = Strings.decode(204, key * 5 % key != 0 ? TextHelper.decode("", 35) : "");
				key = Strings.getKey();
				String strHost = sp.getString(strPrefKey, Strings.decode(5, key * 3 % key == 0 ? "" : TextHelper.decode("", 80)));
				key = Strings.getKey();
				String strTag = Strings.decode(-38, key * 4 % key != 0 ? TextHelper.decode("", 101) : "");
				key = Strings.getKey();
				Logger.debug(strTag, Strings.decode(225, key * 2 % key == 0 ? "" : Strings.decode(81, "")) + strHost);

				key = Strings.getKey();
				String[] strHostArray = strHost.split(Strings.decode(3, key * 3 % key != 0 ? Strings.decode(67, "") : ""), -1);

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
					key = Strings.getKey();
					intent.putExtra(Strings.decode(3, key * 2 % key != 0 ? Strings.decode(54, "") : ""), strHost);
					activity.startActivity(intent);
				} catch (Exception e) {
					SharedPreferences.Editor editor = sp.edit();
					key = Strings.getKey();
					editor.remove(Strings.decode(5, key * 3 % key != 0 ? TextHelper.decode("", 16) : ""));
					editor.commit();

					StringBuilder builder = new StringBuilder();
					builder.append(activity.getString(R.string.message_error_http_ng));
					key = Strings.getKey();
					builder.append(Strings.decode(49, key * 4 % key != 0 ? TextHelper.decode("", 45) : ""));
					builder.append(strApi);
					key = Strings.getKey();
					builder.append(Strings.decode(5, key * 2 % key == 0 ? "" : TextHelper.decode("", 36)));
					builder.append(nCode);
					activity.showErrorDialog(builder.append("").toString());
				}
			}
		} else {
			if (nCode != 9027) {
				return;
			}
			SharedPreferences sp = PrefsProvider.getPreferences(activity);

			int key = Strings.getKey();
			String strPrefKey = Strings.decode(5, key * 4 % key != 0 ? TextHelper.decode("", 21) : "");
			key = Strings.getKey();
			String strHost = sp.getString(strPrefKey, Strings.decode(68, key * 2 % key == 0 ? "" : Strings.decode(1, "")));
			key = Strings.getKey();
			String strTag = Strings.decode(137, key * 5 % key != 0 ? Strings.decode(36, "") : "");
			key = Strings.getKey();
			Logger.debug(strTag, Strings.decode(77, key * 5 % key != 0 ? TextHelper.decode("", 30) : "") + strHost);

			key = Strings.getKey();
			String[] strHostArray = strHost.split(Strings.decode(38, key * 5 % key == 0 ? "" : TextHelper.decode("", 30)), -1);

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
				key = Strings.getKey();
				intent.putExtra(Strings.decode(6, key * 2 % key != 0 ? TextHelper.decode("", 10) : ""), strHost);
				activity.startActivity(intent);
			} catch (Exception e) {
				SharedPreferences.Editor editor = sp.edit();
				key = Strings.getKey();
				editor.remove(Strings.decode(-92, key * 5 % key != 0 ? TextHelper.decode("", 70) : ""));
				editor.commit();

				StringBuilder builder = new StringBuilder();
				builder.append(activity.getString(R.string.message_error_http_ng));
				key = Strings.getKey();
				builder.append(Strings.decode(3, key * 3 % key != 0 ? Strings.decode(5, "") : ""));
				builder.append(strApi);
				key = Strings.getKey();
				builder.append(Strings.decode(5, key * 5 % key != 0 ? TextHelper.decode("", 89) : ""));
				builder.append(nCode);
				activity.showErrorDialog(builder.append("").toString());
			}
		}
		activity.finish();
	}
}
