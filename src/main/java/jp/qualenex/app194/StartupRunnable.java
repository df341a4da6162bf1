/*
 * Loads the browser's item list, then posts a SwipeIntroRunnable to the UI thread that reads this
 * object's browser and the preferences passed in.
 */
package jp.qualenex.app194;

import android.content.SharedPreferences;

class StartupRunnable implements Runnable {
	final S13_00_001_00 browser;
	final SharedPreferences preferences;

	StartupRunnable(S13_00_001_00 activity, SharedPreferences prefs) {
		this.browser = activity;
		this.preferences = prefs;
	}

	@Override
	public void run() {
		S13_00_001_00 activity = this.browser;
		if (Integer.parseInt("0") == 0) {
			activity.loadItemList();
			activity = this.browser;
		}

		activity.runOnUiThread(new SwipeIntroRunnable(this));
	}
}
