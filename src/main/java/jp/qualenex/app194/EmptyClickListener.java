/*
 * On click, only dismisses the dialog. The stored SettingResultHandler is not used by onClick.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

/**
 * 保存の知らせのOKボタンです。知らせを閉じるだけで、その後は閉じた時のリスナーが続けます。
 */
class EmptyClickListener implements DialogInterface.OnClickListener {
    final SettingResultHandler handler;

    EmptyClickListener(SettingResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
