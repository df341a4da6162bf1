/*
 * Builds a search request from the screen object this task holds, runs it, and then signals that
 * screen's handler. It first stores a new HttpRequest on the owner. It then adds parameters one at
 * a time to the owner's search condition: the session, two empty values, the partner sex, the
 * selected prefectures joined by joinTabbedPrefs, the start and end age codes, and the sanitized
 * free text. After execute, the response is parsed only when the error code is empty, and message
 * 0 is then sent to searchHandler.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.text.TextUtils;
import android.widget.EditText;

import app.data.SessionStore;
import app.logging.Logger;
import util.XmlUtil;
import app.net.ApiRequest;
import app.net.HttpRequest;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

class SearchTask implements Runnable {
	/**
	 * Screen whose fields this task reads and, for the age codes, rewrites.
	 */
	final /* synthetic */ S09_09_024_00 owner;

	SearchTask(final S09_09_024_00 owner) {
		this.owner = owner;
	}

	@Override public void run() {
		int seed = TextHelper.randomNumber();
		// For a nonzero seed whose product does not overflow, such as 7 (7*4=28, 28%7=0), the
		// remainder is zero, so the empty-string branch is taken.
		HttpRequest request = new HttpRequest(TextHelper.transform((seed * 4) % seed != 0 ? StringDecoder.decode(62, "") : "", 315));
		// Integer.parseInt("0") is 0, so this guard and every identical one below take the branch
		// that uses owner.
		if (Integer.parseInt("0") == 0) {
			S09_09_024_00.setSearchRequest(owner, request);
		}

		// 検索条件をリクエストパラメータに設定する
		ApiRequest api = S09_09_024_00.getSearchCondition(owner);
		seed = TextHelper.randomNumber();
		String partners;
		if ((seed * 3) % seed != 0) {
			partners = TextHelper.transform("", 95);
		} else {
			partners = "";
		}
		if (Integer.parseInt("0") == 0) {
			partners = TextHelper.transform(partners, 23);
		}
		// Comes from the shared SessionStore singleton and is sent as the first parameter value.
		String session = SessionStore.getInstance().getSession();
		if (Integer.parseInt("0") == 0) {
			api.addParam(partners, session);
		}

		api = S09_09_024_00.getSearchCondition(owner);
		seed = TextHelper.randomNumber();
		if ((seed * 5) % seed == 0) {
			partners = "";
		} else {
			partners = StringDecoder.decode(100, "");
		}
		if (Integer.parseInt("0") == 0) {
			partners = TextHelper.transform(partners, 5);
		}
		api.addParam(partners, "");

		api = (Integer.parseInt("0") == 0) ? S09_09_024_00.getSearchCondition(owner) : null;
		seed = TextHelper.randomNumber();
		if ((seed * 3) % seed == 0) {
			partners = "";
		} else {
			partners = StringDecoder.decode(106, "");
		}
		if (Integer.parseInt("0") == 0) {
			partners = TextHelper.transform(partners, -57);
		}
		api.addParam(partners, "");

		api = (Integer.parseInt("0") == 0) ? S09_09_024_00.getSearchCondition(owner) : null;
		seed = TextHelper.randomNumber();
		if ((seed * 2) % seed != 0) {
			partners = StringDecoder.decode(112, "");
		} else {
			partners = "";
		}
		if (Integer.parseInt("0") == 0) {
			partners = TextHelper.transform(partners, 1);
		}
		String partnerSex = S09_09_024_00.getPartnerSex(owner);
		if (Integer.parseInt("0") == 0) {
			api.addParam(partners, partnerSex);
		}

		api = S09_09_024_00.getSearchCondition(owner);
		seed = TextHelper.randomNumber();
		if ((seed * 3) % seed != 0) {
			partners = StringDecoder.decode(68, "");
		} else {
			partners = "";
		}
		if (Integer.parseInt("0") == 0) {
			partners = TextHelper.transform(partners, -34);
		}
		// The selected prefectures go through joinTabbedPrefs, so they are sent as a single value.
		String partAreas = Integer.parseInt("0") != 0 ? null : S09_09_024_00.joinTabbedPrefs(owner, S09_09_024_00.getSelectedPrefs(owner));
		api.addParam(partners, partAreas);

		int startAgeCode = 1;
		int endAgeCode = 1;
		if (Integer.parseInt("0") != 0) {
			startAgeCode = 1;
			endAgeCode = 1;
		} else {
			// owner.startAgeCode must be decimal integer text, or parseInt throws and the task
			// ends before execute and before any handler message.
			startAgeCode = Integer.parseInt(owner.startAgeCode);
			// An empty end code keeps the default 1, so it never takes part in the comparison
			// below.
			endAgeCode = TextUtils.equals("", owner.endAgeCode) ? endAgeCode : Integer.parseInt(owner.endAgeCode);
		}
		// 開始年齢が終了年齢より大きい場合は入れ替える
		if (startAgeCode > endAgeCode && !TextUtils.equals("", owner.endAgeCode)) {
			// The swap rewrites the owner's strings, so the screen keeps the corrected order; for
			// example "5" and "3" become "3" and "5", while "5" with "" stays unchanged.
			String startAgeCode_transit = "";
			String endAgeCode_transit = "";
			if (Integer.parseInt("0") != 0) {
				startAgeCode_transit = null;
				endAgeCode_transit = null;
			} else {
				startAgeCode_transit = owner.startAgeCode;
				endAgeCode_transit = owner.endAgeCode;
			}
			owner.startAgeCode = endAgeCode_transit;
			owner.endAgeCode = startAgeCode_transit;
		}

		api = null;
		seed = 1;
		if (Integer.parseInt("0") == 0) {
			api = S09_09_024_00.getSearchCondition(owner);
			seed = TextHelper.randomNumber();
		}
		if ((seed * 2) % seed == 0) {
			partners = "";
		} else {
			partners = TextHelper.transform("", 92);
		}
		if (Integer.parseInt("0") == 0) {
			partners = TextHelper.transform(partners, 104);
		}
		if (Integer.parseInt("0") == 0) {
			// Sends the possibly swapped string fields, not the parsed integers.
			api.addParam(partners, owner.startAgeCode);
		}

		api = S09_09_024_00.getSearchCondition(owner);
		seed = TextHelper.randomNumber();
		if ((seed * 2) % seed != 0) {
			partners = StringDecoder.decode(58, "");
		} else {
			partners = "";
		}
		if (Integer.parseInt("0") == 0) {
			partners = TextHelper.transform(partners, 28);
		}
		if (Integer.parseInt("0") == 0) {
			api.addParam(partners, owner.endAgeCode);
		}

		api = S09_09_024_00.getSearchCondition(owner);
		seed = TextHelper.randomNumber();
		if ((seed * 3) % seed != 0) {
			partners = StringDecoder.decode(122, "");
		} else {
			partners = "";
		}
		if (Integer.parseInt("0") == 0) {
			partners = TextHelper.transform(partners, 73);
		}
		EditText freeWordEdit = Integer.parseInt("0") != 0 ? null : S09_09_024_00.getFreeWordEdit(owner);
		// The free-word text passes through sanitizeSearchText before it is added.
		String name = S09_09_024_00.sanitizeSearchText(owner, freeWordEdit.getText().toString());
		if (Integer.parseInt("0") == 0) {
			api.addParam(partners, name);
		}

		// All parameters must be added before this call, since the request is sent here.
		S09_09_024_00.getSearchCondition(owner).execute();

		// An empty error code counts as success, and only then is the response stream read.
		if ("".equals(S09_09_024_00.getSearchCondition(Integer.parseInt("0") != 0 ? null : owner).getErrorCode())) {
			InputStream is = S09_09_024_00.getSearchCondition(owner).getResponseStream();
			try {
				XmlUtil.parse(is);
			} catch (Exception e) {
				// Parse failures are only logged at info level, and the task still goes on to
				// notify the handler.
				Logger.i(S09_09_024_00.getLogTag(), e);
			}
		}

		// Message 0 is sent whether or not the search succeeded, so the handler has to check the
		// outcome itself.
		owner.searchHandler.sendEmptyMessage(0);
	}
}
