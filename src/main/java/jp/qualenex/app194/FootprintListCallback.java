/*
 * The caller supplies the message ids, so one callback class serves any list action with its own
 * success and failure texts. checkedUserIds builds the comma-joined id string that such an action
 * sends.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;

/**
 * 足あと一覧で選んだ会員を無視・見えない一覧に加えた結果です。
 * 加えられたら知らせて選択を解き、一覧を読み直します。加えられなければ失敗を知らせます。
 */
class FootprintListCallback implements ResultCallback<String> {
    final S09_02_001_00 owner;
    final int successMessageId;
    final int failMessageId;

    FootprintListCallback(S09_02_001_00 owner, int successMessageId, int failMessageId) {
        this.owner = owner;
        this.successMessageId = successMessageId;
        this.failMessageId = failMessageId;
    }

    /** チェックした行の会員IDをコンマでつないで返します */
    static String checkedUserIds(S09_02_001_00 owner) {
        // The loop stops at the shorter of the items and checkedStates, so rows with no state are
        // skipped. For example, checked rows 0 and 2 give "id0,id2" with no trailing comma, and no
        // checked rows give an empty string.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < owner.getItems().size() && i < owner.checkedStates.size(); i++) {
            if (owner.checkedStates.get(i).booleanValue()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(((S09_02_001_00.FootprintItem) owner.getItems().get(i)).getUserId());
            }
        }
        return ids.toString();
    }

    @Override
    public void onSuccess(String response) {
        owner.dismissProgress();
        // The selection is cleared before reload(), so no checks are left over against the
        // reloaded rows.
        owner.allChecked = false;
        owner.checkedStates.clear();
        owner.showMessage(owner.getString(successMessageId));
        owner.reload();
    }

    @Override
    public void onError(Throwable e) {
        // On failure the selection and the all-checked flag are left unchanged.
        owner.dismissProgress();
        owner.showMessage(owner.getString(failMessageId));
    }
}
