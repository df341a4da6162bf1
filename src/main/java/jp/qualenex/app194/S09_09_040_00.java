/*
 * Shows a checkable list of entries loaded from XmlTableCache and returns the keys of the checked
 * entries to the calling activity. onCreate reads the preselected keys and a search type from the
 * launching intent. initViews then binds the title, confirm button and list, and loadData fills
 * items through buildItems and hands that same list to ConditionAdapter. Checkbox changes in the
 * rows write straight into the shared items, so onClick can read the final selection from items
 * when the confirm button is pressed and send it back with RESULT_OK.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.data.XmlTableCache;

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

public class S09_09_040_00 extends BaseActivity2 {
    /**
     * Display rows in sorted order; the same list instance is given to ConditionAdapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    private final ArrayList<SelectableItem> items = new ArrayList<SelectableItem>();

    private ConditionAdapter adapter;
    private ListView listView;
    private ArrayList<XmlTableCache.XmlEntry> sourceItems;
    private String searchType;
    /**
     * Keys to show as checked; replaced by the launching intent's extra in onCreate before
     * buildItems reads it.
     */
    private ArrayList<String> selectedIds = new ArrayList<String>();
    /**
     * Keys returned to the caller; cleared on each confirm so repeated clicks do not accumulate.
     */
    private final ArrayList<String> resultIds = new ArrayList<String>();
    private Button confirmButton;

    /**
     * Rebuilds items from sourceItems, keeping only entries that fit searchType, marking those
     * whose key is in selectedIds, then sorting. Needs sourceItems, searchType and selectedIds set
     * first, as onCreate and loadData arrange.
     */
    private void buildItems() {
        items.clear();
        ArrayList<XmlTableCache.XmlEntry> source = new ArrayList<XmlTableCache.XmlEntry>(sourceItems);
        ArrayList<String> selectedList = selectedIds;
        int selectedSize = selectedList.size();

        // 先頭の要素は対象外
        for (int i = 1; i < source.size(); i++) {
            SelectableItem item = new SelectableItem();
            String itemUrl = source.get(i).getUrl();
            String itemTitle = source.get(i).getTitle();

            // Because && binds tighter than ||, an empty searchType keeps entries with an empty
            // title, and any other searchType keeps entries with an empty url.
            if(searchType.equals("") && itemTitle.equals("") || !searchType.equals("") && itemUrl.equals("")){
                item.setId(source.get(i).getKey());
                item.setLabel(source.get(i).getHash());
                // The sort key comes from the date when searchType is empty and from the size
                // otherwise; ItemComparator parses it as an int.
                item.setValue((searchType.equals("")) ? source.get(i).getDate() : source.get(i).getSize());

                boolean isChecked = false;

                // A selection whose first element is empty counts as no selection, so every item
                // starts unchecked. Otherwise a linear scan matches the key, e.g. selectedIds [3,
                // 7] checks the entries keyed 3 and 7.
                if (selectedSize > 0 && !selectedList.get(0).equals("")) {
                    for (int j = 0; j < selectedSize; j++) {
                        if (selectedList.get(j).equals(source.get(i).getKey())) {
                            isChecked = true;
                            break;
                        }
                    }
                }
                item.setChecked(isChecked);
                items.add(item);
            }

        }
        Collections.sort(items, new ItemComparator());
    }

    /**
     * Orders ascending by value parsed as an int, treating an empty value as 0, and breaks ties by
     * id. For values 5 and 2 it returns 3, putting the second item first; for equal values, ids 4
     * and 9 give -5.
     */
    private class ItemComparator implements Comparator<SelectableItem> {

        @Override
        public int compare(SelectableItem lhs, SelectableItem rhs) {
            int lhs_value = lhs.getValue().length() > 0 ? Integer.parseInt(lhs.getValue()) : 0 ;
            int rhs_value = rhs.getValue().length() > 0 ? Integer.parseInt(rhs.getValue()) : 0 ;
            int listCount = lhs_value-rhs_value;
            if (listCount != 0) {
                return listCount;
            }

            // Each side's id is parsed only when that side's value is non-empty; otherwise it
            // counts as 0.
            int lhs_id = lhs.getValue().length() > 0 ? Integer.parseInt(lhs.getId()) : 0 ;
            int rhs_id = rhs.getValue().length() > 0 ? Integer.parseInt(rhs.getId()) : 0 ;
            return lhs_id-rhs_id;
        }
    }

    /**
     * One row: id is the entry key returned on confirm, value the sort key, label the shown text
     * and checked the current checkbox state.
     */
    private class SelectableItem {
        private String id;
        private String value;
        private String label;
        private boolean checked;

        public String getId(){
            return id;
        }

        public String getValue(){
            return value;
        }

        public boolean isChecked() {

            return checked;
        }

        public void setChecked(boolean checked) {

            this.checked = checked;
        }

        public void setId(String id) {
            this.id = id;

        }

        public void setValue(String value) {

            this.value = value;
        }

        public void setLabel(String label) {
            this.label = label;
        }


    }
    /***
     *  ConditionAdapterクラス
     */
    private class ConditionAdapter extends BaseAdapter {

        /**
         * インフレーター
         */
        private LayoutInflater inflater = null;

        /**
         * リストアイテム
         */
        private final ArrayList<SelectableItem> items;

        /**
         * カスタムリストアダプター
         *
         * @param context コンテキスト
         */
        public ConditionAdapter(ArrayList<SelectableItem> items, Context context) {
            // Keeps the caller's list rather than a copy, so check changes made here are seen by
            // onClick.
            this.items = items;
            this.inflater = (LayoutInflater) context.getSystemService(TextHelper.decode("", 210));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public long getItemId(int position) {
            // Ids are positions, not entry keys.
            return position;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // holder が使われていなければ
            if (convertView == null) {
                // レイアウトから view を作る
                convertView = this.inflater.inflate(R.layout.s09_08_005_00_row, parent, false);
                // holder を設定
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.textViewName);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                convertView.setTag(holder);
                // holder が使われていれば（＝convertViewを再利用して良ければ）
            } else {
                // holderを再利用
                holder = (ViewHolder)convertView.getTag();
            }
            // 対象データを取得
            final SelectableItem item = this.items.get(position);
            // データを設定
            holder.nameView.setText(item.label);
            // The listener is replaced before setChecked so that, on a recycled row, setChecked
            // reports to this item instead of to the item the row showed before; the reverse order
            // would copy this item's state onto that earlier item.
            holder.checkBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                      item.setChecked(isChecked);
                    };
                });
            holder.checkBox.setChecked(item.isChecked());
            return convertView;
        }

        /***
         *  ViewHolderクラス
         */
        public class ViewHolder {
            TextView nameView = null;
            CheckBox checkBox = null;
        }
    }

    /**
     * クリックリスナー
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Collects checked ids in display order.
            case R.id.btnConditionSetting:
                resultIds.clear();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isChecked()){
                        resultIds.add(items.get(i).getId());
                    }
                }

                // With nothing checked, the key of the first source entry, which buildItems never
                // lists, is returned instead, so the result is never empty.
                if(resultIds.isEmpty()){
                    resultIds.add(sourceItems.get(0).getKey());
                }
                // 親画面に検索条件を渡す
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(110,""), resultIds);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Activity生成時に1度だけ呼ばれる
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // コンテントビューを設定する。
        if (setContentLayout(R.layout.s09_09_040_00)) {
            Intent getIntent = getIntent();

            // 選択済み項目を取得する。
            selectedIds = getIntent.getStringArrayListExtra(StringDecoder.decode(235,""));
            // 検索種別を取得する。
            Intent fileSelectIntent = getIntent();
            searchType = (String) fileSelectIntent.getSerializableExtra(StringDecoder.decode(201,""));
            initViews();
            loadData();
        }
    }

    /**
     * UIを初期化する。
     */
    @Override
    protected void initViews() {
        super.initViews();

        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.title_s9_9_search_condition_work));
        sb.append(getString(R.string.title_s9_9_search_condition_header_setting));
        setTitle(sb.toString());

        confirmButton = (Button) findViewById(R.id.btnConditionSetting);
        // The activity itself handles the button click in onClick.
        confirmButton.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.list);
    }

    /**
     * データを読み込む。
     */
    @Override
    protected void loadData() {
        super.loadData();
        // テーブルリストを読み込む。
        XmlTableCache cache = XmlTableCache.getInstance();
        // onClick's fallback reads element 0 of this list when nothing is checked.
        sourceItems = cache.loadEntries(this, StringDecoder.decode(1575,""));
        // リストに表示するアイテムを読み込む。
        buildItems();

        // Built after buildItems so the adapter starts with the filtered, sorted rows.
        adapter = new ConditionAdapter(items, this);
        listView.setAdapter(adapter);
        setupListView(listView);
    }
}
