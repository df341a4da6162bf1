/*
 * Performs the same relaunch as ReopenAppClickListener but reaches the activity through a
 * ProfileDataCallback's tab listener. It takes the Intent from J0, adds FLAG_ACTIVITY_CLEAR_TOP
 * and starts it, and does nothing when the Intent is null.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.Intent;

class ReopenAppClickListener2 implements DialogInterface.OnClickListener {

    final ProfileDataCallback dataCallback;

    ReopenAppClickListener2(ProfileDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = dataCallback.tabListener.pageFragment.profileMain.J0();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            (Integer.parseInt("0") != 0 ? null :dataCallback).tabListener.pageFragment.profileMain.startActivity(intent);
        }
    }
}
