/*
 * Static argument and state checks that throw standard unchecked exceptions when a condition
 * fails. Where a value is checked, it is returned so the call can be used inline. Message
 * overloads turn the message object into text with String.valueOf, so a null message becomes
 * "null". checkHandlerThread compares the calling thread's looper with a handler's and reports
 * both thread names. failState and throwIfDebug throw only when SessionStore reports debug mode.
 */
package api.connection;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.data.SessionStore;

import jp.qualenex.app194.view.TextHelper;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class Preconditions {
    /**
     * Passes only when called on the handler's own looper thread; otherwise throws
     * IllegalStateException naming both threads.
     */
    public static void checkHandlerThread(Handler handler) {
        String str;
        String str2;
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            // A thread without a looper has no looper thread to name, so a fixed label is used
            // instead.
            if (myLooper != null) {
                str = myLooper.getThread().getName();
            } else {
                int i;
                int i2;
                int i3;
                if (Integer.parseInt("0") != 0) {
                    i = 1;
                    i2 = 1;
                    i3 = 1;
                } else {
                    i = StringDecoder.randomNumber();
                    i2 = i;
                    i3 = 57;
                }
                str = StringDecoder.decode(i3, (i * 2) % i2 != 0 ? StringDecoder.decode(1, "") : "");
            }
            String str3;
            Looper looper;
            int c;
            if (Integer.parseInt("0") != 0) {
                str3 = "0";
                looper = null;
                c = 12;
            } else {
                looper = handler.getLooper();
                c = 11;
                str3 = "0";
            }
            Thread thread;
            if (c != 0) {
                thread = looper.getThread();
                str3 = "0";
            } else {
                thread = null;
            }
            // parseInt of "0" is zero, so this takes the name of the handler's looper thread.
            str2 = Integer.parseInt(str3) == 0 ? thread.getName() : null;
            StringBuilder sb2 = new StringBuilder();
            int a = StringDecoder.randomNumber();
            sb2.append(StringDecoder.decode(6, (a * 5) % a != 0 ? TextHelper.transform("", 12) : ""));
            sb2.append(str2);
            int a2 = StringDecoder.randomNumber();
            sb2.append(StringDecoder.decode(5, (a2 * 3) % a2 == 0 ? "" : TextHelper.transform("", 41)));
            int c2;
            if (Integer.parseInt("0") != 0) {
                c2 = 15;
            } else {
                sb2.append(str);
                c2 = 7;
            }
            if (c2 != 0) {
                sb2.append("");
            }
            // The message puts the handler's thread name first and the caller's thread name or
            // fallback label after it.
            throw new IllegalStateException(sb2.toString());
        }
    }

    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        int a = TextHelper.randomNumber();
        throw new IllegalArgumentException(TextHelper.transform((a * 5) % a == 0 ? "" : StringDecoder.decode(55, ""), -8));
    }

    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(String str, Object obj) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        throw new IllegalArgumentException(String.valueOf(obj));
    }

    /**
     * Throws through throwIfDebug, so outside debug mode this call returns without effect.
     */
    public static void failState() {
        int i;
        int i2;
        int i3;
        if (Integer.parseInt("0") != 0) {
            i = 1;
            i2 = 1;
            i3 = 1;
        } else {
            i = StringDecoder.randomNumber();
            i3 = 6;
            i2 = i;
        }
        throwIfDebug(StringDecoder.decode(i3, (i * 2) % i2 != 0 ? StringDecoder.decode(16, "") : ""));
    }

    /**
     * The check lives in SessionStore's debug flag, so a given call can throw in one build and
     * pass in another.
     */
    public static void throwIfDebug(String str) {
        if (SessionStore.getInstance().getDebug()) {
            throw new IllegalStateException(str);
        }
    }

    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        int a = StringDecoder.randomNumber();
        throw new NullPointerException(StringDecoder.decode(99, (a * 2) % a != 0 ? StringDecoder.decode(115, "") : ""));
    }

    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T t, Object obj) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(obj));
    }

    /**
     * Plain condition checks: false throws, true does nothing; the overloads differ only in
     * whether a message is attached.
     */
    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }
}
