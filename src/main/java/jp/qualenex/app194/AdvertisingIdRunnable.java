/*
 * Reads the device advertising ID off the UI thread, logs it and the limit-ad-tracking flag, then
 * posts an AdjustEventRunnable carrying the ID back to the UI thread. ProfileResultCallback starts
 * it through runInBackground. The callback's activity is both the Context for the lookup and the
 * target for runOnUiThread. Any exception in the block ends the run silently, so no event is
 * tracked on failure.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class AdvertisingIdRunnable implements Runnable {
    final ProfileResultCallback owner;

    AdvertisingIdRunnable(ProfileResultCallback profileResultCallback) {
        this.owner = profileResultCallback;
    }

    @Override
    public void run() {
        try {
            // Play Services requires this blocking lookup to run off the main thread, which is why
            // this runnable is handed to runInBackground.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.owner.profileMain);
            String str = advertisingIdInfo.getId();
            boolean isLimitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
            // An empty stored push ID selects the "man" token resource; any other value selects
            // the "woman" one.
            String eventToken = SessionStore.getInstance().loadPushId().equals("") ? this.owner.profileMain.getString(R.string.adjust_id_send_mail_profile_man) : this.owner.profileMain.getString(R.string.adjust_id_send_mail_profile_woman);
            int a2 = TextHelper.seed();
            String tag = TextHelper.decode((a2*3)%a2 != 0 ? TextHelper.decode("", 30) : "", 41);
            int b = TextHelper.seed();
            String prefix = TextHelper.decode((b*5)%b == 0 ? "" : TextHelper.decode("", 39), -14);
            Logger.log(tag, new StringBuilder().append(prefix).append(str).toString());
            int a3 = TextHelper.seed();
            String tag2 = TextHelper.decode((a3*3)%a3 == 0 ? "" : StringDecoder.decode(104, ""), 4);
            int b3 = TextHelper.seed();
            Logger.log(tag2, new StringBuilder().append(TextHelper.decode((b3*4)%b3 != 0 ? StringDecoder.decode(49, "") : "", 44)).append(String.valueOf(isLimitAdTrackingEnabled)).toString());
            // Adjust is called back on the UI thread, with the ID read above passed as the
            // advertising ID argument.
            this.owner.profileMain.runOnUiThread(
                    new AdjustEventRunnable(this, eventToken, str));
        } catch (Exception e) {
        }
    }
}
