package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

@Deprecated
public interface SkuDetailsListener
{
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails);

    // The name the bundled billing client calls the listener by.
    default void onResponse(BillingResult result, List<SkuDetails> skuDetails)
    {
        onSkuDetailsResponse(result, skuDetails);
    }
}
