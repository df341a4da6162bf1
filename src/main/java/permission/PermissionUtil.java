/*
 * Two static runtime-permission checks, each a single call into a compatibility helper.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import compat.ColorCompat;

/**
 * 実行時の権限を確かめる。
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    /** permission が与えられているか。 */
    public static boolean hasPermission(Context context, String permission) {
        // Any result from ColorCompat.checkSelfPermission other than PERMISSION_GRANTED counts as
        // not granted.
        return ColorCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** 一度断られた権限で、頼む前に理由を示すべきか。 */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // True only after the user has denied the permission without choosing not to be asked
        // again; before the first request it is false.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
