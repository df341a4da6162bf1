/*
 * Clears the scroll-loading flag on the item delete dialog's negative button, reaching the
 * activity through the owning ItemLongClickListener.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class ItemDeleteNegativeListener implements DialogInterface.OnClickListener {
    final ItemLongClickListener owner;

    ItemDeleteNegativeListener(ItemLongClickListener ref) {
        this.owner = ref;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        S11_00_004_01.setScrollLoading(owner.activity, false);
    }
}
