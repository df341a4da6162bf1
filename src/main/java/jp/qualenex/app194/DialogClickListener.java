/*
 * Handles a dialog button press by opening one of two screens from the hosting BaseActivity2. It
 * sets a boolean extra of true on the Intent. It picks S09_08_049_00 when SessionStore's login id
 * is empty and S09_08_050_00 otherwise, starts that activity, then gives the host a slide-in-right
 * / slide-out-left transition.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import jp.qualenex.app194.view.TextHelper;


import app.data.SessionStore;
import android.content.DialogInterface;
import android.content.DialogInterface;
import app.data.CatalogLoader;
import java.util.HashMap;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

class DialogClickListener implements DialogInterface.OnClickListener {
	/**
	 * Host activity, used as the Intent's context, the launcher and the target of the transition
	 * call.
	 */
	final /* synthetic */ BaseActivity2 activity;

	DialogClickListener(BaseActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		int seed = TextHelper.seed();
		String extraKey = TextHelper.decode(seed * 5 % seed != 0
				? TextHelper.decode("",
				57) : "", 154);
		int enterAnim = 1;
		intent.putExtra(extraKey, true);
		BaseActivity2 context;
		Class cls;
		// A null login id gives false here and goes to the else branch.
		if ("".equals(SessionStore.getInstance().getLoginId())) {
			context = this.activity;
			cls = S09_08_049_00.class;
		} else {
			context = this.activity;
			cls = S09_08_050_00.class;
		}
		intent.setClass(context, cls);
		BaseActivity baseActivity = this.activity;
		int flag = Integer.parseInt("0");
		Activity transitionActivity = null;
		int step;
		DialogClickListener listener;
		// Integer.parseInt("0") is 0, so startActivity runs here and the transition is then set on
		// listener.activity.
		if (flag != 0) {
			step = 15;
			listener = null;
		} else {
			baseActivity.startActivity(intent);
			step = 6;
			listener = this;
		}
		if (step != 0) {
			transitionActivity = listener.activity;
			enterAnim = R.anim.slide_in_right;
		}
		// The transition is set after startActivity so that it applies to that launch.
		transitionActivity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
	}
}
