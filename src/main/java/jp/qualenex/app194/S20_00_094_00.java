/*
 * Shows a confirmation screen for a board post and sends the post when confirmed. start() packs
 * the post fields into Intent extras and launches this screen for a result. onCreate reads the
 * extras back into fields, and setupViews copies them into text views and the image area. Tapping
 * the write button runs SubmitTask, which uploads the fields as a multipart request and reads a
 * signature, salt and value from the JSON reply. onPostExecute then saves the thread id in
 * preferences and the signature and salt in SessionStore. For a new post it returns the id to the
 * caller and finishes; for an edit it shows a completion dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.StringCipher;
import util.XmlUtil;
import app.net.ApiRequest;
import app.net.UploadTask;

import prefs.PrefsProvider;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONObject;

import app.feed.GenreResolver;

/**
 * 掲示板投稿(確認画面)<br />
 */
public class S20_00_094_00 extends TaskTrackingActivity {

	private static final String logTag = "";

	/**
	 * Sent as upload parameters. genreId also chooses which views are shown and forms the suffix
	 * of the preference key in savePreference.
	 */
	private String genreId;
	private String boardId;
	private String bbsId;

	/**
	 * imageUri is a local image: it is shown with setImageURI and sent as the upload file path.
	 * imageUrl is a remote image, loaded only when imageUri is empty. onCreate replaces both
	 * defaults with getStringExtra results, which are null when an extra is absent.
	 */
	private String imageUri = "";
	private String imageUrl = "";
	private String cityTitle;
	private String cityName;
	/**
	 * Empty means a new post and non-empty means an edit. This picks the upload URL and the extra
	 * parameters, and decides whether onPostExecute finishes the screen or shows a dialog. After a
	 * new post succeeds it is overwritten with resultId.
	 */
	private String editType;
	private String bbsTitle;
	private String bbsContent;
	private String receiveType;
	private String ownerName;
	/**
	 * Written by doInBackground from the reply and read by onPostExecute, which runs after
	 * doInBackground returns, so the write is visible there.
	 */
	private String resultId;
	private String editTypeLabel;
	private String accountId;
	/**
	 * Must be empty, null or a decimal integer string: SubmitTask calls Integer.parseInt on it
	 * before its try block. A negative value is not sent.
	 */
	private String categoryId = "";

	/**
	 * Only closes the dialog. The completion dialog uses it, so the screen stays open after OK.
	 */
	private class DialogClickListener
			implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}

	/**
	 * Runs the upload off the main thread. It returns {signature, salt, value} on success, or null
	 * when the upload reports an error or the reply cannot be read.
	 */
	private class SubmitTask extends AsyncTaskRunner<Void, Void, String[]> {

		@Override
		protected void onPreExecute() {
			// Every branch of onPostExecute calls hideLoading, either directly or in the delayed
			// runnable, so this indicator is always closed.
			showLoading();
		}

		@Override
		protected String[] doInBackground(Void... params) {
			String url;
			// The endpoint depends on whether the post is an edit. The same url string is reused
			// as the key of the nested reply object read further down.
			if (!TextUtils.isEmpty(editType)) {
				int key0 = TextHelper.randomNumber();
				url = TextHelper.transform((key0 * 5) % key0 != 0
						? TextHelper.transform("", 122)
						: "", 89);
			} else {
				int key0 = TextHelper.randomNumber();
				url = TextHelper.transform((key0 * 2) % key0 != 0
						? StringDecoder.decode(76, "")
						: "", 122);
			}

			// Progress callbacks are forwarded to the activity's updateProgress with the
			// percentage unchanged.
			UploadTask uploadTask = new UploadTask(url, S20_00_094_00.this,
					new UploadTask.ProgressListener() {
						@Override
						public void onProgress(int percentage) {
							S20_00_094_00.this.updateProgress(percentage);
						}
					});
			int key0 = TextHelper.randomNumber();
			uploadTask.setPrefix(TextHelper.transform((key0 * 3) % key0 != 0 ? StringDecoder.decode(5, "") : "", 138));
			uploadTask.setMultipart(true);
			// The header value is the base URL joined with the API path, encrypted with the
			// session's cipher key.
			String cipkey = StringCipher.encrypt(ApiRequest.getBaseUrl()
					+ ApiRequest.getApiPath(), SessionStore.getInstance()
					.getCipherKey());
			int key = TextHelper.randomNumber();
			uploadTask.addHeader(TextHelper.transform((key * 4) % key != 0 ? TextHelper.transform("", 25) : "", -26), cipkey);
			// May be empty or null when the post has no local image.
			uploadTask.setFilePath(imageUri);
			int key1 = TextHelper.randomNumber();
			uploadTask.addParam(TextHelper.transform((key1 * 2) % key1 == 0 ? "" : StringDecoder.decode(117, ""), 3), getString(R.string.service_app_id));
			int key2 = TextHelper.randomNumber();
			uploadTask.addParam(TextHelper.transform((key2 * 5) % key2 == 0 ? "" : TextHelper.transform("", 109), 2173), SessionStore.getInstance().getSession());
			int key3 = TextHelper.randomNumber();
			uploadTask.addParam(TextHelper.transform((key3 * 3) % key3 != 0 ? StringDecoder.decode(21, "") : "", 6), genreId);
			int key4 = TextHelper.randomNumber();
			uploadTask.addParam(TextHelper.transform((key4 * 3) % key4 == 0 ? "" : TextHelper.transform("", 43), 5), boardId);
			int key5 = TextHelper.randomNumber();
			uploadTask.addParam(TextHelper.transform((key5 * 4) % key5 != 0 ? StringDecoder.decode(67, "") : "", 90), accountId);
			int key6 = TextHelper.randomNumber();
			// Title and content go through app.log.TextHelper.convertText before sending; the ids
			// above are sent as they are.
			uploadTask.addParam(TextHelper.transform((key6 * 5) % key6 == 0 ? "" : TextHelper.transform("", 46), 30), app.log.TextHelper.convertText(bbsTitle));
			int key7 = TextHelper.randomNumber();
			uploadTask.addParam(TextHelper.transform((key7 * 3) % key7 != 0 ? TextHelper.transform("", 20) : "", 83), app.log.TextHelper.convertText(bbsContent));
			// Non-empty values are parsed first, so "3" is sent, "-1" is skipped, and "abc" throws
			// out of doInBackground.
			if (!TextUtils.isEmpty(categoryId) && Integer.parseInt(categoryId) >= 0) {
				int key9 = TextHelper.randomNumber();
				uploadTask.addParam(TextHelper.transform((key9 * 2) % key9 != 0 ? TextHelper.transform("", 29) : "", 14), categoryId);
			}
			int key8 = TextHelper.randomNumber();
			uploadTask.addParam(TextHelper.transform((key8 * 4) % key8 == 0 ? "" : StringDecoder.decode(77, ""), 82), bbsId);
			// Only edits send these extra parameters. Both inner branches send an empty value;
			// only the parameter name differs, chosen by whether both the stored push id and
			// ownerName equal the literal.
			if (!TextUtils.isEmpty(editType)) {
				int key13 = TextHelper.randomNumber();
				uploadTask.addParam(TextHelper.transform((key13 * 5) % key13 != 0 ? StringDecoder.decode(86, "") : "", 5), editType);
				if ("".equals(SessionStore.getInstance().loadPushId()) && "".equals(ownerName)) {
					int key14 = TextHelper.randomNumber();
					uploadTask.addParam(TextHelper.transform((key14 * 5) % key14 == 0 ? "" : TextHelper.transform("", 60), 94), "");
				} else {
					int key14 = TextHelper.randomNumber();
					uploadTask.addParam(TextHelper.transform((key14 * 4) % key14 != 0 ? TextHelper.transform("", 105) : "", 4), "");
				}
			}
			// getError and getInputStream are read right after start, so this code expects start
			// to return only once the response is available.
			uploadTask.start();

			String errorString = uploadTask.getError();
			// Any non-empty error string ends the task with null, and onPostExecute then only
			// hides the loading indicator.
			if (!"".equals(errorString)) {
				return null;
			}

			try {
				InputStream is = uploadTask.getInputStream();
				String xml = XmlUtil.readString(is);
				// The reply text is parsed as JSON even though it is read with XmlUtil.readString.
				// A parse failure or a missing key throws JSONException, which is caught below and
				// gives null.
				JSONObject jsonObj = new JSONObject(xml);
				jsonObj = jsonObj.getJSONObject(url);
				uploadTask.disconnect();
				int logKey = TextHelper.randomNumber();
				String logPrefix = (logKey * 5) % logKey == 0 ? "" : StringDecoder.decode(65, "");
				Logger.debug(logTag, TextHelper.transform(logPrefix, 34) + xml);

				int resultKey = TextHelper.randomNumber();
				// resultId is set before the other three keys are read. If a later getString
				// throws, the task still returns null and onPostExecute ignores resultId.
				resultId = jsonObj.getString(TextHelper.transform((resultKey * 2) % resultKey != 0 ? TextHelper.transform("", 92) : "", 14));
				int signatureKey = TextHelper.randomNumber();
				String signature = jsonObj.getString(TextHelper
						.transform((signatureKey * 4) % signatureKey != 0 ? StringDecoder.decode(18, "") : "", 13));
				int saltKey = TextHelper.randomNumber();
				String salt = jsonObj.getString(TextHelper
						.transform((saltKey * 2) % saltKey == 0 ? "" : TextHelper.transform("", 98), 245));
				int valueKey = TextHelper.randomNumber();
				String resultValue = jsonObj.getString(TextHelper
						.transform((valueKey * 5) % valueKey == 0 ? "" : TextHelper.transform("", 116), 451));

				// onPostExecute depends on this order: index 0 is the signature, 1 is the salt and
				// 2 is the value put in the result Intent.
				return new String[] { signature, salt, resultValue };

			} catch (Exception e) {
				Logger.error(S20_00_094_00.logTag, e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			// Pairs with startTask in onClick and is called first, whatever the result.
			cancelTask(this);
			int logKey = StringDecoder.randomNumber();
			Logger.debug(StringDecoder.decode(29, (logKey * 5) % logKey == 0 ? "" : StringDecoder.decode(7, "")), "");

			if (result != null) {
				// The thread id is saved before the credentials, and both are saved before the
				// screen may finish.
				savePreference(genreId, resultId);
				saveCredentials(result[0], result[1]);

				// A new post sets the activity result: the new id, result[2] and a true flag, with
				// RESULT_OK.
				if (TextUtils.isEmpty(editType)) {
					editType = resultId;
					Intent data = new Intent();
					int key = StringDecoder.randomNumber();
					data.putExtra(StringDecoder.decode(158, (key * 4) % key != 0 ? TextHelper.transform("", 51) : ""), editType);
					key = StringDecoder.randomNumber();
					data.putExtra(StringDecoder.decode(2205, (key * 2) % key == 0 ? "" : TextHelper.transform("", 17)), result[2]);
					key = StringDecoder.randomNumber();
					data.putExtra(StringDecoder.decode(102, (key * 2) % key == 0 ? "" : StringDecoder.decode(118, "")), true);
					setResult(RESULT_OK, data);

					// The three checks compare against the same literal, so this branch runs
					// whenever categoryId differs from it, including null. In that case the screen
					// closes at once; otherwise it closes after a delay.
					if (!TextUtils.equals(categoryId, "") && !TextUtils.equals(categoryId, "") && !TextUtils.equals(categoryId, "")) {
						int key0 = StringDecoder.randomNumber();
						Logger.debug(StringDecoder.decode(132, (key0 * 3) % key0 != 0 ? TextHelper.transform("", 17) : ""), "");

						hideLoading();
						finish();
					} else {
						// Waits 2000 ms on the main looper, then hides the indicator and finishes.
						// The result has already been set above, so the caller still receives it.
						new Handler(Looper.getMainLooper()).postDelayed(
								Integer.parseInt("0") != 0 ? null : (new Runnable() {
									@Override
									public void run() {
										int runKey = StringDecoder.randomNumber();
										Logger.debug(StringDecoder.decode(2, (runKey * 2) % runKey == 0 ? "" : StringDecoder.decode(56, "")), "");

										(Integer.parseInt("0") != 0 ? null : S20_00_094_00.this)
												.hideLoading();
										finish();
									}
								}), 2000);
					}

				} else {
					// An edit sets no result and keeps the screen open behind the completion
					// dialog.
					hideLoading();
					showCompleteDialog();
				}

			} else {
				// On failure the screen stays as it was, so the user can press write again and
				// start a new SubmitTask.
				int key = StringDecoder.randomNumber();
				Logger.debug(StringDecoder.decode(52, (key * 4) % key == 0 ? "" : StringDecoder.decode(63, "")), "");
				hideLoading();
			}
		}
	}

	/**
	 * Matching genres hide the area title. Other genres fill the title_s20_bbs_region2 format with
	 * cityTitle.
	 */
	private void updateAreaTitle() {
		TextView areaTitle = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.textAreaTitle);
		if (GenreResolver.isMatchingCode(genreId)) {
			areaTitle.setVisibility(View.GONE);
		} else {
			areaTitle.setText(getString(R.string.title_s20_bbs_region2, cityTitle));
		}
	}

	private void updateBbsContent() {
		TextView textBbsContent = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.textBbsContent);
		textBbsContent.setText(bbsContent);
	}

	private void updateBbsTitle() {
		TextView textBbsTitle = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.textBbsTitle);
		textBbsTitle.setText(bbsTitle);
	}

	/**
	 * All three buttons route to this activity's onClick, which branches on the view id.
	 */
	private void bindClickListeners() {
		(Integer.parseInt("0") != 0 ? null : findViewById(R.id.btnWrite)).setOnClickListener(
				Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : this));

		(Integer.parseInt("0") != 0 ? null : findViewById(R.id.btnCorrection)).setOnClickListener(
				Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : this));

		(Integer.parseInt("0") != 0 ? null : findViewById(R.id.btnAgeVerification)).setOnClickListener(this);
	}

	/**
	 * Uses the same genre test as updateAreaTitle: cityTitle for matching genres, cityName for the
	 * rest.
	 */
	private void updateCityName() {
		TextView textCityName = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.textCityName);
		textCityName.setText(GenreResolver.isMatchingCode(genreId) ? cityTitle : cityName);
	}

	/**
	 * The panel shows editTypeLabel only when editing; for a new post it is GONE.
	 */
	private void updateEditType() {
		View panelEditType = Integer.parseInt("0") != 0 ? null : findViewById(R.id.panelEditType);
		TextView textEditType = Integer.parseInt("0") != 0 ? null : ((Integer.parseInt("0") != 0 ? null : (TextView) findViewById(
				R.id.textEditType)));

		if (TextUtils.isEmpty(editType)) {
			panelEditType.setVisibility(View.GONE);
		} else {
			panelEditType.setVisibility(View.VISIBLE);
			textEditType.setText(editTypeLabel);
		}
	}

	private void updateGenreName() {
		TextView textGenreName = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.textGenreName);
		// GenreResolver maps genreId to a display name using the application context.
		String parentGenreId = Integer.parseInt("0") != 0 ? null : GenreResolver
				.getGenreName(getApplication(), genreId);
		textGenreName.setText(parentGenreId);

		// The results of these comparisons are not used.
		if (!"".equals(genreId) && !"".equals(genreId)) {
			int key = TextHelper.randomNumber();
			String key1 = (key * 4) % key != 0 ? TextHelper.transform("", 121) : "";
			if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(key1, 4) : key1).equals(genreId)
					&& !"".equals(genreId)
					&& !"".equals(genreId)
					&& !"".equals(genreId)) {
				key = TextHelper.randomNumber();
				key1 = (key * 3) % key != 0 ? StringDecoder.decode(45, "") : "";
				if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(key1, 19) : key1).equals(genreId)
						&& !"".equals(genreId)
						&& !"".equals(genreId)) {
					key = TextHelper.randomNumber();
					key1 = (key * 3) % key == 0 ? "" : TextHelper.transform("", 20);
					if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(key1, 6) : key1).equals(genreId)
							&& !"".equals(genreId)) {
						key = TextHelper.randomNumber();
						key1 = (key * 3) % key != 0 ? TextHelper.transform("", 76) : "";
						if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(key1, 157) : key1).equals(genreId)) {
							key = TextHelper.randomNumber();
							key1 = (key * 4) % key != 0 ? StringDecoder.decode(73, "") : "";
							if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(key1, 1287) : key1).equals(genreId)) {
								key = TextHelper.randomNumber();
								key1 = (key * 3) % key == 0 ? "" : TextHelper.transform("", 74);
								if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(key1, -36) : key1).equals(genreId)) {
									key = TextHelper.randomNumber();
									key1 = (key * 4) % key != 0 ? StringDecoder.decode(98, "") : "";
									if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(key1, -101) : key1).equals(genreId)) {
										key = TextHelper.randomNumber();
										key1 = (key * 4) % key != 0 ? TextHelper.transform("", 68) : "";
										(Integer.parseInt("0") == 0 ? TextHelper.transform(key1, 143) : key1).equals(genreId);
									}
								}
							}
						}
					}
				}
			}
		}

		// This message text comes from TextHelper.transform and does not depend on genreId.
		TextView textMsgGenreName = (TextView) findViewById(R.id.textMsgGenreName);
		int key = TextHelper.randomNumber();
		String key1 = (key * 5) % key != 0 ? TextHelper.transform("", 74) : "";
		textMsgGenreName.setText(TextHelper.transform(key1, 183));
	}

	private void updateNickname() {
		TextView textNickname = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.textNickname);
		// The nickname view shows SessionStore's getChecksum value.
		textNickname.setText(SessionStore.getInstance().getChecksum());
	}

	private void updateReceiveType() {
		TextView textReceiveType = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.textReceiveType);
		textReceiveType.setText(receiveType);
	}

	private void setHeaderTitle() {
		setTitle(R.string.title_s20_bbs_header_check);
	}

	/**
	 * Saves threadId under a key made of a transformed prefix plus genreId, so each genre keeps
	 * one last thread id. commit writes synchronously on the calling thread.
	 */
	private void savePreference(String genreId, String threadId) {
		SharedPreferences.Editor settings = PrefsProvider.getPrefs(getApplication()).edit();
		int key1 = TextHelper.randomNumber();
		String key2 = (key1 * 5) % key1 != 0 ? StringDecoder.decode(93, "") : "";
		settings.putString(TextHelper.transform(key2, 95) + genreId, threadId);
		settings.commit();
	}

	/**
	 * Both values are set before refreshSession, so saveToPrefs stores the new signature and salt
	 * together.
	 */
	private void saveCredentials(String signature, String salt) {
		SessionStore.getInstance().setSignature(signature);
		SessionStore.getInstance().setSalt(salt);

		refreshSession();
	}

	/** 受け取った署名と鍵をセッションとして保存します */
	private void refreshSession() {
		SessionStore.getInstance().saveToPrefs(this);
	}

	/**
	 * The dialog cannot be cancelled with back or an outside tap; only OK closes it.
	 */
	private void showCompleteDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setCancelable(false);
		dialog.setMessage(R.string.bbsedit_s20_complete);
		dialog.setPositiveButton(R.string.title_ok, (new DialogClickListener()));
		dialog.show();
	}

	/**
	 * Puts the fifteen post fields and a boolean true extra into the Intent and starts this screen
	 * for a result with request code 0. The key expressions here must produce the same keys that
	 * onCreate reads.
	 */
	public static final void start(Activity activity, String genreId, String boardId, String cityTitle,
			String accountId, String cityName, String editType, String bbsTitle, String bbsContent, String bbsId,
			String receiveType, String ownerName, String editTypeLabel, String imageUri, String imageUrl, String categoryId) {
		Intent mIntent = new Intent(activity, S20_00_094_00.class);
		int key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(3, (key * 3) % key == 0 ? "" : StringDecoder.decode(79, "")), genreId);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(275, (key * 3) % key != 0 ? TextHelper.transform("", 86) : ""), boardId);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(113, (key * 3) % key == 0 ? "" : StringDecoder.decode(112, "")), cityTitle);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(30, (key * 4) % key != 0 ? TextHelper.transform("", 19) : ""), accountId);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(3, (key * 5) % key != 0 ? StringDecoder.decode(103, "") : ""), cityName);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(3, (key * 2) % key != 0 ? TextHelper.transform("", 104) : ""), editType);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(111, (key * 3) % key == 0 ? "" : TextHelper.transform("", 34)), bbsTitle);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(90, (key * 2) % key == 0 ? "" : StringDecoder.decode(19, "")), bbsContent);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(1665, (key * 5) % key == 0 ? "" : TextHelper.transform("", 37)), bbsId);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(3, (key * 4) % key == 0 ? "" : StringDecoder.decode(51, "")), receiveType);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(-15, (key * 4) % key != 0 ? StringDecoder.decode(31, "") : ""), ownerName);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(-75, (key * 5) % key == 0 ? "" : StringDecoder.decode(78, "")), editTypeLabel);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(-60, (key * 3) % key != 0 ? StringDecoder.decode(80, "") : ""), imageUri);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(6, (key * 5) % key != 0 ? StringDecoder.decode(107, "") : ""), imageUrl);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(1927, (key * 4) % key != 0 ? TextHelper.transform("", 15) : ""), categoryId);
		key = StringDecoder.randomNumber();
		mIntent.putExtra(StringDecoder.decode(18, (key * 2) % key != 0 ? TextHelper.transform("", 98) : ""), true);

		activity.startActivityForResult(mIntent, 0);
	}

	/**
	 * super runs first. A slide-out animation is then applied only when the boolean extra is true;
	 * it defaults to false.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

		Intent intent = Integer.parseInt("0") != 0
				? null
				: getIntent();
		int key = TextHelper.randomNumber();
		if (intent.getBooleanExtra(TextHelper.transform((key * 4) % key == 0 ? "" : StringDecoder.decode(112, ""), 129), false)) {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	/**
	 * Dispatches on the id of the tapped view among the three buttons bound in bindClickListeners.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();

		if (id == R.id.btnWrite) {
			// Each tap creates a new task instance.
			startTask(new SubmitTask());

		} else if (id == R.id.btnCorrection) {
			// finish comes before overridePendingTransition because the transition override
			// applies to the pending finish.
			finish();

			Intent intent = Integer.parseInt("0") != 0
					? null
					: getIntent();
			int key = TextHelper.randomNumber();
			if (intent.getBooleanExtra(TextHelper.transform((key * 4) % key != 0 ? TextHelper.transform("", 9) : "", 6), false)) {
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}

		} else if (id == R.id.btnAgeVerification) {
			// Opens the age verification screen normally; no result is expected back.
			Intent intent = new Intent(this, S27_00_003_00.class);
			startActivity(intent);
		}
	}

	/**
	 * Fills the fields from the launch Intent and builds the views. Extras must be read before
	 * setupViews, because setupViews reads the fields.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When initLayout fails, the method returns before reading extras, so the fields keep
		// their defaults and no views are bound.
		if (!initLayout(R.layout.s20_00_094_00)) {
			return;
		}

		Intent intent = getIntent();
		int key = StringDecoder.randomNumber();
		genreId = intent.getStringExtra(StringDecoder.decode(5, (key * 4) % key == 0 ? "" : TextHelper.transform("", 5)));
		key = StringDecoder.randomNumber();
		boardId = intent.getStringExtra(StringDecoder.decode(5, (key * 3) % key != 0 ? StringDecoder.decode(8, "") : ""));
		key = StringDecoder.randomNumber();
		cityTitle = intent.getStringExtra(StringDecoder.decode(1475, (key * 4) % key != 0 ? TextHelper.transform("", 46) : ""));
		key = StringDecoder.randomNumber();
		accountId = intent.getStringExtra(StringDecoder.decode(39, (key * 4) % key != 0 ? StringDecoder.decode(102, "") : ""));
		key = StringDecoder.randomNumber();
		cityName = intent.getStringExtra(StringDecoder.decode(3, (key * 3) % key != 0 ? TextHelper.transform("", 31) : ""));
		key = StringDecoder.randomNumber();
		editType = intent.getStringExtra(StringDecoder.decode(2907, (key * 4) % key != 0 ? StringDecoder.decode(69, "") : ""));
		key = StringDecoder.randomNumber();
		bbsTitle = intent.getStringExtra(StringDecoder.decode(1369, (key * 4) % key == 0 ? "" : StringDecoder.decode(31, "")));
		key = StringDecoder.randomNumber();
		bbsContent = intent.getStringExtra(StringDecoder.decode(32, (key * 5) % key == 0 ? "" : StringDecoder.decode(101, "")));
		key = StringDecoder.randomNumber();
		bbsId = intent.getStringExtra(StringDecoder.decode(-46, (key * 2) % key == 0 ? "" : StringDecoder.decode(116, "")));
		key = StringDecoder.randomNumber();
		receiveType = intent.getStringExtra(StringDecoder.decode(3, (key * 3) % key == 0 ? "" : StringDecoder.decode(53, "")));
		key = StringDecoder.randomNumber();
		ownerName = intent.getStringExtra(StringDecoder.decode(-74, (key * 3) % key != 0 ? TextHelper.transform("", 115) : ""));
		key = StringDecoder.randomNumber();
		editTypeLabel = intent.getStringExtra(StringDecoder.decode(1403, (key * 4) % key != 0 ? TextHelper.transform("", 50) : ""));
		key = StringDecoder.randomNumber();
		imageUri = intent.getStringExtra(StringDecoder.decode(116, (key * 2) % key != 0 ? StringDecoder.decode(77, "") : ""));
		key = StringDecoder.randomNumber();
		imageUrl = intent.getStringExtra(StringDecoder.decode(5, (key * 5) % key != 0 ? StringDecoder.decode(109, "") : ""));
		key = StringDecoder.randomNumber();
		String cat = intent.getStringExtra(StringDecoder.decode(-24, (key * 3) % key == 0 ? "" : TextHelper.transform("", 115)));
		// Integer.parseInt("0") is 0, so this block runs: it stores categoryId and logs the whole
		// Intent.
		if (Integer.parseInt("0") == 0) {
			categoryId = cat;
			key = StringDecoder.randomNumber();
			Logger.debug(logTag, StringDecoder.decode(-45, (key * 2) % key == 0 ? "" : StringDecoder.decode(100, "")) + intent);
		}

		setupViews();

		// Users without premium see the age verification panel. The panel lookup is null-checked
		// because the layout may lack it.
		if (!SessionStore.loadPremium()) {
			View panel = findViewById(R.id.panelAgeVerificationMsg);
			if (panel != null) {
				panel.setVisibility(View.VISIBLE);
			}

			TextView textAgeVerificationMsg;
			if (Integer.parseInt("0") == 0) {
				textAgeVerificationMsg = (TextView) findViewById(R.id.textAgeVerificationMsg);
			} else {
				textAgeVerificationMsg = null;
			}

			// From API level N, fromHtml takes a mode flag; older versions use the one-argument
			// form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				textAgeVerificationMsg.setText(Html.fromHtml(getString(R.string.message_s20_alert_check3), Html.FROM_HTML_MODE_COMPACT));
			} else {
				textAgeVerificationMsg.setText(Html.fromHtml(getString(R.string.message_s20_alert_check3)));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		int key = StringDecoder.randomNumber();
		Logger.debug(logTag, StringDecoder.decode(-50, (key * 3) % key != 0 ? TextHelper.transform("", 107) : ""));
	}

	/**
	 * Runs the update helpers in order, then the image area. A restricted genre hides the image
	 * area. Otherwise a local imageUri wins, then a remote imageUrl provided categoryId differs
	 * from the literal; failing both, the image frame is hidden and the no-image text is shown.
	 */
	@Override
	protected void setupViews() {
		super.setupViews();

		bindClickListeners();
		setHeaderTitle();
		updateAreaTitle();
		updateGenreName();
		updateCityName();
		updateNickname();
		updateBbsTitle();
		updateBbsContent();
		updateReceiveType();
		updateEditType();

		View layoutImage = Integer.parseInt("0") != 0 ? null : findViewById(R.id.image_bbs);
		// Both conditional forms reduce to casting layoutImage, so imageView is the image_bbs
		// view.
		ImageView imageView = Integer.parseInt("0") != 0 ? null : ((Integer.parseInt("0") != 0 ? null : (ImageView) layoutImage));

		if (GenreResolver.isRestricted(genreId)) {
			findViewById(R.id.layout_image).setVisibility(View.GONE);
		} else {
			(Integer.parseInt("0") != 0 ? null : findViewById(R.id.layout_image)).setVisibility(View.VISIBLE);

			if (!TextUtils.isEmpty(imageUri)) {
				(Integer.parseInt("0") != 0
						? null
						: findViewById(R.id.text_no_image)).setVisibility(View.GONE);
				imageView.setImageURI(Uri.parse(imageUri));
			} else if (!TextUtils.isEmpty(imageUrl) &&
					!TextUtils.equals(categoryId, "")) {
				(Integer.parseInt("0") != 0
						? null
						: findViewById(R.id.text_no_image)).setVisibility(View.GONE);

				ImageLoader imageLoader = Integer.parseInt("0") != 0
						? null
						: ImageLoaderFactory.getLoader(this);

				// The drawable is passed to the loader together with the URL and the target view.
				imageLoader.load(imageUrl, imageView, R.drawable._20_bt_content_2664);
			} else {
				(Integer.parseInt("0") != 0
						? null
						: findViewById(R.id.frame_layout_image)).setVisibility(View.GONE);
				(Integer.parseInt("0") != 0
						? null
						: findViewById(R.id.text_no_image)).setVisibility(View.VISIBLE);
			}
		}
	}
}
