/*
 * Builds a ConfigItem from an XML document loaded through XmlSync, picking the record whose
 * numeric id child matches the requested id. loadById parses id and count from child text and
 * chooses the tag for the name from the id, this instance's enabled flag and the push id and title
 * held by SessionStore. isBlank reads a second document and reports whether one child of its root
 * is empty text; the other members are plain accessors.
 */
package app.data;

import lang.StringDecoder;
import util.XmlUtil;

import android.content.Context;
import android.text.TextUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import jp.qualenex.app194.view.TextHelper;

public class ConfigItem {
    private int id;
    private String name;
    private int count;
    private boolean enabled = false;
    private boolean ready = false;

    /**
     * Returns a new instance rather than filling this one, yet reads this instance's enabled flag,
     * so setEnabled must be called on the receiver first for ids 10 to 12. With no match the
     * result has id 0, a null name and count 0.
     */
    public ConfigItem loadById(Context context, int id) {
        int easyToChange = StringDecoder.key();
        // For a key whose doubled value fits in an int the remainder is zero, so the empty string
        // goes to decode; the same test chooses most decode arguments below.
        String directory = (easyToChange * 2 % easyToChange != 0)?TextHelper.transform("", 60):"";
        String path = StringDecoder.decode(10, directory);
        Document document = XmlSync.loadDocument(context, path);
        int easyToChange2 = StringDecoder.key();
        String tagName = StringDecoder.decode(76, easyToChange2 * 2 % easyToChange2 == 0? "":TextHelper.transform("", 81));
        NodeList nodes = document.getElementsByTagName(tagName);

        ConfigItem item = new ConfigItem();
        for (int i = 0; i < nodes.getLength(); i++) {
            Element node = (Element) nodes.item(i);

            item = new ConfigItem();
            int easyToChange10 = StringDecoder.key();
            // A non-numeric id text makes Integer.parseInt throw NumberFormatException, ending the
            // whole load instead of skipping the element.
            item.setId(Integer.parseInt(XmlUtil.getChildText(node, StringDecoder.decode(161, easyToChange10*4%easyToChange10!=0?TextHelper.transform("", 15):""))));
            // Other ids are passed over before any further parsing, so their count text is never
            // checked.
            if (item.getId() != id) continue;

            int easyToChange12 = StringDecoder.key();
            String tagName1 = easyToChange12 * 5 % easyToChange12 == 0? "":StringDecoder.decode(29,"");
            NodeList nodes1 = node.getElementsByTagName(StringDecoder.decode(-31, tagName1));
            // The parse always yields 0, so this takes the first matching child; an empty NodeList
            // gives null from item(0).
            Element node1 = Integer.parseInt("0") == 0?(Element) nodes1.item(0):null;

            // the name stays unset when no title matches
            nameLookup:
            {
                String name = null;
                if (id == 7) {
                    if (SessionStore.getInstance().loadPushId().equals("")) {
                        int easyToChange14 = StringDecoder.key();
                        String name1 = easyToChange14*3%easyToChange14!=0?StringDecoder.decode(88,""):"";
                        name = StringDecoder.decode(5, name1);
                    }
                    else {
                        int easyToChange16 = StringDecoder.key();
                        String name1 = easyToChange16*2%easyToChange16!=0?TextHelper.transform("", 7):"";
                        name = StringDecoder.decode(45, name1);
                    }

                }
                else if (id >= 10 && id <= 12 && enabled) {
                    int easyToChange17 = StringDecoder.key();
                    String name1 = easyToChange17*3%easyToChange17!=0?StringDecoder.decode(66,""):"";
                    name = StringDecoder.decode(6, name1);
                }
                else if (id >= 16) {
                    if (SessionStore.getInstance().loadPushId().equals("")) {
                        int easyToChange18 = StringDecoder.key();
                        String name1 = easyToChange18*5%easyToChange18==0?"":TextHelper.transform("", 6);
                        name = StringDecoder.decode(10, name1);
                    }
                    else {
                        int easyToChange20 = StringDecoder.key();
                        String name1 = easyToChange20*4%easyToChange20==0?"":TextHelper.transform("", 109);
                        name = StringDecoder.decode(50, name1);
                    }
                }
                else {
                    // Reached for every id below 16 except 7, with ids 10 to 12 landing here only
                    // when enabled is false.
                    int easyToChange11 = Integer.parseInt("0")==0?StringDecoder.key():1;
                    String name1 = easyToChange11*3%easyToChange11==0?"":StringDecoder.decode(3, "");
                    // The title is checked against three candidates only when it differs from the
                    // first decoded value and id is at most 8; example: id 9 fails the second test
                    // and goes straight to the final else.
                    if (!StringDecoder.decode(53, name1).equals(SessionStore.getInstance().getTitle()) && id <= 8) {
                        int easyToChange3 = Integer.parseInt("0")==0?StringDecoder.key():1;
                        String name3 = easyToChange3*2%easyToChange3!=0?TextHelper.transform("", 44):"";
                        if (StringDecoder.decode(4, name3).equals(SessionStore.getInstance().getTitle())) {
                            int easyToChange6 = StringDecoder.key();
                            String name2 = easyToChange6*5%easyToChange6==0?"":StringDecoder.decode(64, "");
                            name = StringDecoder.decode(1197, name2);
                        }
                        else {
                            int easyToChange4 = Integer.parseInt("0")==0?StringDecoder.key():1;
                            String name2 = easyToChange4*4%easyToChange4!=0?StringDecoder.decode(2, ""):"";
                            if (StringDecoder.decode(4, name2).equals(SessionStore.getInstance().getTitle())) {
                                int easyToChange5 = StringDecoder.key();
                                String name5 = easyToChange5*4%easyToChange5==0?"":StringDecoder.decode(89, "");
                                name = StringDecoder.decode(-56, name5);
                            }
                            else {
                                int easyToChange7 = Integer.parseInt("0")==0?StringDecoder.key():1;
                                String name6 = easyToChange7*3%easyToChange7!=0?StringDecoder.decode(103,""):"";
                                if (StringDecoder.decode(24, name6).equals(SessionStore.getInstance().getTitle())) {
                                    int easyToChange8 = StringDecoder.key();
                                    String name4 = easyToChange8*4%easyToChange8!=0?TextHelper.transform("", 2):"";
                                    name = StringDecoder.decode(1519, name4);
                                }
                                else {
                                    // Leaving the block skips setName, yet count is still read
                                    // below.
                                    break nameLookup;
                                }
                            }
                        }
                    }
                    else {
                        int easyToChange19 = StringDecoder.key();
                        String name19 = easyToChange19*4%easyToChange19!=0?TextHelper.transform("", 80):"";
                        name = StringDecoder.decode(585, name19);
                    }
                }
                // Every path reaching this line has assigned name, so the tag handed to XmlUtil is
                // never the initial null.
                item.setName(XmlUtil.getChildText(node1, name));
            }
            int easyToChange21 = StringDecoder.key();
            String name20 = easyToChange21*4%easyToChange21==0?"":StringDecoder.decode(106, "");
            // Count comes from the outer element, not node1, and must parse as an integer.
            item.setCount(Integer.parseInt(XmlUtil.getChildText(node, StringDecoder.decode(117, name20))));

            // Stops at the first element with the requested id, so later duplicates are ignored.
            break;
        }

        return item;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isBlank(Context context) {
        int easyToChange1 = StringDecoder.key();
        String directory1 = easyToChange1*3%easyToChange1!=0?TextHelper.transform("", 48):"";
        String path = StringDecoder.decode(675, directory1);
        Document document = XmlSync.loadDocument(context, path);
        NodeList docNodes = document.getChildNodes();
        // The parse always yields 0, so the document's first child is cast to Element; a comment
        // or processing instruction before the root would make the cast throw ClassCastException.
        Element menu1 = Integer.parseInt("0")==0?(Element) docNodes.item(0):null;

        int easyToChange3 = StringDecoder.key();
        String nodeName = easyToChange3*4%easyToChange3!=0?TextHelper.transform("", 21):"";
        String url = XmlUtil.getChildText(menu1, StringDecoder.decode(60, nodeName));
        // TextUtils.equals is true here only for an empty string; a null url gives false.
        return TextUtils.equals("", url);
    }

    public int getCount() {
        return count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int type = 0;
    private String imageUrl;
    private int displayType = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getDisplayType() {
        return displayType;
    }

    /**
     * Shares displayType with getDisplayType, and setDisplayFlag writes that same field.
     */
    public int getDisplayFlag() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setDisplayFlag(int displayType) {
        this.displayType = displayType;
    }
}
