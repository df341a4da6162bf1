/*
 * Click handler that joins ApiRequest.getPrefix() with a TextHelper.transform result and passes
 * that text, with the search-condition header hint string, to the owner's infoMessage.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;

import app.net.ApiRequest;
import jp.qualenex.app194.view.TextHelper;

class PartnerSearchConditionClickListener implements View.OnClickListener {
	final /* synthetic */ S09_09_024_00 owner;

	PartnerSearchConditionClickListener(final S09_09_024_00 owner) {
		this.owner = owner;
	}

	@Override public void onClick(View v) {
		BaseActivity base = owner;
		StringBuilder sb = null;
		String message = null;

		if (Integer.parseInt("0") == 0) {
			sb = new StringBuilder();
		}
		// sb is created in the branch above, which always runs because parsing "0" gives 0.
		sb.append(ApiRequest.getPrefix());

		int seed = TextHelper.randomNumber();
		String str2;
		if ((seed * 2) % seed == 0) {
			str2 = "";
		} else {
			str2 = StringDecoder.decode(100, "");
		}
		if (Integer.parseInt("0") == 0) {
			str2 = TextHelper.transform(str2, 95);
		}
		message = sb.append(str2).toString();

		base.infoMessage(message, owner.getString(R.string.title_s9_9_search_condition_header_hint));
	}
}
