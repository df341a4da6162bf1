/*
 * Handles the positive button of a dialog that a NeglectButtonListener set up. The follow-up work
 * goes to the outer object's runOnWorker, wrapped in an AddNeglectRunnable that is given this
 * listener.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.view.View;
import android.view.View;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import jp.qualenex.app194.view.DiaryDialog;
import jp.qualenex.app194.view.TextHelper;
import app.config.ApiClient;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final NeglectButtonListener parent;

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // The runnable receives this listener, so it can reach the same outer object through
        // parent.
        parent.outer.runOnWorker(new AddNeglectRunnable(this));
    }

    ConfirmClickListener(NeglectButtonListener neglectbuttonlistener) {
        super();
        parent = neglectbuttonlistener;
    }
}
