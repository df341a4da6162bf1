/*
 * Confirmation handler that starts the delete on the entry screen. It passes the entry and view
 * held by the OwnerLongClickListener that built it, and Integer.parseInt("0") being 0 means the
 * activity is always passed.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.view.View;

class EntryConfirmClickListener implements DialogInterface.OnClickListener {
    final OwnerLongClickListener owner;
    final View view;

    EntryConfirmClickListener(OwnerLongClickListener ownerLongClickListener, View view2) {
        this.owner = ownerLongClickListener;
        this.view = view2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        S11_00_006_01.startDelete(Integer.parseInt("0") != 0 ? null : this.owner.activity, this.owner.entry, this.view);
    }
}
