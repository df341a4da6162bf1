/*
 * Shows the towns of a region passed in by the caller and returns the chosen town. onCreate sets
 * the layout, then loadExtras reads region, category and sort values from the launching Intent.
 * setupList then loads that region's areas from XmlCatalog2, wraps them in Item objects and binds
 * them through ItemAdapter. Tapping a row puts the three received values, plus the town's code,
 * key and name, into a result Intent, sets RESULT_OK and finishes.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.data.XmlCatalog2;

public class S09_08_002_02 extends BaseActivity2 {
	private ListView listView;
	private ArrayList<XmlCatalog2.AreaItem> items;
	private ItemAdapter adapter;
	/**
	 * One listed town, holding the key, name and code copied from an AreaItem; rows display only
	 * the name.
	 */
	private class Item {
		private String townKey;
		private String townName;
		private String townCode;
		public String getTownCode() {return townCode;}
		public String getTownKey() {return townKey;}
		public String getTownName() {return townName;}
		public void setTownCode(String townCode_) {townCode = townCode_;}
		public void setTownKey(String townKey_) {townKey = townKey_;}
		public void setTownName(String townName_) {townName = townName_;}
	}

	
	/**
	 * These three are overwritten from the launching Intent and sent back unchanged in the result;
	 * getStringExtra returns null for an absent extra, so they can become null.
	 */
	private String regionCode = "";
	private String categoryCode = "";
	private String sortKey = "";
	/**
	 * Backing list handed to ItemAdapter by reference; setupList clears and refills it.
	 */
	private final ArrayList<Item> townItems = new ArrayList<> ();

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		S09_08_002_02 target;
		int layout;
		// Integer.parseInt("0") is 0, so the layout is set on this activity.
		if(Integer.parseInt("0")!=0) {
			target = null;
			layout = 1;
		} else {
			layout = R.layout.s09_08_002_02;
			target = this;
		}
		target.setContentView(layout);
		// loadExtras must come first, because setupList needs listView and regionCode set.
		loadExtras();
		setupList();
	}
	@Override
	protected void loadExtras() {
		// Title text is built through TextHelper.transform and applied with setTitle.
		int titleSeed = TextHelper.randomNumber();
		String title;
		if(titleSeed*4%titleSeed!=0)title = TextHelper.transform("",54);
		else title = "";
		int titleFlag = Integer.parseInt("0");
		int categoryStep = 14;
		String categoryFlag = "0";
		String flag;
		int titleStep;
		if(titleFlag!=0) {
			flag = "0";
			titleStep = 5;
		} else {
			title = TextHelper.transform(title,1849);
			flag = "0";
			titleStep = 14;
		}
		Intent sortIntent = null;
		int listStep;
		Activity activity;
		if(titleStep!=0) {
			setTitle(title);
			listStep = 0;
			activity = this;
			flag = "0";
		} else {
			listStep = titleStep+11;
			activity = null;
		}
		View view;
		if(Integer.parseInt(flag)!=0) {
			listStep += 11;
			view = null;
		} else {
			// listView is assigned only here, so setupList depends on loadExtras having run.
			view = activity.findViewById(R.id.list);
			listStep += 4;
			flag = "0";
		}
		if(listStep!=0) {
			listView = (ListView)view;
			flag = "0";
		}
		int regionFlag = Integer.parseInt(flag);
		int sortSeed = 1;
		Intent regionIntent;
		int regionSeed;
		if(regionFlag!=0) {
			regionIntent = null;
			regionSeed = 1;
		} else {
			regionIntent = getIntent();
			regionSeed = TextHelper.randomNumber();
		}
		String regionKey;
		if(regionSeed*2%regionSeed==0)regionKey = "";
		else regionKey = StringDecoder.transform(109,"");
		int regionStep;
		String nextFlag;
		if(Integer.parseInt("0")!=0) {
			regionStep = 6;
			nextFlag = "0";
		} else {
			regionKey = TextHelper.transform(regionKey,159);
			regionStep = 7;
			nextFlag = "0";
		}
		if(regionStep!=0) {
			// The extra key comes from TextHelper.transform; a missing extra leaves regionCode
			// null, which is then passed to the catalog lookup.
			regionCode = regionIntent.getStringExtra(regionKey);
			nextFlag = "0";
		}
		Intent categoryIntent;
		int categorySeed;
		if(Integer.parseInt(nextFlag)!=0) {
			categoryIntent = null;
			categorySeed = 1;
		} else {
			categoryIntent = getIntent();
			categorySeed = TextHelper.randomNumber();
		}
		String categoryKey;
		if(categorySeed*5%categorySeed==0)categoryKey = "";
		else categoryKey = TextHelper.transform("",32);
		if(Integer.parseInt("0")!=0)categoryFlag = "0";
		else {
			categoryKey = TextHelper.transform(categoryKey,5);
			categoryStep = 12;
		}
		if(categoryStep!=0) {
			// Same pattern for the category value, with its own key.
			categoryCode = categoryIntent.getStringExtra(categoryKey);
			categoryFlag = "0";
		}
		if(Integer.parseInt(categoryFlag)==0) {
			sortIntent = getIntent();
			sortSeed = TextHelper.randomNumber();
		}
		String sortExtraKey;
		if(sortSeed*2%sortSeed==0)sortExtraKey = "";
		else sortExtraKey = StringDecoder.transform(120,"");
		// The sort value is read last, and super.loadExtras runs only after all three fields are
		// set.
		sortKey = sortIntent.getStringExtra(Integer.parseInt("0")==0?TextHelper.transform(sortExtraKey,-90):sortExtraKey);
		super.loadExtras();
	}
	@Override
	protected void setupList() {
		AdapterView<?> clickTarget = this.listView;
		int listenerFlag = Integer.parseInt("0");
		ListView adapterTarget = null;
		String flag;
		AdapterView.OnItemClickListener listener;
		int step;
		if(listenerFlag!=0) {
			flag = "0";
			listener = null;
			step = 5;
		} else {
			// The result Intent returns region, category and sort as received, plus the tapped
			// Item's code, key and name, each under a key built by StringDecoder.transform.
			listener = new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					// タウン情報をセットする 
					Item i = (Item)parent.getItemAtPosition(position);
					// getItemAtPosition returns the adapter's Item, so the cast above matches
					// ItemAdapter.getItem.
					Intent intent = new Intent();
					int regionSeed = StringDecoder.randomNumber();
					int regionCheck = regionSeed*5%regionSeed;
					int resultStep = 13;
					intent.putExtra(StringDecoder.transform(121,regionCheck!=0?StringDecoder.transform(13,""):""),regionCode);
					int categorySeed = StringDecoder.randomNumber();
					intent.putExtra(StringDecoder.transform(98,categorySeed*2%categorySeed==0?"":TextHelper.transform("",34)),categoryCode);
					int sortSeed = StringDecoder.randomNumber();
					intent.putExtra(StringDecoder.transform(44,sortSeed*5%sortSeed!=0?StringDecoder.transform(70,""):""),sortKey);
					int codeSeed = StringDecoder.randomNumber();
					intent.putExtra(StringDecoder.transform(93,codeSeed*2%codeSeed!=0?StringDecoder.transform(23,""):""),i.getTownCode());
					int keySeed = StringDecoder.randomNumber();
					intent.putExtra(StringDecoder.transform(4,keySeed*2%keySeed==0?"":StringDecoder.transform(13,"")),i.getTownKey());
					int nameSeed = StringDecoder.randomNumber();
					intent.putExtra(StringDecoder.transform(4,nameSeed*3%nameSeed==0?"":TextHelper.transform("",17)),i.getTownName());
					Activity activity;
					if(Integer.parseInt("0")!=0)activity = null;
					else {
						activity = S09_08_002_02.this;
						resultStep = 5;
					}
					// setResult is called before finish so the caller receives this Intent.
					if(resultStep!=0)activity.setResult(RESULT_OK, intent);
					S09_08_002_02.this.finish();
				}
			};
			step = 15;
			flag = "0";
		}
		XmlCatalog2 catalog;
		S09_08_002_02 owner;
		if(step!=0) {
			// The click listener is attached before the list contents are built.
			clickTarget.setOnItemClickListener(listener);
			catalog = XmlCatalog2.getInstance();
			owner = this;
			flag = "0";
			step = 0;
		} else {
			step += 10;
			catalog = null;
			owner = null;
		}
		Context context;
		S09_08_002_02 regionOwner;
		if(Integer.parseInt(flag)!=0) {
			step += 5;
			context = null;
			regionOwner = null;
		} else {
			context = getApplicationContext();
			step += 7;
			regionOwner = this;
			flag = "0";
		}
		if(step!=0) {
			// Areas are loaded with the application context for the regionCode read in loadExtras.
			owner.items = catalog.loadAreas(context, regionOwner.regionCode);
			flag = "0";
		}
		// Clearing first keeps a repeated setupList call from listing towns twice.
		if(Integer.parseInt(flag)==0)townItems.clear();
		// Iterates over a copy of items.
		ArrayList<XmlCatalog2.AreaItem> areas = new ArrayList<>(items);
		for(int i=0; i<areas.size(); i++) {
			// the first entry is not listed
			if(i!=0) {
				// For example, three areas give two rows, built from indexes 1 and 2.
				Item townItem = new Item();
				int itemStep;
				String itemFlag;
				Object entry;
				if(Integer.parseInt("0")!=0) {
					itemStep = 8;
					itemFlag = "0";
					townItem = null;
					entry = null;
				} else {
					entry = areas.get(i);
					itemFlag = "0";
					itemStep = 11;
				}
				XmlCatalog2.AreaItem area;
				if(itemStep!=0) {
					area = (XmlCatalog2.AreaItem)entry;
					// Key, name and code are copied in turn from the AreaItem into the new Item.
					townItem.setTownKey(area.getKey());
					itemFlag = "0";
					itemStep = 0;
				} else {
					itemStep += 13;
					area = null;
				}
				if(Integer.parseInt(itemFlag)!=0)itemStep += 6;
				else {
					townItem.setTownName(area.getName());
					itemStep += 3;
				}
				if(itemStep!=0)townItem.setTownCode(area.getCode());
				townItems.add(townItem);
			}
		}
		// The adapter keeps a reference to townItems itself, not a copy.
		ItemAdapter itemAdapter = new ItemAdapter(townItems, getApplicationContext());
		if(Integer.parseInt("0")==0) {
			adapter = itemAdapter;
			adapterTarget = this.listView;
		}
		// The adapter is bound before super.setupList runs.
		adapterTarget.setAdapter(adapter);
		super.setupList();
	}
	private class ItemAdapter extends BaseAdapter {
		private final ArrayList<Item> items;
		private final LayoutInflater inflater;
		private final Context context;
		public ItemAdapter(ArrayList<Item> items_, Context context_) {
			items = items_;
			context = context_;
			int seed = TextHelper.randomNumber();
			// The inflater is fetched as a system service whose name comes from
			// TextHelper.transform.
			inflater = (LayoutInflater)context.getSystemService(TextHelper.transform(seed*5%seed!=0?TextHelper.transform("",44):"",-63));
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
			// Item ids are just row positions.
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A row is inflated and its TextView cached in a ViewHolder tag only when there is no
			// recycled view; otherwise the cached holder is read back.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.s09_08_002_02_row, parent, false);
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.textTown);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			ArrayList<Item> list = items;
			// Integer.parseInt("0") is 0, so current is the Item at this position.
			int itemFlag = Integer.parseInt("0");
			Item item = null;
			int step;
			Item current;
			if(itemFlag!=0) {
				step = 10;
				current = null;
			} else {
				current = list.get(position);
				step = 8;
			}
			TextView nameView;
			if(step!=0) {
				nameView = holder.nameView;
				item = current;
			} else {
				nameView = null;
			}
			// Each row shows only the town name of its Item.
			nameView.setText(item.getTownName());
			return convertView;
		}
		
		/**
		 * Cache for a row's TextView, kept in the row's tag to avoid repeated findViewById calls.
		 */
		public class ViewHolder {
			TextView nameView = null;
		}
	}
}
