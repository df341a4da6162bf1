/*
 * Android screen that shows a checkbox list of search conditions read through XmlTableCache and
 * returns the checked keys to its caller. onCreate reads the preselected keys from the launching
 * intent, then initViews binds the widgets and loadData builds the sorted item list and attaches
 * the adapter. The activity and ConditionAdapter share one items list: checkbox changes write into
 * the items, and the button handler in onClick reads them back to build the result.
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

public class S09_09_046_00 extends BaseActivity2 {

    private ListView listView;
    /**
     * Same list instance is handed to ConditionAdapter, so it must be refilled in place rather
     * than replaced.
     */
    private final ArrayList<ConditionItem> items = new ArrayList<ConditionItem>();
    /**
     * Keys to pre-check, as received from the launching intent; compared against each entry key in
     * buildItems.
     */
    private ArrayList<String> selectedKeys = new ArrayList<String>();
    /**
     * Record 0 is never listed but serves as the fallback result when nothing is checked.
     */
    private ArrayList<XmlTableCache.XmlEntry> conditionRecords;
    private final ArrayList<String> resultKeys = new ArrayList<String>();
    private ConditionAdapter adapter;
    private Button conditionButton;

    @Override
    public void onClick(View aView) {
        // Only the condition button is handled, since initViews registers this activity as its
        // sole click listener.
        switch (aView.getId()) {
            case R.id.btnConditionSetting:
                resultKeys.clear();
                int aCount = items.size();
                for (int i = 0; i < aCount; i++) {
                    if (items.get(i).isChecked()) {
                        resultKeys.add(items.get(i).getKey());
                    }
                }

                // With no box checked, the result still holds one key, that of the unlisted first
                // record.
                if (resultKeys.isEmpty()) {
                    resultKeys.add(conditionRecords.get(0).getKey());
                }

                Intent rItent = new Intent();
                int seed = StringDecoder.randomNumber();
                // The collected keys go back under a key produced by StringDecoder.decode, then
                // the activity closes with RESULT_OK.
                rItent.putExtra(StringDecoder.decode(5, (seed * 3) % seed == 0 ? "" : StringDecoder.decode(82, "")), resultKeys);
                setResult(RESULT_OK, rItent);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound and data loaded only when the base class reports the layout was set.
        if (setContentLayout(R.layout.s09_09_046_00)) {
            Intent rIntent = getIntent();

            int seed = StringDecoder.randomNumber();
            selectedKeys = rIntent.getStringArrayListExtra(StringDecoder.decode(6, (seed * 5) % seed != 0 ? TextHelper.transform("", 73) : ""));

            //初始化視圖
            initViews();

            //讀取資料
            loadData();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        StringBuilder title = new StringBuilder();
        title.append(getString(R.string.title_s9_9_search_condition_star));
        title.append(getString(R.string.title_s9_9_search_condition_header_setting));
        setTitle(title.toString());

        conditionButton = (Button) findViewById(R.id.btnConditionSetting);
        // Clicks route to this activity's onClick.
        conditionButton.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.list);
    }

    @Override
    protected void loadData() {
        super.loadData();

        XmlTableCache rXmlTableCache = XmlTableCache.getInstance();
        int seed = StringDecoder.randomNumber();
        conditionRecords = rXmlTableCache.loadEntries(this, StringDecoder.decode(2301, (seed * 3) % seed != 0 ? StringDecoder.decode(94, "") : ""));
        // Items must be built before the adapter is created because the adapter keeps a reference
        // to the same list.
        buildItems();
        adapter = new ConditionAdapter(items, this);
        listView.setAdapter(adapter);
        setupListView(listView);
    }

    private void buildItems() {
        items.clear();
        // Iterates over a copy so the cached record list itself is not touched.
        ArrayList<XmlTableCache.XmlEntry> rSv = new ArrayList<XmlTableCache.XmlEntry>(conditionRecords);

        ArrayList<String> selArray = selectedKeys;
        int selectedCnt = selArray.size();

        // the first record is skipped
        for (int i = 1; i < rSv.size(); i++) {
            ConditionItem item = new ConditionItem();

            XmlTableCache.XmlEntry entry = rSv.get(i);
            // Only entries whose title or url is empty become list items; an entry with both
            // filled is skipped.
            if (entry.getTitle().equals("") || entry.getUrl().equals("")) {

                item.setKey(entry.getKey());

                // The visible name comes from the entry's hash and the sort order from its date
                // field.
                item.setName(entry.getHash());

                item.setOrder(entry.getDate());
                boolean isSelected = false;

                if (selectedCnt > 0) {
                    String tmp = selArray.get(0);

                    // An empty first selected key is treated as "nothing selected", so for ["",
                    // "3"] no item is checked even if a key equals "3".
                    if (tmp.equals("") == false) {
                        for (int k = 0; k < selectedCnt; k++) {
                            tmp = selArray.get(k);
                            if (tmp.equals(entry.getKey())) {
                                isSelected = true;
                                break;
                            }
                        }
                    }
                }
                item.setChecked(isSelected);

                items.add(item);
            }
        }

        //依據Item內的order來做升序
        Collections.sort(items, new ItemComparator());
    }

    /**
     * Row model; the adapter reads name directly and toggles checked.
     */
    private class ConditionItem {
        private String key, name, order;
        private boolean checked;

        public String getKey() {
            return key;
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

        public void setKey(String key) {
            this.key = key;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    private class ConditionAdapter extends BaseAdapter {
        private final ArrayList<ConditionItem> items;
        private LayoutInflater inflater = null;

        public ConditionAdapter(ArrayList<ConditionItem> itemList, Context context) {
            items = itemList;

            int size2 = StringDecoder.randomNumber();

            inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(6, (size2 * 4) % size2 == 0 ? "" : TextHelper.transform("", 109)));
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int pos) {
            return items.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // Position doubles as the row id, since items carry no numeric id.
            return pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            View rv = convertView;
            // Rows are inflated once and their child views cached in a ViewHolder tag; recycled
            // rows reuse it.
            if (rv == null) {
                rv = inflater.inflate(R.layout.s09_08_005_00_row, parent, false);

                //將呼叫到的variable丟入ViewHolder做儲存
                holder = new ViewHolder();
                holder.nameView = (TextView) rv.findViewById(R.id.textViewName);
                holder.checkBox = (CheckBox) rv.findViewById(R.id.checkBox);
                rv.setTag(holder);
            } else {
                holder = (ViewHolder) rv.getTag();
            }

            final ConditionItem item = items.get(position);
            holder.nameView.setText(item.name);
            // The listener is replaced before setChecked so that setting a recycled checkbox
            // writes to this row's item, not the item the row showed before.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                }
            });

            holder.checkBox.setChecked(item.isChecked());

            return rv;
        }

        public class ViewHolder {
            TextView nameView = null;
            CheckBox checkBox = null;
        }
    }

    private class ItemComparator implements Comparator<ConditionItem> {
        @Override
        public int compare(ConditionItem aItem1, ConditionItem aItem2) {
            //先尝试比较order是否相同
            int result = (aItem1.getOrder().length() > 0 ? Integer.parseInt(aItem1.getOrder()) : 0) - (aItem2.getOrder().length() > 0 ? Integer.parseInt(aItem2.getOrder()) : 0);

            if (result == 0) {//若order比较结果为0，则继续比较key
                // On a tie, keys are parsed as integers, but an item whose order is empty has its
                // key counted as 0 regardless of its value.
                result = (aItem1.getOrder().length() > 0 ? Integer.parseInt(aItem1.getKey()) : 0) - (aItem2.getOrder().length() > 0 ? Integer.parseInt(aItem2.getKey()) : 0);
            }

            return result;
        }
    }
}
