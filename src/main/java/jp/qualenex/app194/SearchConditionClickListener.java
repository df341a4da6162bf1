/*
 * Shows an informational message when its view is clicked. The text is ApiRequest's prefix
 * followed by a suffix from StringDecoder, and the title is the search-condition header hint
 * string. The owning screen serves both as the BaseActivity that shows the message and as the
 * source of that string resource.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;

import app.net.ApiRequest;
import jp.qualenex.app194.view.TextHelper;
import android.view.View;
import android.view.View;
import app.net.ApiRequest;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;

class SearchConditionClickListener implements View.OnClickListener {

    /**
     * Screen that created this listener; it displays the message and supplies the title string.
     */
    final /* synthetic */ S09_09_023_00 owner;

    SearchConditionClickListener(S09_09_023_00 owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        BaseActivity activity = this.owner;
        int guard = Integer.parseInt("0");
        SearchConditionClickListener self = null;
        int step;
        String state;
        StringBuilder builder;
        if (guard != 0) {
            step = 4;
            state = "0";
            builder = null;
        } else {
            builder = new StringBuilder();
            state = "0";
            step = 5;
        }
        int factor;
        if (step != 0) {
            builder.append(ApiRequest.getPrefix());
            factor = 63;
            state = "0";
        } else {
            factor = 0;
        }
        int seed;
        int keyId;
        if (Integer.parseInt(state) != 0) {
            seed = 1;
            keyId = 1;
        } else {
            seed = StringDecoder.getSeed();
            // factor is 63 on this path, so keyId is 63 × 45 = 2835; the suffix decode gets an
            // empty second argument whenever seed * 3 % seed is 0.
            keyId = factor * 45;
        }
        String suffix = StringDecoder.decode(keyId, seed * 3 % seed != 0 ? TextHelper.transform("", 13) : "");
        String message;
        if (Integer.parseInt("0") != 0) {
            message = null;
        } else {
            message = builder.append(suffix).toString();
            self = this;
        }
        // self is set to this on the same path that builds the message, so self.owner is the same
        // screen as activity.
        activity.infoMessage(message, self.owner.getString(R.string.title_s9_9_search_condition_header_hint));
    }
}
