/*
 * Shows the activity an error text built from a decoded prefix, the error_no_string resource and
 * the code 10008; PurchaseLoadRunnable posts it to the UI thread when no products were loaded.
 */
package jp.qualenex.app194;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextHelper;

class ErrorMessageRunnable implements Runnable {
    final PurchaseLoadRunnable loadTask;

    ErrorMessageRunnable(PurchaseLoadRunnable loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
        // The trailing 10008 separates this empty-product failure from the 10000 offline and 10010
        // retry errors.
        this.loadTask.initData.activity.showErrorMessage(new StringBuilder().append(StringDecoder.decode(6, key * 4 % key != 0 ? StringDecoder.decode(126, "") : "\u30db\u30a3\u30fb\u30c1\u8cf6\u516e\u306b\u5fc8\u898f\u3065\u60d5\u5820\u305e\u53c5\u5f83\u3072\u305b\u3069\u3043\u308a\u307d\u304c\u3043\u301f")).append(this.loadTask.initData.activity.getString(R.string.error_no_string)).append(10008).toString());
    }
}
