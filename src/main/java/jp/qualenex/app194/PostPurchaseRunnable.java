/*
 * Runs after SKU details arrive and refreshes the activity reached through
 * skuListener.setupListener.activity. It hides the progress indicator when the first configured
 * product item has no label, then calls updateViews and updateList in that order, and last shows a
 * notice depending on a boolean in the activity's app preferences.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.SharedPreferences;

import jp.qualenex.app194.view.TextHelper;

import app.data.ConfigParser;

class PostPurchaseRunnable implements Runnable {
    final SkuDetailsListener skuListener;

    PostPurchaseRunnable(SkuDetailsListener skuListener) {
        this.skuListener = skuListener;
    }

    @Override
    public void run() {
        String numberText = "0";
        int parseInt = Integer.parseInt("0");
        PostPurchaseRunnable runnable = null;
        // At least one configured product item is needed, since element 0 is read with no size
        // check; a null label means there is nothing to show yet, so the progress indicator is
        // hidden.
        if (((ConfigParser.Item) S30_00_001_00.getProductItems(parseInt != 0 ? null
                : this.skuListener.setupListener.activity).get(0)).getLabel() == null) {
            this.skuListener.setupListener.activity.hideProgress();
        }
        SkuDetailsListener listener = this.skuListener;
        int updateStep;
        String updateText;
        if (Integer.parseInt("0") != 0) {
            updateStep = 8;
            updateText = "0";
        } else {
            listener.setupListener.activity.updateViews();
            updateStep = 3;
            updateText = "0";
        }
        BillingSetupListener setupListener;
        if (updateStep != 0) {
            setupListener = this.skuListener.setupListener;
        } else {
            setupListener = null;
            numberText = updateText;
        }
        // numberText is still "0" here, so updateList runs and runnable is set to this; the
        // preference read below goes through runnable and depends on that assignment.
        if (Integer.parseInt(numberText) == 0) {
            setupListener.activity.updateList();
            runnable = this;
        }
        SharedPreferences preferences = runnable.skuListener.setupListener.activity.getAppPreferences();
        int seed = StringDecoder.seed();
        // The preference defaults to true, so the notice is shown when the entry is missing as
        // well as when it is set to true.
        if (preferences.getBoolean(StringDecoder.decode(5,
                seed * 5 % seed == 0 ? "" : TextHelper.transform("", 33)), true)) {
            this.skuListener.setupListener.activity.showNotice();
        }
    }
}
