/*
 * Row click handler that asks for confirmation in an AlertDialog on the adapter's activity. The
 * positive button gets a RetryClickListener built around this handler, and the negative button has
 * no listener.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

class ItemDeleteClickListener implements View.OnClickListener {
    final S09_03_001_00.MessageAdapter adapter;
    final int position;
    final S09_03_001_00.MessageItem item;
    /** The same adapter, under the name ItemDeleteListener and RefreshAdapterRunnable read. */
    final S09_03_001_00.MessageAdapter messageAdapter;

    /**
     * adapter and messageAdapter get the same reference; position is the index that
     * ErrorResultCallback later passes to getEntries(...).get.
     */
    ItemDeleteClickListener(S09_03_001_00.MessageAdapter messageAdapter, int i, S09_03_001_00.MessageItem messageItem) {
        this.adapter = messageAdapter;
        this.messageAdapter = messageAdapter;
        this.position = i;
        this.item = messageItem;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.owner);
        int randomNumber = TextHelper.randomNumber();
        // Each label is an empty string when the random number times its factor (5, 4 or 2) is a
        // multiple of that number, and a decoded string otherwise. It then goes through
        // TextHelper.transform with 6, 5 or 71 respectively.
        builder.setMessage(TextHelper.transform(randomNumber * 5 % randomNumber != 0 ? StringDecoder.decode(94, "")
                : "",
                6));
        int randomNumber2 = TextHelper.randomNumber();
        builder.setPositiveButton(TextHelper.transform(randomNumber2 * 4 % randomNumber2 != 0 ? StringDecoder.decode(115, "") : "", 5),
                new RetryClickListener(this));
        int randomNumber3 = TextHelper.randomNumber();
        builder.setNegativeButton(TextHelper.transform(randomNumber3 * 2 % randomNumber3 != 0 ? StringDecoder.decode(117, "")
                : "", 71), null);
        builder.show();
    }
}
