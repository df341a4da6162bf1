/*
 * Asks the CatalogLoader singleton for the owner's featured categories and stores them in the
 * owner's categories field, then sends message 0 to its uiHandler.
 */
package jp.qualenex.app194;

import app.data.CatalogLoader;

class LoadRunnable implements Runnable {
    final /* synthetic */ S05_00_001_01 owner;

    LoadRunnable(S05_00_001_01 S05_00_001_01) {
        this.owner = S05_00_001_01;
    }

    @Override
    public void run() {
        LoadRunnable runnable;
        CatalogLoader catalogLoader;
        S05_00_001_01 S05_00_001_01;
        if (Integer.parseInt("0") != 0) {
            runnable = null;
            catalogLoader = null;
            S05_00_001_01 = null;
        } else {
            runnable = this;
            catalogLoader = CatalogLoader.getInstance();
            S05_00_001_01 = this.owner;
        }
        // categories is assigned before the message is sent, so whatever handles message 0 can
        // already read the new list.
        this.owner.categories = catalogLoader.getFeaturedCategories(S05_00_001_01);
        runnable.owner.uiHandler.sendEmptyMessage(0);
    }
}
