/*
 * Starts a stored intent for a result through a LifecycleFragmentHost with the stored request code
 * when the dialog action fires; a null intent is ignored, and the base class still dismisses the
 * dialog.
 */
package api.connection;

import android.content.Intent;

import app.lifecycle.LifecycleFragmentHost;

final class FragmentIntentAction extends IntentClickAction {
    final Intent intent;
    final LifecycleFragmentHost fragment;
    final int requestCode;
    
    FragmentIntentAction(Intent intent, LifecycleFragmentHost fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void startAction() {
        Intent intent = this.intent;
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
