package app.log;

import android.content.Context;
import android.content.pm.PackageManager;

import app.util.PackageSignatures;

/**
 * Tells whether the running app is the genuine build: the digest of its signing certificate
 * must match the digest the app was built with. That digest is not in this source (the code's
 * strings are hidden), so it stays blank and no build passes as genuine.
 */
public class IntegrityChecker {
    private static final String genuineDigest = "";

    private final Context context;

    public IntegrityChecker(Context context) {
        this.context = context;
    }

    public boolean isGenuine() {
        byte[] digest;
        try {
            // Any failure to read the signature counts as not genuine.
            digest = PackageSignatures.getSignatureDigest(context, context.getPackageName());
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
        if (digest == null || genuineDigest.isEmpty()) {
            return false;
        }
        // Two lowercase hex digits per byte: -1 becomes "ff" and 10 becomes "0a".
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        // Case is ignored, so a digest kept in uppercase matches too.
        return genuineDigest.equalsIgnoreCase(hex.toString());
    }
}
