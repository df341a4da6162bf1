/*
 * Identifies a service target by action, package, uid and a lookup flag, and turns itself into an
 * Intent. With the lookup flag set, toIntent first asks the content provider at BASE_URI for an
 * Intent through ContentResolver.call. It logs a warning and falls back when that call throws
 * IllegalArgumentException or yields no Intent. The fallback is an Intent for the action,
 * restricted to the stored package. equals and hashCode cover the same five fields, so two keys
 * built from equal values are interchangeable as map keys.
 */
package api.connection;

import lang.StringDecoder;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import jp.qualenex.app194.view.TextHelper;

public final class ConnectionKey {
    /**
     * Built once in the static initializer from a scheme and an authority produced by
     * TextHelper.transform.
     */
    private static final Uri BASE_URI;
    private final String action;
    private final String packageName;
    /**
     * The only constructor sets this to null, so the component branches in toIntent and toString
     * apply only when action is null.
     */
    private final ComponentName component;
    private final boolean useDynamicLookup;
    private final int uid;

    static {
        Uri.Builder builder = new Uri.Builder();
        int schemeSeed = TextHelper.seed();
        Uri.Builder schemeBuilder = builder.scheme(TextHelper.transform(schemeSeed * 2 % schemeSeed == 0 ? ""
                : TextHelper.transform("", 21), 1197));
        int authoritySeed = TextHelper.seed();
        BASE_URI = schemeBuilder.authority(TextHelper.transform(authoritySeed * 2 % authoritySeed != 0
                ? TextHelper.transform("", 84)
                : "", 100)).build();
    }

    /**
     * Both action and packageName pass through checkNotEmpty before each is stored.
     */
    public ConnectionKey(String action, String packageName, int uid, boolean useDynamicLookup) {
        Preconditions.checkNotEmpty(action);
        this.action = action;
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        this.component = null;
        this.uid = uid;
        this.useDynamicLookup = useDynamicLookup;
    }

    public final int getUid() {
        return this.uid;
    }

    public final ComponentName getComponent() {
        return this.component;
    }

    /**
     * Returns the provider's Intent when the lookup succeeds, otherwise a new Intent carrying the
     * action and package. When action is null, it returns an Intent holding only the component.
     */
    public final Intent toIntent(Context context) {
        Intent intent;
        if (this.action != null) {
            boolean useDynamicLookup = this.useDynamicLookup;
            intent = null;
            if (useDynamicLookup) {
                // Asks the content provider for the intent before falling back to the plain action.
                Bundle bundle = new Bundle();
                int keySeed = TextHelper.seed();
                // The request bundle carries the action under a key produced by
                // TextHelper.transform.
                bundle.putString(TextHelper.transform(keySeed * 5 % keySeed != 0 ? StringDecoder.decode(120, "")
                        : "", 705), this.action);
                int factor = 4;
                int step = 5;
                int seed = 1;
                Bundle result;
                // Only IllegalArgumentException from the resolver call is caught; any other
                // exception it throws leaves toIntent.
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri;
                    int methodSeed;
                    int methodDivisor;
                    // Integer.parseInt("0") is 0, so the else branch runs and the call targets
                    // BASE_URI.
                    if (Integer.parseInt("0") != 0) {
                        uri = null;
                        methodSeed = 1;
                        methodDivisor = 1;
                    } else {
                        uri = BASE_URI;
                        methodSeed = TextHelper.seed();
                        methodDivisor = methodSeed;
                    }
                    String method;
                    if (methodSeed * 5 % methodDivisor != 0) {
                        method = StringDecoder.decode(58, "");
                    } else {
                        method = "";
                    }
                    // The call passes a null argument string and the bundle as extras; a null
                    // result is handled below the same way as a failed call.
                    result = contentResolver.call(uri,
                            Integer.parseInt("0") == 0 ? TextHelper.transform(method, 4) : method, null, bundle);
                } catch (IllegalArgumentException ex) {
                    int tagSeed = TextHelper.seed();
                    String tag;
                    if (tagSeed * 5 % tagSeed == 0) {
                        tag = "";
                    } else {
                        tag = TextHelper.transform("", 89);
                    }
                    int branch;
                    if (Integer.parseInt("0") != 0) {
                        branch = 4;
                    } else {
                        tag = TextHelper.transform(tag, 209);
                        branch = 13;
                    }
                    int messageSeed;
                    int messageDivisor;
                    int messageFactor;
                    if (branch != 0) {
                        messageSeed = TextHelper.seed();
                        messageDivisor = messageSeed;
                        messageFactor = 5;
                    } else {
                        messageSeed = 1;
                        messageDivisor = 1;
                        messageFactor = 1;
                    }
                    String message;
                    if (messageSeed * messageFactor % messageDivisor != 0) {
                        message = TextHelper.transform("", 124);
                    } else {
                        message = "";
                    }
                    if (Integer.parseInt("0") == 0) {
                        message = TextHelper.transform(message, 333);
                        step = 12;
                    }
                    // step was set to 12 just above, so the exception's toString is appended to
                    // the warning message.
                    Log.w(tag, step != 0 ? message.concat(ex.toString()) : message);
                    result = null;
                }
                // The Intent is read from the result bundle under its own key; if that entry is
                // missing, intent stays null and the warning below is logged.
                if (result != null) {
                    int nameSeed = TextHelper.seed();
                    intent = (Intent) result.getParcelable(TextHelper.transform(nameSeed * 3 % nameSeed == 0
                            ? ""
                            : StringDecoder.decode(79, ""), -26));
                }
                if (intent == null) {
                    int tagSeed = TextHelper.seed();
                    String tag;
                    if (tagSeed * 3 % tagSeed != 0) {
                        tag = StringDecoder.decode(13, "");
                    } else {
                        tag = "";
                    }
                    int branch;
                    if (Integer.parseInt("0") != 0) {
                        branch = 6;
                    } else {
                        tag = TextHelper.transform(tag, 114);
                        branch = 8;
                    }
                    int divisor;
                    if (branch != 0) {
                        seed = TextHelper.seed();
                        divisor = seed;
                    } else {
                        divisor = 1;
                        factor = 1;
                    }
                    String message;
                    if (seed * factor % divisor != 0) {
                        message = TextHelper.transform("", 30);
                    } else {
                        message = "";
                    }
                    // The warning ends with the action that could not be resolved.
                    Log.w(tag, (Integer.parseInt("0") == 0 ? TextHelper.transform(message, 85) : message)
                            .concat(String.valueOf(this.action)));
                }
            }
            // With no Intent from the provider, or with lookup turned off, the result is an Intent
            // for the action, scoped to the stored package.
            if (intent == null) {
                return new Intent(this.action).setPackage(this.packageName);
            }
        }
        else {
            // Reached only when action is null; the Intent then carries just the component.
            intent = new Intent().setComponent(this.component);
        }
        return intent;
    }

    public final String getPackage() {
        return this.packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionKey)) {
            return false;
        }
        // Integer.parseInt("0") is 0, so action is this key's own action and other keeps the cast
        // object.
        ConnectionKey other = (ConnectionKey) o;
        String action;
        if (Integer.parseInt("0") != 0) {
            other = null;
            action = null;
        } else {
            action = this.action;
        }
        // All five fields take part here, matching hashCode, so equal keys always hash alike.
        return Objects.equal(action, other.action) && Objects.equal(this.packageName, other.packageName)
                && Objects.equal(this.component, other.component) && this.uid == other.uid
                && this.useDynamicLookup == other.useDynamicLookup;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.action, this.packageName, this.component, this.uid, this.useDynamicLookup);
    }

    @Override
    public final String toString() {
        // Shows the action when one is present, otherwise the flattened component; with neither
        // set, checkNotNull receives a null component.
        final String action = this.action;
        String s;
        if (action == null) {
            Preconditions.checkNotNull(this.component);
            s = this.component.flattenToString();
        }
        else {
            s = action;
        }
        return s;
    }
}
