/*
 * Dialog button listener that retries by calling resetState and then startBackgroundThread on the
 * ResultHandler's owner, ignoring the button index.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {

    private final ResultHandler handler;

    PositiveClickListener(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        this.handler.owner.resetState();
        this.handler.owner.startBackgroundThread();
    }
}
