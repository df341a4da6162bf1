/*
 * Handles a tap on a diary entry. An entry with an empty owner only shows a message made from its
 * title plus a fixed notice. Any other entry opens a diary screen with a slide-in-from-right
 * transition.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;


class DiaryItemClickListener implements View.OnClickListener {
    final S09_01_004_01 fragment;
    final S09_01_004_01.ItemRecord item;

    DiaryItemClickListener(S09_01_004_01 activity, S09_01_004_01.ItemRecord itemRecord) {
        this.fragment = activity;
        this.item = itemRecord;
    }

    @Override
    public void onClick(View v) {
        if ("".equals(this.item.owner)) {
            this.fragment.showMessage(new StringBuilder().append(app.log.TextHelper.replaceMatches(this.item.title)).append(this.fragment.getString(R.string.message_isignore)).toString());
        } else {
            // When the entry's avatarUrl equals the session's current channel, the tap starts
            // S09_05_MyDiary with a boolean extra set to true. Any other value goes to
            // openUserDiary with two empty strings.
            if (SessionStore.getInstance().getChannel().equals(this.item.avatarUrl)) {
                Intent intent = new Intent(this.fragment, S09_05_MyDiary.class);
                // the extra's key is decoded at runtime
                int key = TextHelper.key();
                intent.putExtra(TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 114), 625), true);
                this.fragment.startActivity(intent);
            } else {
                this.fragment.openUserDiary(this.item.avatarUrl, "", "");
            }
            // Applied after either activity start, so both paths share the same animation. The
            // empty-owner message branch skips it.
            this.fragment.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
