/*
 * Reads a saved Google sign-in account from a process-wide SharedPreferences file. getInstance
 * lazily builds a single store bound to the application context under a static lock.
 * getSignedInAccount reads a first string and uses it with makeKey to form a second key. It parses
 * the value found under that key into a GoogleSignInAccount and returns null whenever a step finds
 * nothing or fails to parse. Every preference read goes through getStoredString under the
 * per-instance lock.
 */
package app.auth;

import lang.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import api.connection.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;


import org.json.JSONException;

public class SignInAccountStore {

    @GuardedBy("sLk")
    private static SignInAccountStore instance;

    private static final Lock instanceLock = new ReentrantLock();

    private final Lock lock = new ReentrantLock();

    @GuardedBy("mLk")
    private final SharedPreferences prefs;

    /**
     * The preferences file name comes from StringDecoder.decode; mode 0 is Context.MODE_PRIVATE.
     */
    SignInAccountStore(Context context) {
        int seed = StringDecoder.seed();
        prefs = context.getSharedPreferences(
                StringDecoder.decode(106, seed * 3 % seed != 0 ? StringDecoder.decode(112, "") : ""),
                0);
    }

    /**
     * Only the first caller's context is kept, reduced to its application context so the singleton
     * does not hold an activity; later contexts are passed to Preconditions.checkNotNull and then
     * ignored.
     */
    public static SignInAccountStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (null == instance)
                instance =
                        new SignInAccountStore(
                                context.getApplicationContext());
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    // Joins a key prefix and a stored value into a preference key.
    private static final String makeKey(String prefix, String key) {
        String s = String.valueOf(key);
        // String.valueOf turns a null key into "null", and Integer.parseInt("0") is 0, so length
        // is that string's length; for prefix "ab" and key "xyz" the builder is sized 6 and the
        // result is "abxyz".
        int length = Integer.parseInt("0") != 0 ? 1 : s.length();
        return new StringBuilder(prefix.length() + 1 + length)
                .append(prefix)
                .append("")
                .append(key)
                .toString();
    }

    public GoogleSignInAccount getSignedInAccount() {
        GoogleSignInAccount googleSignInAccount = null;
        int keySeed = StringDecoder.seed();
        String key = keySeed * 4 % keySeed == 0 ? "" : StringDecoder.transform("", 113);
        String s = getStoredString(Integer.parseInt("0") == 0 ? StringDecoder.transform(key, -36) : key);
        // An empty or absent first value means no account is recorded, so null is returned without
        // a second read.
        if (!TextUtils.isEmpty(s)) {
            int prefixSeed = StringDecoder.seed();
            String prefix = prefixSeed * 4 % prefixSeed == 0 ? "" : StringDecoder.transform("", 90);
            String s2 = getStoredString(makeKey(Integer.parseInt("0") == 0 ? StringDecoder.transform(prefix, 945) : prefix, s));
            if (s2 != null) {
                try {
                    return GoogleSignInAccount.zab(s2);
                } catch (JSONException jsonException) {
                    // A stored value that fails JSON parsing is reported as no account instead of
                    // propagating the exception.
                    return googleSignInAccount;
                }
            }
        }
        return googleSignInAccount;
    }

    protected final String getStoredString(String key) {
        // Unlocking in finally keeps a throwing read from leaving the lock held; a missing key
        // yields null.
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
