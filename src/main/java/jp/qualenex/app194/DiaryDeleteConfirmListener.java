/*
 * Positive button of a confirmation dialog on the comment screen. It runs the item action for the
 * long-clicked comment and its view, then clears the screen's scroll-loading flag.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.view.View;

class DiaryDeleteConfirmListener implements DialogInterface.OnClickListener {
    final DiaryLongClickListener owner;
    final View anchorView;

    DiaryDeleteConfirmListener(DiaryLongClickListener ref, View view) {
        this.owner = ref;
        this.anchorView = view;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        S11_00_004_01.invokeItemAction(owner.activity, owner.comment, anchorView);
        S11_00_004_01.setScrollLoading(owner.activity, false);
    }
}
