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
import app.data.XmlTableCache.Entry;

/**
 * (S9)検索条件設定画面.
 *
 */
public class S09_09_053_00
                          extends BaseActivity2 {
    /** 関心ゾーン. */
    private final ArrayList<ConditionItem> interestItems = new ArrayList<ConditionItem>();
    /** 項目. */
    private final ArrayList<ConditionItem> headerItems = new ArrayList<ConditionItem>();
    /** 事前選択リスト. */
    private ArrayList<String> preselectedCodes = new ArrayList<String> ();

    /** 条件リスト. */
    private ArrayList<Entry> conditions;
    /** 選択したコード. */
    private final ArrayList<String> set = new ArrayList<String> ();

    /** Conditionアダプタ. */
    private ConditionAdapter adapter;

    /** ListView. */
    private ListView listView;
    /** 確定ボタン. */
    private Button confirmButton;

    /** {@inheritDoc} */
    @Override
    protected void initViews() {
        super.initViews();
        setTitle(new StringBuilder().append(getString(R.string.title_s9_9_search_condition_interest))
                        .append(getString(R.string.title_s9_9_search_condition_header_setting)).toString());
        confirmButton = (Button) findViewById(R.id.btnConditionSetting);
        confirmButton.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.pureList);
    }

    /** {@inheritDoc} */
    @Override
    protected void loadConditions() {
        super.loadConditions();

        // 条件リストのロード
        XmlTableCache xtc = XmlTableCache.getInstance();
        String code = TextHelper.transform("\n*1#5-:>\u00028(#<", -61);
        conditions = xtc.loadEntries(this, code);

        // 特定キーの条件を除外
        List<Entry> list = new ArrayList<Entry>();
        for (Entry entry : conditions) {
            String key = entry.getKey();
            if (key.equals(TextHelper.transform("ut", 68)) ||
                    key.equals(TextHelper.transform("-/", 60)) ||
                    key.equals(TextHelper.transform("\"'", 147)) ||
                    key.equals(TextHelper.transform("rp", 195)) ||
                    key.equals(TextHelper.transform(",'", 30))) {
                list.add(entry);
            }
        }
        if (list.size() != 0) {
            conditions.removeAll(list);
        }

        // Conditionリストのロード
        buildItemLists();

        adapter = new ConditionAdapter(interestItems, this);
        listView.setAdapter(adapter);
    }

    /**
     * 関心ゾーン,項目リストをロード.
     *
     */
    private void buildItemLists() {
        // 関心ゾーン
        interestItems.clear();
        List<Entry> entries = new ArrayList<Entry>(conditions);

        int checkedSize = preselectedCodes.size();


        int interestSize = entries.size();
        for (int i = 1; i < interestSize; i++) {
            ConditionItem interestItem = new ConditionItem();
            Entry entry = entries.get(i);

            if ((entry.getTitle().equals("1")
                    || entry.getUrl().equals("1"))
                    && entry.getType().equals("1")) {
                interestItem.setCode(entry.getKey());
                interestItem.setName(entry.getHash());
                interestItem.setOrder(entry.getDate());

                boolean isChecked = false;
                if (checkedSize > 0 && !preselectedCodes.get(0).equals("0")) {
                    for (int j = 0; j < checkedSize; j++) {
                        if (preselectedCodes.get(j).equals(entry.getKey())) {
                            isChecked = true;
                            break;
                        }
                    }
                }
                interestItem.setChecked(isChecked);
                interestItems.add(interestItem);
            }
        }
        Collections.sort(interestItems, new ItemComparator());


        // 項目
        headerItems.clear();

        int conditionSize = conditions.size();
        for (int i = 1; i < conditionSize; i++) {
            ConditionItem headerItem = new ConditionItem();
            Entry entry = conditions.get(i);

            if ((entry.getTitle().equals("1")
                    || entry.getUrl().equals("1"))
                    && entry.getType().equals("2")) {
                headerItem.setCode(entry.getKey());
                headerItem.setName(entry.getHash());
                headerItem.setOrder(entry.getDate());

                boolean isChecked = false;
                if (checkedSize > 0 && !preselectedCodes.get(0).equals("0")) {
                    for (int j = 0; j < checkedSize; j++) {
                        if (preselectedCodes.get(j).equals(entry.getKey())) {
                            isChecked = true;
                            break;
                        }
                    }
                }
                headerItem.setChecked(isChecked);
                headerItems.add(headerItem);
            }
        }
        Collections.sort(headerItems, new ItemComparator());
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setContentLayout(R.layout.s09_09_053_00)) {
            Intent intent = getIntent();
            int seed = StringDecoder.seed();
            preselectedCodes = intent.getStringArrayListExtra(StringDecoder.decode(19 * 31, seed * 3 % seed != 0 ? StringDecoder.decode(43, "_[Kwl\"yfJCmeu+z'") : "x}\u007f"));

            initViews();
            loadConditions();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConditionSetting:
                set.clear();

                int interestSize = interestItems.size();
                for (int i = 0; i < interestSize; i++) {
                    if (interestItems.get(i).isChecked()) {
                        set.add(interestItems.get(i).getCode());
                    }
                }

                int headerSize = headerItems.size();
                for (int i = 0; i < headerSize; i++) {
                    if (headerItems.get(i).isChecked()) {
                        set.add(headerItems.get(i).getCode());
                    }
                }

                if (set.isEmpty()) {
                    set.add(conditions.get(0).getKey());
                }

                Intent intent = new Intent();
                int seed = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("QSKu^_es", 35) : "8=?", 1677), set);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /** Conditionのアダプタークラス. */
    private class ConditionAdapter extends BaseAdapter {
        /** Viewインフレーター. */
        private LayoutInflater inflater = null;

        /** Conditionリスト. */
        private final ArrayList<ConditionItem> items;

        /**
         * コンストラクター.
         *
         * @param items
         *            Conditionリスト
         * @param context
         *            コンテキスト
         */
        public ConditionAdapter(final ArrayList<ConditionItem> items, final Context context) {
            this.items = items;
            int seed = StringDecoder.seed();
            inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(39, seed * 4 % seed == 0 ? "kipe~xRgav}sgqg" : StringDecoder.decode(95, "9$$vy!'#rr}(s~w+~e5hc6afmhalcfm;>8;5f12")));
        }

        /*
         * (非 Javadoc)
         *
         * @see android.widget.Adapter#getCount()
         */
        @Override
        public int getCount() {
            return items.size();
        }

        /*
         * (非 Javadoc)
         *
         * @see android.widget.Adapter#getItem(int)
         */
        @Override
        public Object getItem(final int position) {
            return items.get(position);
        }

        /*
         * (非 Javadoc)
         *
         * @see android.widget.Adapter#getItemId(int)
         */
        @Override
        public long getItemId(final int position) {
            return position;
        }

        /*
         * (非 Javadoc)
         *
         * @see android.widget.Adapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // viewの初期化
                convertView = inflater.inflate(R.layout.s09_08_005_00_row, parent, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.textViewName);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // データの設定
            final ConditionItem item = items.get(position);
            holder.nameView.setText(ConditionItem.getName(item));

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    item.setChecked(isChecked);
                }
            });
            holder.checkBox.setChecked(item.isChecked());

            return convertView;
        }

        /** アイテムのViewホルダ. */
        public class ViewHolder {
            /** 表示名. */
            TextView nameView = null;
            /** チェックボックス. */
            CheckBox checkBox = null;
        }
    }

    /** Conditionアイテム. */
    private class ConditionItem {
        /** code. */
        private String code;
        /** Name. */
        private String name;
        /** Order. */
        private String order;
        /** チェック. */
        private boolean checked;

        /**
         * @return name
         */
        static String getName(ConditionItem item) {
            return item.name;
        }
        /**
         * @return code
         */
        public String getCode() {
            return code;
        }

        /**
         * @return order
         */
        public String getOrder() {
            return order;
        }

        /**
         * @return checked
         */
        public boolean isChecked() {
            return checked;
        }

        /**
         * @param checked セット。 the checked.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * @param code セットする code。 the code to set.
         */
        public void setCode(String code) {
            this.code = code;
        }

        /**
         * @param order セットする order。 the order to set.
         */
        public void setOrder(String order) {
            this.order = order;
        }

        /**
         * @param name セットする name。 the name to set.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /** Conditionアイテムの順序判定クラス. */
    private class ItemComparator implements Comparator<ConditionItem> {
        @Override
        public int compare(ConditionItem lhs, ConditionItem rhs) {
            int result = (lhs.getOrder().length() > 0 ? Integer.parseInt(lhs.getOrder()) : 0)
                    - (rhs.getOrder().length() > 0 ? Integer.parseInt(rhs.getOrder()) : 0);
            if (result == 0) {
                result = (lhs.getOrder().length() > 0 ? Integer.parseInt(lhs.getCode()) : 0)
                        - (rhs.getOrder().length() > 0 ? Integer.parseInt(rhs.getCode()) : 0);
            }
            return result;
        }
    }
}
