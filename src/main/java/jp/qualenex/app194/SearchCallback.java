/*
 * Handles a search result: success passes the EntryHolder to a MergeResultsRunnable through the
 * owner's runInBackground, and failure hides the loading indicator.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;
import app.error.DetailedException;
import app.model.EntryHolder;

class SearchCallback implements ResultCallback<EntryHolder> {

    final MessageUpdateHandler handler;

    SearchCallback(MessageUpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onError(Throwable throwable) {

        handler.owner.hideLoading();

        // Only a DetailedException is shown to the user; any other failure just hides the loading
        // indicator.
        if ( throwable instanceof DetailedException ) {
            DetailedException exception = (DetailedException) throwable;
            handler.owner.showError( exception.getDetail(), exception.getErrorMessage() );
        }
    }

    @Override
    public void onSuccess(EntryHolder holder) {
        handler.owner.runInBackground(new MergeResultsRunnable(this, holder));
    }
}
