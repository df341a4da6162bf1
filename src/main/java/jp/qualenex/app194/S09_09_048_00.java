/*
 * Shows a checkable list of search conditions and returns the codes the user ticked to the calling
 * screen. onCreate reads the previously selected codes and a category code from the intent, then
 * initViews binds the button and list and initData loads cached entries and builds the rows.
 * buildItems filters the entries by category, marks previously selected ones and sorts them, and
 * ItemAdapter renders and edits that same list in place. Pressing the setting button collects the
 * checked codes into the result intent and finishes.
 */
package jp.qualenex.app194;

import app.data.XmlTableCache;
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

/**
 * 検索条件設定
 */
public class S09_09_048_00 extends BaseActivity2 {

    private ListView listView;
    private Button settingButton;
    /**
     * Entries loaded in initData; index 0 never becomes a row, but its key is the fallback result
     * when nothing is checked.
     */
    private ArrayList<XmlTableCache.XmlEntry> sourceItems;
    /**
     * Shared by reference with ItemAdapter, so checkbox changes in the list land directly here.
     */
    private final ArrayList<ConditionItem> items = new ArrayList<>();
    private ItemAdapter adapter;
    /**
     * Replaced in onCreate by the intent extra; an empty first element means nothing is
     * preselected.
     */
    private ArrayList<String> selectedCodes = new ArrayList<>();
    private final ArrayList<String> resultCodes = new ArrayList<>();
    /**
     * An empty value selects the size-based filter and value in buildItems; any other value
     * selects the date-based one.
     */
    private String categoryCode;


    /**
     * Rebuilds the rows from a copy of sourceItems; it must run after initData has loaded and
     * trimmed sourceItems.
     */
    private void buildItems() {
        items.clear();
        ArrayList<XmlTableCache.XmlEntry> entries = new ArrayList<>(sourceItems);
        ArrayList<String> selected = selectedCodes;
        int selectedCount = selected.size();
        // the first entry is skipped
        for (int i = 1; i < entries.size(); i++) {
            ConditionItem item = new ConditionItem();
            XmlTableCache.XmlEntry entry = entries.get(i);
            // With a category, only entries with an empty title are kept; without one, only
            // entries with an empty url.
            if (!this.categoryCode.equals("")) {
                if (!entry.getTitle().equals("")) continue;
            } else {
                if (!entry.getUrl().equals("")) continue;
            }
            item.setCode(entry.getKey());
            item.setLabel(entry.getHash());
            // The value later drives the sort order: size without a category, date with one.
            item.setValue(this.categoryCode.equals("") ? entry.getSize() : entry.getDate());
            boolean checked = false;
            // A row is checked when its key matches any selected code, unless the first selected
            // code is empty, which leaves every row unchecked.
            if (selectedCount > 0 && !selected.get(0).equals("")) {
                for (int k = 0; k < selectedCount; k++) {
                    if (!selected.get(k).equals(entry.getKey())) continue;
                    checked = true;
                    break;
                }
            }
            item.setChecked(checked);
            this.items.add(item);
        }
        // Sorted by numeric value, then numeric code (see ConditionComparator).
        Collections.sort(this.items, new ConditionComparator());
    }

    @Override
    public void onClick(View v) {
        // Rebuilds resultCodes from scratch on each press, so repeated presses do not accumulate
        // codes.
        if (v.getId() == R.id.btnConditionSetting) {
            resultCodes.clear();
            for (int i = 0; i < items.size(); i++) {
                ConditionItem item = items.get(i);
                if (item.isChecked()) {
                    resultCodes.add(items.get(i).getCode());
                }
            }

            // With nothing checked, the key of the first source entry is returned instead, so the
            // result is never empty.
            if (resultCodes.isEmpty()) {
                resultCodes.add(sourceItems.get(0).getKey());
            }
            Intent data = new Intent();
            int seed = StringDecoder.seed();
            data.putExtra(StringDecoder.decode(-111, seed * 2 % seed != 0 ? StringDecoder.decode(17, "") : ""), resultCodes);
            // The caller receives the code list under a decoded extra key with RESULT_OK.
            setResult(RESULT_OK, data);
            finish();
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and data are set up only when the layout was applied.
        if (setContentLayout(R.layout.s09_09_048_00)) {
            int seed = TextHelper.seed();
            selectedCodes = getIntent().getStringArrayListExtra((TextHelper.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode(61, ""), -24)));
            seed = TextHelper.seed();
            categoryCode = (String) getIntent().getSerializableExtra((TextHelper.decode(seed * 2 % seed == 0 ? "" : TextHelper.decode("", 64), 59)));
            // initViews must come first because initData hands the adapter to listView.
            initViews();
            initData();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(new StringBuilder().append(getString(R.string.title_s9_9_search_condition_like_style)).append(getString(R.string.title_s9_9_search_condition_header_setting)).toString());
        this.settingButton = (Button) this.findViewById(R.id.btnConditionSetting);
        this.settingButton.setOnClickListener(this);
        this.listView = (ListView) this.findViewById(R.id.list);
    }

    @Override
    protected void initData() {
        super.initData();
        XmlTableCache cache = XmlTableCache.getInstance();
        int seed = TextHelper.seed();
        sourceItems = cache.loadEntries(this, TextHelper.decode(seed * 3 % seed == 0 ? "" : TextHelper.decode("", 62), 155));
        XmlTableCache.XmlEntry targetEntry = null;
        // the last matching entry is removed
        for (XmlTableCache.XmlEntry entry : sourceItems) {
            if (entry.getKey().equals("")) {
                targetEntry = entry;
            }
        }
        if (targetEntry != null) {
            sourceItems.remove(targetEntry);
        }
        buildItems();
        adapter = new ItemAdapter(items, this);
        listView.setAdapter(adapter);
        setUpListView(listView);
    }

    /**
     * One row: code returned on selection, label shown, value used for sorting, and checked state
     * toggled by the row's checkbox.
     */
    private class ConditionItem {
        private String code;
        private String label;
        private String value;
        private boolean checked;

        static String getLabel(ConditionItem item) {
            return item.label;
        }

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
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

        public void setValue(String value) {
            this.value = value;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * 値とコードで並べる比較クラス
     */
    private class ConditionComparator implements Comparator<ConditionItem> {
        /**
         * 比較.
         */
        public int compare(ConditionItem o1, ConditionItem o2) {
            // An empty value counts as 0; a non-numeric value throws NumberFormatException.
            int size1 = o1.getValue().length() > 0 ? Integer.parseInt(o1.getValue()) : 0;
            int size2 = o2.getValue().length() > 0 ? Integer.parseInt(o2.getValue()) : 0;
            int diff = size1 - size2;
            // Values "1" and "3" give -2, so "1" sorts first; on equal values the codes are
            // compared numerically, but only when the values are non-empty, otherwise both sides
            // count as 0 and the order stays tied.
            return diff == 0
                    ? (o1.getValue().length() > 0 ? Integer.parseInt(o1.getCode()) : 0) - (o2.getValue().length() > 0 ? Integer.parseInt(o2.getCode()) : 0)
                    : diff;
        }
    }

    /**
     * 条件一覧のアダプタ
     */
    private class ItemAdapter extends BaseAdapter {

        private final ArrayList<ConditionItem> items;
        private LayoutInflater inflater = null;

        /**
         * The system service fetched under the decoded name is cast to LayoutInflater and used to
         * inflate every row.
         */
        public ItemAdapter(ArrayList<ConditionItem> items, Context context) {
            this.items = items;
            int seed = StringDecoder.seed();
            this.inflater = (LayoutInflater) context.getSystemService((StringDecoder.decode(21, seed * 5 % seed != 0 ? StringDecoder.decode(65, "") : "")));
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
            final ViewHolder holder;
            // Recycled rows reuse their ViewHolder to skip repeated findViewById calls.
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

            holder.nameView.setText(ConditionItem.getLabel(item));

            // The listener is replaced before setChecked so that, on a recycled row, the state
            // change updates this row's item rather than the item the row showed before.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                }
            });
            holder.checkBox.setChecked(item.isChecked());
            return convertView;
        }

        /**
         * Caches a row's label and checkbox views; stored as the row's tag.
         */
        public class ViewHolder {
            TextView nameView = null;
            CheckBox checkBox = null;
        }
    }
}
