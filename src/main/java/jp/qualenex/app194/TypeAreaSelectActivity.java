/*
 * Lets the user pick up to eight products listed under the catalog's special categories and hands
 * the picked values back to the caller. initView builds one ListItem per qualifying product,
 * pre-checks the ones named in the launching intent's extra and binds them through ItemAdapter.
 * onItemClick undoes any check beyond eight, and onBackPressed joins the checked values into the
 * result extra before finishing. The items list and the ListView positions share one index, which
 * the check and read loops rely on.
 */
package jp.qualenex.app194;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.CatalogLoader;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

public class TypeAreaSelectActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {

    private ListView listView;
    // 選択項目リストの一時保存先
    private ArrayList<ListItem> items = new ArrayList<ListItem>();
    /**
     * Special categories from CatalogLoader; a product is listed only when its caption equals one
     * of their ids.
     */
    private ArrayList<CatalogLoader.Category> regions;
    ItemAdapter adapter;

    /**
     * Accumulates checked values in onBackPressed; while it is empty the first value is taken as
     * is, and later ones are appended.
     */
    String selection = "";

    @Override
    public void onBackPressed() {
        // 選択されたアイテムを取得
        SparseBooleanArray checkedItems = listView.getCheckedItemPositions();
        // Walks adapter positions, which equal indices into items because the adapter wraps the
        // same list, so values are joined in list order rather than click order.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (checkedItems.get(i)) {
                if (TextUtils.isEmpty(selection)) {
                    selection = ListItem.getValue(items.get(i));
                } else {
                    selection = String.valueOf(new StringBuilder().append(String.valueOf(selection)).append("").append(String.valueOf(ListItem.getValue(items.get(i)))));
                }
            }
        }

        // resultと共に選択したアイテムのvalueを返す
        Intent result = new Intent();
        int keySeed = TextHelper.randomNumber();
        result.putExtra(TextHelper.transform(keySeed * 2 % keySeed == 0 ? "" : TextHelper.transform("", 86), -16), selection);
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_OK, result);

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Title and list are set up only when setContentLayout returns true.
        if (setContentLayout(jp.qualenex.app194.R.layout.type_select_area_main)) {
            int titleSeed = StringDecoder.seed();
            setTitle(StringDecoder.decode(6, titleSeed * 2 % titleSeed == 0 ? "" : StringDecoder.decode(40, "")));
            initView();
        }
    }

    /**
     * By the time this listener runs the ListView has already toggled position i, so the count
     * includes the click just made.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        SparseBooleanArray checkedItems = listView.getCheckedItemPositions();
        int count = 0;
        for (int j = 0; j < adapter.getCount(); j++) {
            if (checkedItems.get(j)) {
                count++;
            }
        }
        // The cap is eight: when a click makes nine items checked, an alert is shown and that same
        // position is unchecked again, leaving eight.
        if (count > 5 + 3) {
            int alertSeed = StringDecoder.seed();
            showAlert(StringDecoder.decode(-58, alertSeed * 5 % alertSeed != 0 ? TextHelper.transform("", 85) : ""));
            listView.setItemChecked(i, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshView();
    }

    /**
     * Builds items with nested loops over regions and products, so a product appears once per
     * category whose id equals its caption, ordered by category and then by product order within
     * it.
     */
    @Override
    protected void initView() {
        super.initView();
        listView = (ListView) findViewById(jp.qualenex.app194.R.id.list);
        regions = CatalogLoader.getInstance().getSpecialCategories(this);
        ArrayList<CatalogLoader.Product> products = CatalogLoader.getInstance().getAllProducts(this);
        Intent intent = getIntent();

        int extraSeed = TextHelper.randomNumber();
        // The incoming extra holds the previously chosen values; it is split into pieces, and each
        // piece is compared with item values to decide the initial check state.
        String[] arrValue = intent.getStringExtra(TextHelper.transform(extraSeed * 5 % extraSeed != 0 ? StringDecoder.decode(97, "") : "", 18)).split("");
        for (int i = 0; i < regions.size(); i++) {
            ListItem listItem = new ListItem();

            for (int j = 0; j < products.size(); j++) {
                // Products with an empty id are skipped, as is any product whose id equals a text
                // produced by TextHelper.transform.
                if (regions.get(i).getId().equals(products.get(j).getCaption()) && !products.get(j).getId().equals("")) {
                    int idSeed = TextHelper.randomNumber();
                    if (!products.get(j).getId().equals(TextHelper.transform(idSeed * 3 % idSeed == 0 ? "" : StringDecoder.decode(11, ""), 30))) {
                        listItem = new ListItem();
                        listItem.setLabel(listItem, products.get(j).getLabel());
                        listItem.setValue(listItem, products.get(j).getId());
                        listItem.setId(listItem, products.get(j).getCaption());
                        // Each mismatch resets checked to false, while the first match sets it
                        // true and stops. An item therefore ends checked exactly when its value
                        // equals some piece, and with no pieces it keeps the default false.
                        for (int k = 0; k < arrValue.length; k++) {
                            if (listItem.getValue(listItem).equals(arrValue[k])) {
                                listItem.setChecked(listItem, true);
                                break;
                            } else {
                                listItem.setChecked(listItem, false);
                            }
                        }
                        items.add(listItem);
                    }
                }
            }
        }

        adapter = new ItemAdapter(items, this);
        listView.setAdapter(adapter);

        //保存されている値を選択状態にしておく
        for (int j = 0; j < items.size(); j++) {
            // Copies each item's checked flag into the ListView so saved choices show as selected;
            // positions line up because adapter order is items order.
            listView.setItemChecked(j, items.get(j).isChecked(items.get(j)));
        }
        listView.setOnItemClickListener(this);

        // runOnUiThread runs the refresh at once when already on the UI thread, as it is when
        // reached from onCreate, and posts it otherwise.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds nothing to the base refresh; onResume reaches the base behavior through this override.
     */
    @Override
    protected void refreshView() {
        super.refreshView();
    }

    /**
     * Holds one row's state; its accessors are static and take the row as their first argument.
     */
    private class ListItem {
        private String value;

        private boolean checked;

        private String label;

        private String id;

        static String getValue(ListItem listItem) {
            return listItem.value;
        }

        static boolean isChecked(ListItem listItem) {
            return listItem.checked;
        }

        static String getLabel(ListItem listItem) {
            return listItem.label;
        }

        static void setId(ListItem listItem,String id) {
            listItem.id = id;
        }

        static void setValue(ListItem listItem,String value) {
            listItem.value = value;
        }

        static void setChecked(ListItem listItem,boolean checked) {
            listItem.checked = checked;
        }

        static void setLabel(ListItem listItem,String label) {
            listItem.label = label;
        }
    }

    /**
     * Renders each ListItem label in a reusable row; check state lives in the ListView, not in the
     * adapter.
     */
    private class ItemAdapter extends BaseAdapter {
        private final ArrayList<ListItem> items;

        private final Context context;

        private final LayoutInflater inflater;

        /**
         * コンストラクタ
         *
         * @param items
         * @param context
         */
        public ItemAdapter(ArrayList<ListItem> items, Context context) {
            this.items = items;
            this.context = context;

            int serviceSeed = TextHelper.randomNumber();
            // The LayoutInflater comes from getSystemService, using a service name produced by
            // TextHelper.transform.
            inflater = (LayoutInflater) context.getSystemService(TextHelper.transform(serviceSeed * 2 % serviceSeed != 0 ? StringDecoder.decode(7, "") : "", 53));
        }

        /**
         * アイテムの数を取得
         *
         * @return listviewに表示するアイテムの数
         */
        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * アイテムを取得
         *
         * @param position
         * @return 指定したアイテム
         */
        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        /**
         * アイテムのIDを取得
         *
         * @param position
         * @return アイテムの位置
         */
        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they would change if items were reordered.
            return position;
        }

        /**
         * アイテムを生成して返す
         *
         * @param position    アイテムの位置
         * @param convertView 表示するビュー
         * @param parent
         * @return アイテムビュー
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = convertView;
            // A new row is inflated only when there is no view to reuse. The ViewHolder stored in
            // its tag spares a findViewById on later binds, and recycled rows carry that holder
            // from their first inflation.
            if (convertView == null) {
                view = inflater.inflate(jp.qualenex.app194.R.layout.type_select_area_item, parent, false);
                holder = new ViewHolder();
                holder.textView = (TextView) view.findViewById(jp.qualenex.app194.R.id.textRegion);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            ListItem item = (ListItem) getItem(position);
            holder.textView.setText(item.getLabel(item));
            return view;
        }

        public class ViewHolder {

            TextView textView;

        }
    }

}
