/*
 * On click, builds an AlertDialog whose message is the screen's download URL followed by a suffix
 * from TextHelper.transform. The OK button is handled by a ChoiceItemListener built from this
 * listener, and the Cancel button only closes the dialog.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

class DownloadConfirmClickListener implements View.OnClickListener {
    final S09_03_999_03 screen;

    DownloadConfirmClickListener(S09_03_999_03 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.screen);
        StringBuilder stringBuilder = new StringBuilder();
        String message = S09_03_999_03.getDownloadUrl(this.screen);
        stringBuilder.append(message);
        int intValue = TextHelper.randomNumber();
        // Whichever of the two strings the random number selects is passed through transform with
        // 6 before it is appended to the URL.
        String suffix = intValue * 4 % intValue == 0
                ? "\f\u3095\u30c8\u30af\u30f9\u30e6\u30f0\u30c4\u3059\u3071\u3049\u305a\uff0d"
                : TextHelper.transform(":5? >&)<!%%8&,)", 11);
        suffix = TextHelper.transform(suffix, 6);
        builder = builder.setMessage(stringBuilder.append(suffix).toString());
        Context context = this.screen;
        String okLabel = context.getString(R.string.title_ok);
        ChoiceItemListener listener = new ChoiceItemListener(this);
        builder = builder.setPositiveButton(okLabel, listener);
        builder.setNegativeButton(this.screen.getString(R.string.title_cancel), null).show();
    }
}
