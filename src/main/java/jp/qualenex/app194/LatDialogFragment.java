/*
 * Each run() builds a new AdjustEvent from the stored token, attaches the stored ad id under the
 * callback parameter key ad_id, and hands the event to Adjust.trackEvent; both values are fixed at
 * construction.
 */
package jp.qualenex.app194;


import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * 会いたいを送った時の計測です。AdIdUploadTask が読んだ広告 ID を添えて、Adjust のイベント
 * (男性用か女性用かのイベント ID)を UI スレッドで送ります。
 */
class LatDialogFragment implements Runnable {
    final AdIdUploadTask task;
    final String eventToken;
    final String adId;

    LatDialogFragment(AdIdUploadTask task, String eventToken, String adId) {
        this.task = task;
        this.eventToken = eventToken;
        this.adId = adId;
    }

    @Override
    public void run() {
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter("ad_id", adId);
        Adjust.trackEvent(event);
    }
}
