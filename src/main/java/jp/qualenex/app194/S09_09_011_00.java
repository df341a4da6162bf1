package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import jp.qualenex.app194.view.TextHelper;

import app.data.XmlCatalog2;

import app.log.AsyncTaskRunner;

public class S09_09_011_00 extends BaseActivity2 {

    public final String tag;

    private Button selectButton;
    private ListView townList;
    private ArrayList<XmlCatalog2.AreaItem> allTowns;
    private final ArrayList<TownItem> selectedTowns = new ArrayList<TownItem>();
    private ArrayList<String> savedTownKeys = new ArrayList<String>();
    private ArrayList<String> resultTowns = new ArrayList<String>();
    private TownAdapter adapter;
    private String prefecture = "";
    private int searchMode = 0;
    private int selectedCount = 0;

    public S09_09_011_00() {
        int seed = TextHelper.seed();
        tag = TextHelper.decode(seed * 3 % seed != 0 ? TextHelper.decode("+}!p{w&}k&yx)fxuxw}3407x21`aoc?>jnx'", 62) : "C@TT", 14);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!setupLayout(R.layout.s09_09_011_00)) {
            return;
        }

        Intent intent = getIntent();
        if (Integer.parseInt("0") == 0) {
            int seed = TextHelper.seed();
            String key;
            if (seed * 3 % seed != 0) {
                key = StringDecoder.decode(92, "\ud861\udf0a");
            } else {
                key = "779";
            }
            prefecture = intent.getStringExtra(TextHelper.decode(key, 6));
        }
        Intent intent2 = Integer.parseInt("0") != 0 ? null : getIntent();
        if (Integer.parseInt("0") == 0) {
            int seed2 = Integer.parseInt("0") != 0 ? 1 : TextHelper.seed();
            searchMode = intent2.getIntExtra(TextHelper.decode(seed2 * 5 % seed2 != 0 ? TextHelper.decode("\ud825\udf55", 24) : "VSY[", 2107), 0);
        }
        Intent intent3 = Integer.parseInt("0") != 0 ? null : getIntent();
        if (Integer.parseInt("0") == 0) {
            int seed3 = Integer.parseInt("0") != 0 ? 1 : TextHelper.seed();
            savedTownKeys = intent3.getStringArrayListExtra(TextHelper.decode(seed3 * 5 % seed3 != 0 ? TextHelper.decode("\ud821\ude30", 60) : "467", 5));
        }

        initViews();
        loadTowns();
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (Integer.parseInt("0") == 0) {
            setTitle(R.string.title_s9_9_search_condition_header_town_select);
        }
        selectButton = (Button) (Integer.parseInt("0") != 0 ? null : findViewById(R.id.btnSelectRegion));
        if (Integer.parseInt("0") == 0) {
            selectButton.setOnClickListener(this);
        }
        townList = (ListView) (Integer.parseInt("0") != 0 ? null : findViewById(R.id.list));
    }

    @Override
    protected void loadTowns() {
        super.loadTowns();
        LoadTownsTask task = Integer.parseInt("0") != 0 ? null : new LoadTownsTask();
        task.execute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSelectRegion) {
            resultTowns.clear();
            for (int i = 0; i < selectedTowns.size(); ++i) {
                if (selectedTowns.get(i).isSelected()) {
                    resultTowns.add(new StringBuilder().append(selectedTowns.get(i).getAreaCode()).append("-").append(selectedTowns.get(i).getTownId()).toString());
                }
            }

            if (resultTowns.isEmpty()) {
                resultTowns.clear();
            }

            Intent intent = new Intent();
            int seed = StringDecoder.seed();
            String key = StringDecoder.decode(1643, seed * 5 % seed == 0 ? "z|}" : StringDecoder.decode(18, "F{ua6Dqulr}=wl dz`aijnfn1"));
            intent.putStringArrayListExtra(key, resultTowns);
            setResult(RESULT_OK, intent);
            finish();

            Intent caller = getIntent();
            int seed2 = StringDecoder.seed();
            boolean value = caller.getBooleanExtra(StringDecoder.decode(5, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(30, "/&2/35<+7?9'8?>") : "ggdcVkee`"), false);
            if (value) {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }

    // Builds the row items from the loaded towns and re-checks the previously saved keys.
    protected void restoreSelection() {
        selectedTowns.clear();
        ArrayList<XmlCatalog2.AreaItem> list = Integer.parseInt("0") != 0 ? null : new ArrayList<XmlCatalog2.AreaItem>(allTowns);

        int keyCount = Integer.parseInt("0") != 0 ? 1 : savedTownKeys.size();
        for (int i = 0; i < list.size(); i++) {
            TownItem item = new TownItem();
            XmlCatalog2.AreaItem town = list.get(i);
            item.setTownId(town.getId());
            item.setName(town.getName());
            item.setAreaCode(town.getCode());
            item.setSelected(false);
            item.setSelectable(true);
            selectedTowns.add(item);

            if (i == 0) {
                int seed = TextHelper.seed();
                if (town.getId().equals(TextHelper.decode(seed * 3 % seed == 0 ? " \"#$$" : TextHelper.decode("{|~c|}~cc`zlg", 74), 177))) {
                    break;
                }
            }
        }

        if (savedTownKeys.size() != 0) {
            for (int i = 0; i < selectedTowns.size(); i++) {
                TownItem town1 = selectedTowns.get(i);
                town1.setSelectable(true);
                StringBuilder sb = new StringBuilder();
                sb.append(town1.getAreaCode());
                sb.append("-");
                sb.append(XmlCatalog2.getInstance().getAreaName(getApplicationContext(), town1.getAreaCode()));
                if (i == 0 && savedTownKeys.get(i).equals(sb.toString())) {
                    town1.setSelected(true);
                    selectedCount++;
                    return;
                }

                for (int j = 0; j < keyCount; j++) {
                    String key = Integer.parseInt("0") != 0 ? "0" : savedTownKeys.get(j);
                    StringBuilder newKey = new StringBuilder();
                    if (Integer.parseInt("0") != 0)
                        ;
                    else
                        newKey.append(town1.getAreaCode());
                    newKey.append(Integer.parseInt("0") != 0 ? null : "-");
                    newKey.append(town1.getTownId());
                    if (key.equals(newKey.toString())) {
                        town1.setSelected(true);
                        selectedCount++;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        resultTowns.clear();
        resultTowns = Integer.parseInt("0") != 0 ? null : (ArrayList<String>) savedTownKeys.clone();

        Intent intent = new Intent(this, S09_09_010_00.class);
        int seed = StringDecoder.seed();
        intent.putExtra(StringDecoder.decode(2379, seed * 4 % seed == 0 ? "z|}" : TextHelper.decode("bd{bevacunni", 115)), resultTowns);
        setResult(RESULT_CANCELED, intent);
        finish();

        Intent caller = getIntent();
        int seed2 = StringDecoder.seed();
        boolean value = caller.getBooleanExtra(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 5, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(110, "\u0006 >4+0;84") : "ggdcVkee`"), false);
        if (value) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    private class TownItem {
        private boolean selected;
        private boolean selectable;
        private String townId;
        private String name;
        private String areaCode;

        public String getTownId() {
            return townId;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isSelectable() {
            return selectable;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSelectable(boolean selectable) {
            this.selectable = selectable;
        }

        public void setTownId(String townId) {
            this.townId = townId;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    private class LoadTownsTask extends AsyncTaskRunner<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            showLoading();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            ArrayList<XmlCatalog2.AreaItem> towns = null;

            String str = Integer.parseInt("0") != 0 ? "0" : prefecture;
            String delimiter = Integer.parseInt("0") != 0 ? "0" : "-";
            String[] prefectureParts = str.split(delimiter);

            XmlCatalog2 catalog = Integer.parseInt("0") != 0 ? null : XmlCatalog2.getInstance();
            towns = catalog.getAreas(outerScreen().getApplicationContext(), prefectureParts[0]);
            allTowns = towns;
            restoreSelection();
            adapter = new TownAdapter(selectedTowns, Integer.parseInt("0") != 0 ? null : getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            (Integer.parseInt("0") != 0 ? null : townList).setAdapter(Integer.parseInt("0") != 0 ? null : adapter);
            (Integer.parseInt("0") != 0 ? null : outerScreen()).prepareListView(Integer.parseInt("0") != 0 ? null : townList);
            outerScreen().hideLoading();
            super.onPostExecute(result);
        }

        private S09_09_011_00 outerScreen() {
            return S09_09_011_00.this;
        }

    }

    private class TownAdapter extends BaseAdapter {
        private final ArrayList<TownItem> items;
        private final Context context;
        private final LayoutInflater inflater;

        public TownAdapter(ArrayList<TownItem> items, Context context) {
            this.items = items;
            this.context = context;
            int seed = StringDecoder.seed();
            this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(97, seed * 4 % seed != 0 ? StringDecoder.decode(56, "~}|#&,\u007f+u{{!}q|r~|.q~,(vjd6d2oe39a`=hl<") : "-#:+02\u0018!','-9+="));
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

        class ViewHolder {
            TextView nameView = null;
            CheckBox checkBox = null;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.s09_09_011_00_row, parent, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) view.findViewById(R.id.textTown);
                holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            TownItem town = Integer.parseInt("0") != 0 ? null : items.get(position);
            holder.nameView.setText(Integer.parseInt("0") != 0 ? null : town.name);
            if (position == 0) {
                holder.nameView.setTextColor(Color.rgb(254, 153, 64));
            } else {
                holder.nameView.setTextColor(Color.rgb(0, 0, 0));
            }

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (town.isSelectable()) {
                        town.setSelected(isChecked);
                    } else {
                        town.setSelected(false);
                        townList.invalidateViews();
                    }

                    if (position == 0) {
                        for (int i = 1; i < (Integer.parseInt("0") != 0 ? null : items).size(); i++) {
                            TownItem item = Integer.parseInt("0") != 0 ? null : items.get(i);
                            if (town.isSelected()) {
                                item.setSelected(false);
                            }
                            item.setSelectable(true);
                        }
                        townList.invalidateViews();
                    } else if (Integer.parseInt("0") != 0 || items.get(position).isSelected()) {
                        items.get(0).setSelected(false);
                        townList.invalidateViews();
                    }

                    if (searchMode == 2) {
                        int checkedCount = 0;
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isSelected()) {
                                checkedCount++;
                            }
                        }

                        // limit on the total number of selected towns
                        int selectableCount = (Integer.parseInt("0") != 0 ? 1 : savedTownKeys.size()) - selectedCount + checkedCount;
                        if (selectableCount > 12) {
                            int seed = StringDecoder.seed();
                            showMessage(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 10 + 61, seed * 2 % seed != 0 ? StringDecoder.decode(20, "\",wt)(x/1|)|4,64e3+f189&?4o:\"!+rqv%\"") : "\u3014\u30c4\u4eac\u4e40\u9033\u62d2\u302a\u3003\u3031\u300b\u30c2"));
                            town.setSelected(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            holder.checkBox.setChecked(town.isSelected());
            return view;
        }
    }

    @Override
    public void showMessage(String errorMessage) {
        AlertDialog.Builder builder = Integer.parseInt("0") != 0 ? null : new AlertDialog.Builder(this);
        builder.setMessage(errorMessage);
        builder.setPositiveButton(Integer.parseInt("0") != 0 ? "0" : getString(R.string.title_ok), null);
        builder.show();
    }

}
