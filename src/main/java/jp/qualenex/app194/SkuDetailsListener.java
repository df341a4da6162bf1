/*
 * Handles the store's SKU details reply for the purchase screen held by BillingSetupListener. A
 * non-OK code or a null list posts SkuErrorMessageRunnable. Otherwise it stores a copy of the
 * list, labels the matching product items and posts PostPurchaseRunnable on the UI thread.
 */
package jp.qualenex.app194;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import app.data.ConfigParser;

/**
 * ポイント商品の詳細をストアに問い合わせた結果を受け取ります。
 * 受け取れたときは詳細を購入画面に持たせ、詳細のそろった商品に印(商品ID)を付けてから
 * 画面を更新させます(PostPurchaseRunnable)。受け取れなかったときは、もう一度試すか
 * エラーを出させます(SkuErrorMessageRunnable)。
 */
class SkuDetailsListener implements app.billing.SkuDetailsListener {
    final BillingSetupListener setupListener;

    SkuDetailsListener(BillingSetupListener setupListener) {
        this.setupListener = setupListener;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails) {
        S30_00_001_00 activity = this.setupListener.activity;
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetails == null) {
            activity.runOnUiThread(new SkuErrorMessageRunnable(this));
            return;
        }
        // A new ArrayList is stored, so later changes to the list the library passed do not reach
        // the activity.
        S30_00_001_00.setSkuDetailsList(activity, new ArrayList<SkuDetails>(skuDetails));
        List items = S30_00_001_00.getProductItems(activity);
        // With no product items the labeling is skipped, but the screen is still refreshed.
        if (items != null) {
            for (Object entry : items) {
                ConfigParser.Item item = (ConfigParser.Item) entry;
                for (SkuDetails details : skuDetails) {
                    // An item matches when its URL equals c() of a details entry, and its label
                    // then takes that same value. Items with no match keep their label.
                    if (details.c().equals(item.getUrl())) {
                        item.setLabel(details.c());
                    }
                }
            }
        }
        activity.runOnUiThread(new PostPurchaseRunnable(this));
    }
}
