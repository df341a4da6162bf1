/*
 * Checks S01_00_001_00's pendingRequest when a message arrives. If its kind matches, an empty body
 * with zero retries starts setup. Any other case logs the retry count and shows a message.
 */
package jp.qualenex.app194;

import app.logging.Logger;
import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class StartStatusHandler extends Handler {

	final S01_00_001_00 activity;
	
	StartStatusHandler(S01_00_001_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(StringDecoder.decode(885, "").equals(activity.pendingRequest.getKind())) {
			if("".equals(activity.pendingRequest.getBody())) {
				
				// Only this case returns early. An empty body with retries logs twice before the
				// message.
				if(activity.pendingRequest.getRetryCount() == 0) {
					activity.startSetup();
					return;
				}
				Logger.debug(getClass().getSimpleName(), StringDecoder.decode(-8, "") + activity.pendingRequest.getRetryCount());
				
			}
			Logger.debug(getClass().getSimpleName(), StringDecoder.decode(645, "") + activity.pendingRequest.getRetryCount());
			activity.showMessage(StringDecoder.decode(161, ""));
		}
	}
}
