/*
 * Loads the session store, then posts one follow-up task to the owner's UI thread. Non-premium
 * sessions get a dialog, a status of "0" gets a notice, and any other status opens the result
 * screen.
 */
package jp.qualenex.app194;

import app.data.SessionStore;

class UiDispatchTask implements Runnable {
	final S20_00_111_00 activity;

	UiDispatchTask(S20_00_111_00 owner) {
		activity = owner;
	}

	@Override
	public void run() {
		SessionStore.load();
		Runnable action;
		if (!SessionStore.isPremium()) {
			action = new ShowDialogTask(this);
		} else if ("0".equals(S20_00_111_00.getStatus(activity))) {
			action = new ShowNoticeTask(this);
		} else {
			action = new OpenResultActivityTask(this);
		}
		activity.runOnUiThread(action);
	}
}
