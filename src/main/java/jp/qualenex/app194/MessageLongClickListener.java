/*
 * Long-click handler for one message row of S09_03_001_00: it builds two entries through
 * TextHelper, shows them as an AlertDialog item list, and passes the choice to a
 * ClipboardCopyListener that receives this listener, and through it the adapter and item.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

/**
 * Shows a two-entry dialog for the long-clicked item.
 */
class MessageLongClickListener implements View.OnLongClickListener {

    final S09_03_001_00.MessageAdapter messageAdapter;
    final S09_03_001_00.MessageItem item;

    MessageLongClickListener(S09_03_001_00.MessageAdapter messageAdapter, S09_03_001_00.MessageItem item) {
        this.messageAdapter = messageAdapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder builder = null;
        String[] items = new String[2];

        // Each entry comes from a TextHelper.factor() value, a choice between a StringDecoder or
        // TextHelper source and a literal, then TextHelper.transform with a fixed number.
        int factor = 1;
        if (Integer.parseInt("0") == 0)
            factor = TextHelper.factor();
        String first = factor * 4 % factor != 0 ? StringDecoder.decode(41, "") : "";
        if (Integer.parseInt("0") == 0)
            first = TextHelper.transform(first, 5);
        items[0] = first;

        int factor2 = 1;
        if (Integer.parseInt("0") == 0)
            factor2 = TextHelper.factor();
        String second = factor2 * 4 % factor2 != 0 ? TextHelper.transform("", 115) : "";
        if (Integer.parseInt("0") == 0)
            second = TextHelper.transform(second, -28);
        items[1] = second;

        // The adapter's dateInputWatcher field serves as the dialog's Context.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(messageAdapter.dateInputWatcher);
        if (Integer.parseInt("0") == 0) {
            dialogBuilder.setItems(items, new ClipboardCopyListener(this));
            builder = dialogBuilder;
        }

        // builder is set only in the branch above, which always runs because parsing "0" gives 0.
        builder.show();
        // false leaves the long click unconsumed, so the framework may still deliver a click.
        return false;
    }
}
