package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

@Deprecated
public interface SkuDetailsListener
{
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails);
}
