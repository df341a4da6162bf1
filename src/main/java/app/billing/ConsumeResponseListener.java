/*
 * Receives the result of consuming a purchase, along with that purchase's token.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface  ConsumeResponseListener
{
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
