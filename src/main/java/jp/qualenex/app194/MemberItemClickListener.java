/*
 * Handles a tap on a member row of S36_00_000_01. The list is disabled at once and re-enabled
 * after a second, a debug line is logged, and the tapped Profile2 is read from the activity's
 * items by position. Depending on typeFilter and the profile's region, it either returns without
 * navigating or opens the next screen with the profile id and two empty strings and then applies a
 * right-to-left slide.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import app.data.SessionStore;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.logging.Logger;

import app.model.Profile2;

class MemberItemClickListener implements AdapterView.OnItemClickListener {
    final /* synthetic */ S36_00_000_01 outer;

    MemberItemClickListener(S36_00_000_01 s36_00_000_01) {
        this.outer = s36_00_000_01;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.outer.listView.setEnabled(false);
        // Re-enable the list after a second to block double taps.
        new Handler(Looper.getMainLooper()).postDelayed(new EnableListRunnable(this), 1000L);
        String str = PagedListActivity.logTag;
        int seed = StringDecoder.seed();
        // For any nonzero seed, seed * 5 % seed is 0, so the empty string is what gets passed to
        // StringDecoder.decode.
        String str1 = seed * 5 % seed == 0 ? "" : TextHelper.transform("", 81);
        int i1 = 6;
        String str2 = StringDecoder.decode(6, str1);
        String str3 = "0";
        int parseInt = Integer.parseInt("0");
        String str4 = "0";
        String str5 = null;
        int i2;
        String str6;
        PagedListActivity pagedListActivity;
        // parseInt("0") is 0, so the else branch runs: the log line is written, i2 becomes 10 and
        // the item at position i is fetched.
        if (parseInt != 0) {
            i2 = 12;
            str6 = "0";
            pagedListActivity = null;
        } else {
            Logger.debug(str, str2);
            pagedListActivity = this.outer;
            str6 = "0";
            i2 = 10;
        }
        Object item;
        if (i2 != 0) {
            item = pagedListActivity.getItems().get(i);
            str6 = "0";
        } else {
            item = null;
        }
        Profile2 profile2;
        MemberItemClickListener listener;
        if (Integer.parseInt(str6) != 0) {
            profile2 = null;
            listener = null;
        } else {
            profile2 = (Profile2) item;
            listener = this;
        }
        S36_00_000_01 s36_00_000_01;
        // Both checks read the same outer.typeFilter, so a non-empty filter alone selects this
        // branch.
        if (!listener.outer.typeFilter.equals("") && !this.outer.typeFilter.equals("")) {
            s36_00_000_01 = this.outer;
            String str7;
            String str8;
            // This guard is false, so str7 is the profile id and str8 is empty. i1 stays 6, so
            // str5 becomes empty, and str3 stays "0", so startScreen always runs.
            if (Integer.parseInt("0") != 0) {
                i1 = 11;
                str4 = "0";
                str7 = null;
                str8 = null;
            } else {
                str7 = profile2.getId();
                str8 = "";
            }
            if (i1 != 0) {
                str5 = "";
            } else {
                str3 = str4;
            }
            if (Integer.parseInt(str3) == 0) {
                s36_00_000_01.startScreen(str7, str8, str5);
                s36_00_000_01 = this.outer;
            }
        } else {
            // With a non-empty region, the method returns here without calling startScreen or
            // applying the slide transition.
            if (!profile2.getRegion().equals("")) {
                if (profile2.getRegion().equals("")) {
                    "".equals(SessionStore.getInstance().getMemberType());
                    S36_00_000_01.requestDetail(this.outer, profile2);
                }
                return;
            }
            s36_00_000_01 = this.outer;
            int i3;
            String str7;
            String str8;
            // As above, the guard is false, so startScreen gets the id and two empty strings.
            if (Integer.parseInt("0") != 0) {
                i3 = 4;
                str4 = "0";
                str7 = null;
                str8 = null;
            } else {
                str7 = profile2.getId();
                str8 = "";
                i3 = 13;
            }
            if (i3 != 0) {
                str5 = "";
            } else {
                str3 = str4;
            }
            if (Integer.parseInt(str3) == 0) {
                s36_00_000_01.startScreen(str7, str8, str5);
                s36_00_000_01 = this.outer;
            }
        }
        s36_00_000_01.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
