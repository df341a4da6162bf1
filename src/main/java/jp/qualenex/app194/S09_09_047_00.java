/*
 * Shows a checklist of conditions and returns the codes the user ticked to the calling screen.
 * onCreate reads the preselected codes from the starting intent, then loadList fetches table
 * entries from XmlTableCache and turns them into sorted ConditionItem objects. The adapter and the
 * activity share the same conditionItems list, so ticks made in the rows are what onClick later
 * collects. The confirm button puts the ticked codes into a result intent and finishes the
 * activity.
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
import app.data.XmlTableCache.XmlEntry;

public class S09_09_047_00 extends BaseActivity2 {
	private final ArrayList<ConditionItem> conditionItems = new ArrayList<>();
	private ArrayList<XmlEntry> sourceItems;
	private ArrayList<String> preselectedValues = new ArrayList<String>();
	private final ArrayList<String> selectedValues = new ArrayList<String>();

	private Button confirmButton;
	private ListView listView;

	private ConditionAdapter adapter;

	/**
	 * Orders by sort key as an integer, treating an empty key as 0, then by code; keys or codes
	 * that are not numeric make Integer.parseInt throw NumberFormatException.
	 */
	private class ItemComparator implements Comparator<ConditionItem> {
		@Override
		public int compare(ConditionItem lhs, ConditionItem rhs) {
			int d1 = (lhs.getSortKey().length() > 0 ? Integer.parseInt(lhs.getSortKey()) : 0) -
				(rhs.getSortKey().length() > 0 ? Integer.parseInt(rhs.getSortKey()) : 0);
			if (d1 == 0) {
				// Codes break ties, but a side whose sort key is empty counts its code as 0.
				// Example: two items with sort key "2" and codes "5" and "3" give 5 - 3 = 2, so
				// code "3" comes first.
				d1 = (lhs.getSortKey().length() > 0 ? Integer.parseInt(lhs.getCode()) : 0) -
					(rhs.getSortKey().length() > 0 ? Integer.parseInt(rhs.getCode()) : 0);
			}
			return d1;
		}
	}

	// Builds the items from the entries after the first one; an item starts checked
	// when its code is among the preselected values.
	private void buildItems() {
		conditionItems.clear();
		final ArrayList<XmlEntry> src = new ArrayList<>(sourceItems);

		final int size = preselectedValues.size();
		// Index 0 is skipped because onClick uses the first entry's key as the fallback result.
		for (int i = 1; i < src.size(); i++) {
			ConditionItem item = new ConditionItem();
			XmlEntry entry = src.get(i);
			// Only entries with an empty title or an empty URL become list items; any other entry
			// is left out.
			if (entry.getTitle().equals("") || entry.getUrl().equals("")) {
				item.setCode(entry.getKey());
				item.setLabel(entry.getHash());
				item.setSortKey(entry.getDate());
				boolean checked = false;
				// An empty first preselected value means nothing starts checked, even if later
				// values match.
				if (size > 0 && !preselectedValues.get(0).equals("")) {
					for (int j = 0; j < size; j++) {
						if (preselectedValues.get(j).equals(entry.getKey())) {
							checked = true;
							break;
						}
					}
				}
				item.setChecked(checked);
				conditionItems.add(item);
			}
		}
		Collections.sort(conditionItems, new ItemComparator());
	}

	private class ConditionItem {

		private String code;
		private String label;
		private String sortKey;
		private boolean checked;

		public ConditionItem() {
		}

		public String getCode() {
			return code;
		}

		public String getSortKey() {
			return sortKey;
		}

		public boolean isChecked() {
			return checked;
		}

		public void setChecked(final boolean checked) {
			this.checked = checked;
		}

		public void setCode(final String code) {
			this.code = code;
		}

		public void setSortKey(final String sortKey) {
			this.sortKey = sortKey;
		}

		public void setLabel(final String val) {
			this.label = val;
		}
	}

	private class ConditionAdapter extends BaseAdapter {

		/**
		 * The same list object as conditionItems, so checkbox changes reach the activity without
		 * copying.
		 */
		private final ArrayList<ConditionItem> items;
		private LayoutInflater inflater = null;

		public ConditionAdapter(final ArrayList<ConditionItem> items, final Context context) {
			this.items = items;
			final int seed = TextHelper.randomNumber();
			inflater = (LayoutInflater)context.getSystemService(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(55, "") : "", 5));
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(final int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			View v = convertView;
			ViewHolder holder;
			if (v == null) {
				// Rows are inflated only when there is no recycled view; recycled rows reuse their
				// ViewHolder from the tag.
				v = inflater.inflate(R.layout.s09_08_005_00_row, parent, false);
				holder = new ViewHolder();
				holder.nameView = (TextView)v.findViewById(R.id.textViewName);
				holder.checkBox = (CheckBox)v.findViewById(R.id.checkBox);
				v.setTag(holder);
			} else {
				holder = (ViewHolder)v.getTag();
			}

			final ConditionItem item = items.get(position);

			holder.nameView.setText(item.label);
			// The listener is replaced before setChecked so that restoring the state of a recycled
			// row writes to this row's item, not to the item the row showed before.
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
					item.setChecked(isChecked);
				}
			});
			holder.checkBox.setChecked(item.isChecked());

			return v;
		}

		public class ViewHolder {
			TextView nameView = null;
			CheckBox checkBox = null;
		}
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.btnConditionSetting) {
			selectedValues.clear();
			for (int i = 0; i < conditionItems.size(); i++) {
				if (conditionItems.get(i).isChecked()) {
					selectedValues.add(conditionItems.get(i).getCode());
				}
			}
			// If nothing is ticked, the result still holds one value, the key of the first source
			// entry.
			if (selectedValues.isEmpty()) {
				selectedValues.add(sourceItems.get(0).getKey());
			}

			final Intent data = new Intent();
			final int seed = StringDecoder.seed();
			data.putExtra(
				StringDecoder.decode(4, seed * 5 % seed != 0 ? StringDecoder.decode(5, "") : ""),
				selectedValues
			);
			this.setResult(RESULT_OK, data);
			this.finish();
		}
	}

	// =========================================================================
	// from Activity
	// =========================================================================

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initContentView(R.layout.s09_09_047_00)) {
			final Intent intent = getIntent();
			final int seed = StringDecoder.seed();
			// Read before loadList because buildItems compares each entry key against these
			// values.
			preselectedValues = intent.getStringArrayListExtra(
				StringDecoder.decode(6, seed * 4 % seed != 0 ? StringDecoder.decode(77, "") : "")
			);
			// initViews must run first, since loadList sets the adapter on the listView found
			// there.
			initViews();
			loadList();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		this.setTitle(new StringBuilder()
			.append(getString(R.string.title_s9_9_search_condition_blood))
			.append(getString(R.string.title_s9_9_search_condition_header_setting))
			.toString());
		confirmButton = (Button)findViewById(R.id.btnConditionSetting);
		confirmButton.setOnClickListener(this);

		listView = (ListView)findViewById(R.id.list);
	}

	@Override
	protected void loadList() {
		super.loadList();

		final XmlTableCache cache = XmlTableCache.getInstance();
		final int seed = StringDecoder.seed();
		sourceItems = cache.loadEntries(
			this,
			StringDecoder.decode(4, seed * 4 % seed != 0 ? StringDecoder.decode(103, "") : "")
		);

		buildItems();

		// The adapter is built after buildItems so it starts with the filled and sorted list.
		adapter = new ConditionAdapter(conditionItems, this);

		listView.setAdapter(adapter);

		setupListView(listView);
	}
}
