/*
 * Reads and writes two string values in the preferences that PrefsProvider returns, each under a
 * key computed once when the class loads. loadStoredValue and saveStoredValue use one key, and
 * getSortOrder and setSortOrder use the key for the search-result sort order. Both getters return
 * an empty string when nothing has been saved.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import jp.qualenex.app194.view.TextHelper;
import prefs.PrefsProvider;

public class PrefStore {
	public static String prefKey;
	/** 一覧の並び順を覚えるキーです。 */
	public static String sortOrderKey;

	static {
		int seed = TextHelper.randomNumber();
		prefKey = TextHelper.transform(
				(seed * 4 % seed == 0 ? ""
						: TextHelper.transform("", 122)), 1037);
		int sortSeed = TextHelper.randomNumber();
		sortOrderKey = TextHelper.transform(
				(sortSeed * 3 % sortSeed == 0 ? ""
						: TextHelper.transform("", 57)), 1038);
	}

	public static String loadStoredValue(Context ctx) {
		return PrefsProvider.getPreferences(ctx).getString(prefKey, "");
	}

	public static void saveStoredValue(Context ctx, String value) {
		SharedPreferences preferences = PrefsProvider.getPreferences(ctx);
		// Integer.parseInt("0") is 0, so the editor is always preferences.edit().
		SharedPreferences.Editor editor = Integer
				.parseInt("0") != 0 ? (SharedPreferences.Editor) null
				: preferences.edit();
		editor.putString(prefKey, value);
		// commit writes the value before returning, so a read that follows sees it.
		editor.commit();
	}

	/** 検索結果の一覧の並び順(保存していなければ空)を返します。 */
	public static String getSortOrder(Context ctx) {
		return PrefsProvider.getPreferences(ctx).getString(sortOrderKey, "");
	}

	/** 検索結果の一覧の並び順を保存します。 */
	public static void setSortOrder(Context ctx, String value) {
		SharedPreferences.Editor editor = PrefsProvider.getPreferences(ctx).edit();
		editor.putString(sortOrderKey, value);
		editor.commit();
	}
}
