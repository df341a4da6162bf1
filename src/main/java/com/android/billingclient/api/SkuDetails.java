package com.android.billingclient.api;

import android.text.TextUtils;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/** A product as the store describes it through the older sku details query (JSON). */
@Deprecated
public class SkuDetails {
    private final String a;
    private final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        if (TextUtils.isEmpty(c())) {
            int seed = StringDecoder.seed();
            throw new IllegalArgumentException(StringDecoder.decode(44, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 7)));
        }
        if (TextUtils.isEmpty(e())) {
            int seed = StringDecoder.seed();
            throw new IllegalArgumentException(StringDecoder.decode(83, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 4)));
        }
    }

    // Product id.
    public String c() {
        int seed = StringDecoder.seed();
        return b.optString(StringDecoder.decode(32, seed * 5 % seed == 0 ? "" : StringDecoder.decode(80, "")));
    }

    // Product type.
    public String e() {
        int seed = StringDecoder.seed();
        return b.optString(StringDecoder.decode(80, seed * 4 % seed == 0 ? "" : StringDecoder.decode(32, "")));
    }

    // Kind of the offer (0: none).
    final int f() {
        int seed = StringDecoder.seed();
        return b.optInt(StringDecoder.decode(9, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 61)));
    }

    // Id token of the offer.
    final String g() {
        int seed = StringDecoder.seed();
        return b.optString(StringDecoder.decode(61, seed * 2 % seed == 0 ? "" : StringDecoder.decode(9, "")));
    }

    // Tag of the offer.
    final String h() {
        int seed = StringDecoder.seed();
        return b.optString(StringDecoder.decode(73, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 2)));
    }

    // Id of the offer.
    final String j() {
        int seed = StringDecoder.seed();
        return b.optString(StringDecoder.decode(1785, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 27)));
    }

    // Store document id of the product.
    final String i() {
        int seed = StringDecoder.seed();
        return b.optString(StringDecoder.decode(20, seed * 3 % seed == 0 ? "" : StringDecoder.decode(44, "")));
    }

    // Token of the details, which the purchase flow hands back to the store.
    final String k() {
        int seed = StringDecoder.seed();
        return b.optString(StringDecoder.decode(363, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 16)));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkuDetails)) {
            return false;
        }
        return TextUtils.equals(a, ((SkuDetails) other).a);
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
