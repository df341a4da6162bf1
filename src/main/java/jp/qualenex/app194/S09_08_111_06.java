/*
 * Shows the session user's filter items in two checkable lists, split by catalog rank, and saves
 * changed check states to a server before moving to another screen. On resume, LoadTask parses
 * catalog items in the background and keeps only those whose value matches a session filter item,
 * taking each row's check state from that item. Leaving by the next button or by back runs
 * CheckTask. With no difference from the session items it navigates at once; otherwise it posts
 * both lists as one encoded XML parameter and, on an accepted reply, copies the new states into
 * the session items. The session user's filter item list is the state that loading, comparing and
 * saving all read.
 */
package jp.qualenex.app194;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.log.TextHelper;
import util.XmlUtil;

import app.net.HttpRequest;

import app.data.Attachment;
import app.data.SessionStore;
import app.data.XmlCatalog;

import java.util.ArrayList;


import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S09_08_111_06 extends BaseActivity {
	
	private ListView pureList;
	private ListView adultList;
	
	private PureAdapter pureAdapter;
	private AdultAdapter adultAdapter;
	
	/**
	 * Non-null while a check runs, and also after a successful one has navigated away; startCheck
	 * starts no second task while it is set.
	 */
	private CheckTask checkTask;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Views and data are set up only when the layout was applied.
		if (setContentLayout(R.layout.s09_08_111_06)) {
			initViews();
			initData();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	
		startLoad();
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		
		setTitle(StringDecoder.decode(6, ""));
		pureList = (ListView) findViewById(R.id.list_pure);
		adultList = (ListView) findViewById(R.id.list_adult);
		
		pureAdapter = new PureAdapter(this);
		adultAdapter = new AdultAdapter(this);
		
		pureList.setAdapter(pureAdapter);
		adultList.setAdapter(adultAdapter);
		
		findViewById(R.id.button_next).setOnClickListener(this);
	}
	
	private void startLoad() {
		// Loads when either list is empty, so a rank group with no matching items causes a new
		// load on every resume.
		if (pureAdapter.getCount() <= 0 || adultAdapter.getCount() <= 0)
			new LoadTask().execute();
	}
	
	private void startCheck(int mode) {
		if (checkTask == null) {
			checkTask = new CheckTask(mode);
			checkTask.execute();
		}
	}
	
	/**
	 * Linear search of the session filter items by value; returns the first match, or null when
	 * none matches.
	 */
	private Attachment findItem(String itemCode) {
		ArrayList<Attachment> items = SessionStore.getInstance().getUser().getFilterItems();
		
		for (int i = 0; i < items.size(); ++i) {
			if (itemCode.equals(items.get(i).getValue()))
				return items.get(i);
		}
		
		return null;
	}
	
	/**
	 * Returns true at the first row whose current check state differs from its session item's
	 * stored checked string; rows with no session item are ignored.
	 */
	private boolean hasUnsavedChanges() {
		SparseBooleanArray pureChecked = pureList.getCheckedItemPositions();
		
		for (int i = 0; i < pureAdapter.getItems().size(); ++i) {
			// pv is the row's checked state in the string form the session items store.
			String pv = pureChecked.valueAt(i) ? "" : "";
			Attachment item = (Attachment) pureAdapter.getItem(i);
			
			Attachment m = findItem(item.getValue());
			
			if (m != null) {
				if (!pv.equals(m.getChecked()))
					return true;
			}
		}
		
		SparseBooleanArray adultChecked = adultList.getCheckedItemPositions();
		
		for (int i = 0; i < adultAdapter.getItems().size(); ++i) {
			String pv = adultChecked.valueAt(i) ? "" : "";
			Attachment item = (Attachment) adultAdapter.getItem(i);
			
			Attachment m = findItem(item.getValue());
			
			if (m != null) {
				if (!pv.equals(m.getChecked()))
					return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Sizes a list to the full height of its rows so it shows every row inside the ScrollView. For
	 * example, three rows of 40 px with a 1 px divider give 120 + 1 * 3 = 123 px.
	 */
	@Override
	public void adjustListHeight(ListView list) {
		Adapter adapter = list.getAdapter();
		
		if (adapter == null)
			return ;
		
		int totalHeight = 0;
		
		for (int i = 0; i < adapter.getCount(); ++i) {
			View listItem = adapter.getView(i, null, list);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		
		ViewGroup.LayoutParams params = list.getLayoutParams();
		// One divider height is added per row, so the divider count equals the row count.
		params.height = totalHeight + list.getDividerHeight() * (adapter.getCount());
		list.setLayoutParams(params);
		
		((ScrollView) findViewById(R.id.scrollView)).requestLayout();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_next:
			startCheck(0);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back leaves only through a successful CheckTask in mode 1.
		startCheck(1);
	}
	
	private class LoadTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog.Item>> {
		
		@Override
		protected ArrayList<XmlCatalog.Item> doInBackground(Void... params) {
			XmlCatalog catalog = XmlCatalog.getInstance();
			
			// Loads the catalog document and parses its items using the session's catalog key.
			return catalog.parseItems(XmlCatalog.getInstance().load(S09_08_111_06.this, StringDecoder.decode(5, "")), SessionStore.getInstance().getCatalogKey());
		}

		@Override
		protected void onPostExecute(ArrayList<XmlCatalog.Item> items) {
			super.onPostExecute(items);
			
			// A null result leaves both lists as they were.
			if (items == null)
				return ;
			
			ArrayList<Attachment> pure = new ArrayList<Attachment>();
			ArrayList<Attachment> adult = new ArrayList<Attachment>();
			
			for (int i = 0; i < items.size(); ++i) {
				Object entry = items.get(i);
				// Assumes every parsed item is an OrderedItem; any other type throws
				// ClassCastException.
				XmlCatalog.OrderedItem s = (XmlCatalog.OrderedItem) entry;
				
				Attachment m = new Attachment();
				m.setValue(s.getValue());
				m.setTitle(s.getTitle());
				m.setRank(String.valueOf(s.getRank()));
				
				Attachment checkedItem = findItem(s.getValue());
				
				// Only items known to the session are listed; rank 1 goes to the pure list, the others to the adult list
				if (checkedItem != null) {
					m.setChecked(checkedItem.getChecked());
					
					if (s.getRank() == 1)
						pure.add(m);
					else
						adult.add(m);
				}
			}

			// Items go into the adapters before setItemChecked so that the positions exist.
			pureAdapter.setItems(pure);
			adultAdapter.setItems(adult);
			
			// Each row is checked when its stored checked string equals the compared literal.
			for (int i = 0; i < pure.size(); ++i)
				pureList.setItemChecked(i, "".equals(pure.get(i).getChecked()));
			
			for (int i = 0; i < adult.size(); ++i)
				adultList.setItemChecked(i, "".equals(adult.get(i).getChecked()));
			
			// Heights are measured after the items are set, since they depend on the row count.
			adjustListHeight(pureList);
			adjustListHeight(adultList);
			   
			findViewById(R.id.scrollView).scrollTo(0, 0);
		}
		
	}
	
	/**
	 * Saves the check states off the UI thread; mode picks the screen opened on success (0 from
	 * the next button, 1 from back).
	 */
	private class CheckTask extends AsyncTaskRunner<Void, Void, Boolean> {
		
		private int mode;
		
		public CheckTask(int mode) {
			this.mode = mode;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			
			hideLoading();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			showLoading();
		}
		
		@Override
		protected Boolean doInBackground(Void... params) {
			// Nothing changed, so it reports success without a request and navigation goes ahead.
			if (!hasUnsavedChanges())
				return true;
			
			HttpRequest request = new HttpRequest(TextDecoder.decode("", 2379), S09_08_111_06.this);
			
			request.addParam(TextDecoder.decode("", 187), SessionStore.getInstance().getToken());
			
			StringBuilder sb = new StringBuilder();
			
			// Each row adds one fragment holding its state string and value, pure rows first and
			// then adult rows, all in list order.
			SparseBooleanArray pureChecked = pureList.getCheckedItemPositions();
			
			for (int i = 0; i < pureAdapter.getItems().size(); ++i) {
				String pv = pureChecked.valueAt(i) ? "" : "";
				sb.append(TextDecoder.decode("", 741)).append(pv);
				sb.append(TextDecoder.decode("", 3)).append(((Attachment) pureAdapter.getItem(i)).getValue());
				sb.append(TextDecoder.decode("", 1749));
			}
			
			SparseBooleanArray adultChecked = adultList.getCheckedItemPositions();
			
			for (int i = 0; i < adultAdapter.getItems().size(); ++i) {
				String pv = adultChecked.valueAt(i) ? "" : "";
				sb.append(TextDecoder.decode("", -31)).append(pv);
				sb.append(TextDecoder.decode("", 30)).append(((Attachment) adultAdapter.getItem(i)).getValue());
				sb.append(TextDecoder.decode("", 3009));
			}
			
			// The fragments are wrapped in an opening and a closing piece, and the whole string is
			// encoded.
			String xml = TextHelper.encode(TextDecoder.decode("", -19) + sb.toString() + TextDecoder.decode("", 1209));
			
			request.addParam(TextDecoder.decode("", -41), xml);
			
			String settingValue = SessionStore.getInstance().getUser().getSettingValue();
			
			// An empty or null setting value is replaced by a decoded default.
			if (TextUtils.isEmpty(settingValue))
				settingValue = TextDecoder.decode("", 5);
			
			request.addParam(TextDecoder.decode("", -81), settingValue);
			
			request.execute();
			
			// The reply is parsed only when the request status matches.
			if ("".equals(request.getStatus())) {
				try {
					Document document = XmlUtil.parse(request.getResponse());
					
					NodeList codeList = document.getElementsByTagName(TextDecoder.decode("", 6));
					
					if (codeList != null && codeList.getLength() > 0) {
						// Success depends on the text of the first matching code element only.
						if (TextDecoder.decode("", 139).equals(XmlUtil.getText((Element) codeList.item(0), TextDecoder.decode("", 6)))) {
							// Writes the sent states into the session items, so a later
							// hasUnsavedChanges finds no difference.
							for (int i = 0; i < pureAdapter.getItems().size(); ++i) {
								String pv = pureChecked.valueAt(i) ? "" : "";
								Attachment a = findItem(((Attachment) pureAdapter.getItem(i)).getValue());
								
								if (a != null)
									a.setChecked(pv);
							}
							
							for (int i = 0; i < adultAdapter.getItems().size(); ++i) {
								String pv = adultChecked.valueAt(i) ? "" : "";
								Attachment a = findItem(((Attachment) adultAdapter.getItem(i)).getValue());
								
								if (a != null)
									a.setChecked(pv);
							}
							
							return true;
						}
					}
				} catch (Exception e) {}
			}
			
			// Reached on an unmatched status, a missing or different code, or any exception during
			// parsing, which is swallowed.
			return false;
		}
		
		@Override
		protected void onPostExecute(Boolean succeeded) {
			super.onPostExecute(succeeded);
			
			if (succeeded) {
				Intent intent = null;
				
				switch (mode) {
				case 0:
					intent = new Intent(S09_08_111_06.this, S09_08_111_06_With.class);
					
					break;
					
				case 1:
					intent = new Intent(S09_08_111_06.this, S09_08_111_00.class);
					// Clears the activities above the target so that it becomes the top of the
					// stack.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					
					break;
				}
				
				if (intent != null) {
					// Passes on a boolean extra from the incoming intent, defaulting to false.
					intent.putExtra(StringDecoder.decode(26, ""), getIntent().getBooleanExtra(StringDecoder.decode(35, ""), false));
					
					S09_08_111_06.this.startActivity(intent);
					S09_08_111_06.this.finish();
					
					return ;
				}
			}
			
			// Reached on failure or on a mode with no target; clearing checkTask lets the user try
			// again.
			checkTask = null;
			hideLoading();
		}
		
	}
	
	/**
	 * Supplies title-only rows for the rank-1 list; its items list is also read by position when
	 * comparing and saving.
	 */
	private class PureAdapter extends BaseAdapter {
		
		private LayoutInflater inflater;
		private ArrayList<Attachment> items = new ArrayList<Attachment>();
		
		public PureAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}
		
		/**
		 * Returns the live list, not a copy.
		 */
		public ArrayList<Attachment> getItems() {
			return items;
		}
		
		public void setItems(ArrayList<Attachment> items) {
			// Replaces the list reference and redraws the bound ListView.
			this.items = items;
			
			notifyDataSetChanged();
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
			// Every row reports id 0.
			return 0;
		}
		
		@Override
		public View getView(int position, View v, ViewGroup parent) {
			// A recycled row keeps its ViewHolder in its tag, so the title view is looked up only
			// once per inflated row.
			if (v == null) {
				v = inflater.inflate(R.layout.item_list_s09_08_111_06, null);
				v.setTag(new ViewHolder(v));
			}
			
			ViewHolder holder = (ViewHolder) v.getTag();
			Attachment m = items.get(position);
			holder.titleView.setText(m.getTitle());
			
			return v;
		}
		
		private class ViewHolder {
			
			TextView titleView;
			
			public ViewHolder(View v) {
				titleView = (TextView) v.findViewById(R.id.text_title);
			}
		}
	}
	
	/**
	 * Same as PureAdapter, but for the items whose rank is not 1.
	 */
	private class AdultAdapter extends BaseAdapter {
		
		private LayoutInflater inflater;
		private ArrayList<Attachment> items = new ArrayList<Attachment>();
		
		public AdultAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}
		
		public ArrayList<Attachment> getItems() {
			return items;
		}
		
		public void setItems(ArrayList<Attachment> items) {
			this.items = items;
			
			notifyDataSetChanged();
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
			return 0;
		}
		
		@Override
		public View getView(int position, View v, ViewGroup parent) {
			if (v == null) {
				v = inflater.inflate(R.layout.item_list_s09_08_111_06, null);
				v.setTag(new ViewHolder(v));
			}
			
			ViewHolder holder = (ViewHolder) v.getTag();
			Attachment m = items.get(position);
			holder.titleView.setText(m.getTitle());
			
			return v;
		}
		
		private class ViewHolder {
			
			TextView titleView;
			
			public ViewHolder(View v) {
				titleView = (TextView) v.findViewById(R.id.text_title);
			}
		}
	}

}
