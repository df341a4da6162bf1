package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import app.billing.AccountIdParams;
import app.billing.BillingSetupListener;
import app.billing.BuilderParam;
import app.billing.ConsumeResponseListener;
import app.billing.PurchaseHistoryListener;
import app.billing.PurchaseToken;
import app.billing.PurchasesListener;
import app.billing.PurchasesUpdateListener;
import app.billing.SkuDetailsListener;
import billing.BillingOptions;
import billing.ConnectionOptions;


/**
 * The billing client of the bundled billing library: newBuilder(context) … build() gives the
 * library's client (b_2), which talks to the store's billing service.
 */
public abstract class BillingClient {

    /** The store's response codes. */
    public interface BillingResponseCode {
        /**
         * Negative codes come before OK and are the client-side outcomes; 9 to 11 have no constant
         * here.
         */
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    /**
     * Each call returns a fresh builder; nothing is shared between the clients it builds.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    // Consumes a purchase.
    public abstract void a(PurchaseToken purchaseToken, ConsumeResponseListener listener);

    // Ends the connection to the billing service.
    public abstract void b();

    // Whether the store supports a feature.
    public abstract BillingResult c(String feature);

    // Starts the purchase flow.
    public abstract BillingResult d(Activity activity, BillingFlowParams params);

    // Queries product details.
    public abstract void f(QueryProductDetailsParams params, PurchaseHistoryListener listener);

    // Queries the member's owned purchases.
    public abstract void g(AccountIdParams params, PurchasesListener listener);

    // Queries sku details.
    public abstract void h(SkuDetailsParams params, SkuDetailsListener listener);

    // Connects to the billing service.
    public abstract void i(BillingSetupListener listener);

    // Whether the client is connected.
    public abstract boolean k();

    /**
     * Each public name calls the matching short abstract method, which the concrete client
     * implements.
     */
    public final void startConnection(BillingSetupListener listener) {
        i(listener);
    }

    public final void endConnection() {
        b();
    }

    public final BillingResult isFeatureSupported(String feature) {
        return c(feature);
    }

    public final BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return d(activity, params);
    }

    public final void queryProductDetailsAsync(QueryProductDetailsParams params, PurchaseHistoryListener listener) {
        f(params, listener);
    }

    public final void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsListener listener) {
        h(params, listener);
    }

    /** Builds the library's client for a context and the listener of the purchases it makes. */
    public static final class Builder {
        private final Context a;
        /**
         * Stays null until b() is called, and a() refuses to build without it.
         */
        private q_2 b;
        /**
         * Optional: whether it is null decides which constructor a() calls.
         */
        private PurchasesUpdateListener c;

        private Builder(Context context) {
            this.a = context;
        }

        // Enables pending purchases, which the client requires.
        public Builder b() {
            // Must be called before a(); skipping it makes a() throw IllegalArgumentException.
            this.b = new p_2((BuilderParam) null).a().b();
            return this;
        }

        // The listener of the purchases the client makes.
        public Builder c(PurchasesUpdateListener listener) {
            this.c = listener;
            return this;
        }

        /**
         * The checks run in this order: context first, then pending purchases. A missing listener
         * is not an error.
         */
        public BillingClient a() {
            if (this.a == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (this.b == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            // Without a listener the client gets null ConnectionOptions; with one, null
            // BillingOptions. No other options are ever passed.
            if (this.c == null) {
                return new b_2(null, this.b, this.a, (ConnectionOptions) null, null);
            }
            return new b_2(null, this.b, this.a, this.c, (BillingOptions) null, null);
        }
    }
}
