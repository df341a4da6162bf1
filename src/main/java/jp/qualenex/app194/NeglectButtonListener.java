/*
 * Turns a button tap in a dialog into a confirmation step. The first dialog is dismissed, then an
 * AlertDialog asks about the activity's source path. Its positive button hands off to
 * ConfirmClickListener and its negative button only closes.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

class NeglectButtonListener implements View.OnClickListener {

    final S09_03_001_00 outer;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        // The first dialog is dismissed before the confirmation is built, so the two never show at
        // once.
        dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(outer);
        builder.setMessage(outer.getString(R.string.message_neglect_confirm, S09_03_001_00.getSourcePath(outer)));
        builder.setPositiveButton(StringDecoder.decode(4, ""), new ConfirmClickListener(this));
        // A null listener makes the negative button simply dismiss the dialog.
        builder.setNegativeButton(StringDecoder.decode(3, ""), null);
        builder.show();
    }

    NeglectButtonListener(S09_03_001_00 activity, Dialog dialog1) {
        super();
        outer = activity;
        dialog = dialog1;
    }
}
