package com.android.billingclient.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it: its data (JSON) and the store's signature of that data. */
public class Purchase {
    private final String a;
    private final String b;
    private final JSONObject c;

    /**
     * Throws JSONException unless originalJson is a JSON object; the raw text is kept as given for
     * equality, hashing and toString.
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    // Package of the app the purchase was made in.
    public String a() {
        return c.optString("packageName");
    }

    // The store's signature of the purchase data.
    public String b() {
        return b;
    }

    // Order id.
    public String c() {
        String orderId = c.optString("orderId");
        // A missing or empty orderId comes back as null, never as an empty string.
        return TextUtils.isEmpty(orderId) ? null : orderId;
    }

    // Ids of the products bought.
    public List<String> d() {
        ArrayList<String> products = new ArrayList<>();
        // A productIds array wins over the single productId field, even when the array is empty.
        JSONArray list = c.optJSONArray("productIds");
        if (list != null) {
            for (int index = 0; index < list.length(); index++) {
                products.add(list.optString(index));
            }
            return products;
        }
        String productId = c.optString("productId");
        if (!TextUtils.isEmpty(productId)) {
            products.add(productId);
        }
        return products;
    }

    // State of the purchase as the store wrote it (2: pending).
    public int e() {
        // A missing purchaseState reads as 1.
        return c.optInt("purchaseState", 1);
    }

    // Time of the purchase, in milliseconds.
    public long f() {
        return c.optLong("purchaseTime");
    }

    // Token of the purchase, which consuming it takes.
    public String g() {
        return c.optString("purchaseToken");
    }

    // Token of the purchase, under the name the point purchase screen calls.
    public String h() {
        return g();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) other;
        // Compares raw text, so the same fields in another key order or spacing are unequal;
        // hashCode uses the JSON alone, which equal purchases share.
        return TextUtils.equals(a, purchase.a) && TextUtils.equals(b, purchase.b);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
