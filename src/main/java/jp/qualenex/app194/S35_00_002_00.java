/*
 * A fortune detail screen. It reads one fortune's stored results from shared preferences and shows
 * a header with two images and lucky item and color text, above a list of five category rows that
 * each have a title, a five-star score and a message. onCreate runs initViews, which builds the
 * views and the adapter and reads fortuneIndex from the launching intent. It then runs initData,
 * which calls loadFortune to fill them. onClick sends the on-screen buttons to other screens.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.data.XmlCatalog2;

import prefs.PrefsProvider;

public class S35_00_002_00 extends BaseActivity2 {
	private ImageView fortuneImage, rankingImage;
	private ListView listView;
	private TextView luckyItemText;
	private TextView luckyColorText;
	private FortuneAdapter adapter;
	/**
	 * Read from the launching intent in initViews, with 0 as the default. It is appended to every
	 * preference key in loadFortune, so each fortune index keeps its own set of stored values.
	 */
	private int fortuneIndex;
	
	private View headerView;
	
	private ArrayList<XmlCatalog2.Item> fortunes = new ArrayList<XmlCatalog2.Item>();
	/**
	 * Indexed directly by a stored preference int. Slot 0 holds 0 and slots 1 to 12 hold
	 * drawables, so 0 is the value used when the key is absent. Any value outside 0 to 12 throws
	 * inside loadFortune's try block.
	 */
	private int[] detailIconIds = {0, R.drawable._35_uranai_ic_content_1518_detail, R.drawable._35_uranai_ic_content_1519_detail, 
			R.drawable._35_uranai_ic_content_1520_detail, R.drawable._35_uranai_ic_content_1521_detail, R.drawable._35_uranai_ic_content_1522_detail,
			R.drawable._35_uranai_ic_content_1523_detail, R.drawable._35_uranai_ic_content_1524_detail, R.drawable._35_uranai_ic_content_1525_detail,
			R.drawable._35_uranai_ic_content_1526_detail, R.drawable._35_uranai_ic_content_1527_detail, R.drawable._35_uranai_ic_content_1528_detail, R.drawable._35_uranai_ic_content_1529_detail};
	/**
	 * Same layout as detailIconIds: 13 slots, with 0 at slot 0. It is indexed by a separate stored
	 * int for the ranking image.
	 */
	private int[] bigIconIds = {0, R.drawable._35_uranai_ic_content_1530_big, R.drawable._35_uranai_ic_content_1531_big, R.drawable._35_uranai_ic_content_1532_big,
			R.drawable._35_uranai_ic_content_1533_big, R.drawable._35_uranai_ic_content_1534_big, R.drawable._35_uranai_ic_content_1535_big,
			R.drawable._35_uranai_ic_content_1536_big, R.drawable._35_uranai_ic_content_1537_big, R.drawable._35_uranai_ic_content_1538_big,
			R.drawable._35_uranai_ic_content_1539_big, R.drawable._35_uranai_ic_content_1540_big, R.drawable._35_uranai_ic_content_1541_big};
	
	
	private class FortuneItem {
		private String title;
		private int score;
		private String message;
		
		public String getMessage() {
			return message;
		}
		public int getScore() {
			return score;
		}
		public String getTitle() {
			return title;
		}
		public void setMessage(String message) {
			this.message = message;
		}
		public void setScore(int score) {
			this.score = score;
		}
		public void setTitle(String title) {
			this.title = title;
		}
	}
	
	/**
	 * Row positions index the five-entry colors and iconTable arrays. A list of more than five
	 * items would throw in getView.
	 */
	private class FortuneAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private ArrayList<FortuneItem> items = new ArrayList<FortuneItem>();
		/**
		 * One row per list position. In getView, column 1 is used for stars whose index is below
		 * the item's score and column 0 for the rest.
		 */
		private int[][] iconTable = {
				{R.drawable._35_uranai_ic_content_1545, R.drawable._35_uranai_ic_content_1507},
				{R.drawable._35_uranai_ic_content_1546, R.drawable._35_uranai_ic_content_1509},
				{R.drawable._35_uranai_ic_content_1547, R.drawable._35_uranai_ic_content_1511},
				{R.drawable._35_uranai_ic_content_1548, R.drawable._35_uranai_ic_content_1513},
				{R.drawable._35_uranai_ic_content_1549, R.drawable._35_uranai_ic_content_1515}
		};
		private int[] colors = {Color.rgb(233, 4, 1), Color.rgb(253, 118, 161), Color.rgb(1, 139, 62), Color.rgb(2, 150, 210), Color.rgb(255, 183, 19)};
		
		/**
		 * Caches the title, five star views and detail view per row so recycled rows skip the
		 * lookups.
		 */
		private class ViewHolder {
			TextView titleView;
			ImageView[] stars = new ImageView[5];
			TextView detailView;
			
			public ViewHolder(View v) {
				titleView = (TextView) v.findViewById(R.id.text_title);
				for (int i = 0; i < 5; i ++) {
					// star views are looked up by a decoded resource name plus their index
					int seed = StringDecoder.randomNumber();
					String name = StringDecoder.decode(1595, seed * 4 % seed != 0 ? TextHelper.transform("", 42) : "") + i;
					seed = StringDecoder.randomNumber();
					// The id is resolved by name at runtime, so a star view is found only if the
					// layout has an id with the matching name and index.
					stars[i] = (ImageView) v.findViewById(getResources().getIdentifier(name, StringDecoder.decode(176, seed * 2 % seed == 0 ? "" : StringDecoder.decode(34, "")), getPackageName()));
				}
				detailView = (TextView) v.findViewById(R.id.text_detail);
			}
			
		}
		
		/**
		 * Keeps the caller's list reference as is and tells the ListView to redraw.
		 */
		public void setItems(ArrayList<FortuneItem> items) {
			this.items = items;
			this.notifyDataSetChanged();
		}
		
		public FortuneAdapter(Context context) {
			inflater = LayoutInflater.from(context);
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
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vh;
			
			// A null convertView means a fresh row is inflated and given a holder. Otherwise the
			// holder stored in the tag is reused.
			if (convertView == null) {
				if (Integer.parseInt("0") == 0) {
					convertView = inflater.inflate(R.layout.item_list_s35_00_001_00, null);
				}
				vh = new ViewHolder(convertView);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}
			
			FortuneItem item = items.get(position);
			// Position counts from the adapter's first item, not the ListView header, so rows 0 to
			// 4 get colors 0 to 4.
			vh.titleView.setTextColor(colors[position]);
			vh.titleView.setText(item.getTitle());
			
			for (int i = 0; i < 5; i++) {
				ImageView iv;
				int resId;
				// Example: a score of 3 gives stars 0 to 2 the column-1 icon and stars 3 and 4 the
				// column-0 icon. A score of 0 or less gives every star column 0, and 5 or more
				// gives every star column 1.
				if (i < item.getScore()) {
					iv = vh.stars[i];
					resId = iconTable[position][1];
				} else {
					iv = vh.stars[i];
					resId = iconTable[position][0];
				}
				iv.setImageResource(resId);
			}
			
			vh.detailView.setText(item.getMessage());
			return convertView;
		}
	}
	
	/**
	 * Any exception, such as an out-of-range icon index or a value stored under another type, is
	 * swallowed. In that case the list stays invisible and the adapter keeps its previous items.
	 */
	private void loadFortune() {
		try {
			SharedPreferences prefs = PrefsProvider.getPreferences(this);
			// preference keys are a decoded prefix followed by the fortune index
			int seed = TextHelper.randomNumber();
			// Example: a stored int of 4 for this key shows detailIconIds[4]. A missing key gives
			// 0 and so detailIconIds[0].
			fortuneImage.setImageResource(detailIconIds[prefs.getInt(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 93), 57) + fortuneIndex, 0)]);
			seed = TextHelper.randomNumber();
			rankingImage.setImageResource(bigIconIds[prefs.getInt(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 14), 533) + fortuneIndex, 0)]);
			seed = TextHelper.randomNumber();
			// A missing string gives null, which is passed straight to setText.
			luckyItemText.setText(prefs.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 19), 38) + fortuneIndex, null));
			seed = TextHelper.randomNumber();
			luckyColorText.setText(prefs.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(122, ""), 429) + fortuneIndex, null));
			
			ArrayList<FortuneItem> items = new ArrayList<FortuneItem>();
			for (int i = 0; i < 5; i++) {
				FortuneItem item = new FortuneItem();
				// The string array must have at least five entries, or this throws and the load is
				// abandoned.
				item.setTitle(getResources().getStringArray(R.array.arr_fortuneitems)[i]);
				seed = TextHelper.randomNumber();
				// The key is the prefix, then the category index, then fortuneIndex. Example:
				// category 2 of fortune 13 ends in "213". Because the category index is a single
				// digit, each pair of indices gives a distinct suffix.
				item.setScore(prefs.getInt(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 51), -10) + i + "" + fortuneIndex, 0));
				seed = TextHelper.randomNumber();
				item.setMessage(prefs.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 60), -27) + i + "" + fortuneIndex, null));
				items.add(item);
			}
			adapter.setItems(items);
			
			// Reached only when every read above succeeded, which makes the list visible again
			// after initViews hid it.
			listView.setVisibility(View.VISIBLE);
			
		} catch (Exception e) {}
	}
	
	@Override
	public void onClick(View v) {
		// The base handling runs first for every clicked view, including ids not handled here.
		super.onClick(v);
		Intent intent;
		int seed;
		int id = v.getId();
		// Cases that break fall through to the overridePendingTransition(0, 0) at the end. Footer
		// cases call it themselves, finish this screen and return. The default case returns with
		// no transition change.
		switch(id) {
		case R.id.btnSetting:
			intent = new Intent(this, S35_00_003_00.class);
			seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 85), 104), 2);
			startActivity(intent);
			break;
		case R.id.button_gallery:
			intent = new Intent(this, S13_00_001_00.class);
			// With NEW_TASK and CLEAR_TOP, an existing instance of the target in the task has the
			// activities above it cleared.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.button_footer_gallery:
			intent = new Intent(this, S13_00_001_00.class);
			// Unlike button_gallery, this uses only CLEAR_TOP and finishes this screen, so the
			// target replaces it instead of stacking on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(0, 0);
			finish();
			return;
		case R.id.button_purebbs:
			openPureBbs();
			return;
		case R.id.button_footer_otonabbs:
			intent = new Intent(this, S20_00_093_00.class);
			startActivity(intent);
			overridePendingTransition(0, 0);
			finish();
			return;
		case R.id.button_wdiary:
			intent = new Intent(this, S28_00_001_00.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.button_footer_purebbs:
			intent = new Intent(this, S20_BbsListActivity.class);
			startActivity(intent);
			overridePendingTransition(0, 0);
			finish();
			return;
		case R.id.button_mypage:
			openMyPage();
			return;
		case R.id.button_everydiary:
			intent = new Intent(this, S09_05_001_00.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			if (Integer.parseInt("0") == 0) {
				startActivity(intent);
			}
			break;
		case R.id.button_footer_diary:
			intent = new Intent(this, S09_05_001_00.class);
			startActivity(intent);
			overridePendingTransition(0, 0);
			finish();
			return;
		case R.id.button_mail:
			intent = new Intent(this, S09_03_000_00.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 82), 68), true);
			seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 120), 4), true);
			startActivity(intent);
			break;
		case R.id.button_footer_type:
			intent = new Intent(this, S36_00_000_01.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 25), 13), true);
			startActivity(intent);
			break;
		default:
			return;
		}
		
		overridePendingTransition(0, 0);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views and data are set up only when setupContentLayout reports success. Otherwise the
		// screen stays without them.
		if (setupContentLayout(R.layout.s35_00_002_00)) {
			initViews();
			initData();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void initViews() {
		super.initViews();
		int seed = TextHelper.randomNumber();
		setTitle(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(77, ""), 1525));
		findViewById(R.id.btnLeft).setVisibility(View.VISIBLE);
		// The header is inflated without a parent and attached through addHeaderView before
		// setAdapter, which older ListView versions require.
		headerView = getLayoutInflater().inflate(R.layout.item_header_s35_00_001_00, null);
		fortuneImage = (ImageView) headerView.findViewById(R.id.image_fortune);
		rankingImage = (ImageView) headerView.findViewById(R.id.image_ranking);
		luckyItemText = (TextView) headerView.findViewById(R.id.text_luckyitem);
		luckyColorText = (TextView) headerView.findViewById(R.id.text_luckycolor);
		
		listView = (ListView) findViewById(R.id.list_fortune);
		listView.addHeaderView(headerView);
		adapter = new FortuneAdapter(this);
		listView.setAdapter(adapter);
		
		findViewById(R.id.btnSetting).setOnClickListener(this);
		findViewById(R.id.button_gallery).setOnClickListener(this);
		findViewById(R.id.button_purebbs).setOnClickListener(this);
		findViewById(R.id.button_mypage).setOnClickListener(this);
		findViewById(R.id.button_everydiary).setOnClickListener(this);
		findViewById(R.id.button_mail).setOnClickListener(this);
		findViewById(R.id.button_footer_type).setOnClickListener(this);
		
		// Hidden until loadFortune succeeds, so a partly filled list is not shown.
		listView.setVisibility(View.INVISIBLE);
		seed = TextHelper.randomNumber();
		// Read here, so initViews must run before loadFortune uses fortuneIndex in its keys.
		fortuneIndex = getIntent().getIntExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 1), 5), 0);
	}
	
	@Override
	protected void initData() {
		super.initData();
		// Must come after initViews, because loadFortune writes into the views, adapter and
		// fortuneIndex set up there.
		loadFortune();
	}
}
