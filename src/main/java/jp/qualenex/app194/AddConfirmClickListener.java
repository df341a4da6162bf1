/*
 * Dialog click handler that, for whichever button it is attached to, wraps itself in an
 * AddItemRunnable and hands it to the owning activity's runInBackground.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class AddConfirmClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogListener confirm;

    AddConfirmClickListener(ConfirmDialogListener confirmDialogListener) {
        this.confirm = confirmDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.confirm.owner.runInBackground(new AddItemRunnable(this));
    }
}
