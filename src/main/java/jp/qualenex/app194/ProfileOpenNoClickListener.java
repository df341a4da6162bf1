/*
 * Handles a tap on the make-profile-private button, mirroring ProfileOpenClickListener with the
 * icons swapped: the open view gets content_0517, the no view content_0516, and the draft's status
 * becomes "0". Both the log tag and message come from StringDecoder.decode with fixed numeric keys
 * before the icons change.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;
import android.widget.TextView;

import app.logging.Logger;

/**
 * プロフィールを非公開にするボタンのリスナ
 *
 */
class ProfileOpenNoClickListener implements View.OnClickListener {
    final S28_00_020_00 activity;
    final TextView openView;
    final TextView noView;

    ProfileOpenNoClickListener(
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
        int key = StringDecoder.key();
        String tag = StringDecoder.decode(1457, key * 2 % key == 0 ? "" : StringDecoder.decode(49, ""));
        key = StringDecoder.key();
        String message = StringDecoder.decode(2035, key * 4 % key != 0 ? StringDecoder.decode(84, "egecmomc") : "\u3084\u30b9\u3080\u9708\u513b\u95d3");
        Logger.log(tag, message);

        // アイコンセット
        S28_00_020_00.applyTextIcon(activity, R.drawable.common_bt_content_0517, openView);
        S28_00_020_00.applyTextIcon(activity, R.drawable.common_bt_content_0516, noView);
        // "0" marks non-public; the public listener and the activity constructor use the empty
        // string instead.
        S28_00_020_00.getDraft(activity).setStatus("0");
    }
}
