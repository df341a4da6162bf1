/*
 * Receives a billing result with a list of product details. The two default methods let callers
 * invoke it under other names, and each one simply forwards to onPurchaseHistoryResponse.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseHistoryListener
{
    void onPurchaseHistoryResponse(BillingResult result, List<com.android.billingclient.api.ProductDetails> products);

    // The names the bundled billing client calls the listener by.
    default void onResponse(BillingResult result, List<com.android.billingclient.api.ProductDetails> products)
    {
        onPurchaseHistoryResponse(result, products);
    }

    default void onResult(BillingResult result, List<com.android.billingclient.api.ProductDetails> products)
    {
        onPurchaseHistoryResponse(result, products);
    }
}
