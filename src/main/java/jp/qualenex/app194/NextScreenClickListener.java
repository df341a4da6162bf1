/*
 * Button handler that starts S09_03_999_02 for a result, with NEW_TASK and CLEAR_TOP set on the
 * Intent, and then applies the slide-in-from-right transition on the owning screen. The
 * constant-zero parse tests only route control into the else branches.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


// Opens the stamp shop screen.
class NextScreenClickListener implements View.OnClickListener {
    final S09_03_999_01 screen;

    @Override
    public void onClick(View view) {
        BaseActivity base = this.screen;
        int parsed = Integer.parseInt("0");
        Activity activity = null;
        // setFlags returns the same Intent, so the flags and the target class travel together into
        // startActivityForResult.
        Intent intent = (parsed != 0 ? null : new Intent(this.screen, S09_03_999_02.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int step;
        NextScreenClickListener listener;
        if (Integer.parseInt("0") != 0) {
            step = 14;
            listener = null;
        } else {
            // The result comes back to the owning screen tagged with request code 931.
            base.startActivityForResult(intent, 931);
            step = 5;
            listener = this;
        }
        int enterAnim;
        if (step != 0) {
            activity = listener.screen;
            enterAnim = R.anim.slide_in_right;
        } else {
            enterAnim = 1;
        }
        activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
    }

    NextScreenClickListener(S09_03_999_01 screen) {
        this.screen = screen;
    }
}
