/*
 * Lists the catalog's products under its special categories and opens S09_08_002_02 for the tapped
 * row. bindViews builds ListItem rows by matching each category id against product captions and
 * hands them to RowAdapter. A tap sends the row's code, name and caption to the next screen. When
 * that screen returns RESULT_OK, this activity logs one extra from the result, passes the same
 * Intent back as its own result and finishes.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.logging.Logger;

import java.util.ArrayList;

import app.data.CatalogLoader;
import app.data.XmlCatalog2;

import jp.qualenex.app194.view.TextHelper;

public class S09_08_002_01 extends BaseActivity2 {

    /**
     * Special categories from CatalogLoader, fetched in initViews and again in bindViews. Only
     * their ids are used, to match product captions.
     */
    private ArrayList<CatalogLoader.Category> entries;
    private ListView listView;
    /**
     * Backing list shared with RowAdapter by reference. bindViews only appends to it, so each call
     * adds its rows again.
     */
    private ArrayList<ListItem> rows = new ArrayList<ListItem>();
    /**
     * One list row. code is the product id, name is its label and value is the category caption. A
     * separator row is drawn as a section header and cannot be tapped.
     */
    private class ListItem {

        private String code;
        private String name;
        private String value;
        private boolean separator;
        static String getValue(ListItem inst) {
            return inst.value;
        }

        static String getCode(ListItem inst) {
            return inst.code;
        }

        static boolean isSeparator(ListItem inst) {
            return inst.separator;
        }

        static String getName(ListItem inst) {
            return inst.name;
        }

        static void setValue(ListItem inst, String value) {
            inst.value = value;
        }

        static void setCode(ListItem inst, String code) {
            inst.code = code;
        }

        static void setSeparator(ListItem inst, boolean separator) {
            inst.separator = separator;
        }

        static void setName(ListItem inst, String name) {
            inst.name = name;
        }

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks up R.id.list in it.
        setContentView(R.layout.s09_08_002_01);

        initViews();
        // Runs after initViews because it uses the listView found there.
        bindViews();

    }


    @Override
    protected void initViews() {
        int mode = TextHelper.randomNumber();
        setTitle(TextHelper.decode((mode * 2 % mode == 0)? "":StringDecoder.decode(6,""), 1681));
        CatalogLoader catalog = CatalogLoader.getInstance();

        // Each call asks CatalogLoader for the list again rather than keeping the earlier result.
        this.entries = catalog.getSpecialCategories(this);
        this.listView = (ListView) findViewById(R.id.list);

        super.initViews();
    }

    
    @Override
    protected void bindViews() {
        // Nested loop over categories and products. For categories A, B and products p1 (caption
        // A, id x), p2 (caption A, empty id) and p3 (caption B, id y), the rows are p1 then p3.
        // Products whose caption matches no category are left out.
        CatalogLoader catalog = CatalogLoader.getInstance();
        this.entries = catalog.getSpecialCategories(this);
        ArrayList<CatalogLoader.Product> prod_list = CatalogLoader.getInstance().getAllProducts(this);
        XmlCatalog2.getInstance().loadCodeUrlItems(S09_08_002_01.this);
        for (int i = 0; i < this.entries.size(); i++) {  
            ListItem item = new ListItem();  

            for(int j = 0; j < prod_list.size(); j++) {
                // Matches on category id equal to product caption, and skips products with an
                // empty id.
                if(entries.get(i).getId().equals(prod_list.get(j).getCaption()) && prod_list.get(j).getId().equals("") != true){
                    int mode = StringDecoder.randomNumber();
                    if(!prod_list.get(j).getId().equals(StringDecoder.decode(5, (mode * 3 % mode != 0)? TextHelper.decode("",30):""))){
                        item = new ListItem();  
                        ListItem.setName(item, prod_list.get(j).getLabel());
                        ListItem.setCode(item, prod_list.get(j).getId());
                        ListItem.setValue(item, prod_list.get(j).getCaption());
                        // Every row built here is a normal, tappable row.
                        ListItem.setSeparator(item, false);
                        rows.add(item);
                    }
                } 

            }

        }
        
        // The adapter keeps this same rows list, so changes to rows show after the adapter is
        // notified.
        this.listView.setAdapter(new RowAdapter(rows, this));
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
                @Override
                public void onItemClick(AdapterView<?> parent, View view,int position, long id) {  
                    // getItemAtPosition goes through RowAdapter.getItem, which is why the cast to
                    // ListItem holds.
                    ListItem item = (ListItem)parent.getItemAtPosition(position);
                    // A separator is also disabled in the adapter, so this is a second guard.
                    if(ListItem.isSeparator(item)) {
                        return;
                    }
                    
                    Intent intent = new Intent( S09_08_002_01.this, S09_08_002_02.class);

                    // Puts three extras on the Intent, carrying the row's code, name and value in
                    // that order.
                    int mode = TextHelper.randomNumber();
                    intent.putExtra(TextHelper.decode((mode * 2 % mode == 0)? "":StringDecoder.decode(9,""),131), ListItem.getCode(item));
                    mode = TextHelper.randomNumber();
                    intent.putExtra(TextHelper.decode((mode * 4 % mode == 0)? "":TextHelper.decode("",44),-16), ListItem.getName(item));
                    mode = TextHelper.randomNumber();
                    intent.putExtra(TextHelper.decode((mode * 5 % mode != 0)? TextHelper.decode("",108):"",39), ListItem.getValue(item));
  
                    // Request code 1, but onActivityResult does not check it.
                    startActivityForResult(intent, 1);
                }  
            });

        super.bindViews();
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result is handled the same way. Other result codes leave this screen open.
        if ( resultCode == RESULT_OK ) {
            int mode = TextHelper.randomNumber();
            String tag = TextHelper.decode((mode * 5 % mode == 0)? "":StringDecoder.decode(30,""),4);
            StringBuilder strBuilder = new StringBuilder(); 
            int num_0 = TextHelper.randomNumber();
            strBuilder.append(TextHelper.decode((num_0 * 4 % num_0 == 0)? "":TextHelper.decode("",93),108));
            mode = TextHelper.randomNumber();
            // Assumes data is non-null whenever the result is RESULT_OK.
            String content = data.getStringExtra(TextHelper.decode((mode * 3 % mode != 0)? TextHelper.decode("",72):"",-9));
            strBuilder.append(content);
            Logger.log(tag, strBuilder.toString());

            // Passes the callee's Intent back unchanged, so the caller of this activity gets the
            // same extras.
            setResult(RESULT_OK, data);
            finish();   
        }
        // Runs for every result, including after finish has been called.
        super.onActivityResult(requestCode, resultCode, data);
    }  

    /**
     * Renders the rows with a view holder. Separators show only sectionView, and other rows show
     * regionView with the arrow.
     */
    private class RowAdapter extends BaseAdapter {
        private final ArrayList<ListItem> items;
        private LayoutInflater inflater = null;  
        public RowAdapter(ArrayList<ListItem> items, Context context) {
            this.items = items;

            // The inflater is looked up once from the context and reused for every new row view.
            int mode = StringDecoder.randomNumber();
            inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(-8, (mode * 4 % mode == 0)? "":TextHelper.decode("",34)));
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public ListItem getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position, so ids change if rows are inserted.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;

            // A recycled view already holds its ViewHolder in its tag, so findViewById runs only
            // when a view is inflated.
            if (view == null) {
                view = this.inflater.inflate(R.layout.s09_09_010_00_row, parent, false);

                holder = new ViewHolder();
                holder.regionView = (TextView) view.findViewById(R.id.textRegion);
                holder.sectionView = (TextView) view.findViewById(R.id.textSection);
                holder.arrowView = (ImageView) view.findViewById(R.id.imgArrow);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();	
            }

            ListItem item = this.getItem(position);
            // Visibility is set in both branches, because a recycled view may have shown the other
            // kind of row.
            if (ListItem.isSeparator(item)) {
                holder.regionView.setVisibility(View.GONE);
                holder.arrowView.setVisibility(View.GONE);
                holder.sectionView.setVisibility(View.VISIBLE);
                holder.sectionView.setText(ListItem.getName(item));
            } else {
                holder.sectionView.setVisibility(View.GONE);
                holder.regionView.setVisibility(View.VISIBLE);
                holder.regionView.setText(ListItem.getName(item));
                holder.arrowView.setVisibility(View.VISIBLE);
            }

            return view;
        }

        @Override
        public boolean isEnabled(int position) {
            ListItem item = this.getItem(position);
            return !ListItem.isSeparator(item);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * Caches the three child views of one row layout.
         */
        public class ViewHolder {
            TextView regionView;
            TextView sectionView;
            ImageView arrowView;
        }
    }
}
