/*
 * Click handler for one guestbook entry. An ignored entry shows its body followed by an ignore
 * notice. Any other entry opens the profile named by its subject, unless its writerUrl equals the
 * session cookie.
 */
package jp.qualenex.app194;

import android.view.View;

import app.data.SessionStore;

import app.log.TextHelper;

class GuestbookItemClickListener implements View.OnClickListener {
    final S09_01_006_01 s09_01_006_01;

    final S09_01_006_01.GuestbookEntry item;

    GuestbookItemClickListener(final S09_01_006_01 s09_01_006_01, final S09_01_006_01.GuestbookEntry item) {
        this.s09_01_006_01 = s09_01_006_01;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Only "1" counts as ignored; any other value, null included, goes on to the cookie check.
        if ("1".equals(item.ignored)) {
            final StringBuilder builder = new StringBuilder();
            builder.append(TextHelper.replaceMatches(item.body));
            builder.append(s09_01_006_01.getString(R.string.message_isignore));
            s09_01_006_01.showMessage(builder.toString());
        } else if (!SessionStore.getInstance().getCookie().equals(item.writerUrl)) {
            String to;
            if (Integer.parseInt("0") != 0) {
                to = null;
            } else {
                to = item.subject;
            }
            s09_01_006_01.openProfile(to, "0", "3");
        }
    }
}
