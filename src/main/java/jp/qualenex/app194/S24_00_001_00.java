/*
 * Shows a paged list of member entries loaded over HTTP, and lets the user remove one row or every
 * row while showing how many of 40 places are left. createLoader builds the list request,
 * parseItems turns each XML page into EntryItem rows, and EntryAdapter draws them. parseItems also
 * stores headerValue and the total count, which isPageFull, showErrorMessage and LayoutLoader read
 * later. Removals run in sendRequest on a background thread. That thread writes the inherited
 * loader field and posts a Message to messageHandler, which reads the same loader on the main
 * thread and updates the list. When listRequest or removeRequest is set, a named request with a
 * session parameter replaces the default list or removal request.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.net.ApiRequest;
import app.net.HttpRequest;

import jp.qualenex.app194.view.TextHelper;

import compat.ColorCompat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 見ないでリスト画面 (S24_00_001_00)
 *
 * <p>一覧を取得して表示し、行ごとの解除と全件解除を行う。
 * 残り件数は最大40件から現在の件数を引いて表示する。</p>
 */
public class S24_00_001_00 extends PagedListActivity implements PagedListActivity.OnDeleteListener {

	/**
	 * Tag passed to Logger.error when a removal response or a page cannot be read or parsed.
	 */
	private static final String logTag = "";

	/**
	 * Label for the remaining count; showErrorMessage rewrites it after every total-count change.
	 */
	private TextView remainingNum;
	private LinearLayout bodyLayout;
	private Button messageButton;
	private Button allDeleteButton;
	private Button dontShowButton;

	private ImageLoader imageLoader;

	/**
	 * Header text of the last parsed page. It stays null until a page is parsed and is set to ""
	 * by clearAll, so isPageFull is false before the first page and true after a full clear.
	 */
	private String headerValue;

	/** お気に入り(S21)・スマイル(S22)の一覧と解除の要求の名前です。見ないでリストでは null で、この画面の要求のままです。 */
	String listRequest, removeRequest;
	/** 行の解除と全解除の確認の文です。 */
	int deleteConfirm = R.string.title_s24_delete_confirm, allDeleteConfirm = R.string.title_s24_all_delete_confirm;

	/** LayoutLoader: the header value of the last page read */
	static String getHeaderValue(S24_00_001_00 activity) {
		// Returns the field unchanged, which may be null if no page has been parsed yet.
		return activity.headerValue;
	}

	/**
	 * Bound to the main looper so that list and view updates from the background removal thread
	 * run on the UI thread. It branches on the loader's error code rather than msg.what, so a
	 * failure message (what 9) goes to the error branch.
	 */
	Handler messageHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {

			// An empty error code means the removal succeeded, and msg.what then selects between
			// one row (1) and all rows (2).
			if ("".equals(loader.getErrorCode())) {

				switch (msg.what) {
				case 1:
					// One fewer server-side row means the paging offset drops by one, so the next
					// page does not skip an entry. For example, removing a row at offset 20 makes
					// the next request start at 19.
					pageOffset--;
					// msg.obj is the boxed position that sendRequest stored, so the row at that
					// index is removed here.
					removeItem((Integer)msg.obj);
					break;
				case 2:
					clearAll();
					break;
				}

				// Closes the progress shown by sendRequest and redraws the list in both success
				// cases.
				onRequestFinished();

			} else {
				// On failure the progress is closed before the error dialog so that the dialog is
				// not covered.
				onRequestFinished();
				if ("".equals(loader.getErrorCode())) {
					processResponse(loader, loader.getErrorMessage());
				} else {
					showErrorDialog(loader.getErrorMessage());
				}
			}
		}
	};

	class ItemClickHandler implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// The position indexes the superclass item list, which holds the EntryItem objects
			// built by parseItems.
			EntryItem item = (EntryItem)getItems().get(position);

			String messageText = "";
			// An empty ignore flag shows the entry's profile text followed by a fixed message
			// instead of opening the profile.
			if ("".equals(item.ignoreFlag)) {
				messageText = app.log.TextHelper.replaceMatches(item.profileText) + getString(R.string.message_isignore);
			} else if (!"".equals(item.ignoreFlag)) {
				// Any non-empty flag opens the profile by nickname and returns before showMessage,
				// with a slide-in transition.
				openProfile(item.nickName, "", "");
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				return;
			} else {
				messageText = app.log.TextHelper.replaceMatches(item.profileText) + getString(R.string.message_isignore2);
			}

			showMessage(messageText);
		}
	}

	/**
	 * One parsed row. The package fields are filled directly by parseItems, and the private ones
	 * go through setters so that parseItems can post-process memo and detail text through their
	 * getters.
	 */
	private class EntryItem {
		String userId;
		String profileText;
		String nickName;
		String introText;
		String thumbUrl;
		String imageUrl;
		String dateText;
		String subText;
		String extraText;
		String displayName;
		String imageKey;
		String ignoreFlag;
		String imageCount;

		/**
		 * Defaults to "" so getView can append it even when parsing stopped before it was set;
		 * imageCount has no default and stays null until setImageCount runs.
		 */
		String ageText ="";
		String heightText ="";
		String regionText ="";

		/**
		 * These start as "" so getView's equals and isEmpty checks have a value even for entries
		 * whose elements were absent.
		 */
		private String reason = "";
		private String tagText = "";
		private String memoText = "";
		private String memo ="";
		private String detailText ="";

		public String getMemo() {
			return memo;
		}
		public String getReason() {
			return reason;
		}
		public String getTagText() {
			return tagText;
		}
		public String getMemoText() {
			return memoText;
		}
		public String getImageCount() {
			return imageCount;
		}
		public String getDetailText() {
			return detailText;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}
		public void setReason(String reason) {
			this.reason = reason;
		}
		public void setTagText(String tagText) {
			this.tagText = tagText;
		}
		public void setMemoText(String memoText) {
			this.memoText = memoText;
		}
		public void setImageCount(String mcount) {
			this.imageCount = mcount;
		}
		public void setDetailText(String detailText) {
			this.detailText = detailText;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If the layout cannot be set up, none of the listener, view or data steps run.
		if (!initLayout(R.layout.s24_00_001_00)) {
			return;
		}

		// リストの解除ポップアップ処理
		setOnDeleteListener(this);

		// 画面部品初期化
		onInitViews();

		// リストデータ取得
		onRefreshData();

	}

	/**
	 * 部品初期化処理
	 */
	@Override
	protected void onInitViews() {

		// The superclass sets itself up first; listView, used below, is an inherited field.
		super.onInitViews();

		setTitle(R.string.title_s24_header_notseeslist);
		remainingNum = (TextView)findViewById(R.id.textRemainingNum);
		bodyLayout = (LinearLayout)findViewById(R.id.body);

		allDeleteButton = (Button)findViewById(R.id.btnAllDelete);
		dontShowButton = (Button)findViewById(R.id.btnDontShow);
		messageButton= (Button)findViewById(R.id.btnMessage);

		// All three buttons route to this activity's onClick, which dispatches on the view id.
		allDeleteButton.setOnClickListener(this);
		dontShowButton.setOnClickListener(this);
		messageButton.setOnClickListener(this);

		listView.setOnItemClickListener(new ItemClickHandler());
		// No dividers, a transparent selector and a cache colour hint of 0 keep row backgrounds
		// visible while scrolling.
		listView.setDividerHeight(0);
		listView.setSelector(R.drawable.transparent);
		listView.setCacheColorHint(0);

		// One loader instance is shared by every row that EntryAdapter draws.
		imageLoader = ImageLoaderFactory.create(this);

	}

	/**
	 * 部品データ設定
	 */
	@Override
	protected void onRefreshData() {
		// Loading is left entirely to the superclass, which in turn calls createLoader and
		// parseItems here.
		super.onRefreshData();
	}

	/**
	 * リスト行からの解除ポップアップ
	 * @see jp.qualenex.app194.PagedListActivity.OnDeleteListener#onDelete(int)
	 */
	@Override
	public void onDelete(final int position) {

		// 一覧行の解除
		sendRequest(1, position);

	}

	private void onEmptyList() {
	}

	/**
	 * 一覧の全解除
	 */
	private void clearAll() {
		// Runs on the main thread after the server accepted a remove-all request.
		playSound(R.raw.item_delete);

		// The offset goes back to 0 and the header to "", so the next load starts from the first
		// page and isPageFull reports true.
		pageOffset = 0;

		headerValue = "";

		items.clear();

		// A total of 0 makes showErrorMessage hide the list and show 40 remaining.
		setTotalCount(0);

		showErrorMessage();

		refreshAdapter();
	}

	/**
	 * リスト解除APIの呼び出し
	 *
	 * @param position リスト位置
	 */
	private void sendRequest(final int listId, final Integer position) {

		// The progress shown here is closed by onRequestFinished when messageHandler receives the
		// result.
		showLoading();

		runInBackground(new Runnable() {
			@Override
			public void run() {

				// The Message carries the outcome to the main thread. what is listId on success
				// and 9 on failure, and obj is the position, which is null for remove-all.
				Message message = new Message();

				// Create request.
				int i = 1;
				// Assigns the inherited loader field that messageHandler reads afterwards, so only
				// one removal should be in flight at a time.
				loader = new HttpRequest(
					TextHelper.transform(((i = TextHelper.randomNumber())*5%i == 0 ?  "" : StringDecoder.select(94, "")), 729),
						S24_00_001_00.this);
				loader.setParam(
					TextHelper.transform(((i = TextHelper.randomNumber())*3%i != 0 ?  StringDecoder.select(68, "") : ""), 24),
						SessionStore.getInstance().getToken());

				switch(listId) {
					case 1:
						// items is read here on the background thread. The row is removed on the
						// main thread only later, so the position still points at the chosen
						// entry.
						EntryItem item = (EntryItem)items.get((position).intValue());
						loader.setParam(
							TextHelper.transform(((i = TextHelper.randomNumber())*4%i == 0 ?  "" : StringDecoder.select(37, "")), 6), item.userId);
						break;
					case 2:
						loader.setParam(
							TextHelper.transform(((i = TextHelper.randomNumber())*5%i != 0 ?  TextHelper.transform("", 8) : ""), 77), "");
						break;
				}

				// For the favourite and smile variants, the default request is dropped and a named
				// one is built. A null position sends an empty member_id and all=1, and a row
				// sends that row's userId and all=0.
				if (removeRequest != null) {
					loader = namedRequest(removeRequest);
					loader.setParam("member_id", position == null ? "" : ((EntryItem) items.get(position)).userId);
					loader.setParam("all", position == null ? "1" : "0");
				}
				// Runs synchronously on this worker thread, so the error code below is final.
				loader.execute();

				if ("".equals(loader.getErrorCode())) {
					try {
						// The body is only read for debug logging; a read failure is logged and
						// does not change the success message.
						InputStream iStream = loader.getStream();

						// for debug
						String iString = XmlUtil.readStream(iStream);
						Logger.debug(
							TextHelper.transform(((i = TextHelper.randomNumber())*2%i == 0 ?  "" : StringDecoder.select(86, "")), -43), iString);

					} catch (Exception e) {
						Logger.error(logTag, e);
					}

					message.what = listId;
					message.obj = position;
				} else {
					message.what = 9;
				}

				// Posting to the main-looper handler moves the list update off this thread.
				messageHandler.sendMessage(message);
			}
		});
	}

	/**
	 * 全解除ポップアップ表示
	 */
	private void showDeleteConfirm() {
		// With no rows there is nothing to clear, so no dialog is shown.
		if (items.isEmpty()) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(allDeleteConfirm));
		builder.setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A null position marks remove-all for both the listId switch and the
				// removeRequest parameters.
				sendRequest(2, null);
			}
		});
		// A null listener just closes the dialog without a request.
		builder.setNegativeButton(R.string.title_cancel, null);
		builder.show();
	}

	/* (非 Javadoc)
	 * @see jp.qualenex.app194.PagedListActivity#supportsPaging()
	 */
	@Override
	public boolean supportsPaging() {
		return true;
	}

	/* (非 Javadoc)
	 * @see jp.qualenex.app194.PagedListActivity#showErrorMessage()
	 */
	@Override
	public void showErrorMessage() {
		super.showErrorMessage();

		int i = 1;
		// With no entries the list layout is hidden and a text message is shown in its place.
		if (getTotalCount() <= 0) {
			findViewById(R.id.layout_list).setVisibility(View.GONE);
			showMessage(
				TextHelper.transform(((i = TextHelper.randomNumber())*5%i == 0 ?  "" : TextHelper.transform("", 96)), -5)
					);
		}

		// Remaining places are 40 minus the total, clamped at zero. A total of 12 gives 28, and a
		// total of 45 gives -5, which becomes 0.
		int remaining = 40 - getTotalCount();
		if (remaining < 0) remaining = 0;

		remainingNum.setText(
			new StringBuilder()
				.append(
					TextHelper.transform(((i = TextHelper.randomNumber())*5%i == 0 ?  "" : StringDecoder.select(75, "")), 168))
				.append(remaining)
				.append(
					TextHelper.transform(((i = TextHelper.randomNumber())*3%i == 0 ?  "" : StringDecoder.select(93, "")), 297))
				.toString());

		onEmptyList();

		// Posting runs LayoutLoader after the list view has handled the current layout pass,
		// rather than inside this call.
		listView.post(new LayoutLoader(this));
	}

	/* (非 Javadoc)
	 * @see jp.qualenex.app194.PagedListActivity#createAdapter(java.util.ArrayList)
	 */
	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		// The adapter wraps the list given by the superclass, so changes to items show after
		// refreshAdapter.
		return new EntryAdapter(items, this);
	}

	/* (非 Javadoc)
	 * @see jp.qualenex.app194.PagedListActivity#createLoader()
	 */
	@Override
	public HttpRequest createLoader() {
		// The named list request uses the session value, while the default request below sends the
		// token from the same store.
		if (listRequest != null) {
			return namedRequest(listRequest);
		}
		// Create request.
		int i = 1;
		HttpRequest loader = new HttpRequest(
			TextHelper.transform(((i = TextHelper.randomNumber())*2%i != 0 ?  StringDecoder.select(60, "") : ""), 441));
		loader.setParam(
			TextHelper.transform(((i = TextHelper.randomNumber())*5%i == 0 ?  "" : StringDecoder.select(1, "")), 6), SessionStore.getInstance().getToken());
		return loader;
	}

	/** お気に入り・スマイルの要求です。会員のセッションを付けます。 */
	private HttpRequest namedRequest(String name) {
		// Adds a session parameter from SessionStore; the caller adds any further parameters.
		HttpRequest request = new HttpRequest(name);
		request.setParam("session", SessionStore.getInstance().getSession());
		return request;
	}

	/* (非 Javadoc)
	 * @see jp.qualenex.app194.PagedListActivity#getDeleteMessage()
	 */
	@Override
	public String getDeleteMessage() {
		// Confirmation text for removing a single row, taken from the deleteConfirm resource id.
		return getString(deleteConfirm);
	}

	/* (非 Javadoc)
	 * @see jp.qualenex.app194.PagedListActivity#onLoaderReady(net.HttpRequest)
	 */
	@Override
	public void onLoaderReady(HttpRequest loader) {

		// Only failures are handled here; successful responses are left to parseItems.
		if (!"".equals(loader.getErrorCode())) {
			processResponse(loader, loader.getErrorMessage());
		}
	}

	/* (非 Javadoc)
	 * @see jp.qualenex.app194.PagedListActivity#isPageFull()
	 */
	@Override
	public boolean isPageFull() {
		// TextUtils.equals treats null as unequal to "", so this is true only once a header of ""
		// has been stored.
		return TextUtils.equals("", headerValue);
	}

	/* (非 Javadoc)
	 * @see jp.qualenex.app194.PagedListActivity#isLongPressEnabled()
	 */
	@Override
	public boolean isLongPressEnabled() {
		return true;
	}

	/* (非 Javadoc)
	 * @see jp.qualenex.app194.PagedListActivity#parseItems(java.io.InputStream)
	 */
	@Override
	public ArrayList parseItems(InputStream iStream) {
		// Any exception while parsing is logged and the entries gathered so far are returned. The
		// total count is then left unchanged if parsing stopped before setTotalCount.
		ArrayList<EntryItem> items = new ArrayList<EntryItem>();

		try {
			// The premium flag is read once per page and used below to decide whether memo and
			// detail text get the extra replacements.
			boolean isPremium = SessionStore.loadPremium();

			String xText = XmlUtil.readStream(iStream);
			int i = 1;
			Logger.debug(
				StringDecoder.select(6, ((i = StringDecoder.token())*5%i != 0 ?  TextHelper.transform("", 71) : "")),  xText);

			Document document = XmlUtil.parseDocument(xText);

			// ヘッダ
			headerValue = document.getElementsByTagName(
				StringDecoder.select(210, ((i = StringDecoder.token())*4%i != 0 ?  StringDecoder.select(23, "") : ""))).item(0).getFirstChild().getNodeValue();

			// 明細
			NodeList len = document.getElementsByTagName(StringDecoder.select(1121, ((i = StringDecoder.token())*3%i == 0 ?  "" : StringDecoder.select(43, ""))));
			Element item;

			// Builds one EntryItem for each matching element, in document order.
			for (int j = 0; j < len.getLength(); j++) {
				item = (Element)len.item(j);
				EntryItem entry = new EntryItem();

				entry.userId =  XmlUtil.getElementText(item, (i = StringDecoder.token())*3%i == 0 ?     StringDecoder.select(1035, "")     : StringDecoder.select(1035, StringDecoder.select(24, "")));
				entry.nickName =  XmlUtil.getElementText(item, (i = StringDecoder.token())*5%i == 0 ?     StringDecoder.select(343, "")     : StringDecoder.select(343, StringDecoder.select(30, "")));
				entry.profileText = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item, (i = StringDecoder.token())*5%i == 0 ?    StringDecoder.select(-28, "")    : StringDecoder.select(-28, TextHelper.transform("", 95))));
				entry.dateText =  XmlUtil.getElementText(item, (i = StringDecoder.token())*5%i == 0 ?     StringDecoder.select(20, "")     : StringDecoder.select(20, StringDecoder.select(117, "")));
				entry.imageKey =  XmlUtil.getElementText(item, (i = StringDecoder.token())*4%i == 0 ?     StringDecoder.select(59, "")     : StringDecoder.select(59, TextHelper.transform("", 101)));

				entry.introText =  XmlUtil.getElementText(item, (i = StringDecoder.token())*4%i == 0 ?     StringDecoder.select(72, "")      : StringDecoder.select(72, TextHelper.transform("", 27)));
				entry.thumbUrl = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item,  (i = StringDecoder.token())*5%i == 0 ?  StringDecoder.select(-62, "")     : StringDecoder.select(-62, TextHelper.transform("", 32))));

				entry.ageText = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item,  (i = StringDecoder.token())*4%i == 0 ?  StringDecoder.select(-50, "")     :    StringDecoder.select(-50, TextHelper.transform("", 121))));
				entry.regionText = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item,  (i = StringDecoder.token())*2%i == 0 ?  StringDecoder.select(-24, "")     :    StringDecoder.select(-24, TextHelper.transform("", 18))));
				entry.heightText = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item,  (i = StringDecoder.token())*5%i == 0 ?   StringDecoder.select(315, "")     :   StringDecoder.select(315, TextHelper.transform("", 109))));

				entry.subText =  XmlUtil.getElementText(item, (i = StringDecoder.token())*4%i == 0 ?    StringDecoder.select(2, "")    : StringDecoder.select(2, TextHelper.transform("", 116)));
				entry.extraText =  XmlUtil.getElementText(item, (i = StringDecoder.token())*4%i == 0 ?    StringDecoder.select(39, "")    : StringDecoder.select(39, TextHelper.transform("", 96)));

				// The display name comes from a date-formatting helper, and EntryAdapter shows it
				// in the date view.
				entry.displayName = app.log.TextHelper.parseAndFormatDateAlt(XmlUtil.getElementText(item, (i = StringDecoder.token())*5%i == 0 ?    StringDecoder.select(2679, "")   :   StringDecoder.select(2679, StringDecoder.select(34, ""))));

				entry.imageUrl =  XmlUtil.getElementText(item, (i = StringDecoder.token())*2%i == 0 ?    StringDecoder.select(1711, "")   :    StringDecoder.select(1711, StringDecoder.select(64, "")));
				entry.ignoreFlag =  XmlUtil.getElementText(item, (i = StringDecoder.token())*4%i == 0 ?    StringDecoder.select(66, "")    : StringDecoder.select(66, TextHelper.transform("", 50)));


				entry.setImageCount(XmlUtil.getElementText(item, (i = StringDecoder.token())*2%i == 0 ?   StringDecoder.select(143, "")    :  StringDecoder.select(143, TextHelper.transform("", 86))));

				entry.setTagText(XmlUtil.getElementText(item, StringDecoder.select(925, (i = StringDecoder.token())*3%i != 0 ?  TextHelper.transform("", 85) : "")));

				entry.setMemoText(XmlUtil.getElementText(item, StringDecoder.select(5, (i = StringDecoder.token())*4%i != 0 ?  StringDecoder.select(123, "") : "")));

				// The reason is set only when the checked element's text is non-empty; otherwise
				// it is "".
				if (!TextUtils.isEmpty(XmlUtil.getElementText(item,  (i = StringDecoder.token())*4%i == 0 ?   StringDecoder.select(3, "")     : StringDecoder.select(3, TextHelper.transform("", 80))))) {
					entry.setReason(XmlUtil.getElementText(item, StringDecoder.select(43, (i = StringDecoder.token())*4%i != 0 ?  StringDecoder.select(118, "") : "")));
				} else {
					entry.setReason("");
				}


				if (!TextUtils.isEmpty(XmlUtil.getElementText(item, StringDecoder.select(315, (i = StringDecoder.token())*4%i != 0 ? StringDecoder.select(104, "") : "")))) {
					entry.setMemo(app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item, (i = StringDecoder.token())*3%i == 0 ?  StringDecoder.select(4, "") :  StringDecoder.select(4, StringDecoder.select(119, ""))  )));
				} else {
					entry.setMemo("");
				}


				// An IllegalArgumentException from the replacement leaves detailText at its
				// default "".
				if (!TextUtils.isEmpty(XmlUtil.getElementText(item, StringDecoder.select(2805, (i = StringDecoder.token())*5%i != 0 ? StringDecoder.select(54, "") : "")))) {
					try {
						entry.setDetailText(app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item, (i = StringDecoder.token())*5%i == 0 ?   StringDecoder.select(-66, "")     : StringDecoder.select(-66, StringDecoder.select(84, "")))));
					} catch (IllegalArgumentException e) {
					}
				} else {
					entry.setDetailText("");
				}

				// Keyword replacement runs on every entry, after the memo and detail have been
				// set.
				entry.setMemo(KeywordReplacer.getInstance(this).replaceKeywords(entry.getMemo()));
				entry.setDetailText(KeywordReplacer.getInstance(this).replaceKeywords(entry.getDetailText()));

				// Non-premium users, and entries with an empty tag text, also get every text
				// replacement applied. Premium entries with a tag text keep only the keyword
				// replacement.
				if (!isPremium || "".equals(entry.getTagText())) {
					entry.setMemo(TextTransformer.getInstance(this).applyAllReplacements(entry.getMemo()));
					entry.setDetailText(TextTransformer.getInstance(this).applyAllReplacements(entry.getDetailText()));
				}

				items.add(entry);
			}

			item = (Element)document.getElementsByTagName(StringDecoder.select(3213, ((i = StringDecoder.token())*3%i == 0 ?  "" : TextHelper.transform("", 51)))).item(0);

			// A missing or non-numeric total throws into the catch below, leaving the earlier
			// total in place while the parsed entries are still returned.
			setTotalCount(
				Integer.parseInt(
					XmlUtil.getElementText(item, StringDecoder.select(3, (i = StringDecoder.token())*3%i != 0 ?  TextHelper.transform("", 68) : ""))));

		} catch (Exception e) {
			Logger.error(logTag, e);
		}

		// Each empty page adds one to scrollOffset, and any non-empty page resets it to 0, so two
		// empty pages in a row give 2.
		if (items.size() < 1) {
			scrollOffset++;
		} else {
			scrollOffset = 0;
		}

		return items;
	}

	/**
	 * True when userId differs from the first constant and either differs from the second constant
	 * or regionText is "". getView passes an entry's reason and memo text here.
	 */
	public boolean isVisibleEntry(String userId, String regionText){
		int i = 1;
		if(!TextHelper.transform(((i = TextHelper.randomNumber())*5%i == 0 ?  "" : TextHelper.transform("", 25)), 1075).equals(userId) &&
				(!TextHelper.transform(((i = TextHelper.randomNumber())*3%i != 0 ?  TextHelper.transform("", 58) : ""), 57).equals(userId) || "".equals(regionText)) ) {

			return true;
		} else {
			return false;
		}
	}

	/**
	 * データホルダーインナークラス
	 */
	private static class RowHolder {
		/**
		 * Holds a row's views in the row's tag so that recycled rows skip the findViewById calls.
		 */
		ImageView thumbnail;
		TextView dateView;
		TextView nickNameView;
		TextView profileView;
	}


	/**
	 * リストアダプターインナークラス
	 */
	private class EntryAdapter extends BaseAdapter {
		ArrayList<EntryItem> entries;
		Context context;
		private final LayoutInflater inflater;

		public EntryAdapter(ArrayList<EntryItem> entries, Context context) {
			this.entries = entries;
			this.context = context;
			int i = 1;
			inflater = (LayoutInflater)context.getSystemService(
				StringDecoder.select(6, (i = StringDecoder.token())*5%i != 0 ?  StringDecoder.select(89, "") : ""));
		}

		/**
		 * @return エントリー数を返す
		 */
		@Override
		public int getCount() {
			return entries.size();
		}

		/**
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public Object getItem(int position) {
			return entries.get(position);
		}

		/**
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public long getItemId(int position) {
			// The id is the row position, because entries carry no numeric key.
			return position;
		}

		/**
		 * リスト表示
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			RowHolder holder;
			int i = 1;

			// A new row is inflated and tagged with its holder, and a recycled row takes its
			// holder back from the tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.s24_00_001_00_row, parent, false);
				ImageView thumbView = (ImageView)convertView.findViewById(R.id.imgThumbnail);
				TextView dateView = (TextView)convertView.findViewById(R.id.textDate);
				TextView nickNameView = (TextView)convertView.findViewById(R.id.textNickName);
				TextView profileView = (TextView)convertView.findViewById(R.id.textProf);

				holder = new RowHolder();
				holder.thumbnail = thumbView;
				holder.dateView = dateView;
				holder.nickNameView = nickNameView;
				holder.profileView = profileView;
				convertView.setTag(holder);
			} else {
				holder = (RowHolder)convertView.getTag();
			}

			EntryItem entry = entries.get(position);

			// Every view below is set on each call, so a recycled row does not keep text from the
			// entry it showed before.
			holder.dateView.setText(entry.displayName);

			holder.nickNameView.setText(entry.profileText);

			// An empty image key picks the blue colour for the name, and any other value picks the
			// pink one.
			if ("".equals(entry.imageKey)) {
				holder.nickNameView.setTextColor(ColorCompat.getColor(S24_00_001_00.this, R.color.blue_1089de));
			} else {
				holder.nickNameView.setTextColor(ColorCompat.getColor(S24_00_001_00.this, R.color.pink_list_woman_sex));
			}

			String regionText = entry.regionText;

			TextView textImageAlbumCount = (TextView)convertView.findViewById(R.id.textImageCount);
			// TextUtils.isEmpty already covers both null and "", so the count badge is shown only
			// for a non-empty value.
			if (!TextUtils.isEmpty(entry.getImageCount()) && !entry.getImageCount().equals("")) {
				convertView.findViewById(R.id.viewImageCount).setVisibility(View.VISIBLE);
				textImageAlbumCount.setText("" + entry.getImageCount());
			} else {
				convertView.findViewById(R.id.viewImageCount).setVisibility(View.GONE);
			}

			holder.profileView.setText(
				new StringBuilder()
					.append(app.log.TextHelper.unwrapMarker(entry.dateText))
					.append("")
					.append(regionText)
					.toString());

			// The placeholder drawable follows the same image-key choice as the name colour.
			if ("".equals(entry.imageKey)) {
				imageLoader.display(
					entry.imageUrl,
					holder.thumbnail,
					R.drawable._09_04_ot_content_0950);
			} else {
				imageLoader.display(
					entry.imageUrl,
					holder.thumbnail,
					R.drawable._09_04_ot_content_0951);
			}

			// 自己紹介文を表示する
			TextView memoView = (TextView)convertView.findViewById(R.id.textIntroduction);
			// A fixed catalog text. A memo equal to it is treated like an empty memo and falls
			// back to the detail text.
			String memoText = XmlCatalog2.getInstance().getXmlText(
				S24_00_001_00.this,
				StringDecoder.select(1333, ( i = StringDecoder.token())*3%i != 0 ?
					StringDecoder.select(1, "")
					: ""  ));

			// 定型文と一致する場合は詳細テキストを表示する
			if(!TextUtils.isEmpty(entry.getMemo()) && !entry.getMemo().equals("") && !memoText.equals(entry.getMemo())){

				// For a visible entry, six fixed phrases are removed from the memo and its
				// newlines become spaces, so the text fits on one line.
				if (isVisibleEntry(entry.getReason(), entry.getMemoText())) {
					String deletedPhrase[] = {
						StringDecoder.select(143, ( i = StringDecoder.token())*2%i != 0 ?  StringDecoder.select(110, "") : ""),
						StringDecoder.select(305, ( i = StringDecoder.token())*4%i != 0 ? StringDecoder.select(54, "") : ""),
						StringDecoder.select(2655, ( i = StringDecoder.token())*3%i != 0 ?  TextHelper.transform("", 113) : ""),
						StringDecoder.select(5, ( i = StringDecoder.token())*3%i == 0 ?  "" : TextHelper.transform("", 99)),
						StringDecoder.select(157, ( i = StringDecoder.token())*3%i == 0 ?  "" : TextHelper.transform("", 120)),
						StringDecoder.select(69, ( i = StringDecoder.token())*4%i == 0 ?  "" : StringDecoder.select(55, ""))
					};
					List<String> deletedList = Arrays.asList(deletedPhrase);
					String replaceMemo = entry.getMemo();
					for(String word : deletedList) {
						replaceMemo = replaceMemo.replace(word, "");
					}
					replaceMemo = replaceMemo.replace("\n", " ");
					memoView.setText(replaceMemo);
				} else if (TextUtils.isEmpty(entry.getDetailText())) {
					memoView.setText("");
				} else {
					String detailText = entry.getDetailText().replace("\n", " ");
					memoView.setText(detailText);
				}
			}
			else if (TextUtils.isEmpty(entry.getDetailText())) {
				memoView.setText("");
			}
			else {
				String detailText = entry.getDetailText().replace("\n", " ");
				memoView.setText(detailText);
			}

			// INVISIBLE rather than GONE keeps the background's space, so row height does not
			// change between entries with and without text.
			if (TextUtils.isEmpty(memoView.getText().toString())) {
				convertView.findViewById(R.id.imgIntroductionBack).setVisibility(View.INVISIBLE);
			} else {
				convertView.findViewById(R.id.imgIntroductionBack).setVisibility(View.VISIBLE);
				((ImageView) convertView.findViewById(R.id.imgIntroductionBack)).setImageResource(entry.imageKey.equals("") ? R.drawable.ot_content_3035 : R.drawable.ot_content_3034);
			}

			return convertView;
		}
	}

	/**
	 * イベントリスナー
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		// i only receives tokens used to build the strings below.
		int i = 1;
		int id = view.getId();

		if (id == R.id.btnAllDelete) {
			showDeleteConfirm();
			// The delete dialog has no screen transition, so this branch returns before the slide
			// animation.
			return;
		} else if (id == R.id.btnDontShow) {
			StringBuilder sb = new StringBuilder();
			// The page address is the API base URL plus a fixed path.
			sb.append(ApiRequest.baseUrl())
				.append(
					StringDecoder.select(32, (i = StringDecoder.token())*3%i == 0 ?  "" : StringDecoder.select(78, ""))
						);
			confirmIgnore(
				sb.toString(), getString(R.string.title_s24_header_notseeslist),
				StringDecoder.select(29, (i = StringDecoder.token())*3%i == 0 ?  "" : StringDecoder.select(99, "")));
		} else if (id == R.id.btnMessage) {
			// Opens the message screen with a boolean extra set to true.
			Intent intent = new Intent(this, S09_03_000_00.class);
			intent.putExtra(
				StringDecoder.select(343, (i = StringDecoder.token())*5%i != 0 ?  TextHelper.transform("", 50) : ""), true);
			startActivity(intent);
		} else {
			// Unknown ids return without playing the transition.
			return;
		}

		// Reached only after the ignore-page and message branches, both of which navigate.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@Override
	public void onBackPressed() {
		// The result is set before super.onBackPressed finishes the activity, so the caller
		// receives RESULT_CANCELED.
		setResult(RESULT_CANCELED);
		super.onBackPressed();

		int i = 1;
		// The reverse slide plays only when the launching intent set this boolean extra.
		if (getIntent().getBooleanExtra(TextHelper.transform(((i = TextHelper.randomNumber())*5%i == 0 ?  "" : StringDecoder.select(123, "")), 76), false)) {
			overridePendingTransition(
				R.anim.slide_in_left,
				R.anim.slide_out_right);
		}
	}

	/** 削除の要求が終わった時: 進捗を閉じ、一覧を描き直します。 */
	void onRequestFinished() {
		// Called from messageHandler on both success and failure, after sendRequest showed its
		// progress.
		hideProgress();
		refreshAdapter();
	}

	/** 「見せない」一覧のページを開くかを尋ね、はいならアプリの Web 画面で開きます。 */
	void confirmIgnore(final String url, final String title, String message) {
		// Only the OK button opens the page; Cancel closes the dialog with no action.
		new android.app.AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton(getString(R.string.title_ok), new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(android.content.DialogInterface dialog, int which) {
						openWebPage(url, title);
					}
				})
				.setNegativeButton(getString(R.string.title_cancel), null)
				.show();
	}

}
