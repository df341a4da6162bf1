/*
 * Restores text into the screen's nickname input when a button is clicked on a dialog owned by an
 * AlertDialogRunnable. The runnable's text field is written into the input, then the cursor is
 * placed after the last character. The listener keeps only the runnable and reaches the screen
 * through it.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

class ConfirmEditClickListener implements DialogInterface.OnClickListener {
    final AlertDialogRunnable task;

    ConfirmEditClickListener(AlertDialogRunnable task) {
        this.task = task;
    }

    // Puts the task's message back into the nickname input and moves the cursor to its end
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialogRunnable current = task;
        String flag = "0";
        int parseInt = Integer.parseInt("0");
        AlertDialogRunnable owner = null;
        int step;
        String nextFlag;
        TextView input;
        ConfirmEditClickListener listener;
        // Integer.parseInt("0") is zero, so the else branch runs: step becomes 15 and flag stays
        // "0", which sends each later test to the branch that does the work.
        if (parseInt != 0) {
            step = 6;
            nextFlag = "0";
            input = null;
            listener = null;
        } else {
            input = S04_02_000_00.getNicknameInput(current.screen);
            nextFlag = "10";
            listener = this;
            step = 15;
        }
        if (step != 0) {
            input.setText(listener.task.text);
            step = 0;
        } else {
            step += 12;
            flag = nextFlag;
        }
        S04_02_000_00 screen;
        if (Integer.parseInt(flag) != 0) {
            step += 4;
            screen = null;
        } else {
            screen = task.screen;
            step += 10;
        }
        EditText editText;
        if (step != 0) {
            editText = S04_02_000_00.getNicknameInput(screen);
            owner = task;
        } else {
            editText = null;
        }
        // The selection index equals the text length, for example 8 for an eight-character name,
        // so the cursor lands after the last character.
        editText.setSelection(S04_02_000_00.getNicknameInput(owner.screen).getText().length());
    }
}
