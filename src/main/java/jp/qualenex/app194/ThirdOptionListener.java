/*
 * Handles a tap in the sort order dialog. The tapped index picks a FilterOption. Only when its
 * value differs from the current ranking on the S09_07_011_00 instance is the new value and label
 * stored and the list cleared, refreshed and loaded again. The dialog is dismissed in every case.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

// 第3選択：ソート順ダイアログ
class ThirdOptionListener implements DialogInterface.OnClickListener {

    private final S09_07_011_00 outerInstance;
    private final RankingListFragment.FilterOption[] options;

    ThirdOptionListener(S09_07_011_00 outerInstance, RankingListFragment.FilterOption[] options) {
        this.outerInstance = outerInstance;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RankingListFragment.FilterOption selected = options[which];
        // Choosing the option that is already active does not reload, and value must not be null.
        if (!selected.value.equals(S09_07_011_00.getRanking(outerInstance))) {
            // 選択された対象を反映
            S09_07_011_00.setRankingAndLabel(outerInstance,
                    selected.value, selected.label);
            // リスト再読み込み
            outerInstance.clearItems();
            outerInstance.refreshList();
            outerInstance.loadNextPage();
        }
        dialog.dismiss();
    }
}
