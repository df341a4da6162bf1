package jp.qualenex.app194;

import android.content.DialogInterface;
import android.view.View;

class DiaryItemLongClickListener$DeleteDialogPositiveListener implements DialogInterface.OnClickListener
{
    final DiaryItemLongClickListener listener;
    final View view;
    
    DiaryItemLongClickListener$DeleteDialogPositiveListener(final DiaryItemLongClickListener listener, final View view) {
        super();
        this.listener = listener;
        this.view = view;
    }
    
    /**
     * Yes button: removes the long-clicked diary item and its view.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // The deletion runs first; the busy flag is cleared only after it, so no second dialog can
        // open while it runs.
        S09_01_003_01.deleteDiary(this.listener.activity, this.listener.item, view);
        S09_01_003_01.setUpdated(this.listener.activity, false);
    }
}
