/*
 * Reads grouped entries from one XML document and keeps the parsed lists in memory. There are two
 * fixed instances, from getInstance and getSecondaryInstance, and each keeps its own document and
 * caches. loadItems and loadEntries load the document on first use and reuse it after that. Each
 * one finds the element for the group tag and turns every matching descendant element into an
 * XmlItem or XmlEntry holding name, summary and link text. The list is cached under the tag, so a
 * later call with the same tag returns the same list object without parsing again.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import app.data.XmlSync;
import util.XmlUtil;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlDataCache {
    /**
     * Each instance keeps separate caches, so lists parsed through one are never seen through the
     * other.
     */
    private static final XmlDataCache prim = new XmlDataCache();
    private static final XmlDataCache secondary = new XmlDataCache();

    /**
     * Holds the lists from loadEntries keyed by group tag. The type is ArrayList<?>, so
     * loadEntries casts the value when it reads it.
     */
    private Hashtable<String, ArrayList<?>> entryCache = new Hashtable<String, ArrayList<?>>();
    private Hashtable<String, ArrayList<XmlItem>> itemCache = new Hashtable<String, ArrayList<XmlItem>>();

    /**
     * Set by whichever loader runs first on this instance and kept afterwards; both loaders read
     * from it.
     */
    private Document doc;

    /**
     * Private, so only the two static instances exist.
     */
    private XmlDataCache() {

    }

    public static XmlDataCache getInstance() {
        return prim;
    }

    public static XmlDataCache getSecondaryInstance() {
        return secondary;
    }

    /**
     * 特定の項目の構成を読み込む
     */
    public ArrayList<XmlItem> loadItems(Context context, String groupTag) {
        ArrayList<XmlItem> items = itemCache.get(groupTag);
        if (items == null) {
            items = new ArrayList<XmlItem>();

            if (doc == null) {
                int seed = StringDecoder.randomNumber();
                doc = XmlSync.loadDocument(context, StringDecoder.decode(4, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 32)));
            }

            Element selectorsElem = (Element) (Integer.parseInt("0") != 0 ? null : doc.getElementsByTagName(groupTag)).item(0);
            int tagSeed = StringDecoder.randomNumber();
            NodeList selectorNodes = selectorsElem.getElementsByTagName(
                StringDecoder.decode(186, tagSeed * 5 % tagSeed == 0 ? "" : StringDecoder.decode(122, "")));
            for (int i = 0; i < selectorNodes.getLength(); i++) {
                Element el = (Element) selectorNodes.item(i);
                XmlItem item = new XmlItem();
                int nameSeed = StringDecoder.randomNumber();
                item.setName(XmlUtil.getText(el, StringDecoder.decode(5, nameSeed * 3 % nameSeed == 0 ? "" : StringDecoder.decode(45, ""))));

                int groupSeed = StringDecoder.randomNumber();
                // Link text is read only for one particular group; items of any other group keep a
                // null link.
                if (groupTag.equals(StringDecoder.decode(48, groupSeed * 2 % groupSeed == 0 ? "" : StringDecoder.decode(62, "")))) {
                    int linkSeed = StringDecoder.randomNumber();
                    item.setLink(XmlUtil.getText(el, StringDecoder.decode(3, linkSeed * 5 % linkSeed == 0 ? "" : StringDecoder.decode(8, ""))));
                }

                int summarySeed = StringDecoder.randomNumber();
                item.setSummary(XmlUtil.getText(el, StringDecoder.decode(5, summarySeed * 2 % summarySeed == 0 ? "" : StringDecoder.decode(43, ""))));
                items.add(item);
            }

            // The list is stored only after the whole list is built, so a parse that throws leaves
            // nothing cached for the tag.
            itemCache.put(groupTag, items);
        }
        return items;
    }

    /**
     * 特定の項目の構成を読み込む
     */
    public ArrayList<XmlEntry> loadEntries(Context context, String groupTag) {
        ArrayList<XmlEntry> items = (ArrayList<XmlEntry>) entryCache.get(groupTag);
        if (items == null) {
            items = new ArrayList<XmlEntry>();

            if (doc == null) {
                int seed = TextHelper.randomNumber();
                doc = XmlSync.loadDocument(context, TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(52, ""), 3));
            }

            int groupSeed = TextHelper.randomNumber();
            Node groupsNode = doc.getElementsByTagName(TextHelper.transform(groupSeed * 2 % groupSeed == 0 ? "" : TextHelper.transform("", 29), 17)).item(0);
            Element itemElem = (Element) (Integer.parseInt("0") != 0 ? null : ((Element) groupsNode).getElementsByTagName(groupTag)).item(0);
            int tagSeed = TextHelper.randomNumber();
            NodeList entryNodes = itemElem.getElementsByTagName(
                    TextHelper.transform(tagSeed * 5 % tagSeed == 0 ? "" : StringDecoder.decode(67, ""), 4));
            for (int i = 0; i < entryNodes.getLength(); i++) {
                Element el = (Element) entryNodes.item(i);
                XmlEntry item = new XmlEntry();
                int nameSeed = TextHelper.randomNumber();
                item.setName(XmlUtil.getText(el,
                        TextHelper.transform(nameSeed * 2 % nameSeed == 0 ? "" : TextHelper.transform("", 48), 627)));

                String summary = null;
                if (TextUtils.isEmpty(null)) {
                    int summarySeed = TextHelper.randomNumber();
                    summary = XmlUtil.getText(el, TextHelper.transform(summarySeed * 3 % summarySeed == 0 ? "" : TextHelper.transform("", 114), 6));
                } else {
                    item.setFlagged(true);
                }
                item.setSummary(summary);
                int linkSeed = TextHelper.randomNumber();
                item.setLink(XmlUtil.getText(el, TextHelper.transform(linkSeed * 5 % linkSeed == 0 ? "" : StringDecoder.decode(30, ""), -71)));
                items.add(item);
            }

            // As in loadItems, the list is cached only after every entry has been parsed.
            entryCache.put(groupTag, items);
        }
        return items;
    }

    /**
     * Holds one entry's name, summary and link text, plus a flagged marker that starts false.
     */
    public static class XmlEntry {
        private String name;
        private String summary;
        private String link;
        private boolean flagged = false;

        public String getName() {
            return this.name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getSummary() {
            return this.summary;
        }

        public void setSummary(String value) {
            this.summary = value;
        }

        public String getLink() {
            return this.link;
        }

        public void setLink(String value) {
            this.link = value;
        }

        public void setFlagged(boolean value) {
            flagged = value;
        }
    }

    /**
     * Holds one item's text fields; link stays null unless loadItems reads it for the one group
     * where it applies.
     */
    public static class XmlItem {
        String name;
        String summary;
        String link;

        public String getName() {
            return this.name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getSummary() {
            return this.summary;
        }

        public void setSummary(String value) {
            this.summary = value;
        }

        public String getLink() {
            return this.link;
        }

        public void setLink(String value) {
            this.link = value;
        }
    }
}
