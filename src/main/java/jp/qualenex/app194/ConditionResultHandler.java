/*
 * Receives a message on the given looper about the search condition held by the owning screen.
 * When the condition's URL is empty, the message object is applied to the screen as a
 * SearchCondition2, and then the progress indicator is hidden. Otherwise progress is hidden first,
 * and then the condition is started as a request with its parameters.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.data.SearchCondition2;

import app.net.HttpRequest;

class ConditionResultHandler extends Handler {

    final /* synthetic */ S09_09_023_00 owner;

    ConditionResultHandler(S09_09_023_00 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        String url = S09_09_023_00.getSearchCondition(this.owner).getUrl();
        String emptyUrl = "";
        // A null URL takes the request path, because "".equals(null) is false.
        boolean isEmpty = "".equals(url);
        ConditionResultHandler self = null;
        HttpRequest noRequest = null;
        if (isEmpty) {
            Object obj = msg.obj;
            int step;
            SearchCondition2 condition;
            // Integer.parseInt("0") is 0, so this test is always false. The else branch therefore
            // always sets condition, step 11 and self.
            if (Integer.parseInt("0") != 0) {
                step = 9;
                condition = null;
            } else {
                // msg.obj must be a SearchCondition2 or null here, or the cast throws a
                // ClassCastException.
                condition = (SearchCondition2) obj;
                step = 11;
                self = this;
            }
            if (step != 0) {
                S09_09_023_00.applyConditionTo(self.owner, condition);
            }
            this.owner.hideProgress();
        } else {
            BaseActivity activity = this.owner;
            // This test is also always false, so progress is hidden before the URL is checked
            // again.
            if (Integer.parseInt("0") != 0) {
                emptyUrl = null;
            } else {
                activity.hideProgress();
            }
            // The URL is read again here. A non-empty value starts the request with the condition
            // and its parameters. An empty one only applies the parameters to the screen.
            if (!emptyUrl.equals(S09_09_023_00.getSearchCondition(this.owner).getUrl())) {
                this.owner.startRequest(Integer.parseInt("0") == 0 ? S09_09_023_00.getSearchCondition(this.owner) : noRequest, S09_09_023_00.getSearchCondition(this.owner).getParams());
            } else {
                S09_09_023_00 target = this.owner;
                target.applyRequestParams(S09_09_023_00.getSearchCondition(target).getParams());
            }
        }
    }
}
