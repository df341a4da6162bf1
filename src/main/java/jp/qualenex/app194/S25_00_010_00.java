/*
 * Shows one target's profile header and lets the user write a memo about that target, tag it with
 * an option from a spinner, and send it to the server. Each resume starts DetailLoadTask, which
 * fills the shared profile field from XML; when it succeeds it clears the memo and chains
 * OptionLoadTask, which fills the spinner and shows the content panel. copyInfo builds a text
 * block from profile and the catalogs and appends it to the memo. After the user confirms,
 * SaveMemoTask posts the trimmed memo with the selected option's value and closes the screen with
 * result 1 when the reply matches targetKey.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.data.Attachment;
import app.data.XmlCatalog2.CatalogEntry;
import app.data.CatalogLoader;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S25_00_010_00 extends jp.qualenex.app194.TaskTrackingActivity {
	private static final String TAG = S25_00_006_00.class.getSimpleName();

	private TextView nicknameView;

	private TextView nicknameView2;

	private ImageView genderImage;

	/**
	 * Key of the target whose memo is edited, read from the launching intent in onCreate and sent
	 * by both the detail and save requests.
	 */
	private String targetKey;

	/**
	 * Filled on a background thread by DetailLoadTask and read on the main thread by copyInfo and
	 * updateProfileHeader; both return early while it is still null.
	 */
	private RecordData profile;

	private Spinner spinner;

	private EditText memoEdit;

	/**
	 * Despite its name, this holds the current memo text: the text watcher overwrites it on every
	 * change, including the changes made by setMemoText.
	 */
	private String originalMemo;

	/**
	 * Replaced on each call to populateSpinner; SaveMemoTask reads the selected Option from it, so
	 * options must have loaded before a save.
	 */
	private ArrayAdapter<Option> optionAdapter;

	/**
	 * Bound to the main looper; onPause clears everything queued on it.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Adds the target key and a boolean extra set to true to the intent, then starts this screen
	 * for a result; resultCode is passed as the request code of startActivityForResult.
	 */
	public static final void start(Activity activity, String targetKey,
			int resultCode) {
		Intent intent = new Intent(activity, S25_00_010_00.class);
		int seed = StringDecoder.seed();
		intent.putExtra(StringDecoder.decode(3, seed * 3 % seed != 0 ? StringDecoder.decode(123, "") : ""), targetKey);
		seed = StringDecoder.seed();
		intent.putExtra(StringDecoder.decode(-11, seed * 4 % seed != 0 ? StringDecoder.decode(79, "") : ""), true);
		activity.startActivityForResult(intent, resultCode);
		return;
	}

	@Override
	public void onBackPressed() {
		// Result 0 marks a cancelled edit, unlike the 1 that SaveMemoTask sets after a save.
		setResult(0);
		finish();
		int seed = StringDecoder.seed();
		// Reads a boolean extra that defaults to false; only when it is set does the screen close
		// with the slide animations.
		if (getIntent().getBooleanExtra(StringDecoder.decode(21, seed * 2 % seed != 0 ? StringDecoder.decode(66, "") : ""), false)) {
			overridePendingTransition(
					jp.qualenex.app194.R.anim.slide_in_left, jp.qualenex.app194.R.anim.slide_out_right);
		}
		return;
	}

	@Override
	public void onClick(View view) {
		// Only btnInfoCopy and btnAdd are handled; clicks on any other view fall through and do
		// nothing.
		int viewId = view.getId();
		if (viewId != jp.qualenex.app194.R.id.btnAdd) {
			if (viewId == jp.qualenex.app194.R.id.btnInfoCopy) {
				copyInfo();
			}
		}
		else if (isMemoFilled()) {
			// The save runs only after the user taps OK; the cancel button has a null listener, so
			// it only dismisses the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setNegativeButton(getString(jp.qualenex.app194.R.string.title_cancel), null);
			int seed = TextHelper.seed();
			builder.setMessage(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 16) : "", 161));
			builder.setPositiveButton(getString(jp.qualenex.app194.R.string.title_ok),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							startTask(new SaveMemoTask());
							return;
						}
					});
			builder.show();
		}
		else {
			// Reached when the memo is empty or holds only whitespace, because isMemoFilled trims
			// before it checks.
			showMessage(getString(jp.qualenex.app194.R.string.title_s25_empty_memo));
		}
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden when the screen opens, even though the memo field takes
		// focus later in setMemoText.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The views and targetKey are set only when setContentLayout returns true; otherwise both
		// stay unset and later tasks run with a null targetKey.
		if (setContentLayout(jp.qualenex.app194.R.layout.s25_00_010_00)) {
			initViews();
			int seed = StringDecoder.seed();
			targetKey = getIntent().getStringExtra(StringDecoder.decode(-84, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 61)));
		}
		return;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Passing null removes every pending callback and message on this handler, so nothing
		// queued on it runs while the screen is paused.
		handler.removeCallbacksAndMessages(null);
		return;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only the first, so returning to the screen reloads the profile
		// and, on success, clears the memo field.
		startTask(new DetailLoadTask());
		return;
	}

	@Override
	protected void initViews() {
		super.initViews();
		findViewById(jp.qualenex.app194.R.id.btnInfoCopy).setOnClickListener(this);
		findViewById(jp.qualenex.app194.R.id.btnAdd).setOnClickListener(this);
		spinner = (Spinner) findViewById(jp.qualenex.app194.R.id.spinner);
		memoEdit = (EditText) findViewById(jp.qualenex.app194.R.id.editMemo);
		genderImage = (ImageView) findViewById(jp.qualenex.app194.R.id.imgSex);
		nicknameView = (TextView) findViewById(jp.qualenex.app194.R.id.textNickname);
		nicknameView2 = (TextView) findViewById(jp.qualenex.app194.R.id.textNickname2);
		setTitle(jp.qualenex.app194.R.string.title_s25_regist_note);
		memoEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Every edit, whether typed or set by code, is copied into originalMemo, and
				// copyInfo reads that copy instead of the EditText.
				originalMemo = s.toString();
				return;
			}
		});
		return;
	}

	/**
	 * Builds a block of up to six profile lines (note text, target, product, kind, amount, height)
	 * and merges it into the memo; it does nothing before the profile has loaded.
	 */
	private void copyInfo() {
		if (profile == null) {
			return;
		}
		int seed = StringDecoder.seed();
		String type = StringDecoder.decode(-77, seed * 3 % seed != 0 ? TextHelper.transform("", 103) : "");
		// For this member type every field is copied, even those marked private.
		boolean matchesType = type.equals(profile.getTypeT2());
		// Any field that counts as private is shown as this localized private-mode string instead
		// of its value.
		String privateMode = getString(jp.qualenex.app194.R.string.title_private_mode);
		String nickname = profile.getNoteText();

		String target;
		String targetFlag = profile.getCodeA();
		seed = StringDecoder.seed();
		// The target name is shown only when the flag equals the decoded constant or the member
		// type matches; otherwise it is masked.
		if (!TextUtils.equals(targetFlag, StringDecoder.decode(201, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 46)))
				&& !matchesType) {
			target = privateMode;
		}
		else {
			target = app.log.TextHelper.format(profile.getTargetName());
		}

		String product = null;
		// The product label comes from the loader's catalog by id; if no product is found, its
		// line stays empty.
		CatalogLoader.Product pro = CatalogLoader.getInstance().findProductById(this, profile.getTitleD());
		if (pro != null) {
			product = pro.getLabel();
		}

		String kind;
		String kindValue = profile.getKindA();
		seed = StringDecoder.seed();
		// Same masking rule as the target: the kind title is looked up only when its flag equals
		// the constant or the type matches, and an id with no catalog item gives null.
		if (!TextUtils.equals(kindValue, StringDecoder.decode(107, seed * 2 % seed == 0 ? "" : StringDecoder.decode(11, "")))
				&& !matchesType) {
			kind = privateMode;
		}
		else {
			XmlCatalog catalog = XmlCatalog.getInstance();
			seed = StringDecoder.seed();
			XmlCatalog.Item kindItem = catalog.findItem(
					this, StringDecoder.decode(1085, seed * 5 % seed != 0 ? StringDecoder.decode(70, "") : ""), profile.getFlagD());
			if (kindItem != null) {
				kind = kindItem.getTitle();
			}
			else {
				kind = null;
			}
		}

		String amount;
		String amountValue = profile.getAmountJ2();
		seed = StringDecoder.seed();
		// Here the flag checked and the id looked up are both the amount value from getAmountJ2
		// and getAmountJ2Value, under the same masking rule.
		if (!TextUtils.equals(amountValue, StringDecoder.decode(-33, seed * 5 % seed != 0 ? TextHelper.transform("", 53) : ""))
				&& !matchesType) {
			amount = privateMode;
		}
		else {
			XmlCatalog catalog = XmlCatalog.getInstance();
			seed = StringDecoder.seed();
			XmlCatalog.Item amountItem = catalog.findItem(
					this, StringDecoder.decode(-2, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 95)), profile.getAmountJ2Value());
			if (amountItem != null) {
				String value = amountItem.getValue();
				seed = StringDecoder.seed();
				// A catalog item whose value equals this decoded constant is shown as a fixed
				// decoded string rather than its title.
				if (value.equals(StringDecoder.decode(615, seed * 5 % seed == 0 ? "" : StringDecoder.decode(20, "")))) {
					seed = StringDecoder.seed();
					amount = StringDecoder.decode(6, seed * 5 % seed != 0 ? TextHelper.transform("", 122) : "");
				}
				else {
					amount = amountItem.getTitle();
				}
			}
			else {
				amount = null;
			}
		}

		// Height starts masked and changes only inside the if below, whose condition is the
		// negation of the masking test used for the other fields.
		String height = privateMode;
		String heightFlag = profile.getTitleJ2();
		seed = StringDecoder.seed();
		if (TextUtils.equals(heightFlag, StringDecoder.decode(731, seed * 5 % seed == 0 ? "" : StringDecoder.decode(94, "")))
				|| matchesType) {
			XmlCatalog catalog = XmlCatalog.getInstance();
			seed = StringDecoder.seed();
			XmlCatalog.Item heightItem = catalog.findItem(
					this, StringDecoder.decode(3, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 28)), profile.getTitleI2());
			if (heightItem != null) {
				height = heightItem.getTitle();
				// The height format is applied only when the catalog title is not itself the
				// private-mode text, so a masked value is never wrapped in the format.
				if (!TextUtils.equals(getString(jp.qualenex.app194.R.string.title_private_mode), height)) {
					height = String.format(getString(jp.qualenex.app194.R.string.title_profile_height_format), height);
				}
			}
			else {
				height = null;
			}
		}

		// Every field gets its own line, and a null becomes an empty line, so the positions stay
		// fixed; for a note text of A with all other fields null the block is a newline, A, then
		// six newlines.
		StringBuilder sb = new StringBuilder();
		sb.append("\n");
		sb.append(nickname == null ? "" : nickname);
		sb.append("\n");
		sb.append(target == null ? "" : target);
		sb.append("\n");
		sb.append(product == null ? "" : product);
		sb.append("\n");
		sb.append(kind == null ? "" : kind);
		sb.append("\n");
		sb.append(amount == null ? "" : amount);
		sb.append("\n");
		sb.append(height == null ? "" : height);
		sb.append("\n");
		String infoText = sb.toString();
		if (TextUtils.isEmpty(originalMemo)) {
			setMemoText(infoText);
		}
		else {
			// Drop an earlier copy of the info block before appending it again.
			String base = originalMemo;
			base = base.replace(infoText, "");
			// Because replace removes every earlier occurrence before one copy is appended,
			// pressing copy repeatedly leaves a single block at the end of the memo.
			setMemoText(new StringBuilder().append(base).append(infoText).toString());
		}
		return;
	}

	/**
	 * Builds a fresh adapter from the list in order; the spinner rows show each option's label
	 * through Option.toString.
	 */
	private void populateSpinner(List<Option> options) {
		ArrayAdapter<Option> adapter = new ArrayAdapter<Option>(this,
				android.R.layout.simple_spinner_item, android.R.id.text1);
		optionAdapter = adapter;
		adapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		for (int i = 0; i < options.size(); i++) {
			optionAdapter.add(options.get(i));
		}
		spinner.setAdapter(optionAdapter);
		return;
	}

	/**
	 * Shows the note text, after replaceMatches, both inside the target-memo format string and on
	 * its own.
	 */
	private void updateProfileHeader() {
		if (profile == null) {
			return;
		}
		String subject = app.log.TextHelper.replaceMatches(profile.getNoteText());
		String gender = profile.getHeightText();
		nicknameView.setText(getString(
				jp.qualenex.app194.R.string.title_s25_target_memo,
				new Object[] { subject }));
		nicknameView2.setText(subject);
		// Only an exact empty string selects the blue icon; any other value, null included,
		// selects the pink one.
		if (TextUtils.equals("", gender)) {
			genderImage.setImageResource(jp.qualenex.app194.R.drawable.icon_gender_blue_25_16);
		}
		else {
			genderImage.setImageResource(jp.qualenex.app194.R.drawable.icon_gender_pink_25_01);
		}
		return;
	}

	/**
	 * Whitespace-only text counts as empty, so a memo of three spaces gives false.
	 */
	private boolean isMemoFilled() {
		return !TextUtils.isEmpty(memoEdit.getText().toString().trim());
	}

	/**
	 * Focuses the memo field, sets the text after it passes through replaceMatches, and places the
	 * cursor at the end of the text.
	 */
	private void setMemoText(String text) {
		memoEdit.requestFocus();
		String dest = app.log.TextHelper.replaceMatches(text);
		memoEdit.setText(dest);
		memoEdit.setSelection(memoEdit.getText().length());
		return;
	}

	/**
	 * Spinner entry pairing a value that SaveMemoTask sends with a label that the spinner shows;
	 * its fields are reached only through the static accessors.
	 */
	private static final class Option {

		private String value;

		private String label;

		static String getValue(Option option) {
			return option.value;
		}

		static String getLabel(Option option) {
			return option.label;
		}

		static void setValue(Option option, String value) {
			option.value = value;
			return;
		}

		static void setLabel(Option option, String label) {
			option.label = label;
			return;
		}

		/**
		 * ArrayAdapter calls toString for the row text, so this label is what the user sees.
		 */
		@Override
		public String toString() {
			return label;
		}
	}

	/**
	 * Fetches the selectable options; it has no onPreExecute because the loading indicator shown
	 * by DetailLoadTask is still up and is hidden here.
	 */
	private class OptionLoadTask
			extends AsyncTaskRunner<Void, Void, List<Option>> {

		@Override
		protected List<Option> doInBackground(Void... params) {
			String sessionId = SessionStore.getInstance().getSession();
			int seed = TextHelper.seed();
			HttpRequest req = new HttpRequest(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 91) : "", 80));
			req.setContext(S25_00_010_00.this);
			seed = TextHelper.seed();
			req.addParam(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(24, "") : "", 60),
					sessionId);
			req.execute();
			// Parsing runs only when the result code equals the empty string; any other code
			// returns null.
			if ("".equals(req.getResultCode())) {
				try {
					List<Option> options = new ArrayList<S25_00_010_00.Option>();
					Document doc = XmlUtil.parseStream(req.getInputStream());
					seed = TextHelper.seed();
					// Each element with this tag becomes one Option, built from its value and
					// label children.
					NodeList nodes = doc.getElementsByTagName(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(63, ""), 147));
					int count = nodes.getLength();
					for (int i = 0; i < count; i++) {
						Element elem = (Element) nodes.item(i);
						Option opt = new Option();
						seed = TextHelper.seed();
						Option.setValue(opt,
								XmlUtil.getChildText(elem, TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(83, "") : "", 116)));
						seed = TextHelper.seed();
						Option.setLabel(opt, app.log.TextHelper.replaceMatches(
								XmlUtil.getChildText(elem, TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 16) : "", -8))));

						// Options whose label is null or empty are dropped, so the spinner can
						// hold fewer entries than the response has elements.
						if (!TextUtils.isEmpty(Option.getLabel(opt))) {
							options.add(opt);
						}
					}
					return options;
				}
				catch (Exception e) {
					// Any parse failure is logged and gives null, the same result as a failed
					// request.
					Logger.error(TAG, e);
					return null;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(List<Option> result) {
			cancelTask(this);
			hideLoading();
			// On null the spinner and the content panel are left as they were, with no message
			// shown.
			if (result != null) {
				populateSpinner(result);
				findViewById(jp.qualenex.app194.R.id.panelContent).setVisibility(View.VISIBLE);
			}
			return;
		}
	}

	/**
	 * Sends the memo; it returns true only when the server reply echoes targetKey.
	 */
	private class SaveMemoTask extends AsyncTaskRunner<Void, String, Boolean> {

		@Override
		protected void onPreExecute() {
			showLoading();
			return;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			String sessionId = SessionStore.getInstance().getSession();
			// The memo and the spinner selection are read at the moment the task runs, not when
			// the confirmation dialog opened.
			String memo = memoEdit.getText().toString();
			memo = memo.trim();
			// Uses the option at the spinner's selected position, which must exist in
			// optionAdapter, so a save needs OptionLoadTask to have filled the spinner.
			String type = Option.getValue(optionAdapter.getItem(spinner.getSelectedItemPosition()));
			int seed = StringDecoder.seed();
			HttpRequest req = new HttpRequest(StringDecoder.decode(-21, seed * 3 % seed == 0 ? "" : StringDecoder.decode(7, "")));
			req.setContext(S25_00_010_00.this);
			seed = StringDecoder.seed();
			req.addParam(StringDecoder.decode(111, seed * 4 % seed == 0 ? "" : StringDecoder.decode(18, "")), sessionId);
			seed = StringDecoder.seed();
			req.addParam(StringDecoder.decode(63, seed * 3 % seed != 0 ? StringDecoder.decode(8, "") : ""), targetKey);
			seed = StringDecoder.seed();
			// The trimmed memo passes through convertText before it is sent.
			req.addParam(StringDecoder.decode(47, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 62)), app.log.TextHelper.convertText(memo));
			seed = StringDecoder.seed();
			req.addParam(StringDecoder.decode(5, seed * 4 % seed != 0 ? StringDecoder.decode(25, "") : ""), type);
			req.execute();
			if ("".equals(req.getResultCode())) {
				try {
					InputStream is = req.getInputStream();
					// The body is read into a string so it can be logged between two debug lines
					// and then parsed.
					String result = XmlUtil.readString(is);
					seed = StringDecoder.seed();
					Logger.debug(TAG, StringDecoder.decode(80, seed * 5 % seed == 0 ? "" : StringDecoder.decode(23, "")));
					Logger.debug(TAG, result);
					seed = StringDecoder.seed();
					Logger.debug(TAG, StringDecoder.decode(118, seed * 3 % seed != 0 ? StringDecoder.decode(25, "") : ""));
					Document doc = XmlUtil.parseString(result);
					seed = StringDecoder.seed();
					NodeList nodes = doc.getElementsByTagName(StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 84)));
					if (nodes.getLength() > 0) {
						Element elem = (Element) nodes.item(0);
						seed = StringDecoder.seed();
						String status = XmlUtil.getChildText(elem, StringDecoder.decode(-60, seed * 4 % seed == 0 ? "" : StringDecoder.decode(37, "")));
						// Only the first matching element is checked; an absent element, a
						// different value or an exception all lead to false.
						if (TextUtils.equals(status, targetKey)) {
							return true;
						}
					}
				}
				catch (Exception e) {
					Logger.error(TAG, e);
				}
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			cancelTask(this);
			hideLoading();
			// On false the screen stays open with its memo intact, and no message is shown.
			if (result) {
				// Result 1 tells the caller the memo was saved; onBackPressed sets 0 instead.
				setResult(1);
				finish();
				Intent intent = getIntent();
				int seed = StringDecoder.seed();
				String tag = StringDecoder.decode(611, seed * 2 % seed != 0 ? TextHelper.transform("", 126) : "");
				if (intent.getBooleanExtra(tag, false)) {
					overridePendingTransition(
							jp.qualenex.app194.R.anim.slide_in_left, jp.qualenex.app194.R.anim.slide_out_right);
				}
			}
			return;
		}
	}

	/**
	 * Loads the target's detail XML into a new RecordData and, on success, moves on to loading the
	 * options.
	 */
	private class DetailLoadTask
			extends AsyncTaskRunner<Void, Void, Boolean> {

		@Override
		protected void onPreExecute() {
			showLoading();
			return;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int seed = TextHelper.seed();
			HttpRequest req = new HttpRequest(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 10), 3));
			req.setContext(S25_00_010_00.this);
			seed = TextHelper.seed();
			req.addParam(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 54), 27), SessionStore.getInstance().getSession());
			seed = TextHelper.seed();
			req.addParam(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 82) : "", 1599), targetKey);
			seed = TextHelper.seed();
			req.addParam(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 53), 33), "");
			req.execute();

			// As in the other tasks, parsing runs only when the result code equals the empty
			// string.
			if ("".equals(req.getResultCode())) {
				try {
					Document doc = XmlUtil.parseStream(req.getInputStream());
					seed = TextHelper.seed();
					NodeList nodes = doc.getElementsByTagName(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(116, ""), 3));
					if (nodes.getLength() > 0) {
						// profile is replaced before parsing, so an exception partway through
						// leaves a partly filled record in the field while the task returns false.
						profile = new RecordData();
						Element root = (Element) nodes.item(0);
						// Only direct children of root are scanned; the node value of a matching
						// child's first child is stored, and if several children match, the last
						// one wins.
						for (int i = 0; i < root.getChildNodes().getLength(); i++) {
							seed = TextHelper.seed();
							String tag0 = seed * 4 % seed != 0 ? StringDecoder.decode(93, "") : "";
							tag0 = TextHelper.transform(tag0, 69);
							if (tag0.equals(root.getChildNodes().item(i).getNodeName())) {
								profile.setNoteText(root.getChildNodes(
										).item(i).getChildNodes().item(0).getNodeValue());
							}
						}

						Element child;

						seed = TextHelper.seed();
						profile.setTitleB(XmlUtil.getChildText(root, TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(112, ""), 2295)));
						seed = TextHelper.seed();
						profile.setCodeD(XmlUtil.getChildText(root, TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(36, ""), 179)));
						seed = TextHelper.seed();
						profile.setAmountE(XmlUtil.getChildText(root, TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(120, ""), 49)));
						seed = TextHelper.seed();
						profile.setCodeE(XmlUtil.getChildText(root, TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 100) : "", 1323)));

						seed = TextHelper.seed();
						// Element.getElementsByTagName searches every descendant, so item(0) picks
						// the first match at any depth, not only among direct children.
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 92), 6)).item(0);
						seed = TextHelper.seed();
						profile.setCodeF(XmlUtil.getChildText(child, TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 44), 531)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 36), 109)).item(0);
						seed = TextHelper.seed();
						profile.setCodeG(XmlUtil.getChildText(child, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(7, "") : "", 162)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(92, "") : "", 6)).item(0);
						seed = TextHelper.seed();
						profile.setCodeH(XmlUtil.getChildText(child, TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(13, "") : "", 885)));

						seed = TextHelper.seed();
						profile.setCodeI(XmlUtil.getChildText(root, TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 11), 3)));
						seed = TextHelper.seed();
						profile.setTypeB2(XmlUtil.getChildText(root, TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(89, ""), 3)));
						seed = TextHelper.seed();
						profile.setTypeC2(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 99), 33)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 87) : "", 20)).item(0);
						seed = TextHelper.seed();
						profile.setFlagB(XmlUtil.getChildText(child, TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(88, ""), 4)));

						seed = TextHelper.seed();
						profile.setFlagC(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(77, "") : "", 4)));
						seed = TextHelper.seed();
						profile.setLabel(XmlUtil.getChildText(root, TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(97, "") : "", 2)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 104) : "", 4)).item(0);
						seed = TextHelper.seed();
						profile.setTitleS2(XmlUtil.getChildText(child, TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(14, ""), 5)));

						seed = TextHelper.seed();
						profile.setTitleT2(XmlUtil.getChildText(root, TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 23), 40)));
						seed = TextHelper.seed();
						profile.setTitleW2(XmlUtil.getChildText(root, TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 8) : "", -103)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 23), 4)).item(0);
						seed = TextHelper.seed();
						profile.setStateA(XmlUtil.getChildText(child, TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 59) : "", 33)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 108), -38)).item(0);
						seed = TextHelper.seed();
						profile.setStateB(XmlUtil.getChildText(child, TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(86, ""), 153)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 89), 5)).item(0);
						seed = TextHelper.seed();
						profile.setStateC(XmlUtil.getChildText(child, TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 25), 1)));

						seed = TextHelper.seed();
						profile.setNoteTextA(XmlUtil.getChildText(root, TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(75, ""), 223)));
						seed = TextHelper.seed();
						profile.setTitleX(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(28, "") : "", 109)));

						seed = TextHelper.seed();
						// If this parent element is missing, the call on the null result throws,
						// and the catch makes the whole load return false.
						Element entryParent = (Element) root.getElementsByTagName(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 19), 1215)).item(0);
						seed = TextHelper.seed();
						NodeList entryNodes = entryParent.getElementsByTagName(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(51, "") : "", 1749));
						// Attachments are set only when at least one entry element exists;
						// otherwise the profile keeps no entry list.
						if (entryNodes.getLength() > 0) {
							ArrayList<CatalogEntry> entries = new ArrayList<CatalogEntry>();
							XmlCatalog catalog = XmlCatalog.getInstance();
							Application application = getApplication();
							seed = TextHelper.seed();
							String catalogKey;
							if (seed * 4 % seed != 0) {
								catalogKey = TextHelper.transform("", 125);
							}
							else {
								catalogKey = "";
							}
							catalogKey = TextHelper.transform(catalogKey, 35);
							// All catalog items for the key are fetched once and reused for every
							// entry below.
							ArrayList<XmlCatalog.Item> items = catalog.findItems(application, catalogKey);
							ArrayList<String> ids = new ArrayList<String>();
							// Each entry's title is looked up in the catalog by its numeric id.
							for (int i = 0; i < entryNodes.getLength(); i++) {
								CatalogEntry entry = new CatalogEntry();
								Element entryElem = (Element) entryNodes.item(i);
								seed = TextHelper.seed();
								String id = XmlUtil.getChildText(entryElem, TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(86, "") : "", 4));
								ids.add(id);
								entry.setId(id);
								seed = TextHelper.seed();
								// A number that does not parse as an int throws
								// NumberFormatException, which ends the whole load with false.
								entry.setNumber(Integer.parseInt(XmlUtil.getChildText(entryElem,
										TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(14, ""), 4))));
								// Every catalog item is compared, so when several share the id the
								// last one's title is kept; with no match the title stays unset.
								for (int j = 0; j < items.size(); j++) {
									if (Integer.parseInt(ids.get(i)) == Integer.parseInt(items.get(j).getValue())) {
										entry.setTitle(items.get(j).getTitle());
									}
								}
								entries.add(entry);
							}
							profile.setAttachments(entries);
						}

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 17), 99)).item(0);
						seed = TextHelper.seed();
						profile.setStatusS(XmlUtil.getChildText(child, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(104, "") : "", -7)));

						seed = TextHelper.seed();
						profile.setKindB(XmlUtil.getChildText(root, TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(75, ""), 6)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 30) : "", 2)).item(0);
						seed = TextHelper.seed();
						profile.setTitleO(XmlUtil.getChildText(child, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(124, "") : "", 275)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 29) : "", 195)).item(0);
						seed = TextHelper.seed();
						profile.setTitleE(XmlUtil.getChildText(child, TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(23, "") : "", 2115)));

						seed = TextHelper.seed();
						profile.setTitleF(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(126, "") : "", 134)));
						seed = TextHelper.seed();
						profile.setTitleG(XmlUtil.getChildText(root, TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(112, ""), 2745)));
						seed = TextHelper.seed();
						profile.setTitleH(XmlUtil.getChildText(root, TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(102, ""), 48)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(9, ""), 6)).item(0);
						seed = TextHelper.seed();
						profile.setTitleJ(XmlUtil.getChildText(child, TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 125) : "", 152)));

						seed = TextHelper.seed();
						profile.setTitleK(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(71, "") : "", 49)));
						seed = TextHelper.seed();
						profile.setTitleL(XmlUtil.getChildText(root, TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(14, "") : "", 3087)));
						seed = TextHelper.seed();
						profile.setStatusN(XmlUtil.getChildText(root, TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(63, ""), 3339)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 98), -58)).item(0);
						seed = TextHelper.seed();
						profile.setTitleR(XmlUtil.getChildText(child, TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 16) : "", 559)));

						seed = TextHelper.seed();
						profile.setTitleU(XmlUtil.getChildText(root, TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 23) : "", 71)));
						seed = TextHelper.seed();
						profile.setTitleV(XmlUtil.getChildText(root, TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(71, ""), 105)));
						seed = TextHelper.seed();
						profile.setTitleY(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(35, "") : "", 74)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(74, ""), -15)).item(0);
						seed = TextHelper.seed();
						profile.setTypeP(XmlUtil.getChildText(child, TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 58) : "", -41)));

						seed = TextHelper.seed();
						profile.setTypeR(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 74), -53)));

						seed = TextHelper.seed();
						// Waypoints are read only under the first matching parent, and an empty
						// child list still sets an empty list.
						NodeList waypointParents = root.getElementsByTagName(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 89) : "", 3));
						if (waypointParents.getLength() > 0) {
							Element waypointParent = (Element) waypointParents.item(0);
							seed = TextHelper.seed();
							NodeList waypointNodes = waypointParent.getElementsByTagName(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(36, "") : "", 6));
							List<Attachment> list = new ArrayList<Attachment>();
							for (int i = 0; i < waypointNodes.getLength(); i++) {
								Attachment waypoint = new Attachment();
								Element waypointElem = (Element) waypointNodes.item(i);
								seed = TextHelper.seed();
								waypoint.setTitleOf(XmlUtil.getChildText(waypointElem, TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(43, "") : "", 255)));
								seed = TextHelper.seed();
								waypoint.setUrlOf(XmlUtil.getChildText(waypointElem, TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(11, "") : "", -3)));
								seed = TextHelper.seed();
								waypoint.setIndexOf(XmlUtil.getChildText(waypointElem, TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(73, "") : "", 76)));
								seed = TextHelper.seed();
								waypoint.setTotalOf(XmlUtil.getChildText(waypointElem, TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(119, ""), 32)));
								list.add(waypoint);
							}
							profile.setWaypoints(list);
						}

						seed = TextHelper.seed();
						profile.setTypeU(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 124) : "", 1425)));
						seed = TextHelper.seed();
						profile.setTypeW(XmlUtil.getChildText(root, TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(62, "") : "", 2205)));
						seed = TextHelper.seed();
						profile.setTypeX(XmlUtil.getChildText(root, TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 80), 2079)));
						seed = TextHelper.seed();
						profile.setTypeY(XmlUtil.getChildText(root, TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 110), 1)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 81) : "", 3465)).item(0);
						seed = TextHelper.seed();
						profile.setTypeZ(XmlUtil.getChildText(child, TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(38, ""), 11)));

						seed = TextHelper.seed();
						profile.setTypeA2(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 32), 3)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(98, ""), 189)).item(0);
						seed = TextHelper.seed();
						profile.setTypeE2(XmlUtil.getChildText(child, TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 6), 2491)));

						seed = TextHelper.seed();
						profile.setAmountL(XmlUtil.getChildText(root, TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(86, "") : "", 275)));
						seed = TextHelper.seed();
						profile.setDateA(XmlUtil.getChildText(root, TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 108), 2623)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 27), 195)).item(0);
						seed = TextHelper.seed();
						profile.setAmountF(XmlUtil.getChildText(child, TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(26, ""), 2365)));

						seed = TextHelper.seed();
						profile.setAmountG(XmlUtil.getChildText(root, TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 5) : "", 91)));
						seed = TextHelper.seed();
						profile.setCodeB(XmlUtil.getChildText(root, TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(69, "") : "", 33)));
						seed = TextHelper.seed();
						profile.setNickname(XmlUtil.getChildText(root, TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 125) : "", 2623)));
						seed = TextHelper.seed();
						profile.setFlagE(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 27) : "", 18)));

						seed = TextHelper.seed();
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(83, ""), 2805)).item(0);
						seed = TextHelper.seed();
						profile.setStateD(XmlUtil.getChildText(child, TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 57), 3)));

						seed = TextHelper.seed();
						// The element fetched here is used for StateF, while StateE, read next,
						// comes from root.
						child = (Element) root.getElementsByTagName(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(37, "") : "", 5)).item(0);
						seed = TextHelper.seed();
						profile.setStateE(XmlUtil.getChildText(root, TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 58) : "", 4)));
						seed = TextHelper.seed();
						profile.setStateF(XmlUtil.getChildText(child, TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(120, "") : "", 153)));

						seed = TextHelper.seed();
						profile.setAmountH(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 54), 143)));
						seed = TextHelper.seed();
						profile.setAmountI(XmlUtil.getChildText(root, TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 113) : "", 1711)));
						// Returned only after every field has been read; the response must contain
						// the root tag to reach this point.
						return true;
					}
				}
				catch (Exception e) {
					// Any parse failure, including a null element hit earlier, is logged and the
					// load reports false.
					Logger.error(TAG, e);
				}
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			cancelTask(this);
			if (result) {
				updateProfileHeader();
				setMemoText("");
				// The loading indicator stays up through the chained options request and is hidden
				// in OptionLoadTask.onPostExecute.
				startTask(new OptionLoadTask());
			}
			else {
				// On failure the indicator is hidden here, since no options request follows.
				hideLoading();
			}
			return;
		}
	}
}
