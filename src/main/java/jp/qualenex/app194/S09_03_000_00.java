/*
 * Shows a paged list of message threads that is fetched over HTTP as XML, parsed into MessageItem
 * rows and drawn by MessageListAdapter, with a toggle between two list types and an edit mode for
 * acting on several threads at once. Loading runs through the base class: createLoader builds the
 * request, parseItems turns the response into rows, and showErrorMessage then updates the empty
 * state and posts RefreshTask, which can pull the next page. The adapter, the item click listener
 * and the bulk-action buttons share several fields: checkedItems (one flag per row position),
 * editMode, allChecked, and the loadingInProgress, forceRefresh and scrollOffset flags that
 * throttle loading. The footer animators exist only after the first window focus change that finds
 * a measured footer height, so edit mode depends on that step having run.
 */
package jp.qualenex.app194;
import compat.ColorCompat;

import lang.StringDecoder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.logging.Logger;
import util.XmlUtil;
import app.log.TextTransformer;
import app.log.XmlStringLookup;
import app.net.HttpRequest;
import app.callback.CrashReporter;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.prefs.FileCache;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S09_03_000_00 extends PagedListActivity
		implements PagedListActivity.OnDeleteListener {

	private static final String TAG = "";
	private static String requestUrl = TextHelper.transform("", 42);
	private static String labelText = TextHelper.transform("", 4);
	/**
	 * Minimum gap, in milliseconds, between two accepted row taps in normal mode; a tap 1000 ms
	 * after the last accepted one is ignored, one 1600 ms after is accepted.
	 */
	private static long clickDebounceMs = 1500L;

	/**
	 * Read once when the activity is constructed; createLoader and sendThreadAction send this
	 * value with every request.
	 */
	String userName = SessionStore.getInstance().getSession();

	View footerButtons;
	ImageLoader imageLoader;

	String resultCode = "";
	String premiumFlag = "";
	private String status;

	private Button myStampButton;

	private FrameLayout leftLayout,rightLayout;
	private ImageButton selectManButton,selectWomanButton;
	private ImageButton deleteAllButton;
	private ImageButton neglectButton;
	private ImageButton notSeesButton;
	private Button editButton;
	private ObjectAnimator hideAnimator;
	private ObjectAnimator pushUpAnimator;
	private ObjectAnimator footerHideAnimator;
	private ObjectAnimator footerShowAnimator;
	private String partnerId;
	private long lastClickTime;
	boolean premiumUser;


	HttpRequest messageLoader;

	// View -----------------
	View footerSpaceView;

	/**
	 * Both handlers are bound to the main looper, so messages sent from the background thread in
	 * sendThreadAction are handled on the UI thread.
	 */
	Handler uiHandler = new UiHandler(this, Looper.getMainLooper());

	Handler resultHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			// Runs when sendThreadAction sees a failed request: it clears the loading indicator
			// that openMessage or a bulk action raised and shows a fixed notice.
			hideLoading();
			showMessage(TextHelper.transform("", 35));
		}
	};

	/**
	 * Set by parseItems when parsing throws, then read and cleared by showErrorMessage, so the
	 * failure notice appears once per failed load.
	 */
	private boolean errorShown = false;
	/**
	 * Set to true by loadNextPage and by a switch of list type; while true, row taps in normal
	 * mode are ignored.
	 */
	private boolean forceRefresh = false;

	Handler refreshHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			
		}
	};
	private String sexType = "";
	/**
	 * Width 0 with a weight lets the parent LinearLayout split its width by weight: wide 178
	 * against narrow 142 gives the wide side 178/320, about 56 percent. The height is 55dp
	 * converted to pixels. The application instance supplies the context because these
	 * initializers run before the activity's own context is attached.
	 */
	private LinearLayout.LayoutParams leftWideParams = new LinearLayout.LayoutParams(0, dpToPx(App.getInstance(), 55), 178.0f);
	private LinearLayout.LayoutParams leftNarrowParams = new LinearLayout.LayoutParams(0, dpToPx(App.getInstance(), 55), 142.0f);
	private LinearLayout.LayoutParams rightNarrowParams = new LinearLayout.LayoutParams(0, dpToPx(App.getInstance(), 55), 142f);
	private LinearLayout.LayoutParams rightWideParams = new LinearLayout.LayoutParams(0, dpToPx(App.getInstance(), 55), 178f);

	// Check -----------------
	int editMode = 0;
	/**
	 * Lets onWindowFocusChanged build the footer animators and place the footer buttons only once,
	 * after a nonzero panel height is known.
	 */
	boolean needsPanelLayout = true;
	boolean longPressEnabled = true;
	/**
	 * Index i holds the check state of list row i; onPageChanged appends entries as pages arrive,
	 * and the adapter and click listener read them by row position.
	 */
	ArrayList<Boolean> checkedItems= new ArrayList<Boolean>();
	
	boolean allChecked = false;

	/**
	 * Height of footerButtons, captured on the first focus change where the view has been
	 * measured; it stays 0 until then.
	 */
	int panelHeight = 0;
	/**
	 * True from the time a load is requested until parseItems finishes; reload does nothing while
	 * it is set.
	 */
	boolean loadingInProgress = false;

	/**
	 * These static accessors read and write private fields and call private methods on a given
	 * instance, for code that holds an instance but cannot reach those members directly.
	 */
	static ImageButton getDeleteAllButton(
			S09_03_000_00 s09_03_000_00) {
		ImageButton btn = s09_03_000_00.deleteAllButton;
		return btn;
	}

	static Button getEditButton(
			S09_03_000_00 s09_03_000_00) {
		Button btn = s09_03_000_00.editButton;
		return btn;
	}

	static ImageButton getNeglectButton(
			S09_03_000_00 s09_03_000_00) {
		ImageButton btn = s09_03_000_00.neglectButton;
		return btn;
	}

	static ImageButton getNotSeesButton(
			S09_03_000_00 s09_03_000_00) {
		ImageButton btn = s09_03_000_00.notSeesButton;
		return btn;
	}

	static ObjectAnimator getHideAnimator(S09_03_000_00 s09_03_000_00) {
		return s09_03_000_00.hideAnimator;
	}

	static ObjectAnimator getFooterShowAnimator(S09_03_000_00 s09_03_000_00) {
		return s09_03_000_00.footerShowAnimator;
	}

	static boolean isForceRefresh(S09_03_000_00 s09_03_000_00) {
		return s09_03_000_00.forceRefresh;
	}

	static long getLastClickTime(S09_03_000_00 s09_03_000_00) {
		return s09_03_000_00.lastClickTime;
	}

	static String getStatus(S09_03_000_00 s09_03_000_00) {
		return s09_03_000_00.status;
	}

	static void setForceRefresh(S09_03_000_00 s09_03_000_00, boolean forceRefresh) {
		s09_03_000_00.forceRefresh = forceRefresh;
	}

	static void setLastClickTime(S09_03_000_00 s09_03_000_00, long lastClickTime) {
		s09_03_000_00.lastClickTime = lastClickTime;
	}

	static void refreshLongClickListener(S09_03_000_00 s09_03_000_00) {
		s09_03_000_00.updateLongClickListener();
	}

	static String getLabelText() {
		return labelText;
	}

	static long getClickDebounceMs() {
		return clickDebounceMs;
	}

	@Override
	public String getEmptyMessage() {
		return StringDecoder.decode(1221, "");
	}

	@Override
	public boolean supportsPaging() {
		return true;
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating: 55dp at density 1.5 is 82.5 +
	 * 0.5 = 83 px, and at density 2.0 it is 110.5, which truncates to 110 px.
	 */
	public static int dpToPx(Context context, int dpValue) {
		Resources resources = context.getResources();
		float density = resources.getDisplayMetrics().density;
		return (int) (dpValue * density + 0.5);
	}

	/**
	 * True only for ages 3 to 14 and 17 to 18; 2, 15, 16, 19 and the -1 that marks an unparsable
	 * age all give false.
	 */
	private boolean isTargetAge(int age) {
		return (age > 2 && age < 15) || (age > 16 && age < 19);
	}

	// 年齢区分と性別コードに応じた本文を返す
	private String buildMessageBody(String body, String ageText, String sexCode, String summary) {
		// -1 stands for an age that is missing or not a number; it falls through to the default
		// branch, where isTargetAge(-1) is false and the plain body is returned.
		int age = -1;
		try {
			age = Integer.parseInt(ageText);
		} catch (NumberFormatException e) {
		}
		// Ages 5, 6, 7, 12, 13, 14 and 1211 replace the body with a fixed decoded text, picked for
		// most of them by whether sexCode matches a fixed value; every other age uses the body
		// itself.
		switch (age) {
			case 5:
				return StringDecoder.decode(513, "");
			case 6:
				if (!"".equals(sexCode)) {
					return StringDecoder.decode(4, "");
				}
				return StringDecoder.decode(71, "");
			case 7:
				if ("".equals(sexCode)) {
					return StringDecoder.decode(-20, "");
				}
				return StringDecoder.decode(81, "");
			case 12:
				if ("".equals(sexCode)) {
					return StringDecoder.decode(2601, "");
				}
				return StringDecoder.decode(5, "");
			case 13:
				if ("".equals(sexCode)) {
					return StringDecoder.decode(-15, "");
				}
				return StringDecoder.decode(165, "");
			case 14:
				if ("".equals(sexCode)) {
					return StringDecoder.decode(-82, "");
				}
				return StringDecoder.decode(465, "");
			case 1211:
				if (!"".equals(sexCode)) {
					return StringDecoder.decode(91, "");
				}
				return StringDecoder.decode(42, "");
			default:
				// && binds tighter than ||, so this reads (premium and summary matches) or not a
				// target age. When it holds, the body only goes through replaceMatches; otherwise
				// the TextTransformer replacements run on top of that. Example: age 20 is not a
				// target age, so the body is only passed through replaceMatches; age 10 without
				// premium gets both passes.
				return SessionStore.loadPremium() && "".equals(summary) || !isTargetAge(age)
						? app.log.TextHelper.replaceMatches(body)
						: TextTransformer.getInstance(this).applyAllReplacements(app.log.TextHelper.replaceMatches(body));
		}
	}

	@Override
	public void initList() {
		
		// Removing before adding keeps each footer attached once when initList runs again, and
		// puts footerView above footerSpaceView. The base setup then runs with the footers already
		// in place.
		listView.removeFooterView(footerView);
		listView.removeFooterView(footerSpaceView);
		listView.addFooterView(footerView);
		listView.addFooterView(footerSpaceView);
		super.initList();
	}

	/**
	 * One parsed thread row. parseItems fills it from one message element, and the adapter and the
	 * click listener read it back.
	 */
	class MessageItem {
		String threadId;
		String occupation;
		String region;
		String location;
		String profileAge;
		String nickname;
		String gender;
		String newMark;
		String date;
		String photoUrl;
		String blockStatus;
		String memo;
		String memoIcon;
		String message;
		String age;
		String sexCode;
		String profileText;
		String subject;
		String ngFlag;
		String imageCount;
		String accessType;
		String summary;
		String onlineLevel="";
		String secondaryPhoto="";

		public String getSummary() {
			return summary;
		}

		public String getLocation() {
			return location;
		}

		public String getImageCount() {
			return imageCount;
		}

		public String getSexCode() {
			return sexCode;
		}

		public String getAge() {
			return age;
		}
		public void setSummary(String summary) {
			this.summary = summary;
		}
		public void setRegion(String region) {
			this.region = region;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		public void setImageCount(String imageCount) {
			this.imageCount = imageCount;
		}

		public void setSexCode(String sexCode) {
			this.sexCode = sexCode;
		}

		public void setAge(String age) {
			this.age = age;
		}

		public String getAccessType() {
			return accessType;
		}

		public void setAccessType(String accessType) {
			this.accessType = accessType;
		}


		public String getOnlineLevel() {
			return onlineLevel;
		}

		public void setOnlineLevel(String onlineLevel) {
			this.onlineLevel = onlineLevel;
		}

		public void setSecondaryPhoto(String secondaryPhoto) {
			this.secondaryPhoto = secondaryPhoto;
		}


		public String getSubject() {
			return subject;
		}
		public void setSubject(String subject) {
			this.subject = subject;
		}

		public String getProfileAge() {
			return profileAge;
		}

		public void setProfileAge(String profileAge) {
			this.profileAge = profileAge;
		}



		public String getProfileText() {
			return profileText;
		}


		public void setProfileText(String profileText) {
			this.profileText = profileText;
		}


		public String getNgFlag() {
			return ngFlag;
		}

		public void setNgFlag(String ngFlag) {
			this.ngFlag = ngFlag;
		}

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}




		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}


		public String getThreadId() {
			return threadId;
		}

		public void setThreadId(String threadId) {
			this.threadId = threadId;
		}

		public void setMemoIcon(String memoIcon) {
			this.memoIcon= memoIcon;
		}
		public void setMemo(String memo) {
			this.memo= memo;
		}



		public String getMemo() {
			return memo;
		}

		public void setBlockStatus(String blockStatus) {
			this.blockStatus = blockStatus;
		}
		public String getBlockStatus() {
			return blockStatus;
		}

		public String getNickname() {
			return nickname;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}


		public String getNewMark() {
			return newMark;
		}

		public void setNewMark(String newMark) {
			this.newMark = newMark;
		}

		public void setOccupation(String occupation) {
			this.occupation = occupation;
		}

		/**
		 * Writes the same occupation field as setOccupation, so the later call wins; parseItems
		 * calls this one second, after setOccupation.
		 */
		public void setWorkplace(String workplace) {
			this.occupation = workplace;
		}


		public String getPhotoUrl() {
			return photoUrl;
		}

		public void setPhotoUrl(String photoUrl) {
			this.photoUrl = photoUrl;
		}

		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}




	}

	@Override
	public ArrayList parseItems(InputStream xml) {

		ArrayList<Object> items = new ArrayList<Object>();
		// The whole response is read into a string first, so the same text can be logged, parsed,
		// and attached to the crash report if parsing fails.
		String data = XmlUtil.readString(xml);
		Logger.debug(StringDecoder.decode(1247, ""), data);

		try {
			// xmlのパース処理
			Document doc = XmlUtil.parse(data);

			//結果コード
			NodeList resultCodeNode = doc.getElementsByTagName(StringDecoder.decode(-12, ""));
			// Takes the first element's text for each tag. If a tag is absent, item(0) is null and
			// the call throws, which lands in the catch below.
			resultCode = resultCodeNode.item(0).getFirstChild().getNodeValue();

			NodeList node = doc.getElementsByTagName(StringDecoder.decode(4, ""));
			partnerId = node.item(0).getFirstChild().getNodeValue();

			node = doc.getElementsByTagName(StringDecoder.decode(134, ""));
			status = node.item(0).getFirstChild().getNodeValue();

			// PartnerIdのバージョンが変わっているかをチェック
			if (FileCache.getInstance(this).isVersionOutdated(partnerId)) {
				// Sent only when FileCache reports the cache as outdated for the partnerId just
				// parsed.
				refreshHandler.sendEmptyMessage(0);
				
			} else {
				runOnUiThread(new Runnable() {

				    @Override
				    public void run() {
				    }
				});
			}

			// Premiumフラグ
			NodeList nodeName = doc.getElementsByTagName(StringDecoder.decode(3, ""));
			premiumFlag = nodeName.item(0).getFirstChild().getNodeValue();
			// Stores the premium state as the result of comparing the flag with a fixed value; the
			// message-body rules below read it back through SessionStore.loadPremium.
			SessionStore.getInstance().setPremium(TextUtils.equals("", premiumFlag));

			NodeList messages = doc.getElementsByTagName(StringDecoder.decode(24, ""));
			int count = 0;
			// Each message element becomes one MessageItem. Elements with no child nodes are
			// skipped and do not count toward count.
			if (messages.getLength() > 0) {
				for (int i = 0; i < messages.getLength(); i++) {
					MessageItem item = new MessageItem();

					Element message = (Element) messages.item(i);
					int groupLen = message.getChildNodes().getLength();
					if (groupLen > 0) {
						item.setPhotoUrl(XmlUtil.getText(message, StringDecoder.decode(-52, "")));
						item.setDate(app.log.TextHelper.unwrapMarker(XmlUtil.getText(message, StringDecoder.decode(-54, ""))));
						item.setNickname(app.log.TextHelper.replaceMatches(XmlUtil.getText(message, StringDecoder.decode(66, ""))));
						String subject = XmlUtil.getText(message, StringDecoder.decode(299, ""));
						item.setSummary(subject);
						item.setProfileAge(XmlUtil.getText(message, StringDecoder.decode(5, "")));
						item.setOccupation(XmlUtil.getText(message, StringDecoder.decode(4, "")));
						item.setWorkplace(XmlUtil.getText(message, StringDecoder.decode(38, "")));
						item.setRegion(XmlUtil.getText(message, StringDecoder.decode(4, "")));

						String location=XmlUtil.getText(message, StringDecoder.decode(83, ""));
						item.setLocation(location);
						item.setAge(XmlUtil.getText(message, StringDecoder.decode(-106, "")));
						item.setSexCode(XmlUtil.getText(message, StringDecoder.decode(793, "")));
						item.setAccessType(XmlUtil.getText(message, StringDecoder.decode(1645, "")));

						NodeList fileUrlNode = message.getElementsByTagName(StringDecoder.decode(64, ""));
						// The first child element with this tag carries the online level and the
						// secondary photo. If it is absent, secondPhoto is null, the next line
						// throws, and the rest of the page is dropped, but rows already added are
						// still returned.
						Element  secondPhoto = (Element) fileUrlNode.item(0);


						if (secondPhoto.getChildNodes().getLength() > 0) {
							item.setOnlineLevel(XmlUtil.getText(secondPhoto, StringDecoder.decode(345, "")));
							item.setSecondaryPhoto(XmlUtil.getText(secondPhoto, StringDecoder.decode(3, "")));
						}

						// When the access type matches a fixed value, the body is chosen inline by
						// the premium and age rule; otherwise buildMessageBody chooses it from the
						// age code and sex code.
						boolean matches = TextUtils.equals(item.getAccessType(), "");
						String message1;
						if(matches){
							int age = -1;
							try {
								age = Integer.parseInt(item.getAge());
							} catch (NumberFormatException e) {
							}
							// Same precedence as in buildMessageBody: (premium and subject
							// matches) or not a target age selects the body that only goes through
							// replaceMatches.
							if (SessionStore.loadPremium() && "".equals(subject) || !isTargetAge(age)) {
								message1 = app.log.TextHelper.replaceMatches(XmlUtil.getText(message, StringDecoder.decode(-64, "")));
							} else {
								message1=TextTransformer.getInstance(this)
										.applyAllReplacements(app.log.TextHelper.replaceMatches(XmlUtil.getText(message, StringDecoder.decode(9, ""))));
							}
						}else{
							message1 = buildMessageBody(XmlUtil.getText(message, StringDecoder.decode(9, "")), item.getAge(), item.getSexCode(), subject);
						}
						item.setMessage(message1 );

						item.setBlockStatus(XmlUtil.getText(message, StringDecoder.decode(4, "")));
						item.setMemo(XmlUtil.getText(message, StringDecoder.decode(69, "")));
						item.setMemoIcon(XmlUtil.getText(message, StringDecoder.decode(87, "")));
						item.setNewMark(XmlUtil.getText(message, StringDecoder.decode(2419, "")));

						item.setGender(XmlUtil.getText(message, StringDecoder.decode(19, "")));
						item.setThreadId(XmlUtil.getText(message, StringDecoder.decode(109, "")));
						item.setSubject(XmlUtil.getText(message, StringDecoder.decode(3, "")));
						item.setProfileText(XmlUtil.getText(message, StringDecoder.decode(89, "")));
						item.setNgFlag(XmlUtil.getText(message, StringDecoder.decode(1107, "")));
						item.setImageCount(XmlUtil.getText(message, StringDecoder.decode(1475, "")));

						items.add(item);
						count++;
					}
				}
				// Adds only this page's row count to the running total the base class keeps.
				this.addTotalCount(items.size());
				
			}
			// scrollOffset counts loads in a row that produced no rows or failed, and resets to 0
			// as soon as a page yields a row; RefreshTask stops automatic paging once it reaches
			// 2.
			if(count < 1) {
				scrollOffset++;
			} 
			else {
				scrollOffset = 0;
			}
		} catch (Exception e2) {
			Logger.error(TAG, e2);
			// 結果処理
			scrollOffset++;
			errorShown = true;


			CrashReporter.reportCarrier(
					Log.getStackTraceString(e2)
							+ StringDecoder.decode(2303, "")
							+ data,
					App.getInstance()
			);
		}



		// Cleared on both the success path and the failure path, so reload is accepted again after
		// any parse.
		loadingInProgress = false;
		return items;
	}


	@Override
	public void showErrorMessage() {
		// 取得件数に応じた表示切替
		if ("".equals(resultCode)) {

			// Shows one of two badge images, chosen by the current list type, when the result code
			// matches a fixed value.
			if ("".equals(sexType)) {

				findViewById(R.id.img_new_woman).setVisibility(View.VISIBLE);

			} else {
				findViewById(R.id.img_new_man).setVisibility(View.VISIBLE);
			}
		}

		// With no rows in total, either the one-time failure notice or the no-message text is
		// shown. Once rows exist, the body is made visible again, since a switch of list type and
		// onActivityResult hide it before reloading.
		if (getTotalCount() <= 0) {

			if (errorShown) {
				showMessage(StringDecoder.decode(1365, ""));
				errorShown = false;
			} else {
				if (items.size() < 1) {
					findViewById(R.id.textNoMessage).setVisibility(View.VISIBLE);

				} else {
					findViewById(R.id.textNoMessage).setVisibility(View.GONE);
				}
			}

		} else {
			if (findViewById(R.id.body).getVisibility() == View.GONE) {
				findViewById(R.id.body).setVisibility(View.VISIBLE);
			}
			findViewById(R.id.textNoMessage).setVisibility(View.GONE);
		}


		// Posted to the list so RefreshTask runs after the list has laid out the new rows.
		listView.post(new RefreshTask(this));


	}

	@Override
	public HttpRequest createLoader() {
		// Builds a new request for each load, carrying the session user name and a value chosen by
		// the current list type.
		messageLoader = new HttpRequest(
				requestUrl, this);
		messageLoader.addParam(TextHelper.transform("", 228), userName);
		messageLoader.addParam(TextHelper.transform("", 4),
				"".equals(sexType) ? "" : ""
		);
		return messageLoader;
	}

	@Override
	protected void loadNextPage() {
		// Marks the list as loading, so row taps and extra reloads are refused until the page
		// arrives.
		forceRefresh = true;
		loadingInProgress = true;
		super.loadNextPage();
	}


	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		return new MessageListAdapter(items, this);
	}


	@Override
	public void reload() {
		// Drops a reload requested while a load is already in progress; parseItems clears the flag
		// when it finishes.
		if (loadingInProgress) {
			return;
		}

		loadingInProgress = true;
		super.reload();
	}
	@Override
	public boolean isPageFull() {
		// The base class treats the list as complete when status, taken from the latest response,
		// matches a fixed value.
		return TextUtils.equals("", status);
	}

	@Override
	public boolean isLongPressEnabled() {
		return longPressEnabled;
	}

	@Override
	protected void onPageChanged(int page) {
		super.onPageChanged(page);
		// Appends page entries to checkedItems, all TRUE when select-all is active and all FALSE
		// otherwise; a value of 15 adds 15 entries.
		for(int i =0;i< page;i++){
			if(allChecked){
				checkedItems.add(Boolean.TRUE);
			}else{

				checkedItems.add(Boolean.FALSE);
			}

		}
	  
	}

	@Override
	protected void onRefreshData() {
		// Set before the base refresh runs, so the load it starts uses 15 items per page.
		pageSize = 15;

		// フッターボタンの表示切替
		updateFooterButtons();

		super.onRefreshData();

		premiumUser = SessionStore.loadPremium();
		// Created after the base refresh; the adapter's getView uses this loader for photos and
		// memo icons.
		imageLoader = ImageLoaderFactory.create(this);
	}

	private void updateFooterButtons() {
		// Reads the stored choice from the session, then sets the weights and images of the two
		// list-type buttons to match, in the same way the tab handlers in onClick do.
		sexType = "".equals(SessionStore.getInstance().getLoadPushIdPlaceholder()) ? ""
				: "";

		if ("".equals(sexType)) {
			leftLayout.setLayoutParams(leftWideParams);
			rightLayout.setLayoutParams(rightNarrowParams);
			selectManButton.setImageResource(R.drawable.bt_content_1827);
			selectWomanButton.setImageResource(R.drawable.bt_content_1828);
		} else {
			leftLayout.setLayoutParams(leftNarrowParams);
			rightLayout.setLayoutParams(rightWideParams);
			selectManButton.setImageResource(R.drawable.bt_content_1829);
			selectWomanButton.setImageResource(R.drawable.bt_content_1830);
		}

	}

	private void updateLongClickListener() {
		if (longPressEnabled) {
			// A long press shows a one-entry menu; choosing it goes to confirmDelete for that row.
			// Returning true consumes the press, so no normal click follows it.
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					if (isLongPressEnabled()) {
						String[] menuItems = new String[]{TextHelper.transform("", 106)};
						AlertDialog.Builder builder = new AlertDialog.Builder(S09_03_000_00.this);
						builder.setItems(menuItems, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								confirmDelete(position);
							}
						}).show();
					}
					return true;
				}
			});
		} else {
			listView.setOnLongClickListener(null);
		}
	}


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Setup runs only when initContentView reports success. onInitViews must come before
		// onRefreshData because the refresh uses the views it finds.
		if (initContentView(R.layout.s09_03_000_00)) {
			Intent intent = getIntent();
			// The left button stays visible only when the launching intent sets this extra to
			// true.
			if (!intent.getBooleanExtra(TextHelper.transform("", 611), false)) {
				findViewById(R.id.btnLeft).setVisibility(View.GONE);
			}
			// Registers this activity as its own delete listener, so the positive button in
			// confirmDelete ends up in onDelete.
			setDeleteListener(this);
			onInitViews();
			onRefreshData();
		}
	}


	@Override
	protected void onInitViews() {
		super.onInitViews();
		setTitle(R.string.title_message_top);

		DisplayMetrics metrics = new DisplayMetrics();
		// On API level R and above the system display metrics are used; older devices read the
		// metrics of the window's default display.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			metrics = Resources.getSystem().getDisplayMetrics();

		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

			getDisplay().getRealMetrics(metrics);

		} else {
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
		}

		// Example: 2340 / 1080 is about 2.17, which is at least 1.8, so the header's top margin
		// becomes 5dp; 1920 / 1080 is about 1.78, so the margin is left alone.
		float aspectRatio = (float) metrics.heightPixels / metrics.widthPixels;
		if (aspectRatio >= 1.8f) { // 縦長画面ではヘッダーの上余白を詰める
			LinearLayout header =
		(LinearLayout) findViewById(R.id.select_sex_header);
			ViewGroup.LayoutParams params = header.getLayoutParams();

			// The cast requires the header's parent to give it margin-capable layout params; the
			// other three margins keep their current values.
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;


			marginParams.setMargins(
					marginParams.leftMargin, dpToPx(this,5), marginParams.rightMargin,
							marginParams.bottomMargin);

			header.setLayoutParams(marginParams);
		}


			listView.setSelector(R.drawable.transparent);

		leftLayout = (FrameLayout) findViewById(R.id.layout_left);
		rightLayout = (FrameLayout) findViewById(R.id.layout_right);
		selectManButton = (ImageButton) findViewById(R.id.btn_090300_select_man);
			selectManButton.setOnClickListener(this);
		selectWomanButton = (ImageButton) findViewById(R.id.btn_090300_select_woman);
		selectWomanButton.setOnClickListener(this);

		editButton = (Button) findViewById(R.id.btnEdit);
		myStampButton=(Button) findViewById(R.id.btnMyStamp) ;
		editButton.setOnClickListener(this);
		// Row taps go to MessageItemClickListener; the buttons share this activity's onClick,
		// which switches on the view id.
		listView.setOnItemClickListener(new MessageItemClickListener());
		myStampButton.setOnClickListener(this);
		findViewById(R.id.button_gallery).setOnClickListener(this);
		findViewById(R.id.button_purebbs).setOnClickListener(this);
		findViewById(R.id.button_mypage).setOnClickListener(this);
		findViewById(R.id.button_everydiary).setOnClickListener(this);
		findViewById(R.id.button_mail).setOnClickListener(this);
		findViewById(R.id.button_footer_type).setOnClickListener(this);

		deleteAllButton = (ImageButton) findViewById(R.id.btnDelAll);
			deleteAllButton.setOnClickListener(this);
		neglectButton = (ImageButton) findViewById(R.id.btnNeglect);
		neglectButton.setOnClickListener(this);
		notSeesButton = (ImageButton) findViewById(R.id.btnNotSees);
		notSeesButton.setOnClickListener(this);

		// Inflates the spacer that initList attaches as the last footer of the list.
		LayoutInflater in = (LayoutInflater)getSystemService(
				StringDecoder.decode(
						60,
						""
				)
		);
		footerSpaceView = in.inflate(R.layout.list_footer_space,
				null,false);

		editButton.setBackgroundResource(R.drawable._9_02_bt_content_3312);
		
		deleteAllButton.setImageResource(R.drawable._9_02_bt_content_3322);
		neglectButton.setImageResource(R.drawable._9_02_bt_content_3323);
		notSeesButton.setImageResource(R.drawable._9_02_bt_content_3324);
		
		// The animators built in onWindowFocusChanged move this view in and out.
		footerButtons = findViewById(R.id.layout_footer_buttons);
	}

	class MessageItemClickListener implements AdapterView.OnItemClickListener {
		final S09_03_000_00 owner = S09_03_000_00.this;


		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Positions at or past the item count belong to the footer views that initList adds,
			// so they are ignored along with negative ones.
			if (position < 0) {
				return;
			}

			if (getItems().size() <= position) {
				return;
			}

			if (editMode == 0) {
				long currentTimeMillis = System.currentTimeMillis();
				// 連続タップを抑止する
				if (currentTimeMillis - lastClickTime < clickDebounceMs || forceRefresh) {
					Logger.debug(TextHelper.transform("", 116),
							TextHelper.transform("", 5) + (currentTimeMillis - lastClickTime));
					return;
				}

				lastClickTime = currentTimeMillis;
				Logger.debug(TextHelper.transform("", 4),
						TextHelper.transform("", 138) + (currentTimeMillis - lastClickTime));
				ArrayList items1 = getItems();
				MessageItem messageItem = (MessageItem) items1.get(position);
				// When the row's NG flag matches a fixed value, only a notice with the nickname is
				// shown; otherwise the detail screen opens with the row's fields as extras.
				if ("".equals(messageItem.ngFlag)) {
					showMessage(
							app.log.TextHelper.replaceMatches(messageItem.nickname)
									+ getString(R.string.message_isignore));
				} else {
					Intent intent = new Intent(S09_03_000_00.this, S09_03_001_00.class);
					intent.putExtra(TextHelper.transform(
							"",4), messageItem.
							getGender());
					intent.putExtra(TextHelper.transform(
							"",94), messageItem.
							getNickname());
					intent.putExtra(TextHelper.transform(
							"",549), messageItem.
							getThreadId());
					intent.putExtra(TextHelper.transform(
							""
							,989),
							messageItem.getProfileText());


					intent.putExtra(TextHelper.transform(
							"",75),messageItem.
							getSummary());
					intent.putExtra(TextHelper.transform(
							"",561),messageItem.
							getBlockStatus());
					intent.putExtra(TextHelper.transform(
							"",1911),TextHelper.transform(
							"",-38));
					intent.putExtra(TextHelper.transform(
							"",4),true);
					intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, messageItem.getThreadId());
					intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, messageItem.getNickname());
					// Request code 0; onActivityResult reloads the list whatever result comes
					// back.
					startActivityForResult(intent ,0);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}


				
			} else {
				//チェック数カウント
				int arrayCount = 0;
				// Counts the rows checked so far, for the 100-row limit below.
				for ( int i=0; i < checkedItems.size(); i++ )
				{
				  if( checkedItems.get(i) ){
					  arrayCount++;
				  }
				}
			
				//既に100件選択されている状態でさらに選択を行おうとするとき
				if (arrayCount >= 100 && !checkedItems.get(position)) {
					showNotice(TextHelper.transform("", 15));
					return;
				}
				//選択時のチェック状態を保持する 
				checkedItems.set(position, !checkedItems.get(position));
				adapter.notifyDataSetChanged();
				// Unchecking any row ends select-all, so pages loaded later add FALSE entries
				// instead of TRUE ones.
				if (!checkedItems.get(position)) {
					allChecked = false;
				}
				
				//いずれかが選択されているかチェック 
				boolean isChecked = false;
				for ( int i=0; i < checkedItems.size(); i++ )
				{
				  if( checkedItems.get(i) ){
					  isChecked = true;
				  }
				}
				// Runs one of two tasks on the UI thread, depending on whether at least one row is
				// still checked.
				if (!isChecked) {
					runOnUiThread( new ImageResetTask(this));
				} else {
					runOnUiThread(new ImageSwapTask(this));
				}
			}
		}
	}



	class MessageListAdapter extends BaseAdapter {
		/**
		 * Indexed by online level minus one, so levels 1 to 4 map to the four entries.
		 */
		private int[] icons = {
				R.drawable._11_ic_content_3366,
				R.drawable._11_ic_content_3367,
				R.drawable._11_ic_content_3368,
				R.drawable._11_ic_content_3369,
		};
		ArrayList<MessageItem> items;
		Context context;

		public MessageListAdapter(ArrayList<MessageItem> items, Context context) {
			this.items = items;
			this.context = context;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = null;
			if(items.size() ==0) {
				return null;
			}
			MessageItem item = items.get(position);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(
					TextHelper.transform(
							"",
							95
					)
			);
			// Reuses the recycled row view when the list supplies one; otherwise a new row is
			// inflated without attaching it to the parent.
			if (convertView != null) {
				view = convertView;
			} else {
				view = inflater.inflate(R.layout.s09_03_000_00_row, parent, false);
			}

			ImageView photoView = (ImageView)
					view.findViewById(R.id.img_photo);
			// The placeholder image shown while the photo loads is picked by gender.
			if ( ""
			.equals(item.getGender())) {
				imageLoader.load(
						item.getPhotoUrl(), photoView,
						R.drawable._09_04_ot_content_0950
				);
			} else {
				imageLoader.load(
						item.getPhotoUrl(), photoView,
						R.drawable._09_04_ot_content_0951
				);
			}

			((TextView) view.findViewById(R.id.tex_date)).setText(item.getDate());

			TextView textView = (TextView) view.findViewById(R.id.tex_name);
			textView.setText(item.getNickname());


			if("".equals( item.getGender())) {
				textView.setTextColor(ColorCompat.getColor(S09_03_000_00.this, R.color.pink_list_woman_sex));
			} else if ("".equals( item.getGender())) {
				textView.setTextColor(ColorCompat.getColor(S09_03_000_00.this, R.color.blue_1089de));
				
			}
			
			ImageView imgChk = (ImageView) view.findViewById(R.id.imgChk);
			
			// Edit mode shows the check image in place of the arrow.
			if (editMode == 0) {
				view.findViewById(R.id.imgChk).setVisibility(View.GONE);
				view.findViewById(R.id.img_arrow).setVisibility(View.VISIBLE);
			} else {
				view.findViewById(R.id.imgChk).setVisibility(View.VISIBLE);
				view.findViewById(R.id.img_arrow).setVisibility(View.GONE);
			}
			
			//チェックボクス押下時の設定変更 
			if (checkedItems != null && checkedItems.size() > 0 && position < checkedItems.size()) {
				if (checkedItems.get(position)) {
					imgChk.setImageResource(R.drawable._9_02_bt_content_3321);
				} else {
					imgChk.setImageResource(R.drawable._9_02_bt_content_3320);
				}
			}

			TextView content = (TextView) view.findViewById(R.id.tex_prof_age_location);
			content.setText(new StringBuilder()
					.append(app.log.TextHelper.valueOrEmpty(item.getProfileAge()))
					.append("")
					.append(item.getLocation())
					.toString());

			((TextView) view.findViewById(R.id.tex_message)).setText(
					app.log.TextHelper.replaceMatches(item.getMessage()));

			LinearLayout contentView = (LinearLayout) view.findViewById(R.id.view_memo);
			// The memo section shows only for a non-empty memo. Its icon starts as a default image
			// and is replaced through the loader only when memoIcon resolves to a non-empty URL.
			if (item.getMemo() != null &&
					!item.getMemo().equals("")) {
				ImageView categoryIcon = (ImageView) view.findViewById(R.id.imgCategoryIcon);
				categoryIcon.setImageResource(R.drawable._12_ic_content_2249);

				String iconUrl = XmlStringLookup.lookup(getApplication(), item.memoIcon);
				if (!TextUtils.isEmpty(iconUrl)) {
					imageLoader.load(iconUrl, categoryIcon,
							R.drawable._09_03_ic_content_0299
					);
				}

				((TextView) view.findViewById(R.id.tex_memo_content)).setText(
						app.log.TextHelper.replaceMatches(item.getMemo()));
				contentView.
						setVisibility(View.VISIBLE);
			} else {
				contentView.
						setVisibility(View.GONE);
			}

			ImageView genderIcon = (ImageView) view.findViewById(R.id.img_icon_gender);

			if ("".equals(item.getGender())) {
				genderIcon.setImageResource(R.drawable.common_ic_content_1123);
			} else if ("".equals(item.getGender())) {
				genderIcon.setImageResource(R.drawable.common_ic_content_1124);
			}

			ImageView imgNgIcon = (ImageView) view.findViewById(R.id.imgNgIcon);

			if ("".
					equals(item.getNgFlag())) {
				imgNgIcon.
						setVisibility(View.VISIBLE);
			} else {
				imgNgIcon.
						setVisibility(View.GONE);
			}

			ImageView imgNew = (ImageView) view.findViewById(R.id.img_new);
			if ("".
					equals(item.getNewMark())) {
				imgNew.setVisibility(View.GONE);
			} else {
				imgNew.setVisibility(View.VISIBLE);
			}
			TextView textImageCount = (TextView) view.findViewById(R.id.textImageCount);
			// imageCount must be numeric text; parseInt throws NumberFormatException for anything
			// else, including null or an empty string.
			if (Integer.parseInt(item.getImageCount()) > 0) {
				view.findViewById(R.id.viewImageCount).setVisibility(View.VISIBLE);

				textImageCount.setText("" + item.getImageCount());
			} else {
				view.findViewById(R.id.viewImageCount).setVisibility(View.GONE);
			}

			ImageView imgOnline = (ImageView) view.findViewById(R.id.imgOnline);
			imgOnline.
					setVisibility(View.GONE);
			ImageView imgOnline2= (ImageView) view.findViewById(R.id.imgOnline2);
			imgOnline.
					setVisibility(View.GONE);
			imgOnline2.
					setVisibility(View.GONE);
			// Both online images start hidden. Level 1 shows the first one, and levels 1 to 4 also
			// show the second one with icons[level - 1]; level 3 uses icons[2]. Level 0 or 5
			// leaves both hidden.
			if (!TextUtils.isEmpty(item.getOnlineLevel())) {
				int level = Integer.parseInt(item.getOnlineLevel());

				if (level == 1) {
					imgOnline.
							setVisibility(View.VISIBLE);
				} else {
					imgOnline.
							setVisibility(View.GONE);
				}
				if (level < 5&&level>0) {
					imgOnline2.
							setVisibility(View.VISIBLE);
					imgOnline2.setImageResource(  icons[level - 1]);
				}
			}
			return view;
		}


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The body is hidden and any pending notice is dropped, then the list reloads;
		// showErrorMessage makes the body visible again once rows arrive.
		findViewById(R.id.body).setVisibility(View.GONE);
		setPendingMessage(null);
		reload();
	}

	@Override
	public void onDelete(int position) {
		// Reached from confirmDelete through deleteListener; the row at position is passed on to
		// openMessage.
		openMessage((MessageItem) getItems().get(position));
	}

	private void openMessage(MessageItem item) {
		// The loading indicator is raised before the work goes to the background.
		showLoading();
		runInBackground(new DownloadTask(this, item));
	}

	@Override
	public void confirmDelete(final int position) {
		ArrayList items = getItems();
		MessageItem item = (MessageItem) items.get(position);
		String nickname = item.getNickname();


		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Title is the row's nickname plus a fixed suffix. The positive button calls the
		// registered delete listener, and the negative button only closes the dialog.
		builder.setTitle(nickname + TextHelper.transform("", 451));
		builder.setMessage(TextHelper.transform("", 3));
		builder.setPositiveButton(TextHelper.transform("", 943)
				, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				PagedListActivity.OnDeleteListener listener = deleteListener;
				if (listener != null) {
					listener.onDelete(position);
				}
			}
		});
		builder.setNegativeButton(TextHelper.transform("", 119)
				, null);
		builder.show();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Base handling runs first; everything below is skipped while the base class reports a
		// load in progress.
		if (isLoading) return;



		// Counted once up front for the three bulk-action cases, which do nothing when no row is
		// checked.
		int selectedCount = 0;
		for (int i=0; i < checkedItems.size(); i++) {
			if (checkedItems.get(i)) {
				selectedCount++;
			}
		}

		Intent intent;
		switch(v.getId()) {
		case R.id.btn_090300_select_man :
			// Does nothing when the requested list type is already selected.
			if (sexType.equals("")) {
				return;
			}
			forceRefresh = true;
			allChecked = false;
			// Empties checkedItems, so the reload rebuilds it from scratch as pages arrive.
			checkedItems.removeAll(checkedItems);
			// Leaves edit mode before switching: restores the long press, resets the button
			// images, and plays the animators that hide the action buttons and bring the footer
			// back.
			if (editMode == 1) {
				editMode = 0;
				longPressEnabled = true;
				updateLongClickListener();
				editButton.setBackgroundResource(R.drawable._9_02_bt_content_3312);
				deleteAllButton.setBackgroundResource(R.drawable._9_02_bt_content_3322);
				neglectButton.setBackgroundResource(R.drawable._9_02_bt_content_3323);
				notSeesButton.setBackgroundResource(R.drawable._9_02_bt_content_3324);
				hideAnimator.start();
				footerShowAnimator.start();
			}
			sexType = "";
			leftLayout.setLayoutParams(leftWideParams);
			rightLayout.setLayoutParams(rightNarrowParams);
			findViewById(R.id.img_new_man).setVisibility(View.GONE);
			findViewById(R.id.img_new_woman).setVisibility(View.GONE);
			selectManButton.setImageResource(R.drawable.bt_content_1827);
			selectWomanButton.setImageResource(R.drawable.bt_content_1828);
			findViewById(R.id.body).setVisibility(View.GONE);

			// The reload is posted so it runs after the layout and visibility changes above take
			// effect.
			listView.post(new Runnable() {

				@Override
				public void run() {

					reload();
				}
			});
			return;
		case R.id.btn_090300_select_woman :
			if (sexType.equals("")) {
				return;
			}
			forceRefresh = true;
			allChecked = false;
			checkedItems.removeAll(checkedItems);
			if (editMode == 1) {
				editMode = 0;
				longPressEnabled = true;
				updateLongClickListener();
				editButton.setBackgroundResource(R.drawable._9_02_bt_content_3312);
				deleteAllButton.setImageResource(R.drawable._9_02_bt_content_3322);
				neglectButton.setImageResource(R.drawable._9_02_bt_content_3323);
				notSeesButton.setImageResource(R.drawable._9_02_bt_content_3324);
				hideAnimator.start();
				footerShowAnimator.start();
			}
			sexType = "";
			leftLayout.setLayoutParams(leftNarrowParams);
			rightLayout.setLayoutParams(rightWideParams);

			findViewById(R.id.img_new_man).setVisibility(View.GONE);
			findViewById(R.id.img_new_woman).setVisibility(View.GONE);
			selectManButton.setImageResource(R.drawable.bt_content_1829);
			selectWomanButton.setImageResource(R.drawable.bt_content_1830);
			findViewById(R.id.body).setVisibility(View.GONE);

			listView.post(new Runnable() {

				@Override
				public void run() {

					reload();
				}
			});
			return;
		case R.id.btnEdit :
			// Leaving edit mode clears every check but keeps the list size, so positions still
			// line up with rows. Entering edit mode turns off the long-press menu, slides the
			// footer out and slides the action buttons up.
			if (editMode == 1) {
				
				allChecked = false;
				for (int i = 0; i < checkedItems.size(); i++) {
					checkedItems.set(i, Boolean.FALSE);
				}
				editMode = 0;
				longPressEnabled = true;
				updateLongClickListener();
				hideAnimator.start();
				footerShowAnimator.start();
				findViewById(R.id.panel_footer).setVisibility(View.VISIBLE);
				editButton.setBackgroundResource(R.drawable._9_02_bt_content_3312);
				deleteAllButton.setImageResource(R.drawable._9_02_bt_content_3322);
				neglectButton.setImageResource(R.drawable._9_02_bt_content_3323);
				notSeesButton.setImageResource(R.drawable._9_02_bt_content_3324);

			} else {
				editMode = 1;
				longPressEnabled = false;
				updateLongClickListener();
				editButton.setBackgroundResource(R.drawable._9_02_bt_content_3310);
				deleteAllButton.setImageResource(R.drawable._9_02_bt_content_3322);
				neglectButton.setImageResource(R.drawable._9_02_bt_content_3323);
				notSeesButton.setImageResource(R.drawable._9_02_bt_content_3324);
				footerHideAnimator.start();
				pushUpAnimator.start();
			}
			// Redraws the rows so the check images and arrows follow the new editMode.
			adapter.notifyDataSetChanged();
			return;
		case R.id.btnDelAll :
			if (selectedCount <= 0) {
				return;
			}
			// The dialog cannot be cancelled, so the user must pick one of its two buttons; only
			// the positive button runs an action.
			new AlertDialog.Builder(this)
			.setMessage(TextHelper.transform("", 37))
			.setCancelable(false)
			.setPositiveButton(TextHelper.transform("", 3)
					, new ShareClickListener(this))
			.setNegativeButton(TextHelper.transform("", 3)
					, null)
			.show();
			break;
			
		case R.id.btnNeglect :
			if (selectedCount <= 0) {
				return;
			}
			new AlertDialog.Builder(this)
			.setMessage(TextHelper.transform("", -82))
			.setCancelable(false)
			.setPositiveButton(TextHelper.transform("", 3)
					, new BulkDeleteClickListener(this))
			.setNegativeButton(TextHelper.transform("", 693)
					, null)
			.show();
			break;
			
		case R.id.btnNotSees :
			if (selectedCount <= 0) {
				return;
			}
			new AlertDialog.Builder(this)
			.setMessage(TextHelper.transform("", 5))
			.setCancelable(false)
			.setPositiveButton(TextHelper.transform("", -53)
					, new SelectionSubmitListener(this))
			.setNegativeButton(TextHelper.transform("", -129)
					, null)
			.show();
			break;	
		case R.id.button_gallery:
			// The navigation buttons open their screen with NEW_TASK and CLEAR_TOP and no
			// transition animation.
			intent = new Intent(this, S13_00_001_00.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(0, 0);
			return;
			
		case R.id.button_purebbs:
			openBbs();
			return;
		case R.id.button_mypage:
			openMyPage();
			return;
		case R.id.button_everydiary:
			intent = new Intent(this, S09_05_001_00.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(0, 0);
			return;

		case R.id.button_footer_type:
			intent = new Intent(this, S36_00_000_01.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra(TextHelper.transform(
					"",
					4),true);
			startActivity(intent);
			overridePendingTransition(0, 0);

			return;

		default:
			return;
		}
	}

	@Override
	public void onBackPressed() {

		// The slide-back animation is applied only when the launching intent sets this extra.
		super.onBackPressed();
		Intent intent = getIntent();
		if (intent.getBooleanExtra(TextHelper.transform("", 49), false)) {
			  overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();


		// Runs the version check again only when a partnerId was parsed from an earlier response.
		if (!app.log.TextHelper.isNullOrEmpty(partnerId)) {

				FileCache.getInstance(this).
						isVersionOutdated(partnerId
						);
		}
	}

	// フッターのアニメーションを初期化する
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Retries on later focus changes until footerButtons has been measured with a nonzero
		// height.
		if (panelHeight == 0) {
			if (footerButtons != null) {
				panelHeight = footerButtons.getHeight();
			}
		}
		if(panelHeight > 0 &&needsPanelLayout ){
			needsPanelLayout = false;
			// Height of the panel root; the push-up and footer-show animators start from this
			// offset.
			int height  = findViewById(R.id.panelRoot).getHeight();
			
			if(hideAnimator == null) {
				// Animates a property of the action buttons from 0 to panelHeight over 300 ms; the
				// tab and edit handlers start it when leaving edit mode.
				hideAnimator = ObjectAnimator.ofFloat(
						footerButtons, TextHelper.transform("", 5), new float[]{ 0.0f, panelHeight });
				hideAnimator.setDuration(300);

				hideAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationCancel(Animator animation) {}

					@Override
					public void onAnimationEnd(Animator animation) {}

					@Override
					public void onAnimationRepeat(Animator animation) {}

					@Override
					public void onAnimationStart(Animator animation) {}

				});
			}
			
			if(footerHideAnimator == null) {
				View footer = findViewById(R.id.panel_footer);
				int height1 = findViewById(R.id.panel_footer).getHeight();
				// Animates the footer from 0 to its own measured height; when the animation ends,
				// the footer is set to GONE so it stops taking space.
				footerHideAnimator = ObjectAnimator.ofFloat(footer,
						TextHelper.transform("", 1209),
						new float[]{0.0f, height1});

				footerHideAnimator.
						setDuration(300);


				footerHideAnimator.
						addListener(new Animator.AnimatorListener() {
							@Override
							public void onAnimationCancel(Animator animation) {}

							@Override
							public void onAnimationEnd(Animator animation) {
                             findViewById(R.id.panel_footer).setVisibility(View.GONE);

							}

							@Override
							public void onAnimationRepeat(Animator animation) {}

							@Override
							public void onAnimationStart(Animator animation) {}

						});
			}

			if(pushUpAnimator == null) {

				 // Animates the action buttons from the panel root's height to 0; started together
				 // with footerHideAnimator when entering edit mode.
				 pushUpAnimator = ObjectAnimator.ofFloat(
						footerButtons,
						 TextHelper.transform("", 108),
						new float[]{ height, 0.0f });
				pushUpAnimator.setDuration(300);

				pushUpAnimator
						. addListener(new Animator.AnimatorListener() {
							@Override
							public void onAnimationCancel(Animator animation) {}

							@Override
							public void onAnimationEnd(Animator animation) {}

							@Override
							public void onAnimationRepeat(Animator animation) {}

							@Override
							public void onAnimationStart(Animator animation) {}
						});
				}
			
			if(footerShowAnimator == null) {
				View footer = findViewById(R.id.panel_footer);
				findViewById(R.id.panel_footer).getHeight();
				footerShowAnimator = ObjectAnimator.ofFloat(footer, TextHelper.transform("", 63), new float[]{ height , 0f});
				footerShowAnimator.setDuration(300);
				footerShowAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationCancel(Animator animation) {}

					@Override
					public void onAnimationEnd(Animator animation) {}

					@Override
					public void onAnimationRepeat(Animator animation) {}

					@Override
					public void onAnimationStart(Animator animation) {
						// Makes the footer visible as soon as this animation starts, undoing the
						// GONE set when footerHideAnimator ended.
						findViewById(R.id.panel_footer).setVisibility(View.VISIBLE);
					}

				});
			}
			// Places the action buttons at the panel root's height and then makes them visible,
			// which is the starting point pushUpAnimator animates from.
			footerButtons.setTranslationY(height);
			footerButtons.setVisibility(View.VISIBLE);
		}
		
	}





	// ---- スレッドの削除・無視・非表示 ----

	/** 一覧を読み直したあとに知らせる文(null なら知らせない) */
	private String pendingMessage;

	/**
	 * Passing null drops any notice waiting for the next load.
	 */
	void setPendingMessage(String message) {
		pendingMessage = message;
	}

	@Override
	protected void onItemsAppended(int count) {
		super.onItemsAppended(count);
		// The waiting notice is shown once, after the reloaded rows have been appended, and then
		// cleared.
		if (pendingMessage != null) {
			showMessage(pendingMessage);
			pendingMessage = null;
		}
	}

	/** 要求が通ったとき(UiHandler から): 選択を解き、知らせる文を残して一覧を読み直します */
	void onThreadsChanged(String message) {
		// Clears the flags in place instead of emptying the list, so every row still has an entry
		// until the reload replaces the rows.
		allChecked = false;
		for (int i = 0; i < checkedItems.size(); i++) {
			checkedItems.set(i, Boolean.FALSE);
		}
		setPendingMessage(message);
		reload();
	}

	/** チェックした行のスレッドIDをコンマでつないで返します */
	String getCheckedThreadIds() {
		StringBuilder ids = new StringBuilder();
		ArrayList list = getItems();
		// Bounded by both lists, so a check entry without a matching row is skipped. Example:
		// flags TRUE, FALSE, TRUE over thread ids a, b, c give "a,c".
		for (int i = 0; i < checkedItems.size() && i < list.size(); i++) {
			if (checkedItems.get(i)) {
				if (ids.length() > 0) {
					ids.append(",");
				}
				ids.append(((MessageItem) list.get(i)).getThreadId());
			}
		}
		return ids.toString();
	}

	/**
	 * スレッドへの要求をこのスレッド(バックグラウンド)で送ります。
	 * 通れば uiHandler が一覧を読み直し、通らなければ resultHandler が失敗を知らせます。
	 */
	void sendThreadAction(String url, String threadIds, String doneMessage) {
		// isFailed is read right after execute, so the request is treated as complete once execute
		// returns.
		HttpRequest request = new HttpRequest(url);
		request.setContext(this);
		request.addParam("user_name", userName);
		request.addParam("thread_ids", threadIds);
		request.execute();
		if (request.isFailed()) {
			resultHandler.sendEmptyMessage(0);
			return;
		}
		// The message carries doneMessage as its obj, for the main-thread handler to use after a
		// successful request.
		uiHandler.sendMessage(uiHandler.obtainMessage(0, doneMessage));
	}

	/**
	 * 一覧を描き終えてから post されます: 読み込んだ行が画面に満たず、続きのページがあれば次のページを読みます。
	 */
	class RefreshTask implements Runnable {
		final S09_03_000_00 owner;

		RefreshTask(S09_03_000_00 owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			// Beyond the fit check, automatic paging also needs fewer than two empty or failed
			// loads in a row, more data on the server side, and no load already running, which
			// prevents duplicate requests.
			if (app.log.TextHelper.isListFitting(owner.adapter, owner.listView, owner.findViewById(R.id.body))
					&& owner.scrollOffset < 2 && owner.hasMoreData && !owner.isLoading) {
				owner.footerAdded = true;
				owner.loadNextPage();
				owner.loadPending = false;
			}
		}
	}
}
