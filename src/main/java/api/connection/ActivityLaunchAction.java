/*
 * Starts a stored intent for a result from an Activity with the stored request code when the
 * dialog action fires; a null intent makes the action do nothing.
 */
package api.connection;

import android.app.Activity;
import android.content.Intent;

final class ActivityLaunchAction extends IntentClickAction {
    final Intent intent;
    final int requestCode;
    final Activity activity;
    
    ActivityLaunchAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void startAction() {
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
