/*
 * A process-wide singleton that loads one XML document through XmlSync on first construction and
 * reads key/value pairs from it into HashMaps. Tag names are produced at runtime through
 * StringDecoder and TextHelper rather than written literally. loadEntries collects matching
 * element children directly under a section element, while loadNestedEntries descends one extra
 * level and collects matching grandchildren. Both read the static document, so getInstance must be
 * called first, and each call re-reads the document into a new map.
 */
package app.log;

import lang.StringDecoder;

import app.data.XmlSync;

import android.content.Context;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import util.XmlUtil;

public class XmlSettings {
    /**
     * Once an instance exists, getInstance ignores any later Context argument.
     */
    private static XmlSettings   instance = null;
    private static Document document = null;

    private XmlSettings(Context context) {
        // The static check keeps the document at one load per process even if the constructor runs
        // again.
        if (document == null) {
            int seed = jp.qualenex.app194.view.TextHelper.randomNumber();
            document = XmlSync.loadDocument(context, jp.qualenex.app194.view.TextHelper.transform((seed * 2) % seed == 0 ? "" : StringDecoder.decode(72, ""), 805));
        }
    }

    public static XmlSettings getInstance(Context context) {
        if (instance == null) {
            instance = new XmlSettings(context);
        }
        return instance;
    }


    public HashMap<String, String> loadEntries() {
        HashMap<String, String> resources = new HashMap<>();

        // Integer.parseInt("0") is zero, so rootTag is always 17 * 7 = 119.
        int rootTag = Integer.parseInt("0") != 0 ? 0 : 17 * 7;
        int rootSeed = StringDecoder.seed();
        // Only the first element with this tag is used. If there is none, item(0) gives null and
        // the next lookup on root throws NullPointerException.
        final Element root = (Element) document.getElementsByTagName(StringDecoder.decode(rootTag, ((rootSeed * 5) % rootSeed == 0 ? "" : StringDecoder.decode(63, "")))).item(0);

        // Entries
        int entriesSeed = StringDecoder.seed();
        // getChildNodes also returns text and comment nodes, which is why each child's name is
        // checked before the cast below.
        final NodeList resourceEntries = root.getElementsByTagName(StringDecoder.decode(34,((entriesSeed * 5) % entriesSeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 86)))).item(0).getChildNodes();
        for (int i = 0; i < resourceEntries.getLength(); i++) {
            String currentNodeName = Integer.parseInt("0") != 0 ? null : resourceEntries.item(i).getNodeName();
            int nameSeed = StringDecoder.seed();
            // 57 - -17 evaluates to 74, and the parseInt branch never leaves currentNodeName null.
            if (currentNodeName.equals((StringDecoder.decode(57 - -17, (nameSeed * 3) % nameSeed == 0 ? "" : StringDecoder.decode(109, ""))))) {
                Element resourceEntry = (Element) resourceEntries.item(i);
                int keySeed = StringDecoder.seed();
                String key = XmlUtil.readText(resourceEntry, StringDecoder.decode(6, ((keySeed * 4) % keySeed == 0 ? "" : StringDecoder.decode(123, ""))));
                int valueSeed = StringDecoder.seed();
                String value = XmlUtil.readText(resourceEntry, StringDecoder.decode(4, ((valueSeed * 3) % valueSeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 96))));
                // When a key appears in more than one entry, HashMap.put keeps the value from the
                // last one.
                resources.put(key, value);
            }
        }
        return resources;
    }


    public HashMap<String, String> loadNestedEntries() {
        final HashMap<String, String> resources = new HashMap<>();

        // By integer division 503 / 97 is 5, so rootTag is 5.
        int rootTag = Integer.parseInt("0") != 0 ? 256 / 97 : 503 / 97;
        int rootSeed = StringDecoder.seed();
        final Element root = (Element) document.getElementsByTagName(StringDecoder.decode(rootTag, ((rootSeed * 4) % rootSeed == 0 ? "" : StringDecoder.decode(93, "")))).item(0);

        // Entries
        int entriesSeed = StringDecoder.seed();
        final NodeList resourceEntries = root.getElementsByTagName(StringDecoder.decode(1705,((entriesSeed * 2) % entriesSeed == 0 ? "" : StringDecoder.decode(87, "")))).item(0).getChildNodes();
        for (int i = 0; i < resourceEntries.getLength(); i++) {
            String currentNodeName = Integer.parseInt("0") != 0 ? null : resourceEntries.item(i).getNodeName();
            int nameSeed = StringDecoder.seed();
            // 1454 / 247 is 5 by integer division, and only children whose name matches are
            // descended into.
            if (currentNodeName.equals(StringDecoder.decode(1454 / 247, ((nameSeed * 4) % nameSeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 101))))) {
                final NodeList childEntries = resourceEntries.item(i).getChildNodes();
                for (int j = 0; j < childEntries.getLength(); j++) {
                    String childNodeName = Integer.parseInt("0") != 0 ? null : childEntries.item(j).getNodeName();
                    int childSeed = StringDecoder.seed();
                    // 397 / 99 is 4, which selects the grandchild element name.
                    if (childNodeName.equals(StringDecoder.decode(397 / 99, ((childSeed * 2) % childSeed == 0 ? "" : StringDecoder.decode(19, ""))))) {
                        Element resourceEntry = (Element) childEntries.item(j);
                        int keySeed = StringDecoder.seed();
                        String key = XmlUtil.readText(resourceEntry, StringDecoder.decode(3, ((keySeed * 5) % keySeed == 0 ? "" : StringDecoder.decode(107, ""))));
                        int valueSeed = StringDecoder.seed();
                        String value = XmlUtil.readText(resourceEntry, StringDecoder.decode(3, ((valueSeed * 5) % valueSeed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 86))));
                        // Keys repeated across different parent sections collapse into one map
                        // entry, and the last one read wins.
                        resources.put(key, value);
                    }
                }
            }
        }
        return resources;
    }

}
