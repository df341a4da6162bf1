/*
 * Click handler for one guestbook entry. A private entry shows the entry's name text followed by
 * the message_isignore string. A public entry from another user calls applyUserAction with that
 * userId and "0". A public entry whose userId equals the session channel does nothing.
 */
package jp.qualenex.app194;

import android.content.Context;
import android.view.View;


import app.data.SessionStore;

import app.log.TextHelper;

class IgnoreClickListener implements View.OnClickListener {
    final S11_00_006_01 activity;
    final S11_00_006_01.GuestbookEntry entry;

    IgnoreClickListener(S11_00_006_01 activity4, S11_00_006_01.GuestbookEntry guestbookEntry) {
        this.activity = activity4;
        this.entry = guestbookEntry;
    }

    @Override
    public void onClick(View view) {
        // Only the exact flag "1" counts as private; null or any other value goes to the channel
        // check.
        boolean isPrivate = "1".equals(this.entry.privateFlag);
        String str = "0";
        if (isPrivate) {
            BaseActivity baseActivity = this.activity;
            int parseInt = Integer.parseInt("0");
            Context context = null;
            int step;
            String str2;
            StringBuilder sb;
            // The else path runs because parseInt of "0" is 0. Step 13 makes nickname the entry's
            // nameText, and str stays "0", so the name is appended. step2 then becomes 8, which
            // selects the message_isignore resource.
            if (parseInt != 0) {
                step = 10;
                str2 = "0";
                sb = null;
            } else {
                sb = new StringBuilder();
                str2 = "38";
                step = 13;
            }
            String nickname;
            int step2;
            if (step != 0) {
                nickname = this.entry.nameText;
                step2 = 0;
            } else {
                nickname = null;
                step2 = step + 15;
                str = str2;
            }
            IgnoreClickListener listener;
            if (Integer.parseInt(str) != 0) {
                step2 += 5;
                listener = null;
            } else {
                sb.append(TextHelper.replaceMatches(nickname));
                step2 += 8;
                listener = this;
            }
            int resId;
            if (step2 != 0) {
                context = listener.activity;
                resId = R.string.message_isignore;
            } else {
                resId = 1;
            }
            baseActivity.showMessage(sb.append(context.getString(resId)).toString());
        } else if (!SessionStore.getInstance().getChannel().equals(this.entry.userId)) {
            this.activity.applyUserAction(this.entry.userId, "0");
        }
    }
}
