/*
 * Receives the result of a purchases query together with the purchases it returned.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener
{
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
