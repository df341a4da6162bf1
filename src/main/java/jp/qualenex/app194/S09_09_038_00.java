/*
 * Shows a checklist of search conditions that are read from an XmlTableCache table, and returns
 * the keys the user ticks to the calling activity. onCreate reads the earlier selection and a
 * display mode from the launching Intent, then calls setupViews and loadData. loadData drops two
 * keys from the loaded entries and builds the ConditionItem list, which is filtered by mode,
 * pre-checked from the earlier selection and sorted by ConditionComparator. ConditionAdapter
 * writes each checkbox change straight into its ConditionItem. When the setting button is pressed,
 * onClick gathers the checked codes and finishes with RESULT_OK.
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
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import app.data.XmlTableCache;

/**
 * 検索条件の選択画面
 */
public class S09_09_038_00 extends BaseActivity2 {
	private String displayMode;
	private Button settingButton;
	private ListView listView;
	private ConditionAdapter adapter;
	private ArrayList<XmlTableCache.XmlEntry> allConditions;
	/**
	 * displayItems is the same list instance the adapter holds, so it is cleared and refilled in
	 * place and never reassigned.
	 */
	private final ArrayList<ConditionItem> displayItems = new ArrayList<ConditionItem>();
	/**
	 * Replaced in onCreate by the Intent extra; buildConditionList reads it to decide which rows
	 * start checked.
	 */
	private ArrayList<String> previousSelection = new ArrayList<String>();
	private final ArrayList<String> resultKeys = new ArrayList<String>();

	@Override
	protected void setupViews() {
		super.setupViews();
        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(getString(R.string.title_s9_9_search_condition_looks));
        titleBuilder.append(getString(R.string.title_s9_9_search_condition_header_setting));
		setTitle(titleBuilder.toString());
		settingButton = (Button) findViewById(R.id.btnConditionSetting);
		// The activity itself is the listener; onClick only reacts to this button's id.
		settingButton.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.list);
	}

	@Override
	protected void loadData() {
		super.loadData();
        XmlTableCache cache = XmlTableCache.getInstance();
		int border = TextHelper.randomNumber();
		// The cache table name comes from TextHelper.transform; the returned list is changed in
		// place below.
		allConditions = cache.loadEntries(this, TextHelper.transform(border * 3 % border == 0 ? "Hjil{@~na~" : StringDecoder.decode(115, "0ac24`:9vd<=;-5170(?69>'3j9mj$)#$'-%"), 4));
		// Matches are gathered first and removed after the loop, because removing from
		// allConditions inside the for-each would throw ConcurrentModificationException.
		List<XmlTableCache.XmlEntry> toRemove = new ArrayList<>();
		for (XmlTableCache.XmlEntry entry : allConditions) {
			int first = TextHelper.randomNumber();
			boolean excluded = entry.getKey().equals(TextHelper.transform(first * 2 % first == 0 ? "71" : TextHelper.transform(":9jmz$'%%\u007f &},px~(-u4geaneeaocjmidd<304", 92), 1443));
			if (!excluded) {
				int second = TextHelper.randomNumber();
				excluded = entry.getKey().equals(TextHelper.transform(second * 5 % second == 0 ? ".#" : StringDecoder.decode(116, "egecmomc"), 26));
			}
			if (excluded)
				toRemove.add(entry);
		}
        if (toRemove.size() != 0)
		    allConditions.removeAll(toRemove);
		// displayItems must be filled before the adapter wraps it, and listView must already exist
		// from setupViews.
		buildConditionList();
		adapter = new ConditionAdapter(displayItems, this);
		listView.setAdapter(adapter);
		adjustListView(listView);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and data are set up only when initLayout reports success; setupViews must run
        // before loadData, which uses listView.
        if (initLayout(R.layout.s09_09_038_00)) {
            Intent extras = getIntent();
            int seed = StringDecoder.seed();
            previousSelection = extras.getStringArrayListExtra(StringDecoder.decode(34, seed * 4 % seed != 0 ? TextHelper.transform("))4*.$0+wopps", 56) : "1;4"));
            Intent intent = getIntent();
            int modeSeed = StringDecoder.seed();
            displayMode = (String) intent.getSerializableExtra(StringDecoder.decode(140, modeSeed * 2 % modeSeed != 0 ? TextHelper.transform("44cg3j=l&9:h?=%##%8/s~|7z*-+}87:2bdg", 3) : "?5?"));
            setupViews();
            loadData();
        }
    }

	@Override
	public void onClick(View key) {
		if (key.getId() == R.id.btnConditionSetting) {
			// resultKeys is a reused field, so it is emptied first to avoid keeping keys from an
			// earlier press.
			resultKeys.clear();
			// Keys are collected in displayed (sorted) order, not the cache order.
			for (int i = 0; i < displayItems.size(); i++) {
				if (displayItems.get(i).isChecked())
					resultKeys.add(displayItems.get(i).getCode());
			}
			// With nothing ticked, the first cache entry's key is returned instead;
			// buildConditionList never shows that entry.
			if (resultKeys.isEmpty())
				resultKeys.add(allConditions.get(0).getKey());
			Intent output = new Intent();
			int border = TextHelper.randomNumber();
			output.putExtra(TextHelper.transform((border * 4 % border != 0) ? TextHelper.transform("?6\"?#%,;'#*7+)/", 46) : "84=", 299), resultKeys);
			setResult(RESULT_OK, output);
			finish();
		}
	}

	/**
	 * Rebuilds displayItems from allConditions and sorts it.
	 */
	private void buildConditionList() {
		displayItems.clear();
        ArrayList<XmlTableCache.XmlEntry> source = new ArrayList<>(allConditions);
        ArrayList<String> selected = previousSelection;
		int selectedCount = selected.size();
		// Starts at 1, so entry 0 is never listed; onClick uses it as the default.
		for (int g = 1; g < source.size(); g++) {
			ConditionItem item = new ConditionItem();
            XmlTableCache.XmlEntry current = source.get(g);
			// In mode "1" an entry is kept when getTitle() is "1" and its sort number comes from
			// getDate(); in any other mode getUrl() must be "1" and getSize() supplies the number.
			if ((displayMode.equals("1") && current.getTitle().equals("1")) || ((!displayMode.equals("1")) && current.getUrl().equals("1")) ) {
				item.setCode(current.getKey());
				item.setLabel(current.getHash());
				item.setNumber(displayMode.equals("1") ? current.getDate() : current.getSize());
				boolean checked = false;
				// A previous selection whose first element is "0" leaves every row unchecked, e.g.
				// ["0","12"] checks nothing, while ["12"] checks the entry keyed "12".
				if (selectedCount > 0 && !selected.get(0).equals("0")) {
					for (int j = 0; j < selectedCount; j++) {
						if (selected.get(j).equals(current.getKey())) {
							checked = true;
							break;
						}
					}
				}
				item.setChecked(checked);
				displayItems.add(item);
			}
		}
        Collections.sort(displayItems, new ConditionComparator());
	}

	private class ConditionAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;
		private final ArrayList<S09_09_038_00.ConditionItem> items;

		public ConditionAdapter(ArrayList<S09_09_038_00.ConditionItem> lst, Context context) {
			items = lst;
			int border = TextHelper.randomNumber();
			// The inflater is looked up by a system-service name produced by TextHelper.transform.
			inflater = (LayoutInflater) context.getSystemService(TextHelper.transform((border * 4 % border == 0) ? "hd\u007fh}}Ubbkbndt`" : TextHelper.transform("\b=?(=", 110), 4));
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
			// Rows are recycled: a new row is inflated and its holder tagged only when no old view
			// is passed in.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.s09_08_005_00_row, parent, false);
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.textViewName);
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final ConditionItem item = items.get(position);
			holder.nameView.setText(item.getLabel());
            // The listener is replaced before setChecked, so a recycled checkbox cannot write this
            // row's state into the item it showed before.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                }
            });
			holder.checkBox.setChecked(item.isChecked());
			return convertView;
		}

		public class ViewHolder {
			TextView nameView = null;
			CheckBox checkBox = null;
		}
	}

	private class ConditionComparator implements Comparator<S09_09_038_00.ConditionItem> {
		@Override
		public int compare(S09_09_038_00.ConditionItem lhs, S09_09_038_00.ConditionItem rhs) {
            // Numbers are compared as integers, with an empty string counted as 0, e.g. "3" vs
            // "10" gives -7, so "3" sorts first.
            int result = (((lhs.getNumber().length() > 0 ? Integer.parseInt(lhs.getNumber()) : 0 )) - ((rhs.getNumber().length() > 0 ? Integer.parseInt(rhs.getNumber()) : 0)));
            // Ties fall back to the parsed codes, e.g. codes "12" and "5" give 7, so "5" comes
            // first.
            if (result == 0)
                result = (((lhs.getNumber().length() > 0 ? Integer.parseInt(lhs.getCode()) : 0 )) - ((rhs.getNumber().length() > 0 ? Integer.parseInt(rhs.getCode()) : 0)));
            return result;
		}
	}

	// 絞り込み条件アイテムクラス
	private class ConditionItem {
		private String label;
		private String code;
		/**
		 * Holds the sort key as text, taken from getDate() or getSize() depending on displayMode.
		 */
		private String number;
		private boolean checked;

		public String getLabel() {
			return label;
		}

		public String getCode() {
			return code;
		}

		public String getNumber() {
			return number;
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

		public void setNumber(String number) {
			this.number = number;
		}

		public void setLabel(String label) {
			this.label = label;
		}
	}
}
