/*
 * Checks the friend's invite code when the send button is tapped. It either shows a short toast or
 * shows progress and sends the code through the screen's ApiClient, with a CodeSendCallback that
 * wraps this listener.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.Toast;

import app.log.TextHelper;

class CodeSendClickListener implements View.OnClickListener {
    final S18_00_001_00 screen;

    CodeSendClickListener(S18_00_001_00 S18) {
        this.screen = S18;
    }

    @Override
    public void onClick(View view) {
        String message = null;
        // Empty text gets its own message; otherwise the text must pass matchesPattern and be
        // exactly 18 characters, so a 17-character code gets the send-error toast.
        if (TextHelper.isNullOrEmpty((S18_00_001_00.getCodeSendEdit(screen)).getText().toString())) {
            message = screen.getString(R.string.title_code_empty_message);
        } else if (!TextHelper.matchesPattern((S18_00_001_00.getCodeSendEdit(screen)).getText().toString()) ||
                (S18_00_001_00.getCodeSendEdit(screen)).getText().length() != 18) {
            message = screen.getString(R.string.title_code_send_error_message);
        }

        if (!TextHelper.isNullOrEmpty(message)) {
            Toast.makeText(screen, message, Toast.LENGTH_SHORT).show();
        } else {
            screen.showProgress();
            S18_00_001_00.getInviteClient(screen).sendInviteCode(new CodeSendCallback(this),
                    (S18_00_001_00.getCodeSendEdit(screen)).getText().toString());
        }
    }
}
