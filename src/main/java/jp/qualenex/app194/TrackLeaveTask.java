/*
 * Reports a leave event to Adjust when run, taking the event token from the adjust_id_leave string
 * resource of the fetcher's activity. Two callback parameters are attached: one built from the
 * fetcher's user message, cookie and push id, and the ad id given to the constructor.
 */
package jp.qualenex.app194;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;


class TrackLeaveTask implements Runnable {
    TrackLeaveTask(AdIdFetcher adIdFetchTask, String adId) {
        this.fetcher = adIdFetchTask;
        this.key = adId;
    }

    @Override
    public void run() {
        AdjustEvent event = new AdjustEvent(fetcher.handler.activity.getString(R.string.adjust_id_leave));
        int seed = StringDecoder.seed();
        // fetcher.pushId must be non-null, because equals is called on it.
        event.addCallbackParameter(StringDecoder.decode(1457, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 73)), new StringBuilder().append(app.log.TextHelper.MESSAGES.get(fetcher.userId)).append("").append(fetcher.cookie).append("").append(!fetcher.pushId.equals("") ? "" : "").toString());
        seed = StringDecoder.seed();
        event.addCallbackParameter(StringDecoder.decode(-42, seed * 2 % seed != 0 ? TextHelper.transform("", 32) : ""), key);
        Adjust.trackEvent(event);
    }

    final AdIdFetcher fetcher;
    final String key;
}
