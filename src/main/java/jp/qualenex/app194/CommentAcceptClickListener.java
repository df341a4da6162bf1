/*
 * Handles a tap on the comment-accept button of the S28_00_020_00 screen: it logs an event, gives
 * the accept view the content_0516 icon and the reject view content_0517, and sets the draft's tag
 * to the empty string. The activity and both views are supplied at construction and kept for every
 * later click, and the icon change and draft update reach the activity only through its static
 * helpers.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;
import android.widget.TextView;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

/**
 * ユーザーからのレスの承諾ボタンのリスナ
 *
 */
class CommentAcceptClickListener implements View.OnClickListener {
    /**
     * Owning screen; the draft changed on click is the one held by this activity.
     */
    final S28_00_020_00 activity;
    final TextView acceptView;
    final TextView rejectView;

    CommentAcceptClickListener(
            final S28_00_020_00 activity,
            final TextView acceptView, final TextView rejectView
    ) {
        super();

        this.activity = activity;
        this.acceptView = acceptView;
        this.rejectView = rejectView;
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
        String tag = key * 4 % key != 0 ? StringDecoder.decode(108, "") : "";
        if (Integer.parseInt("0") == 0) {
            // Integer.parseInt("0") gives 0, so the tag is always passed through TextHelper.decode
            // with 93 before logging.
            tag = TextHelper.decode(tag, 93);
        }
        key = TextHelper.key();
        String message = key * 5 % key == 0 ? "" : TextHelper.decode("", 18);
        if (Integer.parseInt("0") == 0) {
            message = TextHelper.decode(message, 76);
        }
        Logger.log(tag, message);

        // アイコン設定
        S28_00_020_00.applyTextIcon(activity,
                R.drawable.common_bt_content_0516, this.acceptView);
        S28_00_020_00.applyTextIcon(activity,
                R.drawable.common_bt_content_0517, this.rejectView);
        // The empty tag matches the default the activity constructor sets.
        S28_00_020_00.getDraft(activity).setTag("");
    }
}
