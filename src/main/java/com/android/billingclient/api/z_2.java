/*
 * Queries the billing service for the details of a list of skus on behalf of a listener. It splits
 * the list into chunks of at most 20 and sends one request per chunk through the client's service
 * (a.g.g). Each chunk's answer is checked in turn. A thrown call, a null answer, a non-zero
 * response code, a missing details list or an unreadable entry each logs an event through a.f,
 * reports that result with a null list to the listener and ends the whole query. In that case
 * details collected from earlier chunks are dropped. Each exit path reports to the listener once,
 * and only the path where every chunk passes hands over the collected details, with m_2.l.
 */
package com.android.billingclient.api;

import android.os.Bundle;

import app.billing.BillingEventProtos;
import app.billing.SkuDetailsListener;

import com.google.android.gms.internal.play_billing.b0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import org.json.JSONException;

/**
 * The sku details query, run on the billing client's executor: asks the store for the skus in
 * chunks of at most 20 and hands the collected details to the listener.
 */
final class z_2 implements Callable {
    private final b_2 a;
    private final String b;
    private final List<String> c;
    private final String d;
    private final SkuDetailsListener e;

    /**
     * The sku list is kept by reference and sliced during call(), so it must not change while the
     * query runs.
     */
    z_2(b_2 client, String skuType, List<String> skus, String proxyPackage, SkuDetailsListener listener) {
        this.a = client;
        this.b = skuType;
        this.c = skus;
        this.d = proxyPackage;
        this.e = listener;
    }

    @Override
    public final Object call() {
        int tagSeed = StringDecoder.seed();
        String tag = StringDecoder.decode(5, tagSeed * 3 % tagSeed == 0 ? "" : TextHelper.transform("", 18));
        List<SkuDetails> details = new ArrayList<>();
        int size = c.size();
        // With 45 skus the loop sends three requests: indices 0 to 19, 20 to 39, and 40 to 44, the
        // last bounded by Math.min(60, 45).
        for (int start = 0; start < size; start += 20) {
            // Copied into a fresh ArrayList because the bundle takes an ArrayList and subList is
            // only a view of c.
            ArrayList<String> chunk = new ArrayList<>(c.subList(start, Math.min(start + 20, size)));
            Bundle querySkus = new Bundle();
            int listSeed = StringDecoder.seed();
            querySkus.putStringArrayList(StringDecoder.decode(4, listSeed * 5 % listSeed != 0 ? TextHelper.transform("", 72) : ""), chunk);
            Bundle extraParams = new Bundle();
            int versionSeed = StringDecoder.seed();
            extraParams.putString(StringDecoder.decode(4, versionSeed * 3 % versionSeed != 0 ? StringDecoder.decode(51, "") : ""), a.b);
            // A null proxy package leaves the key out of the extra parameters entirely.
            if (d != null) {
                extraParams.putString("proxyPackage", d);
            }
            Bundle response;
            try {
                // API version 9 is used when a.n is set, 3 otherwise; one call per chunk crosses
                // to the service.
                response = a.g.g(a.n ? 9 : 3, a.e.getPackageName(), b, querySkus, extraParams);
            } catch (Exception exception) {
                // Any exception from the service ends the whole query with m_2.m, discarding
                // details from earlier chunks.
                b0_2.j(tag, "The sku details query failed.", exception);
                a.f.c(BillingEventProtos.buildLoggingEvent(43, 8, m_2.m));
                e.onSkuDetailsResponse(m_2.m, null);
                return null;
            }
            if (response == null) {
                b0_2.i(tag, "The sku details query got no answer.");
                a.f.c(BillingEventProtos.buildLoggingEvent(44, 8, m_2.B));
                e.onSkuDetailsResponse(m_2.B, null);
                return null;
            }
            // b0_2.b treats an answer without a code as 0, so such an answer continues as a
            // success.
            int responseCode = b0_2.b(response, tag);
            String debugMessage = b0_2.e(response, tag);
            if (responseCode != 0) {
                BillingResult result = m_2.a(responseCode, debugMessage);
                a.f.c(BillingEventProtos.buildLoggingEvent(23, 8, result));
                e.onSkuDetailsResponse(result, null);
                return null;
            }
            int detailsSeed = StringDecoder.seed();
            ArrayList<String> detailsJson = response.getStringArrayList(
                    StringDecoder.decode(6, detailsSeed * 4 % detailsSeed == 0 ? "" : TextHelper.transform("", 30)));
            if (detailsJson == null) {
                b0_2.i(tag, "The answer carries no details list.");
                // A success code without the details list is reported as code 4, keeping the
                // store's debug message.
                BillingResult result = m_2.a(4, debugMessage);
                a.f.c(BillingEventProtos.buildLoggingEvent(45, 8, result));
                e.onSkuDetailsResponse(result, null);
                return null;
            }
            // One unreadable entry aborts the whole query with code 6 rather than skipping that
            // sku.
            for (String json : detailsJson) {
                try {
                    SkuDetails sku = new SkuDetails(json);
                    b0_2.h(tag, String.valueOf(sku));
                    details.add(sku);
                } catch (JSONException | IllegalArgumentException exception) {
                    b0_2.j(tag, "A sku's details could not be read.", exception);
                    BillingResult result = m_2.a(6, debugMessage);
                    a.f.c(BillingEventProtos.buildLoggingEvent(47, 8, result));
                    e.onSkuDetailsResponse(result, null);
                    return null;
                }
            }
        }
        // An empty sku list skips the loop and reaches this line, reporting an empty list.
        e.onSkuDetailsResponse(m_2.l, details);
        return null;
    }
}
