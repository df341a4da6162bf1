/*
 * Second step of the download chain: after the local file store finishes fetching the content, it
 * asks the screen's ApiClient to mark the download complete for the same content id, passing
 * CompletionDialogCallback to take the result. On failure it logs the message, hides progress and,
 * for a DetailedException, shows the error detail and message.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;
import app.config.ApiClient;
import app.error.DetailedException;
import app.logging.Logger;

class UploadCallback implements ResultCallback<Void> {
    final ChoiceItemListener choice;

    UploadCallback(ChoiceItemListener choice) {
        this.choice = choice;
    }

    @Override
    public void onSuccess(Void result) {
        ApiClient presenter;
        String contentId;
        CompletionDialogCallback completionDialogCallback;
        if (Integer.parseInt("0") != 0) {
            presenter = null;
        } else {
            presenter = S09_03_999_03.getPresenter(this.choice.confirm.screen);
        }
        if (Integer.parseInt("0") != 0) {
            completionDialogCallback = null;
        } else {
            completionDialogCallback = new CompletionDialogCallback(this);
        }
        if (Integer.parseInt("0") != 0) {
            contentId = null;
        } else {
            contentId = S09_03_999_03.getContentId(this.choice.confirm.screen);
        }
        // Reading getContentId from the screen again ties the completion request to the content
        // that ChoiceItemListener just fetched.
        presenter.completeDownload(completionDialogCallback, contentId);
    }

    @Override
    public void onError(Throwable e) {
        String logTag = S09_03_999_03.getLogTag();
        String message = e.getMessage();
        Logger.log(logTag, message);
        BaseActivity baseActivity = this.choice.confirm.screen;
        baseActivity.hideProgress();
        if (e instanceof DetailedException) {
            DetailedException detailedException = (DetailedException) e;
            baseActivity.showError(detailedException.getDetail(), detailedException.getErrorMessage());
        }
    }
}
