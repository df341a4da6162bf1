/*
 * On click, reads the SearchScopeItem selected in the S09_08_099_00 profile spinner, shows a
 * loading dialog and asks the screen's ApiClient to update the profile scope with that item's key.
 * A SaveCallback built around this listener receives the result.
 */
package jp.qualenex.app194;

import android.view.View;

import app.config.ApiClient;
import android.text.TextUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.View;
import app.log.TextHelper;
import jp.qualenex.app194.view.DiaryDialog;

class SaveClickListener implements View.OnClickListener {
        final S09_08_099_00 activity;

        SaveClickListener(S09_08_099_00 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
			S09_08_099_00.SearchScopeItem item = (S09_08_099_00.SearchScopeItem) S09_08_099_00.getProfileSpinner(activity).getSelectedItem();

            // With no selection nothing is sent and no loading dialog appears.
            if (item == null) {
                return;
            }
			activity.showLoadingDialog();
            ApiClient presenter = S09_08_099_00.getPresenter(activity);
            SaveCallback saveCallback = new SaveCallback(this);
            presenter.updateProfileScope(saveCallback, S09_08_099_00.SearchScopeItem.getKey(item));
        }
    }
