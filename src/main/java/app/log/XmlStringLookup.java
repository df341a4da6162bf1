/*
 * Builds a string for a resource name from a lazily loaded map of XML entries. The first lookup
 * fills the static cache through loadStrings, and the cache is never refreshed after that. Every
 * lookup then reads a code from XmlConfigReader and returns the concatenation of a decoded prefix,
 * that code, a decoded suffix and the cached value.
 */
package app.log;

import app.logging.Logger;

import lang.StringDecoder;

import app.data.XmlConfigReader;
import app.data.XmlSync;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import util.XmlUtil;

public final class XmlStringLookup {
    private static final String logTag ="";
    private static HashMap<String, String> cache = null;

    public static final String lookup(Context context, String resourceName) {
        // Null or empty names return null before the cache is loaded.
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        if (cache == null) {
            // load,init
            cache = loadStrings(context);
        }
        String blogCode = "";
        try {
            //get blogcode
            blogCode = XmlConfigReader.readFirstValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder builder = new StringBuilder();
        // parseInt("0") is zero, so prefixId is always -7.
        int prefixId = Integer.parseInt("0") != 0 ? 1 : -7;
        int prefixSeed = StringDecoder.seed();
        String prefix = StringDecoder.decode(prefixId, ((prefixSeed * 2) % prefixSeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 79)));
        // Both guarded blocks always run, because parseInt("0") is zero, so the builder order is
        // prefix, code, suffix, value.
        if (Integer.parseInt("0") == 0) {
            builder.append(prefix);
            builder.append(blogCode);
        }
        int suffixSeed = Integer.parseInt("0") != 0 ? 1 : StringDecoder.seed();
        String suffix = StringDecoder.decode(3, ((suffixSeed * 2) % suffixSeed == 0 ? "" : StringDecoder.decode(116, "")));
        String value = null;
        if (Integer.parseInt("0") == 0) {
            builder.append(suffix);
            // A name missing from the cache gives null, and StringBuilder.append(null) writes the
            // text "null" into the result instead of failing.
            value = cache.get(resourceName);
        }
        String key = builder.append(value).toString();
        return key;
    }


    private static final HashMap<String, String> loadStrings(Context context) {
        int logSeed = jp.qualenex.app194.view.TextHelper.randomNumber();
        String message = (logSeed * 4) % logSeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 112);
        // Logs under an empty tag, and the guard always picks the TextHelper-transformed message.
        Logger.log(logTag, Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(message, 38) : message);
        HashMap<String, String> resources = new HashMap<>();

        int documentSeed = jp.qualenex.app194.view.TextHelper.randomNumber();
        final Document document = XmlSync.loadDocument(context, jp.qualenex.app194.view.TextHelper.transform((documentSeed * 4) % documentSeed == 0 ? "" : StringDecoder.decode(2, ""), 12));
        int rootSeed = jp.qualenex.app194.view.TextHelper.randomNumber();
        // Only the first matching element is used, so a missing root makes the next call throw
        // NullPointerException.
        final Element root = (Element) document.getElementsByTagName(jp.qualenex.app194.view.TextHelper.transform((rootSeed * 3) % rootSeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 126), 6)).item(0);

        int entriesSeed = jp.qualenex.app194.view.TextHelper.randomNumber();
        // Called on an Element, getElementsByTagName searches all descendants, not just direct
        // children, so nested entries are collected too.
        final NodeList resourceEntries = root.getElementsByTagName(jp.qualenex.app194.view.TextHelper.transform((entriesSeed * 3) % entriesSeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 87), 567));
        for (int i = 0; i < resourceEntries.getLength(); i++) {

            Element resourceEntry = (Element) resourceEntries.item(i);
            int titleSeed = jp.qualenex.app194.view.TextHelper.randomNumber();
            String title = XmlUtil.readText(resourceEntry, jp.qualenex.app194.view.TextHelper.transform((titleSeed * 5) % titleSeed == 0 ? "" : StringDecoder.decode(3, ""), 119));
            // Entries whose title text is empty are skipped, and the title itself is never stored.
            if (title.length() > 0) {
                int keySeed = jp.qualenex.app194.view.TextHelper.randomNumber();
                String key = XmlUtil.readText(resourceEntry, jp.qualenex.app194.view.TextHelper.transform((keySeed * 5) % keySeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 17), 30));
                int valueSeed = jp.qualenex.app194.view.TextHelper.randomNumber();
                String value = XmlUtil.readText(resourceEntry, jp.qualenex.app194.view.TextHelper.transform((valueSeed * 4) % valueSeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 108), 4));
                // A repeated key replaces the earlier value, so the last matching entry wins.
                resources.put(key, value);
            }

        }
        return resources;
    }

}
