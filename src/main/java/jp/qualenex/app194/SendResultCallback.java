/*
 * On success it hides loading, runs AdvertisingIdTask in the background and adds an ImageDialog of
 * type 1. It then posts ViewRefreshTask with that dialog one second later on the main looper. On
 * error it hides loading and shows only DetailedException errors.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentTransaction;

import app.callback.ResultCallback;
import app.error.DetailedException;

import jp.qualenex.app194.view.ImageDialog;

/**
 * 掲示板からメールを送った結果を受けます。<br />
 * 送れたら、広告IDを添えてアジャストへ送信のイベントを通知し(AdvertisingIdTask)、
 * 送信済みの画像を一秒だけ出して閉じます(ViewRefreshTask)。
 */
class SendResultCallback implements ResultCallback<Boolean> {

    final BaseActivity2 activity;

    SendResultCallback(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        this.activity.hideLoading();
        this.activity.runInBackground(new AdvertisingIdTask(this));
        ImageDialog dialog = new ImageDialog(this.activity, 1);
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. The cost is that this fragment is not restored with that state.
        transaction.commitAllowingStateLoss();
        // The delay is 1000 ms. ViewRefreshTask receives the same dialog instance that was just
        // added.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewRefreshTask(this, dialog), 1000);
    }

    @Override
    public void onError(Throwable error) {
        this.activity.hideLoading();
        // Any other throwable ends with loading hidden and no message.
        if (error instanceof DetailedException) {
            DetailedException detailedException = (DetailedException) error;
            this.activity.showError(detailedException.getDetail(), detailedException.getErrorMessage());
        }
    }
}
