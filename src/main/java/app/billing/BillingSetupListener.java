/*
 * Receives the billing client's setup result, or notice that its service connection was lost.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface BillingSetupListener
{
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
