/*
 * When the diary confirmation dialog's button is clicked, submits the stored title and content
 * through the owner of the DiarySaveClickListener that created this listener.
 */
package jp.qualenex.app194;

import android.view.View;

import jp.qualenex.app194.view.DiaryDialog;

class DiaryConfirmClickListener implements DiaryDialog.OnClickCallback {
    final String content;
    final String title;
    final DiarySaveClickListener parent;

    DiaryConfirmClickListener(DiarySaveClickListener parent, String title, String content) {
        this.parent = parent;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        this.parent.owner.submitDairy(this.title, this.content);
    }
}
