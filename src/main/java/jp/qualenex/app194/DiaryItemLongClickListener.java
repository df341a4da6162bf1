/*
 * Asks the user to confirm deleting a diary item after a long press on it. A long press only goes
 * on when the activity's setting mode is 0 and its updated flag is clear. It then sets that flag
 * and shows a dialog with yes and cancel buttons. The yes listener deletes the item, and each way
 * of closing the dialog clears the flag again. The three nested listeners reach the activity and
 * item through the outer listener they hold.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.view.View;

class DiaryItemLongClickListener implements View.OnLongClickListener
{
    final S09_01_003_01 activity;
    final S09_01_003_01.DiaryItem item;
    
    DiaryItemLongClickListener(final S09_01_003_01 activity, final S09_01_003_01.DiaryItem item) {
        super();
        this.activity = activity;
        this.item = item;
    }
    
    @Override
    public boolean onLongClick(final View view) {
        // Any setting mode other than 0 ignores the press, and returning false leaves the event
        // unconsumed.
        if (S09_01_003_01.getSettingMode(this.activity) != 0) {
            return false;
        }
        // A set updated flag means a dialog or update is already under way, so a second press
        // shows nothing.
        if (S09_01_003_01.getUpdated(this.activity)) {
            return false;
        }
        // The flag is set before the dialog appears, so a repeated press stops at the check above
        // until a button or cancel resets it.
        S09_01_003_01.setUpdated(this.activity, true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(R.string.title_dairy_delete));
        final String yesText = this.activity.getString(R.string.title_yes);
        DeleteDialogPositiveListener positiveListener;
        if (Integer.parseInt("0") != 0) {
            positiveListener = null;
        }
        else {
            positiveListener = new DeleteDialogPositiveListener(this, view);
        }
        builder.setPositiveButton(yesText, positiveListener).setNegativeButton(this.activity.getString(R.string.title_cancel), new DeleteDialogNegativeListener(this)).setOnCancelListener(new DeleteDialogCancelListener(this)).show();
        // False is returned even after showing the dialog, so the press is reported as not
        // consumed.
        return false;
    }

static class DeleteDialogCancelListener implements DialogInterface.OnCancelListener
{
    final DiaryItemLongClickListener listener;
    
    DeleteDialogCancelListener(final DiaryItemLongClickListener listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // Dismissing the dialog without a button also clears the flag, or later long presses would
        // stay blocked.
        S09_01_003_01.setUpdated(this.listener.activity, false);
    }
}

static class DeleteDialogNegativeListener implements DialogInterface.OnClickListener
{
    final DiaryItemLongClickListener listener;
    
    DeleteDialogNegativeListener(final DiaryItemLongClickListener listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        S09_01_003_01.setUpdated(this.listener.activity, false);
    }
}

static class DeleteDialogPositiveListener implements DialogInterface.OnClickListener
{
    final DiaryItemLongClickListener listener;
    /**
     * The long-pressed view, kept so it can be handed to deleteDiary along with the item.
     */
    final View view;
    
    DeleteDialogPositiveListener(final DiaryItemLongClickListener listener, final View view) {
        super();
        this.listener = listener;
        this.view = view;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        S09_01_003_01.deleteDiary(this.listener.activity, this.listener.item, view);
        // The flag is cleared only after deleteDiary returns.
        S09_01_003_01.setUpdated(this.listener.activity, false);
    }
}
}
