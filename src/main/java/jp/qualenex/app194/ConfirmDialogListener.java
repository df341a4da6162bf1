/*
 * Closes the dialog that holds the tapped view, then shows a follow-up AlertDialog on the owning
 * S09_03_001_00 screen whose message is message_notsees_confirm formatted with getSourcePath of
 * that screen. The positive button hands this listener to AddConfirmClickListener; the negative
 * button has no listener and only closes the dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

class ConfirmDialogListener implements View.OnClickListener {
    final S09_03_001_00 owner;
    final Dialog d;

    ConfirmDialogListener(S09_03_001_00 activity, Dialog dialog) {
        this.owner = activity;
        this.d = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.d;
        AlertDialog.Builder builder;
        // Integer.parseInt("0") is zero, so the else branch runs and the first dialog is dismissed
        // before the builder is made.
        if (Integer.parseInt("0") != 0) {
            builder = null;
        } else {
            dialog.dismiss();
            builder = new AlertDialog.Builder(this.owner);
        }
        S09_03_001_00 activity = this.owner;
        builder.setMessage(activity.getString(R.string.message_notsees_confirm, S09_03_001_00.getSourcePath(activity)));
        int randomNumber = TextHelper.randomNumber();
        builder.setPositiveButton(TextHelper.transform(randomNumber * 2 % randomNumber != 0 ? StringDecoder.decode(20, "") : "", 5),
                new AddConfirmClickListener(this));
        int randomNumber2 = TextHelper.randomNumber();
        builder.setNegativeButton(TextHelper.transform(randomNumber2 * 4 % randomNumber2 == 0 ? ""
                : TextHelper.transform("", 8), 4), null);
        builder.show();
    }
}
