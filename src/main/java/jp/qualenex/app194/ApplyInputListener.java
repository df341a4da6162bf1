/*
 * Handles the positive button of the nickname input dialog built by InputDialogTask; on click it
 * reads the activity's nickname field and writes its text back, cut to width 10.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import app.log.TextHelper;

/**
 * Apply the user input
 */
class ApplyInputListener implements DialogInterface.OnClickListener {
    /**
     * Dialog task whose activity owns the nickname field; both the view written to and the text
     * source are reached through it.
     */
    final InputDialogTask task;

    ApplyInputListener(final InputDialogTask inputDialogTask) {
        task = inputDialogTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        InputDialogTask dialogTask = task;
        int flag = Integer.parseInt("0");
        EditText emptyEdit = null;
        int step;
        TextView nicknameView;
        ApplyInputListener listener;
        // flag comes from "0", so the else branch fetches the nickname view and sets step to 9,
        // which makes the text source below the same nickname field.
        if (flag != 0) {
            step = 8;
            nicknameView = null;
            listener = null;
        } else {
            nicknameView = S09_08_111_01.getNicknameEdit(dialogTask.activity);
            listener = this;
            step = 9;
        }
        // Rewrites the nickname field with its own current text, cut by
        // TextHelper.truncateToWidth to width 10.
        nicknameView.setText(TextHelper.truncateToWidth(
                (step != 0 ? S09_08_111_01.getNicknameEdit(listener.task.activity) : emptyEdit).getText().toString(), 10));
    }
}
