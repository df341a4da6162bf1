/*
 * Builds five decoded messages once, when the class loads. logException checks its two arguments;
 * if a check throws, it logs that failure to logcat under a decoded tag. logException returns
 * false on every path, whether or not the checks pass.
 */
package app.util;

import lang.StringDecoder;

import android.content.Context;
import android.util.Log;

import api.connection.Preconditions;
import jp.qualenex.app194.view.TextHelper;

public final class ErrorReporter {

    /**
     * Filled in index order by the static block, and not changed afterwards by any code here.
     */
    private static final String[] messages;

    static {
        String[] values = new String[5];
        int seed1 = StringDecoder.seed();
        values[0] = StringDecoder.decode(27, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(50, ""));
        int seed2 = StringDecoder.seed();
        values[1] = StringDecoder.decode(48, seed2 * 3 % seed2 != 0 ? TextHelper.decode("", 75) : "");
        int seed3 = StringDecoder.seed();
        values[2] = StringDecoder.decode(-14, seed3 * 2 % seed3 != 0 ? StringDecoder.decode(21, "") : "");
        int seed4 = StringDecoder.seed();
        values[3] = StringDecoder.decode(61, seed4 * 2 % seed4 != 0 ? TextHelper.decode("", 112) : "");
        int seed5 = StringDecoder.seed();
        values[4] = StringDecoder.decode(103, seed5 * 5 % seed5 != 0 ? StringDecoder.decode(47, "") : "");
        messages = values;
    }

    public static boolean logException(Context context, Throwable t) {
        try {
            // Any exception from these checks is caught below and logged rather than passed to the
            // caller.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(t);
        } catch (Exception e) {
            int seed = TextHelper.seed();
            String tag = TextHelper.decode(seed * 4 % seed == 0 ? "" : TextHelper.decode("", 20), -86);
            int seed2 = TextHelper.seed();
            String message = seed2 * 2 % seed2 != 0 ? TextHelper.decode("", 87) : "";
            Log.e(tag, TextHelper.decode(message, 517), e);
        }
        return false;
    }

}
