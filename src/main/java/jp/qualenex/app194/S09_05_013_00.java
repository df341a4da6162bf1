/*
 * Lets the user pick an image from the camera or gallery, checks its size and uploads it for the
 * current dairy id, then opens a follow-up screen once the server confirms. The send button opens
 * a chooser, after a runtime permission check on API 28 and below. Camera and gallery results come
 * back through onActivityResult and go to ImageResultTask, and onFileChosen receives a file path.
 * uploadImage works on a background thread: it calls queryImageUrl for a server value, sends the
 * file with UploadTask, and posts a success or failure code to resultHandler on the main looper.
 * dairyId is read from the launching intent in onCreate and used by the upload, the follow-up
 * screens and the static accessors.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;
import app.net.UploadTask;
import app.data.DateParser;
import app.log.FileSizeChecker;
import permission.PermissionUtil;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import compat.ColorCompat;

public class S09_05_013_00 extends BaseActivity {

	private static final String logTag = "";

	private static String intentExtraKey;
	private static String uploadTagName;
	/**
	 * Message codes for resultHandler. Only a message whose what equals successCode shows the
	 * dialog; failureCode only dismisses the progress.
	 */
	private static int successCode             = 0;
	private static int failureCode             = 1;
	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult. It is
	 * separate from the activity request codes 1 and 2 used for camera and gallery.
	 */
	private static int permissionRequestCode   = 2;

	static {
		int extraKey = StringDecoder.key();
		intentExtraKey = StringDecoder.decode(189, extraKey * 4 % extraKey == 0 ? "" : TextHelper.transform("", 60));
		int tagKey = StringDecoder.key();
		uploadTagName = StringDecoder.decode(325, tagKey * 4 % tagKey == 0 ? "" : TextHelper.transform("", 77));
	}

	/**
	 * Both start as empty strings, and onCreate replaces a null intent or session value with "",
	 * so later code can call equals on them without a null check.
	 */
	private String authToken = "";
	private String dairyId   = "";
	private DateParser sessionInfo;
	private String userId;
	/**
	 * Set by startCameraCapture each time the camera is launched, and sent to the camera as an
	 * intent extra.
	 */
	private Uri captureOutput;

	/**
	 * Receives the upload result from the background thread.
	 */
	Handler resultHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Runs for every message, so both outcomes dismiss the progress that uploadImage
			// showed.
			hideProgress();
			if (msg.what == getSuccessCode()) {
				showMessage(getString(R.string.upload_image_message), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// Finishing first removes this screen, so going back from the next screen
						// does not return here.
						finish();
						Intent intent = new Intent(getApplicationContext(), S09_05_026_00.class);
						int idKey = StringDecoder.key();
						intent.putExtra(StringDecoder.decode(43, idKey * 2 % idKey == 0 ? "" : StringDecoder.decode(1, "")), getDairyId(S09_05_013_00.this));
						int modeKey = StringDecoder.key();
						intent.putExtra(StringDecoder.decode(261, modeKey * 3 % modeKey == 0 ? "" : StringDecoder.decode(15, "")), 1);
						int flagKey = StringDecoder.key();
						intent.putExtra(StringDecoder.decode(-17, flagKey * 3 % flagKey != 0 ? StringDecoder.decode(50, "") : ""), true);
						startActivity(intent);
					}
				});
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the layout cannot be set, onCreate stops here and sessionInfo, userId and the buttons
		// are never set up.
		if (!setContentLayout(R.layout.s09_05_013_00)) {
			return;
		}
		sessionInfo = new DateParser(this);
		// userId is later sent as a request parameter by queryImageUrl.
		userId = sessionInfo.getSavedName();
		initViews();
		initToolbar();

		Intent intent = getIntent();
		authToken = sessionInfo.getSavedId();
		int extraKey = StringDecoder.key();
		dairyId = intent.getStringExtra(StringDecoder.decode(1677, extraKey * 5 % extraKey == 0 ? "" : StringDecoder.decode(105, "")));
		// queryImageUrl calls data.equals, so dairyId must not be null. An empty id makes it
		// return "" without any network call.
		if (authToken==null) authToken = "";
		if (dairyId==null) dairyId = "";

		Button btnSendImage = findViewById(R.id.btn_send_image);
		btnSendImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSendImageClick(S09_05_013_00.this);
			}
		});

		Button btnShowDairy = findViewById(R.id.btn_show_dairy);
		btnShowDairy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent(getApplication(), S09_01_004_01.class);
				// NEW_TASK with CLEAR_TOP brings an existing instance of the target to the front
				// and clears activities above it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int idKey = TextHelper.key();
				intent.putExtra(TextHelper.transform(idKey * 4 % idKey == 0 ? "" : StringDecoder.decode(105, ""), 3), getDairyId(S09_05_013_00.this));
				startActivity(intent);
			}
		});

		Button btnDairyList = findViewById(R.id.btnEveryDairy);
		btnDairyList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent(getApplication(), S09_05_001_00.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_dairy_comp_write_dairy);
	}

	private int retryCount = 0;
	/**
	 * Requests the upload target for the given dairy id.
	 * @param data dairy id
	 * @return the value read from the response, or an empty string
	 */
	public String queryImageUrl(String data) {

		// An empty id returns at once, so no request is made for a dairy that was never passed in.
		if (data.equals("")) return "";
		HttpRequest request = new HttpRequest(uploadTagName);
		request.setContext(this);
		int userKey = StringDecoder.key();
		request.addParam(StringDecoder.decode(101, userKey * 5 % userKey == 0 ? "" : TextHelper.transform("", 37)), this.userId);

		if (!"".equals(data)) {
			int dataKey = StringDecoder.key();
			request.addParam(StringDecoder.decode(3, dataKey * 3 % dataKey != 0 ? TextHelper.transform("", 5) : ""), data);
		}
		int emptyKey = StringDecoder.key();
		request.addParam(StringDecoder.decode(221, emptyKey * 4 % emptyKey != 0 ? StringDecoder.decode(42, "") : ""), "");

		// The result is read right after execute, so this method depends on execute having
		// finished. It is called from the background runnable in uploadImage.
		request.execute();

		// An empty result string is taken to mean the request succeeded. Any other value skips
		// parsing and returns "".
		if ("".equals(request.getResult())) {
			String message = XmlUtil.readStream(request.getStream());
			int logKey = StringDecoder.key();
			Logger.debug(StringDecoder.decode(77, logKey * 3 % logKey == 0 ? "" : StringDecoder.decode(8, "")), message);
			try {
				Document document = XmlUtil.parseDocument(message);
				NodeList nodeList = document.getElementsByTagName(uploadTagName);
				// Only the first matching element is read. An empty tag value is treated the same
				// as a missing one.
				if (nodeList.getLength() > 0) {
					Element element = (Element)nodeList.item(0);
					int valueKey = StringDecoder.key();
					String imageOK = XmlUtil.getTagValue(element, StringDecoder.decode(10, valueKey * 2 % valueKey != 0 ? StringDecoder.decode(114, "") : ""));
					if (!imageOK.equals("")) {
						return imageOK;
					}
				}
			} catch (Exception e) {
				// A parse or read error is logged, and the method returns "".
				Logger.error(logTag, e);
			}
		}
		return "";
	}

	/**
	 * Uploads the image file in the background and reports the result to the handler.
	 */
	public void uploadImage(final String data) {

		// Progress is shown on the calling thread before the work starts. Each path that reaches
		// the end of the runnable sends exactly one message, which hides it again.
		showProgress();
		runInBackground(new Runnable() {
			@Override
			public void run() {

				// url can be "" when the lookup fails. The upload still runs with that empty value
				// as a parameter.
				String url = queryImageUrl(getDairyId(S09_05_013_00.this));

				int viewKey = StringDecoder.key();
				String viewKbn = StringDecoder.decode(159, viewKey * 5 % viewKey != 0 ? TextHelper.transform("", 75) : "");
				int typeKey = StringDecoder.key();
				String type = StringDecoder.decode(119, typeKey * 4 % typeKey != 0 ? StringDecoder.decode(84, "") : "");
				int urlKey = StringDecoder.key();
				UploadTask uploadTask  = new UploadTask(StringDecoder.decode(1665, urlKey * 2 % urlKey != 0 ? StringDecoder.decode(125, "") : ""), S09_05_013_00.this, new UploadTask.ProgressListener() {
					@Override
					public void onProgress(int progress) {
						updateProgress(progress);
					}
				});
				uploadTask.setFilePath(data);
				int nameKey = StringDecoder.key();
				String paramName = StringDecoder.decode(649, nameKey * 2 % nameKey != 0 ? StringDecoder.decode(26, "") : "");
				int valueKey = StringDecoder.key();
				String paramValue = valueKey * 2 % valueKey != 0 ? TextHelper.transform("", 79) : "";
				uploadTask.addParam(paramName, StringDecoder.decode(5, paramValue));
				int idKey = StringDecoder.key();
				uploadTask.addParam(StringDecoder.decode(247, idKey * 5 % idKey != 0 ? StringDecoder.decode(74, "") : ""), url);
				int viewParamKey = StringDecoder.key();
				uploadTask.addParam(StringDecoder.decode(3, viewParamKey * 4 % viewParamKey != 0 ? TextHelper.transform("", 122) : ""), viewKbn);
				int typeParamKey = StringDecoder.key();
				uploadTask.addParam(StringDecoder.decode(107, typeParamKey * 3 % typeParamKey == 0 ? "" : StringDecoder.decode(19, "")), type);
				uploadTask.start();
				// As in queryImageUrl, an empty result means no error. In that case the response
				// is read in full before disconnect is called.
				if ("".equals(uploadTask.getResult())) {
					try {
						InputStream stream = uploadTask.getStream();
						String message = XmlUtil.readStream(stream);
						uploadTask.disconnect();

						int logKey = StringDecoder.key();
						Logger.info(StringDecoder.decode(117, logKey * 5 % logKey != 0 ? StringDecoder.decode(78, "") : ""), message);

						Document document = XmlUtil.parseDocument(message);
						Element element = document.getDocumentElement();

						int expectedKey = StringDecoder.key();
						String QUESTION = StringDecoder.decode(29, expectedKey * 3 % expectedKey != 0 ? StringDecoder.decode(121, "") : "");
						int answerKey = StringDecoder.key();
						String answer = XmlUtil.getTagValue(element, StringDecoder.decode(32, answerKey * 5 % answerKey == 0 ? "" : StringDecoder.decode(52, "")));

						// Success requires the response's tag value to equal the expected
						// constant. A mismatch, a non-empty task result, or any exception (caught
						// and dropped here) ends in the failure message.
						if (QUESTION.equals(answer)) {
							resultHandler.sendEmptyMessage(getSuccessCode());
							// Returning here keeps the failure message at the end from also being
							// sent.
							return;
						}
					} catch (Exception e) {
					}
				}
				resultHandler.sendEmptyMessage(getFailureCode());
			}
		});
	}
	/**
	 * Called with the path of the chosen image, or null when capturing failed.
	 */
	@Override
	public void onFileChosen(String data) {
			// The limit is 1,048,576 bytes. For example, a 500,000-byte image is uploaded, while a
			// 2,000,000-byte one only shows the size alert.
			int failure = 1048576;
			if (data!=null){
				if (FileSizeChecker.isFileSizeBelow(data, failure))
					uploadImage(data);
				else
					showAlert(getString(R.string.message_s20_file_size_over_4mb));
			}
			else{
				Toast.makeText(getApplication(), R.string.message_s20_image_capture_failed , Toast.LENGTH_SHORT).show();
			}
	}

	@Override
	public void onBackPressed() {
		// Hands RESULT_OK with an empty intent back to the caller. onActivityResult also takes
		// this path when request 170 returns RESULT_OK.
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();
	}

	// Static accessors used by the anonymous listeners.
	static int getSuccessCode() {
		return successCode;
	}

	static int getFailureCode() {
		return failureCode;
	}

	/**
	 * Static so that the anonymous listeners and the background runnable can read dairyId through
	 * the instance they hold.
	 */
	static String getDairyId(S09_05_013_00 s09_05_013_00) {
		return s09_05_013_00.dairyId;
	}

	/**
	 * Shows the camera / gallery chooser, asking for the permission first on API 28 and below.
	 */
	private void showImageChooser() {

		// On API 29 and above the permission check is skipped and the chooser is shown directly.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
			int permissionKey = TextHelper.key();
			final String strPermission = TextHelper.transform(permissionKey * 5 % permissionKey == 0 ? "" : StringDecoder.decode(34, ""), 31);

			// When the permission is missing, the chooser is not shown now. On API 23 and above a
			// request is made, and onRequestPermissionsResult reopens the chooser once it is
			// granted.
			if (ColorCompat.checkSelfPermission(this, strPermission) != PackageManager.PERMISSION_GRANTED) {

				// Runtime permissions exist from API 23 on
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					int requestKey = TextHelper.key();
					requestPermissions(new String[] { TextHelper.transform(requestKey * 4 % requestKey != 0 ? StringDecoder.decode(98, "") : "", 133) }, permissionRequestCode);
				}
				return;
			}
		}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.message_s20_uploadimage));
			String[] list = new String[3];
			list[0] = getString(R.string.uploadimage_s20_camera);
			list[1] = getString(R.string.uploadimage_s20_gallery);
			list[2] = getString(R.string.title_cancel);

				builder.setItems(list, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Index 2 (cancel) has no case, so choosing it only closes the dialog.
						switch (which) {
							case 0:
								chooseCamera(S09_05_013_00.this);
								break;
							case 1:
								chooseGallery(S09_05_013_00.this);
								break;
						}
					}
				}).show();

	}

	private void startCameraCapture() {
		// The output created here is kept in captureOutput and sent to the camera as an extra.
		// Request code 1 is handled in onActivityResult.
		captureOutput = createCaptureOutput();
		Intent intent = new Intent();
		int actionKey = TextHelper.key();
		intent.setAction(TextHelper.transform(actionKey * 4 % actionKey == 0 ? "" : TextHelper.transform("", 77), 54));
		int extraKey = TextHelper.key();
		intent.putExtra(TextHelper.transform(extraKey * 4 % extraKey == 0 ? "" : TextHelper.transform("", 101), 174), captureOutput);
		startActivityForResult(intent, 1);
	}

	private void startGalleryPick() {
		int actionKey = StringDecoder.key();
		Intent intent = new Intent(StringDecoder.decode(174, actionKey * 4 % actionKey == 0 ? "" : TextHelper.transform("", 18)));
		int categoryKey = StringDecoder.key();
		intent.addCategory(StringDecoder.decode(-57, categoryKey * 4 % categoryKey == 0 ? "" : StringDecoder.decode(82, "")));
		int typeKey = StringDecoder.key();
		intent.setType(StringDecoder.decode(5, typeKey * 5 % typeKey != 0 ? StringDecoder.decode(30, "") : ""));
		// Request code 2 shares its branch in onActivityResult with the camera's code 1.
		startActivityForResult(intent, 2);
	}

	/**
	 * These static wrappers let the anonymous listeners call the private chooser and launch
	 * methods through an instance.
	 */
	static void chooseGallery(S09_05_013_00 s09_05_013_00) {
		s09_05_013_00.startGalleryPick();
	}

	static void chooseCamera(S09_05_013_00 s09_05_013_00) {
		s09_05_013_00.startCameraCapture();
	}

	static void onSendImageClick(S09_05_013_00 s09_05_013_00) {
		s09_05_013_00.showImageChooser();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An empty result means the request was cancelled: nothing was granted or refused
		if (grantResults.length == 0) {
			return;
		}
		// Only the first grant result is checked. A grant, or any other request code, falls
		// through to showImageChooser, which now passes its permission check when granted.
		if ((permissionRequestCode == requestCode) && (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
			int permissionKey = TextHelper.key();
			String requestedPermission = TextHelper.transform(permissionKey * 3 % permissionKey != 0 ? TextHelper.transform("", 65) : "", 5);

			// The user chose not to be asked again: offer the settings screen instead
			if (!PermissionUtil.shouldShowRationale(this, requestedPermission)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				int messageKey = TextHelper.key();
				builder = builder.setMessage(TextHelper.transform(messageKey * 5 % messageKey != 0 ? StringDecoder.decode(71, "") : "", 5));
				int positiveKey = TextHelper.key();
				String positiveLabel = TextHelper.transform(positiveKey * 3 % positiveKey == 0 ? "" : StringDecoder.decode(87, ""), 567);
				builder = builder.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						int actionKey = StringDecoder.key();
						String action = StringDecoder.decode(1749, actionKey * 2 % actionKey != 0 ? TextHelper.transform("", 27) : "");
						int uriKey = StringDecoder.key();
						Intent intent = new Intent(action, Uri.parse(StringDecoder.decode(143, uriKey * 4 % uriKey != 0 ? TextHelper.transform("", 71) : "")));
						// The settings screen is started with 1110. onActivityResult reopens the
						// chooser only if that screen returns RESULT_OK.
						startActivityForResult(intent, 1110);
					}
				});
				int negativeKey = TextHelper.key();
				String negativeLabel = negativeKey * 2 % negativeKey != 0 ? TextHelper.transform("", 21) : "";
				// The negative button only closes the dialog, so the chooser stays closed.
				builder.setNegativeButton(TextHelper.transform(negativeLabel, 6), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
			}
			return;
		}
		showImageChooser();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode){
			case 1:
			case 2:
				// Camera (1), gallery (2) and request 100 all hand the returned intent to
				// ImageResultTask. Cancelled results are ignored.
				if(resultCode==RESULT_OK){
					new ImageResultTask(data).execute(new Void[0]);
				}
			break;
			case 100:
				if(resultCode==Activity.RESULT_OK){
					new ImageResultTask(data).execute(new Void[0]);
				}
			break;
			case 170:
				// Result codes 17 and 10 are passed straight back to this screen's caller before
				// finishing. RESULT_OK goes through onBackPressed, and any other code is ignored.
				if (resultCode == 17) {
					setResult(17, new Intent());
					finish();
				} else if (resultCode == 10) {
					setResult(10, new Intent());
					finish();
				} else if (resultCode == RESULT_OK) {
					onBackPressed();
				}
			break;
			case 1110:
				// The chooser is reopened after returning from the settings screen only when that
				// screen reports RESULT_OK.
				if(resultCode==RESULT_OK){
					showImageChooser();
				}
			break;
		}
	}
}
