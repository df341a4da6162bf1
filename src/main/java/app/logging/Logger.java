/*
 * Wraps android.util.Log so every message goes out under a tag built by makeTag, which is a
 * decoded prefix followed by the caller's tag. A message is written only when Log.isLoggable
 * allows that level for the built tag. The many short-named methods, such as log, d, write, i,
 * logWarning or printException, just forward to debug, info, warn or error, so the behaviour lives
 * in a few methods. The format-based variants call String.format only after the level check, so
 * suppressed messages cost no formatting.
 */
package app.logging;

import lang.StringDecoder;

import android.content.Context;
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
        // By default isLoggable allows INFO and above for a tag, so debug and verbose output stays
        // silent unless that tag's level is lowered through a system property.
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.DEBUG)) {
            // The single obj fills the format's first specifier; a format with more specifiers
            // throws MissingFormatArgumentException.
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
            // The args array is passed through as the format arguments, so one format can take
            // several specifiers.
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

    /**
     * デバッグログを出力する
     * @param tag タグ
     * @param msg メッセージ
     */
    public static void debug(final String tag, final String msg) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.DEBUG)) {
            // String.valueOf logs a null message as the text "null".
            Log.d(makeTag, String.valueOf(msg));
        }
    }

    public static void log(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void log(final String tag, final Throwable tr) {
        error(tag, tr);
    }

    public static void d(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void logDebug(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void write(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void dump(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void save(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void print(final String tag, final String msg) {
        debug(tag, msg);
    }

    /**
     * 詳細ログを出力する
     * @param tag タグ
     * @param msg メッセージ
     */
    public static void verbose(final String tag, final String msg) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.VERBOSE)) {
            Log.v(makeTag, String.valueOf(msg));
        }
    }

    /**
     * 情報ログを出力する
     * @param tag タグ
     * @param msg メッセージ
     */
    public static void info(final String tag, final String msg) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.INFO)) {
            Log.i(makeTag, String.valueOf(msg));
        }
    }

    public static void i(final String tag, final String msg) {
        info(tag, msg);
    }

    public static void logInfo(final String tag, final String msg) {
        info(tag, msg);
    }

    /**
     * 例外を情報ログに出力する
     * @param tag タグ
     * @param tr 例外情報
     */
    public static void i(final String tag, final Throwable tr) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.INFO)) {
            // The message is the throwable's toString, and passing tr as well appends its stack
            // trace.
            Log.i(makeTag, String.valueOf(tr), tr);
        }
    }

    /**
     * 警告ログを出力する
     * @param tag タグ
     * @param msg メッセージ
     */
    public static void warn(final String tag, final String msg) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.WARN)) {
            Log.w(makeTag, String.valueOf(msg));
        }
    }

    public static void logWarning(final String tag, final String msg) {
        warn(tag, msg);
    }

    /**
     * 例外を警告ログに出力する
     * @param tag タグ
     * @param tr 例外情報
     */
    public static void warn(final String tag, final Throwable tr) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.WARN)) {
            // This overload of Log.w logs the throwable and its stack trace with no separate
            // message.
            Log.w(makeTag, tr);
        }
    }

    /**
     * エラーログを出力する
     * @param tag タグ
     * @param msg メッセージ
     */
    public static void error(final String tag, final String msg) {
        final String makeTag = makeTag(tag);
        if (Log.isLoggable(makeTag, Log.ERROR)) {
            Log.e(makeTag, String.valueOf(msg));
        }
    }

    public static void logError(final String tag, final String msg) {
        error(tag, msg);
    }

    /**
     * 例外をエラーログに出力する
     * @param tag タグ
     * @param tr 例外情報
     */
    public static void error(final String tag, final Throwable tr) {
        // Forwards to the three-argument error with tr's toString as the message, or "null" when
        // tr is null.
        error(tag, String.valueOf(tr), tr);
    }

    public static void e(final String tag, final Throwable tr) {
        error(tag, tr);
    }

    public static void exception(final String tag, final Throwable tr) {
        error(tag, tr);
    }

    public static void logError(final String tag, final Throwable tr) {
        error(tag, tr);
    }

    public static void logException(final String tag, final Throwable tr) {
        error(tag, tr);
    }

    public static void printException(final String tag, final Throwable tr) {
        error(tag, tr);
    }

    /**
     * クラッシュの内容をエラーログに出力する
     * @param context コンテキスト (タグにパッケージ名を使う)
     * @param msg クラッシュの内容
     */
    public static void logCrash(final Context context, final String msg) {
        // The package name acts as the caller's tag, so the final tag is the decoded prefix
        // followed by the package name, cut to 23 characters before Android O.
        error(context.getPackageName(), msg);
    }

    private static String buildTag(final String parent, final String suffix) {
        final StringBuilder builder = new StringBuilder();
        builder.append(parent);
        builder.append(suffix);
        String result = builder.toString();

        // Before Android O, Log.isLoggable throws IllegalArgumentException for tags longer than 23
        // characters, so the joined tag is cut. For example, a 10-character prefix plus a
        // 20-character suffix keeps the first 23 characters and drops the suffix's last 7.
        if (result.length() > 23) {
            result = result.substring(0, 23);
        }
        return result;
    }

    private static String makeTag(final String suffix) {
        // Pre-O devices go through buildTag so the tag is truncated; newer devices take the branch
        // below and keep the full tag.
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
