/*
 * Handles the server's answer to an invite-code send started by CodeSendClickListener, and reaches
 * the screen through that listener. On error it logs, hides progress and shows an error dialog
 * when details exist. On a true result it saves the entered code, locks the input, starts a
 * refresh through RefreshCallback and confirms with a dialog.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;

import app.callback.ResultCallback;
import app.error.DetailedException;
import app.logging.Logger;
import app.prefs.PrefsStore;

class CodeSendCallback implements ResultCallback<Boolean> {
    final CodeSendClickListener listener;

    CodeSendCallback(CodeSendClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onError(Throwable exception) {
        Logger.error(S18_00_001_00.getEmptyValue(), exception.getMessage());
        // Progress is hidden before any dialog, so a failed send never leaves the spinner showing;
        // only a DetailedException adds a dialog.
        listener.screen.hideProgress();
        if (exception instanceof DetailedException) {
            DetailedException detailedException = (DetailedException) exception;
            this.listener.screen.showErrorDialog(detailedException.getDetail(), detailedException.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(Boolean result) {
        listener.screen.hideProgress();

        // A false result only hides progress: no message appears and the input stays editable.
        if (result) {
            // The code is saved before fetchRange starts, so refreshDisplay, reached later through
            // RefreshCallback, can load it back from PrefsStore.
            PrefsStore.getInstance(listener.screen).saveValue((S18_00_001_00.getCodeSendEdit(listener.screen)).getText().toString());
            listener.screen.showSentState();
            S18_00_001_00.getInviteClient(
                    listener.screen).fetchRange(new RefreshCallback(this), true);

            AlertDialog.Builder builder = new AlertDialog.Builder(listener.screen);
            builder.setMessage(listener.screen.getString(R.string.title_code_send_ok_message))
                    .setPositiveButton(listener.screen.getString(R.string.title_ok), null).show();
        }
    }
}
