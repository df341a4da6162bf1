/*
 * Handles a tap on the make-profile-public button: after logging, it gives the public view the
 * content_0516 icon and the non-public view content_0517, then sets the draft's status to the
 * empty string. ProfileOpenNoClickListener does the mirror image with status "0", so after either
 * tap the icons mark the choice the draft now holds.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;
import android.widget.TextView;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

/**
 * プロフィールを公開にするボタンのリスナ
 *
 */
class ProfileOpenClickListener implements View.OnClickListener {
    final S28_00_020_00 activity;
    final TextView openView;
    final TextView noView;

    ProfileOpenClickListener(
            final S28_00_020_00 activity,
            final TextView openView, final TextView noView
    ) {
        super();

        this.activity = activity;
        this.openView = openView;
        this.noView = noView;
    }

    /**
     * ボタンをクリックしたとき
     *
     * @param v クリックしたViewオブジェクト
     */
    @Override
    public void onClick(View v) {
        // ログ
        int key = TextHelper.key();
        String tag = key * 5 % key == 0 ? "" : TextHelper.decode("", 103);
        if (Integer.parseInt("0") == 0) {
            tag = TextHelper.decode(tag, 5);
        }
        key = TextHelper.key();
        String message = key * 3 % key == 0 ? "" : StringDecoder.decode(3, "");
        if (Integer.parseInt("0") == 0) {
            // Integer.parseInt("0") is 0, so the message is always decoded with 132.
            message = TextHelper.decode(message, 132);
        }
        Logger.log(tag, message);

        // アイコンセット
        S28_00_020_00.applyTextIcon(activity,
                R.drawable.common_bt_content_0516, this.openView);
        S28_00_020_00.applyTextIcon(activity,
                R.drawable.common_bt_content_0517, this.noView);
        // The empty status equals the value the S28_00_020_00 constructor sets, making public the
        // starting choice; only the non-public listener writes "0".
        S28_00_020_00.getDraft(activity).setStatus("");
    }
}
