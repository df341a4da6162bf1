/*
 * Handles the diary delete dialog's negative button by setting the activity's scroll-loading flag
 * back to false, pairing with the true set before showing.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class DeleteNegativeListener implements DialogInterface.OnClickListener {
    final DiaryLongClickListener owner;

    DeleteNegativeListener(DiaryLongClickListener ref) {
        this.owner = ref;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        S11_00_004_01.setScrollLoading(owner.activity, false);
    }
}
