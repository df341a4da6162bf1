package app.logging;

import lang.StringDecoder;

import android.os.Build;
import android.util.Log;

/**
 * ログ出力ユーティリティ
 */
public final class Logger {
    /**
     * デバッグログを出力する
     * @param tag タグ
     * @param format フォーマット
     * @param obj オブジェクト
     */
    public static void debug(final String tag, final String format, final Object obj) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.DEBUG)) {
            Log.d(makeTag, String.format(format, obj));
        }
    }

    /**
     * デバッグログを出力する
     * @param tag タグ
     * @param format フォーマット
     * @param args 可変長引数
     */
    public static void debugVarargs(final String tag, final String format, final Object... args) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.DEBUG)) {
            Log.d(makeTag, String.format(format, args));
        }
    }

    /**
     * エラーログを出力する
     * @param tag タグ
     * @param msg メッセージ
     * @param tr 例外情報
     */
    public static void error(final String tag, final String msg, final Throwable tr) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.ERROR)) {
            Log.e(makeTag, msg, tr);
        }
    }

    /**
     * 情報ログを出力する
     * @param tag タグ
     * @param format フォーマット
     * @param obj オブジェクト
     */
    public static void info(final String tag, final String format, final Object obj) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.INFO)) {
            Log.i(makeTag, String.format(format, obj));
        }
    }

    /**
     * 警告ログを出力する
     * @param tag タグ
     * @param format フォーマット
     * @param obj オブジェクト
     */
    public static void warn(final String tag, final String format, final Object obj) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.WARN)) {
            Log.w(makeTag, String.format(format, obj));
        }
    }

    private static String buildTag(final String parent, final String suffix) {
        final StringBuilder builder = new StringBuilder();
        builder.append(parent);
        builder.append(suffix);
        String result = builder.toString();

        if (result.length() > 23) {
            result = result.substring(0, 23);
        }
        return result;
    }

    private static String makeTag(final String suffix) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            final int seed = StringDecoder.seed();
            final String parent = StringDecoder.decode(55, new StringBuilder().append("")
                    .append(seed * 3 % seed != 0 ? StringDecoder.decode(
                            101, "") : "").toString());
            return buildTag(parent, suffix);
        }

        final int seed = StringDecoder.seed();
        final StringBuilder builder =
                new StringBuilder()
                        .append("")
                        .append(StringDecoder.decode(147,
                                new StringBuilder().append("")
                                        .append(seed * 3 % seed == 0 ? "" : StringDecoder.decode(
                                                113, "")).toString()));
        // API 26 以降はタグを切り詰めない
        return builder.append(suffix).toString();
    }
}
