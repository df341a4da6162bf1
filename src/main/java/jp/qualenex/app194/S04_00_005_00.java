/*
 * Drives the startup screen. onCreate builds a fresh first request and hands XmlSyncTask to a
 * background thread while a progress indicator shows. The task sends that request and copies
 * fields from the returned XML into the shared SessionStore singleton. It then sends a second
 * request carrying the session and records whether the reply contained an error element. On every
 * path the task ends by messaging StartupHandler on the main looper, which reloads settings and
 * either opens the next screen or offers retry or exit.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.callback.CrashReporter;
import app.data.SessionStore;
import app.log.ErrorDialogs;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;

import jp.qualenex.app194.view.TextHelper;

import java.io.InputStream;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Work runs on a background thread and its outcome is judged on the main thread. The two sides
 * share defaultApiClient and the SessionStore singleton.
 */
public class S04_00_005_00 extends BaseActivity {

	// Runs the first request, stores the returned fields in the session, then issues a second request with that session.
	class XmlSyncTask implements Runnable {

		/**
		 * Holds no state of its own; each run uses the activity's current defaultApiClient.
		 */
		XmlSyncTask() {
		}

		class RefreshRunnable implements Runnable {

			@Override
			public void run() {
				// Posted through runOnUiThread because a dialog must be shown on the UI thread. It
				// may still be running while the second request below is in flight.
				ErrorDialogs.show(S04_00_005_00.this);
			}
		}

		@Override
		public void run() {
			String error = "";
			int step;
			if (Integer.parseInt("0") != 0) {
				step = 14;
			} else {
				// Executed on this background thread; its outcome is read back through getError
				// and getStream.
				defaultApiClient.execute();
				step = 13;
			}
			// Only an exactly empty error string continues. Any other value, null included, skips
			// all parsing and goes straight to the message at the end, so the handler then sees
			// whatever session the stored settings hold.
			if ("".equals(step != 0 ? defaultApiClient.getError() : null)) {
				try {

					String xml;
					if (Integer.parseInt("0") != 0) {
						xml = null;
					} else {
						xml = XmlUtil.readAll(defaultApiClient.getStream());
					}
					int key = TextHelper.randomNumber();
					String tag = key * 4 % key != 0 ? StringDecoder.decode(96, "") : "";
					// The raw reply is logged before parsing, so a reply that makes parse throw
					// still appears in the log before the catch below runs.
					Logger.log(Integer.parseInt("0") == 0 ? TextHelper.transform(tag, 12) : tag, xml);

					Document doc = XmlUtil.parse(xml);

					key = TextHelper.randomNumber();
					NodeList sessionNodes = doc.getElementsByTagName(TextHelper.transform(key * 5 % key != 0
							? TextHelper.transform("", 117) : "", 3));

					// Only the first matching element is read. With none, no session setter is
					// called and earlier values are left as they were.
					if (sessionNodes.getLength() > 0) {
						Element e = (Element) sessionNodes.item(0);
						key = TextHelper.randomNumber();
						// Each setter receives the text of one child tag of that same element.
						SessionStore.getInstance().setSession(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 5 % key != 0 ? TextHelper.transform("", 36) : "", 615)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance().setUserId(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 5 % key != 0 ? TextHelper.transform("", 23) : "", 6)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance().setNickname(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 5 % key == 0 ? "" : TextHelper.transform("", 125), 3)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance()
								.setDeviceName(
										XmlUtil.getTagValue(e, TextHelper.transform(key * 5 % key != 0 ? TextHelper.transform("", 32)
												: "", -40)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance()
								.setAccountName(
										XmlUtil.getTagValue(e, TextHelper.transform(key * 3 % key == 0 ? ""
												: StringDecoder.decode(75, ""), -19)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance().setLocale(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 4 % key == 0 ? "" : StringDecoder.decode(56, ""), -86)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance().setCookie(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 5 % key == 0 ? "" : TextHelper.transform("", 40), 123)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance()
								.setReferrer(
										XmlUtil.getTagValue(e, TextHelper.transform(key * 3 % key == 0 ? "" : TextHelper.transform("",
												33), 551)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance()
								.setChecksum(
										XmlUtil.getTagValue(e, TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(26, "")
												: "", 2021)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance().setSignature(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 4 % key == 0 ? "" : StringDecoder.decode(1, ""), 193)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance()
								.setSalt(
										XmlUtil.getTagValue(e, TextHelper.transform(key * 2 % key == 0 ? "" : TextHelper.transform("",
												29), 65)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance().setLanguage(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 4 % key != 0 ? TextHelper.transform("", 119) : "", 94)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance().setTheme(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(60, "") : "", 40)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance().setPushId(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 5 % key == 0 ? "" : StringDecoder.decode(49, ""), 1219)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance().setChannel(
								XmlUtil.getTagValue(e, TextHelper.transform(key * 5 % key != 0 ? TextHelper.transform("", 85) : "", -20)));
						key = TextHelper.randomNumber();
						SessionStore.getInstance()
								.setFingerprint(
										XmlUtil.getTagValue(e, TextHelper.transform(key * 3 % key == 0 ? "" : TextHelper.transform("",
												115), -24)));
					}

					key = TextHelper.randomNumber();
					NodeList labelNodes = doc.getElementsByTagName(TextHelper.transform(key * 4 % key != 0
							? TextHelper.transform("", 90) : "", 102));

					// With no matching elements setTags is not called, so an earlier tag list
					// stays in place rather than being replaced by an empty one.
					if (labelNodes.getLength() > 0) {

						ArrayList<SessionStore.Label> labels = new ArrayList<SessionStore.Label>();

						// Builds one Label per matching element, in document order; three elements
						// yield a list of three.
						for (int i = 0; i < labelNodes.getLength(); i++) {

							SessionStore.Label label = new SessionStore.Label();
							Element e = (Element) labelNodes.item(i);
							key = TextHelper.randomNumber();
							// Each setText call reads a different child tag into the same label
							// object.
							label.setText(XmlUtil.getTagValue(e,
									TextHelper.transform(key * 4 % key != 0 ? TextHelper.transform("", 23) : "", 377)));
							key = TextHelper.randomNumber();
							label.setText(XmlUtil.getTagValue(e,
									TextHelper.transform(key * 4 % key == 0 ? "" : TextHelper.transform("", 7), 4)));
							key = TextHelper.randomNumber();
							label.setText(XmlUtil.getTagValue(e,
									TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(119, "") : "", 44)));

							labels.add(label);
						}

						// The whole list is handed over once, after the loop has finished.
						SessionStore.getInstance().setTags(labels);
					}

					// Called only after the session fields above have been stored.
					SessionStore.getInstance().fetchConfig(S04_00_005_00.this, true);

					runOnUiThread(new RefreshRunnable());

					key = TextHelper.randomNumber();
					HttpRequest hr = new HttpRequest(TextHelper.transform(key * 3 % key == 0 ? ""
							: TextHelper.transform("", 64), 605));
					key = TextHelper.randomNumber();
					// The header value is the session stored above. If the first reply had no
					// session element, it is whatever SessionStore already held.
					hr.setHeader(TextHelper.transform(key * 5 % key == 0 ? "" : TextHelper.transform("", 113), 3), SessionStore.getInstance()
							.getSession());
					String requestError;
					if (Integer.parseInt("0") != 0) {
						requestError = null;
					} else {
						hr.execute();
						requestError = hr.getError();
					}
					// A failed second request is not fatal: premium state and crash reports are
					// left untouched, and the handler still runs.
					if ("".equals(requestError)) {
						InputStream is = hr.getStream();

						String body;
						int bodyKey = 1;
						if (Integer.parseInt("0") != 0) {
							body = null;
						} else {
							body = XmlUtil.readAll(is);
							bodyKey = TextHelper.randomNumber();
						}
						String bodyTag = bodyKey * 4 % bodyKey != 0 ? TextHelper.transform("", 80) : "";
						Logger.log(Integer.parseInt("0") == 0 ? TextHelper.transform(bodyTag, 13) : bodyTag, body);

						Document bodyDoc = XmlUtil.parse(body);

						key = TextHelper.randomNumber();
						NodeList errorNodes = bodyDoc.getElementsByTagName(TextHelper.transform(key * 5 % key != 0
								? StringDecoder.decode(86, "") : "", 1025));
						// error starts as "", so it stays empty when no error element is present.
						if (errorNodes != null && errorNodes.getLength() > 0) {
							// Takes the value of the first child node of the first error element.
							// If that element has no child, item(0) is null, the exception lands
							// in the catch below, and setPremium is skipped.
							error = errorNodes.item(0).getChildNodes().item(0).getNodeValue();
						}

						key = TextHelper.randomNumber();
						Logger.log(TextHelper.transform(key * 4 % key != 0 ? StringDecoder.decode(30, "") : "", -28), error);

						// Premium is set only when no error text came back. No error element gives
						// true; any error text gives false.
						SessionStore.getInstance().setPremium("".equals(error));

						CrashReporter.cleanOldReport(S04_00_005_00.this);
					}

				} catch (Exception e) {
					// Any exception from reading, parsing or the second request is only logged.
					// Control still reaches the message below.
					int key = TextHelper.randomNumber();
					Logger.log(TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(89, "") : "", 6), e.toString());
				}
			}

			// Sent on every path, success or failure, so the handler always dismisses the progress
			// indicator and picks the next step.
			errorHandler.sendEmptyMessage(0);
		}
	}

	/**
	 * Runs on the looper given to it; errorHandler passes the main looper, so its dialog and
	 * navigation happen on the UI thread.
	 */
	class StartupHandler extends Handler {
		class RetryClickListener implements DialogInterface.OnClickListener {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Builds a new first request before starting another task, so the retry never
				// reuses the finished request object.
				clearFields();
				startUploadThread();
			}
		}

		class ExitClickListener implements DialogInterface.OnClickListener {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Closes this activity without opening another.
				finish();
			}
		}

		@Override
		public void handleMessage(Message msg) {
			String session;
			if (Integer.parseInt("0") != 0) {
				session = null;
			} else {
				// Dismisses the progress indicator and reloads SessionStore from preferences
				// before the session is checked.
				loadSettings();
				session = SessionStore.getInstance().getSession();
			}
			// An empty session leads to the retry-or-exit dialog. A null session is not equal to
			// "", so it takes the else branch and proceeds.
			if ("".equals(session)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(S04_00_005_00.this);
				int key = TextHelper.randomNumber();
				builder.setMessage(TextHelper.transform(key * 3 % key != 0 ? StringDecoder.decode(74, "") : "", 61));
				key = TextHelper.randomNumber();
				builder.setPositiveButton(TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(77, ""), 6),
						new RetryClickListener());
				key = TextHelper.randomNumber();
				builder.setNegativeButton(TextHelper.transform(key * 2 % key == 0 ? "" : TextHelper.transform("", 119), 6),
						new ExitClickListener());
				builder.show();
			} else {
				// Opens the next screen, then finishes this one so that going back does not return
				// here.
				startActivity(Integer.parseInt("0") == 0 ? new Intent(S04_00_005_00.this, S04_00_001_00.class) : null);
				finish();
			}
		}

		StartupHandler(Looper looper) {
			super(looper);
		}
	}


	/** 最初の要求です。セッションと設定を受け取ります(XmlSyncTask が送り、結果はハンドラが見ます)。 */
	HttpRequest defaultApiClient;

	/** XmlSyncTask が終わった時に知らせを受け、セッションを確かめて先へ進みます。 */
	Handler errorHandler = new StartupHandler(Looper.getMainLooper());

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same order as retry: a fresh request first, then the background task that executes it.
		clearFields();
		startUploadThread();
	}

	/** 前の要求の結果を捨て、最初の要求を作り直します(やり直しの前にも呼びます)。 */
	void clearFields() {
		// The empty first argument is passed as is, with this activity as the second argument;
		// XmlSyncTask executes this object.
		defaultApiClient = new HttpRequest("", this);
	}

	/** 処理中の表示を出し、最初の要求を裏のスレッドで送ります。 */
	void startUploadThread() {
		// The indicator shown here is dismissed in loadSettings, which the handler calls once the
		// task signals.
		showProgress();
		runInBackground(new XmlSyncTask());
	}

	/** 端末に保存された設定(セッションなど)を読み込みます。 */
	void loadSettings() {
		dismissProgress();
		SessionStore.getInstance().loadFromPrefs(this);
	}

	/** 端末の電話番号です。読めない時(権限がない時も)は空の文字列です。 */
	static String getPhoneNumber(S04_00_005_00 activity) {
		try {
			android.telephony.TelephonyManager manager = (android.telephony.TelephonyManager) activity
					.getSystemService(android.content.Context.TELEPHONY_SERVICE);
			// Both getSystemService and getLine1Number can return null; either case ends as "".
			String number = manager != null ? manager.getLine1Number() : null;
			return number != null ? number : "";
		} catch (SecurityException e) {
			return "";
		}
	}
}
