/*
 * Runs a message thread with one member. loadData fetches the thread on a background thread,
 * parses each message element into a MessageItem and hands the list back on the UI thread, where
 * MessageUpdateHandler builds the screen. sendMessage shows the new message at once, posts it in
 * the background, refreshes through MessageRefreshRunnable and marks the item when the request
 * fails. The activity instance is the shared state: the static accessors let the separate
 * listener, handler and runnable classes read and change its private views and fields. initViews
 * must run before loadData, because the load result uses adapter and updateHandler.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.adapter.ListAdapter;
import app.data.SessionStore;
import app.data.XmlItemParser;
import app.logging.Logger;
import app.net.HttpRequest;
import util.XmlUtil;

/**
 * メッセージ画面
 * 相手の会員とのメッセージのやり取りを一覧で表示し、新しいメッセージを送ります。
 * 長押しでコピー、送れなかったメッセージは削除できます。
 */
public class S09_03_001_00 extends BaseActivity2 {

	/**
	 * Log tag for Logger; the helper classes get it through getLogTag.
	 */
	private static final String TAG = S09_03_001_00.class.getSimpleName();

	/** 開いた元が渡す相手の会員 ID と名前のキーです。 */
	public static final String EXTRA_MEMBER_ID = "member_id";
	public static final String EXTRA_MEMBER_NAME = "member_name";
	/** メニューから開く定型文の一覧と添付の画面の要求コードです。 */
	static final int REQUEST_TEMPLATE = 3;
	/**
	 * onActivityResult here handles only REQUEST_TEMPLATE; any result for this code is only passed
	 * to super.
	 */
	static final int REQUEST_ATTACHMENT = 5;

	/** ソフトキーボードの表示が変わった時に呼ばれるリスナーです。 */
	public interface KeyboardVisibilityListener {
		void onResult(boolean visible);
	}

	/** 読み込みに失敗した時 true です。 */
	public boolean failed;
	/** 定型文の一覧です。 */
	public ArrayList<XmlItemParser.XmlItem> availableItems = new ArrayList<XmlItemParser.XmlItem>();
	/** 定型文のページのアダプタです。 */
	public ListAdapter dataSource;
	/** 定型文のページです。 */
	public ViewPager formPager;
	/** メッセージの一覧のアダプタです。 */
	public MessageAdapter adapter;

	private MessageListView messageList;
	private EditText searchInput;
	private View menuButton;
	private View lockView;
	private View emptyView;
	/**
	 * Backing list of the thread. loadData replaces it with a new list, and sendMessage appends to
	 * it and hands this same list to the adapter.
	 */
	private ArrayList<MessageItem> entries = new ArrayList<MessageItem>();
	/**
	 * Final and shared through getSelectedItems; proceed clears it just before sending.
	 */
	private final ArrayList<String> selectedItems = new ArrayList<String>();

	/** 相手の会員 ID です。 */
	private String userId = "";
	/** 相手の名前です。 */
	private String sourcePath = "";
	/** やり取りの ID です。 */
	private String mailId = "";
	/** 相手の種類です。空なら普通の会員です。 */
	private String categoryId = "";
	/** 最後に読んだメッセージの番号です。 */
	private String targetCode = "";
	/**
	 * Set to the member id in readExtras, like mailId.
	 */
	private String thirdField = "";
	private String userName = "";
	private String pageDescription = "";
	private String pageTitle = "";
	/**
	 * Set through setQuery; afterListUpdated puts it back into the input when it is non-empty.
	 */
	private String query = "";
	private String selectedName = "";
	/**
	 * Written only through setPageNumber and read through getPageCount.
	 */
	private int pageCount;
	/**
	 * Index of the last message, set after each load. Math.max keeps an empty thread at 0 rather
	 * than -1.
	 */
	private int position;
	/**
	 * Becomes true once the loaded thread holds a message from this user or a send succeeds.
	 * Nothing in this class sets it back to false.
	 */
	private boolean replied;
	/**
	 * Read once from SessionStore in readExtras.
	 */
	private boolean ageVerified;

	/**
	 * Both handlers are created on the main looper in initViews, so their messages are handled on
	 * the UI thread.
	 */
	private MessageUpdateHandler updateHandler;
	private MessageResultHandler resultHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// readExtras must fill userId before loadData sends it, and initViews must create the
		// adapter and handlers that the load result uses.
		if (initLayout(R.layout.s09_03_001_00)) {
			readExtras();
			initViews();
			loadData();
		}
	}

	/** 開いた元から相手の会員を受け取ります。 */
	@Override
	protected void readExtras() {
		super.readExtras();
		Intent intent = getIntent();
		// valueOf turns a missing extra into an empty string, so the requests never get a null
		// member id.
		userId = valueOf(intent.getStringExtra(EXTRA_MEMBER_ID));
		// The thread id and thirdField are copies of the member id; the intent carries no separate
		// value for them.
		mailId = userId;
		thirdField = userId;
		sourcePath = valueOf(intent.getStringExtra(EXTRA_MEMBER_NAME));
		ageVerified = SessionStore.getInstance().isVerified();
	}

	private static String valueOf(String value) {
		return value != null ? value : "";
	}

	@Override
	protected void initViews() {
		super.initViews();
		messageList = (MessageListView) findViewById(R.id.list_message);
		searchInput = (EditText) findViewById(R.id.edit_message);
		menuButton = findViewById(R.id.btn_menu);
		menuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showMenu();
			}
		});
		lockView = findViewById(R.id.layout_input_lock);
		emptyView = findViewById(R.id.layout_empty);
		formPager = (ViewPager) findViewById(R.id.pager_form);
		adapter = new MessageAdapter(this);
		messageList.setAdapter(adapter);
		// Binding to the main looper lets background code post to these handlers safely.
		updateHandler = new MessageUpdateHandler(this, Looper.getMainLooper());
		resultHandler = new MessageResultHandler(this, Looper.getMainLooper());

		findViewById(R.id.btn_cursor_up).setOnClickListener(new CursorUpListener(this));
		findViewById(R.id.btn_cursor_down).setOnClickListener(new CursorDownListener(this));
		findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sendMessage();
			}
		});
		View root = findViewById(R.id.layout_root);
		// The listener watches layout changes of the root view. When it reports the keyboard as
		// shown, the list jumps to the last row so the newest message stays in view above the
		// input.
		root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardListener(this, root, new KeyboardVisibilityListener() {
			@Override
			public void onResult(boolean visible) {
				onKeyboardVisibilityChanged(visible);
				if (visible) {
					messageList.setSelection(adapter.getCount() - 1);
				}
			}
		}));
	}

	/** メッセージのやり取りを読み込みます。読み終えたら MessageUpdateHandler が画面を組み立てます。 */
	@Override
	protected void loadData() {
		super.loadData();
		// The loading indicator is hidden only in the UI-thread callback below, which also runs
		// after a failure.
		showLoading();
		runInBackground(new Runnable() {
			@Override
			public void run() {
				ArrayList<MessageItem> loaded = new ArrayList<MessageItem>();
				// The request runs inside runInBackground and sends only the session and the
				// partner's id.
				HttpRequest request = new HttpRequest("messages");
				request.setContext(S09_03_001_00.this);
				request.addParam("session", SessionStore.getInstance().getSession());
				request.addParam("member_id", userId);
				request.execute();
				// failed is written on the background thread and read later on the UI side. A
				// parse exception also sets it; messages parsed before the error stay in loaded.
				failed = request.isFailed();
				if (!failed) {
					try {
						InputStream body = request.getResponseStream();
						Document doc = XmlUtil.parseString(XmlUtil.readString(body));
						NodeList rows = doc.getElementsByTagName("message");
						for (int i = 0; i < rows.getLength(); i++) {
							Element element = (Element) rows.item(i);
							MessageItem item = new MessageItem();
							item.setText(XmlUtil.getValue(element, "text"));
							item.setDate(XmlUtil.getValue(element, "date"));
							item.setCategory(XmlUtil.getValue(element, "category"));
							// A message counts as mine when its sender_id equals the logged-in
							// user's id; TextUtils.equals also treats two nulls as equal.
							item.setMine(TextUtils.equals(SessionStore.getInstance().getUserId(),
									XmlUtil.getValue(element, "sender_id")));
							if (item.isMine()) {
								replied = true;
							}
							loaded.add(item);
						}
					} catch (Exception e) {
						Logger.error(TAG, e);
						failed = true;
					}
				}
				// After a failure an empty or partial list is still passed on, so the screen is
				// rebuilt either way.
				final ArrayList<MessageItem> result = loaded;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						hideLoading();
						// entries is replaced, not cleared, so the adapter keeps the old list
						// until setItems is called again, as setupViews does.
						entries = result;
						// Example: five messages give position 4, and an empty thread gives 0.
						position = Math.max(entries.size() - 1, 0);
						updateHandler.sendEmptyMessage(0);
					}
				});
			}
		});
	}

	/** 入力したメッセージを送ります。送れなかった時は、その理由を出して画面を閉じます。 */
	private void sendMessage() {
		// The text is trimmed, so blank or whitespace-only input sends nothing.
		final String text = searchInput.getText().toString().trim();
		if (TextUtils.isEmpty(text)) {
			return;
		}
		final MessageItem item = new MessageItem();
		item.setText(text);
		item.setMine(true);
		// The message is shown as mine before the server answers. The adapter shares entries, so
		// later changes to this item show on the next refresh.
		entries.add(item);
		adapter.setItems(entries);
		adapter.notifyDataSetChanged();
		// The input is cleared at once; the captured text is what gets sent.
		searchInput.setText("");
		runInBackground(new Runnable() {
			@Override
			public void run() {
				HttpRequest request = new HttpRequest("sendMessage");
				request.setContext(S09_03_001_00.this);
				request.addParam("session", SessionStore.getInstance().getSession());
				request.addParam("member_id", userId);
				request.addParam("message", text);
				request.execute();
				if (!request.isFailed()) {
					// On success only the list is refreshed. The item keeps its empty category, so
					// it gets no delete click.
					replied = true;
					runOnUiThread(new MessageRefreshRunnable(S09_03_001_00.this));
					return;
				}
				// 送れなかったメッセージは、削除できるように印を付ける
				item.setCategory("failed");
				// This refresh runs even when there is no error text, so the failed mark shows.
				// The category is set on the background thread before the refresh is posted.
				runOnUiThread(new MessageRefreshRunnable(S09_03_001_00.this));
				// Only error text from the server is passed on, carried in a Bundle under
				// KEY_MESSAGE and sent through resultHandler.
				if (!TextUtils.isEmpty(request.getErrorMessage())) {
					android.os.Message message = resultHandler.obtainMessage();
					Bundle data = new Bundle();
					data.putString(MessageResultHandler.KEY_MESSAGE, request.getErrorMessage());
					message.setData(data);
					resultHandler.sendMessage(message);
				}
			}
		});
	}

	/** メニューで定型文の一覧か添付(スタンプ)の画面を選ばせて開きます。どちらも相手のページを隠された空の名前で読みます。 */
	private void showMenu() {
		// Index 0 opens the template list with REQUEST_TEMPLATE and index 1 the attachment screen
		// with REQUEST_ATTACHMENT.
		String[] items = { getString(R.string.menu_message_template), getString(R.string.menu_message_attachment) };
		new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(S09_03_001_00.this, which == 0 ? S09_03_006_Activity.class : S09_03_005_00.class);
				// PageData carries userId, sourcePath and categoryId in that constructor order.
				intent.putExtra("", new PageData(userId, sourcePath, categoryId));
				startActivityForResult(intent, which == 0 ? REQUEST_TEMPLATE : REQUEST_ATTACHMENT);
				// Zero animation ids switch screens without a transition.
				overridePendingTransition(0, 0);
			}
		}).show();
	}

	/** 定型文の一覧が返した定型文を入力欄に入れます。 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a template result with RESULT_OK and non-null data replaces the input text; the
		// user can then send it with the send button.
		if (requestCode == REQUEST_TEMPLATE && resultCode == RESULT_OK && data != null) {
			searchInput.setText(data.getStringExtra(S09_03_008_00.EXTRA_MESSAGE));
		}
	}

	/** メッセージの一覧を描き直した後に呼ばれます。最後のメッセージを見せます。 */
	public void onRefreshed() {
		// Called after a refresh; it scrolls to the last row.
		messageList.setSelection(adapter.getCount() - 1);
	}

	/** OK で listener を呼ぶメッセージを出します。 */
	public void confirm(String message, DialogInterface.OnClickListener listener) {
		showMessage(message, listener);
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/** 初めてメッセージを送る時の案内を出します。 */
	public void startEntry() {
		// Stores false under message_entry_shown with apply, then moves focus to the input only
		// when the thread has no messages.
		getPrefs().edit().putBoolean("message_entry_shown", false).apply();
		if (entries.isEmpty()) {
			searchInput.requestFocus();
		}
	}

	// ---- 画面の部品と状態への入口 ----

	static String getLogTag() {
		return TAG;
	}

	/**
	 * These static accessors hand out the live views, lists and values, so the helper classes act
	 * on this activity's own state.
	 */
	static EditText getSearchInput(S09_03_001_00 activity) {
		return activity.searchInput;
	}

	static ArrayList<MessageItem> getEntries(S09_03_001_00 activity) {
		return activity.entries;
	}

	static MessageListView getMessageList(S09_03_001_00 activity) {
		return activity.messageList;
	}

	static View getMenuButton(S09_03_001_00 activity) {
		return activity.menuButton;
	}

	/**
	 * Returns lockView, the input lock layout.
	 */
	static View getView2(S09_03_001_00 activity) {
		return activity.lockView;
	}

	static View getEmptyView(S09_03_001_00 activity) {
		return activity.emptyView;
	}

	static String getSourcePath(S09_03_001_00 activity) {
		return activity.sourcePath;
	}

	static String getThirdField(S09_03_001_00 activity) {
		return activity.thirdField;
	}

	static String getCategoryId(S09_03_001_00 activity) {
		return activity.categoryId;
	}

	static String getMailId(S09_03_001_00 activity) {
		return activity.mailId;
	}

	static String getUserId(S09_03_001_00 activity) {
		return activity.userId;
	}

	static String getTargetCode(S09_03_001_00 activity) {
		return activity.targetCode;
	}

	static String getUserName(S09_03_001_00 activity) {
		return activity.userName;
	}

	static String getPageDescription(S09_03_001_00 activity) {
		return activity.pageDescription;
	}

	static String getPageTitle(S09_03_001_00 activity) {
		return activity.pageTitle;
	}

	static int getPageCount(S09_03_001_00 activity) {
		return activity.pageCount;
	}

	/**
	 * Stores count into pageCount, the value getPageCount returns.
	 */
	static void setPageNumber(S09_03_001_00 activity, int count) {
		activity.pageCount = count;
	}

	static int getPosition(S09_03_001_00 activity) {
		return activity.position;
	}

	static void setQuery(S09_03_001_00 activity, String query) {
		activity.query = query;
	}

	static void setSelectedName(S09_03_001_00 activity, String name) {
		activity.selectedName = name;
	}

	static ArrayList<String> getSelectedItems(S09_03_001_00 activity) {
		return activity.selectedItems;
	}

	static boolean isReplied(S09_03_001_00 activity) {
		return activity.replied;
	}

	static boolean isAgeVerified(S09_03_001_00 activity) {
		return activity.ageVerified;
	}

	/** 送れない時は入力欄を閉じます。 */
	static void lockInput(S09_03_001_00 activity) {
		// Clears the text and the focus before hiding the keyboard; it does not change lockView's
		// visibility.
		activity.searchInput.setText("");
		activity.searchInput.clearFocus();
		activity.setKeyboardVisible(false);
	}

	/** 最初のメッセージの案内に相手の名前を入れます。 */
	static void prepareEmptyView(S09_03_001_00 activity) {
		TextView text = (TextView) activity.findViewById(R.id.text_empty);
		// Puts sourcePath, the value from EXTRA_MEMBER_NAME, into the empty-thread text.
		text.setText(activity.sourcePath);
	}

	/** 読み込んだメッセージを一覧に出します。 */
	static void setupViews(S09_03_001_00 activity) {
		// Points the adapter at the current entries without notifying it; updateLayout does the
		// notify and the relayout.
		activity.adapter.setItems(activity.entries);
	}

	/** 一覧の下に入力欄を合わせます。 */
	static void updateLayout(S09_03_001_00 activity) {
		activity.adapter.notifyDataSetChanged();
		activity.messageList.requestLayout();
	}

	/** 一覧を描き直した後に、入力中の文を戻します。 */
	static void afterListUpdated(S09_03_001_00 activity) {
		// A null or empty query leaves the input as it is.
		if (!TextUtils.isEmpty(activity.query)) {
			activity.searchInput.setText(activity.query);
		}
	}

	/** 選んだ添付を読み終えたので送ります。 */
	static void proceed(S09_03_001_00 activity) {
		// selectedItems is emptied first. sendMessage then sends whatever is in the input and
		// returns early if it is blank.
		activity.selectedItems.clear();
		activity.sendMessage();
	}

	/** 相手がもう「見ない」一覧にいれば true を返します。 */
	static boolean isValidEntry(S09_03_001_00 activity, String targetId) {
		// The request is executed and its response read in the same call, as in loadData, so this
		// blocks and belongs on a background thread. It fetches the whole list and scans every
		// member element for targetId.
		HttpRequest request = new HttpRequest("notSees");
		request.setContext(activity);
		request.addParam("session", SessionStore.getInstance().getSession());
		request.execute();
		if (request.isFailed()) {
			// A failed request, a parse error and no match all give false.
			return false;
		}
		try {
			Document doc = XmlUtil.parseString(XmlUtil.readString(request.getResponseStream()));
			NodeList rows = doc.getElementsByTagName("member");
			for (int i = 0; i < rows.getLength(); i++) {
				if (TextUtils.equals(targetId, XmlUtil.getValue((Element) rows.item(i), "member_id"))) {
					return true;
				}
			}
		} catch (Exception e) {
			Logger.error(TAG, e);
		}
		return false;
	}

	/** 相手を「見ない」一覧に加えます。加えられたら true を返します。 */
	static boolean checkPair(S09_03_001_00 activity, String mode, String targetId) {
		// Sends targetId and mode. The result is true only when the root element's status equals
		// ok exactly.
		HttpRequest request = new HttpRequest("addNotSee");
		request.setContext(activity);
		request.addParam("session", SessionStore.getInstance().getSession());
		request.addParam("member_id", targetId);
		request.addParam("mode", mode);
		request.execute();
		if (request.isFailed()) {
			return false;
		}
		try {
			Document doc = XmlUtil.parseString(XmlUtil.readString(request.getResponseStream()));
			String status = XmlUtil.getValue(doc.getDocumentElement(), "status");
			return TextUtils.equals(status, "ok");
		} catch (Exception e) {
			Logger.error(TAG, e);
			// A parse error is logged and reported as false, the same as a failed request.
			return false;
		}
	}

	/** メッセージの一覧です。一覧の件数を size() で返します。 */
	public static class MessageListView extends ListView {

		public MessageListView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		/**
		 * Same value as getCount.
		 */
		public int size() {
			return getCount();
		}
	}

	/** 定型文などのページの情報です。次の画面へエクストラで渡します。 */
	public static class PageData implements Serializable {
		private String name = "";
		private String label = "";
		private String author = "";

		/**
		 * showMenu passes the member id, name and category into these three fields in this order.
		 */
		public PageData(String name, String label, String author) {
			this.name = name;
			this.label = label;
			this.author = author;
		}

		public String getName() { return name; }
		public String getLabel() { return label; }
		public String getAuthor() { return author; }
	}

	/** メッセージ一件です。 */
	public static class MessageItem {
		/**
		 * Fields start as empty strings. The setters store whatever they get, including null from
		 * the parser.
		 */
		private String text = "";
		private String date = "";
		private String category = "";
		private String label = "";
		private String imageFileName = "";
		private Bitmap thumbnail;
		private Bitmap avatarBitmap;
		private boolean mine;

		public String getText() { return text; }
		/** 送り直す時の本文です。 */
		public String getMemo() { return text; }
		public void setText(String text) { this.text = text; }
		public String getDate() { return date; }
		public void setDate(String date) { this.date = date; }
		/** 送れなかった時の状態です。空なら送れています。 */
		public String getCategory() { return category; }
		public void setCategory(String category) { this.category = category; }
		public String getLabel() { return label; }
		public void setLabel(String label) { this.label = label; }
		public String getImageFileName() { return imageFileName; }
		public void setImageFileName(String imageFileName) { this.imageFileName = imageFileName; }
		public Bitmap getThumbnail() { return thumbnail; }
		public void setThumbnail(Bitmap thumbnail) { this.thumbnail = thumbnail; }
		public Bitmap getAvatarBitmap() { return avatarBitmap; }
		public void setAvatarBitmap(Bitmap avatarBitmap) { this.avatarBitmap = avatarBitmap; }
		public boolean isMine() { return mine; }
		public void setMine(boolean mine) { this.mine = mine; }
	}

	/**
	 * メッセージの一覧のアダプタです。自分のメッセージは右、相手のメッセージは左に並べます。
	 * 長押しでコピー、送れなかったメッセージは押すと削除できます。
	 */
	public static class MessageAdapter extends BaseAdapter {
		final S09_03_001_00 owner;
		/** 行のリスナーが画面を指す名前です(owner と同じ画面)。 */
		final S09_03_001_00 dateInputWatcher;
		private ArrayList<MessageItem> items = new ArrayList<MessageItem>();

		MessageAdapter(S09_03_001_00 owner) {
			this.owner = owner;
			// Both fields refer to the same activity.
			this.dateInputWatcher = owner;
		}

		public void setItems(ArrayList<MessageItem> items) {
			// Keeps the caller's list rather than a copy. Because entries is this list, appends by
			// sendMessage appear after notifyDataSetChanged.
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public MessageItem getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the position, so ids are not stable when rows are inserted.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored. Every call builds a new row with new listeners, so a
			// recycled row never carries another message's listener.
			MessageItem item = items.get(position);
			LinearLayout row = new LinearLayout(owner);
			row.setOrientation(LinearLayout.VERTICAL);
			// END puts own messages on the right and START puts the partner's on the left in a
			// left-to-right layout.
			row.setGravity(item.isMine() ? Gravity.END : Gravity.START);
			if (item.getThumbnail() != null) {
				ImageView image = new ImageView(owner);
				image.setImageBitmap(item.getThumbnail());
				row.addView(image);
			}
			TextView text = new TextView(owner);
			text.setText(item.getText());
			row.addView(text);
			TextView date = new TextView(owner);
			// A non-empty label replaces the date line.
			date.setText(TextUtils.isEmpty(item.getLabel()) ? item.getDate() : item.getLabel());
			row.addView(date);
			row.setOnLongClickListener(new MessageLongClickListener(this, item));
			// Every row gets the long-click listener. Only own messages with a non-empty category,
			// such as the failed mark set by sendMessage, also get the delete click.
			if (item.isMine() && !TextUtils.isEmpty(item.getCategory())) {
				row.setOnClickListener(new ItemDeleteClickListener(this, position, item));
			}
			return row;
		}
	}
}
