package jp.qualenex.app194;

import lang.StringDecoder;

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
        int seed = StringDecoder.seed();
        event.addCallbackParameter(StringDecoder.decode(3, seed * 2 % seed == 0 ? "" : StringDecoder.decode(41, "")), adId);
        Adjust.trackEvent(event);
    }
}
