/*
 * Starts the S27_00_003_00 activity when the positive button of the auth-fail dialog is pressed.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.Intent;

class OpenLoginClickListener implements DialogInterface.OnClickListener {
    final AuthFailDialogRunnable owner;

    OpenLoginClickListener(AuthFailDialogRunnable authFailDialogRunnable) {
        this.owner = authFailDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        int parseInt = Integer.parseInt("0");
        AuthFailDialogRunnable runnable = null;
        int step;
        if (parseInt != 0) {
            step = 6;
            intent = null;
        } else {
            // The owner.owner.owner chain leads through CheckSessionRunnable to the S11_00_006_01
            // activity. That activity is both the intent's context and the one that starts it.
            // Step 11 selects this.owner below.
            intent.setClass(this.owner.owner.owner, S27_00_003_00.class);
            step = 11;
        }
        (step != 0 ? this.owner : runnable).owner.owner.startActivity(intent);
    }
}
