/*
 * Handles a tap on a guestbook entry of S09_01_006_01. An entry whose ignored field is "1" shows
 * its body, passed through TextHelper.replaceMatches, followed by the message_isignore text; any
 * other entry calls openProfile with the entry's subject.
 */
package jp.qualenex.app194;

import android.view.View;

import app.data.SessionStore;

import app.log.TextHelper;

class ItemClickAltListener implements View.OnClickListener {
    final S09_01_006_01 s09_01_006_01;
    final S09_01_006_01.GuestbookEntry item;

    ItemClickAltListener(final S09_01_006_01 s09_01_006_01, final S09_01_006_01.GuestbookEntry item) {
        this.s09_01_006_01 = s09_01_006_01;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if("1".equals(item.ignored)) {
            StringBuilder sb = new StringBuilder();
            sb.append(TextHelper.replaceMatches(item.body));
            sb.append(s09_01_006_01.getString(R.string.message_isignore));
            s09_01_006_01.showMessage(sb.toString());

        } else {
            // Entries whose writerUrl equals the session cookie do nothing; a null cookie would
            // throw here, since equals is called on it.
            if (!SessionStore.getInstance().getCookie().equals(item.writerUrl))
                s09_01_006_01.openProfile(Integer.parseInt("0") != 0 ? null : item.subject, "0", "3");
        }
    }
}
