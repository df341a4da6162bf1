/*
 * Dialog button handler that launches the Intent returned by the activity's J0 with
 * FLAG_ACTIVITY_CLEAR_TOP, finishing any activities above an existing instance of the target.
 * Nothing happens when J0 returns null.
 */
package jp.qualenex.app194;

import android.content.Intent;

class ReopenAppClickListener implements android.content.DialogInterface.OnClickListener {

    final ProfileMainTabListener tabListener;

    ReopenAppClickListener(ProfileMainTabListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        Intent intent = tabListener.pageFragment.profileMain.J0();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            tabListener.pageFragment.profileMain.startActivity(intent);
        }
    }
}
