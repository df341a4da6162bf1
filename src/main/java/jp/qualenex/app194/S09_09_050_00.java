/*
 * Shows a checkable list of career search conditions and returns the chosen keys to the calling
 * screen. onCreate reads the keys that were already selected from the launching intent. bindViews
 * and loadData then build rows from cached XML entries, mark the preselected ones and sort them.
 * RowAdapter binds each Row to a checkbox, so each toggle writes straight into the shared rows
 * list. onClick reads that list when the setting button is pressed, puts the result in an intent
 * and finishes.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.qualenex.app194.view.TextHelper;

import app.data.XmlTableCache;

/**
 * 画面9-9-050 求人検索条件（経歴）の選択アクティビティです。
 *
 */
public class S09_09_050_00 extends BaseActivity2 {

	private Button settingButton;
	private ListView listView;

	private ArrayList<XmlTableCache.XmlEntry> items;
	private RowAdapter adapter;
	/**
	 * The same list object is handed to RowAdapter, so checkbox changes made in the list are
	 * visible here when onClick collects the result.
	 */
	private final ArrayList<Row> rows = new ArrayList<Row>();

	private ArrayList<String> initialSelected = new ArrayList<String>();		// 画面起動時に選択されていたID

	/**
	 * Cleared and refilled on every press of the setting button.
	 */
	private final ArrayList<String> checkedValues = new ArrayList<String>();


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnConditionSetting:
			checkedValues.clear();
			// Walks the rows in their sorted display order, so the result list keeps that order.
			for (int i = 0, end = rows.size(); i < end; i++) {
				if (rows.get(i).isChecked()) {
					checkedValues.add(rows.get(i).getId());	
				}
			}

			if (!checkedValues.isEmpty()) {
				Intent data = new Intent();
				int seed = StringDecoder.seed();
				data.putExtra(StringDecoder.decode(-124, seed * 3 % seed != 0 ? TextHelper.decode("", 36) : ""), checkedValues);

				setResult(RESULT_OK, data);
			} else {
				// 未選択の場合は先頭の項目を選択扱いにする
				checkedValues.add(items.get(0).getKey());
				
				Intent data = new Intent();
				int seed = StringDecoder.seed();
				data.putExtra(StringDecoder.decode(-124, seed * 3 % seed != 0 ? TextHelper.decode("", 36) : ""), checkedValues);

				setResult(RESULT_OK, data);
			}
			finish();
			return;

		default:
			break;
		}
	}

	/**
	 * 画面生成時に呼び出されます。
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!setupContentView(R.layout.s09_09_050_00)) {
			return;
		}

		Intent intent = getIntent();

		int seed = StringDecoder.seed();
		// Must run before loadData, because buildRows reads initialSelected to decide each row's
		// checked state.
		initialSelected = intent.getStringArrayListExtra(StringDecoder.decode(1595, seed * 2 % seed != 0 ? StringDecoder.decode(105, "") : ""));
		
		bindViews();
		loadData();
	}


	@Override
	protected void bindViews() {
		super.bindViews();

		StringBuilder sb = new StringBuilder();
		sb.append(getString(R.string.title_s9_9_search_condition_career));
		sb.append(getString(R.string.title_s9_9_search_condition_header_setting));
		setTitle(sb.toString());

		settingButton = (Button)findViewById(R.id.btnConditionSetting);
		// Clicks are routed to this activity's onClick.
		settingButton.setOnClickListener(this);

		listView = (ListView)findViewById(R.id.list);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void loadData() {
		super.loadData();

		int seed = StringDecoder.seed();
		// items keeps every loaded entry, including the first one that gets no row.
		items = XmlTableCache.getInstance().loadEntries(this, StringDecoder.decode(1665, seed * 2 % seed != 0 ? StringDecoder.decode(3, "") : ""));

		buildRows();
		
		adapter = new RowAdapter(rows, this);

		listView.setAdapter(adapter);

		prepareListView(listView);
	}

	private void buildRows() {
		rows.clear();
		ArrayList<XmlTableCache.XmlEntry> entries = new ArrayList<XmlTableCache.XmlEntry>(items);
		// 先頭の項目は対象外
		for (int index = 1; index < entries.size(); index++) {
			XmlTableCache.XmlEntry item = entries.get(index);
			// Entries whose title and url are both non-empty are skipped; only entries with at
			// least one of them empty become rows.
			if (!item.getTitle().equals("") && !item.getUrl().equals("")) {
				continue;
			}
			Row row = new Row();
			row.setId(item.getKey());
			row.setLabel(item.getHash());
			row.setOrder(item.getDate());
			
			// 初期選択状態の読み込み
			boolean checked = false;
			int initialSelectedSize = initialSelected.size();
			
			// An empty list, or one whose first element is "", leaves every row unchecked; for
			// example ["", "3"] checks nothing, even the row with key 3.
			if(0 >= initialSelectedSize || initialSelected.get(0).equals("")){
				checked = false; 
			}else{
				for (int i = 0; i < initialSelectedSize; i++) {
					if (initialSelected.get(i).equals(item.getKey())) {
						checked = true;
					    break;
					} else {
						checked = false;
					}
			    }			
			}
						
			row.setChecked(checked);
			rows.add(row);
		}
		Collections.sort(rows, new RowComparator());
	}

	private class RowAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;
		private final ArrayList<Row> rows;

		public RowAdapter(ArrayList<Row> rows, Context context) {
			this.rows = rows;
			int randomvalue = TextHelper.randomNumber();
			inflater = (LayoutInflater)context.getSystemService(TextHelper.decode(randomvalue * 2 % randomvalue != 0 ? StringDecoder.decode(91, "") : "", 6));
		}
		@Override
		public int getCount() {
			return rows.size();
		}
		@Override
		public Object getItem(int position) {
			return rows.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			RowHolder holder;

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.s09_08_005_00_row, parent, false);

				holder = new RowHolder();
				holder.nameView = (TextView)convertView.findViewById(R.id.textViewName);
				holder.checkBox = (CheckBox)convertView.findViewById(R.id.checkBox);

				convertView.setTag(holder);
			} else {
				holder = (RowHolder)convertView.getTag();
			}

			final Row row = rows.get(position);

			holder.nameView.setText(row.label);
			// The listener is replaced before setChecked so that a recycled view's old listener
			// cannot write this row's state into the row it showed before.
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					row.setChecked(isChecked);
				}
			});
			holder.checkBox.setChecked(row.isChecked());
			return convertView;
		}

		public class RowHolder {
			TextView nameView = null;
			CheckBox checkBox = null;
		}
	}

	private class RowComparator implements Comparator<Row> {
		@Override
		public int compare(Row row1, Row row2) {
			// Rows compare by order parsed as an int, with an empty order counting as 0. Ties
			// compare by id, but the id is parsed only when that row's order is non-empty. For
			// example, orders "2" and "2" with ids "5" and "3" give 5 - 3 = 2, so id 3 sorts
			// first. Non-numeric text throws NumberFormatException.
			return ((row1.getOrder().length()>0 ? Integer.parseInt(row1.getOrder()):0) - (row2.getOrder().length()>0 ? Integer.parseInt(row2.getOrder()):0)) == 0 ?
					(row1.getOrder().length()>0 ? Integer.parseInt(row1.getId()):0) - (row2.getOrder().length()>0 ? Integer.parseInt(row2.getId()):0) :
					((row1.getOrder().length()>0 ? Integer.parseInt(row1.getOrder()):0) - (row2.getOrder().length()>0 ? Integer.parseInt(row2.getOrder()):0));
		}
	}

	/**
	 * One list entry: key, display text read directly by the adapter, sort key text and current
	 * check state.
	 */
	private class Row {
		private String id;
		private String label;
		private String order;
		private boolean checked;

		public String getId() {
			return id;
		}
		public String getOrder() {
			return order;
		}
		public boolean isChecked() {
			return checked;
		}
		public void setChecked(boolean checked){
			this.checked = checked;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setOrder(String order) {
			this.order = order;
		}
		public void setLabel(String label) {
			this.label = label;
		}
	}
}
