/*
 * Routes taps on my-page buttons, banners and footer items of a BaseActivity2 to other screens.
 * onClick picks a target activity class by view id and may add extras whose keys come from
 * TextHelper.transform. A shared tail then sets the launch flags, may add a common boolean extra,
 * starts the activity and applies a slide-in transition. Some ids instead call helpers on the host
 * activity (alerts, review prompt, affiliate, web page) and leave the intent null, so the tail is
 * skipped. The like-search case launches for a result and returns before the tail.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.data.SessionStore;

import android.content.Intent;
import android.view.View;

import app.net.ApiRequest;

import jp.qualenex.app194.view.TextHelper;

/**
 * One instance is bound to a single host activity and holds no other state, so the same listener
 * can be set on many views.
 */
class ClickListener implements View.OnClickListener {
    /**
     * Host activity: it is the Context for every Intent and the target of the alert, web-page,
     * start and transition calls.
     */
    final BaseActivity2 activity;

    ClickListener(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // intent stays null for ids handled by a direct helper call or when a guard fails, and the
        // code after the switch only launches when it is non-null; flag starts true so each
        // launched screen gets the common boolean extra unless a case clears it.
        Intent intent = null;
        boolean flag = true;
        int n;
        // Cases with several labels share one destination; for example, four diary buttons all
        // open S09_05_001_00.
        switch(view.getId()) {
        case R.id.button_mypage_mypage:
        // Unknown ids, and the button for the current page itself, return at once with no launch
        // and no transition.
        default:
            return;

        case R.id.button_mypage_list_search:
            intent = new Intent(activity, S12_00_001_00.class);
            break;

        case R.id.button_mypage_profilesetting:
            intent = new Intent(activity, S09_01_002_01.class);
            break;

        case R.id.button_mypage_message_search_bbs:
            intent = new Intent(activity, S09_09_020_00.class);
            break;

        case R.id.button_mypage_wdiary:
            intent = new Intent(activity, S28_00_001_00.class);
            break;

        case R.id.button_mypage_wdiary_send:
            // flag is cleared because this case adds its own boolean extra, so the shared extra
            // after the switch is not added as well.
            flag = false;
            intent = new Intent(activity, S28_00_010_00.class);
            n = TextHelper.randomNumber();
            // The extra key is TextHelper.transform applied to one of two inputs, picked by
            // whether n*4 divides evenly by n; the stored value is true.
            intent.putExtra(TextHelper.transform(n * 4 % n == 0 ? "" : TextHelper.transform("", 1), -75), true);
            break;

        case R.id.button_mypage_wdiary_comment:
            flag = false;
            intent = new Intent(activity, S28_00_014_00.class);
            n = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(n * 5 % n != 0 ? TextHelper.transform("", 40) : "", 206), true);
            break;

        case R.id.button_mypage_diary:
        case R.id.button_mypage_everydiary:
        case R.id.button_mypage_commu_everydiary:
        case R.id.button_mypage_content_everydiary:
            intent = new Intent(activity, S09_05_001_00.class);
            break;

        case R.id.button_mypage_diarycomment:
            intent = new Intent(activity, S09_01_020_00.class);
            break;

        case R.id.button_mypage_mydiary:
            intent = new Intent(activity, S09_05_MyDiary.class);
            break;

        case R.id.button_mypage_frienddiary:
            intent = new Intent(activity, S09_01_021_00.class);
            break;

        case R.id.button_mypage_tweet:
            intent = new Intent(activity, S09_01_005_01.class);
            break;

        case R.id.button_mypage_tweet_top:
            intent = new Intent(activity, S09_06_004_00.class);
            n = TextHelper.randomNumber();
            // flag stays true here, so this screen receives both this boolean extra and the common
            // one added after the switch.
            intent.putExtra(TextHelper.transform(n * 3 % n == 0 ? "" : StringDecoder.decodeString(23, ""), 4), true);
            break;

        case R.id.button_mypage_writebbs:
            intent = new Intent(activity, S20_00_080_00.class);
            break;

        case R.id.button_mypage_purebbs:
            intent = new Intent(activity, S20_BbsListActivity.class);
            // The later setFlags call overwrites rather than adds, but it sets the same two flags,
            // so the result is unchanged.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            n = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(n * 4 % n == 0 ? "" : StringDecoder.decodeString(47, ""), 315), true);
            break;

        case R.id.button_mypage_content_gallery:
        case R.id.button_mypage_gallery:
        case R.id.button_mypage_gallery_search:
            intent = new Intent(activity, S13_00_001_00.class);
            n = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(n * 4 % n != 0 ? TextHelper.transform("", 68) : "", 2805), true);
            break;

        case R.id.button_mypage_content_adultbbs:
        case R.id.button_mypage_message_adult_bbs:
            intent = new Intent(activity, S20_00_092_00.class);
            // setFlags after the switch overwrites this CLEAR_TOP-only value, so this screen is
            // also launched with NEW_TASK and CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The key is the constant declared on the target class itself rather than a
            // transformed string.
            intent.putExtra(S20_00_092_00.booleanExtraKey, true);
            break;

        case R.id.button_footer_mail:
        case R.id.button_mypage_message:
            intent = new Intent(activity, S09_03_000_00.class);
            n = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(n * 5 % n == 0 ? "" : StringDecoder.decodeString(82, ""), 186), true);
            break;

        case R.id.button_mypage_content_purebbs:
        case R.id.button_mypage_meet_purebbs:
            intent = new Intent(activity, S20_BbsListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            break;

        case R.id.button_mypage_footer_type:
            intent = new Intent(activity, S36_00_000_01.class);
            break;

        case R.id.button_mypage_mylist_favorite:
            intent = new Intent(activity, S21_00_001_00.class);
            break;

        case R.id.button_mypage_mylist_friend_approval:
            intent = new Intent(activity, S26_00_005_00.class);
            break;

        case R.id.button_mypage_mylist_friend:
            intent = new Intent(activity, S26_00_001_00.class);
            break;

        case R.id.button_mypage_mylist_ignore:
            intent = new Intent(activity, S23_00_001_00.class);
            n = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(n * 3 % n == 0 ? "" : TextHelper.transform("", 9), 4), true);
            break;

        case R.id.button_mypage_mylist_no_look:
            intent = new Intent(activity, S24_00_001_00.class);
            break;

        case R.id.button_mypage_mylist_memo:
            intent = new Intent(activity, S25_00_001_00.class);
            break;

        case R.id.button_mypage_type_search:
            intent = new Intent(activity, S37_00_InterestSearch.class);
            break;

        case R.id.button_mypage_leisure_top:
            intent = new Intent(activity, S37_LeisureSetting.class);
            break;

        case R.id.button_mypage_type:
            intent = new Intent(activity, S36_00_000_01.class);
            String s4;
            n = TextHelper.randomNumber();
            if(n * 2 % n == 0)
                s4 = "";
            else
                s4 = TextHelper.transform("", 4);
            // Unlike most extras in this method, this one stores an empty string value instead of
            // a boolean.
            intent.putExtra(TextHelper.transform(s4, 3), "");
            break;

        case R.id.button_mypage_infomation:
            intent = new Intent(activity, S14_00_001_00.class);
            break;

        case R.id.button_mypage_introduce:
            intent = new Intent(activity, S18_00_001_00.class);
            break;

        case R.id.button_mypage_contact:
            // When contact is blocked, the alert is shown and intent stays null, so no screen
            // opens and no transition plays.
            if(activity.contactBlocked) {
                activity.showContactAlert(1, 1, 14);
            } else {
                intent = new Intent(activity, S19_00_001_00.class);
            }
            break;

        case R.id.layout_gold_panel:
        case R.id.button_mypage_exchangeprezent:
            // An empty push id selects S17_00_003_00 and any other value selects S17_00_001_00;
            // the campaign banner uses the same test to choose between two other screens.
            if(SessionStore.getInstance().loadPushId().equals(""))
                intent = new Intent(activity, S17_00_003_00.class);
            else
                intent = new Intent(activity, S17_00_001_00.class);
            break;

        case R.id.button_mypage_buypoint:
        case R.id.button_mypage_buypoint_woman:
        case R.id.layout_point_panel:
            // The host activity builds this intent. A null result skips the extra and, with intent
            // null, the whole launch tail.
            intent = activity.buildDefaultIntent();
            if(intent != null) {
                n = TextHelper.randomNumber();
                // The value is BaseActivity2.IntentKeys.DEFAULT rather than a boolean.
                intent.putExtra(TextHelper.transform(n * 3 % n == 0 ? "" : TextHelper.transform("", 74), 663), BaseActivity2.IntentKeys.DEFAULT);
            }
            break;

        case R.id.button_mypage_exchangeikukurug:
            intent = new Intent(activity, S17_00_003_00.class);
            break;

        case R.id.button_mypage_footmark:
            intent = new Intent(activity, S09_02_001_00.class);
            String s5;
            n = TextHelper.randomNumber();
            if(n * 3 % n == 0)
                s5 = "";
            else
                s5 = TextHelper.transform("", 44);
            intent.putExtra(TextHelper.transform(s5, 4), "");
            break;

        case R.id.button_mypage_guestbook:
            intent = new Intent(activity, S09_01_006_01.class);
            break;

        case R.id.button_mypage_ranking:
            intent = new Intent(activity, S09_07_001_00.class);
            break;

        case R.id.button_mypage_setting:
            intent = new Intent(activity, S09_08_001_01.class);
            break;

        case R.id.button_mypage_smile:
            intent = new Intent(activity, S22_00_001_00.class);
            break;

        case R.id.button_mypage_like_search:
            intent = new Intent(activity, S09_09_001_00.class);
            String s6;
            n = TextHelper.randomNumber();
            if(n * 2 % n == 0)
                s6 = "";
            else
                s6 = TextHelper.transform("", 114);
            // Three extras are added, each under a transformed key: an int 0 and two booleans set
            // to true.
            intent.putExtra(TextHelper.transform(s6, 6), 0);
            String s7;
            n = TextHelper.randomNumber();
            if(n * 3 % n == 0)
                s7 = "";
            else
                s7 = TextHelper.transform("", 57);
            intent.putExtra(TextHelper.transform(s7, 165), true);
            String s;
            n = TextHelper.randomNumber();
            if(n * 5 % n != 0)
                s = TextHelper.transform("", 23);
            else
                s = "";
            intent.putExtra(TextHelper.transform(s, 527), true);
            // Launched for a result with request code 10, so the host's result handling sees it.
            // The return skips the shared flags, the common extra and the transition below.
            activity.startActivityForResult(intent, 10);
            return;

        case R.id.image_mypage_banner_certify:
        case R.id.image_mypage_banner_ageverification:
            intent = new Intent(activity, S27_00_003_00.class);
            break;

        case R.id.image_mypage_banner_campaign:
            if(SessionStore.getInstance().loadPushId().equals(""))
                intent = new Intent(activity, S30_00_002_00.class);
            else
                intent = new Intent(activity, S14_00_001_00.class);
            break;

        case R.id.image_mypage_no_profile:
        case R.id.image_mypage_profile:
            intent = new Intent(activity, S09_08_012_00.class);
            break;

        case R.id.image_banner_guide:
            intent = new Intent(activity, S09_01_030_00_Guide.class);
            break;

        case R.id.layout_contact_alert:
            // Same alert as the blocked-contact path, shown directly with intent left null.
            activity.showContactAlert(1, 1, 14);
            break;

        case R.id.layout_introduction_ng_alert:
            // As in the diary send and comment cases, flag is cleared so only this case's own
            // boolean extra is added.
            flag = false;
            intent = new Intent(activity, S09_08_111_02.class);
            n = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform(n * 2 % n != 0 ? StringDecoder.decodeString(76, "") : "", 5), true);
            break;

        case R.id.image_mypage_banner_review:
            // Handled entirely by the host activity; intent remains null, so the tail below does
            // nothing.
            activity.showReviewPrompt(1, 1, 11, true);
            break;

        case R.id.button_mypage_affiliate:
            // Also handled by the host activity alone, with no intent and no transition from this
            // listener.
            activity.openAffiliate(1, 1, 2, false, true);
            break;

        case R.id.le_layout_dating:
            intent = new Intent(activity, S09_08_111_06_With.class);
            break;

        case R.id.button_mypage_manual:
            String url;
            StringBuilder stringbuilder;
            String path;
            // Four URL variants: premium state and whether a push id is stored pick one branch,
            // and each appends a transformed path to ApiRequest.getBaseUrl().
            if(SessionStore.loadPremium()) {
                if(SessionStore.getInstance().loadPushId().equals("")) {
                    // Integer.parseInt("0") is 0, so this test is false and a fresh builder is
                    // always used. The later parseInt check likewise always applies the second
                    // transform.
                    if(Integer.parseInt("0") != 0)
                        stringbuilder = null;
                    else
                        stringbuilder = new StringBuilder();
                    stringbuilder.append(ApiRequest.getBaseUrl());
                    n = TextHelper.randomNumber();
                    if(n * 4 % n != 0)
                        path = TextHelper.transform("", 101);
                    else
                        path = "";
                    if(Integer.parseInt("0") == 0)
                        path = TextHelper.transform(path, 52);
                    url = stringbuilder.append(path).toString();
                } else {
                    if(Integer.parseInt("0") != 0)
                        stringbuilder = null;
                    else
                        stringbuilder = new StringBuilder();
                    stringbuilder.append(ApiRequest.getBaseUrl());
                    n = TextHelper.randomNumber();
                    if(n * 4 % n == 0)
                        path = "";
                    else
                        path = StringDecoder.decodeString(21, "");
                    if(Integer.parseInt("0") == 0)
                        path = TextHelper.transform(path, 70);
                    url = stringbuilder.append(path).toString();
                }
            } else
            if(!SessionStore.getInstance().loadPushId().equals("")) {
                if(Integer.parseInt("0") != 0)
                    stringbuilder = null;
                else
                    stringbuilder = new StringBuilder();
                stringbuilder.append(ApiRequest.getBaseUrl());
                n = TextHelper.randomNumber();
                if(n * 4 % n != 0)
                    path = TextHelper.transform("", 10);
                else
                    path = "";
                if(Integer.parseInt("0") == 0)
                    path = TextHelper.transform(path, 86);
                url = stringbuilder.append(path).toString();
            } else {
                if(Integer.parseInt("0") != 0)
                    stringbuilder = null;
                else
                    stringbuilder = new StringBuilder();
                stringbuilder.append(ApiRequest.getBaseUrl());
                n = TextHelper.randomNumber();
                if(n * 4 % n == 0)
                    path = "";
                else
                    path = StringDecoder.decodeString(55, "");
                if(Integer.parseInt("0") == 0)
                    path = TextHelper.transform(path, 4);
                url = stringbuilder.append(path).toString();
            }
            // The page opens through the host with a title from resources. Since intent stays
            // null, the slide transition is applied here instead of in the tail.
            activity.openWebPage(url, activity.getString(R.string.title_use_manual));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            break;
        }
        if(intent != null) {
            // setFlags replaces any flags a case set earlier, so every intent reaching this point
            // ends with exactly NEW_TASK and CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Only cases that did not clear flag get this common boolean extra.
            if(flag) {
                n = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(n * 5 % n == 0 ? "" : StringDecoder.decodeString(121, ""), 7), true);
            }
            ClickListener listener;
            // parseInt of "0" gives 0, so the activity is always started and listener is this; the
            // transition call then reaches the same host activity.
            if(Integer.parseInt("0") != 0) {
                listener = null;
            } else {
                activity.startActivity(intent);
                listener = this;
            }
            // overridePendingTransition follows startActivity so that the slide animation applies
            // to this launch.
            listener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
