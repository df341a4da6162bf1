/*
 * Save button for the diary form. It strips marks from the title and content with
 * app.log.TextHelper and rejects an empty one with a message; otherwise it calls saveDairy.
 */
package jp.qualenex.app194;

import android.text.TextUtils;
import android.view.View;

import app.log.TextHelper;

class SettingSaveClickListener implements View.OnClickListener {

    final S09_05_011_00 activity;

    SettingSaveClickListener(S09_05_011_00 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        S09_05_011_00 activity = this.activity;
        String title = TextHelper.stripMarks(S09_05_011_00.getTitleInput(activity).getText().toString());
        final String content = TextHelper.stripMarks(S09_05_011_00.getContentInput(activity).getText().toString());

        // The title is checked first, so when both are empty only the title message appears. The
        // checks run on the stripped text.
        if (TextUtils.isEmpty(title)) {
            activity.showMessage(activity.getString(R.string.title_dairy_title));

        } else if (TextUtils.isEmpty(content)) {
            activity.showMessage(activity.getString(R.string.title_dairy_content));

        } else {
            activity.saveDairy(title, content);
        }
    }

}
