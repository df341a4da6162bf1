/*
 * On a long press of a diary entry, marks the screen busy and shows a delete-confirmation dialog,
 * unless the screen is refreshing. Separate OK, Cancel and cancel-dismiss listeners each clear the
 * busy flag again.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;

class DiaryDeleteLongClickListener implements View.OnLongClickListener {
    final S09_01_004_01 fragment;
    final S09_01_004_01.ItemRecord item;

    DiaryDeleteLongClickListener(S09_01_004_01 fragment, S09_01_004_01.ItemRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!S09_01_004_01.isRefreshing(this.fragment)) {
            S09_01_004_01.setBusy(this.fragment, true);
            // The pressed view v goes straight to the OK listener here. The comment variant
            // instead keeps its view as a field from construction.
            new AlertDialog.Builder(this.fragment).setMessage(this.fragment.getString(R.string.title_dairy_delete)).setPositiveButton(this.fragment.getString(R.string.title_ok), new DiaryDeletePositiveListener(this, v)).setNegativeButton(this.fragment.getString(R.string.title_cancel), new DiaryDeleteNegativeListener(this)).setOnCancelListener(new DiaryDeleteCancelListener(this)).show();
        }
        // False leaves the press unconsumed, so a normal click may still follow.
        return false;
    }
}
