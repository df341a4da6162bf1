/*
 * Runs the screen's background initialization on whatever thread executes this Runnable, then
 * posts an AuthRouteRunnable to that screen's UI thread.
 */
package jp.qualenex.app194;
import app.data.CatalogLoader;
import app.data.PrefStore;
import app.net.ApiRequest;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;

/** バックグラウンドで初期化し、UIスレッドで画面遷移する */

class InitRunnable implements Runnable {

    final S30_00_001_00 purchaseActivity;

    InitRunnable(S30_00_001_00 purchaseActivity) {
        this.purchaseActivity = purchaseActivity;
    }

    @Override
    public void run() {
        S30_00_001_00 screen = purchaseActivity;
        InitRunnable self;
        if (Integer.parseInt("0") != 0) {
            self = null;
        } else {
            screen.initializeInBackground();
            self = this;
        }
        // The post happens only after initializeInBackground returns, so the UI-side runnable
        // starts after initialization has finished; it receives this runnable and so reaches the
        // same screen.
        self.purchaseActivity.runOnUiThread(new AuthRouteRunnable(this));
    }

}
