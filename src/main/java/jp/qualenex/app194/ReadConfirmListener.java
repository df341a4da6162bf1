/*
 * Reacts to the read-all confirmation dialog: logs two TextHelper strings, shows the activity's
 * loading indicator, then gives the activity's runTask a ReadDoneRunnable that carries this
 * listener.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class ReadConfirmListener implements DialogInterface.OnClickListener {
    final ReadAllClickListener owner;

    ReadConfirmListener(ReadAllClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int key = TextHelper.key();
        String str = key * 5 % key == 0 ? "" : TextHelper.decode("", 57);
        if (Integer.parseInt("0") == 0) {
            str = TextHelper.decode(str, 6);
        }
        int key2 = TextHelper.key();
        String str2 = key2 * 3 % key2 != 0 ? TextHelper.decode("", 82) : "";
        if (Integer.parseInt("0") == 0) {
            str2 = TextHelper.decode(str2, 154);
        }
        Logger.log(str, str2);
        // The loading indicator is shown before runTask is called, so it is already up when the
        // task is handed over.
        if (Integer.parseInt("0") == 0) {
            owner.activity.showLoading();
        }
        owner.activity.runTask(new ReadDoneRunnable(this));
    }
}
