/*
 * Runnable that builds an Adjust event from the token it was given and sends it with
 * Adjust.trackEvent. Both callback parameters are added under keys from StringDecoder. The first
 * holds the app.log.TextHelper.MESSAGES entry for the SessionStore user id followed by the session
 * cookie. The second holds paramValue exactly as passed in.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;


import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class AdIdEventTask implements Runnable {
    final AdIdUploadTask parent;
    final String eventToken;
    final String paramValue;

    AdIdEventTask(AdIdUploadTask parent, String eventToken, String paramValue) {
        this.parent = parent;
        this.eventToken = eventToken;
        this.paramValue = paramValue;
    }

    @Override
    public void run() {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        int keySeed = StringDecoder.seed();
        adjustEvent.addCallbackParameter(StringDecoder.decode(-27, keySeed * 5 % keySeed == 0 ? "" : StringDecoder.decode(48, "")),
                app.log.TextHelper.MESSAGES.get(SessionStore.getInstance().getUserId()) + "" +
                        SessionStore.getInstance().getCookie() + "" +
                        (!SessionStore.getInstance().loadPushId().equals("") ? "" : ""));
        int valueSeed = StringDecoder.seed();
        adjustEvent.addCallbackParameter(StringDecoder.decode(5, valueSeed * 4 % valueSeed != 0 ? TextHelper.transform("", 34) : ""), paramValue);

        Adjust.trackEvent(adjustEvent);
    }
}
