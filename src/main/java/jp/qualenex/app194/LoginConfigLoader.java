/*
 * Fills the activity's areas with the featured categories from the CatalogLoader singleton, then
 * sends empty message 0 to its messageHandler, so the handler runs after areas is set.
 */
package jp.qualenex.app194;

import app.data.CatalogLoader;

class LoginConfigLoader implements Runnable {
    final S05_00_002_00 activity;

    LoginConfigLoader(S05_00_002_00 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CatalogLoader loader = null;
        if (Integer.parseInt("0") == 0) {
            loader = CatalogLoader.getInstance();
        }
        this.activity.areas = loader.getFeaturedCategories(this.activity);
        this.activity.messageHandler.sendEmptyMessage(0);
    }
}
