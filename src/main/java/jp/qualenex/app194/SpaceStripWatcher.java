/*
 * Removes every ASCII space and every U+3000 space from the edited text and writes the result into
 * the activity's nickname field. If the text has neither kind of space, it returns at once.
 * Otherwise it replaces both kinds with nothing, sets the field's text and then moves the cursor
 * to the end of the new text.
 */
package jp.qualenex.app194;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Listener class for space strip application
 */
class SpaceStripWatcher implements TextWatcher {
    /**
     * Profile edit activity
     */
    final S09_08_111_01 activity;

    SpaceStripWatcher(final S09_08_111_01 profileEditActivity) {
        activity = profileEditActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String halfSpace = " ";
        int halfIndex = text.indexOf(" ");
        String fullSpace = "\u3000";
        // indexOf returns -1 when the character is absent, so text without either space is left
        // alone; if this watcher is on the nickname field, the setText below calls it again and
        // this test ends that pass, since the new text has no spaces.
        if (halfIndex <= -1 && s.toString().indexOf("\u3000") <= -1) {
            return;
        }
        S09_08_111_01 target = activity;
        String selectionFlag = "0";
        int flag = Integer.parseInt("0");
        String textFlag = "15";
        Editable emptyEditable = null;
        int step;
        String state;
        String stripped;
        TextView nicknameEdit;
        if (flag != 0) {
            step = 9;
            state = "0";
            stripped = null;
            nicknameEdit = null;
        } else {
            // flag is parsed from "0", so the else branch takes the nickname field and a copy of
            // the text, and step 7 makes the next test set the ASCII replacement to "".
            nicknameEdit = S09_08_111_01.getNicknameEdit(target);
            stripped = s.toString();
            state = "15";
            step = 7;
        }
        int textStep = 0;
        String fullReplacement = "";
        String halfReplacement;
        if (step != 0) {
            state = "0";
            halfReplacement = "";
            step = 0;
        } else {
            step += 15;
            halfSpace = null;
            halfReplacement = null;
        }
        if (Integer.parseInt(state) != 0) {
            step += 7;
            fullSpace = halfSpace;
        } else {
            stripped = stripped.replace(halfSpace, halfReplacement);
            step += 2;
            state = "15";
        }
        if (step != 0) {
            state = "0";
        } else {
            textStep = step + 12;
            fullReplacement = null;
        }
        SpaceStripWatcher editListener;
        if (Integer.parseInt(state) != 0) {
            textStep += 10;
            editListener = null;
            textFlag = state;
        } else {
            nicknameEdit.setText(stripped.replace(fullSpace, fullReplacement));
            textStep += 4;
            editListener = this;
        }
        EditText selectionEdit;
        SpaceStripWatcher selectionListener;
        if (textStep != 0) {
            selectionEdit = S09_08_111_01.getNicknameEdit(editListener.activity);
            selectionListener = this;
        } else {
            selectionFlag = textFlag;
            selectionEdit = null;
            selectionListener = null;
        }
        // The cursor goes to the length of the new text, 4 for "abcd", so typing continues after
        // the last character.
        selectionEdit.setSelection((Integer.parseInt(selectionFlag) == 0
                ? S09_08_111_01.getNicknameEdit(selectionListener.activity).getText() : emptyEditable).toString()
                .length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
