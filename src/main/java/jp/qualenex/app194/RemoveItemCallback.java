/*
 * Handles the reply to a delete request for a single footprint item, or for all items when item is
 * null. On error, it hides progress and shows API details only for a DetailedException. On
 * success, it removes the matching data, moves pageOffset back and refreshes the list.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;
import app.error.DetailedException;

class RemoveItemCallback implements ResultCallback<String> {
    final S09_02_001_00.FootprintItem item;
    final int position;

    final S09_02_001_00 owner;

    RemoveItemCallback(S09_02_001_00 s09_02_001_00, S09_02_001_00.FootprintItem item, int position) {
        owner = s09_02_001_00;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        owner.dismissProgress();
        if (e instanceof DetailedException) {
            DetailedException exception = (DetailedException) e;
            owner.showApiError(exception.getDetail(), exception.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(String response) {
        if (item != null) {
            owner.getItems().remove(item);
            // position must be the item's index so that the checked flags stay aligned with the
            // item list.
            owner.checkedStates.remove(position);
        } else {
            owner.getItems().clear();
            owner.checkedStates.clear();
        }
        // The offset drops by one even when the whole list was cleared.
        owner.pageOffset -= 1;
        owner.dismissProgress();
        owner.refreshAdapter();
        owner.showErrorMessage();
        owner.dismissProgress();
    }
}
