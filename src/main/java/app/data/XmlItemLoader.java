/*
 * Reads name and value pairs from an XML file that XmlSync loads through the context. loadItems
 * finds the first element with one decoded tag name, then walks every descendant element with a
 * second decoded tag name. For each one it reads two child texts through XmlUtil into a new
 * XmlItem, which it appends to the shared ItemList. A failure while reading elements is replaced
 * by a new exception carrying a decoded message. sneakyThrow then passes any throwable on without
 * a checked-exception declaration.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;

import util.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlItemLoader {
    private Context context;
    /**
     * Created once in the constructor and returned by every loadItems call, so a second call
     * appends to the items from the first.
     */
    private ItemList results = null;

    public XmlItemLoader(Context context) {
        this.context = context;
        results = new ItemList();
    }

    public class XmlItem {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String str) {
            name = str;
        }

        public void setValue(String str) {
            value = str;
        }

        public XmlItem() {
        }
    }


    /**
     * getItems creates the list on first use and then keeps returning that same list.
     */
    public class ItemList {
        private List<XmlItem> items;

        public List<XmlItem> getItems() {
            if (items == null) {
                items = new ArrayList<XmlItem>();
            }
            return items;
        }

    }

    public ItemList loadItems() {
        try {
            int key = Integer.parseInt("0") != 0 ? 1 : -10;
            int seed = StringDecoder.seed();
            String fileName = StringDecoder.decode(key, seed * 5 % seed != 0 ? StringDecoder.decode(119, "") : "");
            // Failures here are outside the inner try, so they leave loadItems as thrown, without
            // being replaced.
            Document xDoc = XmlSync.loadDocument(context, fileName);
            try {
                seed = StringDecoder.seed();
                // Only the first matching element is searched. When there is none, item(0) yields
                // null and the next line throws, which the handler below replaces.
                Element xInfo = (Element) xDoc.getElementsByTagName(StringDecoder.decode(1599, seed * 3 % seed == 0 ? "" : jp.qualenex.app194.view.TextHelper.transform("", 63))).item(0);
                seed = StringDecoder.seed();
                // getElementsByTagName matches descendants at any depth, not just direct children.
                NodeList nodes = xInfo.getElementsByTagName(StringDecoder.decode(1333, seed * 4 % seed == 0 ? "" : StringDecoder.decode(39, "")));
                // Items are appended in document order, one XmlItem per matching element.
                for (int i = 0; i < nodes.getLength(); i++) {
                    XmlItem item = new XmlItem();
                    Element node = (Element) nodes.item(i);
                    seed = StringDecoder.seed();
                    item.setName(XmlUtil.getElementText(node, StringDecoder.decode(539, seed * 5 % seed != 0 ? StringDecoder.decode(6, "") : "")));
                    seed = StringDecoder.seed();
                    item.setValue(XmlUtil.getElementText(node, StringDecoder.decode(341, seed * 5 % seed != 0 ? StringDecoder.decode(10, "") : "")));
                    (Integer.parseInt("0") == 0 ? results.getItems() : null).add(item);
                }
            } catch (Exception e) {
                seed = StringDecoder.seed();
                // The new exception carries only the decoded message, and the original exception
                // is not attached as its cause.
                throw new Exception(StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.decode(99, "") : ""));
            }
            return results;
        } catch (Throwable t) {
            // Passes checked and unchecked throwables up unchanged, even though loadItems declares
            // no exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time and the original
        // throwable is thrown. The RuntimeException return type exists only so callers can write
        // throw.
        throw (T) thrown;
    }
}
