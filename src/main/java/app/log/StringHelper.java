/*
 * Static string helpers: unwrapMarker swaps one marker value for a replacement, matchesPattern
 * searches for a regex built by StringDecoder, decode and encode wrap UTF-8 percent-coding, and
 * the rest forward to app.log.TextHelper or InputValidator.
 */
package app.log;

import lang.StringDecoder;

import android.text.TextUtils;

import java.util.regex.Pattern;

import jp.qualenex.app194.view.TextHelper;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import app.net.InputValidator;

public class StringHelper {
    public static String unwrapMarker(String value) {
        if (!TextUtils.isEmpty(value)) {
            int seed = TextHelper.seed();
            // For any nonzero seed, seed * 5 % seed is 0, so the first branch is used; a zero seed
            // throws ArithmeticException.
            if (TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 53), 4).equals(value)) {
                int replacementSeed = TextHelper.seed();
                return TextHelper.transform(replacementSeed * 5 % replacementSeed == 0 ? "" : TextHelper.transform("", 114), 2025);
            }
        }
        StringBuilder builder = new StringBuilder();
        String suffix;
        // Integer.parseInt("0") throws NumberFormatException
        if (Integer.parseInt("0") != 0) {
            suffix = null;
        } else {
            // Any other value comes back unchanged, but a null value is appended as the text
            // "null", so null input returns "null".
            builder.append(value);
            suffix = "";
        }
        return builder.append(suffix).toString();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() <= 0;
    }

    public static boolean matchesPattern(String value) {
        int seed;
        int divisor;
        int shift;
        // Integer.parseInt("0") throws NumberFormatException
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            shift = 1;
        } else {
            // seed * 4 % seed is 0 for a nonzero seed, so the second ternary branch is the one
            // used below.
            seed = StringDecoder.seed();
            divisor = seed;
            shift = 53;
        }
        // find() succeeds when any substring matches, not only the whole value; the pattern is
        // compiled again on every call.
        return Pattern.compile(StringDecoder.decode(shift,
                seed * 4 % divisor != 0 ? TextHelper.transform("", 2) : "")).matcher(value).find();
    }

    // Percent-decoding of a server value; the value as it came when it holds no valid escape.
    public static String decode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape such as in "a%2" throws IllegalArgumentException, so "a%2" is
            // returned as given.
            return value;
        }
    }

    public static String encode(String value) {
        // Null yields an empty string here, unlike unwrapMarker, which yields "null".
        if (value == null) {
            return "";
        }
        try {
            // Uses form encoding, so a space becomes "+" and "a b" turns into "a+b".
            return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static String replaceMatches(String value) {
        return app.log.TextHelper.replaceMatches(value);
    }

    public static String digestPrefix(String value) {
        return app.log.TextHelper.digestPrefix(value);
    }

    public static String normalize(String value) {
        return app.log.TextHelper.normalize(value);
    }

    public static int countLength(String value) {
        return app.log.TextHelper.measureWidth(value);
    }

    public static int measureLength(String value, int weight) {
        return app.log.TextHelper.measureWidthScaled(value, weight);
    }

    public static boolean isValid(String value) {
        return InputValidator.isValid(value);
    }
}
