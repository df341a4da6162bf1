/*
 * Handles the book list result for the profile screen. Both outcomes first hide the loading
 * indicator, and errors of type DetailedException are shown. A successful list replaces the
 * screen's item list and then refreshes its adapter.
 */
package jp.qualenex.app194;

import android.view.View;

import java.util.ArrayList;

import jp.qualenex.app194.S11_ProfileMain.PageFragment;

import app.data.BookInfo;

import app.callback.ResultCallback;

import app.error.DetailedException;

class ProfileListCallback implements ResultCallback<ArrayList<BookInfo>> {

    final ProfileMainTabListener tabListener;

    ProfileListCallback(ProfileMainTabListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public void onError(Throwable error) {
        tabListener.pageFragment.profileMain.hideLoading();
        if (error instanceof DetailedException) {
            DetailedException e = (DetailedException) error;
            tabListener.pageFragment.profileMain.showError(e.getDetail(), e.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(ArrayList<BookInfo> list) {

        tabListener.pageFragment.profileMain.hideLoading();
        tabListener.pageFragment.profileMain.findViewById(R.id.affinityArea).setVisibility(View.VISIBLE);
        tabListener.pageFragment.profileMain.findViewById(R.id.layout_footer).setVisibility(View.VISIBLE);
        // INVISIBLE hides the pager but keeps its layout space, unlike GONE.
        tabListener.pageFragment.profileMain.viewPager.setVisibility(View.INVISIBLE);
        // getItems is read again before each change, so the clear, the placeholder and the new
        // entries all go to the list the screen holds at that moment. An empty result leaves only
        // the placeholder.
        ArrayList<BookInfo> list2 = S11_ProfileMain.getItems(tabListener.pageFragment.profileMain);
        list2.clear();
        list2 = S11_ProfileMain.getItems(tabListener.pageFragment.profileMain);
        // The first entry is an empty placeholder item
        BookInfo info = new BookInfo();
        list2.add(info);
        list2 = S11_ProfileMain.getItems(tabListener.pageFragment.profileMain);
        list2.addAll(list);
        // On a dirty screen the list is still updated, but the adapter and recycler view are not
        // refreshed here.
        if (!S11_ProfileMain.isDirty(tabListener.pageFragment.profileMain)) {
            tabListener.pageFragment.profileMain.listAdapter.notifyDataSetChanged();
            S11_ProfileMain.getRecyclerView(tabListener.pageFragment.profileMain).requestLayout();
        }
    }
}
