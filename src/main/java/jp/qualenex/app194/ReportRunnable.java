/*
 * Runs a photo upload for the activity held by an UploadTask. It logs and reads the activity's
 * upload URL, then builds a parameter string from decoded text plus the session's language and
 * cookie. It passes both to the activity's uploadPhoto and then sends message 0 to the activity's
 * handler.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class ReportRunnable implements Runnable {
	final S27_00_016_00.UploadTask task;

	ReportRunnable(S27_00_016_00.UploadTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		int seed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
		Logger.log(StringDecoder.decode(70,
				(seed * 3) % seed != 0 ? StringDecoder.decode(123, "") : ""),
				(Integer.parseInt("0") != 0 ? null
						: S27_00_016_00.getUploadUrl(task.activity)));
		String url = S27_00_016_00.getUploadUrl(task.activity);
		StringBuilder sbParams = new StringBuilder();
		int paramSeed = StringDecoder.seed();
		sbParams.append(StringDecoder.decode(4,
				(paramSeed * 3) % paramSeed != 0 ? TextHelper.transform("", 87)
						: ""));
		// The parameter string is built in this order: decoded prefix, session language, session
		// cookie, decoded suffix.
		sbParams.append(SessionStore.getInstance().getLanguage());
		sbParams.append("");
		sbParams.append(SessionStore.getInstance().getCookie());
		int suffixSeed = StringDecoder.seed();
		task.activity.uploadPhoto(url,
				sbParams.append(StringDecoder.decode(-64 - 27,
						(suffixSeed * 5) % suffixSeed == 0 ? ""
								: StringDecoder.decode(73, ""))).toString());
		// Sent only after uploadPhoto returns; the activity's handler decides what message 0 does.
		task.activity.handler.sendEmptyMessage(0);
	}
}
