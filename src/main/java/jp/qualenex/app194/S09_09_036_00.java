/*
 * Lets the user tick any number of codes for one search condition and returns the ticked set to
 * the caller. setData reads the incoming selection and a condition name from the launching Intent,
 * loads that condition's choices through OptionLoader, drops the entry with an empty code and
 * binds the rest to the ListView. Each row's check box listener edits the shared selectedItems
 * list in place, so the list tracks the boxes. The setting button puts that list into the result
 * Intent, reports RESULT_OK and closes the screen.
 */
package jp.qualenex.app194;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import app.logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.S09_09_001_00.ChoiceItem;
import jp.qualenex.app194.view.TextHelper;

public class S09_09_036_00 extends BaseActivity2 {

    private ListView listView = null;
    private String conditionName;
    /**
     * Codes of the ticked choices, shared by setData, every row listener and onClick; non-null
     * once setData has run.
     */
    private List<String> selectedItems = null;

    @Override
    public void onClick(View v) {
        int res = v.getId();

        switch (res) {
        case R.id.btnConditionSetting:
            Intent intent = new Intent();
            // The list object itself is returned, so ticks made on this screen reach the caller;
            // the cast needs the list's runtime class to be serializable.
            intent.putExtra(TextHelper.transform("", -24), (Serializable) this.selectedItems);
            setResult(RESULT_OK, intent);
            finish();
            break;
        default:
            // Any other view routed here is only logged with its id and the screen stays open.
            Logger.warn(TextHelper.transform("", 989), TextHelper.transform("", 5) + v.getId());
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 表示画面設定
        if (setupLayout(R.layout.s09_09_036_00)) {
            // viewの設定などの初期処理を行う
            createView();

            // setData must follow createView because it fills listView, which createView looks up.
            setData();
        }
    }

    @Override
    protected void createView() {
        super.createView();

        // タイトル
        setTitle(new StringBuilder().append(getString(R.string.title_s9_9_search_condition_style)).append(getString(R.string.title_s9_9_search_condition_header_setting)).toString());
        // 条件リスト
        listView = ((ListView) findViewById(R.id.list));

        findViewById(R.id.btnConditionSetting).setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setData() {
        super.setData();

        Intent intent = getIntent();
        selectedItems = (List<String>) intent.getSerializableExtra(TextHelper.transform("", -43));

        // A missing extra starts an empty selection so the later contains, add and remove calls
        // have a list to work on.
        if (selectedItems == null) {
            Logger.debug(TextHelper.transform("", -25), TextHelper.transform("", 151));
            selectedItems = new ArrayList<String>();
        }

        Bundle extras = intent.getExtras();
        conditionName = extras.getString(TextHelper.transform("", 343));
        Logger.debug(TextHelper.transform("", 36), new StringBuilder().append(TextHelper.transform("", 6)).append(conditionName).toString());

        List<ChoiceItem> baseItems = S09_09_001_00.OptionLoader.getInstance().getFilteredItems(this, TextHelper.transform("", 92), conditionName);

        // 未設定表示を削除
        ChoiceItem content = null;
        // The loop keeps the last item whose code is empty, and only that one is removed below.
        for (ChoiceItem item : baseItems) {
            if (item.getCode().equals("")) {
                content = item;
            }
        }
        if (content != null) {
        baseItems.remove(content);
        }

        Logger.debug(TextHelper.transform("", 5), new StringBuilder().append(TextHelper.transform("", 131)).append(baseItems.toString()).toString());
        Logger.debug(TextHelper.transform("", 21), new StringBuilder().append(TextHelper.transform("", 203)).append(selectedItems.toString()).toString());

        ConditionAdapter adapter = new ConditionAdapter(this, R.layout.s09_08_005_00_row, baseItems);
        // 条件リストを表示
        listView.setAdapter(adapter);
    }

    // 条件リストアダプター
    class ConditionAdapter extends ArrayAdapter<ChoiceItem> {

        private LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                TextHelper.transform("", 130));

        public class ItemViewHolder {
            TextView nameView = null;
            CheckBox checkBox = null;
        }

        public ConditionAdapter(Context context, int resource, List<ChoiceItem> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ItemViewHolder holder;
            // Rows are recycled: a new view caches its two child views in a holder via setTag, and
            // a reused one reads them back instead of calling findViewById again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.s09_08_005_00_row, parent, false);
                holder = new ItemViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.textViewName);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            ChoiceItem item = getItem(position);
            if (item != null) {
                holder.nameView.setText(item.getName());
                // The new listener is attached before setChecked because setChecked fires whatever
                // listener is attached; in this order the current item's listener sees a state
                // that already matches selectedItems and changes nothing, while a recycled row's
                // old listener would add or remove the previous item's code.
                holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, item));
                holder.checkBox.setChecked(selectedItems.contains(item.getCode()));
            }

            return convertView;
        }

        class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
            final ChoiceItem item;
            final ConditionAdapter adapter;

            CheckChangeListener(ConditionAdapter adapter, ChoiceItem item) {
                this.adapter = adapter;
                this.item = item;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The contains check stops a repeated tick from adding a code twice; for
                    // example ticking a code already listed leaves the list as it is, so one
                    // remove on unticking clears it.
                    if (!selectedItems.contains(item.getCode())) {
                        selectedItems.add(item.getCode());
                    }
                } else {
                    selectedItems.remove(item.getCode());
                }
            }

        }

    }

}
