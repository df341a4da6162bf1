/*
 * Shows a screen for a user who already holds saved login data, filling its labels and share
 * fields from the launching intent, preferences, the category catalog and an XML document.
 * onCreate runs initViews before initData, because initData writes to views that initViews finds.
 * initData fills addressKey, shareTitle, shareText, supportEnabled and supportUrl, and the click
 * handlers read them later. The btnHere click runs checkLoginState on a background thread and
 * moves on to S13_00_001_00 only when login and profile checks pass. The other handlers open the
 * login screen, an in-app browser or a share chooser, and onApiResponse shows a dialog for two
 * error codes.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.logging.Logger;
import util.XmlUtil;

import app.net.ApiRequest;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.data.CatalogLoader;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlSync;
import prefs.PrefsProvider;

public class S05_00_010_00 extends LaunchActivity {
	//////////////////////////////////////////////////////////////////////
	TextView	user0Label;
	TextView	user1Label;
	TextView	user2Label;
	TextView	user12Label;
	TextView	addressText;
	Button	loginButton;
	Button	hereButton;
	String placeholderText = "";
	String statusText = "";
	/**
	 * Holds the raw string extra read in initData, forwarded unchanged when the login button opens
	 * S09_10_001_00.
	 */
	String userCode = "";
	/**
	 * loginId, loginMessage and loginToken are filled by checkLoginState only when the session
	 * request returns a non-empty result.
	 */
	private String loginId = "";
	private String loginMessage = "";
	private String loginToken = "";
	/**
	 * addressKey, shareTitle and shareText are set in initData and read at click time by both
	 * share flows, so a click always uses the latest values.
	 */
	String addressKey = "";
	String shareTitle = "";
	String shareText ="";
	/**
	 * These two fields are reset and then re-read from the XML document in initData;
	 * supportEnabled chooses the support button's path in onClick.
	 */
	boolean	supportEnabled = false;
	String	supportUrl = "";


	//////////////////////////////////////////////////////////////////////

	@Override
	public void onApiResponse(ApiRequest req, String xmlData) {
		// The base class handles every response first; this override only adds a dialog for the
		// two error codes below.
		super.onApiResponse(req, xmlData);
		String msg = req.getMessage();

		if (req.getErrorCode() == 9038 || req.getErrorCode() == 9039) {
			final String msg2 = msg;
			// The dialog is built inside a Runnable posted with runOnUiThread, so the message is
			// captured through the final local msg2.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder alertDlg = new AlertDialog.Builder(S05_00_010_00.this);
					alertDlg.setMessage(msg2);
					int r = TextHelper.randomNumber();
					alertDlg.setNegativeButton(
										TextHelper.transform(
												r * 2 % r != 0 ? StringDecoder.decode(64, "")
														: "",
															182),

							   new DialogInterface.OnClickListener() {
								   // The negative button does nothing beyond the default dismissal
								   // of the dialog.
								   @Override
								   public void onClick(DialogInterface dialog, int which) {
									   // Cancel button
								   }
							   });
					alertDlg.show();
				}
			});
		}
	}

	//////////////////////////////////////////////////////////////////////
	@Override
	public void onClick(View v) {
		// This activity is the click listener for btnLogin, btnHere and buttonSaport, as
		// registered in initViews, so the view id picks the branch.
		int id = v.getId();
		Intent intent;
		if (id == R.id.btnHere) {

			// Progress is shown before the background work, and each branch below either posts
			// dismissProgress or finishes the activity.
			showProgress();

			// checkLoginState may make a session request, so it runs in the background and every
			// UI change is posted back with runOnUiThread.
			runInBackground(new Runnable() {
				@Override
				public void run() {
					// ログイン状態をチェック
					if (checkLoginState()) {

						// Startup checks run only after checkLoginState has returned true.
						runStartupChecks();

						// プロフィールデータをチェック
						RecordData profile = SessionStore.getInstance().getProfile();

						// A missing profile, or one whose getTypeY2 value is empty, keeps the user
						// on this screen with only the progress dismissed.
						if (profile == null || TextUtils.isEmpty(profile.getTypeY2())) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									dismissProgress();
								}
							});
						} else {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									S13_00_001_00.start(S05_00_010_00.this);
									Intent sActivity = new Intent(S05_00_010_00.this, S13_00_001_00.class);
									int r1 = StringDecoder.randomNumber();
									sActivity.putExtra(StringDecoder.decode(3,
											r1 * 4 % r1 != 0 ? TextHelper.transform("", 122)
													: ""), true);
									int r2 = StringDecoder.randomNumber();
									sActivity.putExtra(StringDecoder.decode(2805,
											r2 * 2 % r2 == 0 ? "" : StringDecoder.decode(84, "")), true);
									// PurchaseService is started before the next activity, and
									// finish() drops this screen so Back does not return to it.
									startService(new Intent(S05_00_010_00.this, PurchaseService.class));
									startActivity(sActivity);
									finish();
								}
							});
						}
					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								dismissProgress();
							}
						});
					}
				}
			});
		} else if (id == R.id.btnLogin) {

				// Forwards userCode together with an empty string and false as extras.
				intent = new Intent(this, S09_10_001_00.class);
				int r1 = StringDecoder.randomNumber();
				intent.putExtra(StringDecoder.decode(104,
						r1 * 2 % r1 == 0 ? "" : StringDecoder.decode(82, "")), userCode);
				int r2 = StringDecoder.randomNumber();
				intent.putExtra(StringDecoder.decode(136,
						r2 * 2 % r2 != 0 ? StringDecoder.decode(100, "") : ""), "");
				int r3 = StringDecoder.randomNumber();
				intent.putExtra(StringDecoder.decode(1539,
						r3 * 4 % r3 != 0 ? TextHelper.transform("", 122) : ""), false);
				startActivity(intent);
		} else if (id == R.id.buttonSaport) {

			// When initData found support enabled, the in-app browser opens supportUrl; otherwise
			// the code falls through to the share chooser.
			if (supportEnabled) {
				intent = new Intent(this, WebBrowser.class);
				intent.putExtra(WebBrowser.PARAM_URL, supportUrl);
				intent.putExtra(WebBrowser.PARAM_MODE, 1);
				intent.putExtra(WebBrowser.PARAM_TYPE, 1);
				int r = StringDecoder.randomNumber();
				intent.putExtra(WebBrowser.PARAM_TITLE,
						StringDecoder.decode(3,
								r * 2 % r != 0 ? TextHelper.transform("", 121)
										: ""));

				// The class's simple name is passed as the screen-tracking value.
				intent.putExtra(WebBrowser.SCREEN_TRACKING_URL, getClass().getSimpleName());
				startActivity(intent);
				return;
			}
			// Builds a URI from a fixed prefix plus addressKey, then wraps an intent that carries
			// shareTitle and shareText in a chooser.
			StringBuilder sb = new StringBuilder();
			int r1 = StringDecoder.randomNumber();
			String scheme =
					StringDecoder.decode(4, r1 * 5 % r1 == 0 ? "" : StringDecoder.decode(81, ""));
			sb.append(scheme);
			sb.append(addressKey);
			Uri uri = Uri.parse(sb.toString());
			int r2 = StringDecoder.randomNumber();
			Intent intent2 = new Intent(
					StringDecoder.decode(113,
							r2 * 3 % r2 == 0 ? ""
									: TextHelper.transform("", 83)), uri);
			int r3 = StringDecoder.randomNumber();
			String extraKey = StringDecoder.decode(-9,
					r3 * 5 % r3 == 0 ? ""
							: TextHelper.transform("", 87));
			int r4 = StringDecoder.randomNumber();
			intent2.putExtra(extraKey,
					StringDecoder.decode(33,
							r4 * 2 % r4 == 0 ? "" : TextHelper.transform("", 86)) + shareTitle + shareText);
			int r5 = StringDecoder.randomNumber();
			intent = Intent.createChooser(intent2,
					StringDecoder.decode(2295,
							r5 * 3 % r5 == 0 ? ""
									: TextHelper.transform("", 41)));
			startActivity(intent);
		}
	}

	//////////////////////////////////////////////////////////////////////
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews must come first; initData sets text on user1Label, user12Label and
		// addressText, which stay null until initViews assigns them.
		int layout = R.layout.s05_00_010_00;
		setContentView(layout);
		initViews();
		initData();
	}

	//////////////////////////////////
	public boolean checkLoginState() {
		// The session is reset on every check, so the data that follows comes only from this run.
		SessionStore.getInstance().reset();
		SharedPreferences pref = PrefsProvider.getPreferences(this);
		int r1 = TextHelper.randomNumber();
		// The default is true, so a missing preference counts as logged in; only a stored false
		// opens S05_00_000_01_Activity and finishes this screen.
		boolean isLoggedIn = pref.getBoolean(TextHelper.transform(r1 * 2 % r1 != 0 ?TextHelper.transform("",106):"",
				27), true);
		int r2 = TextHelper.randomNumber();
		Logger.debug(getLocalClassName(),
				TextHelper.transform(r2 * 2 % r2 == 0 ? "" : StringDecoder.decode(30, ""), 6) + isLoggedIn);
		if (!isLoggedIn) {
			Intent s01_Activity = new Intent(this,S05_00_000_01_Activity.class);
			startActivity(s01_Activity);
			finish();
			return false;
		}

		int r3 = TextHelper.randomNumber();
		// An empty stored string returns false before any request is made.
		String versionPref = pref.getString(
				TextHelper.transform(r3 * 3 % r3 == 0 ? ""
						: StringDecoder.decode(27, ""), 193), "");

		int r4 = TextHelper.randomNumber();
		String	logTag =
						TextHelper.transform(
								r4 * 5 % r4 == 0 ? "" : TextHelper.transform("", 53)
								,70);
		Logger.log(logTag, versionPref);
		// 保存済みの値が無い場合は未ログイン扱い
		if ("".equals(versionPref)) {
			return false;
		}
		// The app version is stored in the session before the request is made.
		SessionStore.getInstance().setVersion(getAppVersion());

		// Returns true only for a non-null request with an empty result; a result such as "E1" is
		// stored in loginId and the method returns false.
		ApiRequest req = requestSessionData();
		if (req != null && "".equals(req.getResult()))
			return true;
		if (req != null){
			loginId = req.getResult();
			loginMessage = req.getMessage();
		}

		// A null or empty message is replaced by a default text.
		if (loginMessage == null || loginMessage.equals("")) {
			int r5 = TextHelper.randomNumber();
			loginMessage = TextHelper.transform(r5 * 2 % r5 != 0 ? StringDecoder.decode(69, "") : "", -3);
		}
		// When req is null, or its data is null, the exception is caught and the token is left
		// empty.
		try {
			loginToken = req.getData().toString();
		} catch (Exception e) {
			loginToken = "";
		}
		return false;
	}

	//////////////////////////////
	@Override
	protected void initViews() {
		// Each button is given this activity as its listener, so taps reach onClick.
		super.initViews();
		setTitle(R.string.tile_already_log_in);
		loginButton = (Button) findViewById(R.id.btnLogin);
		loginButton.setOnClickListener(this);
		hereButton = (Button) findViewById(R.id.btnHere);
		hereButton.setOnClickListener(this);

		user0Label = (TextView) findViewById(R.id.lblUser0);
		user1Label = (TextView) findViewById(R.id.lblUser1);
		user2Label = (TextView) findViewById(R.id.lblUser2);
		user12Label = (TextView) findViewById(R.id.lblUser12);
		addressText = (TextView)findViewById(R.id.textAddress);
		findViewById(R.id.buttonSaport).setOnClickListener(this);
	}

	//////////////////////////////
	@Override
	protected void initData() {
		super.initData();

		SharedPreferences prefs = PrefsProvider.getPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();

		Intent it = getIntent();
		int r1 = TextHelper.randomNumber();
		String userName =
				it.getStringExtra(TextHelper.transform(r1 * 4 % r1 == 0 ?
						"" : StringDecoder.decode(2, ""), 5));
		// The extra must be present: a null value makes the split below throw.
		userCode = userName;
		int r2 = TextHelper.randomNumber();
		String separator = TextHelper.transform(r2 * 4 % r2 == 0 ? "" : TextHelper.transform("", 7)
				,91);
		// The limit of -1 keeps trailing empty pieces; at least three pieces are needed, because
		// index 2 is saved here and index 1 later becomes shareText.
		String[] codeSplit = userName.split(separator, -1);
		int r3 = TextHelper.randomNumber();
		editor.putString(
				TextHelper.transform(
				r3 * 4 % r3 != 0 ? TextHelper.transform("", 24) :""
				,4), codeSplit[2]);
		editor.commit();

		String categoryName = "";
		CatalogLoader catalog = CatalogLoader.getInstance();
		ArrayList<CatalogLoader.Category> currentList = catalog.getFeaturedCategories(this);
		int r4 = TextHelper.randomNumber();
		String userNo = prefs.getString(TextHelper.transform(
				r4 * 2 % r4 == 0 ? "" : TextHelper.transform("", 56)
				,-39), "");
		// With a stored value, the first featured category whose id matches gives categoryName;
		// with no match, or an exception from the list, it stays empty.
		if (userNo.equals("") == false) {
			try {
				for (int i = 0; i < currentList.size(); i++) {
					if (userNo.equals(currentList.get(i).getId()) == true) {
						categoryName = currentList.get(i).getName();
						break;
					}
				}
			} catch (Exception e) {}
		}

		int r5 = TextHelper.randomNumber();
		String logTag = TextHelper.transform(
				r5 * 4 % r5 != 0 ? TextHelper.transform("", 64) : ""
				,1071);
		StringBuilder msgLog = new StringBuilder();
		int r6 = TextHelper.randomNumber();
		msgLog.append(
				TextHelper.transform(r6 * 4 % r6 != 0 ? StringDecoder.decode(116, "") : "", 143));
		msgLog.append(userNo);
		int r7 = TextHelper.randomNumber();
		msgLog.append(
				TextHelper.transform(r7 * 4 % r7 == 0 ? "" : StringDecoder.decode(99, ""), 6));
		msgLog.append(categoryName);
		Logger.log(logTag, msgLog.toString());

		int r8 = TextHelper.randomNumber();
		// Both labels show categoryName followed by a fixed suffix, passed through replaceMatches.
		user12Label.setText(app.log.TextHelper.replaceMatches(categoryName + 
				TextHelper.transform(r8 * 2 % r8 == 0 ? "" : StringDecoder.decode(16, ""), 165)));
		int r9 = TextHelper.randomNumber();
		user1Label.setText(app.log.TextHelper.replaceMatches(categoryName +
				TextHelper.transform(r9 * 2 % r9 != 0 ? StringDecoder.decode(46, "") : "", 110)));

		//////////////
		SharedPreferences pref = getAppPreferences();
		int r10 = TextHelper.randomNumber();
		String ellocaCateogry = pref.getString(TextHelper.transform(
				r10 * 2 % r10 != 0 ?
						TextHelper.transform("",4):"",
				1595)
				, "");

		shareText = codeSplit[1];
		// A null preference is turned into an empty string so the equals call in the loop cannot
		// fail on null.
		if (ellocaCateogry == null || "".equals(ellocaCateogry))
			ellocaCateogry = "";

		ArrayList<CatalogLoader.Category> getPublications = CatalogLoader.getInstance().loadCategories(this);

		int idx = 0;
		// The loop has no break, so the last match wins; for ids [A, B, A] and a stored A, idx
		// ends at 2, and with no match idx stays 0.
		for (int i = 0; i<getPublications.size(); i++) {
			if (ellocaCateogry.equals(getPublications.get(i).getId()) == true) {
				idx = i;
			}
		}
		// The catalog list must not be empty, since get(idx) is called even when idx is 0.
		addressKey = getPublications.get(idx).getCode();
		shareTitle = getPublications.get(idx).getName();
		addressText.setText(addressKey);

		// Defaults are reset before parsing, so any failure in the try block leaves the support
		// path off.
		supportEnabled = false;
		supportUrl = "";

		try{
			int r11 = TextHelper.randomNumber();
			Document document = XmlSync.loadDocument(
					S05_00_010_00.this,
					TextHelper.transform(r11 * 2 % r11 == 0 ? "" : StringDecoder.decode(113, ""), 1363));
			int r12 = TextHelper.randomNumber();
			// Only the first element with this tag is used; its children are scanned, and a later
			// matching child overwrites the values of an earlier one.
			NodeList nodeList = document.getElementsByTagName(
					TextHelper.transform(
					r12 * 2 % r12 != 0 ?
							TextHelper.transform("",56):"", 4) )
					.item(0).getChildNodes();
			for(int i = 0; i < nodeList.getLength(); i++ ){
				Node node = nodeList.item(i);
				String nodeName = node.getNodeName();
				int r13 = TextHelper.randomNumber();
				if (nodeName.equals(TextHelper.transform(
						r13 * 2 % r13 == 0 ? "" : StringDecoder.decode(60, "")
						,175))) {
					Element element = (Element)nodeList.item(i);
					int r14 = TextHelper.randomNumber();
					String supportFlag = XmlUtil.getValue(element, TextHelper.transform(
									r14 * 4 % r14 != 0 ?
											TextHelper.transform("",31) :""
											,5));
					supportEnabled = TextUtils.equals("", supportFlag);
					int r15 = TextHelper.randomNumber();
					supportUrl =
							XmlUtil.getValue(element, TextHelper.transform(
									r15 * 2 % r15 != 0?
											TextHelper.transform("",92) :""
											,35) );
				}
			}
		}catch(Exception e){}
		// Tapping the address text runs the same share flow as the support fallback, built from
		// its own prefix and action strings with the current addressKey, shareTitle and shareText.
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StringBuilder sb = new StringBuilder();
				int r1 = StringDecoder.randomNumber();
				String scheme =
						StringDecoder.decode(6, r1 * 3 % r1 == 0 ? "" : StringDecoder.decode(114, ""));
				sb.append(scheme);
				sb.append(addressKey);
				Uri uri = Uri.parse(
						sb.toString());
				int r2 = StringDecoder.randomNumber();
				Intent intent2 = new Intent(
						StringDecoder.decode(6,
								r2 * 4 % r2 == 0 ? "" : StringDecoder.decode(118, "")), uri);
				int r3 = StringDecoder.randomNumber();
				String extraKey = StringDecoder.decode(5,
						r3 * 4 % r3 == 0 ? ""
								: StringDecoder.decode(49, ""));
				int r4 = StringDecoder.randomNumber();
				intent2.putExtra(extraKey,
						StringDecoder.decode(6,
								r4 * 2 % r4 == 0 ? "" : TextHelper.transform("", 74)) + shareTitle + shareText);
				int r5 = StringDecoder.randomNumber();
				startActivity(Intent.createChooser(intent2,
						StringDecoder.decode(11,
								r5 * 3 % r5 == 0 ? ""
										: StringDecoder.decode(30, ""))
				));
			}
		};
		addressText.setOnClickListener(listener);
	}
}
