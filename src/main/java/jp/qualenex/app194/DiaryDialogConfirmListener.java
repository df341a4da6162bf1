/*
 * Click callback for a diary dialog. It saves the title and content captured at construction
 * through the activity of the ConfirmDialogClickListener it was built with.
 */
package jp.qualenex.app194;

import android.view.View;

import jp.qualenex.app194.view.DiaryDialog;

class DiaryDialogConfirmListener implements DiaryDialog.OnClickCallback{
    final ConfirmDialogClickListener dialogListener;
    final String title;
    final String content;

    DiaryDialogConfirmListener(ConfirmDialogClickListener d ,String title ,String content) {
        this.dialogListener = d;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        this.dialogListener.activity.saveDairy(title, content);
    }
}
