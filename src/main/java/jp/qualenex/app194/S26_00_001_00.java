/*
 * Shows the signed-in member's friends as a paged, remote list. createLoader builds the HTTP
 * request, and parseItems turns the XML reply into FriendItem rows that FriendAdapter draws with a
 * photo, a sex icon, a name and a number. Before reading rows, parseItems stores the friend count
 * in lastResult and signals uiHandler, which puts the count on screen on the main looper. A long
 * press asks for confirmation and passes the row position to deleteListener. The delete-all button
 * runs DeleteAllTask, and deleteTask holds the running task so only one runs at a time.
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.data.SessionStore;

public class S26_00_001_00 extends PagedListActivity {

	private static final String TAG = "";


	private final String apiPath = StringDecoder.decode(-15, "");

	private DeleteAllTask deleteTask;
	private String lastResult;
	private ImageLoader imageLoader;
	private TextView friendsNumView;

	/**
	 * Writes lastResult from outside the class; uiHandler later reads this same field and parses
	 * it as an integer.
	 */
	static void setLastResult(S26_00_001_00 activity, String value) {
		activity.lastResult = value;
	}

	static String getLogTag() {
		return TAG;
	}

	static String getTag() {
		return getLogTag();
	}

	/** 削除の要求が返した結果(メッセージ)を、最後の結果として覚えます。 */
	static void setMessage(S26_00_001_00 activity, String message) {
		setLastResult(activity, message);
	}

	/** 行を消した時の知らせ: 渡された効果音(res/raw)を鳴らします(RemoveItemRunnable が呼びます)。 */
	void showToast(int soundId) {
		playSound(soundId);
	}

	/** 案内を出す設定が有効な時(初めてこの画面を開いた時)に、案内を出します。 */
	private void onPreferenceEnabled() {
		showGuide();
	}

	/** 友達の行: その会員のプロフィールを開きます */
	void showDetail(String detail, String mode, String source) {
		openProfile(detail, mode, source);
	}

	protected int getLayoutId() {
		return R.layout.s26_00_001_00;
	}

	protected int getRowLayoutId() {
		return R.layout.s26_00_001_00_row;
	}

	/**
	 * Returning true makes parseItems read the count element before the rows, and makes uiHandler
	 * write that count into friendsNumView.
	 */
	protected boolean isRemote() {
		return true;
	}

	@Override
	public boolean isLongPressEnabled() {
		return true;
	}

	@Override
	public boolean supportsPaging() {
		return true;
	}

	@Override
	public HttpRequest createLoader() {
		// The list request carries the current session from SessionStore as a parameter.
		HttpRequest request = new HttpRequest(TextHelper.decode("", 429), this);
		request.addParam(TextHelper.decode("", -22), SessionStore.getInstance().getSession());
		return request;
	}

	@Override
	public BaseAdapter createAdapter(java.util.ArrayList i) {
		return new FriendAdapter(i, this);
	}

	/**
	 * The null check stops a second press from starting another task while one runs; onPostExecute
	 * and onPause set the field back to null.
	 */
	private void startDeleteAll() {
		if (deleteTask == null) {
			deleteTask = new DeleteAllTask();
			deleteTask.execute();
		}
	}

	/**
	 * Sends the delete-all request off the UI thread behind a progress dialog, then either empties
	 * the list or reports the error.
	 */
	private class DeleteAllTask extends AsyncTaskRunner<Void, Void, Boolean> {

		private HttpRequest request;

		@Override
		protected void onPreExecute() {
			showProgressDialog();
			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			request = new HttpRequest(StringDecoder.decode(3233, ""), S26_00_001_00.this);
			request.addParam(StringDecoder.decode(3, ""), SessionStore.getInstance().getSession());
			request.addParam(StringDecoder.decode(-12, ""), "");
			request.execute();
			// Success depends only on the request's status string; any other status returns false
			// and leads to handleRequestError.
			return "".equals(request.getStatus());
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				// On success the rows held here are cleared, the adapter is told and the count
				// text is blanked, so the screen shows no friends without reloading.
				items.clear();
				refreshing = false;
				adapter.notifyDataSetChanged();
				listView.requestLayout();
				friendsNumView.setText("");
			} else {
				handleRequestError(request, request.getMessage());
			}
			// Runs on both paths, so a later press can start a new task and the progress dialog is
			// always closed.
			deleteTask = null;
			dismissProgressDialog();
			super.onPostExecute(result);
		}

	}


	
	protected void setupListeners() {
		listView.setOnItemClickListener(new FriendItemClickListener(this));
		deleteListener = new StatusListener(this);
		findViewById(R.id.btnDeleteAll).setOnClickListener(this);
		findViewById(R.id.btnPendingApproval).setOnClickListener(this);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Context menu item id 0 is the delete entry; the handler always returns false.
		int posi = ((android.widget.AdapterView.AdapterContextMenuInfo)item.getMenuInfo()).position;
		switch (item.getItemId()) {
	        case 0:
	        	confirmDelete(posi);
			break;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		
		if (id == R.id.btnDeleteAll) {

			startDeleteAll();

		} else if (id == R.id.btnPendingApproval) {

			Intent intent = new Intent(this, S26_00_005_00.class);
			startActivity(intent);

		}
	}

	@Override
	public void confirmDelete(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.message_s26_delete_friend));
		// The positive button hands the captured row position to deleteListener (a StatusListener
		// set in setupListeners) and does nothing if it is null; the negative button has no
		// listener, so it only closes the dialog.
		builder.setPositiveButton(TextHelper.decode("", 345), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dlg, int which) {
				if (deleteListener != null) {
					deleteListener.onDelete(position);
				}
			}
		});
		builder.setNegativeButton(TextHelper.decode("", 6), null);
		builder.show();
	}
	
	@Override
	protected void onInitViews() {
		// findViews must run before uiHandler needs friendsNumView, and imageLoader must exist
		// before FriendAdapter.getView draws any row.
		super.onInitViews();
		findViews();
		setupListeners();
		listView.setCacheColorHint(0);
		listView.setSelector(R.drawable.transparent);
		imageLoader = ImageLoaderFactory.create(this);
	}

	@Override
	protected void onPause() {
		if (deleteTask != null) {
			// Marks the task cancelled and drops the reference, so coming back to the screen
			// allows a new delete-all.
			deleteTask.setCancelled(Boolean.TRUE);
			deleteTask = null;
		}
		super.onPause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Views are set up and data loaded only when prepareContentView returns true.
		if (prepareContentView(getLayoutId())) {
			onInitViews();
			onRefreshData();
		}
    }

	protected void findViews() {
		setTitle(R.string.title_s26_header_MyFriendList);
		friendsNumView = (TextView) findViewById(R.id.tex_friends_num);
	}

	protected class FriendAdapter extends BaseAdapter {

		Context context;
		LayoutInflater inflater;
		ArrayList<FriendItem> entries;

		public FriendAdapter(ArrayList<FriendItem> entries, Context context) {
			this.entries = entries;
			this.context = context;
			this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(51, ""));
		}

		/**
		 * Removes from the adapter's backing list and returns the removed item; the caller must
		 * still notify the adapter.
		 */
		public FriendItem removeEntry(int position) {
			return entries.remove(position);
		}

		@Override
		public int getCount() {
			return entries.size();
		}

		@Override
		public Object getItem(int position) {
			return entries.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			FriendItem row = entries.get(position);
			// A recycled row view is reused as is; a new row is inflated only when none is given.
			if (view == null) {
				view = inflater.inflate(getRowLayoutId(), parent, false);
			}
			ImageView imgPhoto = (ImageView) view.findViewById(R.id.img_photo);
			try {
				// Sex 1 selects one placeholder drawable and any other value the other; an
				// exception from the image loader is logged, and the row still gets its text and
				// icon.
				if(row.getSex() == 1) {
					imageLoader.displayImage(row.getPhotoUrl(),
							imgPhoto, R.drawable._09_04_ot_content_0950);
				} else {
					imageLoader.displayImage(row.getPhotoUrl(),
							imgPhoto, R.drawable._09_04_ot_content_0951);
				}
				
			} catch (Exception e) {
				Logger.d(StringDecoder.decode(6, ""), e.toString());
			}

			TextView key = (TextView) view.findViewById(R.id.tex_name);
			ImageView keyIcon = (ImageView) view.findViewById(R.id.icon_sex);
			int sex = row.getSex();
			keyIcon.setImageResource(1 == sex ? R.drawable.common_ic_content_1124 : R.drawable.common_ic_content_1123);
			key.setText(row.getName());

			TextView num = (TextView) view.findViewById(R.id.tex_num);
			num.setText(row.getNumber());

			ImageView imgArrow = (ImageView) view.findViewById(R.id.img_arrow);

			return view;
		}
	}

	@Override
	public ArrayList parseItems(InputStream stream) {
		ArrayList items = new ArrayList();
		try {
			Document doc = XmlUtil.parseDocument(stream);

			if(isRemote()) {
				// The friend count is read first and shown through the handler
				NodeList friendsNodeList = doc.getElementsByTagName(StringDecoder.decode(5, ""));
				// Takes the text of the first child of the first matching element; if the element
				// is missing, the exception is caught below and an empty list comes back.
				Node friendNum = friendsNodeList.item(0).getChildNodes().item(0);
				lastResult = friendNum.getNodeValue();
				Logger.d(StringDecoder.decode(100, ""), lastResult);
				// The count reaches the screen through uiHandler before the rows are parsed.
				uiHandler.sendEmptyMessage(0);
				if("".equals(lastResult)) {
					return items;
				}
			}

			NodeList friends = doc.getElementsByTagName(StringDecoder.decode(3, ""));
			Logger.d(StringDecoder.decode(1029, ""), "" + friends.getLength());
			for (int i = 0; i < friends.getLength(); i++) {
				Element entry = (Element) friends.item(i);
				FriendItem item = new FriendItem();
				// Integer.parseInt throws on non-numeric text, which ends the loop at this entry.
				int sex = Integer.parseInt(XmlUtil.getChildText(entry, StringDecoder.decode(2035, "")));
				item.setSex(sex);
				item.setName(app.log.TextHelper.replaceMatches(XmlUtil.getChildText(entry, StringDecoder.decode(6, ""))));
				// The displayed number is the child text followed by a fixed suffix; string
				// concatenation turns a null child text into "null".
				item.setNumber("" + XmlUtil.getChildText(entry, StringDecoder.decode(105, "")) + StringDecoder.decode(30, ""));
				item.setPhotoUrl(XmlUtil.getChildText(entry, StringDecoder.decode(-28, "")));
				item.setDetail(XmlUtil.getChildText(entry, StringDecoder.decode(164, "")));
				item.setExtraInfo(XmlUtil.getChildText(entry, StringDecoder.decode(273, "")));
				items.add(item);
			}
		} catch (Exception e) {
			Logger.e(TAG,e);
		}
		return items;
	}

	
	/**
	 * Plain value holder for one friend row, filled by parseItems and read by FriendAdapter and
	 * the click listeners.
	 */
	protected class FriendItem {
		String number;
		String extraInfo;
		String detail;
		String name;
		String photoUrl;
		int sex;

		public String getNumber() {
			return number;
		}

		public String getExtraInfo() {
			return extraInfo;
		}

		public String getDetail() {
			return detail;
		}

		public String getName() {
			return name;
		}

		public String getPhotoUrl() {
			return photoUrl;
		}

		public int getSex() {
			return sex;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public void setExtraInfo(String extraInfo) {
			this.extraInfo = extraInfo;
		}

		public void setDetail(String detail) {
			this.detail = detail;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPhotoUrl(String photoUrl) {
			this.photoUrl = photoUrl;
		}

		public void setSex(int sex) {
			this.sex = sex;
		}
	}


	/**
	 * Bound to the main looper, so the view changes below run on the UI thread whichever thread
	 * sends the message.
	 */
	private Handler uiHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			if(isRemote()) {
				Logger.d(TextHelper.decode("", 56), lastResult);
				friendsNumView.setText(lastResult);
			}
			// A count such as "0" shows a message and hides the list, while "12" leaves the list
			// visible; text that is not a number makes parseInt throw here.
			if(Integer.parseInt(lastResult) <= 0) {
				showMessage(TextHelper.decode("", 87));
				listView.setVisibility(View.GONE);
			}
			// The guide is shown when this preference is true or has never been stored, because
			// the default is true.
			if(getAppPreferences().getBoolean(TextHelper.decode("", 218), true)) {
				onPreferenceEnabled();
			}
		}
	};

}
