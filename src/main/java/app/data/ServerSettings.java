/*
 * Reads seven settings from an XML document when the object is constructed, then exposes them
 * through getters and setters. The constructor finds the first element of one tag and copies the
 * text of seven of its children into name, url, code, label, type, value and extra, in that order.
 * Each construction calls XmlSync.loadDocument again.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;

import app.logging.Logger;
import util.XmlUtil;
import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ServerSettings {
    private String name;
    private String url;
    private String code;
    private String type;
    private String label;
    private String value;
    private String extra;

    public ServerSettings(Context context) {
        // Any exception during loading or reading is caught and handed to Logger.error, and the
        // constructor still returns normally. Fields assigned before the failing step keep their
        // values and the rest stay null; for example, a failure while reading the code child
        // leaves name and url set, and code, label, type, value and extra null.
        try {
            int check = TextHelper.randomNumber();
            Document doc = XmlSync.loadDocument(context,TextHelper.transform(check * 5 % check != 0?TextHelper.transform("",93):"",95));
            check = TextHelper.randomNumber();
            Element root = (Element) doc.getElementsByTagName(TextHelper.transform(check * 5 % check == 0?"":TextHelper.transform("",86),-93)).item(0);
            check = TextHelper.randomNumber();
            setName(XmlUtil.getChildText(root, TextHelper.transform(check * 5 % check != 0? TextHelper.transform("",47) :"",5)));
            check = TextHelper.randomNumber();
            setUrl(XmlUtil.getChildText(root, TextHelper.transform(check * 4 % check != 0?TextHelper.transform("",48):"",6)));
            check = TextHelper.randomNumber();
            setCode(XmlUtil.getChildText(root, TextHelper.transform(check * 5 % check == 0? "" :TextHelper.transform("",39),363)));
            check = TextHelper.randomNumber();
            setLabel(XmlUtil.getChildText(root, TextHelper.transform(check * 2 % check == 0?"":TextHelper.transform("",78),315)));
            check = TextHelper.randomNumber();
            setType(XmlUtil.getChildText(root, TextHelper.transform(check * 5 % check == 0?"":TextHelper.transform("",50),5)));
            check = TextHelper.randomNumber();
            setValue(XmlUtil.getChildText(root, TextHelper.transform(check * 2 % check != 0?TextHelper.transform("",116):"",369)));
            check = TextHelper.randomNumber();
            setExtra(XmlUtil.getChildText(root, TextHelper.transform(check * 2 % check == 0?"":TextHelper.transform("",53),36)));
        } catch (Exception e) {
            int check = TextHelper.randomNumber();
            Logger.error(TextHelper.transform(check * 3 % check == 0?"":StringDecoder.decode(43, ""),561), e);
        }
    }
    public String getLabel() { return label; }
    public String getValue() { return value; }
    public String getExtra() { return extra; }
    public String getCode() { return code; }
    public String getType() { return type; }
    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }


    /**
     * The setters let a caller replace a loaded value afterwards; they only assign the field.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
