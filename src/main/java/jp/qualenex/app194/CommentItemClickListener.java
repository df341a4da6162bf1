/*
 * Handles a tap on one comment of the S11_00_004_01 screen, choosing among three outcomes from the
 * comment's fields. A comment with an empty category only shows a message built from its title and
 * the message_isignore text. Any other comment opens a page for its author, and the new screen
 * then slides in from the right.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

import app.data.SessionStore;

import lang.StringDecoder;


import app.log.TextHelper;

class CommentItemClickListener implements View.OnClickListener {
    final S11_00_004_01 activity;
    final S11_00_004_01.Comment comment;

    CommentItemClickListener(S11_00_004_01 instance, S11_00_004_01.Comment comment) {
        this.activity = instance;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        if ("".equals(comment.category)) {
            activity.showMessage(new StringBuilder()
                    .append(TextHelper.replaceMatches(comment.title))
                    .append(activity.getString(R.string.message_isignore))
                    .toString());
        } else {
            // The signed-in member's own comment opens S09_05_MyDiary with two extras; any other
            // author's id goes to openUserPage with two empty strings.
            if (SessionStore.getInstance().getUserId().equals(comment.userId)) {
                Intent i = new Intent(activity, S09_05_MyDiary.class);
                // extra keys are decoded at runtime
                int seed = StringDecoder.seed();
                i.putExtra(StringDecoder.decode(18,
                        seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 62)), 1);
                seed = StringDecoder.seed();
                i.putExtra(StringDecoder.decode(6,
                        seed * 3 % seed == 0 ? "" : StringDecoder.decode("", 105)), true);
                activity.startActivity(i);
            } else {
                activity.openUserPage(comment.userId, "", "");
            }

            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
