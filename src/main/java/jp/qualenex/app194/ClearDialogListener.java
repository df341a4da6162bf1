/*
 * Handles a click on the clear confirmation dialog by emptying the owner's keyword field, setting
 * its category adapter to null and reloading memos with both arguments null.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.TextView;

/**
 * ClearDialogListener - Clear confirmation dialog listener
 */
class ClearDialogListener implements DialogInterface.OnClickListener {
    final S25_00_001_00 owner;

    ClearDialogListener(S25_00_001_00 activity) {
        owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Integer.parseInt("0") is 0, so the field is always fetched through the owner's static
        // accessor and never left null.
        TextView keywordInput = (Integer.parseInt("0") != 0) ? null : S25_00_001_00.getKeywordInput(owner);
        if (Integer.parseInt("0") == 0) {
            keywordInput.setText("");
        }
        S25_00_001_00.setCategoryAdapter(owner, null);
        S25_00_001_00.reloadMemos(owner, null, null);
    }
}
