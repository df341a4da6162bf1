/*
 * Reacts to badge-change notices for a BaseActivity2 by reading counts and a flag from the owner's
 * SharedPreferences and showing or hiding the matching badge and count views. With an account it
 * sets the my-page badge, two pairs of count views and, on three screen types, a header/footer
 * mark, then calls the owner's refreshBadges. Without an account it updates only the cached footer
 * count views. Those cached views are stored on the owner through static accessors and are looked
 * up the first time they are null.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.data.SessionStore;

/**
 * Holds the owner so callbacks can reach its views and preferences; one instance serves every
 * notice for that activity.
 */
class BadgeRefresher implements BaseActivity2.BadgeListener {

    final BaseActivity2 owner;

    BadgeRefresher(BaseActivity2 $this) {
        super();

        this.owner = $this;
    }

    @Override
    public void onBadgeChanged(boolean verified) {
        SharedPreferences pref = this.owner.loadPreferences();

        if (this.owner.hasAccount()) {
            // マイページバッジ
            View viewBadge = owner.findViewById(R.id.main_view_my_page_badge);
            // verified sets the badge first; on the three screens checked below a set mark flag
            // can make it visible again.
            viewBadge.setVisibility(verified ? View.VISIBLE : View.INVISIBLE);

            // The view is found once and stored on the owner, so later notices reuse it instead of
            // searching the layout again.
            if (BaseActivity2.getCountMessageView(this.owner) == null ) {
                BaseActivity2.setCountMessageView(this.owner, (TextView) owner.findViewById(R.id.text_mypage_count_message));
            }
            // A missing key returns the empty-string default, which the check below treats as no
            // count.
            String countMessageObj = pref.getString(StringDecoder.decode(4,""), "");
            // Only a positive number shows the count: "3" shows it, "0" or "" hides it, and a
            // non-numeric value makes parseInt throw NumberFormatException.
            if (countMessageObj != null && !countMessageObj.equals("") && Integer.parseInt(countMessageObj) > 0) {
                //メッセージ
                ((TextView) owner.findViewById(R.id.text_count_message)).setText(SessionStore.normalizeCode(countMessageObj));
                ((TextView) owner.findViewById(R.id.text_count_message)).setVisibility(View.VISIBLE);
                // The same normalized text goes to the inline view and the cached footer view so
                // both show one value.
                BaseActivity2.getCountMessageView(this.owner).setText(SessionStore.normalizeCode(countMessageObj));
                BaseActivity2.getCountMessageView(this.owner).setVisibility(View.VISIBLE);

            } else {
                //メッセージ
                ((TextView) owner.findViewById(R.id.text_count_message)).setVisibility(View.GONE);
                // GONE, not INVISIBLE, so the hidden count gives up its layout space.
                BaseActivity2.getCountMessageView(this.owner).setVisibility(View.GONE);
            }
            if (BaseActivity2.getCountTypeView(this.owner) == null ) {
                BaseActivity2.setCountTypeView(this.owner, (TextView) owner.findViewById(R.id.text_mypage_count_footer_type));
            }
            String countTypeObj = pref.getString(StringDecoder.decode(4,""), "");
            if (countTypeObj != null && !countTypeObj.equals("") && Integer.parseInt(countTypeObj) > 0) {
                ((TextView) owner.findViewById(R.id.text_count_type)).setText(SessionStore.normalizeCode(countTypeObj));
                ((TextView) owner.findViewById(R.id.text_count_type)).setVisibility(View.VISIBLE);
                BaseActivity2.getCountTypeView(this.owner).setText(SessionStore.normalizeCode(countTypeObj));
                BaseActivity2.getCountTypeView(this.owner).setVisibility(View.VISIBLE);
            } else {
                ((TextView) owner.findViewById(R.id.text_count_type)).setVisibility(View.GONE);
                BaseActivity2.getCountTypeView(this.owner).setVisibility(View.GONE);
            }
            //ヘッダーフッター毎のバッジ＆マークが更新対象かを判定して更新する
            if(owner instanceof S13_00_001_00 || owner instanceof S12_00_001_00  || owner instanceof S20_MeetList ){
                // Defaults to false, so an unset flag hides the mark and leaves the badge as
                // verified set it.
                boolean markFlg = pref.getBoolean(StringDecoder.decode(6,""), false);
                this.owner.findViewById(R.id.textHeaderFootMark).setVisibility(markFlg?View.VISIBLE:View.GONE);
                if(markFlg){
                    // Overrides the INVISIBLE set when verified is false: the mark flag alone is
                    // enough to show the badge.
                    viewBadge.setVisibility(View.VISIBLE);
                }
            }

            // Called only on the account branch, after every view above has been set.
            this.owner.refreshBadges();

        } else {
            // Without an account verified is not used, and neither the my-page badge nor the
            // inline count views change; only the cached footer views are updated.
            if (BaseActivity2.getCountMessageView(this.owner) == null ) {
                BaseActivity2.setCountMessageView(this.owner, (TextView) owner.findViewById(R.id.text_mypage_count_message));
            }
            String countMessageObj = pref.getString(StringDecoder.decode(6,""), "");
            if (countMessageObj != null && !countMessageObj.equals("") && Integer.parseInt(countMessageObj) > 0) {
                //メッセージ
                BaseActivity2.getCountMessageView(this.owner).setText(SessionStore.normalizeCode(countMessageObj));
                BaseActivity2.getCountMessageView(this.owner).setVisibility(View.VISIBLE);

            } else {
                //メッセージ
                BaseActivity2.getCountMessageView(this.owner).setVisibility(View.GONE);
            }
            if (BaseActivity2.getCountTypeView(this.owner) == null ) {
                BaseActivity2.setCountTypeView(this.owner, (TextView) owner.findViewById(R.id.text_mypage_count_footer_type));
            }
            String countTypeObj = pref.getString(StringDecoder.decode(5,""), "");
            if (countTypeObj != null && !countTypeObj.equals("") && Integer.parseInt(countTypeObj) > 0) {
                BaseActivity2.getCountTypeView(this.owner).setText(SessionStore.normalizeCode(countTypeObj));
                BaseActivity2.getCountTypeView(this.owner).setVisibility(View.VISIBLE);
            } else {
                BaseActivity2.getCountTypeView(this.owner).setVisibility(View.GONE);
            }
        }

        return;
    }

}
