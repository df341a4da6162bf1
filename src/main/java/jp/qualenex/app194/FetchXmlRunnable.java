/*
 * Fetches an XML document over HTTP and saves one value from it as the host in SessionStore. The
 * request carries the current session, is executed in place and is stored on the activity's
 * request field. If its error string is empty, the body is read as text, logged, parsed, and the
 * named child text of the first matching element becomes the host; if there is no match, an empty
 * host is stored. Any exception sets the activity's loadFailed flag and is logged. On every path
 * the activity's updateHandler then receives message 0.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.data.SessionStore;

import app.net.HttpRequest;

/**
 * Holds the activity whose request, loadFailed and updateHandler fields run() reads and writes.
 */
class FetchXmlRunnable implements Runnable {
    final S30_00_000_00 activity;

    FetchXmlRunnable(S30_00_000_00 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starts empty, so setHost receives "" when the response has no matching element.
        String host = "";
        try {
            int key;
            HttpRequest httprequest = new HttpRequest(TextHelper.transform((key = TextHelper.randomNumber()) * 4 % key == 0 ? ""
                    : StringDecoder.decode(88, ""), 2365), activity);
            int sessionKey = TextHelper.randomNumber();
            httprequest.addParam(TextHelper.transform(sessionKey * 5 % sessionKey != 0 ? TextHelper.transform("", 2) : "", 148),
                    SessionStore.getInstance().getSession());
            // Integer.parseInt("0") is always 0, so the else branch always runs: execute() is
            // called, stage becomes 3 and self is this.
            int parsed = Integer.parseInt("0");
            Element element = null;
            int stage;
            FetchXmlRunnable self;
            if (parsed != 0) {
                stage = 5;
                self = null;
            } else {
                httprequest.execute();
                stage = 3;
                self = this;
            }
            // stage is 3 here, so the executed request is always handed to the activity, even when
            // it failed.
            if (stage != 0) {
                self.activity.request = httprequest;
            }
            // Only an empty error string counts as success; any other error skips parsing and
            // leaves the stored host unchanged, but the update message below is still sent.
            if ("".equals(httprequest.getError())) {
                InputStream inputstream = httprequest.getInputStream();
                String xml;
                int logKey;
                if (Integer.parseInt("0") != 0) {
                    xml = null;
                    logKey = 1;
                } else {
                    // The body is read fully into a string so the same text can be both logged and
                    // parsed.
                    xml = XmlUtil.readString(inputstream);
                    logKey = TextHelper.randomNumber();
                }
                String logTag;
                if (logKey * 3 % logKey != 0) {
                    logTag = StringDecoder.decode(21, "");
                } else {
                    logTag = "";
                }
                Logger.debug(Integer.parseInt("0") == 0 ? TextHelper.transform(logTag, 12) : logTag, xml);
                Document document = XmlUtil.parse(xml);
                int tagKey = TextHelper.randomNumber();
                NodeList nodelist = document.getElementsByTagName(TextHelper.transform(tagKey * 3 % tagKey == 0
                        ? "" : StringDecoder.decode(28, ""), -21));
                SessionStore store;
                // A null or empty result leaves host as "", which then overwrites any earlier
                // host.
                if (nodelist != null && nodelist.getLength() > 0) {
                    Node node = nodelist.item(0);
                    int nameKey;
                    int nameMod;
                    if (Integer.parseInt("0") != 0) {
                        nameKey = 1;
                        nameMod = 1;
                    } else {
                        // The first match is cast to Element; a node of another kind throws
                        // ClassCastException, which the catch below handles.
                        element = (Element) node;
                        nameKey = TextHelper.randomNumber();
                        nameMod = nameKey;
                    }
                    String childName;
                    if (nameKey * 2 % nameMod != 0) {
                        childName = TextHelper.transform("", 79);
                    } else {
                        childName = "";
                    }
                    host = XmlUtil.getElementText(element, Integer.parseInt("0") == 0 ? TextHelper.transform(childName, -71) : childName);
                    store = SessionStore.getInstance();
                } else {
                    store = SessionStore.getInstance();
                }
                store.setHost(host);
            }
        } catch (Exception exception) {
            if (Integer.parseInt("0") == 0) {
                activity.loadFailed = true;
            }
            Logger.logException(getClass().getSimpleName(), exception);
        }
        // Runs after both the success and the failure paths, so the activity always gets its
        // update signal.
        activity.updateHandler.sendEmptyMessage(0);
    }
}
