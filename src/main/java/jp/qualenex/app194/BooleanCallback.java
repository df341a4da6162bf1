/*
 * Reacts to a Boolean result for an S37_LeisureSetting screen. Success marks the shared session
 * ready, then either opens the next screen with flag or loads a PropertyGroup through client,
 * handing this object to InitCallback so it can reach setting and flag.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.view.TextHelper;

import app.callback.ResultCallback;
import app.config.ApiClient;
import app.data.SessionStore;
import app.error.DetailedException;

class BooleanCallback implements ResultCallback<Boolean> {

    final S37_LeisureSetting setting;
    final boolean flag;
    final ApiClient client;

    BooleanCallback(S37_LeisureSetting setting, boolean flag, ApiClient client) {
        this.setting = setting;
        this.flag = flag;
        this.client = client;
    }

    @Override
    public void onError(Throwable throwable) {

        this.setting.hideProgress();

        // Any other throwable only hides progress, and no error is shown.
        if (throwable instanceof DetailedException) {

            DetailedException exception = (DetailedException) throwable;

            setting.showError(exception.getDetail(), exception.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(Boolean result) {

        SessionStore.getInstance().setReady(true);

        if (setting.getIntent().getBooleanExtra(TextHelper.transform("", 76), false)) {

            S37_LeisureSetting.openNext(setting, flag);
        } else {

            client.load(new InitCallback(this));
        }
    }
}
