/*
 * Handles a click on the content area: it logs a decoded tag and message, sets icon drawables on
 * two text views, then refreshes the activity's draft with "0". The views are fixed at
 * construction, so every click updates the same pair.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;
import android.widget.TextView;

import app.logging.Logger;

/**
 * コンテント部｜ボタンイベントリスナー
 */
class ContentButtonClickListener implements View.OnClickListener {

    /**
     * コンテントアクティビティオブジェクト
     */
    final S28_00_020_00 activity;

    /**
     * First of the two views this listener updates on each click.
     */
    final TextView firstView;
    final TextView secondView;

    /**
     * コンストラクタ
     *
     * @param activity コンテントアクティビティオブジェクト
     */
    ContentButtonClickListener(S28_00_020_00 activity, TextView firstView, TextView secondView) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * クリックします。
     */
    @Override
    public void onClick(View v) {
        // Tag and message are both built through StringDecoder and then passed to Logger.
        int seed = StringDecoder.seed();
        String tag = StringDecoder.decode(77, (seed * 5 % seed == 0) ? "\16\"&3:" : StringDecoder.decode(1, "RU6igq:5"));
        int seed2 = StringDecoder.seed();
        String message = StringDecoder.decode(539, (seed2 * 4 % seed2 != 0) ? StringDecoder.decode(41, "4TTR0") : "\u30a8\u30fd\u30ee\u30d6\u53c8\u4ed8\u3056\u3068\u3047");
        Logger.log(tag, message);
        // Icons are applied before the draft refresh below.
        S28_00_020_00.applyTextIcon(activity, R.drawable.common_bt_content_0517, this.firstView);
        S28_00_020_00.applyTextIcon(activity, R.drawable.common_bt_content_0516, this.secondView);
        // 再読み込み
        S28_00_020_00.getDraft(this.activity).refresh("0");
    }
}
