/*
 * Compiles one regular expression from a decoded string when the class loads, and offers a
 * null-or-blank check.
 */
package app.util;

import lang.StringDecoder;

import java.util.regex.Pattern;

import jp.qualenex.app194.view.TextHelper;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public class StringUtils {

    private static final Pattern pattern;

    static {
        int seed = TextHelper.seed();
        pattern = Pattern.compile(TextHelper.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decode(37, ""), -101));
    }
    /** @return {@code true} if the string is empty, blank or null. */
    @EnsuresNonNullIf(expression="#1",result=false)
    public static boolean isNullOrBlank(String string) {
        // trim strips leading and trailing characters up to U+0020, so a string made only of
        // spaces and tabs counts as blank and returns true.
        return string == null || string.trim().isEmpty();
    }
}
