/*
 * Decides how the purchase screen starts. With an empty session host it calls loadProducts at
 * once. With a network connection it posts PurchaseLoadRunnable to the UI thread. Otherwise it
 * sends the activity's handler a message whose bundle holds an error text ending in code 10000.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Bundle;
import android.os.Message;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

import app.net.HttpRequest;

class InitDataRunnable implements Runnable {
    /**
     * PurchaseLoadRunnable and ErrorMessageRunnable reach the activity through this field.
     */
    final S30_00_001_00 activity;

    InitDataRunnable(S30_00_001_00 product194Activity) {
        this.activity = product194Activity;
    }

    @Override
    public void run() {
        // An empty host skips both the network check and the purchase load.
        if (SessionStore.getInstance().getHost().equals("")) {
            this.activity.loadProducts();
            return;
        }
        if (HttpRequest.isNetworkAvailable(App.getAppContext())) {
            this.activity.runOnUiThread(new PurchaseLoadRunnable(this));
            return;
        }
        // no network: pass the error text to the activity's handler
        String str = "0";
        StringBuilder builder = new StringBuilder();
        int key = Integer.parseInt(str) != 0 ? 1 : TextHelper.randomNumber();
        String temp = key * 4 % key != 0 ? StringDecoder.decode(42, "") : "";
        builder.append(Integer.parseInt(str) != 0 ? temp : TextHelper.transform(temp, 1045));
        if (Integer.parseInt(str) == 0) {
            builder.append(App.getAppContext().getString(R.string.error_no_string));
        }
        // Code 10000 marks the offline case in the error text.
        String text = builder.append(10000).toString();
        Message message = new Message();
        Bundle bundle = new Bundle();
        int key2 = TextHelper.randomNumber();
        // The handler must read the text under this same transformed key.
        bundle.putString(TextHelper.transform(key2 * 2 % key2 == 0 ? "" : TextHelper.transform("", 84), 819), text);
        message.setData(bundle);
        this.activity.messageHandler.sendMessage(message);
    }
}
