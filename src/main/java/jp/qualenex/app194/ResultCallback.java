package jp.qualenex.app194;

import android.app.AlertDialog;

import java.util.HashMap;

import lang.StringDecoder;
import lang.Strings;


import app.error.DetailedException;

/**
 * タイプ削除処理リスナ
 */
class ResultCallback implements app.callback.ResultCallback<HashMap<String, String>> {

	final TypeGalleryActivity activity;

	ResultCallback(TypeGalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(HashMap<String, String> result) {
		activity.hideProgress();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// dialog texts are stored encoded and decoded at runtime
		int messageKey = Strings.seed();
		builder = builder.setMessage(Strings.decode(325, (messageKey * 3 % messageKey == 0 ? "\u30fa\u30e2\u3090\u301f\u3037\u301d\u3014\u304e" : Strings.decode(110, "\n:p2=> 0v\u000795;/53r\u007fnx\"ga%uf({ermxz\u00cc\u00b9="))));
		int buttonKey = Strings.seed();
		builder.setPositiveButton(Strings.decode(921 / 194, (buttonKey * 2 % buttonKey == 0 ? "KN" : Strings.decode(117, "doevhlcriiq113"))), new ConfirmDeleteListener(this))
				.setCancelable(false)
				.show();
	}

	@Override
	public void onError(Throwable e) {
		activity.hideProgress();

		if (e instanceof DetailedException) {
			DetailedException de = (DetailedException) e;
			if (de.getDetail().getCode() == 5104) {
				int key = StringDecoder.seed();
				activity.showError(StringDecoder.decode((key * 2 % key != 0 ? StringDecoder.decode(57, "(#)2,('npqzjwuw") : "\u300c\u3031\u303c\u30e7\u30fd\u308d\u6e53\u3023\u303a\u3007"), -11));
			} else {
				activity.handleApiError(de.getDetail(), de.getDetailMessage());
			}
		}
	}
}
