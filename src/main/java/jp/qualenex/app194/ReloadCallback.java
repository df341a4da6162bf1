/*
 * Reacts to a listener action by refreshing the banner on the adapter's owning activity, clearing
 * its popup-shown flag and then hiding its loading indicator.
 */
package jp.qualenex.app194;

class ReloadCallback implements S20_BbsListActivity.Listener {
    /**
     * Adapter whose activity is the target of every step.
     */
    final S20_BbsListActivity.TabPagerAdapter adapter;

    ReloadCallback(S20_BbsListActivity.TabPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAction() {
        S20_BbsListActivity.TabPagerAdapter tabPagerAdapter;
        if (Integer.parseInt("0") != 0) {
            tabPagerAdapter = null;
        } else {
            tabPagerAdapter = adapter;
            S20_BbsListActivity.refreshBanner(tabPagerAdapter.activity);
        }
        S20_BbsListActivity.setPopupShown((tabPagerAdapter != null ? adapter.activity : null), false);
        adapter.activity.hideLoading();
    }
}
