/*
 * Shows a paged list of comments requested with the current user's id, name and code, parsed from
 * XML into UserSession rows, and lets the user open, delete or mark them read. onCreate sets up
 * views and buttons, then row-click and delete listeners, then onRefreshData builds the product
 * name map before the base class loads data through createLoader and parseItems. Opening a row
 * runs OpenDetailTask, which may send a read request before starting the detail screen for request
 * code 0; its result updates the row's read count in onActivityResult. Deleting goes context menu,
 * confirmDelete, deleteListener, DeleteCommentTask. The changed flag decides RESULT_OK or
 * RESULT_CANCELED when the user leaves.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import compat.ColorCompat;
import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.UserSession;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import util.XmlUtil;
import app.log.TextTransformer;
import app.net.HttpRequest;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fills in the PagedListActivity hooks: paging on, adapter creation, the list request, XML
 * parsing, the empty message and long-press support.
 */
public class S28_00_014_00 extends PagedListActivity {
	/**
	 * Product code to product name, rebuilt on every refresh and read by parseItems to fill each
	 * row's product name.
	 */
	HashMap<String, String> nameMap;
	private static final String logTag8 = "";
	private TextView yourCommentView;
	private TextView emptyView;
	private ImageLoader pageTracker;
	/**
	 * Read once in onInitViews; parseItems uses it to decide whether the text transformer is
	 * applied to a row.
	 */
	boolean isMember = false;
	/**
	 * Set after a delete request has run or the detail screen returns RESULT_OK; onBackPressed and
	 * onKeyDown turn it into the activity result.
	 */
	private boolean changed = false;

	// Marks every comment as read and refreshes the list.
	Handler readAllHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message message) {
			int seed = TextHelper.seed();
			String tag = TextHelper.transform(
					seed * 5 % seed != 0 ? TextHelper.transform("", 98) : "", 99);
			seed = TextHelper.seed();
			String text = TextHelper.transform(
					seed * 4 % seed != 0 ? TextHelper.transform("", 52) : "", 4);
			Logger.debug(tag, text);
			S28_00_014_00.this.hideLoading();
			CommentAdapter commentAdapter = (CommentAdapter) S28_00_014_00.this.adapter;
			// Clearing every new flag hides each row's img_new badge, because getView shows that
			// badge only for a non-empty flag.
			commentAdapter.markAllAsRead();
			commentAdapter.notifyDataSetChanged();
		}
	};

	// Clears the list and shows the empty view.
	Handler deleteAllHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message message) {
			int seed = TextHelper.seed();
			String tag = TextHelper.transform(
					seed * 5 % seed == 0 ? "" : StringDecoder.decode(44, ""), 279);
			seed = TextHelper.seed();
			String text = TextHelper.transform(
					seed * 4 % seed != 0 ? StringDecoder.decode(114, "") : "", 1363);
			Logger.debug(tag, text);
			S28_00_014_00.this.hideLoading();
			CommentAdapter commentAdapter = (CommentAdapter) S28_00_014_00.this.adapter;
			// clearItems empties the same list the adapter was built on, so getCount drops to 0
			// and the rows disappear on the next redraw.
			commentAdapter.clearItems();
			commentAdapter.notifyDataSetChanged();
			S28_00_014_00.this.emptyView.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Sent by parseItems when a load yields no rows; the handler is bound to the main looper, so
	 * the view changes run on the UI thread whatever thread parsed the data.
	 */
	Handler showEmptyHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message message) {
			int seed = TextHelper.seed();
			String tag = TextHelper.transform(
					seed * 3 % seed != 0 ? StringDecoder.decode(17, "") : "", -73);
			seed = TextHelper.seed();
			String text = TextHelper.transform(
					seed * 2 % seed != 0 ? StringDecoder.decode(24, "") : "", 44);
			Logger.debug(tag, text);
			S28_00_014_00.this.emptyView.setVisibility(View.VISIBLE);
			S28_00_014_00.this.yourCommentView.setVisibility(View.GONE);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard closed when the screen opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Setup runs only when the layout was applied; onRefreshData comes last so the views and
		// listeners already exist when data starts loading.
		if (setContentLayout(R.layout.s28_00_014_00)) {
			onInitViews();
			setupList();
			onRefreshData();
		}
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();
		setTitle(R.string.title_s28_header_MyComment);
		// Taken from SessionStore here, so a change in membership is not seen until onInitViews
		// runs again.
		isMember = SessionStore.loadPremium();
		emptyView = (TextView) findViewById(android.R.id.empty);
		emptyView.setVisibility(View.GONE);
		this.yourCommentView = (TextView) findViewById(R.id.tex_your_comment);
		this.listView.setDividerHeight(0);
		// A cache color hint of 0 keeps the list background transparent while scrolling, and the
		// transparent selector hides the tap highlight.
		this.listView.setCacheColorHint(0);
		this.listView.setSelector(R.drawable.transparent);
		((Button) findViewById(R.id.btnAllDelete)).setOnClickListener(
				new DeleteAllClickListener(this));
		((Button) findViewById(R.id.btnAllRead))
				.setOnClickListener(new ReadAllClickListener(this));

		((Button) findViewById(R.id.btnToukou))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int seed;
						Logger.debug(
								StringDecoder.decode(4,
										(seed = StringDecoder.seed()) * 4 % seed == 0 ? ""
												: TextHelper.transform("", 97)),
								StringDecoder.decode(6,
										(seed = StringDecoder.seed()) * 3 % seed == 0 ? ""
												: StringDecoder.decode(80, "")));
						// Started with plain startActivity, so nothing comes back and the changed
						// flag stays as it was.
						Intent intent = new Intent(S28_00_014_00.this,
								S28_00_020_00.class);
						S28_00_014_00.this.startActivity(intent);
					}
				});
	}

	@Override
	protected void onRefreshData() {
		// Shows the loading indicator before handing over to the base refresh.
		showLoading();
		super.onRefreshData();
		// A fresh map each time; if two products share a code, the later one in the list
		// overwrites the earlier name.
		nameMap = new HashMap<String, String>();
		ArrayList<CatalogLoader.Product> products = CatalogLoader.getInstance().getProducts(this);
		for (int i = 0; i < products.size(); i++) {
			nameMap.put(products.get(i).getCode(), products.get(i).getName());
		}
	}

	@Override
	public boolean supportsPaging() {
		return true;
	}

	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		// The adapter keeps this list object itself, so its removeItem and clearItems change the
		// list the page loaded.
		return new CommentAdapter(items, this);
	}

	@Override
	public HttpRequest createLoader() {
		int seed;
		HttpRequest loader = new HttpRequest(
				StringDecoder.decode(1935,
						(seed = StringDecoder.seed()) * 2 % seed != 0 ? StringDecoder.decode(90, "") : ""),
				this);
		loader.addParam(
				StringDecoder.decode(138,
						(seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(11, "") : ""),
				SessionStore.getInstance().getUserId());
		loader.addParam(
				StringDecoder.decode(45,
						(seed = StringDecoder.seed()) * 5 % seed != 0 ? TextHelper.transform("", 123) : ""),
				"");
		loader.addParam(
				StringDecoder.decode(63,
						(seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : TextHelper.transform("", 91)),
				SessionStore.getInstance().getUserName());
		loader.addParam(
				StringDecoder.decode(329,
						(seed = StringDecoder.seed()) * 3 % seed != 0 ? StringDecoder.decode(68, "") : ""),
				"");
		loader.addParam(
				StringDecoder.decode(1517,
						(seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(27, "")),
				SessionStore.getInstance().getUserCode());
		return loader;
	}

	@Override
	public String getEmptyMessage() {
		int seed = TextHelper.seed();
		return TextHelper.transform(
				seed * 5 % seed == 0 ? "" : TextHelper.transform("", 77), 49);
	}

	@Override
	public boolean isLongPressEnabled() {
		return true;
	}

	@Override
	public ArrayList<UserSession> parseItems(InputStream xmlInputStream) {
		ArrayList<UserSession> items = new ArrayList<UserSession>();

		try {
			int seed;
			Document doc = XmlUtil.parse(xmlInputStream);
			NodeList nodeList = doc
					.getElementsByTagName(StringDecoder.decode(73,
							(seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(1, "") : ""));
			Logger.debug(
					StringDecoder.decode(1131,
							(seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(47, "")),
					new StringBuilder().append("").append(nodeList.getLength()).toString());
			// One UserSession per matching element, added in document order.
			for (int i = 0; i < nodeList.getLength(); i++) {
				Element xmlUserSession = (Element) nodeList.item(i);
				UserSession userSession = new UserSession();
				userSession.setComment(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(96,
								(seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : TextHelper.transform("", 43))));
				userSession.setContentId(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(6,
								(seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : TextHelper.transform("", 46))));
				// Device id and avatar URL pass through replaceMatches here and through
				// KeywordReplacer further down, so both transforms apply in that order.
				userSession.setDeviceId(app.log.TextHelper.replaceMatches(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(3,
								(seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : TextHelper.transform("", 73)))));
				userSession.setAge(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(1755,
								(seed = StringDecoder.seed()) * 3 % seed != 0 ? TextHelper.transform("", 70) : "")));
				userSession.setNewFlag(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(1265,
								(seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(29, "") : "")));
				userSession.setPhotoName(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(369,
								(seed = StringDecoder.seed()) * 3 % seed != 0 ? StringDecoder.decode(40, "") : "")));
				userSession.setAvatarUrl(app.log.TextHelper.replaceMatches(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(-8,
								(seed = StringDecoder.seed()) * 2 % seed != 0 ? StringDecoder.decode(57, "") : ""))));
				userSession.setCommentValue(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(91,
								(seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : TextHelper.transform("", 6))));
				userSession.setZodiacName(app.log.TextHelper.replaceMatches(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(611,
								(seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 75) : ""))));
				userSession.setStatusCode(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(5,
								(seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(121, ""))));
				userSession.setReplyNumber(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(67,
								(seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(113, "") : "")));
				userSession.setLocation(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(63,
								(seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 106) : "")));
				// A product code with no map entry gives null and the replace call throws; the
				// catch turns that, or a missing map, into an empty product name without dropping
				// the row.
				try {

					String zodiac = nameMap.get(userSession.getProductId());
					String toremove = StringDecoder.decode(15,
							(seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(84, ""));
					zodiac = zodiac.replace(toremove, "");
					zodiac = zodiac.replace("", "");
					userSession.setProductName(zodiac.replace("", ""));
				} catch (Exception e1) {
					userSession.setProductName("");
				}
				userSession.setPenId(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(1475,
								(seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 13) : "")));
				userSession.setPrefectureCode(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(-38,
								(seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(38, ""))));
				userSession.setPrefecture(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(8,
								(seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : TextHelper.transform("", 61))));
				userSession.setStatusText(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(6,
								(seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(2, ""))));
				userSession.setLikeCount(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(1003,
								(seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(72, "") : "")));
				userSession.setLikeFlag(XmlUtil.getText(xmlUserSession,
						StringDecoder.decode(1813,
								(seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(113, ""))));

				// Keyword replacement runs on every row's avatar URL and device id, whatever the
				// membership.
				userSession.setAvatarUrl(KeywordReplacer.getInstance(this)
						.replace(userSession.getAvatarUrl()));
				String text = KeywordReplacer.getInstance(this)
						.replace(userSession.getDeviceId());
				userSession.setDeviceId(text);
				// The text transformer's replacements are skipped only when the user is a member
				// and the row's timezone is empty; every other row gets them on both fields.
				if (isMember && "".equals(userSession.getTimezone())) {
				} else {
					userSession.setAvatarUrl(TextTransformer.getInstance(this)
							.applyAllReplacements(userSession.getAvatarUrl()));
					userSession.setDeviceId(TextTransformer.getInstance(this)
							.applyAllReplacements(userSession.getDeviceId()));
				}
				// A row is added only after all its fields are set, so an exception partway
				// through loses that row but keeps the rows before it.
				items.add(userSession);
			}
		} catch (Exception e) {
			// Any parse failure is logged by message and the rows gathered so far are still
			// returned.
			int seed;
			Logger.debug(
					StringDecoder.decode(50,
							(seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : TextHelper.transform("", 54)),
					new StringBuilder()
							.append(StringDecoder.decode(52,
									(seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : TextHelper.transform("", 85)))
							.append(e.getMessage()).toString());
		}
		// An empty result, from no elements or an early failure, posts to showEmptyHandler instead
		// of touching views from this method.
		if (items.size() == 0) {
			this.showEmptyHandler.sendEmptyMessage(0);
		}
		return items;
	}

	@Override
	public void confirmDelete(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.message_s28_confirm_delete_mycomment));
		int seed;
		builder.setPositiveButton(
				StringDecoder.decode(16,
						(seed = StringDecoder.seed()) * 2 % seed != 0 ? TextHelper.transform("", 57) : ""),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// deleteListener is assigned in setupList; before that, confirming does
						// nothing.
						if (S28_00_014_00.this.deleteListener != null) {
							S28_00_014_00.this.deleteListener.onDelete(position);
						}
					}
				});
		builder.setNegativeButton(
				StringDecoder.decode(1,
						(seed = StringDecoder.seed()) * 2 % seed != 0 ? TextHelper.transform("", 73) : ""),
				null);
		builder.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		// Request code 0 is the one OpenDetailTask uses to start the detail screen, so only that
		// screen's result is handled.
		case 0:
			if (resultCode == RESULT_OK) {
				int seed;
				Logger.debug(
						StringDecoder.decode(9,
								(seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(15, "")),
						StringDecoder.decode(23,
								(seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(122, "")));
				// Expects the returned intent to carry the row position and its new read count as
				// int extras.
				Bundle bundle = data.getExtras();
				int position = bundle.getInt(StringDecoder.decode(97,
						(seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(59, "")));
				int readCnt = bundle.getInt(StringDecoder.decode(-102,
						(seed = StringDecoder.seed()) * 4 % seed != 0 ? TextHelper.transform("", 111) : ""));

				Logger.debug(
						StringDecoder.decode(5,
								(seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(116, "") : ""),
						new StringBuilder()
								.append(StringDecoder.decode(91,
										(seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(66, "")))
								.append(position).toString());
				((CommentAdapter) this.adapter).updateReadCount(position, readCnt);
				this.adapter.notifyDataSetChanged();
				// The detail screen changed a row, so leaving this screen reports RESULT_OK.
				changed = true;
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		if (changed) {
			setResult(RESULT_OK);
		} else {
			setResult(RESULT_CANCELED);
		}
		Intent intent = getIntent();
		int seed = TextHelper.seed();
		// When the starting intent carried this boolean extra as true, the screen goes to
		// S28_00_001_00 instead of just finishing.
		if (intent.getBooleanExtra(
				TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(120, ""), 2891),
				false)) {
			// CLEAR_TOP finishes any activities stacked above an existing S28_00_001_00 in the
			// task, so that screen comes back to the front.
			startActivity(new Intent(this, S28_00_001_00.class)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP));
		} else {
			finish();
		}
	}

	public void showConfirmDialog(String message,
			DialogInterface.OnClickListener onYesClick) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		int seed;
		builder.setPositiveButton(
				StringDecoder.decode(42,
						(seed = StringDecoder.seed()) * 5 % seed != 0 ? TextHelper.transform("", 27) : ""),
				onYesClick);
		builder.setNegativeButton(
				StringDecoder.decode(21,
						(seed = StringDecoder.seed()) * 3 % seed != 0 ? StringDecoder.decode(120, "") : ""),
				null);
		builder.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int seed = TextHelper.seed();
		String tag = TextHelper.transform(
				seed * 2 % seed != 0 ? TextHelper.transform("", 16) : "", 2499);
		seed = TextHelper.seed();
		String text = seed * 3 % seed == 0 ? "" : StringDecoder.decode(102, "");
		Logger.debug(tag, TextHelper.transform(text, 24));
		setResult(changed ? RESULT_OK : RESULT_CANCELED);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Opens one row: marks it read on the server if needed, then starts the detail screen with the
	 * row and its position.
	 */
	private class OpenDetailTask extends AsyncTaskRunner<Void, Void, String> {
		int position;
		UserSession item;

		/**
		 * The row is looked up here, on the UI thread when the row is tapped, so doInBackground
		 * never reads the adapter.
		 */
		public OpenDetailTask(int position) {
			super();
			this.position = position;
			this.item = (UserSession) S28_00_014_00.this.adapter
					.getItem(position);
		}

		@Override
		protected void onPreExecute() {
			S28_00_014_00.this.showLoading();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			int seed;
			String tag = StringDecoder.decode(-81,
					(seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(77, ""));

			Logger.debug(tag,
					new StringBuilder()
							.append(StringDecoder.decode(-83,
									(seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : TextHelper.transform("", 4)))
							.append(this.item.getCommentId()).toString());
			String response = "";
			// Only a row with a non-empty new flag sends a read request; a row whose flag is
			// already empty skips the network and returns an empty string.
			if (!this.item.getNewFlag().equals("")) {
				response = sendReadRequest("", this.item.getCommentId());
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			// An empty result marks the row read locally: an unread row whose server answer is
			// empty loses its badge, while an already-read row gets "" from doInBackground and is
			// marked again, which changes nothing.
			if (result.equals("") == true) {
				((CommentAdapter) S28_00_014_00.this.adapter)
						.markAsRead(this.position);
			}
			S28_00_014_00.this.hideLoading();
			Intent i = new Intent(S28_00_014_00.this, S28_00_002_00.class);
			int seed;
			i.putExtra(StringDecoder.decode(16,
					(seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(80, "")), this.item);
			i.putExtra(StringDecoder.decode(391,
					(seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(110, "") : ""),
					this.position);
			// Request code 0 ties the detail screen's result back to onActivityResult, which
			// updates this row's read count by position.
			S28_00_014_00.this.startActivityForResult(i, 0);
			super.onPostExecute(result);

		}

	}

	/**
	 * Deletes one row on the server and, when the result matches, removes it from the list.
	 */
	private class DeleteCommentTask extends AsyncTaskRunner<Void, Void, String> {
		int position;

		public DeleteCommentTask(int position) {
			super();
			this.position = position;
		}

		@Override
		protected void onPreExecute() {
			S28_00_014_00.this.showLoading();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			// The row is fetched by position when the task runs in the background, not when the
			// delete was confirmed.
			UserSession item = (UserSession) S28_00_014_00.this.adapter
					.getItem(this.position);
			String result = S28_00_014_00.this.sendDeleteRequest("", item.getCommentId());
			int seed;
			// An empty server response and any other response map to two different strings;
			// onPostExecute compares against one of them.
			if ("".equals(result)) {
				return StringDecoder.decode(250,
						(seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(22, ""));
			} else {
				return StringDecoder.decode(4,
						(seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : TextHelper.transform("", 83));
			}
		}

		@Override
		protected void onPostExecute(String result) {
			int seed = TextHelper.seed();
			String delok = TextHelper.transform(
					seed * 5 % seed == 0 ? "" : StringDecoder.decode(52, ""), 69);
			// The row is removed and the list redrawn only when the returned string equals delok;
			// any other result leaves the list untouched.
			if (result.equals(delok) == true) {
				((CommentAdapter) S28_00_014_00.this.adapter)
						.removeItem(this.position);
				S28_00_014_00.this.adapter.notifyDataSetChanged();
				// Deleting the last row shows the empty view and hides the your-comment label, as
				// showEmptyHandler does.
				if (S28_00_014_00.this.adapter.getCount() == 0) {
					S28_00_014_00.this.emptyView.setVisibility(View.VISIBLE);
					S28_00_014_00.this.yourCommentView.setVisibility(View.GONE);
				}
			}
			// The loading indicator is hidden whatever the result.
			S28_00_014_00.this.hideLoading();
			super.onPostExecute(result);
		}

	}

	/**
	 * Sends a delete request with the user's id, name and code plus the content id, and returns
	 * the raw response read right after execute.
	 */
	private String sendDeleteRequest(String cont_id, String comment_no) {
		int seed;
		HttpRequest loader = new HttpRequest(
				StringDecoder.decode(75,
						(seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(54, "")),
				this);
		loader.addParam(
				StringDecoder.decode(5,
						(seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(32, "") : ""),
				SessionStore.getInstance().getUserId());
		loader.addParam(
				StringDecoder.decode(3,
						(seed = StringDecoder.seed()) * 5 % seed != 0 ? TextHelper.transform("", 93) : ""),
				cont_id);
		loader.addParam(
				StringDecoder.decode(165,
						(seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : TextHelper.transform("", 103)),
				SessionStore.getInstance().getUserName());
		loader.addParam(
				StringDecoder.decode(-69,
						(seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : TextHelper.transform("", 94)),
				SessionStore.getInstance().getUserCode());
		// The comment number parameter is left out entirely when comment_no is null.
		if (comment_no != null) {
			loader.addParam(
					StringDecoder.decode(134,
							(seed = StringDecoder.seed()) * 3 % seed != 0 ? TextHelper.transform("", 17) : ""),
					comment_no);
		}

		loader.execute();
		// Set once the request has run, whatever the response, so leaving the screen reports
		// RESULT_OK even after a failed delete.
		changed = true;
		return loader.getResponse();
	}

	/**
	 * Like sendDeleteRequest but with only the user id, the content id and an optional comment
	 * number, and it leaves the changed flag alone.
	 */
	private String sendReadRequest(String cont_id, String comment_no) {
		int seed;
		HttpRequest loader = new HttpRequest(
				TextHelper.transform(
						(seed = TextHelper.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(19, ""), 4),
				this);
		loader.addParam(
				TextHelper.transform(
						(seed = TextHelper.seed()) * 4 % seed != 0 ? TextHelper.transform("", 12) : "", -9),
				SessionStore.getInstance().getUserId());
		loader.addParam(
				TextHelper.transform(
						(seed = TextHelper.seed()) * 3 % seed == 0 ? "" : TextHelper.transform("", 60), -16),
				cont_id);
		if (comment_no != null) {
			loader.addParam(
					TextHelper.transform(
							(seed = TextHelper.seed()) * 4 % seed != 0 ? TextHelper.transform("", 27) : "", 3),
					comment_no);
		}
		loader.execute();
		return loader.getResponse();
	}

	/**
	 * Parses the date with one pattern and re-formats it with another; an unparseable date is
	 * logged and shown as the current time.
	 */
	private String reformatDate(String date) {
		int seed;
		SimpleDateFormat sdf = new SimpleDateFormat(
				StringDecoder.decode(1089,
						(seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(108, "")));
		// Starts as the current time so the format step still has a value when parsing fails.
		Date d = new Date();
		try {
			d = sdf.parse(date);
		} catch (ParseException e) {
			Logger.error(logTag8, e);
		}
		sdf = new SimpleDateFormat(
				StringDecoder.decode(3,
						(seed = StringDecoder.seed()) * 2 % seed != 0 ? TextHelper.transform("", 116) : ""));
		date = sdf.format(d);
		return date;
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The row position comes from the long-pressed item's menu info.
		AdapterView.AdapterContextMenuInfo adapterMenuInfo = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		int position = adapterMenuInfo.position;
		switch (item.getItemId()) {
		// Id 0 is the single item added in onCreateContextMenu, which leads to the delete
		// confirmation.
		case 0:
			this.confirmDelete(position);
			break;
		}
		// Returns false for every item, including the handled delete.
		return false;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		int seed = StringDecoder.seed();
		// One context menu item, with group, id and order all 0; its id is what
		// onContextItemSelected checks.
		menu.add(0, 0, 0, StringDecoder.decode(12,
				seed * 4 % seed == 0 ? "" : TextHelper.transform("", 94)));
	}

	protected void setupList() {
		this.listView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								// Each tap starts a new OpenDetailTask for that row.
								new OpenDetailTask(position)
										.execute(new Void[0]);
							}

						});

		// Called from confirmDelete's yes button; logs the position and starts DeleteCommentTask
		// for it.
		this.deleteListener = new OnDeleteListener() {

					@Override
					public void onDelete(int position) {
						int seed;
						Logger.debug(
								StringDecoder.decode(63,
										(seed = StringDecoder.seed()) * 2 % seed == 0 ? ""
												: TextHelper.transform("", 105)),
								new StringBuilder().append("").append(position).toString());
						new DeleteCommentTask(position).execute(new Void[0]);
					}
				};
		this.pageTracker = ImageLoaderFactory.create(this);
	}

	@SuppressWarnings({ "deprecation" })
	class CommentAdapter extends BaseAdapter {
		ArrayList<UserSession> items;
		Context context;
		LayoutInflater inflater = null;

		public CommentAdapter(ArrayList<UserSession> items, Context c) {
			this.items = items;
			this.context = c;
			int seed = StringDecoder.seed();
			this.inflater = (LayoutInflater) c
					.getSystemService(StringDecoder.decode(3,
							seed * 2 % seed == 0 ? "" : TextHelper.transform("", 97)));
		}

		@Override
		public int getCount() {
			return this.items.size();
		}

		@Override
		public Object getItem(int position) {
			return this.items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are positions, so they shift after a removal.
			return position;
		}

		public void updateReadCount(int position, int readCnt) {
			// Stores the count sent back by the detail screen on the row at that position.
			this.items.get(position).setReadCount(readCnt);
		}

		public void markAsRead(int position) {
			this.items.get(position).setNewFlag("");
			// Unlike the other mutators, redraws the list itself, so OpenDetailTask needs no
			// separate notify call.
			S28_00_014_00.this.adapter.notifyDataSetChanged();
		}

		public void markAllAsRead() {
			for (UserSession userSession : this.items) {
				userSession.setNewFlag("");
			}
		}

		public void removeItem(int position) {
			// Removing shifts every later row down one position.
			this.items.remove(position);
		}

		public void clearItems() {
			this.items.clear();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// With no rows, shows the empty view and returns no view.
			if (this.items.size() == 0) {
				S28_00_014_00.this.emptyView.setVisibility(View.VISIBLE);
				return null;
			} else {
				UserSession item = this.items.get(position);

				// Reuses a recycled row view when given one and inflates a new one only otherwise.
				if (convertView == null) {
					convertView = this.inflater.inflate(
							R.layout.s28_00_014_00_row1, parent, false);
				}
				ImageView photoView = (ImageView) convertView
						.findViewById(R.id.img_photo);
				String photoLikeFlag = item.getIconType();
				// An empty icon type picks the 0857 image; any other value picks 0856.
				photoView
						.setImageResource("".equals(photoLikeFlag) ? R.drawable.common_ot_content_0857
								: R.drawable.common_ot_content_0856);
				((TextView) convertView
						.findViewById(R.id.tex_title_story)).setText(item.getDeviceId());
				((TextView) convertView
						.findViewById(R.id.tex_preview_story)).setText(item.getAvatarUrl()
						.trim());
				((TextView) convertView
						.findViewById(R.id.tex_yyyy_mm_dd))
						.setText(reformatDate(item.getPostDate()));
				TextView tex_pen = (TextView) convertView
						.findViewById(R.id.tex_pen);
				// An empty pen name hides both the pen name and the tex_ken view; otherwise both
				// show with the name filled in.
				if (("".equals(item.getPenName())) || "".equals(item.getPenName())) {
					tex_pen.setVisibility(View.GONE);
					convertView.findViewById(R.id.tex_ken).setVisibility(View.GONE);
				} else {
					tex_pen.setVisibility(View.VISIBLE);
					convertView.findViewById(R.id.tex_ken)
							.setVisibility(View.VISIBLE);
					tex_pen.setText(item.getPenName());
				}

				TextView nickNameText = ((TextView) convertView
						.findViewById(R.id.tex_nickName));
				LinearLayout nickNameBg = ((LinearLayout) convertView
						.findViewById(R.id.layout_title));
				// The icon type also picks the nickname icon and header: empty gives icon 1124 on
				// a blue top, anything else icon 1123 on a pink top.
				if ("".equals(item.getIconType())) {

					setCompoundIcon(
							R.drawable.common_ic_content_1124,
							nickNameText);
					nickNameBg
							.setBackgroundResource(R.drawable.round_top_blue);
				} else {
					setCompoundIcon(
							R.drawable.common_ic_content_1123,
							nickNameText);
					nickNameBg
							.setBackgroundResource(R.drawable.round_top_pink);
				}

				int seed;
				// The nickname is shown only when the name flag is empty; otherwise a fixed
				// decoded string replaces it.
				nickNameText
						.setText(item.getNameFlag().equals("") ? item.getNickname()
								: StringDecoder.decode(43,
										(seed = StringDecoder.seed()) * 3 % seed == 0 ? ""
												: TextHelper.transform("", 60)));
				((TextView) convertView
						.findViewById(R.id.tex_age)).setText(item.getAge());
				((TextView) convertView
						.findViewById(R.id.tex_location))
						.setText(item.getLocation());
				ImageView newFlag = ((ImageView) convertView
						.findViewById(R.id.img_new));
				// The new badge shows only for a non-empty new flag, which markAsRead and
				// markAllAsRead clear.
				if ("".equals(item.getNewFlag())) {
					newFlag.setVisibility(View.GONE);
				} else {
					newFlag.setVisibility(View.VISIBLE);
				}
			}
			return convertView;
		}
	}

	/**
	 * Puts the drawable to the left of the nickname text; a null view or a drawable that cannot be
	 * loaded leaves the text unchanged.
	 */
	private void setCompoundIcon(final int texnick_drawableleft,
			final TextView nickNameText) {

		if (nickNameText == null) {
			return;
		}
		final Drawable icon = ColorCompat.getDrawable(this, texnick_drawableleft);
		if (icon == null) {
			return;
		}
		final int w = icon.getIntrinsicWidth();
		final int h = icon.getIntrinsicHeight();
		// setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
		// size first; without this the icon would have no size.
		icon.setBounds(0, 0, w, h);
		nickNameText.setCompoundDrawables(
				icon,
				null, null,
				null);
	}


	/** 確かめのダイアログを出し、「はい」で listener を呼びます。 */
	static void showConfirm(S28_00_014_00 activity, String message, DialogInterface.OnClickListener listener) {
		activity.showConfirmDialog(message, listener);
	}

	/** 全件をまとめて扱う要求を送ります。種類 "3" は全件の削除、それ以外は全件の既読です。 */
	static String runPostRequest(S28_00_014_00 activity, String kind, String commentNo) {
		// The kind string itself is sent as the content id of whichever request is chosen; a null
		// kind goes to the read branch.
		if ("3".equals(kind)) {
			return activity.sendDeleteRequest(kind, commentNo);
		}
		return activity.sendReadRequest(kind, commentNo);
	}
}
