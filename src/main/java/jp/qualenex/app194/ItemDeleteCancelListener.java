/*
 * Sets the activity's scroll-loading flag back to false when the item delete dialog is cancelled,
 * using the owning ItemLongClickListener's activity.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class ItemDeleteCancelListener implements DialogInterface.OnCancelListener {
    final ItemLongClickListener owner;

    ItemDeleteCancelListener(ItemLongClickListener ref) {
        this.owner = ref;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        S11_00_004_01.setScrollLoading(owner.activity, false);
    }
}
