/*
 * Reads and writes a string value in private SharedPreferences through a process-wide singleton.
 * getInstance builds the store on its first call and keeps that first Context. loadValue and
 * saveValue each derive the preferences file name and the key with TextHelper.transform on every
 * call. loadValue returns the empty string when nothing is stored under its key.
 */
package app.prefs;

import lang.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

import jp.qualenex.app194.view.TextHelper;

public class PrefsStore {
    private static PrefsStore instance;

    private Context context;

    private final String key;
    private final String prefix;

    private PrefsStore(final Context context) {
        final int keySeed = TextHelper.randomNumber();
        // key and prefix are derived once here through TextHelper.transform and kept for as long
        // as the instance lives.
        this.key =
                TextHelper.transform(new StringBuilder()
                        .append("")
                        .append(keySeed * 2 % keySeed == 0 ? ""
                                : TextHelper.transform("", 120))
                        .toString(), 3);
        final int prefixSeed = TextHelper.randomNumber();
        this.prefix =
                TextHelper.transform(new StringBuilder()
                        .append("")
                        .append(prefixSeed * 3 % prefixSeed == 0 ? ""
                                : StringDecoder.decode(56, "")).toString(), 5);
        this.context = context;
    }

    public static PrefsStore getInstance(final Context context) {
        // Later calls return the first instance and ignore their context argument, so the Context
        // passed first is used for all preference access.
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public String loadValue() {
        final int nameSeed = TextHelper.randomNumber();
        final SharedPreferences preferences = this.context
                .getSharedPreferences(
                        TextHelper.transform(new StringBuilder()
                                .append("")
                                .append(new StringBuilder()
                                        .append("")
                                        .append(nameSeed * 3 % nameSeed == 0 ? ""
                                                : StringDecoder.decode(122, ""))
                                        .toString()).toString(), 2419), Context.MODE_PRIVATE);
        final int keySeed = TextHelper.randomNumber();
        // A missing key yields the default "", so a stored empty string and an absent value read
        // the same.
        return preferences
                .getString(
                        TextHelper.transform(new StringBuilder()
                                .append("")
                                .append(keySeed * 2 % keySeed == 0 ? ""
                                        : TextHelper.transform("", 9)).toString(), 6), "");
    }

    public void saveValue(final String value) {
        final int nameSeed = TextHelper.randomNumber();
        final SharedPreferences.Editor editor = this.context
                .getSharedPreferences(
                        TextHelper.transform(new StringBuilder()
                                .append("")
                                .append(nameSeed * 4 % nameSeed == 0 ? ""
                                        : StringDecoder.decode(124, "")).toString(), 1947),
                        Context.MODE_PRIVATE).edit();
        final int keySeed = TextHelper.randomNumber();
        editor.putString(TextHelper.transform(new StringBuilder()
                .append("")
                .append(keySeed * 3 % keySeed == 0 ? ""
                        : TextHelper.transform("", 61)).toString(), 58), value);
        // commit writes to storage synchronously before it returns, unlike apply, and its success
        // flag is not checked here.
        editor.commit();
    }
}
