/*
 * Sends the trimmed contents of the message box through S11_ProfileMain.callFetchData when the
 * send button is tapped, and does nothing if the text is empty or only whitespace. The last
 * argument differs by case: one decoded value when SessionStore.loadPremium() is false, an empty
 * string when it is true and the current page's type equals the compared literal, and a different
 * decoded value for the remaining pages.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class SendClickListener implements View.OnClickListener {
    final InputTextWatcher2 watcher;

    SendClickListener(InputTextWatcher2 watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onClick(View v) {
        EditText editMsg = watcher.owner.findViewById(R.id.edit_msg);
        String message = editMsg.getText().toString().trim();

        if (!TextUtils.isEmpty(message)) {
            String fetchMethod;
            if (!SessionStore.loadPremium()) {
                int seed = StringDecoder.seed();
                fetchMethod = seed * 4 % seed == 0 ? "" : TextHelper.transform("", 106);
                S11_ProfileMain.callFetchData(watcher.owner, 0, message, StringDecoder.decode(6, fetchMethod));
            } else if (TextUtils.equals("", S11_ProfileMain.getPages(watcher.owner).get(watcher.owner.viewPager.getCurrentItem()).getType())) {
                S11_ProfileMain.callFetchData(watcher.owner, 0, message, "");
            } else {
                int seed = StringDecoder.seed();
                fetchMethod = seed * 5 % seed == 0 ? "" : TextHelper.transform("", 105);
                S11_ProfileMain.callFetchData(watcher.owner, 0, message, StringDecoder.decode(855, fetchMethod));
            }
        }
    }
}
