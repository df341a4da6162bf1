/*
 * Refreshes S09_03_001_00 when its message arrives, reading and writing the screen through static
 * accessors. Unless the screen's failed flag is set, it sets the title and builds the views. It
 * then chooses input locking, the age popup or the empty view from the ids, premium status,
 * category and message list, queues an UpdateListRunnable and resizes the edit area. After that it
 * always sets the edit button, either refetches records through ApiClient or updates the layout,
 * and may call startEntry depending on a stored preference.
 */
package jp.qualenex.app194;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.config.ApiClient;
import app.data.RecordStore;
import app.data.SessionStore;

import jp.qualenex.app194.view.TextHelper;


class MessageUpdateHandler extends Handler {
    final S09_03_001_00 outer;
    /**
     * owner is the same object as outer.
     */
    final S09_03_001_00 owner;

    MessageUpdateHandler(S09_03_001_00 outer, Looper looper) {
        super(looper);
        this.outer = outer;
        this.owner = outer;
    }

    @Override
    public void handleMessage(Message message) {
        // When failed is set, only the edit button, the target-code check and the entry check
        // below run.
        if (!outer.failed) {
            outer.setTitle(app.log.TextHelper.format(S09_03_001_00.getSourcePath(outer)));
            S09_03_001_00.setupViews(outer);
            // Both ids must be non-empty to reach the message branches. Otherwise input is locked
            // and view2 is shown.
            if (!"".equals(S09_03_001_00.getMailId(outer)) && !"".equals(S09_03_001_00.getUserId(outer))) {
                if (!SessionStore.loadPremium()) {
                    // Non-premium users get the same locked input whether verified or not. Only an
                    // unverified user with no messages and no reply also sees the popup.
                    if (S09_03_001_00.isAgeVerified(outer)) {
                        S09_03_001_00.lockInput(outer);
                        S09_03_001_00.getView2(outer).setVisibility(View.VISIBLE);
                        S09_03_001_00.getSearchInput(outer).setFocusable(false);
                        S09_03_001_00.getSearchInput(outer).setLongClickable(false);
                    } else {
                        S09_03_001_00.lockInput(outer);
                        S09_03_001_00.getView2(outer).setVisibility(View.VISIBLE);
                        S09_03_001_00.getSearchInput(outer).setFocusable(false);
                        S09_03_001_00.getSearchInput(outer).setLongClickable(false);
                        if (S09_03_001_00.getMessageList(outer).size() == 0 && !S09_03_001_00.isReplied(outer)) {
                            outer.findViewById(R.id.layout_my_age_verify_popup).setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("".equals(S09_03_001_00.getCategoryId(outer))) {
                    S09_03_001_00.getSearchInput(outer).setFocusable(true);
                    S09_03_001_00.getSearchInput(outer).setFocusableInTouchMode(true);
                    S09_03_001_00.getSearchInput(outer).setLongClickable(true);
                } else {
                    S09_03_001_00.getSearchInput(outer).setFocusable(false);
                    S09_03_001_00.getSearchInput(outer).setLongClickable(false);
                    // The empty view is shown only when there are no messages and no reply, and
                    // prepareEmptyView runs just before it appears.
                    if (S09_03_001_00.getMessageList(outer).size() != 0 || S09_03_001_00.isReplied(outer)) {
                        S09_03_001_00.getEmptyView(outer).setVisibility(View.GONE);
                    } else {
                        S09_03_001_00.prepareEmptyView(outer);
                        S09_03_001_00.getEmptyView(outer).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                S09_03_001_00.getView2(outer).setVisibility(View.VISIBLE);
                S09_03_001_00.getSearchInput(outer).setFocusable(false);
                S09_03_001_00.getSearchInput(outer).setLongClickable(false);
            }
            UpdateListRunnable updatelistrunnable = new UpdateListRunnable(this);
            // runOnUiThread runs the runnable at once when called on the main thread, and posts it
            // otherwise.
            outer.runOnUiThread(updatelistrunnable);
            FrameLayout layout = (FrameLayout) outer.findViewById(R.id.layout_edit);
            ViewGroup.LayoutParams oldParams = layout.getLayoutParams();
            LinearLayout.LayoutParams layoutparams;
            // The edit area gets weight 750 with the menu button shown and 852 without it. Width
            // and height are carried over from the old params.
            if (SessionStore.loadPremium()) {
                S09_03_001_00.getMenuButton(outer).setVisibility(View.VISIBLE);
                layoutparams = new LinearLayout.LayoutParams(oldParams.width, oldParams.height, 750F);
            } else {
                S09_03_001_00.getMenuButton(outer).setVisibility(View.GONE);
                layoutparams = new LinearLayout.LayoutParams(oldParams.width, oldParams.height, 852F);
            }
            layout.setLayoutParams(layoutparams);
        }
        // The edit button is shown only for a premium user with an empty category, and this runs
        // even when failed is set.
        if (TextUtils.equals("", S09_03_001_00.getCategoryId(outer)) && SessionStore.loadPremium()) {
            outer.findViewById(R.id.btn_edit).setVisibility(View.VISIBLE);
        } else {
            outer.findViewById(R.id.btn_edit).setVisibility(View.GONE);
        }
        // A target code equal to RecordStore's latest needs no fetch. A different one clears the
        // stored entries, starts ApiClient with a SearchCallback and skips updateLayout here.
        if (!TextUtils.isEmpty(S09_03_001_00.getTargetCode(outer))) {
            String latest = RecordStore.getInstance(outer).queryLatest();
            if (!TextUtils.equals(S09_03_001_00.getTargetCode(outer), latest)) {
                outer.showLoading();
                RecordStore.getInstance(outer).deleteEntries();
                ApiClient client = new ApiClient(outer);
                client.execute(new SearchCallback(this));
            } else {
                S09_03_001_00.updateLayout(outer);
            }
        } else {
            S09_03_001_00.updateLayout(outer);
        }
        SharedPreferences prefs = outer.getPrefs();
        // The preference defaults to true, so startEntry runs unless a false value has been
        // stored.
        if (prefs.getBoolean(TextHelper.decode("", -16), true))
            outer.startEntry();
    }
}
