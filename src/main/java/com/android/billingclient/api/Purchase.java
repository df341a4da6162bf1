package com.android.billingclient.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it: its data (JSON) and the store's signature of that data. */
public class Purchase {
    private final String a;
    private final String b;
    private final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    // Package of the app the purchase was made in.
    public String a() {
        int seed = StringDecoder.seed();
        return c.optString(StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 47)));
    }

    // The store's signature of the purchase data.
    public String b() {
        return b;
    }

    // Order id.
    public String c() {
        int seed = StringDecoder.seed();
        String orderId = c.optString(StringDecoder.decode(70, seed * 2 % seed == 0 ? "" : StringDecoder.decode(3, "")));
        return TextUtils.isEmpty(orderId) ? null : orderId;
    }

    // Ids of the products bought.
    public List<String> d() {
        ArrayList<String> products = new ArrayList<>();
        int seed = StringDecoder.seed();
        JSONArray list = c.optJSONArray(StringDecoder.decode(41, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 12)));
        if (list != null) {
            for (int index = 0; index < list.length(); index++) {
                products.add(list.optString(index));
            }
            return products;
        }
        int seed2 = StringDecoder.seed();
        String productId = c.optString(StringDecoder.decode(32, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(4, "")));
        if (!TextUtils.isEmpty(productId)) {
            products.add(productId);
        }
        return products;
    }

    // State of the purchase as the store wrote it (2: pending).
    public int e() {
        int seed = StringDecoder.seed();
        return c.optInt(StringDecoder.decode(13, seed * 5 % seed == 0 ? "" : StringDecoder.decode(66, "")), 1);
    }

    // Time of the purchase, in milliseconds.
    public long f() {
        int seed = StringDecoder.seed();
        return c.optLong(StringDecoder.decode(94, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 5)));
    }

    // Token of the purchase, which consuming it takes.
    public String g() {
        int seed = StringDecoder.seed();
        return c.optString(StringDecoder.decode(17, seed * 4 % seed == 0 ? "" : StringDecoder.decode(8, "")));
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
