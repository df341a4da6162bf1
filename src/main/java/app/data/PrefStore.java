package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import jp.qualenex.app194.view.TextHelper;
import prefs.PrefsProvider;

public class PrefStore {
	public static String prefKey;

	static {
		int seed = TextHelper.randomNumber();
		prefKey = TextHelper.transform(
				(seed * 4 % seed == 0 ? ""
						: TextHelper.transform("", 122)), 1037);
	}

	public static String loadStoredValue(Context ctx) {
		return PrefsProvider.getPreferences(ctx).getString(prefKey, "");
	}

	public static void saveStoredValue(Context ctx, String value) {
		SharedPreferences preferences = PrefsProvider.getPreferences(ctx);
		SharedPreferences.Editor editor = Integer
				.parseInt("0") != 0 ? (SharedPreferences.Editor) null
				: preferences.edit();
		editor.putString(prefKey, value);
		editor.commit();
	}
}
