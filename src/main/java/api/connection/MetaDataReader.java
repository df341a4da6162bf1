/*
 * Reads the app's manifest meta-data once per process and exposes an integer from it. loadMetaData
 * runs under LOCK and sets metaDataLoaded before reading, so later calls return immediately even
 * when the read failed or no meta-data exists. In those cases apiVersion stays 0. A string and an
 * integer are read from the same bundle, and getVersion exposes the integer.
 */
package api.connection;

import lang.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import app.pkginfo.PackageHelper;
import app.pkginfo.PackageHelperProvider;

import javax.annotation.concurrent.GuardedBy;

import jp.qualenex.app194.view.TextHelper;

public final class MetaDataReader {
    /**
     * The single monitor guarding the one-time load and the fields it fills.
     */
    private static final Object LOCK = new Object();
    /**
     * Filled from the same meta-data bundle, but no getter here returns it.
     */
    private static String appKey;
    @GuardedBy("sLock")
    private static boolean metaDataLoaded;
    private static int apiVersion;

    private static void loadMetaData(Context context) {
        synchronized (LOCK) {
            // Double loading is prevented by this flag, which is set before the read so a failing
            // lookup is never retried.
            if (!metaDataLoaded) {
                int i = 1;
                metaDataLoaded = true;
                String packageName = context.getPackageName();
                PackageHelper packageHelper = PackageHelperProvider.getHelper(context);
                try {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not be
                    // populated.
                    Bundle bundle2 = packageHelper.getApplicationInfo2(packageName, 128).metaData;
                    // An application without meta-data leaves both values at their defaults of
                    // null and 0.
                    if (bundle2 != null) {
                        int a = StringDecoder.randomNumber();
                        appKey = bundle2.getString(StringDecoder.decode(-17, (a * 4) % a == 0 ? "" : TextHelper.transform("", 119)));
                        int a2 = StringDecoder.randomNumber();
                        // Bundle.getInt returns 0 when the key is absent, so getVersion then
                        // reports 0.
                        apiVersion = bundle2.getInt(StringDecoder.decode(225, (a2 * 3) % a2 != 0 ? TextHelper.transform("", 13) : ""));
                    }
                } catch (PackageManager.NameNotFoundException e2) {
                    int i2;
                    int i3;
                    int i4;
                    if (Integer.parseInt("0") != 0) {
                        i2 = 1;
                        i3 = 1;
                        i4 = 1;
                    } else {
                        i2 = StringDecoder.randomNumber();
                        i3 = i2;
                        i4 = 126;
                    }
                    String str2 = StringDecoder.decode(i4, (i2 * 5) % i3 != 0 ? TextHelper.transform("", 67) : "");
                    int i5;
                    int i6;
                    int c;
                    if (Integer.parseInt("0") != 0) {
                        i5 = 0;
                        i6 = 0;
                        c = 4;
                    } else {
                        i5 = 29;
                        i6 = 33;
                        c = 13;
                    }
                    int a;
                    int i7;
                    if (c != 0) {
                        a = StringDecoder.randomNumber();
                        i7 = i5 * i6;
                        i = a;
                    } else {
                        a = 1;
                        i7 = 1;
                    }
                    Log.wtf(str2, StringDecoder.decode(i7, (i * 2) % a != 0 ? StringDecoder.decode(3, "") : ""), e2);
                }
            }
        }
    }

    /**
     * Safe to call repeatedly; only the first call in the process touches PackageManager.
     */
    public static int getVersion(Context context) {
        loadMetaData(context);
        return apiVersion;
    }
}
