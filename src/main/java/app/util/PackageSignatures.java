/*
 * Computes a digest of a package's signing certificate, looked up through PackageHelper with
 * GET_SIGNATURES, using a decoded algorithm name. getMessageDigest turns that name into a
 * MessageDigest, or into null.
 */
package app.util;

import lang.StringDecoder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.pkginfo.PackageHelper;
import app.pkginfo.PackageHelperProvider;
import jp.qualenex.app194.view.TextHelper;

public class PackageSignatures
{
    @Deprecated
    public static byte[] getSignatureDigest(Context context, String packageName)
            throws PackageManager.NameNotFoundException {

        PackageHelper pm = PackageHelperProvider.getHelper(context);

        PackageInfo packageInfo = null;

        packageInfo = pm.getPackageInfo2(packageName, PackageManager.GET_SIGNATURES);

        // Only a package with exactly one signature is digested; a null array, zero signatures or
        // several signatures all yield null.
        if (packageInfo.signatures != null && packageInfo.signatures.length == 1) {
            int seed = StringDecoder.seed();
            MessageDigest md = getMessageDigest(StringDecoder.decode(148, seed * 3 % seed != 0 ? TextHelper.decode("", 62) : ""));
            if (md != null) {
                // The digest covers the certificate's encoded bytes.
                return md.digest(packageInfo.signatures[0].toByteArray());
            }
        }

        return null;
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        // Tries twice before giving up.
        for (int i = 0; i < 2; ++i) {
            try {
                MessageDigest md = MessageDigest.getInstance(algorithm);
                if (md != null) return md;
            } catch (NoSuchAlgorithmException ignore) {
            }
        }
        return null;
    }
}
