package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdateListener
{
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);

    // The name the bundled billing client calls the listener by.
    default void j(BillingResult result, List<Purchase> purchases)
    {
        onPurchasesUpdated(result, purchases);
    }
}
