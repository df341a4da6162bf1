/*
 * Handles a tap on a row of the S09_03_999_01 list. It takes the tapped Option from that screen's
 * adapter and puts it into an Intent for S09_03_999_03, under an extra key built by
 * TextHelper.transform. It then starts that activity and sets a slide-in-from-right,
 * slide-out-to-left transition. Each `Integer.parseInt("0") != 0` test is false, so only the else
 * branches run.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.qualenex.app194.view.TextHelper;


import app.model.Option;

// Opens the detail screen for the tapped stamp.
class ItemOpenListener implements AdapterView.OnItemClickListener {
    /**
     * Owning list screen. It supplies the adapter, the Context for the Intent and the activity
     * that starts it.
     */
    final S09_03_999_01 screen;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        S09_03_999_01 owner = this.screen;
        String zeroText = "0";
        int parsed = Integer.parseInt("0");
        Activity activity = null;
        // Reads the adapter by the clicked position. The position comes straight from the
        // ListView, so it is not adjusted for any header rows.
        Option item = parsed != 0 ? null : S09_03_999_01.getAdapter(owner).getItem(position);
        Intent intent = new Intent(this.screen, S09_03_999_03.class);
        int key = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(key * 5 % key != 0
                ? TextHelper.transform("",
                74) : "", 943), item);
        int step;
        String numberText;
        BaseActivity base;
        if (Integer.parseInt("0") != 0) {
            step = 8;
            numberText = "0";
            base = null;
        } else {
            base = this.screen;
            numberText = "0";
            step = 12;
        }
        ItemOpenListener listener;
        if (step != 0) {
            // step is 12 here, so the detail screen is always started before the transition call
            // below.
            base.startActivity(intent);
            listener = this;
        } else {
            listener = null;
            zeroText = numberText;
        }
        int enterAnim;
        if (Integer.parseInt(zeroText) != 0) {
            enterAnim = 1;
        } else {
            activity = listener.screen;
            enterAnim = R.anim.slide_in_right;
        }
        // Runs right after startActivity, so the animation applies to that launch.
        activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
    }

    ItemOpenListener(S09_03_999_01 screen) {
        this.screen = screen;
    }
}
