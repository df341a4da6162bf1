/*
 * Sets the activity's scroll-loading flag back to false when the diary delete dialog is cancelled,
 * undoing the true set on opening.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnCancelListener {
    final DiaryLongClickListener owner;

    DeleteCancelListener(DiaryLongClickListener ref) {
        this.owner = ref;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        S11_00_004_01.setScrollLoading(owner.activity, false);
    }
}
