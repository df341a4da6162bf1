/*
 * Singleton that turns one group of a loaded XML document into title and link pairs. parseItems
 * loads the document through XmlSync and picks the group element's name from the flag passed in
 * and the premium state SessionStore reports. It then makes an XmlItem for each child of that
 * group with the item name, reading its title and link through XmlUtil. Each call builds and
 * returns a new list.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import util.XmlUtil;

public class XmlItemParser {
	private static final XmlItemParser instance =
            new XmlItemParser();

	
	private XmlItemParser() {

	}
	
	public static class XmlItem {
		private String title;
        private String link;


		public String getTitle() { return title; }
		public String getLink() { return link; }


		public void setTitle(String title) {
			this.title = title;
		}
		public void setLink(String link) {
			this.link = link;
		}
	}

	public static XmlItemParser getInstance() {
		return instance;
	}

	
	public ArrayList<XmlItem> parseItems(Context context,
                                         boolean bPremium)
    {
        ArrayList<XmlItem> items = new ArrayList<XmlItem>();

        int seed = jp.qualenex.app194.view.TextHelper.randomNumber();

        String documentName =
                jp.qualenex.app194.view.TextHelper.transform(
                        seed * 3 % seed == 0 ? ""
                                : jp.qualenex.app194.view.TextHelper.transform("", 70),
                        60);

        // Unlike FeedParser, a null document is not checked, so getElementsByTagName below would
        // throw NullPointerException out of this method.
        Document document =
                XmlSync.loadDocument(context, documentName);

        boolean bSessionPremium = SessionStore.loadPremium();

        String groupName;

        // Three outcomes: stored premium and bPremium both true give the first name; stored
        // premium false gives the second whatever bPremium is; stored premium true with bPremium
        // false gives the third, provided loadPremium answers the same on its second read.
        if (bSessionPremium && bPremium) {
            int groupSeed = jp.qualenex.app194.view.TextHelper.randomNumber();
            groupName =
                    jp.qualenex.app194.view.TextHelper.transform(
                            groupSeed * 3 % groupSeed != 0
                                    ? StringDecoder.decode(101, "") : "",
                            6);
        } else {
            // the premium state is read again here
            if (!SessionStore.loadPremium()) {
                int groupSeed = jp.qualenex.app194.view.TextHelper.randomNumber();
                groupName =
                        jp.qualenex.app194.view.TextHelper.transform(
                                groupSeed * 2 % groupSeed != 0
                                        ? jp.qualenex.app194.view.TextHelper.transform("", 101) : "",
                                73);
            } else {
                int groupSeed = jp.qualenex.app194.view.TextHelper.randomNumber();
                groupName =
                        jp.qualenex.app194.view.TextHelper.transform(
                                groupSeed * 5 % groupSeed == 0 ? ""
                                        : jp.qualenex.app194.view.TextHelper.transform("", 25),
                                5);
            }
        }


        // Only the first element with the chosen name is used; if none exists, item(0) is null and
        // getChildNodes throws, with no catch in this method.
        Node rootNode = document.getElementsByTagName(groupName).item(0);

        NodeList childNodes = rootNode.getChildNodes();

        for (int i = 0; i < childNodes.getLength(); ++i)  {
            Node item = childNodes.item(i);

            String itemName= item.getNodeName();

            int itemSeed = jp.qualenex.app194.view.TextHelper.randomNumber();

            if (itemName.equals(
                    jp.qualenex.app194.view.TextHelper.transform(
                            itemSeed * 3 % itemSeed == 0 ? ""
                                    : StringDecoder.decode(112, ""),
                            4))) {

                // Reads childNodes.item(i) again, the same node as item; the cast relies on the
                // matched node being an element.
                Element childElement = (Element) childNodes.item(i);

                XmlItem xmlItem = new XmlItem();

                int titleSeed = jp.qualenex.app194.view.TextHelper.randomNumber();

                // Whatever XmlUtil.read returns is stored without a check, so every matching child
                // becomes an item, unlike FeedParser, which drops items without a title.
                xmlItem.setTitle(XmlUtil.read(
                        childElement,
                        jp.qualenex.app194.view.TextHelper.transform(
                                titleSeed * 4 % titleSeed != 0
                                        ? StringDecoder.decode(114, "") : "",
                                6)));

                int linkSeed = jp.qualenex.app194.view.TextHelper.randomNumber();

                xmlItem.setLink(XmlUtil.read(
                        childElement,
                        jp.qualenex.app194.view.TextHelper.transform(
                                linkSeed * 5 % linkSeed == 0 ? ""
                                        : StringDecoder.decode(61, ""),
                                3)));
                items.add(xmlItem);
            }
        }
		return items;
	}

}
