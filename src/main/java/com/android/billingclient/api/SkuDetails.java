package com.android.billingclient.api;

import android.text.TextUtils;


import org.json.JSONException;
import org.json.JSONObject;

/** A product as the store describes it through the older sku details query (JSON). */
@Deprecated
public class SkuDetails {
    private final String a;
    private final JSONObject b;

    /**
     * Throws JSONException for text that isn't a JSON object, and IllegalArgumentException when
     * productId or type is missing or empty, so every instance has both.
     */
    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        if (TextUtils.isEmpty(c())) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (TextUtils.isEmpty(e())) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
    }

    // Product id.
    public String c() {
        return b.optString("productId");
    }

    // Product type.
    public String e() {
        return b.optString("type");
    }

    // Kind of the offer (0: none).
    final int f() {
        // A missing offer_type reads as 0.
        return b.optInt("offer_type");
    }

    // Id token of the offer.
    final String g() {
        return b.optString("offer_id_token");
    }

    // Tag of the offer.
    final String h() {
        return b.optString("offer_tag");
    }

    // Id of the offer.
    final String j() {
        return b.optString("offer_id");
    }

    // Store document id of the product.
    final String i() {
        return b.optString("serializedDocid");
    }

    // Token of the details, which the purchase flow hands back to the store.
    final String k() {
        return b.optString("skuDetailsToken");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkuDetails)) {
            return false;
        }
        // Equal only for identical raw text; the same fields in another key order are unequal.
        return TextUtils.equals(a, ((SkuDetails) other).a);
    }

    @Override
    public int hashCode() {
        // Hashes the same raw text that equals compares, keeping the two consistent.
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
