/*
 * Gives access to the app's default SharedPreferences, and every public method ends in the same
 * PreferenceManager call.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * アプリの SharedPreferences を返す
 */
public final class PrefsProvider {

    private PrefsProvider() {
    }

    /**
     * アプリの既定の SharedPreferences を返す
     * @param context コンテキスト
     * @return SharedPreferences
     */
    public static SharedPreferences getPreferences(final Context context) {
        // The file is named after the package with a _preferences suffix, so data written through
        // any one of these getters is seen by the others.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * get, getPrefs, getDefault and getDefaultPreferences only forward to getPreferences.
     */
    public static SharedPreferences get(final Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getPrefs(final Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getDefault(final Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getDefaultPreferences(final Context context) {
        return getPreferences(context);
    }
}
