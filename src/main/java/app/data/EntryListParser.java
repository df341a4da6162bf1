/*
 * Reads an XML document loaded through XmlSync into a list of Item records, keeping only elements
 * whose kind value is empty, and returns them in reverse document order. The element and field tag
 * names come from TextHelper.decode. The list belongs to the parser instance, and parseItems is
 * what fills it.
 */
package app.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import lombok.SneakyThrows;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EntryListParser {
    private Context context;
    /**
     * Created once in the constructor and never cleared, so a second parseItems call appends to
     * the earlier results, and the reverse then flips the whole combined list; a fresh parser is
     * needed for each independent parse.
     */
    private List<Item> items = null;

    public EntryListParser(Context context) {
        this.context = context;
        items = new ArrayList<Item>();
    }

    @SneakyThrows
    public List<Item> parseItems() {
        Document doc = XmlSync.loadDocument(context, TextHelper.decode("", -48));
        NodeList itemNodes = null;
        try {
            // If the root tag is absent, item(0) returns null and the next line throws
            // NullPointerException; that, like any other failure in the loop, is caught and
            // replaced by a new Exception carrying a decoded message.
            Element rootElement = (Element) doc.getElementsByTagName(TextHelper.decode("", 297)).item(0);
            itemNodes = rootElement.getElementsByTagName(TextHelper.decode("", 87));
            Element itemElement;
            for (int i = 0; i < itemNodes.getLength(); i++) {
                Item item = new Item();
                itemElement = (Element) itemNodes.item(i);
                item.setDate(util.XmlUtil.getValue((Element) itemElement, TextHelper.decode("", 1357)));
                item.setTitle(util.XmlUtil.getValue((Element) itemElement, TextHelper.decode("", 6)));
                item.setLocation(util.XmlUtil.getValue((Element) itemElement, TextHelper.decode("", -14)));
                item.setDetail(util.XmlUtil.getValue((Element) itemElement, TextHelper.decode("", 151)));
                item.setKind(util.XmlUtil.getValue((Element) itemElement, TextHelper.decode("", 1081)));
                // Only elements with an empty kind are kept. For example, elements A, B and C with
                // kinds "", "x" and "" give [A, C], which the reverse below turns into [C, A].
                if (item.getKind().equals(""))
                    items.add(item);
            }
        } catch (Exception e) {
            throw new Exception(TextHelper.decode("", -36));
        }
        Collections.reverse((List<?>) items);
        return items;
    }

    public class Item {
        private String date;
        private String location;
        private String title;
        private String detail;
        private String kind;

        public String getLocation() {
            return location;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getKind() {
            return kind;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }
    }
}
