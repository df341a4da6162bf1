/*
 * Holds a client, a product details request and a listener so that an executor can run the query
 * later; call() passes the request and listener to the client's N and returns its result
 * unchanged.
 */
package com.android.billingclient.api;

import app.billing.PurchaseHistoryListener;

import java.util.concurrent.Callable;

/** The product details query, run on the billing client's executor. */
final class a0_2 implements Callable {
    private final b_2 a;
    private final QueryProductDetailsParams b;
    private final PurchaseHistoryListener c;

    a0_2(b_2 client, QueryProductDetailsParams params, PurchaseHistoryListener listener) {
        this.a = client;
        this.b = params;
        this.c = listener;
    }

    @Override
    public final Object call() {
        return a.N(b, c);
    }
}
