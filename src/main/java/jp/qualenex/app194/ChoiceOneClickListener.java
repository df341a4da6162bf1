/*
 * Handles a tap on a choice button by painting selectedView with drawable 0516 and otherView with
 * 0517 through the search activity, then storing sex code "1" on that activity, which is the value
 * the search result callback later tests.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.TextView;

class ChoiceOneClickListener implements View.OnClickListener {

	private TypeSearchActivity searchActivity;
	private TextView selectedView;
	private TextView otherView;
	
	ChoiceOneClickListener(TypeSearchActivity searchActivity, TextView selectedView, TextView otherView) {
		this.searchActivity = searchActivity;
		this.selectedView = selectedView;
		this.otherView = otherView;
	}
	
	@Override
	public void onClick(View v) {
		int selectedResource = R.drawable.common_bt_content_0516;
		int otherResource = R.drawable.common_bt_content_0517;
		
		// str stays "0", so each of the three checks parses 0 and every else branch runs in order:
		// both drawables first, then the sex code.
		String str = "0";
		int num = Integer.parseInt(str);
		if (num != 0) {
			str = "0";
		}
		else {
			TypeSearchActivity.applyDrawableTo(this.searchActivity, selectedResource, this.selectedView);
		}
		num = Integer.parseInt(str);
		if (num != 0) {
			str = "0";
		}
		else {
			TypeSearchActivity.applyDrawableTo(this.searchActivity, otherResource, this.otherView);
		}
		
		num = Integer.parseInt(str);
		if (num != 0) {
			str = "0";
		}
		else {
			TypeSearchActivity.setSexCode(this.searchActivity, "1");
		}
	}
}
