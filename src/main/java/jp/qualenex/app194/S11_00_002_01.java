/*
 * Loads one record and up to three image entries for the item id passed in the launching Intent,
 * then shows the record's name, catalog label and age alongside a row of thumbnail buttons.
 * onResume clears the list and calls readIntentData, which creates the image loaders and starts
 * LoadListTask. That task fills item and items on a worker thread, then on the main thread calls
 * initLoaders, updateViews and one of the two thumbnail-selection methods. A thumbnail that
 * canView rejects shows alternate images and can start RequestItemTask; on success that task
 * records the code in SessionStore, sets changed and redraws the selection. The fields busy,
 * changed and selectedIndex link the tasks to onClick and to onBackPressed, which returns changed
 * and selectedIndex to the calling screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import util.XmlUtil;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.StringCipher;

import app.config.ApiClient;
import app.data.AgendaItem;
import app.data.CatalogLoader;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlConfigReader;
import app.data.XmlEntryCache;
import app.image.ImageLoader;
import app.image.ImageLoader.BitmapCallback;
import app.image.ImageLoader.ImageViewCallback;
import app.image.ImageLoaderFactory;
import app.net.ApiRequest;
import app.net.HttpRequest;

import compat.ColorCompat;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Acts as its own click listener: bindViews registers this on the type, mail and thumbnail
 * buttons, and onClick routes each view id to its handler.
 */
public class S11_00_002_01 extends BaseActivity2 {
	
	/**
	 * Three slots, filled in bindViews; the selection methods index them by list position, so they
	 * assume items holds no more than three entries.
	 */
	private ImageButton[] thumbnailButtons = new ImageButton[3];
	
	private TextView nameView;
	
	private TextView prefView;
	
	private TextView ageView;
	
	private ImageView profileImage;
	
	private ImageButton typeButton;
	
	private ImageButton mailButton;
	
	private Button actionButton;
	
	private ImageLoader imageLoader;
	
	/**
	 * Used only for the large image in highlightThumbnail, where its bitmap callback fades the
	 * image in; every other image goes through imageLoader.
	 */
	private ImageLoader thumbLoader;
	
	private String itemId;
	
	/**
	 * Replaced by LoadListTask each time a load succeeds; the view and request code read it only
	 * after that point.
	 */
	private RecordData item;
	
	/**
	 * Chosen in initLoaders; canView and RequestItemTask both read its label, so it must be set
	 * before either runs.
	 */
	private XmlEntryCache.CacheEntry userLoader;
	
	private XmlEntryCache.CacheEntry detailLoader;
	
	/**
	 * Cleared in onResume before every reload and appended to by LoadListTask, so its order
	 * matches the order of the image elements in the response.
	 */
	private ArrayList<AgendaItem> items = new ArrayList<AgendaItem>();
	
	private String subjectText = "";
	
	private String bodyText = "";
	
	/**
	 * When true, canView accepts every code without consulting the session store.
	 */
	private boolean forceAllowed = false;
	
	/**
	 * Set on the worker thread by RequestItemTask and cleared in its onPostExecute; onClick
	 * ignores every click while it is set.
	 */
	private boolean busy = false;
	
	/**
	 * Sent back to the caller by onBackPressed; set after an item request succeeds.
	 */
	private boolean changed = false;
	
	/**
	 * Index of the highlighted thumbnail, updated by both selection methods and returned by
	 * onBackPressed.
	 */
	private int selectedIndex = 0;
	
	/**
	 * Non-null while a list load is running; startLoadList starts nothing while it is set, and
	 * onPostExecute clears it.
	 */
	private LoadListTask loadTask;
	
	public S11_00_002_01() {
		// The six final key strings must be assigned here; each one comes from a
		// TextHelper.transform call with its own offset argument.
		super();
		int random = TextHelper.randomNumber();
		keyOne = TextHelper.transform(random * 4 % random == 0 ? "" : TextHelper.transform("", 35), 110);
		random = TextHelper.randomNumber();
		keyTwo = TextHelper.transform(random * 4 % random == 0 ? "" : TextHelper.transform("", 11), 5);
		random = TextHelper.randomNumber();
		keyThree = TextHelper.transform(random * 3 % random == 0 ? "" : TextHelper.transform("", 107), -11);
		random = TextHelper.randomNumber();
		keyFour = TextHelper.transform(random * 4 % random == 0 ? "" : StringDecoder.decode(7, ""), 13);
		random = TextHelper.randomNumber();
		keyFive = TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(59, ""), 33);
		random = TextHelper.randomNumber();
		keySix = TextHelper.transform(random * 4 % random == 0 ? "" : TextHelper.transform("", 3), 18);
	}
	
	// Static accessors for other classes of the package
	static ImageButton getTypeButton(S11_00_002_01 activity) {
		// Lets other classes of the package reach the type button without a public getter.
		return activity.typeButton;
	}
	
	static void setChanged(S11_00_002_01 activity, boolean changed) {
		activity.changed = changed;
	}

	static RecordData getItem(S11_00_002_01 activity) {
		return activity.item;
	}

	/** 要求の前(作業スレッド): セッションの鍵がなければ(アプリが作り直された時)保存したセッションを読み戻します。 */
	void prepareRequest() {
		if (TextUtils.isEmpty(SessionStore.getInstance().getEncryptionKey())) {
			// Must run before the encryption key is read for a request header, because after the
			// app is recreated the in-memory session holds no key.
			SessionStore.getInstance().loadFromPrefs(this);
		}
	}

	/** 要求が通らなかった時(作業スレッドから): 状態コードを記録し、応答の文をメインスレッドのダイアログで知らせます。 */
	void handleError(final ApiRequest request, int statusCode) {
		int random = TextHelper.randomNumber();
		Logger.debug(TextHelper.transform(random * 2 % random == 0 ? "" : TextHelper.transform("", 41), 7), String.valueOf(statusCode));
		// Callers run in doInBackground, so the dialog-showing overload is posted to the main
		// thread, and the request is captured for the Runnable.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				handleError(request, request.getResultMessage());
			}
		});
	}

	/** 写真を見られるようにできた時: 前の画面へ変わったことを返すよう覚えます。 */
	void onItemUnlocked() {
		changed = true;
	}
	
	private void loadUserData() {
		// Needs item to be loaded; onClick reaches this from the type button after showing
		// progress, and DetailCallback receives the fetch result for this screen.
		ApiClient apiClient = new ApiClient(this);
		apiClient.fetch(new DetailCallback(S11_00_002_01.this),
				item.getRequestId(), "");
	}
	
	private void startLoadList() {
		// Prevents a second concurrent load, for example when onResume fires again before the
		// previous load has finished.
		if (loadTask == null) {
			loadTask = new LoadListTask();
			try {
				loadTask.execute();
			} catch (Exception e) {
			}
		}
	}
	
	private final String keyOne;
	private final String keyTwo;
	private final String keyThree;
	private final String keyFour;
	private final String keyFive;
	private final String keySix;
	
	private void initLoaders() {
		// Each flag is 1 when its value equals the fixed literal and 0 otherwise; for example a
		// record whose amount matches and a push id that does not give isMine 1 and loginFirst 0.
		int isMine = "".equals(item.getAmountG()) ? 1 : 0;
		int loginFirst = "".equals(SessionStore.getInstance().loadPushId()) ? 1 : 0;
		int random = TextHelper.randomNumber();
		String subject;
		String body;
		// Matching flags (both 0 or both 1) select the first subject/body pair and differing flags
		// select the second; isMine() tests the same agreement.
		if (loginFirst == isMine) {
			subject = TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(6, ""), 97);
			random = TextHelper.randomNumber();
			body = TextHelper.transform(random * 2 % random == 0 ? "" : TextHelper.transform("", 57), 34);
		} else {
			subject = TextHelper.transform(random * 5 % random == 0 ? "" : StringDecoder.decode(57, ""), 2009);
			random = TextHelper.randomNumber();
			body = TextHelper.transform(random * 2 % random == 0 ? "" : TextHelper.transform("", 98), 3);
		}
		// Kept because RequestItemTask prefixes its request parameters with these same strings.
		this.subjectText = subject;
		this.bodyText = body;
		// The cache entries are keyed by the chosen strings, with the flag passed as the second
		// argument; canView and the request task read their label and detail.
		this.userLoader = XmlEntryCache.getInstance()
				.getEntry(this, subject, loginFirst);
		this.detailLoader = XmlEntryCache.getInstance()
				.getEntry(this, body, isMine);
	}
	
	/**
	 * True when the stored push id and the record's amount either both equal the literal or both
	 * differ, the same test that initLoaders applies to its two flags.
	 */
	private boolean isMine() {
		
		RecordData item = this.item;
		if (SessionStore.getInstance().loadPushId().equals("")) {
			if (item.getAmountG().equals("")) {
				return true;
			}
		} else {
			if (!item.getAmountG().equals("")) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Asks before spending a request: the positive button retries requestItem for the same
	 * position, and the negative button only closes the dialog.
	 */
	private void showErrorDialog(final int position) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(S11_00_002_01.this);
		int random = TextHelper.randomNumber();
		builder.setMessage(TextHelper.transform(random * 4 % random == 0 ? "" : StringDecoder.decode(71, ""), 371));
		random = TextHelper.randomNumber();
		builder.setPositiveButton(TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(48, ""), 24), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				requestItem(position);
			}
			
		});
		random = TextHelper.randomNumber();
		builder.setNegativeButton(TextHelper.transform(random * 2 % random == 0 ? "" : TextHelper.transform("", 109), 1647), null).show();
	}
	
	/**
	 * Reads the loaded record, so LoadListTask calls it only after a successful load; it sets the
	 * title, header fields and footer controls.
	 */
	protected void updateViews() {
		RecordData item = this.item;
		if (!TextUtils.isEmpty(item.getAmountG())) {
			if ("".equals(item.getAmountG())) {
				int random = StringDecoder.randomNumber();
				setTitle(new StringBuilder().append(StringDecoder.decode(6, random * 2 % random == 0 ? "" : TextHelper.transform("", 60))).append(item.getNoteText()).toString());
			} else {
				int random = StringDecoder.randomNumber();
				setTitle(new StringBuilder().append(StringDecoder.decode(3, random * 2 % random == 0 ? "" : TextHelper.transform("", 11))).append(item.getNoteText()).toString());
			}
		}
		// The leading drawable of the name view is one of two content icons, chosen by whether the
		// record's amount equals the literal.
		nameView.setCompoundDrawablesWithIntrinsicBounds(ColorCompat.getDrawable(S11_00_002_01.this, "".equals(item.getAmountG()) ? R.drawable.common_ic_content_1124 : R.drawable.common_ic_content_1123), null, null, null);
		nameView.setText(item.getNoteText());
		CatalogLoader loader = CatalogLoader.getInstance();
		// The label shown comes from the catalog product whose id is the record's target name.
		CatalogLoader.Product p = loader.findProductById(this, item.getTargetName());
		this.prefView.setText(p.getLabel());
		this.ageView.setText(app.log.TextHelper.formatAge(item.getAge()));
		
		// For the viewer's own kind of record the type button is hidden and the mail button gets
		// the alternate image; otherwise the divider and footer are shown and the status and type
		// fields decide how the type button looks.
		if (isMine()) {
			typeButton.setVisibility(View.GONE);
			mailButton.setImageResource(R.drawable._36_type_bt_2888);
		} else {
			findViewById(R.id.divider).setVisibility(View.VISIBLE);
			findViewById(R.id.footerLayout1).setVisibility(View.VISIBLE);
			if ("".equals(item.getStatusK())) {
				typeButton.setVisibility(View.GONE);
				mailButton.setImageResource(R.drawable._36_type_bt_2888);
				findViewById(R.id.textIncompatible).setVisibility(View.GONE);
			} else {
				findViewById(R.id.textIncompatible).setVisibility(View.GONE);
				if ("".equals(item.getTypeU2())) {
					typeButton.setImageResource(R.drawable._36_type_bt_2886);
					// Detaching the listener makes the button inert in this state; the other
					// branch attaches it again, because the same button is reused across reloads.
					typeButton.setOnClickListener(null);
				} else {
					typeButton.setImageResource(R.drawable._36_type_bt_2885);
					typeButton.setOnClickListener(this);
				}
			}
		}
		
		// read the stored config; log when it cannot be read
		boolean needPremium;
		// Two reads of the stored config decide needPremium: a status equal to the literal makes
		// it true, then a mode equal to the literal turns it back to false.
		boolean failed = false;
		try {
			XmlConfigReader config = new XmlConfigReader(this);
			needPremium = config.load().getStatus().equals("");
		} catch (Exception exception) {
			// If the first read throws, the value defaults to true and the second read is skipped;
			// a failure in the second read keeps the first result, and either failure is logged
			// once below.
			needPremium = true;
			failed = true;
		}
		if (!failed) {
			try {
				if (new XmlConfigReader(this).load().getMode().equals("")) {
					needPremium = false;
				}
			} catch (Exception exception) {
				failed = true;
			}
		}
		if (failed) {
			int random = StringDecoder.randomNumber();
			String tag = StringDecoder.decode(1927, random * 5 % random == 0 ? "" : TextHelper.transform("", 115));
			random = StringDecoder.randomNumber();
			Logger.log(tag, StringDecoder.decode(4, random * 5 % random == 0 ? "" : StringDecoder.decode(72, "")));
		}
		// When needPremium is false, the action button takes the place of the type controls and
		// the footer is forced visible.
		if (!needPremium) {
			findViewById(R.id.footerLayout1).setVisibility(View.VISIBLE);
			findViewById(R.id.footerLayout1).setVisibility(View.VISIBLE);
			typeButton.setVisibility(View.GONE);
			findViewById(R.id.layout_btn_type).setVisibility(View.GONE);
			findViewById(R.id.textIncompatible).setVisibility(View.GONE);
			actionButton.setVisibility(View.VISIBLE);
		}
		// The border is hidden in bindViews and shown only once a record has been drawn.
		findViewById(R.id.text_border).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Shows the main image and all thumbnails, highlighting one; with items [a, b] and position 1,
	 * b's large image and its thumbnail are loaded, b gets the green background, a is drawn
	 * transparent, and selectedIndex becomes 1.
	 */
	private void selectThumbnail(int position) {
		
		// With no items, the large image and all three slots are hidden.
		if (items.size() <= 0) {
			profileImage.setVisibility(View.GONE);
			for (int i = 0; i < 3; i ++) {
				thumbnailButtons[i].setVisibility(View.GONE);
			}
		} else {
			RecordData item = this.item;
			// Placeholder icon for the thumbnails, chosen by the record's amount field.
			int icon = item.getAmountG().equals("") ? R.drawable._11_ic_content_2599 : R.drawable._11_ic_content_2600;
			
			for (int i = 0; i < items.size(); i ++) {
				AgendaItem thum = items.get(i);
				thumbnailButtons[i].setVisibility(View.VISIBLE);
				if (i == position) {
					// A viewable entry shows its name image large and its code image as a
					// thumbnail; otherwise its body and summary images are shown and the unlock
					// dialog is offered.
					if (canView(thum.getCode())) {
						imageLoader.display(thum.getName(), profileImage, R.drawable._09_03_ic_content_0299);
						imageLoader.display(thum.getCode(), thumbnailButtons[position], icon);
					} else {
						imageLoader.display(thum.getBody(), profileImage, R.drawable._09_03_ic_content_0299);
						imageLoader.display(thum.getSummary(), thumbnailButtons[position], icon);
						
						showErrorDialog(position);
					}
					thumbnailButtons[position].setBackgroundColor(ColorCompat.getColor(S11_00_002_01.this, R.color.green_light));
					selectedIndex = position;
				} else {
					if (canView(thum.getCode())) {
						imageLoader.display(thum.getCode(), thumbnailButtons[i], icon);
					} else {
						imageLoader.display(thum.getSummary(), thumbnailButtons[i], icon);
					}
					thumbnailButtons[i].setBackgroundColor(android.R.color.transparent);
				}
			}
		}
	}
	
	/**
	 * Same layout pass as selectThumbnail, but the large image goes through thumbLoader with a
	 * fade-in and no dialog is shown; used after an unlock succeeds or when the Intent preselects
	 * a viewable entry.
	 */
	private void highlightThumbnail(int position) {
		
		if (items.size() <= 0) {
			profileImage.setVisibility(View.GONE);
			for (int i = 0; i < 3; i ++) {
				thumbnailButtons[i].setVisibility(View.GONE);
			}
		} else {
			for (int i = 0; i < items.size(); i ++) {
				AgendaItem thum  = items.get(i);
				thumbnailButtons[i].setVisibility(View.VISIBLE);
				boolean canView = canView(thum.getCode());
				if (i == position) {
					if (canView) {
						thumbLoader.display(thum.getName(), profileImage, R.drawable._09_03_ic_content_0299);
						// The callback starts a 300 ms alpha fade on the large image once
						// thumbLoader hands back the bitmap.
						thumbLoader.setBitmapCallback(new BitmapCallback() {
							
							@Override
							public void onLoaded(Bitmap bitmap) {
								Animation anim = new AlphaAnimation(0f, 1f);
								anim.setDuration(300L);
								profileImage.startAnimation(anim);
							}
						});
						imageLoader.display(thum.getCode(), thumbnailButtons[i], R.drawable._09_03_ic_content_0299);
					} else {
						imageLoader.display(thum.getBody(), profileImage, R.drawable._09_03_ic_content_0299);
						imageLoader.display(thum.getSummary(), thumbnailButtons[i], R.drawable._09_03_ic_content_0299);
					}
					thumbnailButtons[i].setBackgroundColor(ColorCompat.getColor(S11_00_002_01.this, R.color.green_light));
					selectedIndex = position;
				} else {
					if (canView) {
						imageLoader.display(thum.getCode(), thumbnailButtons[i], R.drawable._09_03_ic_content_0299);
					} else {
						imageLoader.display(thum.getSummary(), thumbnailButtons[i], R.drawable._09_03_ic_content_0299);
					}
					thumbnailButtons[i].setBackgroundColor(android.R.color.transparent);
				}
			}
		}
	}
	
	/**
	 * Sends the unlock request for one thumbnail position; onPostExecute redraws that position if
	 * the request succeeds.
	 */
	private class RequestItemTask extends AsyncTaskRunner<Void, Void, Boolean> {
		
		private int position;
		public RequestItemTask(int position) {
			
			this.position = position;
		}
		
		@Override
		protected Boolean doInBackground(Void... params) {
			
			// Set here rather than in onPreExecute, so clicks are blocked only once the background
			// work has started.
			busy = true;
			
			String sex = userLoader.getLabel();
			String age = userLoader.getDetail();
			String name = detailLoader.getLabel();
			String pref = detailLoader.getDetail();
			
			// If the user entry's label and detail both equal the literal, the entry is treated as
			// unlocked without contacting the server.
			if ("".equals(sex) && "".equals(age)) {
				return Boolean.TRUE;
			}
			
			StringBuilder builder = new StringBuilder();
			// The condition parameter is subjectText followed by the user entry's label and
			// detail.
			builder.append(subjectText)
			.append(sex)
			.append(age);
			String condition = builder.toString();
			
			StringBuilder b2 = new StringBuilder();
			// Cookie, user id, two fixed strings and the session are concatenated, and the
			// digestPrefix of that string is sent as the last parameter.
			b2.append(SessionStore.getInstance().getCookie())
			.append(SessionStore.getInstance().getUserId());
			int random = TextHelper.randomNumber();
			b2.append(TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(19, ""), 134));
			random = TextHelper.randomNumber();
			b2.append(TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(121, ""), 51))
			.append(SessionStore.getInstance().getSession());
			
			String userAgent = app.log.TextHelper.digestPrefix(b2.toString());
			
			// Restores the session if needed before getEncryptionKey is read for the header below.
			S11_00_002_01.this.prepareRequest();
			
			random = TextHelper.randomNumber();
			HttpRequest hr = new HttpRequest(TextHelper.transform(random * 4 % random == 0 ? "" : StringDecoder.decode(83, ""), 125));
			// The header value is the API key prefix plus suffix, encrypted with the session's
			// encryption key.
			String encrypted = StringCipher.encrypt(new StringBuilder()
					.append(ApiRequest.getKeyPrefix())
					.append(ApiRequest.getKeySuffix())
					.toString(), SessionStore.getInstance().getEncryptionKey());
			random = TextHelper.randomNumber();
			hr.addHeader(TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(44, ""), 2989),
					encrypted);
			hr.setUsePost(true);
			random = TextHelper.randomNumber();
			hr.setPrefix(TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(98, ""), 4));
			random = TextHelper.randomNumber();
			hr.addParam(TextHelper.transform(random * 5 % random == 0 ? "" : StringDecoder.decode(94, ""), 67),
					SessionStore.getInstance().getSession());
			random = TextHelper.randomNumber();
			hr.addParam(TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(80, ""), 22),
					condition);
			// The inclusion parameter is sent only when the detail entry has a label or detail
			// that differs from the literal; it joins bodyText, both detail values and two record
			// fields.
			if (!"".equals(detailLoader.getLabel()) || !"".equals(detailLoader.getDetail())) {
				StringBuilder inclusion = new StringBuilder();
				inclusion.append(bodyText)
				.append(name)
				.append(pref)
				.append(item.getTypeY2())
				.append(item.getCodeF());
				
				random = TextHelper.randomNumber();
				hr.addParam(TextHelper.transform(random * 4 % random == 0 ? "" : TextHelper.transform("", 86), 1377),
						inclusion.toString());
			}
			random = TextHelper.randomNumber();
			hr.addParam(TextHelper.transform(random * 5 % random == 0 ? "" : StringDecoder.decode(105, ""), 28),
					userAgent);
			
			hr.execute();
			
			// On the expected result code the XML response supplies the signature and salt that
			// are stored in SessionStore; a read or parse error returns FALSE without a dialog.
			if ("".equals(hr.getResultCode())) {
				InputStream from = hr.getResponseStream();
				String xml;
				Document doc;
				try {
					xml = XmlUtil.readString(from);
					doc = (Integer.parseInt("0") != 0 ? null : XmlUtil.parse(xml));
					Element root = doc.getDocumentElement();
					
					random = TextHelper.randomNumber();
					String sign = XmlUtil.getText(root, TextHelper.transform(random * 4 % random == 0 ? "" : StringDecoder.decode(30, ""), 1037));
					SessionStore.getInstance().setSignature(sign);
					random = TextHelper.randomNumber();
					sign = XmlUtil.getText(root, TextHelper.transform(random * 3 % random == 0 ? "" : TextHelper.transform("", 96), 5));
					SessionStore.getInstance().setSalt(sign);
					
					return Boolean.TRUE;
				} catch (Exception e) {
					return Boolean.FALSE;
				}
			}
			// Any other result code is reported through handleError, which shows the server's
			// message on the main thread.
			S11_00_002_01.this.handleError(hr, hr.getStatusCode());
			return Boolean.FALSE;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			
			(Integer.parseInt("0") != 0 ? null : S11_00_002_01.this).busy = false;
			// On success the screen is marked changed, the entry's code is passed to
			// SessionStore.addFavorite, and the position is redrawn through highlightThumbnail.
			if ((Integer.parseInt("0") != 0 ? false : result)) {
				S11_00_002_01.this.onItemUnlocked();
				SessionStore.getInstance().addFavorite(items.get(position).getCode());
				
				highlightThumbnail(position);
			}
		}
	}
	
	/**
	 * Fetches the record and its image list for itemId; runs from startLoadList with a progress
	 * indicator shown from onPreExecute to onPostExecute.
	 */
	private class LoadListTask extends AsyncTaskRunner<Void, Void, Boolean> {
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			S11_00_002_01.this.showProgress();
		}
		
		@Override
		protected Boolean doInBackground(Void... params) {
			
			int random = TextHelper.randomNumber();
			HttpRequest hr = new HttpRequest(TextHelper.transform(random * 2 % random == 0 ? "" : TextHelper.transform("", 87), -82));
			
			hr.setActivity(S11_00_002_01.this);
			random = TextHelper.randomNumber();
			// Three POST parameters: the session, the item id from the Intent, and a fixed third
			// value.
			hr.addParam(TextHelper.transform(random * 5 % random == 0 ? "" : TextHelper.transform("", 67), 163),
					SessionStore.getInstance().getSession());
			random = TextHelper.randomNumber();
			hr.addParam(TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(96, ""), 3843),
					itemId);
			random = TextHelper.randomNumber();
			hr.addParam(TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(54, ""), 6),
					"");
			
			hr.execute();
			
			// TRUE is returned only when the result code matches and the record list has at least
			// one element; an empty list, any parse exception or another result code all give
			// FALSE, and no error dialog is shown.
			if ("".equals(hr.getResultCode())) {
				try {
					InputStream from = hr.getResponseStream();
					String xml = XmlUtil.readString(from);
					Document doc = XmlUtil.parse(xml);
					
					random = TextHelper.randomNumber();
					Element dataList = (Element) doc.getElementsByTagName(TextHelper.transform(random * 5 % random == 0 ? "" : TextHelper.transform("", 10), 50)).item(0);
					random = TextHelper.randomNumber();
					NodeList nodeList = dataList.getElementsByTagName(TextHelper.transform(random * 5 % random == 0 ? "" : TextHelper.transform("", 23), 16));
					
					if (nodeList.getLength() > 0) {
						// Only the first record element is read; each setter takes the text of one
						// child tag, and the note text is unescaped before it is stored.
						item = (Integer.parseInt("0") != 0 ? null : new RecordData());
						Element ite = (Element) (Integer.parseInt("0") != 0 ? null : nodeList.item(0));
						random = TextHelper.randomNumber();
						item.setTypeZ(XmlUtil.getText(ite, TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(43, ""), 26)));
						random = TextHelper.randomNumber();
						item.setCodeI(XmlUtil.getText(ite, TextHelper.transform(random * 3 % random == 0 ? "" : TextHelper.transform("", 64), 93)));
						random = TextHelper.randomNumber();
						item.setCodeI(XmlUtil.getText(ite, TextHelper.transform(random * 3 % random == 0 ? "" : TextHelper.transform("", 53), 561)));
						random = TextHelper.randomNumber();
						item.setTypeC2(XmlUtil.getText(ite, TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(105, ""), 110)));
						random = TextHelper.randomNumber();
						item.setTypeA2(XmlUtil.getText(ite, TextHelper.transform(random * 3 % random == 0 ? "" : TextHelper.transform("", 64), 5)));
						random = TextHelper.randomNumber();
						item.setAmountE(XmlUtil.getText(ite, TextHelper.transform(random * 5 % random == 0 ? "" : TextHelper.transform("", 110), 5)));
						random = TextHelper.randomNumber();
						item.setAmountG(XmlUtil.getText(ite, TextHelper.transform(random * 2 % random == 0 ? "" : TextHelper.transform("", 109), 651)));
						random = TextHelper.randomNumber();
						item.setNoteText(app.log.TextHelper.unescape(XmlUtil.getText(ite, TextHelper.transform(random * 4 % random == 0 ? "" : StringDecoder.decode(89, ""), 855))));
						random = TextHelper.randomNumber();
						item.setCodeD(XmlUtil.getText(ite, TextHelper.transform(random * 5 % random == 0 ? "" : StringDecoder.decode(32, ""), 779)));
						random = TextHelper.randomNumber();
						item.setTypeR(XmlUtil.getText(ite, TextHelper.transform(random * 4 % random == 0 ? "" : TextHelper.transform("", 88), 108)));
						random = TextHelper.randomNumber();
						item.setTitleD(XmlUtil.getText(ite, TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(68, ""), 142)));
						random = TextHelper.randomNumber();
						item.setLabel(XmlUtil.getText(ite, TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(87, ""), -27)));
						random = TextHelper.randomNumber();
						item.setTypeV(XmlUtil.getText(ite, TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(89, ""), 53)));
						random = TextHelper.randomNumber();
						item.setStatusK(XmlUtil.getText(ite, TextHelper.transform(random * 3 % random == 0 ? "" : TextHelper.transform("", 9), 1647)));
						
						random = TextHelper.randomNumber();
						Element root = (Element) dataList.getElementsByTagName(TextHelper.transform(random * 5 % random == 0 ? "" : StringDecoder.decode(11, ""), 29)).item(0);
						random = TextHelper.randomNumber();
						// Each image element becomes an AgendaItem; its code, name, summary and
						// body strings have a pattern replaced first, where replaceAll treats the
						// pattern as a regular expression.
						NodeList imageList = root.getElementsByTagName(TextHelper.transform(random * 4 % random == 0 ? "" : StringDecoder.decode(113, ""), 156));
						if (imageList.getLength() > 0) {
							for (int i = 0; i < imageList.getLength(); i ++) {
								Element tag = (Element) imageList.item(i);
								AgendaItem state = (Integer.parseInt("0") != 0 ? null : new AgendaItem());
								
								random = TextHelper.randomNumber();
								String code = XmlUtil.getText(tag, TextHelper.transform(random * 5 % random == 0 ? "" : TextHelper.transform("", 80), -27));
								random = TextHelper.randomNumber();
								String pattern = TextHelper.transform(random * 3 % random == 0 ? "" : TextHelper.transform("", 81), 72);
								random = TextHelper.randomNumber();
								code = code.replaceAll(pattern,
										TextHelper.transform(random * 2 % random == 0 ? "" : TextHelper.transform("", 85), 9));
								
								random = TextHelper.randomNumber();
								String name = XmlUtil.getText(tag, TextHelper.transform(random * 5 % random == 0 ? "" : StringDecoder.decode(1, ""), 81));
								random = TextHelper.randomNumber();
								pattern = TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(94, ""), 62);
								random = TextHelper.randomNumber();
								name = name.replaceAll(pattern,
										TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(78, ""), 120));
								
								random = TextHelper.randomNumber();
								String summary = XmlUtil.getText(tag, TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(19, ""), 140));
								random = TextHelper.randomNumber();
								pattern = TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(69, ""), 135);
								random = TextHelper.randomNumber();
								summary = summary.replaceAll(pattern,
										TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(64, ""), 3));
								
								random = TextHelper.randomNumber();
								String body = XmlUtil.getText(tag, TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(94, ""), 50));
								random = TextHelper.randomNumber();
								pattern = TextHelper.transform(random * 5 % random == 0 ? "" : TextHelper.transform("", 39), 6);
								random = TextHelper.randomNumber();
								body = body.replaceAll(pattern,
										TextHelper.transform(random * 3 % random == 0 ? "" : StringDecoder.decode(126, ""), 6));
								
								random = TextHelper.randomNumber();
								String openFlag = XmlUtil.getText(tag, TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(35, ""), 1705));
								random = TextHelper.randomNumber();
								String li = XmlUtil.getText(tag, TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(39, ""), -12));
								// Entries whose tag value differs from the literal are dropped;
								// kept entries whose open flag equals the literal are also passed
								// to addFavorite before being added to items.
								if ("".equals(li)) {
									if ("".equals(openFlag)) {
										SessionStore.getInstance().addFavorite(code);
									}
									state.setCode(code);
									state.setName(name);
									state.setSummary(summary);
									state.setBody(body);
									state.setOpenFlag(openFlag);
									state.setTag(li);
									items.add(state);
								}
							}
						}
						return Boolean.TRUE;
					}
					return Boolean.FALSE;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			return Boolean.FALSE;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			
			// initLoaders must run before the thumbnail methods, because canView reads userLoader.
			if (result) {
				initLoaders();
				
				// The default position is the first entry whose open flag equals the literal, or 0
				// if none does.
				int position = 0;
				for (int i = 0; i < items.size(); i ++) {
					String n = (Integer.parseInt("0") != 0 ? null : items).get(i).getOpenFlag();
					if ("".equals(n)) {
						position = i;
						break;
					}
				}
				
				(Integer.parseInt("0") != 0 ? null : S11_00_002_01.this).updateViews();
				
				Intent intent = (Integer.parseInt("0") != 0 ? null : getIntent());
				int random = StringDecoder.randomNumber();
				// The Intent may preselect a thumbnail, defaulting to 0; an index one past the end
				// is stepped back, for example 2 becomes 1 when items holds two entries.
				int selected = intent.getIntExtra(StringDecoder.decode(6, random * 2 % random == 0 ? "" : StringDecoder.decode(116, "")), 0);
				if (items.size() - 1 < selected) {
					selected --;
				}
				
				// A preselected locked entry starts an unlock request right away, a preselected
				// viewable one is highlighted, and with no preselection the default position is
				// selected.
				if (selected > 0) {
					if (!canView((Integer.parseInt("0") != 0 ? null : items).get(selected).getCode())) {
						requestItem(selected);
					} else {
						highlightThumbnail(selected);
					}
				} else {
					selectThumbnail(position);
				}
			}
			
			// Cleared whether or not the load succeeded, so the next onResume can start a new
			// load.
			loadTask = null;
			S11_00_002_01.this.hideProgress();
		}
	}
	
	public void requestItem(int position) {
		
		// Assumes position is within items; the request runs only when canView rejects the entry's
		// code.
		AgendaItem thum = (Integer.parseInt("0") != 0 ? null : items.get(position));
		
		String code = thum.getCode();
		if (!canView(code)) {
			RequestItemTask requestItemTask = new RequestItemTask(position);
			try {
				requestItemTask.execute();
			} catch (Exception e) {
			}
		}
	}
	
	public boolean canView(String code) {
		
		// An entry is viewable when forcing is on, when the session store reports its code as
		// seen, or when the user cache entry's label equals the literal.
		if (forceAllowed) return true;
		if (SessionStore.getInstance().hasSeen(code)) return true;
		if ("".equals(userLoader.getLabel())) return true;
		
		return false;
	}
	
	/* (非 Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// The result carries changed and selectedIndex under two fixed keys with RESULT_OK, set
		// before super.onBackPressed finishes the screen.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		int random = TextHelper.randomNumber();
		bundle.putBoolean(TextHelper.transform(random * 5 % random == 0 ? "" : TextHelper.transform("", 5), 126),
				changed);
		random = TextHelper.randomNumber();
		bundle.putInt(TextHelper.transform(random * 3 % random == 0 ? "" : TextHelper.transform("", 68), 4),
				selectedIndex);
		(Integer.parseInt("0") != 0 ? null : intent).putExtras(bundle);
		setResult(RESULT_OK, intent);
		
		super.onBackPressed();
	}
	
	/* (非 Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Clicks are dropped while an unlock request is running.
		if (busy) return;
		
		switch (v.getId()) {
		case R.id.btn_mail:
			
			{
				// Opens S09_03_001_00 with two record fields, one fixed key/value pair, the member
				// id and the member name.
				Intent intent = new Intent(S11_00_002_01.this, S09_03_001_00.class);
				int random = StringDecoder.randomNumber();
				intent.putExtra(StringDecoder.decode(96, random * 3 % random == 0 ? "" : TextHelper.transform("", 71)),
						item.getTypeY2());
				random = StringDecoder.randomNumber();
				intent.putExtra(StringDecoder.decode(129, random * 5 % random == 0 ? "" : StringDecoder.decode(32, "")),
						item.getCodeF());
				random = StringDecoder.randomNumber();
				String key = StringDecoder.decode(75, random * 4 % random == 0 ? "" : TextHelper.transform("", 102));
				random = StringDecoder.randomNumber();
				intent.putExtra(key,
						StringDecoder.decode(3, random * 5 % random == 0 ? "" : StringDecoder.decode(97, "")));
				intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, item.getTypeZ2());
				intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, item.getNoteText());
				startActivity(intent);
			}
			break;
		case R.id.btn_type:
			
			String type = item.getTypeU2();
			// The type button triggers the detail fetch only when the record's type field equals
			// the literal; progress is shown first.
			if (type.equals("")) {
				showProgress();
				
				loadUserData();
			}
			break;
		case R.id.image_thumbnail0:
			selectThumbnail(0);
			break;
		case R.id.image_thumbnail1:
			selectThumbnail(1);
			break;
		case R.id.image_thumbnail2:
			selectThumbnail(2);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Views are bound only when setContentLayout reports that the layout was set.
		super.onCreate(savedInstanceState);
		
		// process views
		if (setContentLayout(R.layout.s11_00_002_01)) {
			bindViews();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Clearing the list before reading the Intent keeps a reload from appending entries on top
		// of the previous ones.
		items.clear();
		readIntentData();
	}
	
	@Override
	protected void bindViews() {
		// Finds the header views and registers this activity as the click listener for the type
		// and mail buttons.
		super.bindViews();
		
		nameView = (Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.text_name));
		prefView = (Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.text_pref));
		ageView = (Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.text_age));
		profileImage = (Integer.parseInt("0") != 0 ? null : (ImageView) findViewById(R.id.image_profile));
		typeButton = (Integer.parseInt("0") != 0 ? null : (ImageButton) findViewById(R.id.btn_type));
		typeButton.setOnClickListener(this);
		mailButton = (Integer.parseInt("0") != 0 ? null : (ImageButton) findViewById(R.id.btn_mail));
		mailButton.setOnClickListener(this);
		
		Resources re = (Integer.parseInt("0") != 0 ? null : getResources());
		// Each thumbnail button is looked up by a resource name built from a fixed prefix plus its
		// index, starts hidden, and gets this activity as its listener.
		for (int i = 0; i < 3; i ++) {
			StringBuilder builder = new StringBuilder();
			int random = TextHelper.randomNumber();
			String name = builder
					.append(TextHelper.transform(random * 4 % random == 0 ? "" : TextHelper.transform("", 110), 6)).append(i).toString();
			random = TextHelper.randomNumber();
			String text = TextHelper.transform(random * 2 % random == 0 ? "" : TextHelper.transform("", 100), 1287);
			int id = re.getIdentifier(name, text, getPackageName());
			thumbnailButtons[i] = (ImageButton) findViewById(id);
			thumbnailButtons[i].setOnClickListener(this);
			thumbnailButtons[i].setVisibility(View.GONE);
		}
		
		findViewById(R.id.text_border).setVisibility(View.GONE);
	}
	
	@Override
	protected void readIntentData() {
		// Runs on every onResume, so the image loaders are recreated and a new load is started
		// each time the screen returns.
		super.readIntentData();
		
		String input = "0";
		// prepare variables
		Intent intent = (Integer.parseInt("0") != 0 ? null : getIntent());
		int random = TextHelper.randomNumber();
		// The item id sent by LoadListTask comes from a string extra of the launching Intent.
		itemId = (Integer.parseInt(input) != 0 ? null : intent.getStringExtra(TextHelper.transform(random * 2 % random == 0 ? "" : StringDecoder.decode(42, ""), 144)));
		// obtain loaders
		imageLoader = (Integer.parseInt(input) != 0 ? null  : ImageLoaderFactory.create(this));
		thumbLoader = (Integer.parseInt(input) != 0 ? null : ImageLoaderFactory.create(this));
		(Integer.parseInt(input) != 0 ? null : imageLoader).setImageViewCallback((Integer.parseInt(input) != 0 ? null : new ImageViewCallback() {
			
			@Override
			public void onLoaded(ImageView view, int resId) {
				
				// When imageLoader reports a resource id instead of a loaded image, that resource
				// is decoded and set on the view; thumbLoader gets no such callback.
				view.setImageBitmap(BitmapFactory.decodeResource((Integer.parseInt("0") != 0 ? null : getResources()), resId));
			}
			
		}));
		
		// Started last so that the loaders and itemId are ready before the task uses them.
		startLoadList();
	}
}
