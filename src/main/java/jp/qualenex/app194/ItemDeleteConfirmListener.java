/*
 * Dialog click handler that runs the item action with the activity, comment and anchor held by its
 * ItemLongClickListener owner, then turns scroll loading off.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;

class ItemDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ItemLongClickListener owner;

    ItemDeleteConfirmListener(ItemLongClickListener ref) {
        this.owner = ref;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        S11_00_004_01.invokeItemAction(owner.activity, owner.comment, owner.anchor);
        S11_00_004_01.setScrollLoading(owner.activity, false);
    }
}
