/*
 * Holds four fixed signature instances, each built once in the static initializer from a decoded
 * string that toBytes turns into bytes, plus an application context that is set once. The release
 * and alt instances pass through SignatureHolder's constructor, which accepts only 25 bytes, so a
 * decoded string of another length fails class setup. setContext keeps the application context of
 * the first non-null context it gets. Any call after that logs a warning and leaves the stored
 * context unchanged.
 */
package app.codec;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextDecoder;

import android.content.Context;
import android.util.Log;

final class KnownSignatures {

    /**
     * Written only by setContext, and only while it is still null.
     */
    private static Context appContext;

    static final CachedSignature platform;

    static final CachedSignature testKeys;

    static final CachedSignature release;

    static final CachedSignature alt;

    private static final Object lock;

    static {
        int platformSeed;
        // Each string argument is chosen by a test on a fresh seed; the second number goes to
        // TextDecoder.decode along with it.
        platform = new ByteBlockOne(SignatureHolder.toBytes(TextDecoder.decode((platformSeed = TextDecoder.seed()) * 5 % platformSeed == 0
                ? ""
                : TextDecoder.decode("", 110), 58)));
        int testKeysSeed;
        testKeys = new ByteBlockTwo(SignatureHolder.toBytes(TextDecoder.decode((testKeysSeed = TextDecoder.seed()) * 3 % testKeysSeed != 0
                ? TextDecoder.decode("", 69)
                : "",
                25)));
        int releaseSeed;
        release = new PlatformSignature(SignatureHolder.toBytes(TextDecoder.decode((releaseSeed = TextDecoder.seed()) * 2 % releaseSeed == 0
                ? ""
                : StringDecoder.decode(3, ""), -66)));
        int altSeed;
        alt = new AltSignature(SignatureHolder.toBytes(TextDecoder.decode((altSeed = TextDecoder.seed()) * 3 % altSeed != 0
                ? TextDecoder.decode("", 18)
                : "",
                42)));
        lock = new Object();
    }

    /**
     * Static synchronized, so the null check and the assignment happen as one step across threads.
     */
    static synchronized void setContext(Context context) {
        if (appContext == null) {
            if (context != null) {
                // Stores the application-wide context rather than the caller's, so this static
                // field does not keep a shorter-lived context alive.
                appContext = context.getApplicationContext();
            }
        } else {
            // Integer.parseInt("0") is zero, so the else branch always runs, giving the
            // StringDecoder seed and tag id 31.
            int parseInt = Integer.parseInt("0");
            int seed = 1;
            int tagSeed;
            int tagDivisor;
            int tagId;
            if (parseInt != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagId = 1;
            } else {
                tagSeed = StringDecoder.seed();
                tagId = 31;
                tagDivisor = tagSeed;
            }
            String tag = StringDecoder.decode(tagId, tagSeed * 2 % tagDivisor == 0 ? "" : StringDecoder.decode("", 95));
            int branch;
            int messageId;
            // Again zero, so branch is 9 and messageId 525; the nonzero branch then takes the seed
            // path below.
            if (Integer.parseInt("0") != 0) {
                branch = 8;
                messageId = 1;
            } else {
                branch = 9;
                messageId = 525;
            }
            int factor;
            int divisor;
            if (branch != 0) {
                seed = StringDecoder.seed();
                factor = 5;
                divisor = seed;
            } else {
                factor = 1;
                divisor = 1;
            }
            Log.w(tag, StringDecoder.decode(messageId,
                    seed * factor % divisor == 0 ? "" : StringDecoder.decode(28, "")));
        }
    }

}
