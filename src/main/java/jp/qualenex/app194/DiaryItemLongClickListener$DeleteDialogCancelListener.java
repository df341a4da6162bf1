package jp.qualenex.app194;

import android.content.DialogInterface;

class DiaryItemLongClickListener$DeleteDialogCancelListener implements DialogInterface.OnCancelListener
{
    final DiaryItemLongClickListener listener;
    
    DiaryItemLongClickListener$DeleteDialogCancelListener(final DiaryItemLongClickListener listener) {
        super();
        this.listener = listener;
    }
    
    /**
     * Back press or outside touch dismisses the dialog without a button, so the busy flag is
     * cleared here too; otherwise long-clicks would stay blocked.
     */
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // Clears the flag set when the dialog opened, so another long-click can show a new dialog.
        S09_01_003_01.setUpdated(this.listener.activity, false);
    }
}
