/*
 * Shows a sorted list of items for a RecordData passed in the launching Intent. onCreate calls
 * initViews, which binds the ListView to an empty ItemAdapter, then initData, which sets the
 * title, reads the record and starts LoadTask. In the background, LoadTask loads a catalog file
 * and filters it by the record's getAmountG value. It copies title and rank from matching entries
 * into each record item and sorts the items by total. onPostExecute gives a non-empty result to
 * the adapter, which shows each item's url and up to five stars.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.log.AsyncTaskRunner;

import jp.qualenex.app194.view.TextHelper;

import app.data.Item;
import app.data.RecordData;
import app.data.XmlCatalog2;

/**
 * 商材一覧画面
 */
public class S11_00_001_03 extends BaseActivity2 {

	private ListView listView;
	private ItemAdapter adapter;
	
	/**
	 * Set in initData before startLoad and then read from the background thread; a missing extra
	 * leaves it null, and doInBackground then throws.
	 */
	private RecordData itemData;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views are set up only when initContentView returns true, and before initData, because
		// LoadTask delivers its result to the adapter created in initViews.
		if (initContentView(R.layout.s11_00_001_03)) {
			initViews();
			initData();
		}

	}

	@Override
	protected void initViews() {
		super.initViews();
		listView = (ListView) findViewById(R.id.list_content);
		adapter = new ItemAdapter(S11_00_001_03.this);
		listView.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		super.initData();

		int titleSeed = StringDecoder.seed();
		this.setTitle(StringDecoder.decode(856 / 235, titleSeed * 5 % titleSeed != 0 ? TextHelper.transform("78(' \'ww;\'~\u007f\"6(--(-8d55(13=:n<=?<<s\"", 14) : "\u81e9\u5df5"+"\u8a50\u4fa7"));
		Intent intent = getIntent();
		int keySeed = StringDecoder.seed();
		itemData = (RecordData) intent.getSerializableExtra(StringDecoder.decode(58 + -25, keySeed * 5 % keySeed != 0 ? TextHelper.transform("1<ilade=;:0c2<??2n00mih75)s''.qr& #,y$|", 119) : "qplbljb"));

		startLoad();
	}

	/**
	 * Loads the item list in the background.
	 */
	private void startLoad() {
		AsyncTaskRunner lte = new LoadTask();
		try {
			// Any exception from starting the task is dropped, so the list stays empty.
			lte.execute(new Void[0]);
		} catch (Exception ex) {
		}
	}
	
	private class LoadTask extends AsyncTaskRunner<Void, Void, ArrayList<Item>> {

	    @Override
	    protected ArrayList<Item> doInBackground(Void... params) {
	    	XmlCatalog2 xmlCatalog = XmlCatalog2.getInstance();
	    	XmlCatalog2 xmlCatalog2 = XmlCatalog2.getInstance();
	    	
	    	int number = TextHelper.randomNumber();
	        String fileName;
			if (number * 2 % number == 0) {
				fileName = "Vckmo\\j`xo{y~|Z`p{d";
			}
			else {
				fileName = StringDecoder.decode(49, "X|u{");
			}
			if (Integer.parseInt("0") != 0) {
			}
			else {
				fileName = TextHelper.transform(fileName, 5);
			}
	        
			ArrayList<XmlCatalog2.Item> items = xmlCatalog2.loadItems(S11_00_001_03.this, fileName);

	        // A null filter result makes the task return null, so the adapter is left unchanged.
	        ArrayList<XmlCatalog2.Item> array = xmlCatalog.filterByType(items, itemData.getAmountG());
	        if (array != null) {
	            ArrayList<Item> temp = new ArrayList<Item>();
	            for (int i = 0; i < itemData.getItems().size(); i++) {
	                Item mItem = itemData.getItems().get(i);
	                for (int j = 0; j < array.size(); j++) {
	                    XmlCatalog2.Item item = array.get(j);
	                    // Both sides are parsed as integers, so title "12" matches value "012",
	                    // and non-numeric text throws NumberFormatException. Every match
	                    // overwrites url and total, so the last match wins. The cast needs each
	                    // filtered entry to be a RankedItem.
	                    if (Integer.parseInt(mItem.getTitle()) == Integer.parseInt(item.getValue())) {
	                        mItem.setUrl(item.getTitle());
	                        mItem.setTotal(((XmlCatalog2.RankedItem) array.get(j)).getRank());

	                    }
	                }

	                // Every record item is added, matched or not, so temp is as long as
	                // itemData.getItems().
	                temp.add(mItem);
	            }

	            // Sorts in ascending order of total, so totals 3, 1, 2 become 1, 2, 3.
	            Collections.sort(temp, new ItemComparator());
	            return temp;
	        }
	        return null;
	    }

	    @Override
	    protected void onPostExecute(ArrayList<Item> result) {
	        super.onPostExecute(result);
	        // A null or empty result keeps the current list, which starts empty.
	        if (result != null && result.size() > 0) {
	            adapter.setItems(result);
	        }
	    }
	    
	    public class ItemComparator implements Comparator<Item> {
	        @Override
	        public int compare(Item lhs, Item rhs) {
	            // Returns 0 for items with equal totals, so their order is kept.
	            return lhs.getTotal() < rhs.getTotal() ? -1 : (lhs.getTotal() > rhs.getTotal() ? 1 : 0);
	        }
	    }

	};
	
	private class ItemAdapter extends BaseAdapter {
		private ArrayList<Item> items = new ArrayList<Item>();
		private Context context;
		private LayoutInflater inflater;

		public ItemAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		public void setItems(ArrayList<Item> items) {
			// The adapter keeps the given list itself, not a copy.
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
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row is inflated and its ViewHolder is stored in the tag, and recycled rows get
			// their holder back from the tag.
			if (convertView == null) {
				int res=0;
		        if(Integer.parseInt("0")!=0)
		        {
		        }
		        else
		        {
		        	res = R.layout.item_list_content;
		        }
				convertView = inflater.inflate(res, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}

			ArrayList<Item> list = items;
			Item item=null;
			if(Integer.parseInt("0")!=0)
			{
			}
			else
			{
				item = list.get(position);
			}
			
			TextView text=null;
			if(Integer.parseInt("0")!=0)
			{
			}
			else
			{
			 	text = holder.titleView;
			}
			
			if(Integer.parseInt("0")!=0)
			{
			}
			else
			{
				text.setText(item.getUrl());
			}

			String course = "";
			// Adds one star per step up to getIndex, capped at five. For example, index 3 gives
			// three stars, index 7 gives five, and 0 or less gives an empty string.
			for (int i = 1; i <= 5; i++) {
				// Show star
				if (i <= item.getIndex()) {
					// parseInt("0") is zero, so the star character is appended and never null.
					course = course + (Integer.parseInt("0")!=0?null:"\u2605");
				}
			}
			holder.starView.setText(course);

			return convertView;
		}

		private class ViewHolder {
			TextView titleView;
			TextView starView;

			public ViewHolder(View convertView) {
				titleView = (TextView) convertView.findViewById(R.id.text_title);
				starView = (TextView) convertView.findViewById(R.id.text_star);
			}
		}

	}

}
