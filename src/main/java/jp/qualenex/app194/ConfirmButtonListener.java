/*
 * Handles the two buttons of the confirm dialog. OK shows a loading indicator and sends the
 * request through ApiClient for the page currently shown in the view pager, and an
 * UploadResultCallback receives the result. The bottom area only dismisses the dialog. The fields
 * carry the click context forward so the callback can reach the clicked view, the position and the
 * activity.
 */
package jp.qualenex.app194;

import android.view.View;

import jp.qualenex.app194.view.AitaiSetDialogFragment;

import app.data.RecordData;

import app.config.ApiClient;

import app.model.Article;

class ConfirmButtonListener implements AitaiSetDialogFragment.OnClickCallback {

    final DialogShowCallback dialogCallback;
    final View clickedView;
    final int position;
    final Article article;
    final AitaiSetDialogFragment dialog;

    ConfirmButtonListener(DialogShowCallback dialogCallback, View clickedView, int position, Article article, AitaiSetDialogFragment dialog) {
        this.dialogCallback = dialogCallback;
        this.clickedView = clickedView;
        this.position = position;
        this.article = article;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view, boolean isUserCall) {
        // Any view id other than these two falls through and does nothing.
        switch (view.getId()) {
            case R.id.button_ok:
                dialogCallback.pageFragment.profileMain.showLoading();
                ApiClient client = new ApiClient(dialogCallback.pageFragment.profileMain);
                // Type and code are read from the RecordData at the pager's current index at click
                // time, and the final argument is always an empty string.
                client.sendAitai(new UploadResultCallback(ConfirmButtonListener.this), article.getSummary(), ((RecordData)dialogCallback.pageFragment.profileMain.getPages().get(dialogCallback.pageFragment.profileMain.viewPager.getCurrentItem())).getTypeY2(), ((RecordData)dialogCallback.pageFragment.profileMain.getPages().get(dialogCallback.pageFragment.profileMain.viewPager.getCurrentItem())).getCodeF(), "");
                break;

            case R.id.layout_bottom:
                dialog.dismiss();
                break;
        }
    }
}
