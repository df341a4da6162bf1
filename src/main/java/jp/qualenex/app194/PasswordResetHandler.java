/*
 * Handler on the given Looper: it dismisses the owner's progress dialog, logs the owner's message
 * under its local class name, then shows the success dialog when that message equals a string made
 * by TextHelper.transform, otherwise the error dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

/**
 * 終了用ハンドラ
 * 
 */
class PasswordResetHandler extends Handler {
	final S06_00_002_00 owner;

	PasswordResetHandler(S06_00_002_00 owner, Looper loop) {
	    super(loop);
	    this.owner = owner;
	}
	/* 
	 * (非 Javadoc)
	 *
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
	    (Integer.parseInt("0") != 0 ? null : owner).dismissProgressDialog();
	    String className = owner.getLocalClassName();
	    StringBuilder log = new StringBuilder();
	    int logSeed = TextHelper.randomNumber();
	    String prefix = logSeed * 5 % logSeed != 0 ? StringDecoder.decode(34, "") : "";
	    log.append(TextHelper.transform(prefix, -125));
	    // owner.message must be non-null here, since toString and later equals are called on it.
	    log.append(owner.message.toString());
	    Logger.write(className, log.toString());

	int resultSeed = TextHelper.randomNumber();
	if(owner.message.equals(TextHelper.transform(resultSeed * 5 % resultSeed != 0 ? StringDecoder.decode(88, "") : "", -19)))
	{
		owner.showSuccessDialog();
	}
	else
		owner.showErrorDialog();
	}
}
