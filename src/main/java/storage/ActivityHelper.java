/*
 * Stores one string per screen class in the default preferences, keyed by the runtime class name
 * of the Context passed.
 */
package storage;

import android.content.Context;

import prefs.PrefsProvider;

/**
 * 画面が最後に表示した内容(画面名)を設定に記録します。
 */
public final class ActivityHelper {

    private ActivityHelper() {
        super();
    }

    /**
     * 画面が表示した内容を、その画面のクラス名をキーとして記録します。
     * @param activity 表示した画面
     * @param screenName 表示した内容の名前
     */
    public static void record(Context activity, String screenName) {
        // A later call for the same class overwrites the earlier name; apply writes to disk in the
        // background.
        PrefsProvider.getPreferences(activity).edit()
                .putString(activity.getClass().getName(), screenName).apply();
    }
}
