/*
 * A broadcast receiver that compares the scheme-specific part of an intent's data URI with a fixed
 * string from StringDecoder. On a match it calls its PackageCallback and then unregisters itself;
 * an intent without data never matches.
 */
package app.lifecycle;

import lang.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PackageRemovedReceiver extends BroadcastReceiver {
    /**
     * Must be the context the receiver was registered with, because unregister uses this field and
     * not the context passed to onReceive.
     */
    Context context;
    private final PackageCallback listener;

    public PackageRemovedReceiver(PackageCallback listener) {
        this.listener = listener;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, and it clears the field, so a later call skips unregisterReceiver instead of
     * unregistering twice.
     */
    public final synchronized void unregister() {
        if (context != null) {
            context.unregisterReceiver(this);
        }
        context = null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String schemeSpecificPart = data != null ? data.getSchemeSpecificPart() : null;
        int seed = StringDecoder.seed();
        if (StringDecoder.decode(1855, seed * 3 % seed == 0 ? "" : StringDecoder.decode(60, "")).equals(schemeSpecificPart)) {
            listener.onPackageRemoved();
            unregister();
        }
    }
}
