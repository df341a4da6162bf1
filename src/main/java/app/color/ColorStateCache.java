/*
 * Resolves ColorStateList resources for a Context. On API 23 and later it defers to
 * Context.getColorStateList; below that it checks a per-Context cache, then inflates the
 * resource's XML, and finally falls back to ColorCompat. Cached lists are keyed by resource id in
 * a SparseArray held per Context in a WeakHashMap. Each entry remembers the Configuration current
 * when it was stored, and a lookup under an unequal configuration discards the entry. All cache
 * reads and writes happen under one lock.
 */
package app.color;

import lang.StringDecoder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import android.content.Context;

import java.util.WeakHashMap;

import jp.qualenex.app194.view.TextHelper;

import compat.ColorCompat;

import res.ColorStateListParser;

public final class ColorStateCache {
    /**
     * One reusable TypedValue per thread, handed out by obtainTypedValue so isColorResourceType
     * does not allocate one on every call.
     */
    private static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<TypedValue>();
    /**
     * Weak keys let a Context's cached lists be dropped once nothing else holds that Context.
     */
    private static final WeakHashMap<Context, SparseArray<CachedColorStateList>> colorStateCache = new WeakHashMap<Context, SparseArray<CachedColorStateList>>(0);
    /**
     * Guards colorStateCache and every SparseArray inside it, since neither WeakHashMap nor
     * SparseArray is thread-safe.
     */
    private static final Object cacheLock = new Object();

    /**
     * Creates the Context's SparseArray on first use and pairs the list with the configuration in
     * effect at store time.
     */
    private static void cacheColorStateList(Context context, int resourceId, ColorStateList resources) {
        synchronized (cacheLock) {
            final WeakHashMap<Context, SparseArray<CachedColorStateList>> cache = colorStateCache;
            SparseArray<CachedColorStateList> entries = cache.get(context);
            if (entries == null) {
                entries = new SparseArray<CachedColorStateList>();
                cache.put(context, entries);
            }
            // SparseArray.append is fastest for ascending ids but accepts any id, and it replaces
            // an existing mapping for the same id.
            entries.append(resourceId, new CachedColorStateList(resources,
                    context.getResources().getConfiguration()));
        }
    }

    /**
     * Returns null on any miss, and also when the configuration no longer matches; removing the
     * stale entry makes the caller re-inflate and re-cache it.
     */
    private static ColorStateList getCachedColorStateList(Context context, int resourceId) {
        synchronized (cacheLock) {
            final SparseArray<CachedColorStateList> entries = colorStateCache.get(context);
            if (entries != null && entries.size() > 0) {
                final CachedColorStateList cached = entries.get(resourceId);
                if (cached != null) {
                    final Configuration configuration = context.getResources().getConfiguration();
                    if (cached.configuration.equals(configuration)) {
                        return cached.colorStateList;
                    } else {
                        entries.remove(resourceId);
                    }
                }
            }
        }

        return null;
    }

    public static ColorStateList loadColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The platform lookup applies the context's theme itself, so the local cache is not
            // used at all on these versions.
            return context.getColorStateList(resId);
        }

        // Below API 23 the order is fixed: cache first, then inflate and cache, then the
        // ColorCompat fallback.
        ColorStateList tintColos = getCachedColorStateList(context, resId);
        if (tintColos != null) {
            return tintColos;
        }

        tintColos = inflateColorStateList(context, resId);
        if (tintColos != null) {
            // Only successful inflations are cached, so a failed or inline-colour id is retried on
            // every call and ends up at ColorCompat.
            cacheColorStateList(context, resId, tintColos);
            return tintColos;
        }

        return ColorCompat.getColorStateList(context, resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    /**
     * Callers overwrite the returned TypedValue, so it must not be kept across calls on the same
     * thread.
     */
    private static TypedValue obtainTypedValue() {
        TypedValue tv = typedValueHolder.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueHolder.set(tv);
        }
        return tv;
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        if (isColorResourceType(context, resId)) {
            // The resource is an inline color value, so we can't inflate it as a
            // color state list
            return null;
        }
        final Resources r = context.getResources();
        // A missing id already throws from getValue in isColorResourceType, and getXml is also
        // outside the try, so lookup failures reach the caller rather than being logged.
        final XmlResourceParser parser = r.getXml(resId);
        try {
            return ColorStateListParser.inflate(r, parser, context.getTheme());
        } catch (Exception e) {
            int tagKey;
            int tagShift;
            if (Integer.parseInt("0") != 0) {
                tagKey = 1;
                tagShift = 1;
            } else {
                tagKey = StringDecoder.key();
                tagShift = 79;
            }
            String tag = StringDecoder.decode(tagShift,
                    tagKey * 3 % tagKey == 0 ? "" : TextHelper.decode("", 98));
            int messageKey = 1;
            int factor = 4;
            int step;
            int messageShift;
            if (Integer.parseInt("0") != 0) {
                step = 9;
                messageShift = 1;
            } else {
                step = 13;
                messageShift = 4;
            }
            int divisor;
            if (step != 0) {
                messageKey = StringDecoder.key();
                divisor = messageKey;
            } else {
                divisor = 1;
                factor = 1;
            }

            Log.e(tag, StringDecoder.decode(messageShift,
                    messageKey * factor % divisor != 0 ? TextHelper.decode("", 15) : ""), e);
        }
        return null;
    }

    private static boolean isColorResourceType(Context context, int resId) {
        final Resources r = context.getResources();
        final TypedValue value = obtainTypedValue();
        // resolveRefs is true, so a colour that refers to another colour resource is followed to
        // its final value before the type check.
        r.getValue(resId, value, true);

        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    /**
     * Immutable pairing of a list with the Configuration it was cached under.
     */
    private static class CachedColorStateList {
        final ColorStateList colorStateList;
        final Configuration configuration;

        CachedColorStateList(ColorStateList resources, Configuration configuration) {
            this.colorStateList = resources;
            this.configuration = configuration;
        }
    }

}
