/*
 * Static pass-throughs to androidx ContextCompat and ResourcesCompat that give callers one class
 * for colors, drawables, color state lists, themed drawables and permission checks; nothing is
 * cached and each method returns exactly what the androidx call returns.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * リソースと権限を OS の版によらず同じ呼び方で取る（androidx の ContextCompat の上に立つ）。
 */
public final class ColorCompat {

    /**
     * Private constructor; the class holds only static methods and is never instantiated.
     */
    private ColorCompat() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    /** テーマを指定して Resources から Drawable を読む。theme が null なら既定のテーマ。 */
    public static Drawable load(Resources res, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, resId, theme);
    }

    /** 権限が与えられていれば PackageManager.PERMISSION_GRANTED、なければ PERMISSION_DENIED。 */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Returns the same value as checkSelfPermission, to which it delegates.
     */
    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
