/*
 * Reads the device advertising ID and its limit-ad-tracking flag, logs both, then posts a
 * LatDialogFragment to the UI thread carrying the ID and a message picked from the stored push ID.
 * UploadResultCallback starts it after a successful send. It reaches the activity through the
 * callback, listener, dialog callback and page fragment chain.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class AdIdUploadTask implements Runnable {

    /**
     * Root of the chain used to reach the profile activity for its context, string resources and
     * UI-thread posting.
     */
    final UploadResultCallback callback;

    AdIdUploadTask(UploadResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // getAdvertisingIdInfo blocks while it queries Play services and must not run on the
            // main thread. Any exception here or further down is swallowed, so in that case no
            // dialog appears.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(callback.confirmListener.dialogCallback.pageFragment.profileMain);
            String adId = adInfo.getId();
            boolean isLat = adInfo.isLimitAdTrackingEnabled();
            // An empty stored push ID selects the "man" string resource, and any other value
            // selects the "woman" one.
            String message = SessionStore.getInstance().loadPushId().equals("")
                    ? callback.confirmListener.dialogCallback.pageFragment.profileMain.getString(R.string.adjust_id_send_aitai_man)
                    : callback.confirmListener.dialogCallback.pageFragment.profileMain.getString(R.string.adjust_id_send_aitai_woman);
            int n = TextHelper.randomNumber();
            String idTag = TextHelper.transform(n * 5 % n != 0 ? TextHelper.transform("", 106) : "", 68);
            n = TextHelper.randomNumber();
            Logger.log(idTag, TextHelper.transform(n * 5 % n == 0 ? "" : StringDecoder.decode(73, ""), 186) + adId);
            n = TextHelper.randomNumber();
            String latTag = TextHelper.transform(n * 2 % n == 0 ? "" : StringDecoder.decode(57, ""), 37);
            n = TextHelper.randomNumber();
            Logger.log(latTag, TextHelper.transform(n * 3 % n == 0 ? "" : StringDecoder.decode(20, ""), 27) + String.valueOf(isLat));
            LatDialogFragment dialog = new LatDialogFragment(this, message, adId);
            // The dialog is posted as a Runnable because UI work has to happen on the main thread,
            // not on this worker.
            callback.confirmListener.dialogCallback.pageFragment.profileMain.runOnUiThread(dialog);
        }  catch (Exception e) {
            // Silencing exception;
        }
    }
}
