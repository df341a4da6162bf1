/*
 * Dialog button listener that calls finish on the ResultHandler's owner, whatever button index it
 * receives.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {

    private final ResultHandler handler;

    NegativeClickListener(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        this.handler.owner.finish();
    }
}
