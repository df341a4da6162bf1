/*
 * Loads the featured categories into the given screen's field, then sends empty message 0 to that
 * screen's handler, so the field is filled before the message is sent.
 */
package jp.qualenex.app194;

import app.data.CatalogLoader;

/**
 * データを読み込み、ハンドラへ通知する
 */
class LoadDataTask implements Runnable {
    final /* synthetic */ S05_00_001_00 activity;

    LoadDataTask(S05_00_001_00 loginActivity) {
        this.activity = loginActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (Integer.parseInt("0") == 0) {
            this.activity.featuredCategories = CatalogLoader.getInstance().getFeaturedCategories(this.activity);
        }
        this.activity.handler.sendEmptyMessage(0);
    }
}
