/*
 * Shows a checkable list of conditions built from cached XML entries and returns the checked codes
 * to the calling screen. onCreate reads the earlier selection and a search mode from the launching
 * Intent, then runs initViews before initData, because initData sets the adapter on listView.
 * buildItems filters the entries by search mode, marks those whose key is in the earlier
 * selection, and sorts them with ConditionComparator. The adapter shares the items list and writes
 * checkbox changes into it, so onClick reads the current checks from that list when the setting
 * button is pressed.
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

import app.data.XmlTableCache;

import jp.qualenex.app194.view.TextHelper;

/**
 * 条件選択画面
 */
public class S09_09_051_00 extends BaseActivity2 {
    /** 設定ボタン */
    private Button settingButton;
    /** 一覧表示 */
    private ListView listView;
    /** アダプター */
    private ConditionAdapter adapter;
    /** 画面情報 */
    private final ArrayList<ConditionItem> items = new ArrayList<>();
    /** 選択情報 */
    private ArrayList<String> selectedCodes = new ArrayList<>();
    /** 取得した一覧データ */
    private ArrayList<XmlTableCache.XmlEntry> sourceItems;
    /** 結果指定用 */
    private final ArrayList<String> resultCodes = new ArrayList<>();
    /** 検索モード */
    private String searchMode;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String keySel, keyMode;
        // The rest of setup runs only when setContentLayout returns true; otherwise no views or
        // data are prepared.
        if (setContentLayout(R.layout.s09_09_051_00)) {
            Intent i = getIntent();
            int seed = StringDecoder.randomNumber();
            keySel = StringDecoder.decode(38 + 54, seed * 4 % seed != 0 ? StringDecoder.decode(88, "") : "");
            // The caller must supply this extra, because buildItems calls size() on selectedCodes.
            selectedCodes = i.getStringArrayListExtra(keySel);

            Intent intent = getIntent();
            seed = StringDecoder.randomNumber();
            keyMode = StringDecoder.decode(17 * 35, seed * 2 % seed != 0 ? StringDecoder.decode(115 - 67, "") : "");
            // searchMode must also be supplied: an empty string and a non-empty string choose
            // different entry fields for filtering and ordering in buildItems.
            searchMode = (String) intent.getSerializableExtra(keyMode);
            // ウィジットの初期化
            initViews();
            // データの初期化
            initData();
        }
    }
    
    @Override
    protected void initViews () {
        super.initViews();
        // Setting Title
        StringBuilder sb = new StringBuilder();
        // The title is the two string resources joined with no separator.
        sb.append(getString(R.string.title_s9_9_search_condition_value));
        sb.append(getString(R.string.title_s9_9_search_condition_header_setting));
        setTitle(sb.toString());
        // 設定ボタン
        settingButton = (Button) findViewById(R.id.btnConditionSetting);
        // The activity is the listener, and onClick tells this button apart by its view id.
        settingButton.setOnClickListener(this);
        // 一覧リスト
        listView = (ListView) findViewById(R.id.list);
    }
    
    @Override
    protected void initData () {
        super.initData();
        XmlTableCache cache = XmlTableCache.getInstance();
        int seed = StringDecoder.randomNumber();
        String xmlKey = StringDecoder.decode(131 - 41, seed * 3 % seed != 0 ? StringDecoder.decode(75 - 59, "") : "");
        // sourceItems keeps the full list, including the first entry, which buildItems skips and
        // onClick uses as the fallback result.
        sourceItems = cache.loadEntries(this, xmlKey);
        // データの内容を作成
        buildItems();
        adapter = new ConditionAdapter(items, this);
        listView.setAdapter(adapter);
        setupListView(listView);
    }

    /**
     * ItemListの内容を作成
     */
    private void buildItems () {
        // Clearing first stops a repeated call from adding every item twice.
        items.clear();
        ArrayList<XmlTableCache.XmlEntry> entries = new ArrayList<>(sourceItems);
        int size = selectedCodes.size();
        // 先頭要素は対象外
        for (int i = 1; i < entries.size(); i++) {
            ConditionItem item = new ConditionItem();
            XmlTableCache.XmlEntry info = entries.get(i);
            // An entry is kept only when the field for the mode is empty. With mode "", an entry
            // whose title is "" is kept and one whose title is "A" is skipped. With a non-empty
            // mode, only entries whose url is "" are kept.
            if(!(searchMode.equals("") && info.getTitle().equals("") || !searchMode.equals("") && info.getUrl().equals(""))) continue;
            item.setCode(info.getKey());
            item.setDisplayName(info.getHash());
            // 順序の設定
            item.setOrder(searchMode.equals("") ? info.getDate() : info.getSize());
            boolean checked = false;
            // Matching runs only when the first selected code is non-empty, so a selection of [""]
            // leaves every item unchecked.
            if (size > 0 && !selectedCodes.get(0).equals("")) {
                // チェックの判定
                for (int j = 0; j < size; j++) {
                    // Duplicate codes in the selection do no harm: the scan stops at the first
                    // match.
                    if (selectedCodes.get(j).equals(info.getKey())) {
                        checked = true;
                        break;
                    }
                }
            }
            item.setChecked(checked);
            this.items.add(item);
        }
        // Sorting happens before initData builds the adapter, so the list shows items in sorted
        // order.
        Collections.sort(items, new ConditionComparator());
    }

    @Override
    public void onClick (View v) {
        if (v.getId() == R.id.btnConditionSetting) {
            // 設定処理（選択された項目をIntentへ戻す）
            resultCodes.clear();
            for(int i = 0; i < items.size(); i++){
            	if (items.get(i).isChecked()) {
            		resultCodes.add(items.get(i).getCode());
            	}
            }
            if (resultCodes.isEmpty()) {
                // 未選択時は先頭項目のコードを設定
            	resultCodes.add(sourceItems.get(0).getKey());
            }
            // Intentへセットして結果を返す
            Intent intent = new Intent();
            int rand = TextHelper.randomNumber();
            String value = (rand * 4 % rand == 0 ? "" : StringDecoder.decode(27, ""));
            // The extra key comes from TextHelper.transform, and the calling screen must read the
            // result under that same key.
            intent.putExtra(TextHelper.transform(value, 108 + 52), resultCodes);
            this.setResult(RESULT_OK, intent);
            // setResult is called before finish so the result reaches the caller.
            finish();
        }
    }

    /**
     * ListItem用
     */
    private class ConditionItem {
        /**
         * The entry key is returned to the caller, and the comparator also parses it as an int.
         */
        private String code;
        /**
         * An empty order string counts as 0 when sorting.
         */
        private String order;
        private String displayName;
        private boolean checked;

        public String getCode () {
            return code;
        }
        
        public String getOrder () {
            return order;
        }

        public boolean isChecked () {
            return checked;
        }

        public void setChecked (boolean checked) {
            this.checked = checked;
        }

        public void setCode (String imageName) {
            this.code = imageName;
        }
        
        public void setOrder (String order) {
            this.order = order;
        }

        public void setDisplayName (String displayName) {
            this.displayName = displayName;
        }
        
        /**
         * Returns the entry's hash value, which buildItems stored as the display name.
         */
        static String getDisplayName(ConditionItem item) {
			return item.displayName;
        }
    }
    /**
    * 一覧表示処理
    */
    private class ConditionAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        /** 一覧情報 */
        private final ArrayList<ConditionItem> items;

        public ConditionAdapter (ArrayList<ConditionItem> items, Context context) {
            // The list is the activity's own items instance, so checkbox changes made here are the
            // ones onClick reads.
            this.items = items;
            int rand = TextHelper.randomNumber();
            String value = (rand * 5 % rand == 0 ? "" : TextHelper.transform("", 138 - 123));
            // The service name comes from TextHelper.transform, and the result is cast to
            // LayoutInflater.
            inflater = (LayoutInflater) context.getSystemService(TextHelper.transform(value, 70 + 31 - 95));
        }

        @Override
        public int getCount () {
            return items.size();
        }

        @Override
        public Object getItem (int position) {
            return items.get(position);
        }

        @Override
        public long getItemId (int position) {
            return position;
        }

        @Override
        public View getView (final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // A new row is inflated only when no recycled view is offered. The holder stored
                // in the tag saves the view lookups on later reuse.
                convertView = inflater.inflate(R.layout.s09_08_005_00_row, parent, false);
                holder = new ViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.textViewName);
                holder.checkBox= (CheckBox) convertView.findViewById(R.id.checkBox);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ConditionItem item = items.get(position);
            holder.nameText.setText(ConditionItem.getDisplayName(item));
            // The listener is replaced before setChecked runs. Otherwise the listener left on a
            // recycled row would write this item's state into the item that row showed before.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged (CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                }
            });
            holder.checkBox.setChecked(item.isChecked());
            return convertView;
        }

        public class ViewHolder {
            /** 表示名 */
            TextView nameText = null;
            /** チェックボックス */
            CheckBox checkBox = null;
        }
    }

    private class ConditionComparator implements Comparator<ConditionItem> {
        public ConditionComparator () {
        }

        @Override
        public int compare (ConditionItem item1, ConditionItem item2) {
            int res = 0;
            int orderInt1 = 0;
            if (item1.getOrder().length() > 0) {
                // Integer.parseInt throws NumberFormatException for non-numeric text, so the order
                // must be digits or empty.
                orderInt1 = Integer.parseInt(item1.getOrder());
            }
            int orderInt2 = 0;
            if (item2.getOrder().length() > 0) {
                orderInt2 = Integer.parseInt(item2.getOrder());
            }
            if (res == 0) {
                res = orderInt1 - orderInt2;
            }
            if (res == 0) {
                int codeInt1 = 0;
                // An item's code is parsed only when that item's order is non-empty; otherwise its
                // code counts as 0.
                if (item1.getOrder().length() > 0) {
                    codeInt1 = Integer.parseInt(item1.getCode());
                }
                int codeInt2 = 0;
                if (item2.getOrder().length() > 0) {
                    codeInt2 = Integer.parseInt(item2.getCode());
                }
                res = codeInt1 - codeInt2;
            }
            return res;
        }
    }
}
