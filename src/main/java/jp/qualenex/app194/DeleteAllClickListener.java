/*
 * Handles a tap on the delete-all control by logging and, when there is something to delete,
 * asking the activity for a confirmation dialog whose answer goes to a DeleteConfirmListener
 * holding this listener.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class DeleteAllClickListener implements View.OnClickListener {
    final S28_00_014_00 activity;

    DeleteAllClickListener(S28_00_014_00 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int key = TextHelper.key();
        String str = key * 2 % key == 0 ? "" : StringDecoder.decode(89, "");
        if (Integer.parseInt("0") == 0) {
            str = TextHelper.decode(str, 2679);
        }
        int key2 = TextHelper.key();
        String str2 = key2 * 3 % key2 == 0 ? "" : TextHelper.decode("", 105);
        Logger.log(str, Integer.parseInt("0") == 0 ? TextHelper.decode(str2, 5) : str2);
        // An empty items list ends the tap after logging, so no dialog is shown.
        if (activity.items.size() > 0) {
            S28_00_014_00.showConfirm(activity, activity.getString(R.string.message_s28_confirm_delete_all_mycomment), new DeleteConfirmListener(this));
        }
    }
}
