/*
 * Handles the message sent after a login attempt on the given looper. It first hides the progress
 * indicator and then checks the login screen's loginResult. If the status matches a decoded
 * constant, an empty message and error code 0 let login continue. Any other result logs the error
 * code under this handler's class name and shows a decoded message to the user. If the status does
 * not match, nothing more happens.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;


class RetryHandler extends Handler {
	/**
	 * The login screen. Its loginResult is read, and continueLogin and showMessage are called on
	 * it. It is set once in the constructor.
	 */
	final S05_00_002_01 login;
	
	RetryHandler(S05_00_002_01 activity, Looper looper) {
		// Bound to the supplied looper, so handleMessage runs on that looper's thread.
		super(looper);
		this.login = activity;
	}
	
	public void handleMessage(Message msg) {
		BaseActivity baseActivity = this.login;
		int offset;
		int shift;
		if (Integer.parseInt("0") != 0) {
			offset = 0;
			shift = 0;
		} else {
			// Progress is hidden before any check, so it is dismissed on success, on failure and
			// when the status does not match.
			baseActivity.hideProgress();
			offset = 13;
			shift = 36;
		}
		int number = StringDecoder.seed();
		// The expected status is decoded with key 13 - 36 = -23; only a matching status enters the
		// handling below.
		if (StringDecoder.decode(offset - shift, number * 2 % number != 0 ? StringDecoder.decode(124, "") : "").equals(this.login.loginResult.getStatus())) {
			String tag;
			StringBuilder builder;
			S05_00_002_01 activity;
			int factor;
			// Success is an empty message together with error code 0. In that case continueLogin
			// runs and the method returns before any logging.
			if ("".equals(this.login.loginResult.getMessage())) {
				if (this.login.loginResult.getErrorCode() == 0) {
					this.login.continueLogin();
					return;
				}
				Class<?> handlerClass = getClass();
				if (Integer.parseInt("0") != 0) {
					tag = null;
					builder = null;
				} else {
					tag = handlerClass.getSimpleName();
					builder = new StringBuilder();
				}
				if (Integer.parseInt("0") != 0) {
					number = 1;
					factor = 1;
				} else {
					number = StringDecoder.seed();
					factor = 5;
				}
				String prefix = StringDecoder.decode(19, number * factor % number == 0 ? "" : TextHelper.transform("", 42));
				if (Integer.parseInt("0") != 0) {
					activity = null;
				} else {
					builder.append(prefix);
					activity = this.login;
				}
				// With an empty message but a nonzero code, the code is logged here once.
				// Execution then falls through, so it is logged again below with a different
				// prefix and a message is shown.
				Logger.log(tag, builder.append(activity.loginResult.getErrorCode()).toString());
			}
			// Log the error code and show the error message
			Class<?> handlerClass = getClass();
			if (Integer.parseInt("0") != 0) {
				tag = null;
				builder = null;
			} else {
				tag = handlerClass.getSimpleName();
				builder = new StringBuilder();
			}
			factor = 2;
			if (Integer.parseInt("0") != 0) {
				number = 1;
				factor = 1;
			} else {
				number = StringDecoder.seed();
			}
			String prefix = StringDecoder.decode(6, number * factor % number == 0 ? "" : TextHelper.transform("", 9));
			if (Integer.parseInt("0") != 0) {
				activity = null;
			} else {
				builder.append(prefix);
				activity = this.login;
			}
			builder.append(activity.loginResult.getErrorCode());
			RetryHandler handler;
			if (Integer.parseInt("0") != 0) {
				handler = null;
			} else {
				Logger.log(tag, builder.toString());
				handler = this;
			}
			BaseActivity commonActivity = handler.login;
			int messageKey = 1;
			if (Integer.parseInt("0") != 0) {
				number = 1;
			} else {
				number = StringDecoder.seed();
				// The key for the user-facing text is 29 * 21 = 609.
				messageKey = 29 * 21;
			}
			commonActivity.showMessage(StringDecoder.decode(messageKey, number * 5 % number == 0 ? "" : TextHelper.transform("", 95)));
		}
	}
}
