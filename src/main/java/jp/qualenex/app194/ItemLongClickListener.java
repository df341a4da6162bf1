/*
 * On a long press of a comment in S11_00_004_01, offers deletion only when the comment's body
 * equals the session's account key and the screen's touching flag is false. It sets scrollLoading
 * to true and shows an AlertDialog whose OK button, Cancel button and cancellation each go to
 * their own listener, all given this object so they reach the activity and comment.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.view.View;

import app.data.SessionStore;
import android.app.AlertDialog;
import android.app.AlertDialog;
import android.app.AlertDialog;
import android.app.AlertDialog;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import app.data.UserSession;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;

class ItemLongClickListener implements View.OnLongClickListener {
    final S11_00_004_01 activity;
    final S11_00_004_01.Comment comment;
    final View anchor;

    ItemLongClickListener(S11_00_004_01 instance, S11_00_004_01.Comment comment,
                          View view) {
        this.activity = instance;
        this.comment = comment;
        this.anchor = view;
    }

    @Override
    public boolean onLongClick(View view) {
        // A null body throws here, since equals is called on it.
        if (comment.body.equals(SessionStore.getInstance().getAccountKey())) {
            // touchingがfalseならtrue
            if (!S11_00_004_01.getTouching(activity)) {
                S11_00_004_01.setScrollLoading(activity, true);
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.title_dairy_delete))
                        .setPositiveButton(
                                activity.getString(R.string.title_ok),
                                new ItemDeleteConfirmListener(this))
                        .setNegativeButton(
                                activity.getString(R.string.title_cancel),
                                new ItemDeleteNegativeListener(this))
                        .setOnCancelListener(new ItemDeleteCancelListener(this))
                        .show();
            }
        }

        // Returning false leaves the long press unconsumed in every case, including when the
        // dialog was shown.
        return false;
    }
}
