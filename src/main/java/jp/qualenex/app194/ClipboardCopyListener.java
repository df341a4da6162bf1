/*
 * Handles a choice in a dialog opened from a long click. For the first entry, it takes the context
 * held by the long-click listener's adapter, looks up a system service by a decoded key, and puts
 * the long-clicked item's category on it as plain-text clip data. Any other entry does nothing.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import jp.qualenex.app194.view.TextHelper;

/**
 * Copies the long-clicked item's category to the clipboard when the first dialog entry is chosen.
 */
class ClipboardCopyListener implements DialogInterface.OnClickListener {

    final MessageLongClickListener listener;

    ClipboardCopyListener(MessageLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Context context = null;
            int key = 0;
            if (Integer.parseInt("0") == 0) {
                context = listener.messageAdapter.dateInputWatcher;
                key = -18;
            }
            // The guard always holds because parseInt("0") returns 0, so key goes from -18 to -71
            // before it is passed to decode.
            key -= 53;
            int factor = StringDecoder.factor();
            // For any nonzero factor, factor * 2 % factor is 0, so the empty string is passed. The
            // result is cast to ClipboardManager, which throws ClassCastException if the service
            // has another type.
            ClipboardManager cm = (ClipboardManager)
                    context.getSystemService(StringDecoder.decode(key,
                            factor * 2 % factor == 0 ? ""
                                    : StringDecoder.decode(42, "")));
            int factor2 = StringDecoder.factor();
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(703,
                    factor2 * 4 % factor2 == 0 ? ""
                            : TextHelper.transform("", 2)), listener.item.getCategory());
            cm.setPrimaryClip(clip);
        }
    }
}
