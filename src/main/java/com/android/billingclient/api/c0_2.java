/*
 * Holds a client, a purchase token and a consume listener; when an executor calls call(), it
 * passes the token and listener to the client's M and returns that result as is.
 */
package com.android.billingclient.api;

import app.billing.ConsumeResponseListener;
import app.billing.PurchaseToken;

import java.util.concurrent.Callable;

/** Consuming a purchase, run on the billing client's executor. */
final class c0_2 implements Callable {
    private final b_2 a;
    private final PurchaseToken b;
    private final ConsumeResponseListener c;

    c0_2(b_2 client, PurchaseToken purchaseToken, ConsumeResponseListener listener) {
        this.a = client;
        this.b = purchaseToken;
        this.c = listener;
    }

    @Override
    public final Object call() {
        return a.M(b, c);
    }
}
