/*
 * Builds android.os.WorkSource objects through public WorkSource members looked up once by
 * reflection in the static block and kept in static fields. addUidWithName adds a uid to a
 * WorkSource, using a reflected (int, String) method when one was found and otherwise a reflected
 * int-only method. createForPackage resolves a package name to its application uid through
 * PackageHelper and wraps that uid in a new WorkSource. hasPackagePermission asks PackageHelper
 * whether the caller's own package holds one permission.
 */
package app.util;

import lang.StringDecoder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

import java.lang.reflect.Method;

import app.pkginfo.PackageHelper;
import app.pkginfo.PackageHelperProvider;
import jp.qualenex.app194.view.TextHelper;

public class WorkSourceUtil {
	
	/**
	 * Uid of the running process, read once at class load; the methods below each declare their
	 * own uid parameter or local, which shadows this field.
	 */
	private static final int uid = android.os.Process.myUid();
	
	/**
	 * Each field is assigned exactly once in the static block and is null when its lookup threw or
	 * its version check did not pass, so callers must null-check before invoking.
	 */
	@SuppressWarnings("unused")
    private static final Method getMethod, sizeMethod, sizeNoArgMethod, addMethod, addWithNameMethod, getNameMethod, workChainMethod, clearMethod;
	
	// WorkSource members are looked up by reflection; each stays null when it cannot be found.
	static {
		// Locals collect the lookup results because a static final field cannot be assigned inside
		// a try that may fail partway; each field is copied from its local only after its try
		// finishes.
		Method getM = null, sizeM = null, sizeNoArgM = null, addM = null, addWithNameM = null, getNameM = null, workChainM = null, clearM = null;
		
		try {
			Class<?>[] params = { int.class };
			int n = TextHelper.randomNumber();
			getM = WorkSource.class.getMethod(TextHelper.transform(n * 4 % n == 0 ? "" : TextHelper.transform("", 123), -12), params);
		} catch (Exception ex) {
		}
		getMethod = getM;
		
		try {
			int n = TextHelper.randomNumber();
			sizeM = WorkSource.class.getMethod(TextHelper.transform(n * 3 % n == 0 ? "" : TextHelper.transform("", 38), 44));
		} catch (Exception ex) {
		}
		sizeMethod = sizeM;
		
		// This lookup and the later gated ones run only when the VersionCheck test passes;
		// failures here are logged as warnings rather than silently ignored.
		if (VersionCheck.isLatestPlatform()) {
			try {
				int n = TextHelper.randomNumber();
				sizeNoArgM = WorkSource.class.getMethod(TextHelper.transform(n * 5 % n != 0 ? TextHelper.transform("", 114) : "", 3477));
			} catch (Exception ex) {
				int n = TextHelper.randomNumber();
				String tag = TextHelper.transform(n * 4 % n != 0 ? StringDecoder.decode(52, "") : "", 2695);
				int m = TextHelper.randomNumber();
				Log.w(tag, TextHelper.transform(m * 2 % m == 0 ? "" : StringDecoder.decode(70, ""), 137), ex);
			}
		}
		sizeNoArgMethod = sizeNoArgM;
		
		try {
			Class<?>[] params = { int.class };
			int n = TextHelper.randomNumber();
			addM = WorkSource.class.getMethod(TextHelper.transform(n * 2 % n == 0 ? "" : StringDecoder.decode(86, ""), 3), params);
		} catch (Exception ex) {
		}
		addMethod = addM;
		
		if (VersionCheck.isNewerPlatform()) {
			try {
				Class<?>[] params = { int.class, String.class };
				int n = TextHelper.randomNumber();
				addWithNameM = WorkSource.class.getMethod(TextHelper.transform(n * 2 % n == 0 ? "" : TextHelper.transform("", 114), 693), params);
			} catch (Exception ex) {
			}
		}
		addWithNameMethod = addWithNameM;

		if (VersionCheck.isNewerPlatform()) {
			try {
				Class<?>[] params = { int.class };
				int n = TextHelper.randomNumber();
				getNameM = WorkSource.class.getMethod(TextHelper.transform(n * 3 % n != 0 ? StringDecoder.decode(74, "") : "", 117), params);
			} catch (Exception ex) {	
			}
		}
		getNameMethod = getNameM;

		if (VersionCheck.isLatestPlatform()) {
			try {
				int n = TextHelper.randomNumber();
				// Loads a second class by name and then looks up an (int, String) method on it, so
				// the stored Method is not invoked on WorkSource itself.
				Class<?> c1 = Class.forName(TextHelper.transform(n * 4 % n != 0 ? StringDecoder.decode(83, "") : "", 5));
				Class<?>[] params = { int.class, String.class };
				int m = TextHelper.randomNumber();
				workChainM = c1.getMethod(TextHelper.transform(m * 4 % m != 0 ? StringDecoder.decode(19, "") : "", 3), params);
			} catch (Exception ex) {
				int n = TextHelper.randomNumber();
				String tag = TextHelper.transform(n * 4 % n != 0 ? StringDecoder.decode(58, "") : "", 83);
				int m = TextHelper.randomNumber();
				Log.w(tag, TextHelper.transform(m * 3 % m == 0 ? "" : StringDecoder.decode(44, ""), 5), ex);
			}
		}
		workChainMethod = workChainM;

		if (VersionCheck.isLatestPlatform()) {
			try {
				int n = TextHelper.randomNumber();
				clearM = WorkSource.class.getMethod(TextHelper.transform(n * 3 % n == 0 ? "" : StringDecoder.decode(46, ""), 297));
				// Marked accessible right after lookup; if setAccessible throws, the catch leaves
				// clearM holding the Method that was already found.
				clearM.setAccessible(true);
			} catch (Exception ex) {
			}
		}
		clearMethod = clearM;
	}
	
	/**
	 * Prefers the two-argument method so the name is recorded with the uid; it falls back to the
	 * int-only method, and leaves ws unchanged when neither was found. Any reflection failure is
	 * logged with Log.wtf and swallowed, so the caller gets no signal that nothing was added.
	 */
	public static void addUidWithName(final WorkSource ws, final int uid, final String name) {
		if (addWithNameMethod != null) {
			try {
				Object[] args = null;
				// Integer.parseInt("0") is 0, so this branch always runs and args is always a
				// two-element array.
				if (Integer.parseInt("0") == 0) {
					args = new Object[2];
					args[0] = uid;
				}
				// A null name is passed on as an empty string.
				args[1] = name == null ? "" : name;
				addWithNameMethod.invoke(ws, args);
			} catch (Exception ex) {
				int n = TextHelper.randomNumber();
				String tag = n * 3 % n == 0 ? "" : StringDecoder.decode(75, "");
				if (Integer.parseInt("0") == 0) {
					tag = TextHelper.transform(tag, 11);
				}
				int m = TextHelper.randomNumber();
				String message = m * 2 % m != 0 ? TextHelper.transform("", 81) : "";
				Log.wtf(tag, Integer.parseInt("0") == 0 ? TextHelper.transform(message, 50) : message, ex);
			}
		} else if (addMethod != null) {
			try {
				Object[] args = null;
				if (Integer.parseInt("0") == 0) {
					args = new Object[] { uid };
				}
				addMethod.invoke(ws, args);
			} catch (Exception ex) {
				int n = TextHelper.randomNumber();
				String tag = n * 2 % n != 0 ? StringDecoder.decode(92, "") : "";
				if (Integer.parseInt("0") == 0) {
					tag = TextHelper.transform(tag, 30);
				}
				int m = TextHelper.randomNumber();
				String message = m * 4 % m != 0 ? TextHelper.transform("", 77) : "";
				Log.wtf(tag, Integer.parseInt("0") == 0 ? TextHelper.transform(message, -16) : message, ex);
			}
		}
	}
	
	/**
	 * Returns null when the context, its PackageManager or the package name is null, when the
	 * package is not found, or when the helper returns no ApplicationInfo; otherwise the new
	 * WorkSource holds the package's uid.
	 */
	public static WorkSource createForPackage(final Context context, final String packageName) {
		if (context == null || context.getPackageManager() == null || packageName == null) {
			return null;
		}
		
		final ApplicationInfo appInfo;
		
		try {
			appInfo = PackageHelperProvider.getHelper(context).getApplicationInfo2(packageName, 0);
		} catch (final PackageManager.NameNotFoundException ex) {
			int n = TextHelper.randomNumber();
			String tag = n * 4 % n != 0 ? StringDecoder.decode(10, "") : "";
			if (Integer.parseInt("0") == 0) {
				tag = TextHelper.transform(tag, 6);
			}
			int m = TextHelper.randomNumber();
			String message = m * 2 % m != 0 ? TextHelper.transform("", 17) : "";
			if (Integer.parseInt("0") == 0) {
				message = TextHelper.transform(message, 32);
			}
			Log.e(tag, message.concat(packageName));
			return null;
		}
		
		if (appInfo == null) {
			int n = TextHelper.randomNumber();
			String tag = n * 5 % n != 0 ? TextHelper.transform("", 5) : "";
			if (Integer.parseInt("0") == 0) {
				tag = TextHelper.transform(tag, 1);
			}
			int m = TextHelper.randomNumber();
			String message = m * 3 % m != 0 ? StringDecoder.decode(30, "") : "";
			Log.e(tag, (Integer.parseInt("0") == 0 ? TextHelper.transform(message, -79) : message).concat(packageName));
			return null;
		}
		
		final int uid = appInfo.uid;
		final WorkSource ws = new WorkSource();
		
		// Whether the uid actually lands in ws depends on which reflected add method was found; if
		// neither was, an empty WorkSource is returned.
		WorkSourceUtil.addUidWithName(ws, uid, packageName);
		
		return ws;
	}
	
	/**
	 * Returns false when there is no context or PackageManager; otherwise it returns true only if
	 * the helper reports PERMISSION_GRANTED for this app's own package.
	 */
	public static boolean hasPackagePermission(final Context context) {
		if (context == null) {
			return false;
		} else if (context.getPackageManager() == null) {
			return false;
		}
		
		final PackageHelper helper = PackageHelperProvider.getHelper(context);
		
		// parseInt("0") is 0, so the key is always 60.
		final int key = Integer.parseInt("0") != 0 ? 1 : 60;
		final int n = StringDecoder.randomNumber();
		final int check = helper.checkPermission2(StringDecoder.decode(key, n * 3 % n != 0 ? TextHelper.transform("", 15) : ""), context.getPackageName());
		
		return (check == PackageManager.PERMISSION_GRANTED);
	}
}
