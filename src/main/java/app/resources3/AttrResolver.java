/*
 * Reads drawable and color-state-list attributes from a TypedArray, first loading any referenced
 * resource id through ColorCompat with the given context and otherwise using the TypedArray's own
 * getter.
 */
package app.resources3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import compat.ColorCompat;

// currently only implement resolveDrawable & resolveColorStateList
public class AttrResolver {
    /**
     * Resolves possible theme attribute reference inside a TypedArray, e.g. attrs.xml \ styles.xml
     */
    public static Drawable resolveDrawable(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            // A resource id of 0 means the value is not a resource reference, so there is nothing
            // to load through ColorCompat.
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = ColorCompat.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        // Reached when the index has no value, holds no resource id, or ColorCompat returned null.
        return array.getDrawable(index);
    }


    /**
     * Same order as resolveDrawable: a referenced resource loaded through ColorCompat wins over
     * the TypedArray's own value.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray array,
                                                       int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList csl = ColorCompat.getColorStateList(context, resourceId);
                if (csl != null) {
                    return csl;
                }
            }
        }
        return array.getColorStateList(index);
    }
}
