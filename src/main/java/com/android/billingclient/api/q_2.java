/*
 * Result of p_2.b(); its constructor stores none of its three arguments.
 */
package com.android.billingclient.api;

import app.billing.ConfigParam;

public final class q_2 {
   q_2(boolean enablePendingPurchases, boolean enableAltBillingDialog, ConfigParam externalOfferDisclosureListener) {
   }
}
