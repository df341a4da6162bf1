/*
 * Prepares billing once the purchase query listener fires. It refreshes items if the first product
 * has no label, starts billing and queries details. It then shows the rating prompt when a stored
 * preference flag is set; the flag defaults to true.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.SharedPreferences;

import jp.qualenex.app194.view.TextHelper;

import app.data.ConfigParser;

class PrefsCheckRunnable implements Runnable {
    final PurchaseQueryListener setupTask;

    PrefsCheckRunnable(PurchaseQueryListener setupTask) {
        this.setupTask = setupTask;
    }

    @Override
    public void run() {
        // Assumes the product list holds at least one item, since get(0) on an empty list throws.
        if (((ConfigParser.Item) S30_00_001_00.getProductItems(Integer.parseInt("0") != 0 ? null : this.setupTask.listener.activity).get(0)).getLabel() == null) {
            this.setupTask.listener.activity.refreshItems();
        }
        this.setupTask.listener.activity.initBilling();
        this.setupTask.listener.activity.queryDetails();
        SharedPreferences preferences = this.setupTask.listener.activity.getPrefs();
        int key = TextHelper.randomNumber();
        if (preferences.getBoolean(TextHelper.transform(key * 4 % key != 0 ? StringDecoder.decode(7, "") : "", 5), true)) {
            this.setupTask.listener.activity.showRatingPrompt();
        }
    }
}
