/*
 * Reports app crashes and errors to a server. It installs as an uncaught-exception handler: each
 * crash is logged, its stack trace is appended to a private file, and the exception is then handed
 * to the handler that was the default when the class loaded. checkReport sends a synchronous HTTP
 * request carrying device, app, session and carrier details plus the error text. cleanOldReport
 * resends a stored report file and deletes it once the send succeeds, or without sending once it
 * is ten days old. The constructor must run before a crash, since the handler writes through the
 * context it stores.
 */
package app.callback;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.PrintWriter;

import jp.qualenex.app194.App;
import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;
import app.net.HttpRequest;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
	/**
	 * Captured once when the class initialises, so it holds whichever handler was the default
	 * before this one; uncaughtException forwards to it so the platform's normal crash handling
	 * still runs.
	 */
	private static final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	/**
	 * Static, so the context from the most recently constructed instance is the one the file write
	 * in uncaughtException uses.
	 */
	private static Context appContext;

	public CrashReporter(Context context) {
		appContext = context;
	}

	/**
	 * Builds and sends one report, blocking until the server answers; the boolean result tells
	 * cleanOldReport whether the stored file may be deleted.
	 */
	private static boolean checkReport(String carrierName, String error) {
		int index;
		int key;
		if (Integer.parseInt("0") != 0) {
			index = 1;
			key = 1;
		} else {
			index = StringDecoder.seed();
			key = 4;
		}

		Logger.debug(StringDecoder.decode(key, index * 2 % index != 0 ? StringDecoder.decode(36, "") : ""), error);

		String appVersion = "";
		// API 33 and later take the PackageInfoFlags overload, while earlier releases only have
		// the int-flag form; both read versionName.
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				String packageName = Integer.parseInt("0") != 0 ? null : App.getInstance().getPackageName();
				PackageInfo pkg = App.getInstance()
						.getPackageManager()
						.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
				appVersion = pkg.versionName;
			} else {
				appVersion = App.getInstance()
						.getPackageManager()
						.getPackageInfo(App.getInstance().getPackageName(), PackageManager.GET_ACTIVITIES)
						.versionName;
			}

		} catch (PackageManager.NameNotFoundException e1) {
			// On lookup failure appVersion stays the empty string and the report is still sent.
			e1.printStackTrace();
		}

		index = StringDecoder.seed();
		HttpRequest request = new HttpRequest(StringDecoder.decode(117,
				index * 5 % index != 0 ? StringDecoder.decode(60, "") : ""));
		// The request must run synchronously because getResult is read straight after execute at
		// the end of this method.
		request.setAsync(false);

		index = StringDecoder.seed();
		String tag = StringDecoder.decode(4, index * 5 % index == 0 ? "" : StringDecoder.decode(82, ""));
		index = StringDecoder.seed();
		request.addParam(tag, StringDecoder.decode(21, index * 2 % index != 0 ? StringDecoder.decode(104, "") : ""));

		index = StringDecoder.seed();
		tag = StringDecoder.decode(3, index * 5 % index != 0 ? TextHelper.decode("", 59) : "");
		index = StringDecoder.seed();
		request.addParam(tag, StringDecoder.decode(6, index * 5 % index == 0 ? "" : TextHelper.decode("", 92)));

		index = StringDecoder.seed();
		tag = StringDecoder.decode(6, index * 2 % index != 0 ? StringDecoder.decode(28, "") : "");
		index = StringDecoder.seed();
		request.addParam(tag, StringDecoder.decode(115, index * 2 % index != 0 ? StringDecoder.decode(89, "") : ""));

		index = StringDecoder.seed();
		request.addParam("", StringDecoder.decode(4, index * 4 % index == 0 ? "" : TextHelper.decode("", 102)));
		// The session token is added only when present, so a request without a signed-in session
		// simply lacks that parameter.
		if (!TextUtils.isEmpty(SessionStore.getInstance().getToken())) {
			index = StringDecoder.seed();
			request.addParam(StringDecoder.decode(95, index * 5 % index != 0 ? TextHelper.decode("", 95) : ""),
					SessionStore.getInstance().getToken());
		}

		index = StringDecoder.seed();
		tag = StringDecoder.decode(6, index * 5 % index == 0 ? "" : StringDecoder.decode(72, ""));
		index = StringDecoder.seed();
		request.addParam(tag, StringDecoder.decode(1189, index * 2 % index == 0 ? "" : StringDecoder.decode(110, "")));

		index = StringDecoder.seed();
		request.addParam(StringDecoder.decode(-17, index * 3 % index == 0 ? "" : StringDecoder.decode(29, "")), "");

		// The report body is assembled in a fixed order: device model, OS release, app version,
		// user id, device id, then the error text, each preceded by its own label.
		StringBuilder report = Integer.parseInt("0") != 0 ? null : new StringBuilder();
		index = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
		tag = StringDecoder.decode(82, index * 2 % index != 0 ? TextHelper.decode("", 16) : "");
		if (Integer.parseInt("0") == 0) {
			report.append(tag);
			report.append(Build.MODEL);
		}

		index = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
		tag = StringDecoder.decode(4, index * 5 % index != 0 ? StringDecoder.decode(82, "") : "");
		if (Integer.parseInt("0") == 0) {
			report.append(tag);
			report.append(Build.VERSION.RELEASE);
		}

		index = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
		tag = StringDecoder.decode(-56, index * 5 % index == 0 ? "" : TextHelper.decode("", 67));
		if (Integer.parseInt("0") == 0) {
			report.append(tag);
			report.append(appVersion);
		}

		index = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
		tag = StringDecoder.decode(6, index * 3 % index == 0 ? "" : TextHelper.decode("", 3));
		if (Integer.parseInt("0") == 0) {
			report.append(tag);
			// tag is reused to hold the user id, which is appended after the label just added.
			tag = SessionStore.getInstance().getUserId();
		}
		report.append(tag);

		index = StringDecoder.seed();
		report.append(StringDecoder.decode(-39, index * 4 % index != 0 ? TextHelper.decode("", 35) : ""));
		report.append(SessionStore.getInstance().getDeviceId());

		index = StringDecoder.seed();
		report.append(StringDecoder.decode(113, index * 4 % index != 0 ? StringDecoder.decode(46, "") : ""));
		report.append(error);
		String errorMessage = report.toString();

		index = StringDecoder.seed();
		tag = StringDecoder.decode(13, index * 5 % index != 0 ? TextHelper.decode("", 35) : "");
		Logger.debug(tag, errorMessage.length() + "");

		// limit error message length
		if (errorMessage.length() > 10000)
			errorMessage = errorMessage.substring(0, 10000);
		errorMessage = errorMessage.replace("", "");

		index = StringDecoder.seed();
		Logger.debug(StringDecoder.decode(-28, index * 2 % index == 0 ? "" : TextHelper.decode("", 63)), errorMessage);

		index = StringDecoder.seed();
		request.addParam(StringDecoder.decode(75, index * 3 % index == 0 ? "" : TextHelper.decode("", 119)), errorMessage);

		index = StringDecoder.seed();
		// The carrier label from carrierName goes in as its own parameter, next to the message.
		request.addParam(StringDecoder.decode(-63, index * 5 % index != 0 ? TextHelper.decode("", 49) : ""), carrierName);

		request.execute();

		return "".equals(request.getResult());
	}

	/**
	 * Maps the SIM's MCC+MNC code, read from TelephonyManager.getSimOperator, to one of a few
	 * fixed labels. Any exception, including a missing or non-telephony service or a null operator
	 * code, makes the result an empty string.
	 */
	private static String carrierName(Context context) {
		try {
			int index = TextHelper.seed();
			Object service = context.getSystemService(TextHelper.decode(
					index * 4 % index != 0 ? TextHelper.decode("", 21) : "", 1953));
			String[] carriers;
			TelephonyManager manager;

			if (Integer.parseInt("0") != 0) {
				manager = null;
				carriers = new String[0];
			} else {
				manager = (TelephonyManager) service;
				// Eleven known operator codes; a match on any one of them gives the same label.
				carriers = new String[11];
			}

			index = TextHelper.seed();
			carriers[0] = TextHelper.decode(index * 5 % index != 0 ? TextHelper.decode("", 80) : "", -27);
			index = TextHelper.seed();
			carriers[1] = TextHelper.decode(index * 4 % index == 0 ? "" : StringDecoder.decode(22, ""), 144);
			index = TextHelper.seed();
			carriers[2] = TextHelper.decode(index * 3 % index != 0 ? TextHelper.decode("", 60) : "", 20);
			index = TextHelper.seed();
			carriers[3] = TextHelper.decode(index * 4 % index == 0 ? "" : StringDecoder.decode(16, ""), 79);
			index = TextHelper.seed();
			carriers[4] = TextHelper.decode(index * 3 % index != 0 ? StringDecoder.decode(9, "") : "", 5);
			index = TextHelper.seed();
			carriers[5] = TextHelper.decode(index * 2 % index != 0 ? StringDecoder.decode(77, "") : "", 531);
			index = TextHelper.seed();
			carriers[6] = TextHelper.decode(index * 5 % index != 0 ? StringDecoder.decode(58, "") : "", 13);
			index = TextHelper.seed();
			carriers[7] = TextHelper.decode(index * 2 % index == 0 ? "" : TextHelper.decode("", 71), 38);
			index = TextHelper.seed();
			carriers[8] = TextHelper.decode(index * 4 % index != 0 ? StringDecoder.decode(85, "") : "", 1845);
			index = TextHelper.seed();
			carriers[9] = TextHelper.decode(index * 3 % index != 0 ? TextHelper.decode("", 21) : "", 144);
			index = TextHelper.seed();
			carriers[10] = TextHelper.decode(index * 3 % index == 0 ? "" : TextHelper.decode("", 91), 5);

			String simOperator = manager.getSimOperator();

			index = TextHelper.seed();
			// Two specific codes are checked first and each has its own label, ahead of the empty
			// check and the list lookup.
			if (simOperator.equals(TextHelper.decode(index * 5 % index != 0 ? TextHelper.decode("", 81) : "", 5))) {
				index = TextHelper.seed();
				return TextHelper.decode(index * 2 % index == 0 ? "" : StringDecoder.decode(40, ""), 4);
			}

			index = TextHelper.seed();
			if (simOperator.equals(TextHelper.decode(index * 2 % index != 0 ? StringDecoder.decode(83, "") : "", 2067))) {
				index = TextHelper.seed();
				return TextHelper.decode(index * 3 % index == 0 ? "" : StringDecoder.decode(117, ""), 54);
			}

			// An empty operator code, as on devices without a SIM, gets its own label before the
			// list is searched.
			if (TextUtils.isEmpty(simOperator)) {
				index = TextHelper.seed();
				return TextHelper.decode(index * 4 % index == 0 ? "" : StringDecoder.decode(119, ""), 1081);
			}

			// The first matching entry returns; the index itself is not used in the result.
			for (int i = 0; i < carriers.length; i++) {
				if (carriers[i].equals(simOperator)) {
					index = TextHelper.seed();
					return TextHelper.decode(index * 3 % index != 0 ? StringDecoder.decode(104, "") : "", 4);
				}
			}

			index = TextHelper.seed();
			// Codes not matched above fall through to this default label.
			return TextHelper.decode(index * 4 % index == 0 ? "" : StringDecoder.decode(83, ""), 18);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Resolves the carrier and sends the error at once; the send result is ignored, so nothing is
	 * retried.
	 */
	public static void reportCarrier(String error, Context context) {
		String carrier = carrierName(context);
		checkReport(carrier, error);
	}

	/**
	 * Handles a previously stored report in the app's private file directory. It returns early
	 * when the file does not exist, and keeps the file for a later call when sending fails.
	 */
	public static void cleanOldReport(Activity activity) {
		int index = StringDecoder.seed();
		String tag = "";

		if (index * 4 % index != 0)
			tag = TextHelper.decode("", 117);

		File reportFile = activity.getFileStreamPath(StringDecoder.decode(21, tag));

		if (!reportFile.exists())
			return;

		long lastModified = reportFile.lastModified();
		long now;
		if (Integer.parseInt("0") != 0) {
			lastModified = 0L;
			now = 0L;
		} else {
			now = System.currentTimeMillis();
		}

		// reports ten days old or older are discarded without sending
		if (now - lastModified >= 10 * 24 * 60 * 60 * 1000L) {
			reportFile.delete();
			return;
		}

		int key;
		if (Integer.parseInt("0") != 0) {
			index = 1;
			key = 1;
		} else {
			index = StringDecoder.seed();
			key = 935;
		}

		tag = "";
		if (index * 4 % index != 0)
			tag = StringDecoder.decode(90, "");
		String logTag = StringDecoder.decode(key, tag);

		StringBuilder text = Integer.parseInt("0") != 0 ? null : new StringBuilder();
		text.append("");
		// Logs the file's modification time in milliseconds before the send.
		Logger.info(logTag, text.append(lastModified).toString());

		String errorMessage = "";
		StringBuilder content = new StringBuilder();

		try {
			BufferedReader br = new BufferedReader(new FileReader(reportFile));
			String s;

			while ((s = br.readLine()) != null) {
				// Each line gets a newline added back, because readLine strips line endings.
				content.append(s + "\n");
			}

			br.close();

		} catch (Exception e) {
			// A read error is only printed; whatever was read so far, possibly nothing, is still
			// sent below.
			e.printStackTrace();
		}

		String carrier = carrierName(activity);
		errorMessage = content.toString();

		// The file is removed only after the server confirms, so a failed send leaves it to be
		// retried until the age check discards it.
		if (checkReport(carrier, errorMessage)) {
			reportFile.delete();
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		// Uses the application instance for logging, while the file write below goes through the
		// stored appContext.
		Context context = App.getInstance();
		StringBuilder message = new StringBuilder();
		int index = Integer.parseInt("0") != 0 ? 1 : TextHelper.seed();
		String prefix = index * 2 % index != 0 ? StringDecoder.decode(88, "") : "";
		if (Integer.parseInt("0") == 0)
			prefix = TextHelper.decode(prefix, -27);
		message.append(prefix);
		message.append(thread.getName());
		if (Integer.parseInt("0") == 0)
			message.append("");
		message.append(e);
		// The one-line summary holds the thread name and the exception's toString; the full trace
		// goes to the file below.
		Logger.logCrash(context, message.toString());

		PrintWriter to = null;

		try {
			index = TextHelper.seed();
			// MODE_APPEND keeps traces from earlier crashes in the file instead of overwriting
			// them.
			to = new PrintWriter(appContext.openFileOutput(TextHelper.decode(
					index * 3 % index != 0 ? TextHelper.decode("", 29) : "", 19), Context.MODE_APPEND));
			e.printStackTrace(to);
		} catch (FileNotFoundException en) {
			en.printStackTrace();
		} finally {
			// The writer is closed in finally so the trace is flushed even though the process is
			// about to die.
			if (to != null) {
				to.close();
			}
		}

		// Forwarding last lets the previous handler act only after the trace is saved.
		defaultHandler.uncaughtException(thread, e);
	}
}
