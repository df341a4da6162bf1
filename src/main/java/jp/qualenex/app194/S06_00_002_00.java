/*
 * Runs the forgotten-password screen: onCreate inflates the layout, then bindViews wires the two
 * buttons, and then loadIntentData reads an id extra, resolves supportName from the category list
 * and reads support settings from an XML document. The send button checks the typed address, shows
 * a progress dialog and starts a SearchRequestRunnable in the background. The constructor builds a
 * PasswordResetHandler on the main looper. The support button uses the flags set during loading:
 * it opens WebBrowser with supportUrl, or it offers a chooser for an implicit intent.
 * showErrorDialog maps apiClient's result code to a message.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import util.XmlUtil;

import java.util.ArrayList;
import java.util.regex.Pattern;

import jp.qualenex.app194.view.TextHelper;

import app.net.ApiRequest;
import app.net.HttpRequest;

import app.data.CatalogLoader;
import app.data.XmlSync;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class S06_00_002_00 extends BaseActivity {
	Button transmitButton;
	EditText emailEditText;
	TextView emailSupportText;
	Button supportButton;
	/**
	 * Holds the id read from the intent extras, not the typed address; onClick reads the typed
	 * text into its own local variable.
	 */
	String email;
	String message;
	/**
	 * Must be assigned before showErrorDialog runs, because that method calls resultCode() on it
	 * without a null check.
	 */
	HttpRequest apiClient;
	String supportName;
	boolean useWebSupport; //ウェブ問い合わせを使用する場合はtrue
	String supportUrl;
	Handler handler;

	/**
	 * Compiled once per instance in the constructor and reused for every check.
	 */
	public final Pattern emailPattern;

	public S06_00_002_00() {
		int seed = StringDecoder.seed();
		emailPattern = Pattern.compile(StringDecoder.decode(-35,
		        seed * 5 % seed != 0 ? StringDecoder.decode(62, "") : ""));
		useWebSupport = false;
		supportUrl = "";
		// Bound to the main looper, so messages sent to it from background work are handled on the
		// UI thread.
		handler = new PasswordResetHandler(this, Looper.getMainLooper());
	}

	private boolean isValidEmail(String email) {

		// matches() requires the whole input to fit the pattern, not just a substring of it.
		return emailPattern.matcher(email).matches();
	}

	public boolean checkInput(String email) {
		// Always returns true, so validation in onClick depends only on isValidEmail.
		return true;
	}

	/**
	 * パスワードをリクエストします。
	 * 
	 * @param email
	 */
	public void requestPassword(String email) {
		showProgressDialog();
        
        // The runnable receives only this activity, so anything it needs must be read from the
        // activity's fields; the progress dialog is not dismissed here.
        startBackgroundTask(new SearchRequestRunnable(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with RESULT_OK is acted on: it passes success back to this screen's
		// caller and closes the screen. Any other result is ignored.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			}
		}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnTransmission) {
			String email = emailEditText.getText().toString();
			// An empty field shows the address-required message; non-empty text that fails the
			// pattern shows the format message.
			if (email.length() > 0) {
				if (checkInput(email) && isValidEmail(email)) {
					requestPassword(email);
				} else {
					showMessageDialog(
					        getString(R.string.message_input_right_character_format));
				}
			} else {
				showMessageDialog(
				        getString(R.string.message_input_email_address));
			}
		} else if (id == R.id.btnSupport) {
			Intent supportIntent = null;
			// useWebSupport and supportUrl are set only by loadIntentData, so this branch reflects
			// the XML settings read at startup.
			if (useWebSupport) {
				supportIntent = new Intent(S06_00_002_00.this,
				        WebBrowser.class);
				if (Integer.parseInt("0") == 0) {
					supportIntent.putExtra(WebBrowser.EXTRA_URL, supportUrl);
				}
				supportIntent.putExtra(WebBrowser.EXTRA_MODE, 1);
				if (Integer.parseInt("0") == 0) {
					supportIntent.putExtra(WebBrowser.EXTRA_MODE, 1);
				}
				supportIntent.putExtra(WebBrowser.EXTRA_OPTION, 1);
				int titleSeed = StringDecoder.seed();
				supportIntent.putExtra(
				        WebBrowser.EXTRA_TITLE,
				        StringDecoder.decode(171,
				                titleSeed * 4 % titleSeed == 0 ? "" : StringDecoder.decode(124, "")));
				if (Integer.parseInt("0") == 0) {
					supportIntent.putExtra(WebBrowser.EXTRA_CALLER,
					        S06_00_002_00.this.getClass().getSimpleName());
				}
			} else {
				// This path builds an implicit intent from decoded values: an action, a data URI,
				// a one-element string-array extra, a text extra, and an extra holding
				// getSupportInfo().
				int actionSeed = StringDecoder.seed();
				Intent intent = new Intent(StringDecoder.decode(-31,
				        actionSeed * 5 % actionSeed != 0 ? StringDecoder.decode(26, "") : ""));
				int uriSeed = StringDecoder.seed();
				intent.setData(Uri.parse(StringDecoder.decode(-20,
				        uriSeed * 3 % uriSeed != 0 ? TextHelper.transform("", 121) : "")));
				int arrayKeySeed = StringDecoder.seed();
				String arrayExtraKey = StringDecoder.decode(1197,
				        arrayKeySeed * 5 % arrayKeySeed != 0 ? StringDecoder.decode(22, "") : "");
				String[] arrayExtra = new String[1];
				int arraySeed = StringDecoder.seed();
				arrayExtra[0] = StringDecoder.decode(2,
				        arraySeed * 2 % arraySeed == 0 ? "" : TextHelper.transform("", 106));
				intent.putExtra(arrayExtraKey, arrayExtra);
				int textKeySeed = StringDecoder.seed();
				String textExtraKey = StringDecoder.decode(5,
				        textKeySeed * 4 % textKeySeed == 0 ? "" : StringDecoder.decode(118, ""));
				int textSeed = StringDecoder.seed();
				intent.putExtra(textExtraKey,
				        StringDecoder.decode(-22,
				                textSeed * 5 % textSeed == 0 ? "" : StringDecoder.decode(6, "")));
				int infoKeySeed = StringDecoder.seed();
				intent.putExtra(
				        StringDecoder.decode(27,
				                infoKeySeed * 2 % infoKeySeed == 0 ? "" : TextHelper.transform("", 61)),
				        getSupportInfo());
				int chooserSeed = StringDecoder.seed();
				// Wrapping the intent in a chooser lets the user pick the handling app each time,
				// using the decoded title.
				supportIntent = Intent
				        .createChooser(
				                intent,
				                StringDecoder.decode(3,
				                        chooserSeed * 3 % chooserSeed != 0 ? StringDecoder.decode(64, "") : ""));
			}
			startActivity(supportIntent);
		}

	}

	/* (非 Javadoc)
	 * 
	 * @see jp.qualenex.app194.BaseActivity#onCreate(android.os.Bundle) */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        (Integer.parseInt("0") != 0 ? null : this).setContentView(R.layout.s06_00_002_00);
		bindViews();
		loadIntentData();
	}

	public void showSuccessDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(S06_00_002_00.this);
		if (Integer.parseInt("0") == 0) {
			builder.setMessage(getString(R.string.message_password_request_success));
			builder.setPositiveButton(getString(R.string.title_ok),
			        new DialogInterface.OnClickListener() {
				        @Override
				        public void onClick(DialogInterface dialog, int which) {
					        setResult(RESULT_OK);
					        // Finishing with RESULT_OK tells the calling screen that the request
					        // succeeded.
					        finish();
				        }
				        });
		}
		builder.create().show();
	}

	public void showMessageDialog(String message) {
		// General-purpose notice whose OK button only dismisses the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(S06_00_002_00.this);
		if (Integer.parseInt("0") == 0) {
			builder.setMessage(message);
			builder.setPositiveButton(getString(R.string.title_ok),
			        new DialogInterface.OnClickListener() {

				        @Override
				        public void onClick(DialogInterface dialog, int which) {
				        }
				        });
		}
		builder.create().show();
	}

	public void showErrorDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(S06_00_002_00.this);
		String errorMessage = null;
		ApiRequest request = (Integer.parseInt("0") != 0 ? null : apiClient);
		int code = request.resultCode();
		// Only codes 9033, 9032 and 9018 produce a message; any other code leaves errorMessage
		// null, and no dialog is shown.
		if (code == 9033) {
			errorMessage = getString(R.string.message_email_not_password);
		} else if (code == 9032) {
			int seed = TextHelper.randomNumber();
			errorMessage = TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(124, ""), 93);
		} else if (code == 9018) {
			int seed = TextHelper.randomNumber();
			errorMessage = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(1, ""), 189);
		}

		if (!TextUtils
				.isEmpty(errorMessage)) {
			builder.setMessage(errorMessage);
			if (Integer.parseInt("0") == 0) {
				builder.setPositiveButton(getString(R.string.title_ok),
						new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
			}
			builder.create()
					.show();
		}

	}

	/* (非 Javadoc)
	 * 
	 * @see jp.qualenex.app194.BaseActivity#bindViews() */
	@Override
	protected void bindViews() {
		// Runs after setContentView in onCreate; findViewById would return null before the layout
		// is inflated.
		super.bindViews();
		(Integer.parseInt("0") != 0 ? null
		        : this).setTitle(R.string.title_password_forget);
		transmitButton = (!(Integer.parseInt("0") != 0) ? ((Button) findViewById(R.id.btnTransmission))
		        : null);
		emailEditText = (!(Integer.parseInt("0") != 0) ? ((EditText) findViewById(R.id.editEmailAddress))
		        : null);
		supportButton = (Integer.parseInt("0") != 0 ? null
		        : ((Button) findViewById(R.id.btnSupport)));
		emailSupportText = (Integer.parseInt("0") != 0 ? null
		        : ((TextView) findViewById(R.id.textEmailSupport)));
		transmitButton.setOnClickListener((Integer.parseInt("0") != 0 ? null
		        : this));
		// Both buttons share onClick, which tells them apart by view id.
		supportButton.setOnClickListener(this);
	}

	/* (非 Javadoc)
	 * 
	 * @see jp.qualenex.app194.BaseActivity#loadIntentData() */
	@Override
	protected void loadIntentData() {
		super.loadIntentData();
		message = (Integer.parseInt("0") != 0 ? null : "");
		Intent intent = getIntent();
		// getExtras() can return null when the screen is started without extras, and the getString
		// call below would then throw.
		Bundle bundle = intent.getExtras();
		int keySeed = TextHelper.randomNumber();
		email = bundle
				.getString(TextHelper.transform(keySeed * 5 % keySeed != 0 ? StringDecoder
                .decode(83, "") : "", 16));
		// Treats null and empty the same, so the comparisons below never see null.
		if (email == null
		        || 
		        	"".equals(email)) {
			email = "";
		}
		int defaultSeed = TextHelper.randomNumber();
		String defaultId = defaultSeed * 4 % defaultSeed != 0 ? StringDecoder.decode(110, "") : "";
		// A matching id takes supportName from a decoded value; any other id looks up its category
		// instead.
		if ((Integer.parseInt("0") == 0 ? TextHelper.transform(defaultId, 144) : defaultId).equals(email)) {
			int nameSeed = TextHelper.randomNumber();
			supportName = TextHelper.transform(nameSeed * 3 % nameSeed != 0 ? StringDecoder.decode(84, "") : "",
			        107);
		} else {
			CatalogLoader categoryLoader = CatalogLoader.getInstance();
			ArrayList<CatalogLoader.Category> categories = categoryLoader.loadCategories(this);
			int categoryPosition = 0;
			// The last matching index wins, and no match falls back to 0: with ids [a, b, a] and
			// email a the position is 2. The list must not be empty, or get(0) throws.
			for (int i = 0; i < categories
			        .size(); i++) {
				CatalogLoader.Category category = (Integer.parseInt("0") != 0 ? null
                        : categories.get(i));
				if (email.equals(category.getId())) {
					categoryPosition = i;
				}
			}
			supportName = categories.get(categoryPosition).getCode();
		}
		// Defaults are reset before parsing, so a failure in the try block leaves web support off
		// unless the loop had already set it.
		useWebSupport = false;
		supportUrl = "";
		try {
			int fileSeed = TextHelper.randomNumber();
			Document doc = XmlSync.loadDocument(this,
					TextHelper.transform(fileSeed * 5 % fileSeed == 0 ? "" : TextHelper.transform("", 63), 4));
			int tagSeed = TextHelper.randomNumber();
			// Uses only the first element with the decoded tag name; if there is none, item(0) is
			// null and the exception is swallowed below.
			NodeList nodes = doc.getElementsByTagName(TextHelper.transform(tagSeed * 3 % tagSeed == 0 ? ""
					: TextHelper.transform("", 100), 243)).item(0).getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				Node node = nodes.item(i);
				String nodeName = (Integer.parseInt("0") != 0 ? null : node.getNodeName());
				int nodeSeed = TextHelper.randomNumber();

				// Each matching child overwrites both settings, so the last matching node in
				// document order decides them.
				if (nodeName.equals(TextHelper.transform(nodeSeed * 2 % nodeSeed == 0 ? "" : StringDecoder.decode(112, ""), 113)))
				{
					Element settings = (Element) nodes.item(i);
					int methodSeed = TextHelper.randomNumber();
					String method = XmlUtil.getText(settings,
							TextHelper.transform(methodSeed * 3 % methodSeed != 0 ? StringDecoder.decode(95, "") : "", 975));
					// Any method text other than the comparison value selects the mail chooser in
					// onClick.
					if(TextUtils.equals(Integer.parseInt("0") != 0 ? null : "", method))
					{
						useWebSupport = true;
					}
					else
					{
						useWebSupport = false;
					}

					int urlSeed = TextHelper.randomNumber();
					supportUrl = XmlUtil.getText(settings,
							TextHelper.transform(urlSeed * 2 % urlSeed == 0 ? "" : TextHelper.transform("", 7), 247));
				}
				
			}
		} catch (Exception e) {
		}
	}

}
