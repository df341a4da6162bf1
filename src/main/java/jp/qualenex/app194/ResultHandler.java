/*
 * Routes the user whenever any message arrives, on the looper passed in at construction: it first
 * resets the owning screen's state, then reads the session from SessionStore. A non-empty session
 * opens S13_00_001_00 and closes the owner, while an empty one shows a two-button dialog whose
 * click listeners receive this handler.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.data.SessionStore;
import android.app.Activity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Message;
import android.os.Message;
import android.os.Message;
import android.os.Message;
import android.os.Message;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextUtils;
import app.data.Prefs;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.Strings;
import prefs.PrefsProvider;
import prefs.PrefsProvider;

class ResultHandler extends Handler {

    /**
     * Screen that is reset, used to start the next activity and finished; the listeners can reach
     * it through this field.
     */
    final S04_00_008_00 owner;

    ResultHandler(S04_00_008_00 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // The reset runs before the session check, so it happens on both branches; msg is never
        // read, so every message leads to the same routing.
        this.owner.initState();
        int key;
        String session = SessionStore.getInstance().getSession();
        // A null session also takes this branch, because "".equals(null) is false; only an exactly
        // empty string leads to the dialog.
        if (!"".equals(session)) {
           S13_00_001_00.start(this.owner);
           Intent intent = new Intent(this.owner, S13_00_001_00.class);
           // CLEAR_TOP removes activities above an existing S13_00_001_00 in its task, and
           // NEW_TASK lets the start work from any context.
           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
           intent.putExtra(StringDecoder.decode(4, (key = StringDecoder.nextKey()) * 5 % key == 0 ? "" : StringDecoder.decode(17, "")), true);
           this.owner.startActivity(intent);
           // Finishing the owner removes it from the back stack, so Back from the next screen does
           // not return here.
           this.owner.finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
            builder.setMessage(StringDecoder.decode(51, (key = StringDecoder.nextKey()) * 2 % key == 0
                                      ? ""
                                      : StringDecoder.decode(96, "")));
            // Each listener is given this handler, not the dialog, and reaches the screen through
            // owner.
            builder.setPositiveButton(StringDecoder.decode(95, (key = StringDecoder.nextKey()) * 5 % key == 0 ? "" : StringDecoder.decode(118, "")), new PositiveClickListener(this));
            builder.setNegativeButton(StringDecoder.decode(45, (key = StringDecoder.nextKey()) * 4 % key != 0 ? StringDecoder.decode(81, "") : ""), new NegativeClickListener(this));
            builder.show();
        }
    }
}
