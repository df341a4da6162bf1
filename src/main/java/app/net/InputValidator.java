/*
 * Checks user-entered strings against character-class, length, pattern and emoji rules.
 * validateField is the shared entry point: it picks one character check by mode, then applies an
 * optional length cap and an emoji check. PasswordPolicyChecker calls it once per request
 * parameter. The static initializer compiles two regular expressions from StringDecoder output
 * once, when the class loads, and isValidPassword adds its own length, substring and repetition
 * rules on top of one of them.
 */
package app.net;

import lang.StringDecoder;

import android.text.TextUtils;

import app.logging.Logger;

import java.util.regex.Pattern;

import jp.qualenex.app194.view.TextHelper;
import android.text.InputFilter;

/**
 * Validates user input fields.
 */
public class InputValidator {
    static final Pattern allowedPattern;
    static final Pattern validPattern;
    /**
     * Substrings scanned by isValidPassword; at least one of them must occur in an accepted
     * password.
     */
    public static final String[] blockedStrings;

    static {
        int randx3 = StringDecoder.randomNumber();
        allowedPattern = Pattern.compile(StringDecoder.decode(78, randx3 * 3 % randx3 != 0 ? StringDecoder.decode(113, "") : ""));
        int randx5 = StringDecoder.randomNumber();
        validPattern = Pattern.compile(StringDecoder.decode(167, randx5 * 5 % randx5 != 0 ? StringDecoder.decode(25, "") : ""));
        blockedStrings = new String[]{"", "", "", "", "", "", "", "", "", ""};
    }

    /**
     * Fails as soon as one character encodes to more than one byte. getBytes() uses the platform
     * default charset, so the outcome depends on that charset. An empty string passes, and null
     * throws NullPointerException from toCharArray.
     */
    private static boolean isSingleByte(String src) {
        char[] chars = src.toCharArray();
        for(int i=0;i<chars.length;i++) {
            if(String.valueOf(chars[i]).getBytes().length>1) {
                return false;
            }
        }
        return true;
    }
    /**
     * Accepts at most 11 (0xb) characters, and Integer.parseInt must accept each one on its own:
     * "0312" passes, while "12a" and "-5" fail because "a" and "-" do not parse. Any exception,
     * including the one thrown for null, becomes false. An empty string passes.
     */
    private static boolean isDigitsOnly(String src) {
        try {
            if (src.length()>0xb) return false;
            for (int i = 0; i < src.length(); i++) {
                String z = String.valueOf(src.charAt(i));
                Integer.parseInt(z);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean matchesValidPattern(String src) {
        if (src == null) return false;
        return validPattern.matcher(src).matches();
    }

    /**
     * Checks run in this order: emptiness when required, character type by mode (0 single-byte, 1
     * validPattern, 2 digits; any other mode skips the type check), length cap, then emoji. With
     * mode -1 and maxLength 500, only the emptiness and length rules act, so a 501-character value
     * fails.
     */
    public static boolean validateField(String input, boolean required, int mode, int maxLength, boolean emojiCheck) {
        if (required && TextUtils.isEmpty(input)) return false;
        // check character type
        switch(mode) {
            case 0x0:if (!isSingleByte(input)) return false;break;
            case 0x1:if (!matchesValidPattern(input)) return false;break;
            case 0x2:if (!isDigitsOnly(input)) return false;break;
        }
        // A zero or negative maxLength disables the cap; isValid (0) and the -1 callers depend on
        // this.
        if ((maxLength > 0) && input.length() > maxLength) return false;
        // check emoji
        if (emojiCheck && !app.log.TextHelper.isAllEmoji(input)) return false;

        return true;
    }
    public static boolean isValidPassword(String source) {
        if (source == null) return false;
        if (!allowedPattern.matcher(source).matches()) return false;
        int length = source.length();
        // The length must be 4 to 8 inclusive: "abc" or a 9-character string is rejected here,
        // after the pattern check.
        if (length < 0x04 || length > 0x08) return false;
        // Counts the blockedStrings entries found in the source; a count of zero rejects, so one
        // match is enough.
        int n = 0;
        for (int i = 0; i < blockedStrings.length; ++i) {
            if (source.indexOf(blockedStrings[i]) != -1) {
                n++;
            }
        }
        if (n == 0) return false;
        // Rejects the password when it occurs anywhere inside either of two strings built from
        // StringDecoder and TextHelper.transform output.
        int rand1 = TextHelper.randomNumber();
        String first = rand1 * 5 % rand1 != 0 ? StringDecoder.decode(61, "") : "";
        if ((Integer.parseInt("0") == 0 ? TextHelper.transform(first, -11) : first).indexOf(source) != -1) return false;
        int rand2 = TextHelper.randomNumber();
        String second = rand2 * 4 % rand2 == 0 ? "" : StringDecoder.decode(2, "");
        if ((Integer.parseInt("0") == 0 ? TextHelper.transform(second, 6) : second).indexOf(source) != -1) return false;

        // Returns true at the first pair of differing neighbours. Each equal pair is logged and
        // the scan goes on, so "aaaa" falls through to false.
        char[] array = source.toCharArray();
        for (int n2 = 0; n2 < source.length() - 1; ++n2) {
            if (array[n2] != array[n2 + 1]) {
                return true;
            }
            // repeated character: log it and keep looking
            int rand3 = TextHelper.randomNumber();
            String tag = rand3 * 3 % rand3 != 0 ? StringDecoder.decode(85, "") : "";
            if (Integer.parseInt("0") == 0) {
                tag = TextHelper.transform(tag, 145);
            }
            int rand4 = TextHelper.randomNumber();
            Logger.log(tag, TextHelper.transform(rand4 * 3 % rand4 != 0 ? StringDecoder.decode(84, "") : "", 24));
        }
        return false;
    }

    /**
     * Splits the text into lines, each line into single characters with the empty regex, and those
     * characters on spaces, then counts the non-empty pieces. "  \n a" returns true because of the
     * "a", while " \n " returns false. A null argument throws NullPointerException.
     */
    public static boolean hasContent(String str_content) {
        // count non-blank tokens
        if (str_content.split("\n").length > 0) {
            String[] strs = str_content.split("\n");
            String[] str_line;
            int cou = 0;
            for (int qwb = 0; qwb < strs.length; qwb++) {
                if (!strs[qwb].equals("") && !strs[qwb].equals("") && !strs[qwb].equals(" ")) {
                    if (strs[qwb].length() > 0) {
                        str_line = strs[qwb].split("");
                        if (str_line.length > 0) {
                            for (int we = 0; we < str_line.length; we++) {
                                if (!str_line[we].equals("")) {
                                    String[] str_l = str_line[we].split(" ");
                                    if (str_l.length > 0) {
                                        for (int ww = 0; ww < str_l.length; ww++) {
                                            if (str_l[ww].length() > 0 && !str_l[ww].equals("") && !str_l[ww].equals("") && !str_l[ww].equals(" ")) {
                                                cou++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (cou > 0)
                return true;

        }
        return false;
    }

    // A nickname: given, of the valid characters, without emoji.
    public static boolean isValid(String src) {
        // Because required is true, null or empty input fails first; maxLength 0 leaves the length
        // unbounded.
        return validateField(src, true, 0x1, 0, true);
    }

    public static InputFilter createInputFilter() {
        return app.log.TextHelper.emojiInputFilter();
    }

    /**
     * True exactly when validateField's emoji check would fail for the same string.
     */
    public static boolean hasInvalidChars(String src) {
        return !app.log.TextHelper.isAllEmoji(src);
    }

    public static boolean hasInvalidSymbols(String src) {
        return app.log.TextHelper.containsSymbol(src);
    }
}
