/*
 * Final step of the download chain: once the server confirms completion, it disables the screen's
 * download button, starts DownloadStampImageService and shows a message dialog with an OK button.
 * On failure it logs, hides progress and shows an error. It reaches the screen through
 * UploadCallback, ChoiceItemListener and DownloadConfirmClickListener.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import app.callback.ResultCallback;
import app.error.DetailedException;
import lang.StringDecoder;
import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class CompletionDialogCallback implements ResultCallback<Boolean> {
    final UploadCallback upload;

    CompletionDialogCallback(UploadCallback upload) {
        this.upload = upload;
    }

    @Override
    public void onSuccess(Boolean result) {
        S09_03_999_03 screen = upload.choice.confirm.screen;
        // Swapping the image and making the button non-clickable keeps the same content from being
        // downloaded a second time from this screen.
        S09_03_999_03.getDownloadButton(screen).setImageResource(R.drawable.bt_content_1662);
        S09_03_999_03.getDownloadButton(screen).setClickable(false);
        screen.hideProgress();
        // 落としたスタンプの画像は裏のサービス(DownloadStampImageService)が受け取ります
        screen.startService(new Intent(screen, DownloadStampImageService.class));
        AlertDialog.Builder builder = new AlertDialog.Builder(screen);
        int seed = StringDecoder.seed();
        // The dialog text is the result of StringDecoder.decode applied to whichever of the two
        // literals the seed test picks.
        String message = StringDecoder.decode(26,
                seed * 5 % seed == 0 ? "\u30da\u30bd\u30ef\u30f0\u30e2\u30d6\u5b8c\u4e87" : TextHelper.transform("qsqwqs", 64));
        builder = builder.setMessage(message);
        Context context = screen;
        builder.setPositiveButton(context.getString(R.string.title_ok), null).show();
    }

    @Override
    public void onError(Throwable e) {
        String logTag = S09_03_999_03.getLogTag();
        String message = e.getMessage();
        Logger.log(logTag, message);
        BaseActivity baseActivity = upload.choice.confirm.screen;
        baseActivity.hideProgress();
        // Only a DetailedException supplies the detail and message for the error dialog; any other
        // error is just logged, and progress is hidden.
        if (e instanceof DetailedException) {
            DetailedException detailedException = (DetailedException) e;
            baseActivity.showError(detailedException.getDetail(), detailedException.getErrorMessage());
        }
    }
}
