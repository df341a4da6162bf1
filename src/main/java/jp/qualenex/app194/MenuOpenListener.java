/*
 * Refreshes a sliding-menu activity's header and drawer views when the menu callback a() is
 * invoked. It plays the open sound, updates menu items and refreshes the UI. It then puts the
 * session nickname in the name view and builds the title from the profile prefix, a decoded
 * separator and the region's name. It shows or hides the dating layout depending on the profile's
 * dating id, and finally updates the banner and drawer. Profile data is read from the SessionStore
 * singleton and region names from CatalogLoader each time the callback runs.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.slidingmenu.lib.SlidingMenu;

import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogLoader;
import app.data.SessionStore;

class MenuOpenListener implements SlidingMenu.g_2 {
	final /* synthetic */ BaseActivity2 activity;

	MenuOpenListener(BaseActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		BaseActivity soundActivity = this.activity;
		// parseInt("0") yields zero, so the else branch runs: the sound plays and step becomes 12,
		// which makes the menu-item update and the UI refresh below run too.
		int flag = Integer.parseInt("0");
		String flagText = "0";
		int step;
		String stepText;
		if (flag != 0) {
			step = 14;
			stepText = "0";
		} else {
			soundActivity.playSound(R.raw.menu_open);
			step = 12;
			stepText = "0";
		}
		if (step != 0) {
			this.activity.updateMenuItems();
			stepText = "0";
		}
		if (Integer.parseInt(stepText) == 0) {
			BaseActivity2.refreshUi(this.activity);
		}
		// The nickname is written only when the activity has a name view.
		if (BaseActivity2.getNameView(this.activity) != null) {
			BaseActivity2.getNameView(this.activity).setText(SessionStore.getInstance().getNickname());
		}
		TextView nameView = BaseActivity2.getNameView(this.activity);
		int datingLayoutId = 1;
		View datingLayout = null;
		// The title is written to the title view but gated on the name view existing and a
		// non-empty region code; with no region code, the title keeps its previous text.
		if (nameView != null && !TextUtils.isEmpty(SessionStore.getInstance().getRegionCode())) {
			BaseActivity2 titleOwner = this.activity;
			int titleFlag = Integer.parseInt("0");
			int appendStep = 5;
			TextView titleView;
			StringBuilder builder;
			int titleStep;
			if (titleFlag != 0) {
				flagText = "0";
				titleView = null;
				builder = null;
				titleStep = 5;
			} else {
				titleView = BaseActivity2.getTitleView(titleOwner);
				builder = new StringBuilder();
				titleStep = 7;
			}
			if (titleStep != 0) {
				builder.append(SessionStore.getInstance().getProfilePrefix());
				flagText = "0";
				titleStep = 0;
			} else {
				titleStep += 13;
			}
			int separatorKey;
			// Traced: titleStep goes to 7, then to 0 after the prefix is appended, then back to 7
			// here with separatorKey 75, so the seeded branch below is taken.
			if (Integer.parseInt(flagText) != 0) {
				titleStep += 4;
				separatorKey = 1;
			} else {
				titleStep += 7;
				separatorKey = 75;
			}
			int seed;
			int modulus;
			int factor;
			if (titleStep != 0) {
				seed = StringDecoder.seed();
				modulus = seed;
				factor = 2;
			} else {
				seed = 1;
				modulus = 1;
				factor = 1;
			}
			// For a nonzero seed, seed * 2 is a multiple of seed, so the remainder is zero and the
			// second operand is what decode receives with key 75.
			String separator = StringDecoder.decode(separatorKey,
					seed * factor % modulus != 0
					? TextHelper.decode("",
					110) : "");
			CatalogLoader catalogLoader;
			MenuOpenListener listener;
			if (Integer.parseInt("0") != 0) {
				appendStep = 11;
				catalogLoader = null;
				listener = null;
			} else {
				builder.append(separator);
				catalogLoader = CatalogLoader.getInstance();
				listener = this;
			}
			BaseActivity2 context;
			String regionCode;
			if (appendStep != 0) {
				context = listener.activity;
				regionCode = SessionStore.getInstance().getRegionCode();
			} else {
				context = null;
				regionCode = null;
			}
			// The finished title is prefix, separator, then the name of the region that
			// CatalogLoader finds for the session region code.
			titleView.setText(builder.append(catalogLoader.findRegion(context, regionCode).getName()).toString());
		}
		if (BaseActivity2.getDatingLayout(this.activity) != null) {
			// An empty dating id hides the le_layout_dating child and any other id shows it, so
			// visibility follows the current profile on every call.
			if (SessionStore.getInstance().getProfile().getDatingId().equals("")) {
				BaseActivity2 layoutOwner = this.activity;
				// The branch always runs, so datingLayout is assigned before findViewById is
				// called on it.
				if (Integer.parseInt("0") == 0) {
					datingLayout = BaseActivity2.getDatingLayout(layoutOwner);
					datingLayoutId = R.id.le_layout_dating;
				}
				datingLayout.findViewById(datingLayoutId).setVisibility(View.GONE);
			} else {
				BaseActivity2.getDatingLayout(this.activity).findViewById(R.id.le_layout_dating).setVisibility(View.VISIBLE);
			}
		}
		// Banner and drawer are updated last, after every session-derived view above has been set.
		BaseActivity2.updateBanner(this.activity);
		BaseActivity2.updateDrawer(this.activity);
	}

}
