/*
 * Receives the result of the file fetch started by PermissionRequestClickListener. On success it
 * proceeds, on error it logs the message, and in both cases it hides the loading indicator the
 * listener showed.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;
import app.logging.Logger;

class PermissionRequestCallback implements ResultCallback<Void> {

    final PermissionRequestClickListener clickListener;

    PermissionRequestCallback(PermissionRequestClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(Throwable throwable) {

        Logger.error(S09_03_001_00.getLogTag(), throwable.getMessage());
        clickListener.owner.hideLoading();
    }

    @Override
    public void onSuccess(Void result) {

        S09_03_001_00.proceed(clickListener.owner);
        clickListener.owner.hideLoading();
    }
}
