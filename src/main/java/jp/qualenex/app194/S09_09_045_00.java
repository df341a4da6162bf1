/*
 * Lists rows loaded from XmlTableCache with checkboxes, pre-ticks the codes passed in by the
 * caller, and sends the ticked codes back as the activity result. onCreate takes the caller's
 * codes, and initViews and initData then wire the button and the list. buildEntries turns the
 * loaded rows into sorted Entry objects that the adapter and onClick both use. The adapter's
 * checkbox listeners update those Entry objects directly, so when the button is pressed onClick
 * only has to collect the ones that are ticked.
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

public class S09_09_045_00 extends BaseActivity2 {
	private Button conditionButton;
	private ListView listView;

	private ArrayList<XmlEntry> sourceItems;

	private final ArrayList<Entry> entries = new ArrayList<Entry>();
	/**
	 * The caller's codes arrive through the intent in onCreate; each loaded row key is checked
	 * against them.
	 */
	private ArrayList<String> selectedCodes = new ArrayList<String>();
	private final ArrayList<String> resultCodes = new ArrayList<String>();

	private EntryAdapter adapter;
	
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		// Setup continues only if initLayout succeeds.
		if(super.initLayout(R.layout.s09_09_045_00)){
			final Intent intent = getIntent();
			final int mode = StringDecoder.seed();
			selectedCodes = intent.getStringArrayListExtra(StringDecoder.decode(-55+66, mode*4%mode != 0 ? TextHelper.transform("", 28) : ""));
			this.initViews();
			this.initData();
		}		
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_s9_9_search_condition_eye);
		conditionButton = (Button) findViewById(R.id.btnConditionSetting);
		conditionButton.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.list);
	}
	
	@Override
	protected void initData() {
		super.initData();
		
		final XmlTableCache cache = XmlTableCache.getInstance();
		final int mode = StringDecoder.seed();
		final String fileName = StringDecoder.decode(225, mode*4%mode != 0 ? TextHelper.transform("", 121) : "");
		// The first loaded item is never listed; onClick falls back to its key when the user ticks
		// nothing.
		sourceItems = cache.loadEntries(S09_09_045_00.this, fileName);
		buildEntries();
		
		adapter = new EntryAdapter(entries, this);
		listView.setAdapter(adapter);
		super.setupListView(listView);
		
	}
	
	private void buildEntries() {
		entries.clear();
		
		final int length = selectedCodes.size();
		final ArrayList<XmlEntry> items = new ArrayList<XmlEntry>(sourceItems);
		// Row 0 is not listed
		for (int index = 1; index < items.size(); index++) {
			final Entry element = new Entry();

			final XmlEntry xmlEntry = items.get(index);
			final String title = xmlEntry.getTitle();
			
			// The row is dropped only if both title and URL hold text; an empty title or an empty
			// URL keeps it.
			if (!title.equals("") && !xmlEntry.getUrl().equals("")) {
				continue;
			}

			element.setCode(xmlEntry.getKey());
			// The label comes from getHash and the sort order from getDate.
			element.setLabel(xmlEntry.getHash());
			element.setOrder(xmlEntry.getDate());

			boolean isSelected = false;
			// The selection is ignored entirely when its first code is empty. For example, ["",
			// "5"] ticks no row, not even the one keyed "5".
			if (length > 0 && !selectedCodes.get(0).equals("")) {
				for (int i = 0; i < length; i++) {
					if (selectedCodes.get(i).equals(xmlEntry.getKey())) {
						isSelected = true;
						break;
					}
				}
			}
			element.setChecked(isSelected);
			
			entries.add(element);
		}
		// Because the list is sorted before the adapter is built, list positions are in comparator
		// order.
		Collections.sort(entries, new EntryComparator());
	}

	@Override
	public void onClick(View view) {
		final int res = view.getId();
		if (res == R.id.btnConditionSetting) {
			resultCodes.clear();
			for (int index = 0; index < entries.size(); index++) {
				if (entries.get(index).isChecked()) {
					resultCodes.add(entries.get(index).getCode());
				}
			}
			if(resultCodes.isEmpty()){
				// When no box is ticked, the result still carries one code: the key of the
				// unlisted first item.
				resultCodes.add(sourceItems.get(0).getKey());
			}
			Intent intent = new Intent();
			final int mode = TextHelper.randomNumber();
			// The result key must match the one the caller reads the list back with.
			intent.putExtra(TextHelper.transform(mode*5%mode == 0 ? "" : StringDecoder.decode(23, ""), 5), resultCodes);
			setResult(RESULT_OK, intent);
			finish();
			return;
		}
	}
	
	private class EntryComparator implements Comparator<Entry> {
		@Override
		public int compare(Entry l, Entry r) {
			// Orders are parsed as integers, with an empty order counting as 0, so "3" sorts
			// before "12" (3 - 12 = -9). A non-numeric order makes parseInt throw.
			final int leftOrder = l.getOrder().length() > 0 ? Integer.parseInt(l.getOrder()) : 0;
			final int rightOrder = r.getOrder().length() > 0 ? Integer.parseInt(r.getOrder()) : 0;
			final int firstOrder = leftOrder - rightOrder;
			if(firstOrder == 0){
				// Equal orders are broken by the numeric code, but the guard checks the order's
				// length. Two rows with empty orders therefore both get 0 and tie.
				final int leftCode = l.getOrder().length() > 0 ? Integer.parseInt(l.getCode()) : 0;
				final int rightCode = r.getOrder().length() > 0 ? Integer.parseInt(r.getCode()) : 0;
				return leftCode - rightCode;
			}
			else{
				return firstOrder;
			}
		}
	}

	private class EntryAdapter extends BaseAdapter {

		private final ArrayList<Entry> items;
		private LayoutInflater inflater = null;

		public EntryAdapter(ArrayList<Entry> entries, Context context) {
			// The list is shared with the activity, so checkbox changes reach onClick without
			// copying.
			this.items = entries;
			int mode = TextHelper.randomNumber();
			this.inflater = (LayoutInflater) context.getSystemService(TextHelper.transform(mode*2%mode == 0 ? "" : StringDecoder.decode(75, ""), -1*1-8));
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
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				// Views are inflated only when none is recycled; reused views carry their
				// ViewHolder as a tag.
				convertView = inflater.inflate(R.layout.s09_08_005_00_row, parent, false);
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.textViewName);
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final Entry entry = items.get(position);
			holder.nameView.setText(entry.label);
			// Setting the new listener first keeps setChecked from firing a stale listener that
			// belongs to the row this view showed before.
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton button, boolean isChecked) {
							entry.setChecked(isChecked);
						}
			});
			holder.checkBox.setChecked(entry.isChecked());
			
			return convertView;
		}
		        
		public class ViewHolder {
		    TextView nameView = null;
		    CheckBox checkBox = null;
		}
	}
	
	/**
	 * Holds one list row: the code sent back, the shown label, the sort order string, and the tick
	 * state kept in step with the checkbox.
	 */
	private class Entry {

		private String code;
		private String label;
		private String order;
		private boolean checked;
		
		public String getCode() {
			return code;
		}

		public String getOrder() {
			return order;
		}

		public boolean isChecked() {
			return checked;
		}

		public void setChecked(boolean checked) {
			this.checked = checked;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setOrder(String order) {
			this.order = order;
		}

		public void setLabel(String label) {
			this.label = label;
		}
	}
}
