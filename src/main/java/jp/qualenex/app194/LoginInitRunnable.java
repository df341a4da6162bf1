/*
 * Loads the featured categories from CatalogLoader into login.categories, then sends empty message
 * 0 to its refreshHandler.
 */
package jp.qualenex.app194;

import app.data.CatalogLoader;

class LoginInitRunnable implements Runnable {
	final S05_00_002_01 login;
	
	LoginInitRunnable(S05_00_002_01 activity) {
		this.login = activity;
	}
	
	public void run() {
		S05_00_002_01 activity;
		CatalogLoader catalogLoader = null;
		int i = 2;
		CatalogLoader catalogLoader2 = null;
		S05_00_002_01 target = null;
		// parseInt("0") is 0, so the else branch runs and i stays 2; the i != 0 step then always
		// sets categories and target before the message is sent.
		if (Integer.parseInt("0") != 0) {
			i = 11;
			activity = target;
		} else {
			catalogLoader = CatalogLoader.getInstance();
			catalogLoader2 = catalogLoader;
			activity = this.login;
		}
		if (i != 0) {
			this.login.categories = catalogLoader2.getFeaturedCategories(activity);
			target = this.login;
		}
		target.refreshHandler.sendEmptyMessage(0);
	}
}
