/*
 * Compares a number read from an XmlEntryCache entry with the session signature, reporting whether
 * the entry's number does not exceed it. The entry is chosen by group and by whether the stored
 * push id equals "1".
 */
package app.data;

import android.content.Context;

import app.logging.Logger;

public final class VersionChecker {
	private static final String logTag = "";

	public static final boolean isNotNewer(Context ctx, String group, String name) {
		XmlEntryCache.CacheEntry result = fetchInfoDefault(ctx, group, name);
		// A failed parse, or a null entry, is logged and leaves 0; for example, a label of "5"
		// with an unparsable signature gives 5 <= 0, which is false.
		int version = 0;
		try {
			version = Integer.parseInt(result.getLabel());
		} catch (Exception e) {
			Logger.i(logTag, e);
		}
		int sig = 0;
		try {
			sig = Integer.parseInt(SessionStore.getInstance().getSignature());
		} catch (Exception e) {
			Logger.i(logTag, e);
		}
		return version <= sig;
	}
	public static final XmlEntryCache.CacheEntry fetchInfo(Context ctx, String group, String name) {
		return XmlEntryCache.getInstance().getEntry(ctx, group, "1".equals(name) ? 1: 0);
	}
	public static final XmlEntryCache.CacheEntry fetchInfoDefault(Context ctx, String group, String name) {
		return XmlEntryCache.getInstance().getEntry(ctx, group,
			"1".equals(SessionStore.getInstance().loadPushId()) ? 1: 0);
	}
}
