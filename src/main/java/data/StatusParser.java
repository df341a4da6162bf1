package data;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import util.XmlUtil;

/**
 * Reads the start-up status that the server sends with the launcher's check: a list of items, each
 * with its code, name and the key/value entries below it.
 */
public class StatusParser {

    /** Every element named itemTag in the document, as an Item with its child elements as entries. */
    public static List<Item> parse(Document document, String itemTag, String codeTag, String nameTag) {
        List<Item> items = new ArrayList<Item>();
        // A null document gives an empty list, never null.
        if (document == null) {
            return items;
        }
        // Matches at any depth in document order, so item tags nested inside other items are read
        // as items too.
        NodeList nodes = document.getElementsByTagName(itemTag);
        for (int i = 0; i < nodes.getLength(); i++) {
            // The cast holds because a tag-name search only returns elements.
            Element element = (Element) nodes.item(i);
            Item item = new Item();
            item.setCode(XmlUtil.getChildText(element, codeTag));
            item.setName(XmlUtil.getChildText(element, nameTag));
            // Direct children only; the code and name elements are among them, so they also appear
            // as entries.
            NodeList children = element.getChildNodes();
            for (int j = 0; j < children.getLength(); j++) {
                Node child = children.item(j);
                // Text, comments and whitespace between elements are skipped.
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    // Duplicate keys are all kept in order; getValue returns the first of them.
                    item.getEntries().add(new Entry(child.getNodeName(), child.getTextContent()));
                }
            }
            items.add(item);
        }
        return items;
    }

    /** One status item. */
    public static class Item {
        private String code = "";
        private String name = "";
        private final List<Entry> entries = new ArrayList<Entry>();

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<Entry> getEntries() { return entries; }

        /** The value of the entry with this key, or "" when the item has none. */
        public String getValue(String key) {
            for (Entry entry : entries) {
                if (entry.getKey().equals(key)) {
                    return entry.getValue();
                }
            }
            return "";
        }
    }

    /** A key and its value below an item. */
    public static class Entry {
        private final String key;
        private final String value;

        public Entry(String key, String value) {
            // Null becomes "", so getKey and getValue never return null.
            this.key = key == null ? "" : key;
            this.value = value == null ? "" : value;
        }

        public String getKey() { return key; }
        public String getValue() { return value; }
    }
}
