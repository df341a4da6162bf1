package jp.qualenex.app194;

import android.content.DialogInterface;

class DiaryItemLongClickListener$DeleteDialogNegativeListener implements DialogInterface.OnClickListener
{
    final DiaryItemLongClickListener listener;
    
    DiaryItemLongClickListener$DeleteDialogNegativeListener(final DiaryItemLongClickListener listener) {
        super();
        this.listener = listener;
    }
    
    /**
     * Cancel button: nothing is deleted, but the flag set when the dialog opened must still be
     * cleared.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        S09_01_003_01.setUpdated(this.listener.activity, false);
    }
}
