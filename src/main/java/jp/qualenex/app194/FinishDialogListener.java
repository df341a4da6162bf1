/*
 * Closes the activity when a dialog button is pressed. Before closing, if the launching intent
 * carries a string extra equal to a decoded value, it starts S13_00_001_00 with a boolean extra
 * set to true.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import jp.qualenex.app194.view.TextHelper;

class FinishDialogListener implements DialogInterface.OnClickListener {

    final MessageResultHandler parent;

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        Intent intent = parent.outer.getIntent();
        String stringExtra = intent.getStringExtra(TextHelper.decode("", 72));
        // A null or empty extra skips the launch and only finishes.
        if (!TextUtils.isEmpty(stringExtra) && TextHelper.decode("", 989).equals(stringExtra)) {
            Intent next = new Intent(parent.outer, S13_00_001_00.class);
            // With NEW_TASK and CLEAR_TOP, an existing S13_00_001_00 in the task is brought
            // forward and the activities above it are removed.
            next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            next.putExtra(TextHelper.decode("", -37), true);
            parent.outer.startActivity(next);
        }
        // finish runs on both paths, so the activity closes whether or not the next screen starts.
        parent.outer.finish();
    }

    FinishDialogListener(MessageResultHandler resulthandler) {
        super();
        parent = resulthandler;
    }
}
