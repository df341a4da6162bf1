/*
 * Switches the stamp list to the NEW order. It ignores taps while a load is running, swaps both
 * button images, sets the sort mode, resets the page to 0, clears the list, refreshes the header
 * image and then reloads.
 */
package jp.qualenex.app194;

import android.view.View;

import app.config.ApiClient;

class SortClickListener implements View.OnClickListener {

    final S09_03_999_02 screen;

    SortClickListener(S09_03_999_02 activity) {
        screen = activity;
    }

    public void onClick(View view) {
        // loading is set here before the reload, so more taps are dropped until the flag is
        // cleared again.
        if (S09_03_999_02.isLoading(screen)) {
            return;
        }
        S09_03_999_02.setLoading(screen, true);
        // newの並び替えをの背景を変更
        (Integer.parseInt("0") != 0 ? null : S09_03_999_02.getNewButton(screen)).setImageResource(R.drawable.bt_content_1667);
        // 人気順ボタンの背景を変更
        (Integer.parseInt("0") != 0 ? null : S09_03_999_02.getPopularButton(screen)).setImageResource(R.drawable.bt_content_1668);
        // ソート変更情報を変える(新着順にする)
        S09_03_999_02.setSortMode(screen, ApiClient.LoadState.NEW);
        // ページを 0 に戻す
        S09_03_999_02.setPage(Integer.parseInt("0") != 0 ? null : screen, 0);
        // 一覧をクリアする
        S09_03_999_02.getAdapter(Integer.parseInt("0") != 0 ? null : screen).clear();
        // Headerイメージ切替
        S09_03_999_02.refreshHeaderImage(screen);
        // データの更新処理を実行
        screen.loadStamps();
    }
}
