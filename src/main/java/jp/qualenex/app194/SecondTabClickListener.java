/*
 * Marks the second tab as selected when it is tapped: it sets the tab's icon, label and indicator
 * to their selected look and records index 1 as the selected tab.
 */
package jp.qualenex.app194;

import android.graphics.Typeface;
import android.view.View;

import compat.ColorCompat;

class SecondTabClickListener implements View.OnClickListener {
	final S09_05_001_00 activity;

	SecondTabClickListener(S09_05_001_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		S09_05_001_00.getSecondTabIcon(activity).setImageResource(S09_05_001_00.getSelectedTabIcon(activity));
		S09_05_001_00.getSecondTabLabel(activity).setTextColor(ColorCompat.getColor(activity, R.color.white));
		S09_05_001_00.getSecondTabIndicator(activity).setImageResource(R.drawable._09_05_ot_content_3120);
		S09_05_001_00.getSecondTabLabel(activity).setTypeface(Typeface.DEFAULT_BOLD);
		// Index 1 pairs with 0 from the first tab's listener to identify the active tab.
		S09_05_001_00.setSelectedTab(activity, 1);
	}
}
