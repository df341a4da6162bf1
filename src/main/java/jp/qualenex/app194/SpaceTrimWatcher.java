/*
 * Watches text edits for screen S04_02_000_00 and keeps the nickname input free of spaces.
 * afterTextChanged returns early when the edited text contains neither " " nor the wideSpace
 * character. Otherwise it writes the text with both removed into the nickname input and moves the
 * cursor to the end. onTextChanged asks the screen to refresh its next button on each change.
 */
package jp.qualenex.app194;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class SpaceTrimWatcher implements TextWatcher {
    final S04_02_000_00 this$0;

    // Removes half-width and full-width spaces from the input
    @Override
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        String space = " ";
        int indexOf = s.indexOf(" ");
        String wideSpace = "\u3000";
        // If this watcher is attached to the nickname input, the setText below triggers it again.
        // On that pass no space remains, so this check returns and the repeat ends.
        if (indexOf <= -1 && editable.toString().indexOf("\u3000") <= -1) {
            return;
        }
        S04_02_000_00 screen = this.this$0;
        String s3 = "0";
        int parseInt = Integer.parseInt("0");
        String s4 = "27";
        Editable editable1 = null;
        int b;
        String s5;
        String text;
        TextView view;
        if (parseInt != 0) {
            b = 13;
            s5 = "0";
            text = null;
            view = null;
        } else {
            view = S04_02_000_00.getNicknameInput(screen);
            text = editable.toString();
            s5 = "27";
            b = 15;
        }
        int b2 = 0;
        String empty = "";
        String replacement;
        if (b != 0) {
            s5 = "0";
            replacement = "";
            b = 0;
        } else {
            b += 8;
            space = null;
            replacement = null;
        }
        if (Integer.parseInt(s5) != 0) {
            b += 9;
            wideSpace = space;
        } else {
            // Spaces are removed in two passes: this pass strips every " ", and the setText call
            // strips every wideSpace character, so "a b" becomes "ab".
            text = text.replace(space, replacement);
            b += 7;
            s5 = "27";
        }
        if (b != 0) {
            s5 = "0";
        } else {
            b2 = b + 5;
            empty = null;
        }
        SpaceTrimWatcher watcher;
        if (Integer.parseInt(s5) != 0) {
            b2 += 10;
            watcher = null;
            s4 = s5;
        } else {
            view.setText(text.replace(wideSpace, empty));
            b2 += 7;
            watcher = this;
        }
        EditText editText;
        SpaceTrimWatcher watcher2;
        if (b2 != 0) {
            editText = S04_02_000_00.getNicknameInput(watcher.this$0);
            watcher2 = this;
        } else {
            s3 = s4;
            editText = null;
            watcher2 = null;
        }
        // The cursor is placed at the length of the new text, which puts it after the last
        // character, for example position 2 for "ab".
        editText.setSelection((Integer.parseInt(s3) == 0 ? S04_02_000_00.getNicknameInput(watcher2.this$0).getText() : editable1).toString()
                .length());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {

            // Runs on every edit, before afterTextChanged removes any spaces.
            S04_02_000_00.refreshNextButton(this.this$0);


    }

    SpaceTrimWatcher(final S04_02_000_00 this$0) {
        this.this$0 = this$0;
    }
}
