/*
 * Reads a feed XML document into a list of FeedItem objects held by the parser. parseFeed loads
 * the document through XmlSync with the stored context and takes the first element with a decoded
 * tag name as the root. Each root child whose name matches a second decoded name becomes one
 * FeedItem, filled with a title, a link and a tag list from that child's own children. Results go
 * into the items field created by the constructor, which is never cleared, so each call appends to
 * what earlier calls returned. Entry is the read-only view that FeedItem implements.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FeedParser {
    /**
     * Created once in the constructor and returned by parseFeed, so repeated calls append to the
     * same list and callers holding it see later additions.
     */
    private List<FeedItem> items = null;
    private Context context = null;

    public FeedParser(Context context) {
        this.context = context;
        this.items = new ArrayList<FeedItem>();
    }

    /**
     * SneakyThrows lets the checked Exception built in the catch block leave this method without a
     * throws clause, so callers get it without being forced to catch it.
     */
    @SneakyThrows
    public List<FeedItem> parseFeed() {
        int documentSeed = StringDecoder.seed();

        Document document =
                XmlSync.loadDocument(context,
                        StringDecoder.decode(
                                Integer.parseInt("0") != 0 ? 1 : 69,
                                documentSeed * 4 % documentSeed == 0 ? ""
                                        : jp.qualenex.app194.view.TextHelper.transform("", 117)));

        // A null document skips all parsing, and items is returned as it stands, which is empty on
        // a first call.
        if (document != null) {
            try {
                int seed = StringDecoder.seed();

                NodeList matchingNodes = document.getElementsByTagName(
                        StringDecoder.decode(
                                357,
                                seed * 2 % seed == 0 ? ""
                                        : jp.qualenex.app194.view.TextHelper.transform("", 67)));

                // Integer.parseInt("0") is 0, so the first matching element is taken; with no
                // match, item(0) is null and getChildNodes below throws, which ends in the catch
                // block.
                Node rootNode = Integer.parseInt("0") != 0 ? null : matchingNodes.item(0);

                NodeList childNodes = rootNode.getChildNodes();

                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node child = childNodes.item(i);
                    String childName = child.getNodeName();

                    if (childName == null) {
                        continue;
                    }

                    int seed2 = StringDecoder.seed();

                    if (childName.equals(
                            StringDecoder.decode(
                                    2867,
                                    seed2 * 3 % seed2 != 0
                                            ? jp.qualenex.app194.view.TextHelper.transform("", 70)
                                            : ""))) {
                        NodeList parts = child.getChildNodes();

                        // The same test picks the constructor, giving one new FeedItem per
                        // matching child; as an inner class it is bound to this parser.
                        FeedItem feedItem = Integer.parseInt("0") != 0 ? null : new FeedItem();

                        ArrayList<String> tags = new ArrayList<String>();

                        for (int j = 0; j < parts.getLength(); j++) {
                            Node part = parts.item(j);
                            String partName = part.getNodeName();

                            if (partName == null) {
                                continue;
                            }

                            // each comparison takes a fresh seed
                            int seed3 = StringDecoder.seed();

                            // A part matches at most one branch because every match ends with
                            // continue, and a repeated part overwrites the earlier value, so the
                            // last title or link in the child wins.
                            if (partName.equals(
                                    StringDecoder.decode(
                                            15,
                                            seed3 * 2 % seed3 == 0 ? ""
                                                    : StringDecoder.decode(41, "")))) {
                                // Takes the part's first child node: an empty part makes item(0)
                                // null and throws, while a first child that is an element has a
                                // null node value and leaves the title null.
                                String title =
                                        part.getChildNodes()
                                                .item(0).getNodeValue();
                                feedItem.setTitle(title);
                                continue;
                            }

                            seed3 = StringDecoder.seed();

                            if (partName.equals(
                                    StringDecoder.decode(
                                            6,
                                            seed3 * 2 % seed3 != 0
                                                    ? StringDecoder.decode(115, "") : ""))) {
                                String link =
                                        part.getChildNodes().item(0).getNodeValue();
                                feedItem.setLink(link);
                                continue;
                            }

                            seed3 = StringDecoder.seed();

                            if (partName.equals(
                                    StringDecoder.decode(
                                            53,
                                            seed3 * 4 % seed3 != 0
                                                    ? jp.qualenex.app194.view.TextHelper.transform("", 30)
                                                    : ""))) {
                                // Each matching child of the tag container adds its first child's
                                // value in document order; duplicates stay, and a null value is
                                // added as null.
                                NodeList tagNodes = part.getChildNodes();
                                for (int k = 0; k < tagNodes.getLength(); k++) {
                                    Node tagNode = tagNodes.item(k);
                                    String tagName = tagNode.getNodeName();

                                    if (tagName == null) {
                                        continue;
                                    }

                                    int seed4 = StringDecoder.seed();
                                    if (tagName.equals(
                                            StringDecoder.decode(
                                                    3,
                                                    seed4 * 3 % seed4 == 0 ? ""
                                                            : jp.qualenex.app194.view.TextHelper.transform("", 78)))) {
                                        String tagValue =
                                                Integer.parseInt("0") != 0 ? null
                                                        : tagNode.getChildNodes().item(0)
                                                        .getNodeValue();
                                        tags.add(tagValue);
                                    }
                                }
                            }
                        }

                        feedItem.setTags(tags);

                        // An item with a null title is dropped, for example when the title part is
                        // missing or starts with an element; a missing link is kept as null.
                        if (feedItem.getTitle() != null) {
                            items.add(feedItem);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure inside the parse, including the null cases above, is replaced by a
                // new Exception with a decoded message and no cause; items added before the
                // failure stay in the list for the next call.
                int seed = StringDecoder.seed();

                throw new Exception(
                        StringDecoder.decode(
                                4,
                                seed * 5 % seed == 0 ? ""
                                        : jp.qualenex.app194.view.TextHelper.transform("", 113)));
            }
        }

        return items;
    }

    /**
     * An entry of the feed: its title and link.
     */
    public interface Entry {
        String getTitle();

        String getLink();
    }

    /**
     * Non-static inner class, so outside FeedParser an instance needs an enclosing parser; its
     * public fields can also be set directly, bypassing setTags.
     */
    public class FeedItem implements Entry {
        public String title = null;
        public String link = null;
        public List<String> tags = null;

        public String getTitle() {
            return title;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getLink() {
            return link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTags(List<String> tags) {
            // A null list becomes an empty one, so getTags returns non-null after this runs unless
            // the field is set directly.
            this.tags = (tags == null ? new ArrayList<String>() : tags);
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
