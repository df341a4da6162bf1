/*
 * Takes one page of configuration items for the paged list screen and merges it into the screen's
 * state. On success it appends the items to the adapter, moves the item offset forward by the
 * number received, records whether another page exists and hides the loading footer, removing it
 * when no next page remains. On the first load in NEW sort mode it also saves the first item's
 * code through FileCache. Both success and error clear the screen's loading flag, so
 * PageTurnClickListener can start another request.
 */
package jp.qualenex.app194;

import android.view.View;

import app.adapter.PageAdapter;
import app.callback.ResultCallback;
import app.config.ApiClient;
import app.error.DetailedException;
import app.logging.Logger;
import app.model.ConfigGroup;
import app.model.ConfigItem;
import app.prefs.FileCache;

import java.util.List;

class PageLoadCallback implements ResultCallback<ConfigGroup> {
    final S09_03_999_02 page;

    PageLoadCallback(S09_03_999_02 page) {
        this.page = page;
    }

    @Override
    public void onSuccess(ConfigGroup group) {
        group.getItems().size();
        List<ConfigItem> list = null;
        // This runs only for the first result in NEW mode, with an empty adapter and at least one
        // item, so list.get(0) below always has an element.
        if (S09_03_999_02.getSortMode(this.page) == ApiClient.LoadState.NEW
                && S09_03_999_02.getAdapter(this.page).getCount() < 1
                && !group.getItems().isEmpty()) {
            FileCache fileCache;
            if (Integer.parseInt("0") != 0) {
                fileCache = null;
            } else {
                fileCache = FileCache.getInstance(this.page);
            }
            if (Integer.parseInt("0") == 0) {
                list = group.getItems();
            }
            fileCache.saveSetting(list.get(0).getCode());
        }
        int count = 1;
        if (Integer.parseInt("0") == 0) {
            count = S09_03_999_02.getPage(this.page);
        }
        // The page field works as an item offset: with 20 items already loaded and 10 received, it
        // stores 30, and PageTurnClickListener resets it to 0.
        S09_03_999_02.setPage(this.page, count + group.getItems().size());
        boolean enabled = false;
        if (Integer.parseInt("0") == 0) {
            enabled = group.isEnabled();
        }
        // The group's isEnabled value is kept as the flag that says another page can be loaded.
        S09_03_999_02.setHasNextPage(this.page, enabled);
        List<ConfigItem> items;
        PageAdapter adapter;
        if (Integer.parseInt("0") != 0) {
            adapter = null;
            items = null;
        } else {
            adapter = S09_03_999_02.getAdapter(this.page);
            items = group.getItems();
        }
        adapter.addItems(items);
        PagedListActivity pagedListActivity;
        if (Integer.parseInt("0") != 0) {
            pagedListActivity = null;
        } else {
            pagedListActivity = this.page;
        }
        // The isLoading field on PagedListActivity and the screen's own loading flag are both
        // cleared; the second is cleared near the end.
        pagedListActivity.isLoading = false;
        View view;
        if (Integer.parseInt("0") != 0) {
            view = null;
        } else {
            view = this.page.footerView;
        }
        view.setVisibility(View.GONE);
        // When nothing is left to load, the footer is removed from the list view instead of only
        // being hidden.
        if (!S09_03_999_02.hasNextPage(this.page)) {
            PagedListActivity pagedListActivity2 = this.page;
            pagedListActivity2.listView.removeFooterView(pagedListActivity2.footerView);
        }
        S09_03_999_02.setLoading(this.page, false);
        this.page.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        String tag = S09_03_999_02.getTag();
        String message = e.getMessage();
        if (Integer.parseInt("0") == 0) {
            Logger.log(tag, message);
        }
        BaseActivity baseActivity = this.page;
        baseActivity.hideProgress();
        if (e instanceof DetailedException) {
            DetailedException detailedException = (DetailedException) e;
            BaseActivity baseActivity2;
            if (Integer.parseInt("0") != 0) {
                baseActivity2 = null;
            } else {
                baseActivity2 = this.page;
            }
            baseActivity2.showError(detailedException.getDetail(), detailedException.getErrorMessage());
        }
        // Clearing the flag on error too lets the user try again; otherwise PageTurnClickListener
        // would keep returning early.
        S09_03_999_02.setLoading(this.page, false);
    }
}
