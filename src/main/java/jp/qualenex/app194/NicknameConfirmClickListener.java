/*
 * Dialog button handler holding the ShowConfirmDialogTask whose screen and message it uses; every
 * branch variable in onClick resolves one way, because parsing "0" gives 0.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

class NicknameConfirmClickListener implements DialogInterface.OnClickListener {
    final ShowConfirmDialogTask task;

    NicknameConfirmClickListener(ShowConfirmDialogTask task) {
        this.task = task;
    }

    // Puts the task's message back into the nickname input and moves the cursor to its end
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShowConfirmDialogTask current = task;
        String flag = "0";
        int parseInt = Integer.parseInt("0");
        ShowConfirmDialogTask owner = null;
        int step;
        String nextFlag;
        TextView input;
        NicknameConfirmClickListener listener;
        // parseInt is 0, so the else runs: input is the nickname view and step is 13.
        if (parseInt != 0) {
            step = 9;
            nextFlag = "0";
            input = null;
            listener = null;
        } else {
            input = S04_02_000_00.getNicknameInput(current.screen);
            nextFlag = "8";
            listener = this;
            step = 13;
        }
        // step is 13, so the message is written and flag stays "0".
        if (step != 0) {
            input.setText(listener.task.message);
            step = 0;
        } else {
            step += 10;
            flag = nextFlag;
        }
        S04_02_000_00 screen;
        // flag is "0", so screen is task.screen and step becomes 6.
        if (Integer.parseInt(flag) != 0) {
            step += 8;
            screen = null;
        } else {
            screen = task.screen;
            step += 6;
        }
        EditText editText;
        // step is 6, so editText and owner are both set before the next line uses them.
        if (step != 0) {
            editText = S04_02_000_00.getNicknameInput(screen);
            owner = task;
        } else {
            editText = null;
        }
        // Selecting at the text length puts the cursor after the last character, e.g. index 5 for
        // five characters.
        editText.setSelection(S04_02_000_00.getNicknameInput(owner.screen).getText().length());
    }
}
