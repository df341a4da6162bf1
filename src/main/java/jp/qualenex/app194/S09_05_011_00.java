/*
 * Lets the user write a diary entry made of a title, body text, an optional photo, a visibility
 * choice and a comment setting. onCreate finds the views and fills both spinners, and it presets
 * the visibility spinner from the saved profile. DairyFetchTask then asks the server for a status
 * value and moves that spinner to match it. The photo menu can first request a runtime permission,
 * and it sends the camera (request 2) or gallery (request 3) result to ImageResultTask. A
 * confirmed entry (request 1101) is checked for a title and content and then passed to
 * ServerRequestTask through saveDairy. The listener, handler and task classes read and write the
 * activity's fields through the static accessors, so that state is shared between them and the UI
 * thread.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import compat.ColorCompat;

import app.data.DateParser;
import app.data.RecordData;
import app.data.SessionStore;

import jp.qualenex.app194.view.DiaryDialog;
import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import permission.PermissionUtil;

import app.log.AsyncTaskRunner;
import app.log.FileSizeChecker;
import app.logging.Logger;
import util.XmlUtil;

public class S09_05_011_00 extends BaseActivity2 {
	private static final String logTag = "";
	/**
	 * Computed once in the static initializer when the class loads, and read through
	 * getConfigText.
	 */
	private static String configText;
	/**
	 * Request code passed to requestPermissions in showImageMenu and matched again in
	 * onRequestPermissionsResult. It is a separate channel from the request code 2 that
	 * launchCamera passes to startActivityForResult.
	 */
	private static int permissionRequestCode = 2;

	static {
		int seed = StringDecoder.seed();
		configText = StringDecoder.decode(3, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 19));
	}

	private String userName;
	/**
	 * Written and read only through setDairyList and getDairyList by the helper classes; none of
	 * this class's own methods touch it.
	 */
	private NodeList dairyList;
	private DateParser session;
	private EditText titleInput;
	private EditText contentInput;
	private Button writeButton;
	private ImageView imageView;
	private String draftText = "";
	private DairyForm form = new DairyForm();
	/**
	 * Integer extra read in onCreate, defaulting to 0. In onActivityResult the value 501 means the
	 * caller only gets RESULT_OK instead of a new diary screen.
	 */
	private int sourceCode = 0;
	DiaryDialog layoutHolder;
	/**
	 * Path of the picked or captured photo, or "" when there is none. A non-empty value alone is
	 * enough for showImageMenu to offer the delete item.
	 */
	private String imageUri = "";
	private String imageTitle = "";
	private String imageKey;
	private String uploadId = "";
	/**
	 * Visibility choice stored as the 1-based spinner position, so position 0 becomes "1". It
	 * stays "" until onCreate, a spinner selection or onItemPicked sets it.
	 */
	private String dairyStatus;
	private String writeType;
	private Spinner openSpinner;
	Spinner commentSpinner;
	/**
	 * Bound to the main looper, so the messages it handles run on the UI thread whichever thread
	 * posts them.
	 */
	Handler resultHandler;

	public S09_05_011_00() {
		int seed = TextHelper.seed();
		// imageKey starts from a key that TextHelper.transform builds at run time. showImageMenu
		// compares it with "" when deciding whether an image is present.
		imageKey = TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(33, "") : "", 36);
		resultHandler = new SettingResultHandler(this, Looper.getMainLooper());
	}

	// Accessors used by the listener, handler and task classes.
	static DairyForm getForm(S09_05_011_00 activity) {
		return activity.form;
	}

	static String getDraftText(S09_05_011_00 activity) {
		return activity.draftText;
	}

	static EditText getContentInput(S09_05_011_00 activity) {
		return activity.contentInput;
	}

	static EditText getTitleInput(S09_05_011_00 activity) {
		return activity.titleInput;
	}

	static ImageView getImageView(S09_05_011_00 activity) {
		return activity.imageView;
	}

	static String getImageTitle(S09_05_011_00 activity) {
		return activity.imageTitle;
	}

	static String getImageUri(S09_05_011_00 activity) {
		return activity.imageUri;
	}

	static String getUploadId(S09_05_011_00 activity) {
		return activity.uploadId;
	}

	static NodeList getDairyList(S09_05_011_00 activity) {
		return activity.dairyList;
	}

	static String getWriteType(S09_05_011_00 activity) {
		return activity.writeType;
	}

	static Spinner getOpenSpinner(S09_05_011_00 activity) {
		return activity.openSpinner;
	}

	static String getDairyStatus(S09_05_011_00 activity) {
		return activity.dairyStatus;
	}

	static void setImageKey(S09_05_011_00 activity, String value) {
		activity.imageKey = value;
	}

	static void setImageUri(S09_05_011_00 activity, String value) {
		activity.imageUri = value;
	}

	static void setUploadId(S09_05_011_00 activity, String value) {
		activity.uploadId = value;
	}

	static void setDairyList(S09_05_011_00 activity, NodeList value) {
		activity.dairyList = value;
	}

	static void setWriteType(S09_05_011_00 activity, String value) {
		activity.writeType = value;
	}

	static void setDairyStatus(S09_05_011_00 activity, String value) {
		activity.dairyStatus = value;
	}

	static void invokeLaunchCamera(S09_05_011_00 activity) {
		activity.launchCamera();
	}

	static void invokeLaunchGallery(S09_05_011_00 activity) {
		activity.launchGallery();
	}

	static void invokeShowImageMenu(S09_05_011_00 activity) {
		activity.showImageMenu();
	}

	static String getConfigText() {
		return configText;
	}

	static String getLogTag() {
		return logTag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Nothing after this call runs unless setContentLayout returns true. In that case no
		// listeners are attached and no fetch starts.
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard closed when the screen opens, even though two text fields are on
		// it.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		if (setContentLayout(R.layout.s09_05_011_00)) {
			final Intent intent = getIntent();

			int extraSeed = TextHelper.seed();
			sourceCode = intent.getIntExtra(TextHelper.
				transform(extraSeed * 4 % extraSeed != 0 ? TextHelper.transform("", 124) : "", 3), 0);

			session = new DateParser(this);
			userName = session.getSavedName();
			// initViews and applyInitialState run before titleInput, contentInput and imageView
			// are looked up below. Any code they reach sees those fields still null.
			initViews();
			applyInitialState();
			titleInput = (EditText) findViewById(R.id.edit_title);
			contentInput = (EditText) findViewById(R.id.edit_dairy);
			imageView = (ImageView) findViewById(R.id.image_daiary);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showImageMenu();
				}
			});

			writeButton = (Button) findViewById(R.id.btn_write_dairy);
			writeButton.setOnClickListener(new SettingSaveClickListener(this));

			Button list = (Button) findViewById(R.id.btnListDairy);
			list.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the diary list with two boolean extras set to true, and slides the new
					// screen in from the right.
					Intent listIntent = new Intent(getApplicationContext(), S09_05_MyDiary.class);
					int firstSeed = TextHelper.seed();
					listIntent.putExtra(TextHelper.
						transform(firstSeed * 5 % firstSeed != 0 ? TextHelper.transform("", 115) : "", 24), true);
					int secondSeed = TextHelper.seed();
					listIntent.putExtra(TextHelper.
						transform(secondSeed * 5 % secondSeed == 0 ? "" : TextHelper.transform("", 8), 51), true);
					startActivity(listIntent);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			});

			Button every = (Button) findViewById(R.id.btnDairyEvery);
			every.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// FLAG_ACTIVITY_CLEAR_TOP returns to an existing S09_05_001_00 if one is in
					// the back stack. EXTRA_RELOAD asks it to refresh, and passing 0 animations
					// suppresses the transition.
					Intent every = new Intent(S09_05_011_00.this, S09_05_001_00.class);
					every.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int everySeed = TextHelper.seed();
					every.putExtra(TextHelper.
						transform(everySeed * 2 % everySeed == 0 ? "" : StringDecoder.decode(86, ""), 3), true);
					every.putExtra(S09_05_001_00.EXTRA_RELOAD, true);
					startActivity(every);
					overridePendingTransition(0, 0);
				}
			});

			openSpinner = (Spinner) findViewById(R.id.spinner_open);
			// The visibility spinner shows the entries of array form3. The profile match further
			// down compares against array form2, so both arrays are expected to list the same
			// choices in the same order.
			ArrayAdapter<String> open = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
			open.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			Resources res = getResources();
			String[] form3 = res.getStringArray(R.array.array_dairy_write_dairy_form2);

			String[] auth = getResources().getStringArray(R.array.array_dairy_write_dairy_form3);
			for (int i = 0; i < auth.length; i++) {
				open.add(auth[i]);
			}
			openSpinner.setAdapter(open);
			// Reset before the listener is attached, so dairyStatus is "" until a selection
			// happens.
			dairyStatus = "";
			openSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// Maps the 0-based position to a 1-based string. For example, position 2
					// stores "3".
					dairyStatus = String.valueOf(position + 1);
				}
			});

			// Checks exactly the first four entries of array form2, so that array needs at least
			// four items. The loop has no break, so if several entries equal the profile
			// signature, the last one decides the selection; if none match, the spinner keeps its
			// default.
			for (int i = 0, len = 4; i < len; i++) {
				if (SessionStore.getInstance().getProfile().getSignature().equals(form3[i])) {
					openSpinner.setSelection(i);
					dairyStatus = String.valueOf(i + 1);
				}
			}

			commentSpinner = (Spinner) findViewById(R.id.spinner_comennt_conf);

			// The comment-setting spinner offers exactly the first two entries of array form4.
			final ArrayAdapter<String> comment = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
			comment.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			String[] statusText = getResources().getStringArray(R.array.array_dairy_write_dairy_form4);
			comment.add(statusText[0]);
			comment.add(statusText[1]);

			commentSpinner.setAdapter(comment);
			writeType = "";
			commentSpinner.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}

					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						Spinner spinner = (Spinner) parent;
						switch (position) {
							case 0:
								writeType = "";
								break;
							case 1:
								writeType = "";
								break;
						}
					}
				});

			findViewById(R.id.button_review_diary)
				.setOnClickListener(new ConfirmDialogClickListener(this));
			// Started last, after openSpinner has its adapter, because onPostExecute calls
			// setSelection on it.
			new DairyFetchTask().execute();
		}
	}

	class DairyFetchTask extends AsyncTaskRunner<Void, Void, RecordData> {
		@Override
		protected void onPreExecute() {
			// The loading indicator shown here is hidden again in onPostExecute, whatever the
			// result.
			showLoading();
		}

		@Override
		protected RecordData doInBackground(Void... voids) {
			int urlSeed = StringDecoder.seed();
			// Sends the session and channel from SessionStore, plus a third parameter with an
			// empty value.
			HttpRequest request = new HttpRequest(StringDecoder.decode(315,
				urlSeed * 3 % urlSeed != 0 ? StringDecoder.decode(118, "") : ""));
			int sessionSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(2145,
				sessionSeed * 2 % sessionSeed != 0 ? StringDecoder.decode(101, "") : ""),
				SessionStore.getInstance().getSession());
			int channelSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(66,
				channelSeed * 3 % channelSeed == 0 ? "" : StringDecoder.decode(111, "")),
				SessionStore.getInstance().getChannel());
			int emptySeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(3,
				emptySeed * 3 % emptySeed != 0 ? TextHelper.transform("", 121) : ""), "");
			request.execute();

			// The body is parsed only when the error message is exactly "". A null or any other
			// message skips straight to returning null.
			if ("".equals(request.getErrorMessage())) {
				try {
					RecordData data = new RecordData();
					Document document = XmlUtil.parse(request.getBody());
					int tagSeed = StringDecoder.seed();
					NodeList list = document.getElementsByTagName(StringDecoder.decode(6,
						tagSeed * 2 % tagSeed == 0 ? "" : TextHelper.transform("", 21)));
					// Only the first matching element is read. With no match, or when parsing
					// throws (the exception is logged), the method returns null and the spinner is
					// left unchanged.
					if (list.getLength() > 0) {
						Element e = (Element) list.item(0);
						int childSeed = StringDecoder.seed();
						data.setTitleB(XmlUtil.getChildText(e, StringDecoder.decode(329,
							childSeed * 2 % childSeed == 0 ? "" : StringDecoder.decode(28, ""))));
						return data;
					}
				} catch (Exception e) {
					Logger.logException(logTag, e);
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(RecordData recordData) {
			hideLoading();
			if (recordData != null) {
				// Compares the status with three strings in turn and selects positions 0, 1 or 2;
				// any other value, including null, selects position 3. When the selection changes,
				// the spinner's listener updates dairyStatus to match.
				String status = recordData.getSourceName();
				int firstSeed = StringDecoder.seed();
				if (TextUtils.equals(status, StringDecoder.decode(285,
					firstSeed * 5 % firstSeed != 0 ? TextHelper.transform("", 1) : ""))) {
					openSpinner.setSelection(0);
				} else {
					int secondSeed = StringDecoder.seed();
					if (TextUtils.equals(status, StringDecoder.decode(59,
						secondSeed * 2 % secondSeed == 0 ? "" : TextHelper.transform("", 111)))) {
						openSpinner.setSelection(1);
					} else {
						int thirdSeed = StringDecoder.seed();
						if (TextUtils.equals(status, StringDecoder.decode(1539,
							thirdSeed * 5 % thirdSeed != 0 ? TextHelper.transform("", 124) : ""))) {
							openSpinner.setSelection(2);
						} else {
							openSpinner.setSelection(3);
						}
					}
				}
			}
		}
	}

	private void showImageMenu() {
		String[] items;
		// The permission check applies only up to Android 9 (API 28); on newer releases the menu
		// opens at once.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
			int permissionSeed = StringDecoder.seed();
			if (ColorCompat.checkSelfPermission(this, StringDecoder.decode(1763,
				permissionSeed * 3 % permissionSeed == 0 ? "" : StringDecoder.decode(11, "")))
				!= PackageManager.PERMISSION_GRANTED) {

				// requestPermissions exists only from Android 6 (API 23). Below that the method
				// still returns here without showing the menu. When the permission is missing, the
				// menu is reopened from onRequestPermissionsResult.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					int requestSeed = StringDecoder.seed();
					requestPermissions(new String[]{StringDecoder.decode(87,
						requestSeed * 2 % requestSeed != 0 ? StringDecoder.decode(117, "") : "")}, permissionRequestCode);
				}

				return;
			}
		}

		// An image counts as present when imageUri is set, or when imageTitle is set and imageKey
		// is not "".
		boolean hasImage = !TextUtils.isEmpty(imageUri)
			|| (!TextUtils.isEmpty(imageTitle) && !TextUtils.equals(imageKey, ""));

		// With an image the menu has four items and index 2 means delete. Without one it has three
		// and index 2 is cancel, which the hasImage check in the click handler turns into a no-op.
		if (hasImage) {
			items = new String[4];
			items[0] = getString(R.string.uploadimage_s20_camera);
			items[1] = getString(R.string.uploadimage_s20_gallery);
			int deleteSeed = StringDecoder.seed();
			items[2] = StringDecoder.decode(23,
				deleteSeed * 2 % deleteSeed != 0 ? StringDecoder.decode(102, "") : "");
			items[3] = getString(R.string.title_cancel);
		} else {
			items = new String[3];
			items[0] = getString(R.string.uploadimage_s20_camera);
			items[1] = getString(R.string.uploadimage_s20_gallery);
			items[2] = getString(R.string.title_cancel);
		}

		new AlertDialog.Builder(this)
			.setTitle(getString(R.string.message_s20_uploadimage))
			.setItems(items, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					// Index 3, the cancel item of the four-item menu, matches no case and only
					// closes the dialog.
					switch (i) {
						case 0:
							launchCamera();
							break;
						case 1:
							launchGallery();
							break;
						case 2:
							if (hasImage) {
								// Clearing the bitmap first makes the placeholder resource replace
								// any photo shown from a URI. Hiding image_upload reverses what
								// onFileChosen showed.
								imageView.setImageBitmap(null);
								imageView.setImageResource(R.drawable._20_bt_content_2664);
								findViewById(R.id.image_upload).setVisibility(View.GONE);
								playSound(R.raw.item_delete);

								if (!TextUtils.isEmpty(imageTitle)) {
									imageKey = "";
								}

								imageUri = "";
							}
							break;
					}
				}
			})
			.show();
	}

	private void launchCamera() {
		// A new output target is fetched before every capture and also passed to the camera as an
		// extra.
		selectedId = loadSelectedId();
		Intent intent = new Intent();
		int actionSeed = StringDecoder.seed();
		intent.setAction(StringDecoder.decode(56,
			actionSeed * 4 % actionSeed != 0 ? StringDecoder.decode(57, "") : ""));
		int extraSeed = StringDecoder.seed();
		intent.putExtra(StringDecoder.decode(-62,
			extraSeed * 4 % extraSeed != 0 ? TextHelper.transform("", 75) : ""), selectedId);
		// Request code 2 routes the result to ImageResultTask in onActivityResult.
		startActivityForResult(intent, 2);
	}


	private void launchGallery() {
		int actionSeed = StringDecoder.seed();
		Intent intent = new Intent(StringDecoder.decode(615,
			actionSeed * 2 % actionSeed != 0 ? StringDecoder.decode(41, "") : ""));
		int categorySeed = StringDecoder.seed();
		intent.addCategory(StringDecoder.decode(5,
			categorySeed * 2 % categorySeed == 0 ? "" : StringDecoder.decode(94, "")));
		int typeSeed = StringDecoder.seed();
		intent.setType(StringDecoder.decode(-64,
			typeSeed * 3 % typeSeed == 0 ? "" : StringDecoder.decode(87, "")));
		// Request code 3 also routes the result to ImageResultTask.
		startActivityForResult(intent, 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request 170, result 17 opens S09_01_004_01 with the form's date, and result 10
		// either returns RESULT_OK to the caller (when sourceCode is 501) or opens S09_05_001_00.
		// Both cases fall through to finish. Any other result returns early; RESULT_OK first goes
		// through onBackPressed, which finishes the activity itself.
		if (requestCode == 170) {
			if (resultCode == 17) {
				Intent intent = new Intent(this, S09_01_004_01.class);
				int extraSeed = TextHelper.seed();
				intent.putExtra(TextHelper.transform(
					extraSeed * 5 % extraSeed != 0 ? StringDecoder.decode(108, "") : "", 3), form.date);
				startActivity(intent);
			} else if (resultCode == 10) {
				if (sourceCode == 501) {
					setResult(Activity.RESULT_OK);
				} else {
					Intent dairy = new Intent(this, S09_05_001_00.class);
					startActivity(dairy);
				}
			} else {
				if (resultCode == Activity.RESULT_OK) {
					onBackPressed();
				}
				return;
			}

			finish();
		} else if (requestCode != 3 && requestCode != 2) {
			// Request 1110 comes back from the settings screen opened in
			// onRequestPermissionsResult; on RESULT_OK the image menu is offered again.
			if (requestCode == 1110) {
				if (resultCode == Activity.RESULT_OK) {
					showImageMenu();
				}
			} else if (requestCode == 1101) {
				if (resultCode == Activity.RESULT_OK) {
					String title = app.log.TextHelper.stripMarks(titleInput.getText().toString());
					String content = app.log.TextHelper.stripMarks(contentInput.getText().toString());
					// The message starts as the title message and switches to the content message
					// once a title exists. So an empty title reports the title, a title with empty
					// content reports the content, and only both filled reach saveDairy.
					int nameText = R.string.title_dairy_title;
					if (!TextUtils.isEmpty(title)) {
						nameText = R.string.title_dairy_content;
						if (!TextUtils.isEmpty(content)) {
							saveDairy(title, content);
							return;
						}
					}

					showMessage(getString(nameText));
				}
			}
		} else if (resultCode == Activity.RESULT_OK) {
			new ImageResultTask(data).execute();
		}
	}

	public void saveDairy(String title, String content) {
		showLoading();
		// The task receives content before title, the reverse of this method's parameters.
		runTask(new ServerRequestTask(this, content, title));
	}

	@Override
	public void onFileChosen(String path) {
		if (path != null) {
			imageUri = path;

			// The limit is 1048576 bytes, that is 1024 × 1024. The preview and the image_upload
			// view change only for files below it.
			if (FileSizeChecker.isFileSizeBelow(path, 1048576)) {
				imageView.setImageBitmap(null);
				imageView.setImageURI(Uri.parse(path));

				if (!TextUtils.isEmpty(imageTitle)) {
					imageKey = "";
				} else {
					imageKey = "";
				}

				findViewById(R.id.image_upload).setVisibility(View.VISIBLE);
			} else {
				showMessage(getString(R.string.message_s20_file_size_over_4mb));
			}
		} else {
			// A null path is shown to the user as a failed capture.
			Toast.makeText(getApplication(), R.string.message_s20_image_capture_failed, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_dairy_write_dairy);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An empty result means the request was cancelled: nothing was granted or refused
		if (grantResults.length == 0) {
			return;
		}
		// A refusal of this activity's request leads to the settings dialog only when
		// shouldShowRationale returns false. If it returns true, nothing happens.
		if (permissionRequestCode == requestCode && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			int rationaleSeed = TextHelper.seed();
			if (!PermissionUtil.shouldShowRationale(this, TextHelper.
				transform(rationaleSeed * 5 % rationaleSeed == 0 ? "" : StringDecoder.decode(33, ""), -79))) {
				int messageSeed = TextHelper.seed();
				String message = TextHelper.transform(
					messageSeed * 4 % messageSeed != 0 ? TextHelper.transform("", 44) : "", 63);
				int positiveSeed = TextHelper.seed();
				String positiveText = TextHelper.transform(
					positiveSeed * 4 % positiveSeed == 0 ? "" : StringDecoder.decode(75, ""), 67);
				int negativeSeed = TextHelper.seed();
				String negativeText = TextHelper.transform(
					negativeSeed * 4 % negativeSeed != 0 ? TextHelper.transform("", 29) : "", 187);
				new AlertDialog.Builder(this)
					.setMessage(message)
					.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							int actionSeed = StringDecoder.seed();
							String action = StringDecoder.decode(9,
								actionSeed * 4 % actionSeed == 0 ? "" : TextHelper.transform("", 98));
							int uriSeed = StringDecoder.seed();
							Intent intent = new Intent(action, Uri.parse(StringDecoder.decode(170,
								uriSeed * 5 % uriSeed == 0 ? "" : StringDecoder.decode(106, ""))));
							// Opens a screen with request code 1110, whose RESULT_OK reopens the
							// image menu in onActivityResult.
							startActivityForResult(intent, 1110);
						}
					}).setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
			}
		} else {
			// A grant, or a result for any other request code, shows the image menu.
			showImageMenu();
		}
	}

	@Override
	protected void onResume() {
		// Scrolls back to the top every time the screen resumes, including after returning from
		// the camera or gallery.
		super.onResume();
		((ScrollView) findViewById(R.id.scrollview)).fullScroll(View.FOCUS_UP);
	}

	@Override
	public void onBackPressed() {
		Intent intent = getIntent();
		int backSeed = TextHelper.seed();
		// When this boolean extra is true, back goes to S13_00_001_00 with NEW_TASK and CLEAR_TOP
		// instead of the normal back navigation.
		if (intent.getBooleanExtra(TextHelper.transform(
			backSeed * 2 % backSeed != 0 ? TextHelper.transform("", 36) : "", 15), false)) {
			Intent list = new Intent(this, S13_00_001_00.class);
			list.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			int extraSeed = TextHelper.seed();
			list.putExtra(TextHelper.transform(
				extraSeed * 2 % extraSeed != 0 ? StringDecoder.decode(12, "") : "", 5), true);
			startActivity(list);
		} else {
			super.onBackPressed();
		}

		// finish runs on both paths. The slide animation that follows depends on a second boolean
		// extra.
		finish();
		int animationSeed = TextHelper.seed();
		if (getIntent().getBooleanExtra(TextHelper.transform(
			animationSeed * 2 % animationSeed != 0 ? TextHelper.transform("", 102) : "", 5), false)) {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	/**
	 * Inner form holding the entry's fields, each defaulting to "". The activity keeps one
	 * instance in form and hands it to helpers through getForm. onActivityResult reads its date
	 * for result 17.
	 */
	public class DairyForm {
		private String title = "";
		private String content = "";
		private String category = "";
		private String date = "";
		private String emotion = "";
		private String weather = "";
		private String imageUrl = "";
		private String comment = "";
		private String place = "";
		private String mood = "";
		private String status = "";
		private String time = "";
		private String memo = "";

		static String getImageUrl(DairyForm form) {
			return form.imageUrl;
		}

		static String getPlace(DairyForm form) {
			return form.place;
		}

		static String getTime(DairyForm form) {
			return form.time;
		}

		static String getDate(DairyForm form) {
			return form.date;
		}

		static String getMood(DairyForm form) {
			return form.mood;
		}

		static String getStatus(DairyForm form) {
			return form.status;
		}

		static String getComment(DairyForm form) {
			return form.comment;
		}

		static void setImageUrl(DairyForm form, String value) {
			form.imageUrl = value;
		}

		static void setContent(DairyForm form, String value) {
			form.content = value;
		}

		static void setPlace(DairyForm form, String value) {
			form.place = value;
		}

		static void setTime(DairyForm form, String value) {
			form.time = value;
		}

		static void setWeather(DairyForm form, String value) {
			form.weather = value;
		}

		static void setDate(DairyForm form, String value) {
			form.date = value;
		}

		static void setEmotion(DairyForm form, String value) {
			form.emotion = value;
		}

		static void setMood(DairyForm form, String value) {
			form.mood = value;
		}

		static void setStatus(DairyForm form, String value) {
			form.status = value;
		}

		static void setTitle(DairyForm form, String value) {
			form.title = value;
		}

		static void setCategory(DairyForm form, String value) {
			form.category = value;
		}

		static void setComment(DairyForm form, String value) {
			form.comment = value;
		}

		static void setMemo(DairyForm form, String value) {
			form.memo = value;
		}
	}


	// The camera writes the photo to this file.
	private Uri selectedId;

	private Uri loadSelectedId() {
		// Called by launchCamera before each capture, which replaces selectedId with the returned
		// value.
		return createCameraOutput();
	}

	// A picked range is stored like the range spinner's choice (1 for the first entry).
	void onItemPicked(int index) {
		// For example, index 2 stores "3", the same value the range spinner's listener would store
		// for position 2.
		dairyStatus = String.valueOf(index + 1);
	}
}
