/*
 * Activity screen for editing one existing entry with a title, body text, two option spinners and
 * up to three photos. onCreate reads an id and a flag from the launching intent, then initViews
 * builds the form and starts a background load through requestDairy. bindDairyViews packs the
 * non-empty photo paths into the visible slots. Tapping a photo asks before a background delete,
 * and the write button validates and posts the form in submitDairy, whose reply is sent as a
 * message to navigateHandler on the main thread. Package helpers such as XmlParseTask,
 * SaveRunnable, FormLoadHandler and DiarySaveClickListener receive this activity and reach its
 * private state through the static access, assign and call methods.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.data.DateParser;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class S09_05_022_00 extends BaseActivity2{

	private static final String tag;
	private static String keyFirst;

	private static String keySecond;

	private static String keyThird;

	private static String keyFourth;

	/**
	 * Message `what` codes shared by the handlers and the background work: codeOk (0) means the
	 * step succeeded, and codeFail (1) means it did not.
	 */
	private static int codeOk = 0;

	private static int codeFail = 1;

	/**
	 * Display labels from the first string array that initViews loads; the open spinner listener
	 * compares the selected item against these.
	 */
	private String openOption1;

	private String openOption2;

	private String openOption3;

	private String openOption4;

	/**
	 * Current spinner choices, written by the spinner listeners and by setOpenValue or
	 * assignCommentValue, and sent as request parameters in submitDairy.
	 */
	private String commentValue = "";

	private String openValue = "";

	private String commentOption1;

	private String commentOption2;

	private EditText titleEdit;

	private EditText contentEdit;

	private Button writeButton;

	private Spinner openSpinner;

	private Spinner commentSpinner;

	private ImageView photoView1;

	private ImageView photoView2;

	private ImageView photoView3;

	private TextView photoStatus1;

	private TextView photoStatus2;

	private TextView photoStatus3;

	String userName;

	AlertDialog.Builder dialogBuilder;

	NodeList elements;

	private DateParser dateProvider;

	ArrayList<String> imagePaths;

	/**
	 * Entry id read from the launching intent; onCreate replaces a missing id with DateParser's
	 * default format.
	 */
	private String dairyId = "";

	private String userId = "";

	/**
	 * Replaced by a new empty object in each initViews call, so until the load fills it, every
	 * photo path and name in it is null.
	 */
	private DairyData dairyData = new DairyData();

	boolean enabled = true;

	int counter = 0;

	/**
	 * Set once a result reaches resultHandler or assignResultOk; onBackPressed then reports
	 * RESULT_OK to the calling screen.
	 */
	private boolean resultOk = false;

	/**
	 * Boolean extra from the launching intent, passed on again when navigateHandler opens the next
	 * screen.
	 */
	private boolean fromIntent = false;

	/**
	 * Paths shown in the three photo views after packing, so photoPath1 holds the first non-empty
	 * source path and not always the source's first slot.
	 */
	private String photoPath1 = "";

	private String photoPath2 = "";

	private String photoPath3 = "";

	/**
	 * Maps a 1-based display position to the source slot (1 to 3). For example, if only photoPath2
	 * and photoPath3 are set, the map becomes {1=2, 2=3}, so tapping the first view deletes slot
	 * 2.
	 */
	private HashMap<Integer, Integer> photoIndexMap = new HashMap<Integer, Integer>();

	/**
	 * Photo names keyed by their own running index, which counts only non-empty names, so it can
	 * drift from photoIndexMap when a slot has a path but no name.
	 */
	private HashMap<Integer, String> photoNameMap = new HashMap<Integer, String>();

	/**
	 * On codeOk, rebuilds the form, which also starts a new load. The loading indicator is hidden
	 * for any code.
	 */
	Handler refreshHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == codeOk) {
				initViews();
			}

			hideLoading();
		}
	};

	/**
	 * Main-thread handler passed to FormLoadHandler together with this activity.
	 */
	Handler messageHandler = new FormLoadHandler(this, Looper.getMainLooper());

	/**
	 * Receives the outcome of submitDairy. It hides the loading indicator for any code, and only
	 * codeOk leaves the screen; codeFail only hides the indicator.
	 */
	Handler navigateHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			hideLoading();

			if (msg.what == codeOk) {
				Intent intent = null;

				// The parsed value is 0, so this branch always runs: the screen finishes and the
				// intent is never null on the next line.
				if (Integer.parseInt("0") == 0) {
					finish();
					intent = new Intent(getApplication(), S09_01_004_01.class);
				}

				// NEW_TASK with CLEAR_TOP brings an existing instance of the target screen to the
				// top instead of stacking a second one.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int seed1 = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform((seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(18, "")), 163), 1);
				int seed2 = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform((seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(93, "")), 125), true);
				int seed3 = TextHelper.randomNumber();
				// Passes the caller's flag and, on the next extra, the entry id on to the next
				// screen, under keys that TextHelper.transform produces.
				intent.putExtra(TextHelper.transform((seed3 * 5 % seed3 == 0 ? "" : StringDecoder.decode(73, "")), 145), fromIntent);
				int seed4 = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform((seed4 * 4 % seed4 == 0 ? "" : TextHelper.transform("", 94)), 18), dairyId);
				int seed5 = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform((seed5 * 5 % seed5 == 0 ? "" : TextHelper.transform("", 117)), 91), true);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		}
	};

	/**
	 * Handles any message the same way, whatever its code: it marks that a change happened, so
	 * Back returns RESULT_OK, and rebuilds the form, which reloads the entry.
	 */
	Handler resultHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (Integer.parseInt("0") == 0) {
				hideLoading();
			}

			resultOk = true;
			initViews();
		}
	};

	// Key names are decoded when the class loads.
	static {
		tag = "";
		int seed1 = TextHelper.randomNumber();
		// Each key is built once per class load by TextHelper.transform from a string, chosen by
		// the seed's remainder test, and a number. keySecond later serves as both the request
		// target and the response element name.
		keyFirst = TextHelper.transform(seed1 * 4 % seed1 != 0 ? StringDecoder.decode(85, "") : "", 1431);
		int seed2 = TextHelper.randomNumber();
		keySecond = TextHelper.transform(seed2 * 3 % seed2 == 0 ? "" : TextHelper.transform("", 21), 38);
		int seed3 = TextHelper.randomNumber();
		keyThird = TextHelper.transform(seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(48, ""), 6);
		int seed4 = TextHelper.randomNumber();
		keyFourth = TextHelper.transform(seed4 * 4 % seed4 != 0 ? TextHelper.transform("", 112) : "", 58);
	}

	/**
	 * Static accessors and assigners let package helpers read or change this activity's private
	 * fields; each one only forwards to the field.
	 */
	static DairyData accessDairyData(S09_05_022_00 activity) {
		return activity.dairyData;
	}

	static String accessCommentValue(S09_05_022_00 activity) {
		return activity.commentValue;
	}

	static String accessCommentOption2(S09_05_022_00 activity) {
		return activity.commentOption2;
	}

	static String accessCommentOption1(S09_05_022_00 activity) {
		return activity.commentOption1;
	}

	static EditText accessContentEdit(S09_05_022_00 activity) {
		return activity.contentEdit;
	}

	static EditText accessTitleEdit(S09_05_022_00 activity) {
		return activity.titleEdit;
	}

	static HashMap accessPhotoIndexMap(S09_05_022_00 activity) {
		return activity.photoIndexMap;
	}

	static ImageView accessPhotoView1(S09_05_022_00 activity) {
		return activity.photoView1;
	}

	static ImageView accessPhotoView2(S09_05_022_00 activity) {
		return activity.photoView2;
	}

	static ImageView accessPhotoView3(S09_05_022_00 activity) {
		return activity.photoView3;
	}

	static boolean accessFromIntent(S09_05_022_00 activity) {
		return activity.fromIntent;
	}

	static String accessOpenOption1(S09_05_022_00 activity) {
		return activity.openOption1;
	}

	static String accessOpenOption3(S09_05_022_00 activity) {
		return activity.openOption3;
	}

	static String accessOpenOption2(S09_05_022_00 activity) {
		return activity.openOption2;
	}

	static String accessOpenOption4(S09_05_022_00 activity) {
		return activity.openOption4;
	}

	static String accessOpenValue(S09_05_022_00 activity) {
		return activity.openValue;
	}

	static Spinner accessCommentSpinner(S09_05_022_00 activity) {
		return activity.commentSpinner;
	}

	static Spinner accessOpenSpinner(S09_05_022_00 activity) {
		return activity.openSpinner;
	}

	static String accessDairyId(S09_05_022_00 activity) {
		return activity.dairyId;
	}

	static String accessUserId(S09_05_022_00 activity) {
		return activity.userId;
	}

	static void assignCommentValue(S09_05_022_00 activity, String value) {
		activity.commentValue = value;
	}

	static void assignResultOk(S09_05_022_00 activity, boolean value) {
		activity.resultOk = value;
	}

	static void assignOpenValue(S09_05_022_00 activity, String value) {
		activity.openValue = value;
	}

	/**
	 * Lets a helper redraw the photo slots after it updates dairyData, for example after a load or
	 * a delete finishes.
	 */
	static void callBindDairyViews(S09_05_022_00 activity) {
		activity.bindDairyViews();
	}

	static void callSetThumbnailBitmap(S09_05_022_00 activity, ImageView view, boolean first, Bitmap bitmap) {
		activity.setThumbnailBitmap(view, first, bitmap);
	}

	static String getKeyFirst() {
		return keyFirst;
	}

	static String getKeyFourth() {
		return keyFourth;
	}

	static String getKeySecond() {
		return keySecond;
	}

	static int getCodeFail() {
		return codeFail;
	}

	static int getCodeOk() {
		return codeOk;
	}

	static String getTag() {
		return tag;
	}

	/**
	 * Rebuilds the photo area from dairyData. It collects the non-empty paths in slot order,
	 * records where each one came from in photoIndexMap, and fills photoPath1 to photoPath3 from
	 * that packed list. A slot without a path is hidden with INVISIBLE, and the whole container is
	 * set to GONE when no photo exists.
	 */
	private void bindDairyViews() {
		ArrayList<String> imageList = new ArrayList<String>();
		boolean imageFound = false;

		for (int i = 0; i < 3; i++) {
			if (i == 0) {
				if (!TextUtils.isEmpty(dairyData.photoPath1)) {
					imageList.add(dairyData.photoPath1);

					(Integer.parseInt("0") != 0 ? null : photoIndexMap).put(imageList.size(), 1);
				}
			}

			if (i == 1) {
				if (!TextUtils.isEmpty(dairyData.photoPath2)) {
					imageList.add(dairyData.photoPath2);

					(Integer.parseInt("0") != 0 ? null : photoIndexMap).put(imageList.size(), 2);
				}
			}

			if (i == 2) {
				if (!TextUtils.isEmpty(dairyData.photoPath3)) {
					imageList.add(dairyData.photoPath3);

					(Integer.parseInt("0") != 0 ? null : photoIndexMap).put(imageList.size(), 3);
				}
			}
		}

		// Counter for photoNameMap. It advances only when a name is non-empty, so with names in
		// slots 1 and 3 the keys are 1 and 2.
		int index = 1;

		for (int i = 0; i < 3; i++) {
			if (i == 0) {
				if (!TextUtils.isEmpty(dairyData.photoName1)) {
					photoNameMap.put((Integer.parseInt("0") != 0 ? null : index++), dairyData.photoName1);
				}
			}

			if (i == 1) {
				if (!TextUtils.isEmpty(dairyData.photoName2)) {
					photoNameMap.put((Integer.parseInt("0") != 0 ? null : index++), dairyData.photoName2);
				}
			}

			if (i == 2) {
				if (!TextUtils.isEmpty(dairyData.photoName3)) {
					photoNameMap.put((Integer.parseInt("0") != 0 ? null : index++), dairyData.photoName3);
				}
			}
		}

		// All three display paths are cleared before refilling, so a slot that became empty since
		// the last bind does not keep its old path, and its tap does nothing.
		if (Integer.parseInt("0") == 0) {
			photoPath1 = "";
		}

		photoPath2 = "";

		photoPath3 = "";

		for (int i = 0; i < imageList.size(); i++) {
			if (i == 0) {
				photoPath1 = imageList.get(i);
			}

			if (i == 1) {
				photoPath2 = imageList.get(i);
			}

			if (i == 2) {
				photoPath3 = imageList.get(i);
			}
		}

		// The packed path list is kept in imagePaths for other code that reads it.
		imagePaths = imageList;

		if (!TextUtils.isEmpty(photoPath1)) {
			(Integer.parseInt("0") != 0 ? null : photoView1).setVisibility(View.VISIBLE);
			// A separate loader and callback for each slot keeps every bitmap going to its own
			// view. The placeholder drawable shows until the load finishes.
			ImageLoader loader = ImageLoaderFactory.get(this);
			loader.setCallback(new ImageLoader.BitmapCallback() {
				@Override
				public void onBitmapLoaded(Bitmap bitmap) {
					setThumbnailBitmap(photoView1, false, bitmap);
				}
			});
			loader.load(photoPath1, photoView1, R.drawable._09_03_ic_content_0299);

			if (TextUtils.equals("", photoNameMap.get(1))) {
				photoStatus1.setVisibility(View.VISIBLE);
			} else {
				photoStatus1.setVisibility(View.INVISIBLE);
			}

			imageFound = true;
		} else {
			// INVISIBLE rather than GONE keeps the empty slot's space, so the remaining views do
			// not shift.
			photoView1.setVisibility(View.INVISIBLE);
			photoStatus1.setVisibility(View.INVISIBLE);
		}

		if (!TextUtils.isEmpty(photoPath2)) {
			(Integer.parseInt("0") != 0 ? null : photoView2).setVisibility(View.VISIBLE);
			ImageLoader loader = ImageLoaderFactory.get(this);
			loader.setCallback(new ImageLoader.BitmapCallback() {
				@Override
				public void onBitmapLoaded(Bitmap bitmap) {
					setThumbnailBitmap(photoView2, true, bitmap);
				}
			});
			loader.load(photoPath2, photoView2, R.drawable._09_03_ic_content_0299);

			if (TextUtils.equals("", photoNameMap.get(2))) {
				photoStatus2.setVisibility(View.VISIBLE);
			} else {
				photoStatus2.setVisibility(View.INVISIBLE);
			}

			imageFound = true;
		} else {
			photoView2.setVisibility(View.INVISIBLE);
			photoStatus2.setVisibility(View.INVISIBLE);
		}

		if (!TextUtils.isEmpty(photoPath3)) {
			(Integer.parseInt("0") != 0 ? null : photoView3).setVisibility(View.VISIBLE);
			ImageLoader loader = ImageLoaderFactory.get(this);
			loader.setCallback(new ImageLoader.BitmapCallback() {
				@Override
				public void onBitmapLoaded(Bitmap bitmap) {
					setThumbnailBitmap(photoView3, false, bitmap);
				}
			});
			loader.load(photoPath3, photoView3, R.drawable._09_03_ic_content_0299);

			if (TextUtils.equals("", photoNameMap.get(3))) {
				photoStatus3.setVisibility(View.VISIBLE);
			} else {
				photoStatus3.setVisibility(View.INVISIBLE);
			}

			imageFound = true;
		} else {
			photoView3.setVisibility(View.INVISIBLE);
			photoStatus3.setVisibility(View.INVISIBLE);
		}

		View dairyImages = findViewById(R.id.dairy_images);

		// The whole photo container is removed from the layout (GONE) only when none of the three
		// slots had a path.
		if (imageFound) {
			dairyImages.setVisibility(View.VISIBLE);
		} else {
			dairyImages.setVisibility(View.GONE);
		}
	}

	/**
	 * Loader callback for one slot: a null bitmap returns early and leaves the placeholder.
	 * Otherwise the image is center-cropped into the view.
	 */
	private void setThumbnailBitmap(ImageView view, boolean first, Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}

		Resources resources = getResources();
		int thumbnailSize = (Integer.parseInt("0") != 0) ? 1 : resources.getDimensionPixelSize(R.dimen.thumbnail_size_c);
		int thumbnailWidth = bitmap.getWidth();
		int thumbnailHeight = bitmap.getHeight();

		// Both orientations are center-cropped.
		if (Integer.parseInt("0") == 0) {
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}

		view.setImageBitmap(bitmap);
	}

	/**
	 * Shows the loading indicator and starts XmlParseTask off the main thread; onFinished hides
	 * the indicator again.
	 */
	public void requestDairy() {
		showLoading();

		runInBackground(new XmlParseTask(this));
	}

	/**
	 * pid is the text of a source slot number taken from photoIndexMap; SaveRunnable runs the
	 * delete off the main thread.
	 */
	public void requestDeleteImage(String pid) {
		showLoading();

		runInBackground(new SaveRunnable(this, pid));
	}

	/**
	 * Looks up the form views again, clears the photo images and fills both spinners from string
	 * arrays. It must run after setupLayout, and it ends with requestDairy, so every call also
	 * reloads the entry.
	 */
	public void initViews() {
		// dairyData is replaced before the reload, so a bind before the load completes shows no
		// photos.
		dairyData = new DairyData();
		photoView1 = (Integer.parseInt("0") != 0) ? null : (ImageView)findViewById(R.id.img_my_photo_1);
		photoView1.setImageDrawable(null);

		(Integer.parseInt("0") != 0 ? null : photoView1).setOnClickListener(this);
		photoView2 = (Integer.parseInt("0") != 0) ? null : (ImageView)findViewById(R.id.img_my_photo_2);
		photoView2.setImageDrawable(null);

		(Integer.parseInt("0") != 0 ? null : photoView2).setOnClickListener(this);
		photoView3 = (Integer.parseInt("0") != 0) ? null : (ImageView)findViewById(R.id.img_my_photo_3);
		photoView3.setImageDrawable(null);

		(Integer.parseInt("0") != 0 ? null : photoView3).setOnClickListener(this);
		photoStatus1 = (Integer.parseInt("0") != 0) ? null : (TextView)findViewById(R.id.textImage1Status);
		photoStatus2 = (Integer.parseInt("0") != 0) ? null : (TextView)findViewById(R.id.textImage2Status);
		photoStatus3 = (Integer.parseInt("0") != 0) ? null : (TextView)findViewById(R.id.textImage3Status);
		titleEdit = (Integer.parseInt("0") != 0) ? null : (EditText)findViewById(R.id.edit_title);
		contentEdit = (Integer.parseInt("0") != 0) ? null : (EditText)findViewById(R.id.edit_dairy);
		openSpinner = (Integer.parseInt("0") != 0) ? null : (Spinner)findViewById(R.id.spinner_open);
		commentSpinner = (Integer.parseInt("0") != 0) ? null : (Spinner)findViewById(R.id.spinner_comment);
		dialogBuilder = new AlertDialog.Builder(this);
		writeButton = (Integer.parseInt("0") != 0) ? null : (Button)findViewById(R.id.btn_write_dairy);
		writeButton.setOnClickListener(this);

		ArrayAdapter<String> openAdapter = (Integer.parseInt("0") != 0) ? null : new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
		openAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		String[] openArray = (Integer.parseInt("0") != 0) ? null : getResources().getStringArray(R.array.array_dairy_write_dairy_form3);

		// The resource array must have at least four entries, or an ArrayIndexOutOfBoundsException
		// is thrown here.
		openOption1 = openArray[0];

		openOption2 = openArray[1];

		openOption3 = openArray[2];

		openOption4 = openArray[3];
		(Integer.parseInt("0") != 0 ? null : openAdapter).add(openOption1);

		(Integer.parseInt("0") != 0 ? null : openAdapter).add(openOption2);

		(Integer.parseInt("0") != 0 ? null : openAdapter).add(openOption3);

		(Integer.parseInt("0") != 0 ? null : openAdapter).add(openOption4);

		openSpinner.setAdapter(openAdapter);

		(Integer.parseInt("0") != 0 ? null : openSpinner).setOnItemSelectedListener((Integer.parseInt("0") != 0) ? null : new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Spinner spinner = (Spinner) parent;

				// Spinner items are the String labels added above, so the cast holds. The
				// selection is matched against the labels, not the position.
				String value = (String) ((Integer.parseInt("0") != 0) ? null : spinner.getSelectedItem());

				if (value.equals(openOption1)) {
					openValue = "";
				} else if (value.equals(openOption2)) {
					openValue = "";
				} else if (value.equals(openOption3)) {
					openValue = "";
				} else if (value.equals(openOption4)) {
					openValue = "";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		ArrayAdapter<String> commentAdapter = (Integer.parseInt("0") != 0) ? null : new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
		commentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		String[] commentArray = (Integer.parseInt("0") != 0) ? null : getResources().getStringArray(R.array.array_dairy_write_dairy_form4);

		// The second array needs at least two entries for these two reads.
		commentOption1 = commentArray[0];

		commentOption2 = commentArray[1];
		(Integer.parseInt("0") != 0 ? null : commentAdapter).add(commentOption1);

		(Integer.parseInt("0") != 0 ? null : commentAdapter).add(commentOption2);

		commentSpinner.setAdapter(commentAdapter);

		(Integer.parseInt("0") != 0 ? null : commentSpinner).setOnItemSelectedListener((Integer.parseInt("0") != 0) ? null : new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Spinner spinner = (Spinner) parent;

				String value = (String) ((Integer.parseInt("0") != 0) ? null : spinner.getSelectedItem());

				if (value.equals(commentOption2)) {
					commentValue = "";
				} else if (value.equals(commentOption1)) {
					commentValue = "";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		requestDairy();
	}

	/**
	 * Request code 170 is the only one handled. Results 17 and 10 are passed back to this screen's
	 * caller before it finishes, and RESULT_OK leaves through onBackPressed so a saved change
	 * still reports RESULT_OK.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 170) {
			if (resultCode == 17) {
				setResult(17, new Intent());
				finish();
				int seed = StringDecoder.randomNumber();
				// The slide-back animation plays only if the launching intent carried this boolean
				// extra as true.
				if (getIntent().getBooleanExtra(StringDecoder.decode(127, (seed * 2 % seed == 0 ? "" : StringDecoder.decode(110, ""))), false)) {
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				}
			} else if (resultCode == 10) {
				setResult(10, new Intent());
				finish();
				int seed = StringDecoder.randomNumber();
				if (getIntent().getBooleanExtra(StringDecoder.decode(-26, (seed * 2 % seed != 0 ? StringDecoder.decode(108, "") : "")), false)) {
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				}
			} else if (resultCode == RESULT_OK) {
				onBackPressed();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// setResult must come before finish so the caller receives the code.
		if (resultOk) {
			setResult(RESULT_OK, new Intent());
		}

		finish();
		int seed = StringDecoder.randomNumber();
		if (getIntent().getBooleanExtra(StringDecoder.decode(180, seed * 4 % seed == 0 ? "" : StringDecoder.decode(121, "")), false)) {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Each photo view opens a delete confirmation only when its display path is set. The write
		// button validates the form, and other ids fall through with no action.
		switch (v.getId()) {
			case R.id.img_my_photo_1: {
				if (!TextUtils.isEmpty(photoPath1)) {
					builder.setMessage(getString(R.string.title_dairy_delete_image));
					builder.setPositiveButton(getString(R.string.title_yes), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							StringBuilder id = (Integer.parseInt("0") != 0 ? null : new StringBuilder());

							// Looks up the source slot shown in view 1. If the map has no such
							// key, StringBuilder appends the text null.
							id.append((Integer.parseInt("0") != 0 ? null : photoIndexMap.get(1)));
							id.append("");
							requestDeleteImage(id.toString());
						}
					});
					builder.setNegativeButton(getString(R.string.title_cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {}
					});
					builder.setCancelable(true);

					AlertDialog alert = builder.create();
					alert.show();
				}

				break;
			}
			case R.id.img_my_photo_2: {
				if (!TextUtils.isEmpty(photoPath2)) {
					builder.setMessage(getString(R.string.title_dairy_delete_image));
					builder.setPositiveButton(getString(R.string.title_yes), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							StringBuilder id = (Integer.parseInt("0") != 0 ? null : new StringBuilder());

							id.append((Integer.parseInt("0") != 0 ? null : photoIndexMap.get(2)));
							id.append("");
							requestDeleteImage(id.toString());
						}
					});
					builder.setNegativeButton(getString(R.string.title_cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {}
					});
					builder.setCancelable(true);

					AlertDialog alert = builder.create();
					alert.show();
				}

				break;
			}
			case R.id.img_my_photo_3: {
				if (!TextUtils.isEmpty(photoPath3)) {
					builder.setMessage(getString(R.string.title_dairy_delete_image));
					builder.setPositiveButton(getString(R.string.title_yes), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							StringBuilder id = (Integer.parseInt("0") != 0 ? null : new StringBuilder());

							id.append((Integer.parseInt("0") != 0 ? null : photoIndexMap.get(3)));
							id.append("");
							requestDeleteImage(id.toString());
						}
					});
					builder.setNegativeButton(getString(R.string.title_cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {}
					});
					builder.setCancelable(true);

					AlertDialog alert = builder.create();
					alert.show();
				}

				break;
			}
			case R.id.btn_write_dairy: {
				// Title and content are cleaned by stripMarks before the empty checks, so text
				// containing only stripped characters counts as empty.
				String dairyTitle = (Integer.parseInt("0") != 0) ? null : app.log.TextHelper.stripMarks(titleEdit.getText().toString());
				String dairyContent = (Integer.parseInt("0") != 0) ? null : app.log.TextHelper.stripMarks(contentEdit.getText().toString());
				int promptMessage = 0;

				// A missing title is reported before missing content. Only when both are present
				// does submitDairy run, and the early return skips the prompt.
				if (TextUtils.isEmpty(dairyTitle)) {
					promptMessage = R.string.title_dairy_title;
				} else if (TextUtils.isEmpty(dairyContent)) {
					promptMessage = R.string.title_dairy_content;
				} else {
					submitDairy(dairyTitle, dairyContent);
					return;
				}

				showMessage(getString(promptMessage));
				break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		(Integer.parseInt("0") != 0 ? null : getWindow()).setSoftInputMode((Integer.parseInt("0") != 0) ? 1 : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// When setupLayout returns false, none of the setup below runs, and the form is never
		// built or loaded.
		if (setupLayout(R.layout.s09_05_022_00)) {
			setupHeader();
			setupFooter();
			(Integer.parseInt("0") != 0 ? null : this).dateProvider = new DateParser(this);
			(Integer.parseInt("0") != 0 ? null : this).userName = SessionStore.getInstance().getSession();
			// userName comes from the session and userId from the stored cookie; submitDairy sends
			// userName.
			userId = (Integer.parseInt("0") != 0) ? null : SessionStore.getInstance().getCookie();

			Intent intent = getIntent();
			int idSeed = StringDecoder.randomNumber();
			String id = intent.getStringExtra(StringDecoder.decode(693, (idSeed * 5 % idSeed != 0 ? StringDecoder.decode(69, "") : "")));

			(Integer.parseInt("0") != 0 ? null : this).dairyId = id;

			Intent intentData = getIntent();
			int flagSeed = StringDecoder.randomNumber();
			boolean flag = intentData.getBooleanExtra(StringDecoder.decode(72, (flagSeed * 4 % flagSeed != 0 ? StringDecoder.decode(125, "") : "")), false);

			fromIntent = flag;

			// A missing id in the intent is replaced with DateParser's default format, so dairyId
			// is non-null before the load starts.
			if (dairyId == null) {
				dairyId = dateProvider.getDefaultFormat();
			}

			// initViews comes last because it needs the layout, the session values and dairyId,
			// and it starts the load.
			initViews();
		}
	}

	/**
	 * Runs the save off the main thread: it sends the form fields and the current time as request
	 * parameters, then reports the outcome to navigateHandler. The loading indicator shown here is
	 * hidden by navigateHandler or by the call at the end of run.
	 */
	public void submitDairy(final String title, final String content) {
		showLoading();
		runInBackground(new Runnable() {
			@Override
			public void run() {
				HttpRequest request = new HttpRequest(keySecond);
				request.setContext(S09_05_022_00.this);
				int seed1 = TextHelper.randomNumber();
				request.addParam(TextHelper.transform((seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(20, "")), -21), userName);
				int seed2 = TextHelper.randomNumber();
				request.addParam(TextHelper.transform((seed2 * 5 % seed2 != 0 ? TextHelper.transform("", 99) : ""), 3339), dairyId);
				int seed3 = TextHelper.randomNumber();
				request.addParam(TextHelper.transform((seed3 * 5 % seed3 == 0 ? "" : TextHelper.transform("", 11)), 44), app.log.TextHelper.convertText(title));
				int seed4 = TextHelper.randomNumber();
				request.addParam(TextHelper.transform((seed4 * 2 % seed4 != 0 ? TextHelper.transform("", 31) : ""), 945), app.log.TextHelper.convertText(content));
				int seed5 = TextHelper.randomNumber();
				request.addParam(TextHelper.transform((seed5 * 5 % seed5 == 0 ? "" : StringDecoder.decode(99, "")), 82), openValue);
				int seed6 = TextHelper.randomNumber();
				request.addParam(TextHelper.transform((seed6 * 4 % seed6 == 0 ? "" : TextHelper.transform("", 5)), 4), commentValue);

				Date date = new Date();
				int seed7 = TextHelper.randomNumber();
				// The timestamp is Date.toString() of the current moment, in the JVM's default
				// time zone format.
				request.addParam(TextHelper.transform((seed7 * 4 % seed7 != 0 ? StringDecoder.decode(63, "") : ""), 8), String.valueOf(date));
				int seed8 = TextHelper.randomNumber();
				// Besides the intent-derived dairyId, the request also sends the id from the
				// loaded dairyData, which stays null if the load has not finished.
				request.addParam(TextHelper.transform((seed8 * 5 % seed8 != 0 ? TextHelper.transform("", 72) : ""), 111), dairyData.dairyId);

				String successStatus = null;

				if (Integer.parseInt("0") == 0) {
					// execute runs synchronously on this worker thread; the status and response
					// are read once it returns.
					request.execute();
					successStatus = "";
				}

				if (successStatus.equals(request.getStatus())) {
					String output = XmlUtil.readString(request.getResponse());
					int logSeed = TextHelper.randomNumber();

					Logger.debug(TextHelper.transform((logSeed * 4 % logSeed == 0 ? "" : TextHelper.transform("", 63)), 399), output);

					try {
						int formatSeed = TextHelper.randomNumber();
						// The response is parsed as JSON only when keySecond equals this
						// transformed literal; otherwise it is parsed as XML.
						if (keySecond.equals(TextHelper.transform((formatSeed * 4 % formatSeed == 0 ? "" : TextHelper.transform("", 53)), -4))) {
							JSONObject jsonRoot = new JSONObject(output);
							JSONObject jsonForm3 = jsonRoot.getJSONObject(keySecond);
							int resultSeed = TextHelper.randomNumber();

							// A result value different from the compared literal counts as
							// success. The early return skips the hideLoading call at the end,
							// since navigateHandler hides the indicator.
							if (!"".equals(jsonForm3.getString(TextHelper.transform((resultSeed * 2 % resultSeed == 0 ? "" : StringDecoder.decode(122, "")), 199)))) {
								navigateHandler.sendEmptyMessage(codeOk);
								return;
							}
						} else {
							Document document = XmlUtil.parseDocument(output);

							elements = (Integer.parseInt("0") != 0) ? null : document.getElementsByTagName(keySecond);

							// When no element named keySecond exists, no message is sent, so the
							// screen stays and only the final hideLoading runs.
							if (elements.getLength() > 0) {
								Element element3 = (Element)((Integer.parseInt("0") != 0) ? null : elements.item(0));
								int resultSeed = TextHelper.randomNumber();

								if (!"".equals(XmlUtil.getNodeValue(element3, TextHelper.transform((resultSeed * 2 % resultSeed != 0 ? TextHelper.transform("", 38) : ""), 1197)))) {
									navigateHandler.sendEmptyMessage(codeOk);
								} else {
									navigateHandler.sendEmptyMessage(codeFail);
								}
							}
						}
					} catch (ParserConfigurationException | SAXException | IOException | JSONException e) {
						// Parse and I/O failures are only logged. No code is sent to
						// navigateHandler, so the user stays on the form.
						Logger.error(tag, e);
					}
				} else {
					navigateHandler.sendEmptyMessage(codeFail);
				}

				hideLoading();
			}
		});
	}

	/**
	 * Sets the screen title and wires the header buttons: the list button opens S09_05_MyDiary
	 * with two true extras, the every-entries button reopens S09_05_001_00 with CLEAR_TOP and a
	 * reload request, and the review button gets a DiarySaveClickListener.
	 */
	@Override
	protected void setupHeader() {
		super.setupHeader();
		(Integer.parseInt("0") != 0 ? null : this).setTitle(R.string.title_dairy_my_dairy_edit);

		((Button) findViewById(R.id.btnListDairy)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = (Integer.parseInt("0") != 0) ? null : new Intent(S09_05_022_00.this, S09_05_MyDiary.class);
				int listSeed = TextHelper.randomNumber();
				Intent listIntent = intent.putExtra(TextHelper.transform((listSeed * 2 % listSeed == 0 ? "" : StringDecoder.decode(87, "")), 517), true);
				int backSeed = TextHelper.randomNumber();

				S09_05_022_00.this.startActivity(listIntent.putExtra(TextHelper.transform((backSeed * 5 % backSeed == 0 ? "" : TextHelper.transform("", 43)), 75), true));
				S09_05_022_00.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		((Button) findViewById(R.id.btnDairyEvery)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(S09_05_022_00.this, S09_05_001_00.class);

				// CLEAR_TOP removes screens above an existing S09_05_001_00 instance.
				// overridePendingTransition(0, 0) switches without animation.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int everySeed = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform((everySeed * 3 % everySeed == 0 ? "" : StringDecoder.decode(95, "")), 21), true);
				intent.putExtra(S09_05_001_00.EXTRA_RELOAD, true);
				S09_05_022_00.this.startActivity(intent);
				S09_05_022_00.this.overridePendingTransition(0, 0);
			}
		});
		findViewById(R.id.button_review_diary).setOnClickListener(new DiarySaveClickListener(this));
	}

	/**
	 * Package-level names that forward to the access and assign methods above, giving helper
	 * classes a second way to reach the same fields.
	 */
	static DairyData getDairyData(S09_05_022_00 activity) {
		return accessDairyData(activity);
	}

	static String getCommentValue(S09_05_022_00 activity) {
		return accessCommentValue(activity);
	}

	static EditText getContentEdit(S09_05_022_00 activity) {
		return accessContentEdit(activity);
	}

	static EditText getTitleEdit(S09_05_022_00 activity) {
		return accessTitleEdit(activity);
	}

	static String getOpenValue(S09_05_022_00 activity) {
		return accessOpenValue(activity);
	}

	static Spinner getCommentSpinner(S09_05_022_00 activity) {
		return accessCommentSpinner(activity);
	}

	static Spinner getOpenSpinner(S09_05_022_00 activity) {
		return accessOpenSpinner(activity);
	}

	static String getDairyId(S09_05_022_00 activity) {
		return accessDairyId(activity);
	}

	static void setOpenValue(S09_05_022_00 activity, String value) {
		assignOpenValue(activity, value);
	}

	static void rebindDairyViews(S09_05_022_00 activity) {
		callBindDairyViews(activity);
	}

	/** 日記の読み込み(XmlParseTask)が終わった時に、読み込み中の表示を UI スレッドで閉じます。 */
	void onFinished() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideLoading();
			}
		});
	}

	/** フッターのボタン(マイページ、掲示板、メール、ギャラリー、タイプ)を共通の画面切り替えに回します。 */
	protected void setupFooter() {
		int[] footerIds = { R.id.button_mypage, R.id.button_purebbs, R.id.button_mail, R.id.button_gallery,
				R.id.button_footer_type };
		View.OnClickListener footerListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				S09_05_022_00.super.onClick(v);
			}
		};
		for (int id : footerIds) {
			View button = findViewById(id);
			// Buttons missing from the current layout are skipped instead of failing. All present
			// footer buttons share one listener that forwards to the superclass onClick, not to
			// this class's switch.
			if (button != null) {
				button.setOnClickListener(footerListener);
			}
		}
	}

	/**
	 * Holder for one loaded entry, filled outside this code. Here only dairyId and the three photo
	 * paths and names are read. As a non-static inner class, each instance keeps a reference to
	 * its activity.
	 */
	public class DairyData {
		String dairyId;

		String dairyTitle;

		String dairyContent;

		String writerName;

		String writerId;

		String writeDate;

		String weatherCode;

		String moodCode;

		String placeName;

		String companyName;

		String startTime;

		String endTime;

		String photoUrl1;

		String photoUrl2;

		String photoUrl3;

		String photoTitle1;

		String photoTitle2;

		String photoTitle3;

		String sectionName;

		String sectionId;

		String imageSize1;

		String imageSize2;

		String imageSize3;

		String hashTag;

		String memoPrefix;

		String memoSuffix;

		String categoryCode;

		String createTime;

		String subCategory;

		String deleteFlag;

		String tagOne;

		String revision;

		String tagTwo;

		String tagThree;

		String linkUrl;

		String linkTitle;

		String memoText;

		String memoDate;

		String sharedFlag;

		String likeCount;

		String replyCount;

		String viewCount;

		String rating;

		String photoPath1;

		String photoPath2;

		String photoPath3;

		String photoName1;

		String photoName2;

		String photoName3;

		String thumbnailUrl1;

		String thumbnailUrl2;

		String thumbnailUrl3;

		String openStatus;

		String commentStatus;

		String updateTime;
	}
}
