/*
 * Forwards permission, application-info, label and package-info queries to the context's
 * PackageManager; NameNotFoundException passes to callers unchanged.
 */
package app.pkginfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageHelper
{
    protected final Context context;

    public PackageHelper(final Context context)
    {
        this.context = context;
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission in that
     * package.
     */
    public int checkPermission2(final String permName, final String pkgName)
    {
        return context.getPackageManager().
                checkPermission(permName, pkgName);
    }

    public ApplicationInfo getApplicationInfo2(final String packageName, final int flags)
            throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().
                getApplicationInfo(packageName, flags);
    }

    /**
     * Needs two PackageManager calls: first it gets the ApplicationInfo with flags 0, then it
     * resolves the label from that.
     */
    public CharSequence getApplicationLabel(final String packageName)
            throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().
                getApplicationLabel(context.getPackageManager().
                        getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo2(final String packageName, final int flags)
            throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().
                getPackageInfo(packageName, flags);
    }
}
