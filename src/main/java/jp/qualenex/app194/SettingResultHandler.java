/*
 * Handles the diary post result from S09_05_011_00 on the given looper. Message 0 is handled; any
 * other what value only hides loading. With an empty upload id it shows an alert whose dismissal
 * goes to RestartOnDismissListener. Otherwise it finishes the activity and opens S09_01_004_01
 * with four extras.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class SettingResultHandler extends Handler {
    final S09_05_011_00 owner;

    SettingResultHandler(S09_05_011_00 owner, Looper l) {
        super(l);
        this.owner = owner;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        // Loading is hidden first, so no path leaves the indicator up.
        this.owner.hideLoading();
        if (msg.what == 0) {
            int i = 1;
            // An empty upload id takes the alert path and returns before the screen change below.
            if (S09_05_011_00.getUploadId(this.owner).equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
                String str = "0";
                int i2;
                int i3;
                int i4;
                if (Integer.parseInt("0") != 0) {
                    i2 = 1;
                    i3 = 1;
                    i4 = 1;
                } else {
                    i2 = TextHelper.randomNumber();
                    i3 = i2;
                    i4 = 4;
                }
                // parseInt of "0" is zero, so the else branches here are the ones that run. The
                // message and button texts are both produced through TextHelper.transform.
                String message = i2 * i4 % i3 == 0 ? "" : TextHelper.transform("", 13);
                int i5;
                if (Integer.parseInt("0") != 0) {
                    i5 = 8;
                } else {
                    message = TextHelper.transform(message, 6);
                    i5 = 4;
                }
                int i6;
                if (i5 != 0) {
                    builder = builder.setMessage(message);
                    i = TextHelper.randomNumber();
                    i6 = i;
                } else {
                    i6 = 1;
                }
                String buttonText = i * 4 % i6 == 0 ? "" : StringDecoder.decode(123, "");
                int i7;
                if (Integer.parseInt("0") != 0) {
                    i7 = 7;
                } else {
                    buttonText = TextHelper.transform(buttonText, 3);
                    i7 = 9;
                }
                Dialog dialog = null;
                EmptyClickListener emptyClickListener;
                if (i7 != 0) {
                    // The positive button gets an EmptyClickListener bound to this handler.
                    emptyClickListener = new EmptyClickListener(this);
                } else {
                    emptyClickListener = null;
                }
                // str is "0", so the dialog is always built before the dismiss listener is
                // attached to it.
                if (Integer.parseInt(str) == 0) {
                    dialog = builder.setPositiveButton(buttonText, emptyClickListener).create();
                }
                // Any way of closing the dialog, a button or back, ends in
                // RestartOnDismissListener.
                dialog.setOnDismissListener(new RestartOnDismissListener(this));
                dialog.show();
                return;
            }
            // Finishing before the next screen starts takes the diary form off the back stack.
            this.owner.finish();
            Intent intent = new Intent(this.owner.getApplicationContext(), S09_01_004_01.class);
            int i8 = TextHelper.randomNumber();
            // The extra keys come from TextHelper.transform. The values, in order, are the session
            // cookie, the date ServerRequestTask stored on the form, 0 and true.
            intent.putExtra(TextHelper.transform(i8 * 2 % i8 == 0 ? "" : TextHelper.transform("", 108), -9), SessionStore.getInstance().getCookie());
            int i9 = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(i9 * 2 % i9 != 0 ? StringDecoder.decode(96, "") : "", 175), S09_05_011_00.DairyForm.getDate(S09_05_011_00.getForm(this.owner)));
            int i10 = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(i10 * 4 % i10 != 0 ? StringDecoder.decode(104, "") : "", -45), 0);
            int i11 = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(i11 * 5 % i11 != 0 ? StringDecoder.decode(76, "") : "", 4), true);
            this.owner.startActivity(intent);
            // The slide transition is set right after startActivity, which is when
            // overridePendingTransition takes effect.
            this.owner.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
