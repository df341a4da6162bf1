package compat;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

/**
 * Configuration の値を OS の版によらず取る。
 */
public final class ConfigurationHelper {

    private ConfigurationHelper() {
    }

    /** 設定の言語の一覧（優先順）。古い OS では Configuration.locale の1つだけ。 */
    public static LocaleListCompat getLocales(Configuration configuration) {
        // 一覧の先頭が最も優先される言語。
        return ConfigurationCompat.getLocales(configuration);
    }
}
