/*
 * Handles a dialog button press for S09_10_001_00: sets its timeout to 60 * 1000, clears its error
 * message, then starts a ConnectTask through runTask.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import jp.qualenex.app194.view.DiaryDialog;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    DialogConfirmListener(S09_10_001_00 s09) {
        owner = s09;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(Integer.parseInt("0") != 0) {
        } else {
            // The timeout and the cleared message are set before runTask, so the task starts with
            // them.
            owner.setTimeout(60 * 1000);
            if(Integer.parseInt("0") != 0) {
            } else {
                owner.errorMessage = "";
            }
        }
        owner.runTask(new ConnectTask(this));
    }
    final S09_10_001_00 owner;
}
