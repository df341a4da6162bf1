/*
 * Dialog button listener that shows the owner's loading state, then posts the item's memo and the
 * owner's page title through ApiClient, with an ErrorResultCallback holding this listener to
 * handle the result.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

import app.config.ApiClient;
import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    /**
     * Both fields hold the same constructor argument; onClick reads only this one.
     */
    final ItemDeleteClickListener itemListener;
    /** The same listener, under the name ItemDeleteListener and RefreshAdapterRunnable read. */
    final ItemDeleteClickListener itemDeleteClickListener;

    RetryClickListener(ItemDeleteClickListener itemDeleteClickListener) {
        this.itemListener = itemDeleteClickListener;
        this.itemDeleteClickListener = itemDeleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ItemDeleteClickListener itemDeleteClickListener = this.itemListener;
        int step;
        // parseInt of "0" is 0, so the else branch always runs: loading is shown and step becomes
        // 2, which makes the ApiClient below non-null.
        if (Integer.parseInt("0") != 0) {
            step = 10;
        } else {
            itemDeleteClickListener.adapter.owner.showLoading();
            step = 2;
        }
        (step != 0 ? new ApiClient(this.itemListener.adapter.owner) : null)
                .post(new ErrorResultCallback(this), this.itemListener.item.getMemo(),
                        S09_03_001_00.getPageTitle(this.itemListener.adapter.owner));
    }
}
