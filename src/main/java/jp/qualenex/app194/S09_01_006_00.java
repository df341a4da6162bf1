/*
 * Shows a menu screen titled with title_my_list, where each of seven rows starts its own list
 * activity, and refreshes two count badges. onCreate sets up the rows only when initLayout
 * succeeds, then loadData starts LoadCountsTask, which calls SessionStore.downloadSettings in the
 * background and afterwards updates the badges from values held in SessionStore. The activity is
 * the click listener for every row, and onClick maps the clicked view's ID to a target screen.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

import app.log.AsyncTaskRunner;

public class S09_01_006_00 extends BaseActivity2 {

    /**
     * Row views kept from initViews; each is registered with this activity as click listener, so
     * onClick receives their taps.
     */
    View pendingApprovalView;
    View memoListView;
    View ignoreListView;
    View hateListView;
    View favoriteListView;
    View myFriendListView;
    View observeMarkListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When initLayout returns false, neither the views nor the data load run, so no row
        // listeners are set.
        if (initLayout(R.layout.s09_01_006_00)) {
            initViews();
            loadData();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(R.string.title_my_list);
        memoListView = findViewById(R.id.viewMemoList);
        memoListView.setOnClickListener(this);
        ignoreListView = findViewById(R.id.viewIgnoreList);
        ignoreListView.setOnClickListener(this);
        hateListView = findViewById(R.id.viewHateList);
        hateListView.setOnClickListener(this);
        favoriteListView = findViewById(R.id.viewFavoriteList);
        favoriteListView.setOnClickListener(this);
        myFriendListView = findViewById(R.id.viewMyFriendList);
        myFriendListView.setOnClickListener(this);
        observeMarkListView = findViewById(R.id.viewObserveMarkList);
        observeMarkListView.setOnClickListener(this);
        pendingApprovalView = findViewById(R.id.viewPendingApprovalList);
        pendingApprovalView.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The badges are updated later by the task's onPostExecute, not here.
        new LoadCountsTask().execute();
    }

    // Count badges are hidden when the count is empty or "0".
    private void updateCountBadges() {
        TextView observeMarkCount = (TextView) findViewById(R.id.text_count_observemark);
        TextView friendCount = (TextView) findViewById(R.id.text_count_friend);
        // Example: a value of "3" shows the badge with 3, while null, empty or "0" hides it. The
        // observe-mark badge reads getBuilding and the friend badge reads getSiteId.
        if (!TextUtils.isEmpty(SessionStore.getInstance().getBuilding()) && !TextUtils.equals(SessionStore.getInstance().getBuilding(), "0")) {
            observeMarkCount.setText(SessionStore.getInstance().getBuilding());
            observeMarkCount.setVisibility(View.VISIBLE);
        } else
            observeMarkCount.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(SessionStore.getInstance().getSiteId()) && !TextUtils.equals(SessionStore.getInstance().getSiteId(), "0")) {
            friendCount.setText(SessionStore.getInstance().getSiteId());
            friendCount.setVisibility(View.VISIBLE);
        } else
            friendCount.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.viewMemoList:
                intent = new Intent(S09_01_006_00.this, S25_00_001_00.class);
                break;
            case R.id.viewIgnoreList:
                intent = new Intent(S09_01_006_00.this, S23_00_001_00.class);
                // Only the ignore list screen gets an extra: a boolean true under a key computed
                // by TextHelper.transform with argument 55.
                intent.putExtra(TextHelper.transform("qjvwVeQwl4", 55), true);
                break;
            case R.id.viewHateList:
                intent = new Intent(S09_01_006_00.this, S24_00_001_00.class);
                break;
            case R.id.viewFavoriteList:
                intent = new Intent(S09_01_006_00.this, S21_00_001_00.class);
                break;
            case R.id.viewMyFriendList:
                intent = new Intent(S09_01_006_00.this, S26_00_001_00.class);
                break;
            case R.id.viewObserveMarkList:
                intent = new Intent(S09_01_006_00.this, S22_00_001_00.class);
                break;
            case R.id.viewPendingApprovalList:
                intent = new Intent(S09_01_006_00.this, S26_00_005_00.class);
                break;

            // Views other than the seven rows return without starting anything.
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Runs downloadSettings in doInBackground and refreshes the badges afterwards; one task is
     * started per loadData call.
     */
    private class LoadCountsTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return SessionStore.getInstance().downloadSettings();
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // The badges are refreshed whether or not downloadSettings reported success, so a
            // failed download shows whatever values SessionStore holds at that point.
            super.onPostExecute(success);

            updateCountBadges();
        }
    }
}
