/*
 * On a long press of a comment, marks the screen busy and opens a delete-confirmation dialog, but
 * only when the screen is not refreshing. Each dialog outcome (OK, Cancel or cancel-dismiss) has
 * its own listener, which holds this object to reach the fragment, item and view. Every outcome
 * ends by clearing the busy flag.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;

class CommentDeleteLongClickListener implements View.OnLongClickListener {
    final S09_01_004_01 fragment;
    final S09_01_004_01.ItemRecord item;
    final View view;

    CommentDeleteLongClickListener(S09_01_004_01 fragment, S09_01_004_01.ItemRecord item, View view) {
        this.fragment = fragment;
        this.item = item;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!S09_01_004_01.isRefreshing(this.fragment)) {
            // Set before the dialog appears. Each of the three dialog listeners resets it to
            // false, so it stays true only while the dialog is open.
            S09_01_004_01.setBusy(this.fragment, true);
            new AlertDialog.Builder(this.fragment).setMessage(this.fragment.getString(R.string.title_dairy_delete)).setPositiveButton(this.fragment.getString(R.string.title_ok), new CommentDeletePositiveListener(this)).setNegativeButton(this.fragment.getString(R.string.title_cancel), new CommentDeleteNegativeListener(this)).setOnCancelListener(new CommentDeleteCancelListener(this)).show();
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver its
        // ordinary click when the finger lifts.
        return false;
    }
}
