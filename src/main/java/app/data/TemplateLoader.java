package app.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import util.XmlUtil;

/**
 * Loads the message templates (example texts) that the template screen pages through, from the
 * app's XML master data; the templates that use the push id are left out when the member has none.
 */
public class TemplateLoader {

    /** Which templates to load: all, or only those that need no push id. */
    public enum TemplateType {
        WITH_PUSH_ID,
        WITHOUT_PUSH_ID
    }

    private final Context context;

    public TemplateLoader(Context context) {
        this.context = context;
    }

    public TemplateList load(TemplateType type) {
        TemplateList list = new TemplateList();
        Document document = XmlSync.loadDocument(context, "templates");
        // With no synced "templates" document the result is an empty list, never null.
        if (document == null) {
            return list;
        }
        NodeList nodes = document.getElementsByTagName("template");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
            TemplateItem item = new TemplateItem();
            item.text = XmlUtil.getChildText(element, "text");
            // Only an attribute of exactly "1" marks a template as using the push id; a missing or
            // other value does not.
            item.usesPushId = "1".equals(XmlUtil.getAttribute(element, "push_id"));
            // WITH_PUSH_ID keeps every template; WITHOUT_PUSH_ID drops those that use the push id.
            // The order follows the document.
            if (type == TemplateType.WITH_PUSH_ID || !item.usesPushId) {
                list.items.add(item);
            }
        }
        return list;
    }

    /** The templates in their order. */
    public static class TemplateList {
        private final List<TemplateItem> items = new ArrayList<TemplateItem>();

        public List<TemplateItem> getItems() { return items; }
    }

    /** One template: its text and whether it uses the push id. */
    public static class TemplateItem {
        private String text = "";
        private boolean usesPushId;

        public String getText() { return text; }
        public boolean usesPushId() { return usesPushId; }
    }
}
