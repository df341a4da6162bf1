/*
 * Copies a string that the list adapter reports as selected into the search input of the activity
 * behind DataLoadCallback.
 */
package jp.qualenex.app194;

import app.adapter.ListAdapter;

class TitleUpdateListener implements ListAdapter.TemplateSelectListener {

    final DataLoadCallback parent;

    @Override
    public void onSelected(String s) {
        S09_03_001_00.getSearchInput(parent.outer).setText(s);
    }

    TitleUpdateListener(DataLoadCallback dataloadcallback) {
        super();
        parent = dataloadcallback;
    }
}
