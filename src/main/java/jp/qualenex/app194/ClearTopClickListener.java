/*
 * Sends the user from the stamp list back to the S09_03_999_01 screen when the my-stamp button is
 * tapped.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

// マイスタンプボタンのクリック処理(クリアトップ)
class ClearTopClickListener implements View.OnClickListener {
    final S09_03_999_02 screen;

    ClearTopClickListener(S09_03_999_02 activity) {
        screen = activity;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an S09_03_999_01 already in the task and closes the
     * activities above it, so this list screen is removed rather than stacked. A right-to-left
     * slide then plays.
     */
    public void onClick(View view) {
        Intent intent = null;
        if (Integer.parseInt("0") == 0) {
            intent = new Intent(screen, S09_03_999_01.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        screen.startActivity(intent);
        // アニメーションの開始
        (Integer.parseInt("0") != 0 ? null : screen).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
