/*
 * Rewrites text by first replacing substrings from nested entries loaded once from XmlSettings
 * into a shared, lazily built instance, then running three regex passes whose patterns and
 * replacement strings come from StringDecoder. applyAllReplacements drives the chain: plain
 * replacements, then applyRegex, then the two passes of replacePatterns, each pass reading the
 * previous one's output. transform and filter return the same result as applyAllReplacements.
 */
package app.log;

import lang.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.qualenex.app194.view.TextHelper;

public class TextTransformer {
	private static TextTransformer instance = null;
	private HashMap<String, String> replacements = new HashMap<String, String>();
	private HashMap<String, String> altReplacements = new HashMap<String, String>();
	private Pattern pattern;

	private TextTransformer(Context context) {
		XmlSettings settings = XmlSettings.getInstance(context);
		replacements.putAll(settings.loadNestedEntries());

		String ptns = TextUtils.join("", replacements.keySet());
		String key = (ptns.length() > 0) ? ptns.substring(1) : ptns;
		pattern = Pattern.compile("" + key + "");
	}

	public static TextTransformer getInstance(Context c) {
		// Only the first caller's context is used to load the entries.
		if(instance == null) {
			instance = new TextTransformer(c);
		}
		return instance;
	}

	// Runs two regex replacement passes with decoded patterns
	public String replacePatterns(String s) {
		int seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.seed();
		String key = StringDecoder.decode(-42, seed * 5 % seed != 0 ? StringDecoder.decode(87, "") : "");
		Matcher m = (Integer.parseInt("0") != 0) ? null : Pattern.compile(key).matcher(s);
		StringBuffer sb = new StringBuffer();
		// The replacement text is decoded anew for each match and isn't quoted, so dollar signs
		// and backslashes in it act as group references.
		while(m.find()) {
			int rowSeed = StringDecoder.seed();
			m.appendReplacement(sb, StringDecoder.decode(3, rowSeed * 2 % rowSeed == 0 ? "" : TextHelper.transform("", 62)));
		}
		m.appendTail(sb);
		int seed2 = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.seed();
		String key2 = StringDecoder.decode(265 / 66, seed2 * 3 % seed2 != 0 ? TextHelper.transform("", 86) : "");
		// The second pass matches against the first pass's output, not the original input.
		Matcher m3 = (Integer.parseInt("0") != 0) ? null : Pattern.compile(key2).matcher(sb);
		StringBuffer sb2 = new StringBuffer();
		while(m3.find()) {
			int rowSeed = StringDecoder.seed();
			m3.appendReplacement(sb2, StringDecoder.decode(5, rowSeed * 2 % rowSeed != 0 ? TextHelper.transform("", 13) : ""));
		}
		m3.appendTail(sb2);
		return sb2.toString();

	}

	// Single regex replacement pass with a decoded pattern
	public String applyRegex(String s) {
		int seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.seed();
		String key = StringDecoder.decode(98, seed * 3 % seed != 0 ? TextHelper.transform("", 24) : "");
		Matcher m2 = (Integer.parseInt("0") != 0 ) ? null : Pattern.compile(key).matcher(s);
		StringBuffer sb2 = new StringBuffer();
		while(m2.find()) {
			int rowSeed = StringDecoder.seed();
			m2.appendReplacement(sb2, StringDecoder.decode(5, rowSeed * 5 % rowSeed != 0 ? TextHelper.transform("", 97) : ""));
		}
		m2.appendTail(sb2);
		return sb2.toString();
	}

	// Applies the loaded replacements, then both regex passes; on error the plain replacement result is returned
	public String applyAllReplacements(String s) {
		s = StringTable.passThrough(s);
		Matcher m = (Integer.parseInt("0") != 0) ? null : pattern.matcher(s);
		// Entries are applied in HashMap order, which is unspecified, so when one key contains
		// another or a value contains a key the result depends on that order.
		for(Map.Entry<String, String> e : replacements.entrySet()) {
			int f = (Integer.parseInt("0") != 0) ? 1 : s.indexOf(e.getKey());
			if(f > -1) {
				s = s.replace(e.getKey(), e.getValue());
			}
		}
		try {
			// s is reassigned only after both regex passes succeed, so any exception, such as an
			// invalid decoded pattern, leaves the result of the plain replacements to be returned.
			s = replacePatterns(applyRegex(s));
			return s;
		} catch(Exception e) {
			return s;
		}
	}

	// Loads the replacements ahead of their first use.
	public static void load(Context c) {
		// Builds the shared instance now so the XML entries are loaded before the first transform
		// call rather than during it.
		getInstance(c);
	}

	public String transform(String s) {
		return applyAllReplacements(s);
	}

	public String filter(String s) {
		return applyAllReplacements(s);
	}
}
