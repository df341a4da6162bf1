/*
 * Opens the profile screen for a tapped result row. A click is ignored while the browser's editing
 * flag is set. Otherwise the flag is set, the row's MeetingInfo supplies the mail and URL, the
 * whole entry list is stored in the AppDataStore singleton, and the profile activity is started
 * for a result with slide animations. A task posted on the main looper clears the flag one second
 * later.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.data.AppDataStore;
import app.data.MeetingInfo;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

class ResultItemClickListener implements AdapterView.OnItemClickListener {
	final S13_00_001_00 browser;

	ResultItemClickListener(S13_00_001_00 ctx) {
		this.browser = ctx;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		S13_00_001_00 activity = this.browser;
		// This guard and the delayed ResetFlagRunnable together block further taps for 1000 ms
		// after one is accepted, so a quick double tap starts the profile screen once.
		if (activity.editing) {
			return;
		}

		// each step is guarded by parseInt/counter checks that decide whether it runs
		String v1 = "0";
		int index = Integer.parseInt("0");
		String pv1 = "0";
		int exitAnim = 1;
		String v2;
		int step;
		if (index != 0) {
			v2 = "0";
			step = 6;
		} else {
			// The flag is set before any work, so a tap arriving during the next second returns at
			// the guard above.
			activity.editing = true;
			new ArrayList<>();
			step = 3;
			v2 = "0";
		}

		int itemStep = 0;
		Handler handler = null;
		S13_00_001_00 owner;
		if (step != 0) {
			owner = this.browser;
			v2 = "0";
			step = 0;
		} else {
			step += 7;
			owner = null;
		}

		ArrayList infoList;
		ResultItemClickListener listener;
		if (Integer.parseInt(v2) != 0) {
			step += 14;
			infoList = null;
			listener = null;
		} else {
			// infoList and entries are both the browser's list from getEntries, read twice.
			infoList = S13_00_001_00.getEntries(owner);
			step += 11;
			listener = this;
			v2 = "0";
		}

		int animStep = 9;
		ArrayList entries;
		int itemIndex;
		if (step != 0) {
			entries = S13_00_001_00.getEntries(listener.browser);
			v2 = "0";
			itemIndex = position;
		} else {
			itemStep = step + 9;
			entries = null;
			itemIndex = 1;
		}

		String mail;
		if (Integer.parseInt(v2) != 0) {
			itemStep += 15;
			mail = null;
		} else {
			// position indexes the entry list directly, so the grid rows must match the getEntries
			// order; a position past the list end throws here.
			mail = ((MeetingInfo) entries.get(itemIndex)).getMail();
			itemStep += 12;
		}

		if (itemStep != 0) {
			// The same list object is placed in the shared store before the profile activity is
			// launched.
			AppDataStore.getInstance().setMeetingInfos(infoList);
		} else {
			mail = null;
		}

		// Extras carry the row's mail, URL and position plus the browser's URL text;
		// EXTRA_MEMBER_ID and EXTRA_POSITION repeat mail and position under the profile class's
		// named keys.
		Intent intent = new Intent(this.browser, S11_ProfileMain.class);
		int seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 80) : "", -8), mail);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(58, ""), 5), "");
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 101) : "", 6), "");
		seed = TextHelper.randomNumber();
		String key = TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 20) : "", 1539);
		seed = TextHelper.randomNumber();
		intent.putExtra(key, TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 50), 220));
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(97, "") : "", 1763), ((MeetingInfo) S13_00_001_00.getEntries(this.browser).get(position)).getUrl());
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 21), 33), position);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(96, "") : "", 20), S13_00_001_00.getUrlText(this.browser));
		// The result of the launch below comes back to the browser under request code 4091.
		intent.putExtra(S11_ProfileMain.EXTRA_MEMBER_ID, mail);
		intent.putExtra(S11_ProfileMain.EXTRA_POSITION, position);
		(Integer.parseInt("0") != 0 ? null : this.browser).startActivityForResult(intent, 4091);

		// overridePendingTransition runs right after the activity start so it applies to that
		// launch: the profile slides in from the right while the browser slides out to the left.
		Activity target;
		int enterAnim;
		if (Integer.parseInt("0") != 0) {
			pv1 = "0";
			target = null;
			enterAnim = 1;
		} else {
			target = this.browser;
			animStep = 2;
			enterAnim = R.anim.slide_in_right;
		}

		if (animStep != 0) {
			exitAnim = R.anim.slide_out_left;
		} else {
			v1 = pv1;
		}

		if (Integer.parseInt(v1) == 0) {
			target.overridePendingTransition(enterAnim, exitAnim);
			handler = new Handler(Looper.getMainLooper());
		}
		// The handler is built on the main looper, so the flag is cleared on the UI thread after
		// one second, whether or not the profile screen has returned.
		handler.postDelayed(new ResetFlagRunnable(this), 1000L);
	}

/**
 * Delayed task that clears the browser's editing flag and reopens the click guard in onItemClick.
 */
static class ResetFlagRunnable implements Runnable
{
    final ResultItemClickListener this$1;

    ResetFlagRunnable(ResultItemClickListener listener)
    {
        this$1 = listener;
    }

    @Override
    public void run()
    {
        this$1.browser.editing = false;
    }
}
}
