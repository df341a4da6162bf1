/*
 * Shows another member's detail screen with their nickname, and buttons to open their profile,
 * start a direct message or post to the board. The profile image flow works in steps. If
 * SessionStore has already recorded the image URL, onResume shows the image at once. Otherwise
 * LoadDetailTask fetches a signature and salt and sets accountKey and deviceKey, then runs a
 * VersionChecker test. If that passes, the image loads, and once a bitmap arrives SendMessageTask
 * sends a signed request. The flow ends by opening the profile image screen and marking the URL as
 * seen. These fields are shared state between the two tasks, so SendMessageTask only works after
 * LoadDetailTask has filled them.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.data.SessionStore;
import app.data.VersionChecker;
import app.data.XmlEntryCache;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.net.ApiRequest;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.StringCipher;
import app.log.StringHelper;
import util.XmlUtil;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import app.feed.GenreResolver;

/**
 * Click handling comes from the parent class calling onClick for each view registered with this
 * activity as listener, and background work runs through startTask and cancelTask.
 */
public class S20_00_111_00 extends TaskTrackingActivity {

	private final String logTag = S20_00_111_00.class.getSimpleName();
	
	/**
	 * These fields are filled only from the launching Intent in onCreate, and each stays null when
	 * its extra is absent.
	 */
	private String threadId;
	private String bbsId;
	private String boardId;
	private String userId;
	private String nickname;
	private String profileUserId;
	private String messageNo;
	private String imageUrl;

	/** The image URL this screen was opened with; ImageLoadCallback hands it to the profile image screen. */
	static String getImageExtra(S20_00_111_00 activity) {
		return activity.imageUrl;
	}

	/** The board id this screen was opened with; OpenResultActivityTask hands it to the board post screen. */
	static String getDetailExtra(S20_00_111_00 activity) {
		return activity.boardId;
	}

	/** The restriction code this screen was opened with; UiDispatchTask shows the notice when it reads "0". */
	static String getStatus(S20_00_111_00 activity) {
		return activity.restrictionCode;
	}
	/**
	 * Passed to GenreResolver.isRestricted to choose which profile screen key the profile panel
	 * uses.
	 */
	private String restrictionCode;
	private String extraSubtitle;
	private String extraHint;
	/**
	 * Set by the bitmap callback before SendMessageTask starts; SendMessageTask opens the next
	 * screen only when this is non-null.
	 */
	private Bitmap profileBitmap;
	/**
	 * accountKey and deviceKey are written on the worker thread of LoadDetailTask and read later
	 * by SendMessageTask and by the VersionChecker test, so LoadDetailTask must finish first.
	 */
	private String accountKey;
	private String deviceKey;
	
	/**
	 * Created in onCreate and reused for every display; each display call first replaces the
	 * loader's callback, so only the most recently set callback sees the result.
	 */
	private ImageLoader imageLoader;
	
	/**
	 * Runs on each refreshScreen, so the nickname is redrawn after every resume; a null nickname
	 * is passed straight to StringHelper.replaceMatches.
	 */
	private void showNickname() {
		TextView textView = (TextView) findViewById(R.id.textNickname);
		textView.setText(StringHelper.replaceMatches(nickname));
	}
	
	/**
	 * Shown when the VersionChecker test in LoadDetailTask fails.
	 */
	private void showPointsDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert = alert.setMessage(R.string.message_do_not_have_enough_points);
		
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// OK closes this screen and opens the home screen with FLAG_ACTIVITY_CLEAR_TOP, so
				// an existing home instance and the activities above it are cleared rather than
				// stacked.
				finish();
				startActivity(getHomeIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		};
		
		alert = alert.setPositiveButton(R.string.title_ok, listener);
		// A null listener means Cancel only dismisses the dialog and the screen stays open.
		alert = alert.setNegativeButton(R.string.title_cancel, null);
		alert.show();
	}

	/**
	 * Builds the Intent with one extra per argument. onCreate reads each value back by key, so a
	 * key changed on only one side leaves that field null there.
	 */
	public static final void launch(Activity activity, String threadId, String bbsId, String boardId, String userId, String nickname, 
			String profileUserId, String messageUserId, String imageUrl, String restrictionCode, String extraSubtitle, String extraHint) {
		Intent intent = new Intent(activity, S20_00_111_00.class);
		
		int seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(117, ""), 67), threadId);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 114), 1813), bbsId);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 56), 885), boardId);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 33) : "", 74), userId);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(35, "") : "", 5), nickname);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(17, "") : "", 111), profileUserId);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 69) : "", -7), messageUserId);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 1), 6), imageUrl);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 94) : "", 3), restrictionCode);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(58, ""), 6), extraSubtitle);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 108), -14), extraHint);
		seed = TextHelper.randomNumber();
		// bbsId is stored a second time under another key.
		intent.putExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(112, ""), 20), bbsId);
		
		activity.startActivity(intent);
		// Passing 0 for both animations makes the screen switch without a transition.
		activity.overridePendingTransition(0, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A ColorDrawable of 0 is fully transparent, so the window has no background of its own
		// behind the layout.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		// Fields are read and listeners registered only when setContentLayout reports success.
		if (setContentLayout(R.layout.s20_00_111_00)) {
			Intent intent = getIntent();
			
			int seed = TextHelper.randomNumber();
			threadId = intent.getStringExtra(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(9, "") : "", 4));
			seed = TextHelper.randomNumber();
			bbsId = intent.getStringExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 74), 90));
			seed = TextHelper.randomNumber();
			boardId = intent.getStringExtra(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(14, "") : "", 165));
			seed = TextHelper.randomNumber();
			userId = intent.getStringExtra(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 31) : "", 3127));
			seed = TextHelper.randomNumber();
			nickname = intent.getStringExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(3, ""), 5));
			seed = TextHelper.randomNumber();
			profileUserId = intent.getStringExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(115, ""), -31));
			seed = TextHelper.randomNumber();
			messageNo = intent.getStringExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 32), 59));
			seed = TextHelper.randomNumber();
			imageUrl = intent.getStringExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 63), 629));
			seed = TextHelper.randomNumber();
			restrictionCode = intent.getStringExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(89, ""), 1715));
			seed = TextHelper.randomNumber();
			extraSubtitle = intent.getStringExtra(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 52) : "", 59));
			seed = TextHelper.randomNumber();
			extraHint = intent.getStringExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(110, ""), 20));
			
			imageLoader = ImageLoaderFactory.create(this);
			// Only these three views are registered here. The other ids handled in onClick reach
			// it only if another part of the screen registers them.
			findViewById(R.id.panelProfile).setOnClickListener(this);
			findViewById(R.id.btnSendMessage).setOnClickListener(this);
			findViewById(R.id.btnBbsMessage).setOnClickListener(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		refreshScreen();
		
		// An image URL already marked seen by SendMessageTask skips the server round trip and goes
		// straight to ImageLoadCallback; any other URL, including null, runs LoadDetailTask.
		if (SessionStore.getInstance().hasSeen(imageUrl)) {
			ImageLoadCallback imageLoadCallback = new ImageLoadCallback(this);
			imageLoader.setCallback(imageLoadCallback);
			imageLoader.display(imageUrl, null, R.drawable._09_03_ic_content_0299);
		} else {
			startTask(new LoadDetailTask());
		}
	}
	
	@Override
	protected void refreshScreen() {
		super.refreshScreen();
		
		setTitle(R.string.title_s20_detail1);
		showNickname();
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.btnDetail:
			finish();
			break;
		case R.id.panelProfile: {
			String encoded;
			int shift;
			// The restriction code picks both the encoded key and its shift, and the pair is
			// turned into the screen key that openScreen gets with the profile user id.
			if (GenreResolver.isRestricted(restrictionCode)) {
				int seed = TextHelper.randomNumber();
				encoded = seed * 5 % seed != 0 ? StringDecoder.decode(103, "") : "";
				shift = -8;
			} else {
				int seed = TextHelper.randomNumber();
				encoded = seed * 4 % seed != 0 ? TextHelper.transform("", 118) : "";
				shift = 6;
			}
			openScreen(profileUserId, TextHelper.transform(encoded, shift), "");
			break;
		}
		case R.id.btnSendMessage: {
			intent = new Intent(this, S09_03_001_00.class);
			int seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 43) : "", 3), threadId);
			seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(27, "") : "", 1599), bbsId);
			seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 18), 3), boardId);
			seed = TextHelper.randomNumber();
			// This key and its value are both computed strings, so the message screen gets a fixed
			// value rather than a field of this screen.
			String key = TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 112) : "", 1159);
			seed = TextHelper.randomNumber();
			intent.putExtra(key, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(41, "") : "", 4));
			seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 108) : "", 2475), userId);
			seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(108, "") : "", 5), imageUrl);
			seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(81, ""), 4), nickname);
			// messageNo comes straight from the Intent. A null or non-numeric value (for example
			// "12a") makes parseInt throw, the exception is logged, and the extra is left out
			// while the message screen still opens.
			try {
				seed = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(11, "") : "", 4), Integer.parseInt(messageNo));
			} catch (Exception e) {
				Logger.e(logTag, e);
			}
			// The member id and name are also put under the message screen's own named keys,
			// besides the computed ones above.
			intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, userId);
			intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, nickname);
			startActivity(intent);
			break;
		}
		case R.id.btnBbsMessage:
			postBbsMessage();
			break;
		case R.id.btnBbs:
			startActivity(new Intent(this, S20_BbsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			break;
		}
	}
	
	private void postBbsMessage() {
		// Posting to the board is handed to UiDispatchTask on the UI queue instead of being run
		// inline in the click handler.
		postToUi(new UiDispatchTask(this));
	}

	/** 要求の前(作業スレッド): セッションの鍵がなければ(アプリが作り直された時)保存したセッションを読み戻します(S11_00_002_01.prepareRequest と同じ)。 */
	void clearInput() {
		if (TextUtils.isEmpty(SessionStore.getInstance().getEncryptionKey())) {
			SessionStore.getInstance().loadFromPrefs(this);
		}
	}

	/**
	 * The first server step. It chooses the key pair, sends the session, and stores the returned
	 * signature and salt, then onPostExecute decides whether to continue to the image and
	 * SendMessageTask.
	 */
	private class LoadDetailTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			S20_00_111_00.this.showLoading();
		}
		
		@Override
		protected Boolean doInBackground(Void... params) {
			SessionStore sessionStore = SessionStore.getInstance();
			String cookie = sessionStore.loadPushId();
			String userId = S20_00_111_00.this.userId;
			
			int seed;
			String action;
			// One key pair is used when the push id and user id are both empty or both non-empty,
			// and the other pair when exactly one is empty. For example, a push id of "" with
			// userId "42" takes the else branch. A null userId counts as non-empty here because
			// "".equals(null) is false.
			if ("".equals(cookie) && "".equals(userId)
					|| !"".equals(cookie) && !"".equals(userId)) {
				seed = TextHelper.randomNumber();
				action = TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(52, "") : "", 2);
				accountKey = action;
				seed = TextHelper.randomNumber();
				action = TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 36) : "", 63);
			} else {
				seed = TextHelper.randomNumber();
				action = TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(4, "") : "", 5);
				accountKey = action;
				seed = TextHelper.randomNumber();
				action = TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 6) : "", 18);
			}
			// action holds the second computed key from whichever branch ran, so deviceKey always
			// pairs with the accountKey set in that same branch.
			deviceKey = action;
			
			seed = TextHelper.randomNumber();
			HttpRequest request = new HttpRequest(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(19, "") : "", 155));
			request.attach(S20_00_111_00.this);

			seed = TextHelper.randomNumber();
			request.addParam(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(118, ""), 171), sessionStore.getSession());

			request.execute();
			// An empty result code is the only case treated as success; any other code skips
			// parsing and returns FALSE.
			if ("".equals(request.getResultCode())) {
				try {
					InputStream inputStream = request.getStream();
					String xml = XmlUtil.readStream(inputStream);
					seed = TextHelper.randomNumber();
					Logger.d(logTag, TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 71), 186) + xml);
					
					Document doc = XmlUtil.parse(xml);
					
					seed = TextHelper.randomNumber();
					NodeList nodes = doc.getElementsByTagName(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(105, "") : "", 289));
					if (nodes.getLength() > 0) {
						// Only the first matching element is used. An element with no child makes
						// getFirstChild return null, the exception is caught below, and the task
						// returns FALSE after any earlier values were already stored.
						action = nodes.item(0).getFirstChild().getNodeValue();
						sessionStore.setSignature(action);
					}
					
					seed = TextHelper.randomNumber();
					nodes = doc.getElementsByTagName(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 35), 4));
					if (nodes.getLength() > 0) {
						action = nodes.item(0).getFirstChild().getNodeValue();
						sessionStore.setSalt(action);
					}
					
					// TRUE is returned even when neither tag is present, so SessionStore keeps its
					// previous signature and salt in that case.
					return Boolean.TRUE;
				} catch (Exception e) {
					Logger.e(logTag, e);
				}
			}
			
			return Boolean.FALSE;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			S20_00_111_00 target = S20_00_111_00.this;
			target.hideLoading();
			
			// A null result is treated like FALSE: the loading indicator is hidden and nothing
			// else is shown.
			if (result != null && result.booleanValue()) {
				S20_00_111_00 target1 = S20_00_111_00.this;
				target1.dismissProgress();
				
				// This test uses the accountKey set on the worker thread and the userId from the
				// Intent; a failing test ends in the points dialog instead of the image load.
				if (VersionChecker.isNotNewer(target1.getApplication(), target1.accountKey, target1.userId)) {
					final S20_00_111_00 target2 = S20_00_111_00.this;
					target2.cancelTask(this);
					
					ImageLoader.BitmapCallback imageLoadCallback = new ImageLoader.BitmapCallback() {
						@Override
						public void onBitmapLoaded(Bitmap bitmap) {
							// A loaded bitmap is kept for SendMessageTask's final check before
							// that task starts, while a null bitmap stops the flow with a message
							// and no request is sent.
							if (bitmap != null) {
								target2.profileBitmap = bitmap;
								target2.startTask(new SendMessageTask());
							} else {
								target2.hideLoading();
								target2.showMessage(target2.getString(R.string.message_s20_image_load_failed));
							}
						}
					};
					imageLoader.setCallback(imageLoadCallback);
					imageLoader.display(imageUrl, null, R.drawable._09_03_ic_content_0299);
				} else {
					S20_00_111_00.this.cancelTask(this);
					S20_00_111_00.this.hideLoading();
					showPointsDialog();
				}
			} else {
				S20_00_111_00.this.cancelTask(this);
				S20_00_111_00.this.hideLoading();
			}
		}
	}
	
	/**
	 * The second server step. It sends the session, a digest and the cached account and profile
	 * entries, stores the new signature and salt, and on success opens the profile image screen.
	 */
	private class SendMessageTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			S20_00_111_00.this.showLoading();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			SessionStore sessionStore = SessionStore.getInstance();
			String cookie = sessionStore.loadPushId();
			String userId = S20_00_111_00.this.userId;
			
			Application application = S20_00_111_00.this.getApplication();
			// Both entries come from VersionChecker using the keys from LoadDetailTask, the push
			// id and the user id, so running this task before LoadDetailTask passes null keys.
			XmlEntryCache.CacheEntry loginInfo = VersionChecker.fetchInfoDefault(application, accountKey, cookie);
			XmlEntryCache.CacheEntry profileInfo = VersionChecker.fetchInfo(application, deviceKey, userId);
			// When all four label and detail values are empty no request is sent, and TRUE leads
			// straight to the profile image screen.
			if ("".equals(loginInfo.getLabel())
					&& "".equals(loginInfo.getDetail())
					&& "".equals(profileInfo.getLabel())
					&& "".equals(profileInfo.getDetail())) {
				return Boolean.TRUE;
			}
			
			// The digest input is the cookie, the user id, a fixed decoded string and the session,
			// appended in that order. StringHelper.digestPrefix hashes the joined string, so
			// changing the order changes the value sent.
			StringBuilder builder = new StringBuilder();
			builder.append(sessionStore.getCookie());
			builder.append(sessionStore.getUserId());
			int seed = StringDecoder.seed();
			builder.append(StringDecoder.decode(-33, seed * 3 % seed != 0 ? StringDecoder.decode(60, "") : ""));
			String encoded = StringHelper.digestPrefix(builder.append(
					sessionStore.getSession()).toString());
			
			// Called on the worker thread just before the request is built, so the cipher key used
			// below is there even after the app was recreated.
			S20_00_111_00.this.clearInput();
	
			seed = StringDecoder.seed();
			HttpRequest request = new HttpRequest(StringDecoder.decode(1457, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 120)));
			request.attach(S20_00_111_00.this);
			
			String str = new StringBuilder().append(ApiRequest.getBaseUrl()).append(ApiRequest.getPath()).toString();
			// The full API address, base URL plus path, is encrypted with the session's cipher key
			// and sent as a header.
			String encryptedUrl = StringCipher.encrypt(str, SessionStore.getInstance().getCipherKey());
			seed = StringDecoder.seed();
			request.addHeader(StringDecoder.decode(126, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 19)), encryptedUrl);
			
			request.setAllowRedirect(true);
			seed = StringDecoder.seed();
			request.setPrefix(StringDecoder.decode(957, seed * 5 % seed != 0 ? TextHelper.transform("", 60) : ""));

			seed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 10)), sessionStore.getSession());
			seed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(27, seed * 5 % seed != 0 ? TextHelper.transform("", 40) : ""), encoded);
			
			// The account parameter and its debug log are added only when the login entry has a
			// label or a detail; the value joins accountKey, label and detail with empty
			// separators.
			if (!"".equals(loginInfo.getLabel())
					|| !"".equals(loginInfo.getDetail())) {
				StringBuilder builder2 = new StringBuilder();
				builder2.append(accountKey);
				builder2.append("");
				builder2.append(loginInfo.getLabel());
				builder2.append("");
				String account = builder2.append(loginInfo.getDetail()).toString();

				seed = StringDecoder.seed();
				request.addParam(StringDecoder.decode(-43, seed * 2 % seed == 0 ? "" : StringDecoder.decode(80, "")), account);
				
				seed = StringDecoder.seed();
				String log = String.format(StringDecoder.decode(2475, seed * 2 % seed != 0 ? StringDecoder.decode(76, "") : ""), account);
				Logger.d(logTag, log);
			}
			
			// The profile parameter joins deviceKey, label, detail, threadId and bbsId with empty
			// separators, and is added only when the profile entry has a label or a detail.
			if (!"".equals(profileInfo.getLabel())
					|| !"".equals(profileInfo.getDetail())) {
				StringBuilder builder2 = new StringBuilder();
				builder2.append(deviceKey);
				builder2.append("");
				builder2.append(profileInfo.getLabel());
				builder2.append("");
				builder2.append(profileInfo.getDetail());
				builder2.append("");
				builder2.append(threadId);
				builder2.append("");
				String account = builder2.append(bbsId).toString();

				seed = StringDecoder.seed();
				request.addParam(StringDecoder.decode(6, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 108)), account);
				
				seed = StringDecoder.seed();
				String log = String.format(StringDecoder.decode(20, seed * 3 % seed != 0 ? StringDecoder.decode(34, "") : ""), account);
				Logger.d(logTag, log);
			}

			request.execute();
			// Parsing matches LoadDetailTask: an empty result code means success, and only the
			// first element of each tag updates SessionStore.
			if ("".equals(request.getResultCode())) {
				try {
					InputStream inputStream = request.getStream();
					String xml = XmlUtil.readStream(inputStream);
					seed = StringDecoder.seed();
					Logger.d(logTag, StringDecoder.decode(2401, seed * 5 % seed != 0 ? TextHelper.transform("", 19) : "") + xml);
					
					Document doc = XmlUtil.parse(xml);
					
					seed = StringDecoder.seed();
					NodeList nodes = doc.getElementsByTagName(StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : StringDecoder.decode(53, "")));
					if (nodes.getLength() > 0) {
						str = nodes.item(0).getFirstChild().getNodeValue();
						SessionStore.getInstance().setSignature(str);
					}
					
					seed = StringDecoder.seed();
					nodes = doc.getElementsByTagName(StringDecoder.decode(96, seed * 2 % seed != 0 ? StringDecoder.decode(65, "") : ""));
					if (nodes.getLength() > 0) {
						str = nodes.item(0).getFirstChild().getNodeValue();
						SessionStore.getInstance().setSalt(str);
					}
					
					return Boolean.TRUE;
				} catch (Exception e) {
					Logger.e(logTag, e);
				}
			}
			
			return Boolean.FALSE;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			S20_00_111_00 target = S20_00_111_00.this;
			target.cancelTask(this);
			target.hideLoading();
			
			// The next screen opens only on success and when a bitmap was stored. A FALSE result
			// just hides the loading indicator with no message.
			if (result && profileBitmap != null) {
				target.dismissProgress();
				
				Intent intent = new Intent(S20_00_111_00.this, S11_ProfileImageActivity.class);
				int seed = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(111, "") : "", 36), imageUrl);
				target.startActivity(intent);
				target.overridePendingTransition(R.anim.slide_fade_in_bottom, android.R.anim.fade_out);
				target.finish();
				// Marking the URL as seen after the screen is finished means a later visit with
				// the same image URL skips both tasks in onResume.
				SessionStore.getInstance().addSeen(imageUrl);
			}
		}
	}
}
