/*
 * Reports whether the app runs as an instant app, caching one answer per application context.
 * Where VersionCheck allows it, PackageManager.isInstantApp() decides; otherwise success at
 * loading a fixed class name counts as instant.
 */
package app.pkginfo;

import lang.StringDecoder;

import android.content.Context;

import app.util.VersionCheck;

/**
 * 
 * インスタントアプリ起動確認処理
 * 
 */
public class InstantAppDetector {
    private static Context cachedContext;
    private static Boolean cachedResult;

    /**
     * Synchronized on the class so both static fields change together; a cache hit needs the same
     * application context object.
     */
    public synchronized static boolean isInstantApp2(final Context ctx) {
        final Context appContext = ctx.getApplicationContext();
        if (cachedContext != null && cachedResult != null
                && cachedContext == appContext) {
            return cachedResult;
        }
        cachedResult = null;
        if (VersionCheck.supportsInstantApps()) {
            cachedResult = appContext.getPackageManager().isInstantApp();
        } else {
            try {
                final ClassLoader loader = ctx.getClassLoader();
                loader.loadClass(StringDecoder.decode(140, ""));
                cachedResult = true;
            } catch (final ClassNotFoundException e) {
                cachedResult = false;
            }
        }
        cachedContext = appContext;
        return cachedResult;
    }
}
