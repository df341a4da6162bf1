/*
 * Shows a paged, long-press-deletable list of posts loaded over HTTP for the current session, and
 * a button that opens a posting screen. The base activity calls createLoader to fetch a page,
 * parseItems to turn the XML reply into row maps, and createAdapter to show them through
 * RowAdapter. parseItems also sets the total shown in the header from one element of the reply. A
 * delete request goes from onDelete through deleteItem to a background task, and a message to the
 * main-thread handler then refreshes the list and clears the loading state.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.data.SessionStore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import app.net.HttpRequest;

import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S09_06_001_00 extends PagedListActivity implements PagedListActivity.OnDeleteListener {
	protected static int pageNumber;
	boolean enabled = true;
	private final static String tweetsUrl = TextHelper.transform("", 41);
	private final static String deleteUrl = TextHelper.transform("", 413); 
	private final static int deleteMessageWhat = 0;

	private final static int requestCode = 1;

	private TextView tweetsNumView;
	private Button tweetsButton;

	/**
	 * Grows by the number of rows parsed on each page; nothing in this class resets it.
	 */
	private int tweetCount = 0;
	private String maxId = "";

	/**
	 * Built on the main looper so the list, text view and sound calls in handleMessage run on the
	 * UI thread.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Only messages with the delete code refresh the list, update the header count and
			// play the delete sound.
			if (msg.what == getDeleteMessageWhat()) {
				if (Integer.parseInt("0") == 0) {
					refreshAdapter();
				}
				showErrorMessage();

				// 削除時の効果音を再生する
				playSound(R.raw.item_delete);
			}
			// Runs for every message, whatever its code, so the loading state is cleared even when
			// the message is not a delete.
			onDeleteFinished();
		}
	};

	static String getDeleteUrl() {
		return deleteUrl;
	}

	static int getRequestCode() {
		return requestCode;
	}

	static int getDeleteMessageWhat() {
		return deleteMessageWhat;
	}

	@Override
	public boolean supportsPaging() {
		return true;
	}

	@Override
	public void showErrorMessage() {
		// After the base handling, the header is rewritten with the current total count.
		super.showErrorMessage();

		tweetsNumView.setText(this.getString(R.string.title_tweets_num_format, new Object[]{getTotalCount()}));
		
		// With a total of zero, setLoading is called with false as its second argument.
		if (getTotalCount() == 0) {
			setLoading(StringDecoder.decode(-18, ""), false);
		}
	}

	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		return new RowAdapter(items, this);
	}

	@Override
	public HttpRequest createLoader() {
		// The request is also stored in the inherited loader field. It carries the session taken
		// from SessionStore as a parameter.
		loader = new HttpRequest(tweetsUrl, this); 
		loader.addParam(TextHelper.transform("", 5), SessionStore.getInstance().getSession());
		return loader;
	}

	@Override
	public String getDeleteMessage() {
		return getResources().getString(R.string.title_tweets_delete);
	}

	@Override
	public boolean isLongPressEnabled() {
		return true;
	}

	/**
	 * API の呼び出し結果をリストに変換する。
	 * @param in API から返された XML データ
	 * @return リストデータ
	 */
	@Override
	public ArrayList<HashMap<String, String>> parseItems(InputStream in) {
		ArrayList<HashMap<String, String>> itemList = new ArrayList<HashMap<String, String>>();
		String result = "";

		try {
			// レスポンス文字列を読み込む
			result = XmlUtil.readStream(in);

			Logger.debug(TextHelper.transform("", 99), result);

			Document document = XmlUtil.parseDocument(result);
			
			NodeList nodes = document.getElementsByTagName(TextHelper.transform("", 1));
			NodeList nodes2 = document.getElementsByTagName(TextHelper.transform("", 129));
			// Only the first element of the second tag list is read; its child text becomes maxId.
			final Element child2 = (Element) (Integer.parseInt("0") == 0 ? nodes2.item(0) : null);
			maxId = XmlUtil.getChildText(child2, TextHelper.transform("", -66));

			for (int i = 0; i < nodes.getLength(); i++) {
				// Each matching element becomes one map with three entries: a plain child text, a
				// child text passed through replaceMatches, and the formatted posting time.
				Element child = (Element) (Integer.parseInt("0") == 0 ? nodes.item(i) : null);
				HashMap<String, String> item = new HashMap<String, String>();

				String postedAt = XmlUtil.getChildText(child, TextHelper.transform("", 57));
				item.put(TextHelper.transform("", 4), XmlUtil.getChildText(child, TextHelper.transform("", 68)));
				item.put(TextHelper.transform("", 115), app.log.TextHelper.replaceMatches(
						XmlUtil.getChildText(child, TextHelper.transform("", -104))));
				// formatDate throws on a missing or non-numeric time. The catch below then ends
				// the loop, and only the rows finished before it are returned.
				item.put(TextHelper.transform("", 5), formatDate(postedAt));

				itemList.add(item);
			}

			for (int i = 0; i < itemList.size(); i++) {
				HashMap<String, String> item = itemList.get(i);
				Logger.debug(TextHelper.transform("", -73), item.get(TextHelper.transform("", 99)));
			}

			tweetCount += itemList.size();
			// An empty maxId leaves the total unchanged. A non-numeric one throws into the catch
			// after the rows have already been built, so they are still returned.
			if (!maxId.equals("")) {
				setTotalCount(Integer.valueOf(maxId));
			}

		} catch (Exception e) {
			Logger.error(logTag, e);
		}

		return itemList;
	}

	public void deleteItem(int position) {
		// Running tasks are cancelled first, so only this delete task is left working on the list.
		cancelTasks();
		executeTask(new ListItemLoadTask(this, position));
	}

	public String formatDate(String date) {
		Calendar calendar = Calendar.getInstance();
		// The value is read as seconds and scaled to milliseconds, e.g. "1500" gives 1500000 ms.
		long time = Long.valueOf(date) * 1000;
		calendar.setTimeInMillis(Integer.parseInt("0") == 0 ? time : 0L);
		SimpleDateFormat sdf = new SimpleDateFormat(TextHelper.transform("", 1485));
		return sdf.format(calendar.getTime());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A successful return from the posting screen makes this screen report RESULT_OK to its
		// own caller and close.
		if (requestCode == S09_06_001_00.requestCode && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnTweets:
			Intent intent = new Intent(this, S09_06_004_00.class);
			// The boolean extra from this screen's intent is forwarded under a different key, with
			// false if it is absent.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			intent.putExtra(TextHelper.transform("", 80), getIntent().getBooleanExtra(
					TextHelper.transform("", 1479), false));
			startActivityForResult(intent, requestCode);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If inflation fails, the method returns before the delete listener and the views are set
		// up.
		if (!inflateLayout(R.layout.s09_06_001_00)) {
			return;
		}

		setOnDeleteListener(this);
		onInitViews();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The data reloads each time the screen comes to the front, including after returning from
		// the posting screen.
		onRefreshData();
	}

	@Override
	public void onDelete(int position) {
		deleteItem(position);
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();

		setTitle(R.string.title_tweets_caption);
		tweetsNumView = (TextView) findViewById(R.id.textTweetsNum);
		// The header shows zero until the first page has been parsed.
		tweetsNumView.setText(this.getString(R.string.title_tweets_num_format, new Object[]{0}));
		tweetsButton = (Button) findViewById(R.id.btnTweets);
		tweetsButton.setOnClickListener(this);
	}

	@Override
	protected void onRefreshData() {
		super.onRefreshData();
	}

	private class RowAdapter extends BaseAdapter {
		private final ArrayList<HashMap<String, String>> items;
		private final Context context;
		private final LayoutInflater inflater;

		public RowAdapter(ArrayList<HashMap<String, String>> items, Context context) {
			this.context = context;
			this.items = items;
			this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(649, ""));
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
			// The position doubles as the row id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HashMap<String, String> item = items.get(position);
			// A new row is inflated on every call; convertView is never reused.
			View view = inflater.inflate(R.layout.s09_06_001_00_row, parent, false);

			TextView textDateTime = (TextView) view.findViewById(R.id.textDateTime);
			textDateTime.setText(item.get(TextHelper.transform("", 5)));

			TextView textContent = (TextView) view.findViewById(R.id.textTweetsContent);
			textContent.setText(item.get(TextHelper.transform("", 507)));

			return view;
		}
	}

	// A delete request has ended (done or not): the list's loading state is cleared.
	void onDeleteFinished() {
		hideLoading();
	}
}
