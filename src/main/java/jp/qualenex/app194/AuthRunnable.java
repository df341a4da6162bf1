/*
 * Performs an authentication request for S01_00_001_00 and decides the next step from its result,
 * handing each UI change to runOnUiThread. The request header carries the key prefix and suffix,
 * encrypted with the activity's session key. The result either shows a message and stops, clears
 * one stored preference, opens the next screen, or posts the pending message to the activity's
 * mainHandler.
 */
package jp.qualenex.app194;

import app.data.SessionStore;
import app.logging.Logger;
import app.log.StringCipher;
import util.XmlUtil;
import app.net.ApiRequest;
import app.net.HttpRequest;
import jp.qualenex.app194.view.TextHelper;
import prefs.PrefsProvider;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.io.InputStream;

class AuthRunnable implements Runnable {

	final S01_00_001_00 activity;
	
	AuthRunnable(S01_00_001_00 activity) {
		this.activity = activity;
	}
	
	public void run() {
		
		HttpRequest request = new HttpRequest(TextHelper.decode("", 27));
		
		SharedPreferences.Editor prefs = PrefsProvider.getPrefs(activity).edit();
		
		String key = activity.getSessionKey();
		
		// The session key is recorded in SessionStore and also serves as the cipher key for the
		// header value below.
		SessionStore.getInstance().setVersion(key);
		
		String authKey = StringCipher.encrypt(ApiRequest.getKeyPrefix() + ApiRequest.getKeySuffix(), key);
		
		request.addHeader(TextHelper.decode("", -6), "");
		request.addHeader(TextHelper.decode("", 3), authKey);
		
		request.executeRequest(false);
		
		String body = request.getBody();
		
		int status = 0;
		try {
			status = Integer.parseInt(request.getStatus());
		} catch(Exception e) {
			// an unreadable status code stays 0
		}
		
		// Cleared first so that no earlier message remains when no later branch sets one.
		S01_00_001_00.setInfoMessage(activity, "");
		
		// The result is read only for this body and one of these two status codes. If
		// getResultMessage throws, result stays 0 and the status falls into the reset step below.
		if(TextHelper.decode("", 819).equals(body) && (status == 9027 || status == 9029)) {
			InputStream is = request.getStream();
			String s = XmlUtil.readStream(is);
			Logger.debug(TextHelper.decode("", 4), s);
			int result = 0;
			try {
				S01_00_001_00.setInfoMessage(activity, request.getResultMessage());
				result = status;
			} catch(Exception e) {
				Logger.error(TextHelper.decode("", -57), TextHelper.decode("", 4) + e.toString());
			}
			// a failure while reading the result is treated like a missing status
			status = result;
		} else if(!"".equals(body)) {
			String infoMessage = TextHelper.decode("", 173);
			if(status != 0) {
				infoMessage = request.getErrorMessage();
			}
			activity.runOnUiThread(new HideTopAndShowMessageTask(this, infoMessage));
			return;
		}
		
		// Reached with a zero status or with an empty body.
		if(status == 0) {
			Logger.error(TextHelper.decode("", 162), TextHelper.decode("", -10));
			prefs.remove(TextHelper.decode("", 897));
			prefs.commit();
			S01_00_001_00.setInfoMessage(activity, "");
		}
		
		// With no pending message, the next screen opens. Otherwise the dialog and top layout are
		// hidden, and the pending message is sent in a Bundle to mainHandler.
		if(S01_00_001_00.getPendingMessage(activity).equals("")) {
			activity.runOnUiThread(new HideTopAndOpenScreenTask(this));
		} else {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					activity.hideDialog();
					View topLayout = activity.findViewById(R.id.layout_top);
					topLayout.setVisibility(View.GONE);
				}
			});
			
			Message msg = new Message();
			Bundle data = new Bundle();
			data.putString(TextHelper.decode("", -94), S01_00_001_00.getPendingMessage(activity));
			msg.setData(data);
			
			activity.mainHandler.sendMessage(msg);
		}
	}
}
