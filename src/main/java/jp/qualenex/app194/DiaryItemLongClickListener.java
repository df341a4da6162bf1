package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;

/**
 * Long-press on a diary row asks whether to delete that item; one instance is bound to each row's
 * item.
 */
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
        // Deletion is offered only when the setting mode is 0; in any other mode the long-press is
        // ignored.
        if (S09_01_003_01.getSettingMode(this.activity) != 0) {
            return false;
        }
        // The updated flag acts as a guard so only one delete dialog is open at a time.
        if (S09_01_003_01.getUpdated(this.activity)) {
            return false;
        }
        // Set before showing the dialog; each of the yes, cancel and dismiss paths clears it
        // again.
        S09_01_003_01.setUpdated(this.activity, true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(R.string.title_dairy_delete));
        final String yesText = this.activity.getString(R.string.title_yes);
        DiaryItemLongClickListener$DeleteDialogPositiveListener positiveListener;
        if (Integer.parseInt("0") != 0) {
            positiveListener = null;
        }
        else {
            positiveListener = new DiaryItemLongClickListener$DeleteDialogPositiveListener(this, view);
        }
        builder.setPositiveButton(yesText, positiveListener).setNegativeButton(this.activity.getString(R.string.title_cancel), new DiaryItemLongClickListener$DeleteDialogNegativeListener(this)).setOnCancelListener(new DiaryItemLongClickListener$DeleteDialogCancelListener(this)).show();
        // Returning false leaves the long-click unconsumed, so other handlers on the view still
        // receive it.
        return false;
    }
}
