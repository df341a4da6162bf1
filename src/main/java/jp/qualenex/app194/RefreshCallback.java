/*
 * Receives the refreshed Range after a successful send and redraws the screen through
 * refreshDisplay, reached via CodeSendCallback and its listener; errors are only logged.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;
import app.logging.Logger;
import app.model.Range;

class RefreshCallback implements ResultCallback<Range> {
    final CodeSendCallback callback;

    RefreshCallback(CodeSendCallback codeSendCallback) {
        this.callback = codeSendCallback;
    }

    @Override
    public void onError(Throwable exception) {
        Logger.error(S18_00_001_00.getEmptyValue(), exception.getMessage());
    }

    @Override
    public void onSuccess(Range range) {
        this.callback.listener.screen.refreshDisplay();
    }
}
