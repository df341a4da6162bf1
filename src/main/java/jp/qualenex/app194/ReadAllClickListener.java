/*
 * Handles a tap on the read-all control: logs two strings built by StringDecoder and, if the
 * activity has items, shows a confirmation whose answer goes to a ReadConfirmListener holding this
 * listener.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.view.View;

import app.logging.Logger;

class ReadAllClickListener implements View.OnClickListener {
    final S28_00_014_00 activity;

    ReadAllClickListener(S28_00_014_00 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String str = "";
        if (Integer.parseInt("0") == 0) {
            int key = StringDecoder.key();
            str = StringDecoder.decode(5, key * 4 % key == 0 ? "" : StringDecoder.decode(61, ""));
        }
        String str2 = "";
        if (Integer.parseInt("0") == 0) {
            int key2 = StringDecoder.key();
            str2 = StringDecoder.decode(4, key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(120, ""));
        }
        Logger.log(str, str2);
        if (activity.items.size() > 0) {
            Context context = null;
            // Integer.parseInt("0") always returns 0, so context is always the activity and the
            // getString call below has a Context to use.
            if (Integer.parseInt("0") == 0) {
                context = activity;
            }
            S28_00_014_00.showConfirm(activity, context.getString(R.string.message_s28_confirm_read_all_mycomment), new ReadConfirmListener(this));
        }
    }
}
