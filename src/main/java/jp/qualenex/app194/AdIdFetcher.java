/*
 * Looks up the device advertising ID and limit-ad-tracking flag through Google Play services, logs
 * both, and posts a TrackLeaveTask carrying this fetcher and the ID to the activity's UI thread.
 * WithdrawalHandler builds it and passes it to activity.runAsync, because getAdvertisingIdInfo
 * blocks and must not run on the main thread. Any exception ends the run silently, so no
 * TrackLeaveTask is posted.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import jp.qualenex.app194.view.TextHelper;

/**
 * 広告ID取得
 */
class AdIdFetcher implements Runnable
{
	/**
	 * The session fields are read before the handler calls SessionStore reset, so they keep the
	 * values from the moment of withdrawal.
	 */
	final WithdrawalHandler handler;
	final String userId;
	final String cookie;
	final String pushId;

	AdIdFetcher(WithdrawalHandler handler, String userId, String cookie, String pushId) {
		this.handler = handler;
		this.userId = userId;
		this.cookie = cookie;
		this.pushId = pushId;
	}

	@Override
	public void run()
	{
		try {
			AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(handler.activity.getApplicationContext());

			String advertId = idInfo.getId();

			boolean isLATEnabled = idInfo.isLimitAdTrackingEnabled();

			int tagKey = StringDecoder.key();
			String idTag = StringDecoder.decode(69, tagKey * 2 % tagKey != 0 ? TextHelper.transform("", 104) : "");
			int valueKey = StringDecoder.key();
			Logger.log(idTag,
					new StringBuilder().append(StringDecoder.decode(6, valueKey * 3 % valueKey != 0 ? StringDecoder.decode(103, "") : "")).append(advertId).toString());
			tagKey = StringDecoder.key();
			String latTag = StringDecoder.decode(385, tagKey * 4 % tagKey == 0 ? "" : TextHelper.transform("", 25));
			valueKey = StringDecoder.key();
			Logger.log(latTag,
					new StringBuilder().append(StringDecoder.decode(999, valueKey * 5 % valueKey == 0 ? "" : TextHelper.transform("", 87))).append(isLATEnabled).toString());

			// The UI thread runs the follow-up task, so the work that touches the activity happens
			// on the main thread.
			handler.activity.runOnUiThread(new TrackLeaveTask(this, advertId));
		} catch (Exception e) {
			// 取得に失敗したら特に記録しない
		}
	}
}
