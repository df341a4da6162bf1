/*
 * Handles the OK button of the reminder popup by starting one of two screens, depending on the
 * premium flag from SessionStore. For premium users it first reads a flag from the activity's app
 * preferences, and when that flag is 1 it writes two other ints. It then targets
 * S20_BbsListActivity, while other users get S27_00_003_00. The intent carries a true boolean
 * extra whose name comes from StringDecoder.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;


import app.data.SessionStore;

class OkButtonListener implements S13_00_001_00.RemindPopupFragment.ClickListener {

    /**
     * Gives access to the activity that hosts the popup.
     */
    final DismissHolder holder;

    OkButtonListener(DismissHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onButtonClick(View v, boolean something) {
        BaseActivity context = null;
        Intent intent = null;
        String tag = "";
        int index = 5;
        int len;
        int key;

        // Clicks on any view other than the OK button are ignored.
        if (v.getId() != R.id.button_ok)
            return;

        if (SessionStore.loadPremium()) {
            SharedPreferences prefs = null;

            // Integer.parseInt("0") is 0, so prefs is always taken from the activity's app
            // preferences.
            if (Integer.parseInt("0") == 0) {
                prefs = holder.activity.getAppPreferences();
            }

            SharedPreferences.Editor editor = prefs.edit();
            String predicate = StringDecoder.decode(1403, (5 * (key = StringDecoder.seed()) % key != 0 ?
                    TextHelper.decode("", 41) : ""
            ));
            int step = 0;
            // A missing flag reads as 0, so the two values are set to 0 and 2 only when the flag
            // is exactly 1; commit runs either way.
            if (prefs.getInt(predicate, 0) == 1) {
                editor.putInt(
                        StringDecoder.decode(3, (3 * (key = StringDecoder.seed()) % key == 0 ? "" :
                                StringDecoder.decode(25, "")
                        )),
                        0
                );
                editor.putInt(
                        StringDecoder.decode(47, (4 * (key = StringDecoder.seed()) % key != 0 ? StringDecoder.decode(85, "") :
                                ""
                        )),
                        2
                );
            }

            editor.commit();

            DismissHolder owner = null;
            // This condition is false, so owner becomes holder and len becomes 6, which makes the
            // next branch set context and intent.
            if (Integer.parseInt("0") != 0) {
                len = 15;
            } else {
                owner = holder;
                len = 6;
            }

            if (len != 0) {
                context = owner.activity;
                intent = new Intent(holder.activity, S20_BbsListActivity.class);
            } else {
                step = len + 8;
            }

            if (Integer.parseInt(tag) != 0) {
                step += 9;
                index = 1;
            } else {
                step += 11;
            }

            int factor;
            int divisor;
            if (step != 0) {
                key = StringDecoder.seed();
                divisor = key;
                factor = 3;
            } else {
                key = 1;
                divisor = 1;
                factor = 1;
            }

            // The extra's name comes from index, decoded with a string chosen by a seed-based
            // test.
            tag = StringDecoder.decode(index, (key * factor % divisor == 0 ? "" :
                    TextHelper.decode("", 125)
            ));
        } else {
            // This condition always holds, so context and intent point to S27_00_003_00 and index
            // becomes 13, which makes step 59.
            if (Integer.parseInt("0") == 0) {
                context = holder.activity;
                intent = new Intent(holder.activity, S27_00_003_00.class);
                index = 13;
            }

            int step = (index != 0) ? 59 : 1;
            int factor = 2;
            int divisor;
            if (Integer.parseInt(tag) != 0) {
                factor = 1;
                key = 1;
                divisor = 1;
            } else {
                key = StringDecoder.seed();
                divisor = key;
            }

            // The extra's name comes from step, with the second argument chosen by the same kind
            // of seed test.
            tag = StringDecoder.decode(step, (key * factor % divisor == 0 ? "" :
                    StringDecoder.decode(41, "")
            ));
        }

        // Context and intent come from whichever branch ran, and the extra's value is always true.
        context.startActivity(intent.putExtra(tag, true));
    }

}
