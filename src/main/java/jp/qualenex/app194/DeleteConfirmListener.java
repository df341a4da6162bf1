/*
 * When the user confirms the dialog, two strings decoded at run time are logged, the owner
 * activity's loading state is shown, and a DeleteDoneRunnable wrapping this listener is handed to
 * that activity's runTask.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.view.View;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteAllClickListener owner;

    DeleteConfirmListener(DeleteAllClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String str = "";
        // parseInt of "0" always yields 0, so this block and the two like it below always run.
        if (Integer.parseInt("0") == 0) {
            int key = StringDecoder.key();
            // For any nonzero key, key * 3 % key is 0, so the empty string is the second argument.
            str = StringDecoder.decode(47, key * 3 % key == 0 ? "" : TextHelper.decode("", 18));
        }
        String str2 = "";
        if (Integer.parseInt("0") == 0) {
            int key2 = StringDecoder.key();
            str2 = StringDecoder.decode(49, key2 * 3 % key2 == 0 ? "" : TextHelper.decode("", 63));
        }
        DeleteAllClickListener str1 = null;
        if (Integer.parseInt("0") == 0) {
            Logger.log(str, str2);
            str1 = owner;
        }
        // Loading is shown before the task is handed over.
        str1.activity.showLoading();
        this.owner.activity.runTask(new DeleteDoneRunnable(this));
    }
}
