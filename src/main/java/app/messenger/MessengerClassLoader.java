/*
 * Before returning RemoteMessenger for the one matching name, this loader may write a debug log.
 * On any SDK other than 23, it logs only when the first tag is loggable at DEBUG. On SDK 23, it
 * logs when either the first or the second tag is loggable. Every path for the matching name ends
 * by returning RemoteMessenger.
 */
package app.messenger;

import lang.StringDecoder;

import android.os.Build;
import android.util.Log;

import jp.qualenex.app194.view.TextHelper;

public final class MessengerClassLoader extends ClassLoader {

    // Resolves the expected class name to RemoteMessenger, everything else goes to the parent
    @Override
    protected final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        int seed = TextHelper.seed();
        int remainder = seed * 2 % seed;
        int stage = 15;
        if (TextHelper.transform(remainder != 0 ? StringDecoder.decode(15, "")
                : "", 47).equals(name)) {
            int firstSeed = TextHelper.seed();
            if (!Log.isLoggable(TextHelper.transform(firstSeed * 3 % firstSeed != 0
                    ? StringDecoder.decode(34, "") : "", 21), Log.DEBUG)) {
                // Only API 23 reaches the second loggability check, so on every other version a
                // non-loggable first tag returns straight away.
                if (Build.VERSION.SDK_INT != 23) {
                    return RemoteMessenger.class;
                }
                int secondSeed = TextHelper.seed();
                if (!Log.isLoggable(TextHelper.transform(secondSeed * 4 % secondSeed != 0
                        ? StringDecoder.decode(5, "") : "", 4), Log.DEBUG)) {
                    return RemoteMessenger.class;
                }
            }
            int tagSeed = TextHelper.seed();
            String tag;
            if (tagSeed * 4 % tagSeed != 0) {
                tag = StringDecoder.decode(6, "");
            } else {
                tag = "";
            }
            // Integer.parseInt of "0" is zero, so the tag is always passed through transform with
            // key 27, and stage stays at 15.
            if (Integer.parseInt("0") != 0) {
                stage = 11;
            } else {
                tag = TextHelper.transform(tag, 27);
            }
            int messageSeed;
            int messageDivisor;
            int factor;
            // Stage 15 is nonzero, so the message is transformed with key 1353, and its seed and
            // divisor come from TextHelper.seed with factor 4.
            if (stage != 0) {
                messageSeed = TextHelper.seed();
                messageDivisor = messageSeed;
                factor = 4;
            } else {
                messageDivisor = 1;
                messageSeed = 1;
                factor = 1;
            }
            Log.d(tag, TextHelper.transform(messageSeed * factor % messageDivisor != 0
                    ? StringDecoder.decode(87, "") : "", 1353));
            return RemoteMessenger.class;
        }
        // Names that do not match use ordinary parent delegation, with the caller's resolve flag
        // passed through.
        return super.loadClass(name, resolve);
    }
}
