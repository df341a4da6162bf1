/*
 * Handles the message that ends a login attempt on S05_00_002_01, on the looper it was built with.
 * It hides progress, saves the failure count, and treats the session in SessionStore as the
 * result. With a session it stores the entered credentials, starts S13_00_001_00, picks a
 * follow-up screen from the launch intent's redirect extra, and finishes with RESULT_OK. Without
 * one it shows an inline error or a message, chosen by the count and the screen's error flags, and
 * shows a dialog if the screen is resumed.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;

import prefs.PrefsProvider;


import app.data.CatalogLoader;
import app.data.SessionStore;

class MemberLoginHandler extends Handler {
	final S05_00_002_01 login;
	
	MemberLoginHandler(S05_00_002_01 activity, Looper looper) {
		super(looper);
		this.login = activity;
	}
	
	public void handleMessage(Message msg) {
		BaseActivity baseActivity = this.login;
		if (Integer.parseInt("0") == 0) {
			baseActivity.hideProgress();
			baseActivity = this.login;
		}
		// failureCount is only read and saved here, never changed. It is written before the
		// outcome is checked, so it is saved on success and on failure alike.
		SharedPreferences.Editor editor = baseActivity.getAppPreferences().edit();
		int number = TextHelper.randomNumber();
		editor.putInt(TextHelper.transform(number * 3 % number == 0 ? "" : StringDecoder.decode(20, ""), 3), this.login.failureCount);
		if (Integer.parseInt("0") == 0) {
			editor.commit();
		}
		// A session that differs from the empty string is the success test. Every failure branch
		// below starts from an empty session.
		String session = SessionStore.getInstance().getSession();
		S05_00_002_01 screen;
		if (Integer.parseInt("0") != 0) {
			session = null;
			screen = null;
		} else {
			screen = this.login;
		}
		// The error area is hidden first. Each failure branch below decides whether to show it
		// again.
		S05_00_002_01.getErrorContainer(screen).setVisibility(View.GONE);
		if (!"".equals(session)) {
			// The trimmed id and password from the input fields are stored together with an int 2
			// and a true flag. All are committed before any screen is started.
			SharedPreferences.Editor loginEditor = this.login.getAppPreferences().edit();
			number = TextHelper.randomNumber();
			loginEditor.putString(TextHelper.transform(number * 2 % number == 0 ? "" : StringDecoder.decode(120, ""), 185), S05_00_002_01.getIdInput(this.login).getText().toString().trim());
			number = TextHelper.randomNumber();
			loginEditor.putString(TextHelper.transform(number * 4 % number == 0 ? "" : TextHelper.transform("", 65), 6), S05_00_002_01.getPasswordInput(this.login).getText().toString().trim());
			number = TextHelper.randomNumber();
			loginEditor.putInt(TextHelper.transform(number * 2 % number == 0 ? "" : TextHelper.transform("", 112), -29), 2);
			number = TextHelper.randomNumber();
			loginEditor.putBoolean(TextHelper.transform(number * 3 % number != 0 ? StringDecoder.decode(41, "") : "", 57), true);
			loginEditor.commit();
			// S13_00_001_00.start runs here, and a second startActivity with the chosen target
			// follows further down, so both are launched.
			S13_00_001_00.start(this.login);
			S05_00_002_01.getErrorContainer(this.login).setVisibility(View.GONE);
			Intent launchIntent = this.login.getIntent();
			number = TextHelper.randomNumber();
			String redirectUrl = number * 4 % number != 0 ? TextHelper.transform("", 122) : "";
			if (Integer.parseInt("0") == 0) {
				redirectUrl = TextHelper.transform(redirectUrl, 24);
			}
			// The redirect is an Intent stored as a parcelable extra of this screen's launch
			// intent. When it is absent, target is null.
			Intent target = (Intent) launchIntent.getParcelableExtra(redirectUrl);
			SharedPreferences preferences = Integer.parseInt("0") != 0 ? null : PrefsProvider.getPreferences(App.getInstance());
			CatalogLoader.Category category;
			// A category is looked up only when the redirect carries the category extra. Otherwise
			// category is null and categoryName becomes the empty string.
			if (target != null) {
				number = TextHelper.randomNumber();
				if (target.getStringExtra(TextHelper.transform(number * 4 % number == 0 ? "" : TextHelper.transform("", 37), 5)) != null) {
					CatalogLoader catalogLoader = CatalogLoader.getInstance();
					Application application = this.login.getApplication();
					number = TextHelper.randomNumber();
					category = catalogLoader.findCategory(application, target.getStringExtra(TextHelper.transform(number * 2 % number == 0 ? "" : TextHelper.transform("", 102), 92)));
				} else {
					category = null;
				}
			} else {
				category = null;
			}
			String categoryName = category != null ? category.getName() : "";
			// Choose the screen that is opened after a successful login
			chooseTarget: {
				if (target != null) {
					number = TextHelper.randomNumber();
					String query = target.getStringExtra(TextHelper.transform(number * 4 % number != 0 ? StringDecoder.decode(100, "") : "", 4));
					number = TextHelper.randomNumber();
					if (!query.equals(preferences.getString(TextHelper.transform(number * 2 % number != 0 ? StringDecoder.decode(98, "") : "", 285), ""))) {
						target = new Intent(this.login, S13_00_001_00.class);
						number = TextHelper.randomNumber();
						String extraKey = TextHelper.transform(number * 3 % number != 0 ? StringDecoder.decode(75, "") : "", 437);
						number = TextHelper.randomNumber();
						target.putExtra(extraKey, TextHelper.transform(number * 2 % number != 0 ? TextHelper.transform("", 98) : "", 459));
						number = TextHelper.randomNumber();
						target.putExtra(TextHelper.transform(number * 2 % number == 0 ? "" : TextHelper.transform("", 44), 4), categoryName);
						number = TextHelper.randomNumber();
						target.putExtra(TextHelper.transform(number * 3 % number != 0 ? StringDecoder.decode(24, "") : "", 6), false);
						break chooseTarget;
					}
				}
				// A non-null target reaches this check only when its query matched in the block
				// above, so this check always breaks out and keeps the redirect.
				if (target != null) {
					number = TextHelper.randomNumber();
					String query = target.getStringExtra(TextHelper.transform(number * 3 % number == 0 ? "" : TextHelper.transform("", 43), 18));
					number = TextHelper.randomNumber();
					if (query.equals(preferences.getString(TextHelper.transform(number * 2 % number == 0 ? "" : StringDecoder.decode(93, ""), -21), ""))) {
						break chooseTarget;
					}
				}
				// Only a null target gets here.
				target = new Intent(this.login, S13_00_001_00.class);
				number = TextHelper.randomNumber();
				target.putExtra(TextHelper.transform(number * 4 % number == 0 ? "" : TextHelper.transform("", 83), 123), true);
			}
			BaseActivity commonActivity = this.login;
			MemberLoginHandler handler;
			if (Integer.parseInt("0") != 0) {
				handler = null;
			} else {
				commonActivity.startActivity(target);
				handler = this;
			}
			// RESULT_OK is set before finish so that the caller receives it.
			handler.login.setResult(Activity.RESULT_OK);
			this.login.finish();
		} else if (this.login.failureCount >= 10) {
			TextView errorText;
			String message;
			// A non-empty message stored on the screen takes precedence over the help string.
			if (!"".equals(S05_00_002_01.getErrorMessage(this.login))) {
				errorText = S05_00_002_01.getErrorText(this.login);
				message = S05_00_002_01.getErrorMessage(this.login);
			} else {
				Context context;
				if (Integer.parseInt("0") != 0) {
					errorText = null;
					context = null;
				} else {
					errorText = S05_00_002_01.getErrorText(this.login);
					context = this.login;
				}
				message = context.getString(R.string.message_error_login_help);
			}
			errorText.setText(message);
			S05_00_002_01.getErrorContainer(this.login).setVisibility(View.VISIBLE);
		} else {
			// In the server-error branch the text is set but the error area stays hidden from the
			// step above. The flag is reset, so the same server error is shown only once.
			if (S05_00_002_01.hasServerError(this.login)) {
				TextView errorText;
				S05_00_002_01 owner;
				if (Integer.parseInt("0") != 0) {
					errorText = null;
					owner = null;
				} else {
					errorText = S05_00_002_01.getErrorText(this.login);
					owner = this.login;
				}
				errorText.setText(S05_00_002_01.getErrorMessage(owner));
				MemberLoginHandler handler = this;
				if (Integer.parseInt("0") == 0) {
					S05_00_002_01.setServerError(handler.login, false);
				}
				BaseActivity commonActivity = this.login;
				commonActivity.showMessage(S05_00_002_01.getErrorMessage(this.login));
			} else if (!S05_00_002_01.hasLoginError(this.login)) {
				TextView errorText;
				Context context;
				if (Integer.parseInt("0") != 0) {
					errorText = null;
					context = null;
				} else {
					errorText = S05_00_002_01.getErrorText(this.login);
					context = this.login;
				}
				errorText.setText(context.getString(R.string.message_error_login));
				S05_00_002_01.getErrorContainer(this.login).setVisibility(View.VISIBLE);
			} else {
				TextView errorText;
				Context context;
				if (Integer.parseInt("0") != 0) {
					errorText = null;
					context = null;
				} else {
					errorText = S05_00_002_01.getErrorText(this.login);
					context = this.login;
				}
				String text = context.getString(R.string.message_error_login);
				S05_00_002_01 owner;
				if (Integer.parseInt("0") != 0) {
					owner = null;
				} else {
					errorText.setText(text);
					owner = this.login;
				}
				// The login-error flag is reset after its text is set. showMessage then receives
				// the screen's stored error message, not the generic text.
				S05_00_002_01.setLoginError(owner, false);
				BaseActivity commonActivity = this.login;
				commonActivity.showMessage(S05_00_002_01.getErrorMessage(this.login));
			}
			// The dialog is built only while the screen is resumed. Its OK button goes to
			// LoginOkClickListener, which receives this handler.
			if (this.login.resumed) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this.login);
				int factor;
				if (Integer.parseInt("0") != 0) {
					number = 1;
					factor = 1;
				} else {
					number = TextHelper.randomNumber();
					factor = 3;
				}
				String message = number * factor % number != 0 ? TextHelper.transform("", 46) : "";
				if (Integer.parseInt("0") == 0) {
					message = TextHelper.transform(message, 62);
				}
				builder = builder.setMessage(message);
				number = TextHelper.randomNumber();
				String buttonText = number * 3 % number == 0 ? "" : TextHelper.transform("", 31);
				builder.setPositiveButton(Integer.parseInt("0") == 0 ? TextHelper.transform(buttonText, -16) : buttonText, new LoginOkClickListener(this)).show();
			}
		}
	}
}
