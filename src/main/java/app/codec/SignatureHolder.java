/*
 * A base class for signatures that are compared through the ConnectionInfo interface. The
 * constructor hashes the raw bytes, and that hash serves as both getVersion and hashCode. equals
 * first compares versions, then unwraps the other side's extras token and compares those bytes
 * with the subclass's signatureBytes. getExtras goes the other way and wraps signatureBytes in a
 * token. A RemoteException while reading the other side is logged and counts as not equal.
 */
package app.codec;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextDecoder;

import android.os.RemoteException;
import android.util.Log;

import api.connection.ConnectionInfo;
import api.connection.ConnectionInfoStub;
import api.connection.Preconditions;


import sessionActive.SessionToken;
import sessionActive.TokenStore;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class SignatureHolder extends ConnectionInfoStub {
    private final int certHash;

    protected SignatureHolder(byte[] bytes) {
        // Only 25-byte input is accepted; keeping its hash lets equals reject a mismatch before
        // any byte comparison.
        Preconditions.checkArgument(bytes.length == 25);
        certHash = Arrays.hashCode(bytes);
    }

    protected static byte[] toBytes(String text) {
        try {
            int seed = TextDecoder.seed();
            // The charset name is itself decoded. An unknown name raises
            // UnsupportedEncodingException, which is turned into an AssertionError.
            return text.getBytes(TextDecoder.decode(seed * 2 % seed == 0 ? ""
                    : TextDecoder.decode("", 35), 1517));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override public final int getVersion() {
        return certHash;
    }

    abstract byte[] signatureBytes();

    @Override public final boolean equals(Object obj) {
        // The null test is redundant, since instanceof is already false for null.
        if (obj == null || !(obj instanceof ConnectionInfo)) {
            return false;
        }
        try {
            ConnectionInfo info = (ConnectionInfo) obj;
            // Different hashes mean different bytes, so the token does not need to be read.
            if (info.getVersion() != certHash) {
                return false;
            }
            SessionToken token = info.getExtras();
            if (token == null) {
                return false;
            }
            Object unwrapped = TokenStore.unwrap(token);
            // Integer.parseInt("0") is zero, so the unwrapped object is always cast to byte[]; if
            // it is another type, a ClassCastException escapes this method.
            byte[] other = Integer.parseInt("0") != 0 ? null : (byte[]) unwrapped;
            // Arrays.equals returns false when other is null and the local bytes are not.
            return Arrays.equals(signatureBytes(), other);

        } catch (RemoteException e) {
            int parseInt = Integer.parseInt("0");
            int seed = 1;
            int tagSeed;
            int tagId;
            if (parseInt != 0) {
                tagSeed = 1;
                tagId = 1;
            } else {
                tagSeed = StringDecoder.seed();
                tagId = -102;
            }
            String tag = StringDecoder.decode(tagId, tagSeed * 4 % tagSeed == 0 ? "" : StringDecoder.decode(23, ""));
            int branch;
            int messageId;
            if (Integer.parseInt("0") != 0) {
                branch = 10;
                messageId = 1;
            } else {
                branch = 6;
                messageId = 2597;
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
            Log.e(tag, StringDecoder.decode(messageId,
                    seed * factor % divisor == 0 ? ""
                    : TextDecoder.decode("", 56)),
                    e);
            return false;
        }
    }

    @Override public final int hashCode() {
        return certHash;
    }

    @Override public final SessionToken getExtras() {
        // The bytes may have been reloaded by CachedSignature if they were collected, and each
        // call builds a new token.
        return TokenStore.encode(signatureBytes());
    }
}
