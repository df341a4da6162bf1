/*
 * Receives the loaded history list, stores it in AppDataStore and fills the activity's pager with
 * an adapter built from it. When the category id is empty and premium is on, the histories go
 * first and the page number becomes their count; otherwise the page number is 0. Parsed items
 * follow, the title view is set, and TitleUpdateListener and DataPageChangeListener are attached
 * to the adapter and pager.
 */
package jp.qualenex.app194;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.callback.ResultCallback;
import app.adapter.ListAdapter;
import app.data.AppDataStore;
import app.data.SessionStore;
import app.data.XmlItemParser;
import app.error.DetailedException;

class DataLoadCallback implements ResultCallback<ArrayList<XmlItemParser.XmlItem>> {

    final S09_03_001_00 outer;

    @Override
    public void onError(Throwable throwable) {
        outer.hideLoading();
        // Errors other than DetailedException only hide the loading indicator and show no message.
        if (throwable instanceof DetailedException) {
            DetailedException exception = (DetailedException) throwable;
            outer.showError(exception.getDetail(), exception.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(ArrayList<XmlItemParser.XmlItem> arraylist) {
        outer.hideLoading();
        AppDataStore.getInstance().setHistories(arraylist);
        outer.availableItems = AppDataStore.getInstance().getHistories();
        ArrayList<XmlItemParser.XmlItem> items = new ArrayList<>();
        if (TextUtils.equals("", S09_03_001_00.getCategoryId(outer)) && SessionStore.loadPremium()) {
            items.addAll(outer.availableItems);
            // For example, 4 histories set the page number to 4, which matches the 4 entries
            // placed at the front of items.
            S09_03_001_00.setPageNumber(outer, outer.availableItems.size());
        } else {
            S09_03_001_00.setPageNumber(outer, 0);
        }
        // The same empty-category test is passed to parseItems, so the parsed part of the list
        // follows the same category rule.
        items.addAll(XmlItemParser.getInstance().parseItems(outer, TextUtils.equals("", S09_03_001_00.getCategoryId(outer))));
        TextView textview = (TextView) outer.findViewById(R.id.text_tmp_title);
        int key;
        if (S09_03_001_00.getPageCount(outer) > 0) {
            key = 179;
        } else {
            key = -35;
        }
        textview.setText(TextHelper.decode("", key));
        outer.dataSource = new ListAdapter(outer, items, S09_03_001_00.getSourcePath(outer), 0);
        // TitleUpdateListener writes a selected template string into the activity's search input.
        outer.dataSource.setListener(new TitleUpdateListener(this));
        outer.formPager.setAdapter(outer.dataSource);
        outer.formPager.addOnPageChangeListener(new DataPageChangeListener(this));
    }

    DataLoadCallback(S09_03_001_00 activity) {
        super();
        outer = activity;
    }
}
