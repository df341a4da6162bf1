/*
 * Handles the outcome of the send request started by S04_02_004_00 and hides its progress on both
 * paths. On success the returned session id is saved to shared preferences, the entered text is
 * copied into Prefs, and S04_02_004_01 opens with a slide animation. On failure only a
 * DetailedException reaches the owner's onRequestError, so any other error just ends the progress
 * display.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;

import app.callback.ResultCallback;
import app.data.Prefs;
import app.error.DetailedException;
import prefs.PrefsProvider;

class SendCallback implements ResultCallback<String> {

	final S04_02_004_00 owner;

	SendCallback(S04_02_004_00 owner) {
		this.owner = owner;
	}

	@Override
	public void onError(Throwable e) {
		owner.hideProgress();		
		if (e instanceof DetailedException) {
			DetailedException detailedException = (DetailedException) e;
			owner.onRequestError(detailedException.getDetail(), detailedException.getMessage());
		}		  
	}

	@Override
	public void onSuccess(String sessionId) {
		owner.hideProgress();
		SharedPreferences.Editor editor = PrefsProvider.getPrefs(owner).edit();
		int key = StringDecoder.key();
		editor.putString(StringDecoder.decode(65, key * 2 % key != 0 ? StringDecoder.decode(110, "") : ""), sessionId);
		// commit writes synchronously, so the session id is stored before the next screen starts.
		editor.commit();

		//登録番号をセット
		Prefs.getInstance().setMessage(S04_02_004_00.getEditText(this.owner).getText().toString());
		Intent intent = new Intent(owner,S04_02_004_01.class);
		owner.startActivity(intent);
		owner.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		

	}
}
