/*
 * Runs a settings screen with two spinners and a button that sends the chosen settings to a
 * server. initData builds an HTML description from string resources and a looked-up option list,
 * then hands a RefreshTask to runInBackground; SpinnerRefreshTask fills both spinners from lookup
 * lists and restores saved selections from menuItems. massChange posts the session and spinner
 * choices in a background Runnable, which parses the XML reply and stores one child text in
 * networkErrorHandler. A main-looper Handler then hides the progress indicator and, if that text
 * matches a fixed value, shows a dialog that closes the screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlLookup;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class S09_08_027_00 extends BaseActivity2 {
	/**
	 * Used both as the first HttpRequest argument in massChange and as the tag name searched for
	 * in the server reply.
	 */
	protected static String elementTag = StringDecoder.decode(5, ((StringDecoder.seed() * 5) % StringDecoder.seed() != 0 ? TextHelper
			.decode("", 11) : ""));
	HttpRequest productItems;
	/**
	 * Holds the saved selections that the populate methods restore; it is set only through
	 * setRecord or setConfig.
	 */
	private RecordData menuItems;

	private TextView pendingItems;

	private Spinner invalidSession, sessionHandler;

	private Button alertText;
	private static final String secureRandom = "";
	/**
	 * Written on the background thread from the reply and read by serverErrorHandler after the
	 * message is posted; it stays empty when the request or parse fails.
	 */
	String networkErrorHandler = "";

	/**
	 * These static accessors let other classes in the package reach the private members and
	 * methods.
	 */
	static RecordData getRecord(S09_08_027_00 obj) {
		return obj.menuItems;
	}

	static void setRecord(S09_08_027_00 obj, RecordData records) {
		obj.menuItems = records;
	}

	static void refreshSpinner1(S09_08_027_00 obj) {
		obj.populateSpinner1();
	}

	static void refreshSpinner2(S09_08_027_00 obj) {
		obj.populateSpinner2();
	}

	static void showDialog(S09_08_027_00 obj) {
		obj.showFootprintDialog();
	}

	static String getSecureRandom() {
		return secureRandom;
	}

	/**
	 * Runs off the main thread; the reply is parsed only when the request reports an empty error
	 * message.
	 */
	Runnable noLoginHandler = new Runnable() {

		public void run() {

			productItems.execute();
			if ("".equals(productItems.getErrorMessage())) {
				InputStream response = productItems.getResponseStream();
				String body = XmlUtil.readStream(response);
				Logger.debug(StringDecoder.decode(171, ((StringDecoder.seed() * 4) % StringDecoder.seed() != 0 ? TextHelper.decode("", 98) : "")), body);
				try {
					Document doc = XmlUtil.parse(body);
					NodeList errorList = doc.getElementsByTagName(elementTag);
					// Only the first matching element is read, even when the reply holds several.
					if (errorList != null && errorList.getLength() > 0) {
						Element element = (Element) errorList.item(0);
						networkErrorHandler = XmlUtil.getChildText(element, StringDecoder.decode(86 + 96, ((StringDecoder.seed() * 5) % StringDecoder.seed() != 0 ? TextHelper.decode("", 64) : "")));
					}
				} catch (ParserConfigurationException | SAXException | IOException e) {
					// Parse failures are logged and leave networkErrorHandler unchanged, so no
					// dialog appears.
					Logger.error(getSecureRandom(), e);
				}
			}
			// Sent on every path, even after a failure, so the progress indicator is always hidden
			// on the main thread.
			serverErrorHandler.sendEmptyMessage(0);
		}
	};

	Handler serverErrorHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// The dialog is shown only when the stored reply text equals the decoded value; any
			// other reply just ends the wait.
			hideProgress();
			if ((StringDecoder.decode(671 / 194, ((StringDecoder.seed() * 5) % StringDecoder.seed() != 0 ? TextHelper
					.decode("", 16) : "")).equals(networkErrorHandler)))
				showDialog(S09_08_027_00.this);
		}
	};

	/**
	 * Fills the spinner with the looked-up option values and restores the saved selection
	 **/
	private void populateSpinner1() {

		// The option strings are copied into an array because this ArrayAdapter constructor takes
		// a String array.
		XmlLookup lookupObject = XmlLookup.getInstance();

		String[] stringValues;
		ArrayList<String> optionList = lookupObject.loadOptionValues(this, StringDecoder.decode(-68, ((StringDecoder.seed() * 5) % StringDecoder.seed() != 0 ? StringDecoder.decode(87, "") : "")));

		stringValues = new String[optionList.size()];

		for (int i = 0; i < stringValues.length; i++) {
			stringValues[i] = optionList.get(i);
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				stringValues);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		invalidSession.setAdapter(dataAdapter);

		// The saved value is a zero-based position, so "2" selects the third option; a value that
		// is not a number makes Integer.valueOf throw NumberFormatException.
		if (menuItems.getTitleC2() != null && !menuItems.getTitleC2().equals("")) {
			invalidSession.setSelection(Integer.valueOf(menuItems.getTitleC2()));
		}
	}

	/**
	 * Fills the spinner with the looked-up option values and restores the saved selection
	 **/
	private void populateSpinner2() {

		XmlLookup lookupObject = XmlLookup.getInstance();

		String[] stringValues;

		ArrayList<String> optionList = lookupObject.loadOptionValues(this, StringDecoder.decode(4, ((StringDecoder.seed() * 3) % StringDecoder.seed() != 0 ? StringDecoder.decode(47, "") : "")));

		stringValues = new String[optionList.size()];

		for (int i = 0; i < stringValues.length; i++) {
			stringValues[i] = optionList.get(i);
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				stringValues);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		sessionHandler.setAdapter(dataAdapter);

		// A selection is made only when titleA is non-empty, and then the inner check yields 0, so
		// the first option is chosen.
		if (!menuItems.getTitleA().equals("")) {
			sessionHandler.setSelection(menuItems.getTitleA().equals("") ? 2 : (!menuItems.getTitleA()
					.equals("") ? 0 : 1));
		}
	}

	private void showFootprintDialog() {

		String header = this.getString(R.string.title_setting_footprints);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so the user must press the button, which finishes the activity.
		builder.setMessage(header).setCancelable(false);

		builder.setPositiveButton(TextHelper.decode(((TextHelper.seed() * 5) % TextHelper.seed() != 0 ? TextHelper.decode("", 58) : ""), 1325),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						finish();
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					}
				});

		AlertDialog alert = builder.create();
		alert.show();
	}

	public void massChange() {

		productItems = new HttpRequest(elementTag, this);

		// The session and the first spinner's zero-based position are sent as strings, so the
		// third item goes out as "2".
		productItems.addParam(TextHelper.decode(((TextHelper.seed() * 4) % TextHelper.seed() != 0 ? TextHelper.decode("", 116) : ""), 181),

				SessionStore.getInstance().getSession());

		productItems.addParam(TextHelper.decode(((TextHelper.seed() * 5) % TextHelper.seed() != 0 ? TextHelper.decode("", 93) : ""), 126),

				String.valueOf(invalidSession.getSelectedItemPosition()));

		// Every branch gives an empty string, so the third parameter is empty whatever the second
		// spinner shows.
		String transactionError = sessionHandler.getSelectedItemPosition() == 1 ? "" : (sessionHandler
				.getSelectedItemPosition() == 2 ? "" : "");

		productItems.addParam(TextHelper.decode(((TextHelper.seed() * 3) % TextHelper.seed() != 0 ? StringDecoder.decode(8, "") : ""), 224),
				transactionError);

		// The progress is hidden by serverErrorHandler once the background request ends.
		showProgress();

		runInBackground(noLoginHandler);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnMassChange) {
			// Any exception raised while building the request is caught and dropped.
			try {
				massChange();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Views are bound before initData because the refresh it starts fills the spinners found
		// in initViews.
		if (setupLayout(R.layout.s09_08_027_00)) {

			initViews();
			initData();
		}
	}

	@Override
	protected void initViews() {

		super.initViews();

		this.setTitle(R.string.title_footprint_setting);
		// This progress is hidden in SpinnerRefreshTask.run after both spinners are filled.
		showProgress();

		alertText = ((Button) findViewById(R.id.btnMassChange));
		alertText.setOnClickListener(this);

		invalidSession = (Spinner) findViewById(R.id.spinnerSetting1);
		sessionHandler = (Spinner) findViewById(R.id.spinnerSetting2);

	}

	@Override
	protected void initData() {

		super.initData();
		String postTransactionHandler = this.getString(R.string.title_display_list_of_women4);

		XmlLookup lookupObject = XmlLookup.getInstance();

		ArrayList<String> optionList = lookupObject.loadOptionValues(this,
				TextHelper.decode(((TextHelper.seed() * 5) % TextHelper.seed() != 0 ? StringDecoder.decode(23, "") : ""), 5));
		// The second lookup entry is used only when the list has at least three entries; with two
		// entries, the string resource is shown instead.
		String publicKey = optionList.size() < 3 ? this.getString(R.string.title_display_list_of_women2) : optionList
				.get(1);

		// This local hides the static field of the same name inside this method.
		String secureRandom = this.getString(R.string.title_display_list_of_women3);

		pendingItems = (TextView) findViewById(R.id.txt_display_list_of_women);

		StringBuilder builder = new StringBuilder();
		builder.append(postTransactionHandler).append(
				TextHelper.decode(((TextHelper.seed() * 4) % TextHelper.seed() != 0 ? StringDecoder.decode(30, "") : ""), 113)).append(
				publicKey).append(TextHelper.decode(((TextHelper.seed() * 3) % TextHelper.seed() != 0 ? TextHelper.decode("", 36) : ""), 111)).append(
				secureRandom);

		String text = builder.toString();

		// The flag-taking fromHtml form exists from API 24; older versions use the single-argument
		// form.
		if (Build.VERSION.SDK_INT >= 24) {
			pendingItems.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
		} else {
			pendingItems.setText(Html.fromHtml(text));
		}

		runInBackground(new RefreshTask(this));
	}

	static void setConfig(S09_08_027_00 obj, RecordData records) {
		setRecord(obj, records);
	}

	/** 一つ目の設定のスピナーです。画面の部品を結び付ける前は null です。 */
	static Spinner getSpinner(S09_08_027_00 obj) {
		return obj.invalidSession;
	}
}
