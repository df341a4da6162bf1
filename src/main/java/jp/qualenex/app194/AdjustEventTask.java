/*
 * Sends one Adjust tracking event, built from the token given at construction, when run. run()
 * attaches two callback parameters, one built from session data in SessionStore and one carrying
 * the stored advertising id, then hands the event to Adjust.trackEvent.
 */
package jp.qualenex.app194;

import lang.StringDecoder;


import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

/**
 * アジャストイベント通知
 *
 *
 */
class AdjustEventTask implements Runnable {

    final AdvertisingIdTask advertisingIdTask;
    final String eventToken;
    final String advertisingId;

    AdjustEventTask(AdvertisingIdTask advertisingIdTask, String eventToken, String advertisingId) {
        this.advertisingIdTask = advertisingIdTask;
        this.eventToken = eventToken;
        this.advertisingId = advertisingId;
    }

    @Override
    public void run() {
        AdjustEvent adjustEvent = new AdjustEvent(this.eventToken);

        int seed = StringDecoder.randomNumber();
        // The first parameter's value joins the MESSAGES entry looked up by the session's user id
        // with the session cookie, and its key comes from StringDecoder.decrypt.
        adjustEvent.addCallbackParameter(StringDecoder.decrypt(6, seed * 3 % seed != 0 ? TextHelper.decrypt("", 62) : ""), app.log.TextHelper.MESSAGES.get(SessionStore.getInstance().getUserId()) + "" + SessionStore.getInstance().getCookie() + "" + (!SessionStore.getInstance().loadPushId().equals("") ? "" : ""));
        seed = StringDecoder.randomNumber();
        adjustEvent.addCallbackParameter(StringDecoder.decrypt(2907, seed * 4 % seed == 0 ? "" : TextHelper.decrypt("", 68)), this.advertisingId);
        Adjust.trackEvent(adjustEvent);
    }

}
