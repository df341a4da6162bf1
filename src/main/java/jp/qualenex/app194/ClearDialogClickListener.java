/*
 * Handles the button of a dialog owned by PostTask. It empties the activity's input view, sets the
 * page index to 1, starts a reload and then finishes the activity.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.TextView;

class ClearDialogClickListener implements DialogInterface.OnClickListener {
    final S11_00_006_01.PostTask owner;

    ClearDialogClickListener(S11_00_006_01.PostTask postTask) {
        this.owner = postTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Clears the input, resets the page index, reloads and closes the screen
        S11_00_006_01.PostTask postTask = this.owner;
        String str = "0";
        int parseInt = Integer.parseInt("0");
        String str2 = "11";
        ClearDialogClickListener clearDialogClickListener = null;
        int step;
        String str3;
        TextView textView;
        String text;
        // parseInt of "0" is 0, so every check below takes the working path. Step 5 sets the text,
        // str3 becomes "0", step ends at 2 and pageIndex at 1.
        if (parseInt != 0) {
            step = 4;
            str3 = "0";
            textView = null;
            text = null;
        } else {
            textView = S11_00_006_01.getInputView(postTask.owner);
            text = "";
            str3 = "11";
            step = 5;
        }
        int pageIndex = 0;
        ClearDialogClickListener listener;
        if (step != 0) {
            textView.setText(text);
            listener = this;
            str3 = "0";
            step = 0;
        } else {
            step += 11;
            listener = null;
        }
        S11_00_006_01 activity;
        if (Integer.parseInt(str3) != 0) {
            step += 5;
            activity = null;
            str2 = str3;
        } else {
            activity = listener.owner.owner;
            step += 2;
            pageIndex = 1;
        }
        S11_00_006_01.PostTask postTask2;
        if (step != 0) {
            S11_00_006_01.setPageIndex(activity, pageIndex);
            postTask2 = this.owner;
        } else {
            str = str2;
            postTask2 = null;
        }
        if (Integer.parseInt(str) == 0) {
            S11_00_006_01.startReload(postTask2.owner);
            clearDialogClickListener = this;
        }
        // clearDialogClickListener was set to this just above. So finish closes the same
        // S11_00_006_01 the reload was started on, and only after startReload has been called.
        clearDialogClickListener.owner.owner.finish();
    }
}
