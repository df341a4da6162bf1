/*
 * Callable that queries purchases of one product type through b_2.access$3700, passing 9, and
 * reports the billing result to the listener. When the query returns no purchase list, the
 * listener gets r5.q() in place of null.
 */
package com.android.billingclient.api;

import app.billing.PurchasesListener;
import app.billing.PurchasesResult;

import com.google.android.gms.internal.play_billing.r5;

import java.util.concurrent.Callable;

final class j0_2 implements Callable {
    final String a;
    final b_2 c;
    final PurchasesListener b;

    j0_2(b_2 owner, String productType, PurchasesListener purchasesListener) {
        this.c = owner;
        this.a = productType;
        this.b = purchasesListener;
    }

    @Override
    public final Object call() {
        b_2 owner = this.c;
        String productType = this.a;
        PurchasesResult result = b_2.access$3700(owner, productType, 9);
        if (result.getPurchases() != null) {
            this.b.onQueryPurchasesResponse(result.getBillingResult(), result.getPurchases());
        } else {
            this.b.onQueryPurchasesResponse(result.getBillingResult(), r5.q());
        }
        return null;
    }
}
