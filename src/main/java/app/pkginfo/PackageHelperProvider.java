/*
 * Shares one lazily created PackageHelper across all callers.
 */
package app.pkginfo;

import android.content.Context;

public class PackageHelperProvider
{
    public static PackageHelper getHelper(final Context context)
    {
        return instance.getOrCreateHelper(context);
    }

    private static PackageHelperProvider instance =
            new PackageHelperProvider();

    private PackageHelper helper = null;

    /**
     * Only the first caller's context is used; later contexts are ignored. The application context
     * is preferred when present, so the cached helper does not hold an activity.
     */
    public final synchronized PackageHelper getOrCreateHelper(
            final Context context)
    {
        if (helper == null)
        {
            Context ctx = context;
            if (ctx.getApplicationContext() != null)
            {
                ctx = ctx.getApplicationContext();
            }
            helper = new PackageHelper(ctx);
        }
        return helper;
    }
}
