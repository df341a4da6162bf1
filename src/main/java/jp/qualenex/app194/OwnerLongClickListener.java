/*
 * Long-click handler for a guestbook entry that shows a confirmation dialog only when the session
 * channel equals the entry's userId. The OK button, labelled title_ok, runs
 * EntryConfirmClickListener with the pressed view. The cancel button, labelled title_cancel, has
 * no listener, so it only dismisses the dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.log.TextTransformer;

import app.data.SessionStore;

class OwnerLongClickListener implements View.OnLongClickListener {
    final S11_00_006_01 activity;
    final S11_00_006_01.GuestbookEntry entry;

    OwnerLongClickListener(S11_00_006_01 activity4, S11_00_006_01.GuestbookEntry guestbookEntry) {
        this.activity = activity4;
        this.entry = guestbookEntry;
    }

    @Override
    public boolean onLongClick(View view) {
        // Only the author of the entry gets the confirmation dialog
        if (SessionStore.getInstance().getChannel().equals(this.entry.userId)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            String str = "0";
            int parseInt = Integer.parseInt("0");
            int step = 5;
            int seed;
            int factor;
            int seed2;
            // parseInt of "0" is 0, so seed comes from randomNumber and factor is 5. seed2 equals
            // seed, so seed * 5 is a multiple of it and the literal message is picked; for
            // example, seed 3 gives 15 % 3 = 0.
            if (parseInt != 0) {
                seed = 1;
                factor = 1;
                seed2 = 1;
            } else {
                seed = StringDecoder.randomNumber();
                seed2 = seed;
                factor = 5;
            }
            String message;
            if (seed * factor % seed2 == 0) {
                message = "\u4f18\u8a06\u6778\u3066\u30e8\u30c9\u30b0\u30f0\u30b5\u309c\u5245\u9674\u3046\u306c\u304a\u305f\uff0a";
            } else {
                message = StringDecoder.decode(19, "q$,&v|\u007f,6*$}(-5d1=(?d<l'n>;k=%wtu%v\"");
            }
            int parseInt2 = Integer.parseInt("0");
            String str2 = "26";
            String str3;
            if (parseInt2 != 0) {
                str3 = "0";
            } else {
                // parseInt2 is 0, so the chosen message always goes through transform with 5
                // before it is set.
                message = StringDecoder.transform(message, 5);
                step = 11;
                str3 = "26";
            }
            Context context;
            // Each check from here takes the working path. Step 11 sets the message, str3 "0"
            // loads the OK label, step 7 creates the confirm listener, str "0" adds the positive
            // button, and step 6 picks the cancel label.
            if (step != 0) {
                builder = builder.setMessage(message);
                context = this.activity;
                str3 = "0";
                step = 0;
            } else {
                step += 7;
                context = null;
            }
            String okText;
            if (Integer.parseInt(str3) != 0) {
                step += 15;
                str2 = str3;
                okText = null;
            } else {
                okText = context.getString(R.string.title_ok);
                step += 7;
            }
            EntryConfirmClickListener confirmListener;
            if (step != 0) {
                confirmListener = new EntryConfirmClickListener(this, view);
                step = 0;
            } else {
                step += 9;
                str = str2;
                confirmListener = null;
            }
            Context context2;
            if (Integer.parseInt(str) != 0) {
                step += 8;
                context2 = null;
            } else {
                builder = builder.setPositiveButton(okText, confirmListener);
                context2 = this.activity;
                step += 6;
            }
            builder.setNegativeButton(step != 0 ? context2.getString(R.string.title_cancel) : null, null).show();
        }
        // Returning false leaves the long click unconsumed, for the entry's author and for anyone
        // else.
        return false;
    }
}
