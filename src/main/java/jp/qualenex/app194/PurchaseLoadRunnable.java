/*
 * Loads the purchase screen's state on the UI thread. It reads intent keys from the launch intent,
 * sets the title, parses product items from config, stores them on the activity and reconnects
 * billing. A null or empty product list queues ErrorMessageRunnable, but the reconnect still runs.
 * Any exception is logged, not thrown, so a failure part way leaves the remaining steps undone.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;

import app.logging.Logger;

import app.data.ConfigParser;

import jp.qualenex.app194.view.TextHelper;

class PurchaseLoadRunnable implements Runnable {
    /**
     * This task and the ErrorMessageRunnable it creates reach the activity through this field.
     */
    final InitDataRunnable initData;

    PurchaseLoadRunnable(InitDataRunnable initData) {
        this.initData = initData;
    }

    @Override
    public void run() {
        try {
            BaseActivity2 baseActivity2 = Integer.parseInt("0") != 0 ? null : this.initData.activity;
            Intent intent = this.initData.activity.getIntent();
            int key = TextHelper.randomNumber();
            String temp = key * 3 % key == 0 ? "" : StringDecoder.decode(51, "");
            // The cast assumes the extra is an IntentKeys or null; any other type throws
            // ClassCastException, which the catch below logs.
            baseActivity2.keys = (BaseActivity2.IntentKeys) intent.getSerializableExtra(Integer.parseInt("0") != 0 ? temp : TextHelper.transform(temp, 2501));
            BaseActivity2.IntentKeys keys = this.initData.activity.keys;
            BaseActivity2.IntentKeys defaultKeys = BaseActivity2.IntentKeys.DEFAULT;
            this.initData.activity.setTitle(Integer.parseInt("0") != 0 ? 1 : R.string.title_purchase_points);
            ConfigParser configParser = new ConfigParser(this.initData.activity);
            Intent launchIntent = this.initData.activity.getIntent();
            int key2 = TextHelper.randomNumber();
            // A boolean extra, false when absent, is passed on to parseItems.
            S30_00_001_00.setProductItems(this.initData.activity, configParser.parseItems(launchIntent.getBooleanExtra(TextHelper.transform(key2 * 5 % key2 != 0 ? TextHelper.transform("", 101) : "", 3363), false)));
            // no products available: show the error on the UI thread
            if (S30_00_001_00.getProductItems(this.initData.activity) == null || S30_00_001_00.getProductItems(this.initData.activity).size() < 1) {
                // Queued rather than run at once, so the lines below still execute first.
                this.initData.activity.runOnUiThread(new ErrorMessageRunnable(this));
            }
            this.initData.activity.suffixText = Integer.parseInt("0") != 0 ? null : "";
            S30_00_001_00.reconnectBilling(this.initData.activity);
        } catch (Exception e) {
            int key3 = TextHelper.randomNumber();
            String temp2 = key3 * 4 % key3 == 0 ? "" : StringDecoder.decode(10, "");
            Logger.log(Integer.parseInt("0") == 0 ? TextHelper.transform(temp2, 3) : temp2, e.getStackTrace().toString());
        }
    }
}
