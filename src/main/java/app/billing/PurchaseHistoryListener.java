package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseHistoryListener
{
    void onPurchaseHistoryResponse(BillingResult result, List<com.android.billingclient.api.e_2> products);
}
