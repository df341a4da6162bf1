/*
 * Opens a delete confirmation dialog when a diary comment is long-pressed. It acts only when the
 * comment's body equals the session's account key and the activity reports no touching. Scroll
 * loading is set true before the dialog shows; the negative button or a cancel sets it back to
 * false, and OK goes to DiaryDeleteConfirmListener with the pressed view.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;

import app.data.SessionStore;

class DiaryLongClickListener implements View.OnLongClickListener {
    final S11_00_004_01 activity;
    final S11_00_004_01.Comment comment;

    DiaryLongClickListener(S11_00_004_01 instance, S11_00_004_01.Comment comment) {
        this.activity = instance;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        if (comment.body.equals(SessionStore.getInstance().getAccountKey())) {
            // touchingがfalseならtrue
            if (!S11_00_004_01.getTouching(activity)) {
                // Set before show so the flag stays true while the dialog is up.
                S11_00_004_01.setScrollLoading(activity, true);
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.title_dairy_delete))
                        .setPositiveButton(
                                activity.getString(R.string.title_ok),
                                new DiaryDeleteConfirmListener(this, view))
                        .setNegativeButton(
                                activity.getString(R.string.title_cancel),
                                new DeleteNegativeListener(this))
                        .setOnCancelListener(new DeleteCancelListener(this))
                        .show();
            }
        }

        // False reports the long click as not consumed, whether or not the dialog was shown.
        return false;
    }
}
