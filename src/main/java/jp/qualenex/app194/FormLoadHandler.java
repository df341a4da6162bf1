/*
 * Copies the owner's loaded record into its form when a message with what equal to
 * S09_05_022_00.getCodeOk() arrives, and ignores every other code. The views are rebound first.
 * Then the two text views are filled, the open spinner is matched against a resource array, and
 * the comment spinner is set from a flag.
 */
package jp.qualenex.app194;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

class FormLoadHandler extends Handler {
    final S09_05_022_00 owner;

    FormLoadHandler(S09_05_022_00 owner, Looper l) {
        super(l);
        this.owner = owner;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        if (msg.what == S09_05_022_00.getCodeOk()) {
            if (Integer.parseInt("0") == 0) {
                S09_05_022_00.rebindDairyViews(this.owner);
            }
            TextView titleEdit = S09_05_022_00.getTitleEdit(this.owner);
            titleEdit.setText(S09_05_022_00.getDairyData(this.owner).sharedFlag);
            TextView contentEdit = S09_05_022_00.getContentEdit(this.owner);
            contentEdit.setText(S09_05_022_00.getDairyData(this.owner).likeCount);
            Resources resources = Integer.parseInt("0") != 0 ? null : this.owner.getResources();
            String[] stringArray = resources.getStringArray(R.array.array_dairy_write_dairy_form2);
            // Only the first four array entries are compared with writerId. On a match the spinner
            // takes the zero-based index and the open value takes the one-based one, so a match at
            // index 2 selects 2 and stores "3". With no match both stay unchanged, and with
            // several matches the last one wins.
            for (int i3 = 0; i3 < 4; i3++) {
                if (S09_05_022_00.getDairyData(this.owner).writerId.equals(stringArray[i3])) {
                    if (Integer.parseInt("0") == 0) {
                        S09_05_022_00.getOpenSpinner(this.owner).setSelection(i3);
                    }
                    S09_05_022_00.setOpenValue(this.owner, String.valueOf(i3 + 1));
                }
            }
            // TextUtils.equals returns false for null, so a missing writeDate selects item 1, like
            // any value other than "1".
            if (TextUtils.equals(S09_05_022_00.getDairyData(this.owner).writeDate, "1")) {
                S09_05_022_00.getCommentSpinner(this.owner).setSelection(0);
            } else {
                S09_05_022_00.getCommentSpinner(this.owner).setSelection(1);
            }
        }
    }
}
