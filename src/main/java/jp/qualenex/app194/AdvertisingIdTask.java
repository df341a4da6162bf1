/*
 * Runs as a background Runnable to read the device advertising ID and its limit-ad-tracking flag
 * through Google Play services. It picks an event token string resource depending on whether
 * SessionStore holds a stored push ID, then logs the ID and the flag. Finally it hands the token
 * and ID to an AdjustEventTask posted on the UI thread of the callback's activity. Any exception,
 * including a Play services failure, ends the run silently with nothing posted.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

/**
 * 広告ID取得処理
 *
 */
class AdvertisingIdTask implements Runnable {

    final SendResultCallback callback;

    AdvertisingIdTask(SendResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String eventToken;
            // getAdvertisingIdInfo blocks on a Play services connection and may not be called on
            // the main thread, which is why this work runs off the UI thread and the follow-up is
            // posted back with runOnUiThread.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.callback.activity);
            String id = advertisingIdInfo.getId();
            boolean isLimitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
            // An empty stored push ID selects the man token resource, and any other value selects
            // the woman one.
            if (SessionStore.getInstance().loadPushId().equals("")) {
                eventToken = this.callback.activity.getString(R.string.adjust_id_send_mail_bbs_man);
            } else {
                eventToken = this.callback.activity.getString(R.string.adjust_id_send_mail_bbs_woman);
            }

            int seed = TextHelper.randomNumber();
            String idTag = TextHelper.decrypt(seed * 3 % seed != 0 ? TextHelper.decrypt("", 125) : "", 107);
            StringBuilder sb = new StringBuilder();
            seed = TextHelper.randomNumber();
            sb.append(TextHelper.decrypt(seed * 3 % seed == 0 ? "" : TextHelper.decrypt("", 50), 116));
            sb.append(id);

            Logger.log(idTag, sb.toString());

            seed = TextHelper.randomNumber();
            String limitTag = TextHelper.decrypt(seed * 3 % seed != 0 ? StringDecoder.decrypt(7, "") : "", 2);
            StringBuilder sb2 = new StringBuilder();
            seed = TextHelper.randomNumber();
            sb2.append(TextHelper.decrypt(seed * 2 % seed != 0 ? TextHelper.decrypt("", 54) : "", 10));
            sb2.append(String.valueOf(isLimitAdTrackingEnabled));
            Logger.log(limitTag, sb2.toString());

            // Reached only if the lookup and both log calls succeed; AdjustEventTask receives this
            // task, the chosen token and the raw ID.
            this.callback.activity.runOnUiThread(new AdjustEventTask(this, eventToken, id));
        } catch (Exception e) {
        }
    }

}
