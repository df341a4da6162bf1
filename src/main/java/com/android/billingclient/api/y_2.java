/*
 * Wraps one x_2 receiver, built with this manager and either a purchases-update listener or a
 * response listener. e passes the stored context and a two-action filter to the receiver's c, d
 * passes the same context to the receiver's d, and b and c hand back the listeners through x_2's
 * static accessors.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.content.IntentFilter;

import app.billing.PurchasesUpdateListener;
import billing.BillingOptions;
import billing.ResponseListener;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

/** Holds the billing client's purchases receiver (x_2) and registers it while the client is connected. */
final class y_2 {
    private final Context a;
    private final x_2 b;

    y_2(Context context, PurchasesUpdateListener listener, BillingOptions options, l_2 logger) {
        this.a = context;
        this.b = new x_2(this, listener, null, logger, null);
    }

    /**
     * Builds the receiver around a ResponseListener instead of a purchases-update listener.
     */
    y_2(Context context, ResponseListener listener, l_2 logger) {
        this.a = context;
        this.b = new x_2(this, listener, logger, null);
    }

    static x_2 a(y_2 manager) {
        return manager.b;
    }

    final ResponseListener b() {
        return x_2.a(b);
    }

    final PurchasesUpdateListener c() {
        return x_2.b(b);
    }

    // Stops receiving purchase results.
    final void d() {
        b.d(a);
    }

    // Receives the purchase results that the purchase screen broadcasts.
    final void e() {
        IntentFilter filter = new IntentFilter();
        int seed = StringDecoder.seed();
        // Each action string comes from the decoder; both go into one filter, which is then handed
        // to the receiver in a single call.
        filter.addAction(StringDecoder.decode(441, seed * 2 % seed != 0 ? TextHelper.transform("", 28) : ""));
        int seed2 = StringDecoder.seed();
        filter.addAction(StringDecoder.decode(1197, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(102, "")));
        b.c(a, filter);
    }
}
