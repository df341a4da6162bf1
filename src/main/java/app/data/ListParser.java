/*
 * Builds a flat list of entries from an XML document loaded through XmlSync. It takes the first
 * element of a tag chosen by hasCategory and walks that element's entries in document order.
 * Entries with non-empty header text act as category markers rather than items. Each later item
 * copies the category, category name and name attribute from the most recent marker, then reads
 * its own summary, image URL, price and link. The parser is a singleton with no fields of its own,
 * so all parsing state lives in locals of one parseItems call.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;

import util.XmlUtil;
import jp.qualenex.app194.view.TextHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ListParser {
    /**
     * Created eagerly when the class loads; the private constructor makes getInstance the only way
     * to reach it.
     */
    private static final ListParser instance = new ListParser();
    private ListParser() {}
    public static ListParser getInstance() { return instance; }

    /**
     * One parsed entry. Every field stays null until set, and parseItems calls all seven setters
     * for each item it adds.
     */
    public static class Item {
        private String category;
        private String categoryName;
        private String name;
        private String price;
        private String summary;
        private String link;
        private String imageUrl;

        public String getCategory() { return category; }
        public String getCategoryName() { return categoryName; }
        public String getPrice() { return price; }
        public String getSummary() { return summary; }
        public String getLink() { return link; }
        public String getImageUrl() { return imageUrl; }

        public void setCategory(String category) { this.category = category; }
        public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
        public void setName(String name) { this.name = name; }
        public void setPrice(String price) { this.price = price; }
        public void setSummary(String summary) { this.summary = summary; }
        public void setLink(String link) { this.link = link; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        // the entry under the names the message list reads: its category is its id, the category's
        // name its title, its summary the message, its link the message's id, its name the topic,
        // its price the delete flag
        public String getId() { return category; }
        public void setId(String id) { this.category = id; }
        public String getTitle() { return categoryName; }
        public void setTitle(String title) { this.categoryName = title; }
        public String getMessage() { return summary; }
        public String getMessageId() { return link; }
        public String getTopicId() { return name; }
        public String getDeleteFlag() { return price; }
    }

    /**
     * Returns the items in document order, one per non-marker entry; a document with no entries,
     * or with only markers, gives an empty list. hasCategory picks which container tag is looked
     * up. The document must contain that tag, since otherwise root is null and the
     * getElementsByTagName call on it throws.
     */
    public ArrayList<Item> parseItems(Context context, boolean hasCategory) {
        ArrayList<Item> parsed = new ArrayList<>();
        int check = StringDecoder.randomNumber();
        Document d = XmlSync.loadDocument(context, StringDecoder.decode(129, check * 3 % check == 0 ? "" : TextHelper.transform("", 118)));

        String itemKey;
        int itemKeyShift;
        if (hasCategory) {
            check = StringDecoder.randomNumber();
            itemKey = check * 5 % check == 0 ? "" : TextHelper.transform("", 51);
            itemKeyShift = 297;
        } else {
            check = StringDecoder.randomNumber();
            itemKey = check * 3 % check == 0 ? "" : TextHelper.transform("", 84);
            itemKeyShift = 77;
        }
        Element root = (Element) d.getElementsByTagName(StringDecoder.decode(itemKeyShift, itemKey)).item(0);
        check = StringDecoder.randomNumber();
        NodeList categories = root.getElementsByTagName(StringDecoder.decode(116, check * 3 % check != 0 ? StringDecoder.decode(66, "") : ""));

        int step;
        String categoryName;
        if (Integer.parseInt("0") != 0) {
            step = 5;
            categories = null;
            categoryName = null;
        } else {
            categoryName = "";
            step = 9;
        }
        String category;
        if (step != 0) {
            category = categoryName;
            categoryName = "";
        } else {
            category = null;
        }
        // Before any marker is seen, category, categoryName and name are all "", so items that
        // precede the first marker carry empty strings in those three fields.
        String name = "";


        // Marker state carries across iterations. For example, a marker at index 0 followed by
        // items at 1 and 2 gives both items the marker's values, until the next marker replaces
        // them.
        for (int j = 0 ; j < categories.getLength() ; j++) {
            Element entry = (Element) categories.item(j);
            check = StringDecoder.randomNumber();
            String header = XmlUtil.getChildText(entry, StringDecoder.decode(1813, check * 2 % check == 0 ? "" : StringDecoder.decode(121, "")));

            // An entry with header text starts a new category for the entries after it
            if (header != null && !header.equals("")) {
                // A null header and an empty one both make the entry a plain item. The continue
                // keeps the marker itself out of the returned list.
                check = StringDecoder.randomNumber();
                category = XmlUtil.getChildText(entry, StringDecoder.decode(3355, check * 4 % check != 0 ? TextHelper.transform("", 113) : ""));
                check = StringDecoder.randomNumber();
                name = entry.getAttribute(StringDecoder.decode(-60, check * 2 % check == 0 ? "" : TextHelper.transform("", 116)));
                categoryName = header;
                continue;
            }

            // A fresh Item is made per entry, so items never share mutable state; only the marker
            // strings are shared by reference.
            Item targetAd = new Item();
            int itemStep;
            if (Integer.parseInt("0") != 0) {
                itemStep = 15;
                targetAd = null;
            } else {
                targetAd.setCategory(category);
                itemStep = 12;
            }
            if (itemStep != 0) {
                targetAd.setCategoryName(categoryName);
            }
            targetAd.setName(name);

            check = StringDecoder.randomNumber();
            // Summary, image URL and price come from child-element text through
            // XmlUtil.getChildText. The link, like the marker's name, comes from getAttribute,
            // which under the DOM contract returns "" rather than null when the attribute is
            // absent.
            String st=XmlUtil.getChildText(entry, StringDecoder.decode(-30, check * 4 % check == 0 ? "" : TextHelper.transform("", 50)));
            targetAd.setSummary(st);
            check = StringDecoder.randomNumber();
            targetAd.setImageUrl(XmlUtil.getChildText(entry, StringDecoder.decode(50, check * 3 % check == 0 ? "" : StringDecoder.decode(29, ""))));

            check = StringDecoder.randomNumber();
            targetAd.setPrice(XmlUtil.getChildText(entry, StringDecoder.decode(637, check * 4 % check != 0 ? TextHelper.transform("", 46) : "")));
            check = StringDecoder.randomNumber();
            targetAd.setLink(entry.getAttribute(StringDecoder.decode(3, check * 3 % check != 0 ? TextHelper.transform("", 71) : "")));

            parsed.add(targetAd);
        }

        return parsed;
    }
}
