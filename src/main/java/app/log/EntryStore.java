/*
 * Keeps records, each an array of strings whose first item is the purchase token, as one JSON
 * array of arrays under a single preferences key. saveEntry loads every row, drops those with the
 * same token, appends the new row unless removing, and writes the whole list back. Both methods
 * synchronize on the class.
 */
package app.log;

import android.content.Context;
import android.content.SharedPreferences;

import app.logging.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import prefs.PrefsProvider;

/**
 * ポイント購入の記録（購入トークン、商品ID、パッケージ名、…、ポイント数、ボーナス数、署名の
 * 11項目）を、サーバーへ渡し終えるまで端末のアプリ設定に取っておく保管庫です。
 * 記録を持つだけで、購入の確認はしません。
 * (Keeps the point-purchase records in the app's preferences until they are handed to the
 * server. A plain local store: it checks no purchase.)
 */
public class EntryStore {
	private static final String TAG = EntryStore.class.getSimpleName();
	private static final String KEY_ENTRIES = "purchase_entries";

	private EntryStore() {
	}

	/**
	 * 取っておいた記録を、保存した順に返します。ないときは空のリストです。
	 */
	public static synchronized ArrayList<String[]> loadEntries(Context context) {
		ArrayList<String[]> entries = new ArrayList<String[]>();
		String stored = PrefsProvider.getPreferences(context).getString(KEY_ENTRIES, "");
		if (stored == null || stored.length() == 0) {
			return entries;
		}
		try {
			JSONArray rows = new JSONArray(stored);
			for (int i = 0; i < rows.length(); i++) {
				JSONArray row = rows.getJSONArray(i);
				String[] entry = new String[row.length()];
				for (int j = 0; j < row.length(); j++) {
					// JSON nulls come back as empty strings.
					entry[j] = row.isNull(j) ? "" : row.getString(j);
				}
				entries.add(entry);
			}
		} catch (JSONException e) {
			Logger.error(TAG, e);
		}
		return entries;
	}

	/**
	 * 記録を保存します。同じ購入トークン（先頭の項目）の記録があれば置き換えます。
	 *
	 * @param entry  記録
	 * @param remove true のときは、その購入トークンの記録を消します（渡し終えた記録）
	 */
	public static synchronized void saveEntry(Context context, String[] entry, boolean remove) {
		ArrayList<String[]> entries = loadEntries(context);
		// A missing or null token counts as empty and then matches stored rows whose first item is
		// empty.
		String token = entry.length > 0 && entry[0] != null ? entry[0] : "";
		// Walking backward lets remove(i) delete every match without skipping a row; a replaced
		// record moves to the end.
		for (int i = entries.size() - 1; i >= 0; i--) {
			String[] stored = entries.get(i);
			if (stored.length > 0 && token.equals(stored[0])) {
				entries.remove(i);
			}
		}
		if (!remove) {
			entries.add(entry);
		}
		JSONArray rows = new JSONArray();
		for (String[] stored : entries) {
			JSONArray row = new JSONArray();
			for (String value : stored) {
				row.put(value == null ? "" : value);
			}
			rows.put(row);
		}
		SharedPreferences.Editor editor = PrefsProvider.getPreferences(context).edit();
		editor.putString(KEY_ENTRIES, rows.toString());
		// commit writes synchronously before returning.
		editor.commit();
	}
}
