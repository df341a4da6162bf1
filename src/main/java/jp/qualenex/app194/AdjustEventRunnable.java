/*
 * Sends an Adjust tracking event on the UI thread once AdvertisingIdRunnable has read the
 * advertising ID. The event carries two callback parameters: one built from stored session values
 * and one holding that ID.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;


class AdjustEventRunnable implements Runnable {
    final String advertisingId;
    final AdvertisingIdRunnable advertisingIdRunnable;
    /**
     * Adjust event token, picked by AdvertisingIdRunnable based on whether a push ID is stored.
     */
    final String eventToken;

    AdjustEventRunnable(AdvertisingIdRunnable advertisingIdRunnable, String str, String str2) {
        this.advertisingIdRunnable = advertisingIdRunnable;
        this.eventToken = str;
        this.advertisingId = str2;
    }

    @Override
    public void run() {
        AdjustEvent adjustEvent = new AdjustEvent(this.eventToken);
        int a = StringDecoder.seed();
        // The first parameter's value joins a message from the MESSAGES table, looked up by the
        // session's user ID, with the session cookie.
        adjustEvent.addCallbackParameter(StringDecoder.decode(8, (a*3)%a == 0 ? "" : TextHelper.decode("", 101))
                , app.log.TextHelper.MESSAGES.get(SessionStore.getInstance().getUserId()) + ""
                        + SessionStore.getInstance().getCookie() + ""
                        + (!SessionStore.getInstance().loadPushId().equals("") ? "" : "") );
        int a2 = StringDecoder.seed();
        adjustEvent.addCallbackParameter(StringDecoder.decode(495, (a2*5)%a2 != 0 ? TextHelper.decode("", 40) : "")
                , this.advertisingId);
        // Tracking happens only after both parameters are attached, so anything added to the event
        // after this call is not sent.
        Adjust.trackEvent(adjustEvent);
    }
}
