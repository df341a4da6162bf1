/*
 * Click handler on S09_09_001_00 whose branches all resolve one way, since parsing "0" gives 0: it
 * appends a StringDecoder.decode result to ApiRequest.getBaseUrl() and opens the address with the
 * header hint string.
 */
package jp.qualenex.app194;

import android.view.View;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.net.ApiRequest;

// Opens the search condition page built from the base address and a decoded path.
class ProfileSearchConditionClickListener implements View.OnClickListener {
	final S09_09_001_00 profileSearchActivity;

	ProfileSearchConditionClickListener(S09_09_001_00 profileSearchActivity) {

		this.profileSearchActivity = profileSearchActivity;
	}

	@Override
	public void onClick(View view) {
		BaseActivity base = this.profileSearchActivity;
		int parseInt = Integer.parseInt("0");
		ProfileSearchConditionClickListener owner = null;
		int stage;
		String check;
		StringBuilder url;
		if (parseInt != 0) {
			stage = 5;
			check = "0";
			url = null;
		} else {
			url = new StringBuilder();
			check = "35";
			stage = 13;
		}
		int key;
		// stage is 13, so the base address is appended, key becomes -46 and check "0".
		if (stage != 0) {
			url.append(ApiRequest.getBaseUrl());
			key = -46;
			check = "0";
		} else {
			key = 0;
		}
		int seed;
		// check is "0", so key becomes -46 + 58 = 12 and seed comes from StringDecoder.seed().
		if (Integer.parseInt(check) != 0) {
			seed = 1;
			key = 1;
		} else {
			key += 58;
			seed = StringDecoder.seed();
		}
		String path = StringDecoder.decode(key, seed * 3 % seed == 0 ? "" : TextHelper.decode("&(7++/3,.rot{", 55));
		String address;
		if (Integer.parseInt("0") != 0) {
			address = null;
		} else {
			address = url.append(path).toString();
			// owner is set here, so the call below does not see null.
			owner = this;
		}
		base.openWebPage(address, owner.profileSearchActivity.getString(R.string.title_s9_9_search_condition_header_hint));
	}
}
