/*
 * Reports the outcome of an asynchronous request to the S11_00_002_01 screen, and hides its
 * loading indicator on every error and on success. A DetailedException with code 5104 shows a
 * decoded message, and any other DetailedException shows its detail and message. On success it
 * shows a dialog whose positive button is handled by an OkClickListener built with this callback.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;
import app.error.DetailedException;

import lang.StringDecoder;

import android.app.AlertDialog;

import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

class DetailCallback implements ResultCallback<HashMap<String, String>> {
	/**
	 * The screen whose loading, message and error methods are called; it is also the Context for
	 * the success dialog.
	 */
	final S11_00_002_01 owner;

	DetailCallback(S11_00_002_01 activity) {
		owner = activity;
	}

	@Override
	public void onError(Throwable arg0) {
		owner.hideLoading();
		// Errors that are not a DetailedException only hide the loading indicator, with nothing
		// shown.
		if (arg0 instanceof DetailedException) {
			DetailedException e = (DetailedException) arg0;
			if (e.getDetail().getCode() == 5104) {
				int key = 1;
				if (Integer.parseInt("0") != 0) {
				} else {
					// Integer.parseInt("0") is zero, so key is always 29 when decoding below.
					key = 29;
				}
				int seed = StringDecoder.seed();
				owner.showMessage(StringDecoder.decode(key, ((seed * 4 % seed)==0)?"\u3044\u3079\u3074\u30bf\u30a5\u30d5\u6e0b\u307b\u3062\u305f":StringDecoder.decode(3, "\ud83e\udf20")));
			} else {
				owner.showError(e.getDetail(), e.getErrorMessage());
			}
		}
	}

	@Override
	public void onSuccess(HashMap<String, String> result) {
		// dlg is built only in the else branch, which always runs because parseInt("0") is zero,
		// so it is non-null at the setMessage call.
		AlertDialog.Builder dlg=null;
		if(Integer.parseInt("0")!=0)
		{
		}
		else
		{
			owner.hideLoading();
			dlg = new AlertDialog.Builder(owner);
		}
		
		int number = TextHelper.randomNumber();
		String str;
		if (number * 2 % number == 0)
		{
			str = "\u30b2\u30aa\u30d8\u3047\u306f\u3045\u304c\u3016";
		}
		else
		{
			str = StringDecoder.decode(99, "\u00131,56=,j!)m8 )q66'x<\u0094\u00f8y)\u00b9\u20f0\u217f;1 dleh`t'eh*iiiof~t>");
		}
		AlertDialog.Builder builder = dlg.setMessage(TextHelper.transform(str, 45));
		int buttonNumber = TextHelper.randomNumber();
		AlertDialog.Builder b = builder.setPositiveButton(TextHelper.transform((buttonNumber * 5 % buttonNumber == 0) ? "Z]" : StringDecoder.decode(83, "5`dna>amviemimuv{rh'p,~g~t+yycbg1dfg"), 53), new OkClickListener(this));
		// Not cancelable, so the dialog closes only through its positive button.
		b.setCancelable(false);
		b.show();
	}

}
