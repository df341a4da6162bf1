package com.android.vending.billing;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.a2_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Google Play's billing service (the store), which is a host and is not rebuilt:
 * the app's bundled billing client (com.android.billingclient.api.b_2) binds to it and calls it
 * through com.google.android.gms.internal.play_billing.b3_2.
 *
 * It answers unpaid: billing is supported, each product asked for is described, the member owns
 * no purchase, and a purchase flow ends as cancelled by the member (response code 1). Only a
 * test's own call to setPurchase makes the member own a purchase: it is then listed by the
 * purchases query, a purchase flow for it answers "already owned" (7), and consuming it removes it.
 *
 * The first commit's billing code names the keys of the values passed to and from the store (response
 * code, product ids, details list, purchase lists) through the obfuscator, whose strings read
 * blank in this build; the stand-in answers under the key the app asks for, which is the blank
 * key (KEY) for every value it writes, except in a purchase's and a product's data, which Purchase and SkuDetails read under
 * the store's names (productId, purchaseToken, type). The billing interface it attaches (a2_2)
 * has its plain name.
 *
 * Registering it (Robolectric, from a test or the start): the billing client looks the service up
 * with intent() and binds to component(), so
 *   shadowOf(packageManager).addServiceIfNotPresent(component());
 *   shadowOf(packageManager).addIntentFilterForService(component(), intentFilter());
 *   shadowOf(application).setComponentNameAndServiceForBindService(component(), binder());
 */
public class StoreBillingService extends Service {
    /** The key of every value the app's billing code reads (blank in this build). */
    public static final String KEY = "";
    /** The store's package and the service's action, as the app's billing code asks for them (blank in this build). */
    public static final String PACKAGE = "";
    public static final String ACTION = "";

    private static final Map<String, String> OWNED = new LinkedHashMap<>();
    private static final Store STORE = new Store();

    /** The intent the billing client looks the service up with. */
    public static Intent intent() {
        return new Intent(ACTION).setPackage(PACKAGE);
    }

    public static IntentFilter intentFilter() {
        return new IntentFilter(ACTION);
    }

    public static ComponentName component() {
        return new ComponentName(PACKAGE, StoreBillingService.class.getName());
    }

    /** The binder the billing client is handed when it binds. */
    public static IBinder binder() {
        return STORE;
    }

    /** A test's own call: the member owns a purchase of the product (its data is the purchase's JSON). */
    public static synchronized void setPurchase(String productId, String purchaseToken) {
        try {
            JSONObject data = new JSONObject();
            data.put("productId", productId);
            data.put("purchaseToken", purchaseToken);
            OWNED.put(productId, data.toString());
        } catch (JSONException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    /** Back to unpaid: the member owns nothing. */
    public static synchronized void clearPurchases() {
        OWNED.clear();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return STORE;
    }

    private static Bundle code(int responseCode) {
        Bundle answer = new Bundle();
        answer.putInt(KEY, responseCode);
        return answer;
    }

    /** The store's answers. */
    private static final class Store extends a2_2 {
        @Override
        public int o(int apiVersion, String packageName, String type) {
            return 0;
        }

        @Override
        public int r(int apiVersion, String packageName, String type, Bundle extraParams) {
            return 0;
        }

        @Override
        public Bundle g(int apiVersion, String packageName, String type, Bundle skus, Bundle extraParams) {
            ArrayList<String> asked = skus == null ? null : skus.getStringArrayList(KEY);
            ArrayList<String> details = new ArrayList<>();
            if (asked != null) {
                for (String productId : asked) {
                    try {
                        // Every id asked for is described, with only its id and type. The real
                        // store describes only the products set up for the app, and adds their
                        // price and title.
                        JSONObject product = new JSONObject();
                        product.put("productId", productId);
                        product.put("type", type);
                        details.add(product.toString());
                    } catch (JSONException exception) {
                        return code(6);
                    }
                }
            }
            Bundle answer = new Bundle();
            answer.putStringArrayList(KEY, details);
            return answer;
        }

        @Override
        public Bundle s(int apiVersion, String packageName, String type, String continuationToken) {
            return t(apiVersion, packageName, type, continuationToken, null);
        }

        @Override
        public Bundle t(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
            Bundle answer = new Bundle();
            synchronized (StoreBillingService.class) {
                answer.putStringArrayList(KEY, new ArrayList<>(OWNED.values()));
            }
            return answer;
        }

        @Override
        public Bundle u(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            synchronized (StoreBillingService.class) {
                return code(OWNED.containsKey(sku) ? 7 : 1);
            }
        }

        @Override
        public Bundle l(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
            return u(apiVersion, packageName, sku, type, developerPayload);
        }

        @Override
        public int h(int apiVersion, String packageName, String purchaseToken) {
            synchronized (StoreBillingService.class) {
                for (Map.Entry<String, String> entry : OWNED.entrySet()) {
                    try {
                        if (new JSONObject(entry.getValue()).optString("purchaseToken").equals(purchaseToken)) {
                            OWNED.remove(entry.getKey());
                            return 0;
                        }
                    } catch (JSONException exception) {
                        return 6;
                    }
                }
            }
            return 8;
        }

        @Override
        public Bundle i(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
            return code(h(apiVersion, packageName, purchaseToken));
        }
    }
}
