/*
 * Runs on the UI thread after startup loading. It adds one to the browser's scroll count. If the
 * shared store holds any schedule, it opens the swipe activity for a result. Otherwise it
 * refreshes the browser's data and shows the swipe intro when a saved boolean preference allows
 * it.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.content.SharedPreferences;

import app.data.AppDataStore;
import lang.StringDecoder;

class SwipeIntroRunnable implements Runnable {
	final StartupRunnable owner;

	SwipeIntroRunnable(StartupRunnable startupRunnable) {
		this.owner = startupRunnable;
	}

	@Override
	public void run() {
		StartupRunnable startup = this.owner;
		String v = "0";
		if (Integer.parseInt("0") == 0) {
			S13_00_001_00.addScrollCount(startup.browser, 1);
		}

		// Any stored schedule opens the swipe screen under request code 9981 and skips both the
		// refresh and the intro.
		if (AppDataStore.getInstance().getSchedules().size() > 0) {
			owner.browser.startActivityForResult(new Intent(owner.browser, S36_02_TypeSwipeActivity.class), 9981);
		} else {
			StartupRunnable refreshOwner = this.owner;
			int index = Integer.parseInt("0");
			SharedPreferences prefs = null;
			int step;
			String v1;
			SwipeIntroRunnable runnable;
			if (index != 0) {
				step = 5;
				v1 = "0";
				runnable = null;
			} else {
				S13_00_001_00.refreshData(refreshOwner.browser);
				step = 9;
				v1 = "0";
				runnable = this;
			}

			int key;
			if (step != 0) {
				prefs = runnable.owner.preferences;
				key = -19;
			} else {
				key = 0;
				v = v1;
			}

			int seed;
			if (Integer.parseInt(v) != 0) {
				key = 1;
				seed = 1;
			} else {
				// key starts at -19 and becomes 21 here, the key passed to decode for the
				// preference name.
				key += 40;
				seed = StringDecoder.randomNumber();
			}

			// The preference defaults to true, so the intro appears when the value was never
			// saved.
			if (prefs.getBoolean(StringDecoder.decode(key, seed * 5 % seed == 0 ? "" : StringDecoder.decode(113, "")), true)) {
				this.owner.browser.showSwipeIntro();
			}
		}
	}
}
