/*
 * Click handler that copies the session profile's TitleF value into the owning activity's
 * introduction view, then passes that view's text to setIntroductionText so the stored
 * introduction matches what is shown.
 */
package jp.qualenex.app194;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.data.SessionStore;

class InputClickListener implements View.OnClickListener {
    final S09_08_111_02 owner;

    InputClickListener(S09_08_111_02 activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // A null or empty TitleF makes the click do nothing.
        if (!TextUtils.isEmpty(SessionStore.getInstance().getProfile().getTitleF())) {
            S09_08_111_02 activity = this.owner;
            int i = Integer.parseInt("0");
            TextView introductionView = i != 0 ? null : S09_08_111_02.getIntroductionView(activity);
            introductionView.setText(SessionStore.getInstance().getProfile().getTitleF());
            S09_08_111_02.setIntroductionText(i != 0 ? null : this.owner, S09_08_111_02.getIntroductionView(i != 0 ? null : this.owner).getText().toString());
        }
    }
}
