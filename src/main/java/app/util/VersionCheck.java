package app.util;

import android.os.Build;

/**
 * 実行中のプラットフォームのバージョン判定
 */
public final class VersionCheck {

    private VersionCheck() {
    }

    /** API 18 (WorkSource の名前付き追加) 以降か */
    public static boolean isNewerPlatform() {
        // API 18 and above; on older levels this returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** API 26 以降か */
    public static boolean isNewPlatform() {
        // Same API 26 threshold as supportsInstantApps and supportsTelevision, and
        // supportsTelevision calls this, so raising it moves that check too.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** インスタントアプリの判定 (API 26) ができるか */
    public static boolean supportsInstantApps() {
        // Repeats the API 26 comparison rather than calling isNewPlatform, so changing
        // isNewPlatform leaves this check unchanged.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** API 28 (WorkSource の WorkChain) 以降か */
    public static boolean isLatestPlatform() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** API 31 (StrictMode の permitUnsafeIntentLaunch) 以降か */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** API 20 (ウォッチの機能判定) 以降か */
    public static boolean supportsWatch() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }

    /** API 21 (リーンバックの機能判定) 以降か */
    public static boolean supportsLeanback() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** API 24 以降か: ウォッチにも Play ストアがある */
    public static boolean excludesWatch() {
        // Note the direction: true from API 24 up, so the watch exclusion applies only on newer
        // levels.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** API 26 (テレビ・車載の機能判定) 以降か */
    public static boolean supportsTelevision() {
        // Delegates, so the television check always follows whatever isNewPlatform returns.
        return isNewPlatform();
    }

    /** API 30 以降か: テレビでも更新の案内を出す */
    public static boolean overridesTelevision() {
        // API 30 and above, a later threshold than supportsTelevision's API 26.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
