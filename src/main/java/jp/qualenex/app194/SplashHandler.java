/*
 * Reacts to a message on the supplied looper by reading the launch activity's backupConfigStore.
 * When its status equals a decoded text, an empty detail with code 0 lets the activity proceed.
 * Any other detail or code under that status logs the code and shows a decoded message. A status
 * that does not match leaves everything untouched.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.logging.Logger;

class SplashHandler
		extends Handler
{
	LaunchActivity activity;

	SplashHandler(LaunchActivity pActivity, Looper pLooper)
	{
		super(pLooper);
		activity = pActivity;
	}

	@Override
	public void handleMessage(Message message)
	{
		int statusSeed = StringDecoder.seed();
		// Nothing below runs unless the status matches, so a mismatching status ends handling
		// silently.
		if (StringDecoder.decode(24, statusSeed * 3 % statusSeed != 0 ? StringDecoder.decode(47, "") : "").equals(activity.backupConfigStore.getStatus())) {
			if ("".equals(activity.backupConfigStore.getDetail())) {
				if (activity.backupConfigStore.getCode() == 0) {
					activity.proceed();
					return;
				}

				// With an empty detail but a non-zero code, this log is written and control then
				// falls through, so the code is logged a second time before the message is shown.
				String codeTag = getClass().getSimpleName();
				StringBuilder codeBuilder = new StringBuilder();
				int codeSeed = StringDecoder.seed();
				codeBuilder.append(StringDecoder.decode(-12, codeSeed * 5 % codeSeed != 0 ? StringDecoder.decode(13, "") : ""));
				Logger.log(codeTag, codeBuilder.append(activity.backupConfigStore.getCode()).toString());
			}

			String tag = getClass().getSimpleName();
			StringBuilder builder = new StringBuilder();
			int logSeed = StringDecoder.seed();
			builder.append(StringDecoder.decode(90, logSeed * 5 % logSeed != 0 ? TextHelper.transform("", 91) : ""));
			builder.append(activity.backupConfigStore.getCode());
			Logger.log(tag, builder.toString());
			int messageSeed = StringDecoder.seed();
			activity.showMessage(StringDecoder.decode(185, messageSeed * 4 % messageSeed == 0 ? "" : TextHelper.transform("", 30)));
		}
	}
}
