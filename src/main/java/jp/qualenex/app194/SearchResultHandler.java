/*
 * Handles the search result message for S09_09_024_00, hiding progress on both paths. When the
 * condition's error code is "", it applies the SearchCondition2 carried in msg.obj; otherwise it
 * routes the error.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.data.SearchCondition2;

class SearchResultHandler extends Handler {
	final /* synthetic */ S09_09_024_00 owner;

	SearchResultHandler(final S09_09_024_00 owner, final Looper cls) {
		super(cls);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseActivity base = null;
		String code = "";

		// エラーなし: 検索結果を画面に反映
		if ("".equals((Integer.parseInt("0") != 0 ? null : S09_09_024_00.getSearchCondition(owner).getErrorCode()))) {
			SearchCondition2 cond = null;
			SearchResultHandler handler = null;
			if (Integer.parseInt("0") == 0) {
				// msg.obj must hold a SearchCondition2, or this cast throws.
				cond = (SearchCondition2) msg.obj;
				handler = this;
			}
			S09_09_024_00.applyConditionFromTask(handler.owner, cond);

			owner.hideProgress();
		} else {
			base = owner;
			if (Integer.parseInt("0") != 0) {
				code = null;
			} else {
				base.hideProgress();
			}

			// code is "" here, so any other error code, null included, goes to handleApiError with
			// the condition. showErrorMessage is used only when the code equals "".
			if (!code.equals(S09_09_024_00.getSearchCondition(owner).getErrorCode())) {
				owner.handleApiError(Integer.parseInt("0") == 0 ? S09_09_024_00.getSearchCondition(owner) : null, S09_09_024_00.getSearchCondition(owner).getErrorMessage());
			} else {
				owner.showErrorMessage(S09_09_024_00.getSearchCondition(owner).getErrorMessage());
			}
		}
	}

}
