package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import org.json.JSONException;

/** The billing library's helpers: reads the store's answer bundles and writes its log. */
public final class b0_2 {
    /** Threads of the billing client's executor. */
    public static final int a = Runtime.getRuntime().availableProcessors();

    private b0_2() {
    }

    // The store's response code in an answer; an answer that carries no code is OK.
    public static int b(Bundle bundle, String tag) {
        // A missing answer counts as code 6, while a present answer with no code counts as OK.
        if (bundle == null) {
            int seed = StringDecoder.seed();
            i(tag, StringDecoder.decode(7, seed * 3 % seed != 0 ? TextHelper.transform("", 40) : ""));
            return 6;
        }
        int seed = StringDecoder.seed();
        Object code = bundle.get(StringDecoder.decode(54, seed * 4 % seed == 0 ? "" : StringDecoder.decode(27, "")));
        // The code may come as Integer or Long. A Long is narrowed to int and keeps only its low
        // 32 bits.
        if (code instanceof Integer) {
            return ((Integer) code).intValue();
        }
        if (code instanceof Long) {
            return (int) ((Long) code).longValue();
        }
        // No entry, or an entry of any other type, is taken as OK.
        h(tag, "The answer carries no response code; taken as OK.");
        return 0;
    }

    // The store's debug message in an answer, or an empty one.
    public static String e(Bundle bundle, String tag) {
        if (bundle == null) {
            i(tag, "No answer to read a debug message from.");
            return "";
        }
        int seed = StringDecoder.seed();
        Object message = bundle.get(StringDecoder.decode(188, seed * 3 % seed != 0 ? StringDecoder.decode(51, "") : ""));
        // A non-String value is treated like no message.
        if (message instanceof String) {
            return (String) message;
        }
        return "";
    }

    // The response code that an activity result carries.
    public static int a(Intent intent, String tag) {
        // A null intent counts as code 6 before any extras are read.
        if (intent == null) {
            int seed = StringDecoder.seed();
            i(tag, StringDecoder.decode(25, seed * 2 % seed != 0 ? TextHelper.transform("", 9) : ""));
            return 6;
        }
        return b(intent.getExtras(), tag);
    }

    // The billing result that an activity result or a broadcast carries.
    public static BillingResult d(Intent intent, String tag) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        // Never returns null. A missing intent becomes code 6 with a fixed message.
        if (intent == null) {
            int seed = StringDecoder.seed();
            i(tag, StringDecoder.decode(25, seed * 2 % seed != 0 ? TextHelper.transform("", 9) : ""));
            builder.setResponseCode(6);
            builder.setDebugMessage("The result carried no intent.");
            return builder.build();
        }
        Bundle extras = intent.getExtras();
        builder.setResponseCode(b(extras, tag));
        builder.setDebugMessage(e(extras, tag));
        return builder.build();
    }

    // Text of a response code, as the billing result prints it.
    public static String f(int code) {
        return Integer.toString(code);
    }

    // The purchases that an answer or a broadcast carries: each purchase's data with its signature.
    public static List<Purchase> g(Bundle extras) {
        // Null extras give null, not an empty list, so callers must handle the two cases apart.
        if (extras == null) {
            return null;
        }
        int seed = StringDecoder.seed();
        ArrayList<String> dataList = extras.getStringArrayList(StringDecoder.decode(527, seed * 5 % seed != 0 ? StringDecoder.decode(31, "") : ""));
        int seed2 = StringDecoder.seed();
        ArrayList<String> signatureList = extras.getStringArrayList(StringDecoder.decode(30, seed2 * 4 % seed2 == 0 ? "" : TextHelper.transform("", 51)));
        List<Purchase> purchases = new ArrayList<>();
        // With no list present, falls back to a single purchase and its signature. If either one
        // is missing, the result is null.
        if (dataList == null) {
            int seed3 = StringDecoder.seed();
            String data = extras.getString(StringDecoder.decode(3, seed3 * 2 % seed3 == 0 ? "" : StringDecoder.decode(8, "")));
            String signature = extras.getString("INAPP_DATA_SIGNATURE");
            Purchase purchase = k(data, signature);
            if (purchase == null) {
                h("BillingHelper", "The answer carries no purchase with its signature.");
                return null;
            }
            purchases.add(purchase);
            return purchases;
        }
        for (int index = 0; index < dataList.size(); index++) {
            // Signatures pair with data by index. A missing or short signature list drops those
            // purchases instead of failing.
            String signature = signatureList != null && index < signatureList.size() ? signatureList.get(index) : null;
            Purchase purchase = k(dataList.get(index), signature);
            if (purchase != null) {
                purchases.add(purchase);
            }
        }
        return purchases;
    }

    private static Purchase k(String data, String signature) {
        // Data without a signature never becomes a Purchase.
        if (data == null || signature == null) {
            return null;
        }
        try {
            return new Purchase(data, signature);
        } catch (JSONException exception) {
            j("BillingHelper", "A purchase's data could not be read.", exception);
            return null;
        }
    }

    // Extra parameters of a purchases query: the library version and the features asked for.
    public static Bundle c(boolean extendedApi, boolean autoPending, boolean oneTimeProducts, boolean prepaidPlans, String version) {
        Bundle extraParams = new Bundle();
        int seed = StringDecoder.seed();
        extraParams.putString(StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.decode(51, "") : ""), version);
        if (extendedApi) {
            extraParams.putBoolean("enableExtendedApi", true);
        }
        // The key is written only when autoPending is set, and its value is oneTimeProducts.
        if (autoPending) {
            extraParams.putBoolean("enablePendingPurchases", oneTimeProducts);
        }
        if (prepaidPlans) {
            extraParams.putBoolean("enablePrepaidPlans", true);
        }
        return extraParams;
    }

    // Info log of the billing library.
    public static void h(String tag, String message) {
        Log.i(tag, message);
    }

    // Warning log of the billing library.
    public static void i(String tag, String message) {
        Log.w(tag, message);
    }

    // Error log of the billing library, with the failure.
    public static void j(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
