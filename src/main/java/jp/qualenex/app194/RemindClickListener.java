/*
 * Handles a click in a dialog for one purchase item: it first passes the item's type to the
 * activity's handleItemAction. It then reads the cbRemind checkbox from the dialog's view and
 * saves its checked state as a boolean in the given preferences, committing at once. The which
 * argument is never read, so every dialog button wired to this listener behaves the same.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import jp.qualenex.app194.view.TextHelper;

/**
 * The item, the dialog view and the preferences are captured at construction and used on each
 * click.
 */
class RemindClickListener implements DialogInterface.OnClickListener {
    final S30_00_000_00.ItemClickListener itemClickListener;

    final S30_00_000_00.PurchaseItem purchaseItem;

    final View view;

    final SharedPreferences preferences;

    RemindClickListener(S30_00_000_00.ItemClickListener itemClickListener, S30_00_000_00.PurchaseItem purchaseItem, View view, SharedPreferences preferences) {
        this.itemClickListener = itemClickListener;
        this.purchaseItem = purchaseItem;
        this.view = view;
        this.preferences = preferences;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which) {
        S30_00_000_00.ItemClickListener listener = itemClickListener;
        String digits = "0";
        int parsed = Integer.parseInt("0");
        CompoundButton button = null;
        int phase;
        String marker;
        S30_00_000_00 owner;
        S30_00_000_00.PurchaseItem item;
        // parsed is always 0, so owner is the listener's activity and item is the captured
        // purchase item.
        if (parsed != 0) {
            phase = 9;
            marker = "0";
            owner = null;
            item = null;
        } else {
            owner = listener.activity;
            item = purchaseItem;
            marker = "0";
            phase = 6;
        }
        RemindClickListener self;
        // phase is 6 here, so the item action always runs before the checkbox state is saved.
        if (phase != 0) {
            owner.handleItemAction(item.getType());
            phase = 0;
            self = this;
        } else {
            phase += 12;
            self = null;
            digits = marker;
        }
        View dialogView;
        int viewId;
        // digits is still "0", so the view lookup uses the stored dialog view and R.id.cbRemind,
        // and phase ends at 13.
        if (Integer.parseInt(digits) != 0) {
            phase += 14;
            dialogView = null;
            viewId = 1;
        } else {
            dialogView = self.view;
            phase += 13;
            viewId = R.id.cbRemind;
        }
        // phase is 13, so the checkbox is looked up in the dialog view instead of using the null
        // button.
        CompoundButton remindBox = phase != 0 ? (CheckBox) dialogView.findViewById(viewId) : button;
        SharedPreferences.Editor editor = preferences.edit();
        int key = TextHelper.randomNumber();
        editor.putBoolean(TextHelper.transform(key * 5 % key != 0
                ? TextHelper.transform("", 23)
                : "", 4), remindBox.isChecked());
        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }
}
