/*
 * Runs the owner's pending request and, when its error string is empty, reads the XML reply and
 * copies the first session element's child values into the SessionStore singleton. It then either
 * clears a stored preference and posts submitRegistration to the UI thread, or calls
 * runRegisterStep directly. After that it turns label elements into store tags, loads config and
 * posts a UiRefreshRunnable. It also makes a second request with the session value, whose first
 * matching tag sets the premium flag. Any exception stops the rest of that sequence and is logged,
 * and the task always ends by sending message 0 to the owner's uiHandler.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.SharedPreferences;

import app.logging.Logger;
import util.XmlUtil;

import app.net.HttpRequest;

import app.data.SessionStore;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import prefs.PrefsProvider;

import app.callback.CrashReporter;

class DataLoadTask implements Runnable {

    /**
     * Package-private so that UiRefreshRunnable can reach the owner through task.owner.
     */
    final S04_00_008_00 owner;

    DataLoadTask(S04_00_008_00 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The request is executed on this thread, and its error and content are read right after,
        // so the code relies on execute having completed by the time it returns.
        owner.pendingRequest.execute();
        // An empty error string counts as success. Any other value skips all parsing and the
        // second request, but the final uiHandler message is still sent.
        if ("".equals(owner.pendingRequest.getError())) {
            int key;
            try {
                // The whole body is read into a string first so the same text can be both logged
                // and parsed.
                String loginResponse = XmlUtil.read(this.owner.pendingRequest.getContent());
                // the key condition is constant for any non-zero key, so the decoded text is always used
                Logger.log(StringDecoder.decode(583, (key = StringDecoder.nextKey()) * 4 % key != 0 ? StringDecoder.decode(12, "") : ""), loginResponse);
                Document doc = XmlUtil.parse(loginResponse);

                // Only item 0 is used even if several session elements exist. With none, the store
                // keeps whatever session values it already held.
                NodeList elementSession = doc.getElementsByTagName(S04_00_008_00.sessionTag);

                if (elementSession.getLength() > 0)
                {
                    Element element = (Element)elementSession.item(0);
                    // Each setter receives the text of one named child of the session element,
                    // looked up by XmlUtil.childText.
                    SessionStore.getInstance().setSession(XmlUtil.childText(element, StringDecoder.decode(23, (key = StringDecoder.nextKey()) * 4 % key != 0 ? TextHelper.transform("", 120) : "")));
                    SessionStore.getInstance().setUserId(XmlUtil.childText(element, StringDecoder.decode(495, (key = StringDecoder.nextKey()) * 3 % key != 0 ? StringDecoder.decode(46, "") : "")));
                    SessionStore.getInstance().setNickname(XmlUtil.childText(element, StringDecoder.decode(123, (key = StringDecoder.nextKey()) * 5 % key == 0 ? "" : TextHelper.transform("", 69))));
                    SessionStore.getInstance().setDeviceName(XmlUtil.childText(element, StringDecoder.decode(4, (key = StringDecoder.nextKey()) * 2 % key != 0 ? TextHelper.transform("", 93) : "")));
                    SessionStore.getInstance().setAccountName(XmlUtil.childText(element, StringDecoder.decode(4, (key = StringDecoder.nextKey()) * 4 % key != 0 ? TextHelper.transform("", 10) : "")));
                    SessionStore.getInstance().setLocale(XmlUtil.childText(element, StringDecoder.decode(6, (key = StringDecoder.nextKey()) * 4 % key == 0 ? "" : StringDecoder.decode(56, ""))));
                    SessionStore.getInstance().setCookie(XmlUtil.childText(element, StringDecoder.decode(138, (key = StringDecoder.nextKey()) * 4 % key != 0 ? StringDecoder.decode(4, "") : "")));
                    SessionStore.getInstance().setReferrer(XmlUtil.childText(element, StringDecoder.decode(28, (key = StringDecoder.nextKey()) * 5 % key == 0 ? "" : TextHelper.transform("", 9))));
                    SessionStore.getInstance().setChecksum(XmlUtil.childText(element, StringDecoder.decode(3, (key = StringDecoder.nextKey()) * 2 % key != 0 ? StringDecoder.decode(2, "") : "")));
                    SessionStore.getInstance().setSignature(XmlUtil.childText(element, StringDecoder.decode(80, (key = StringDecoder.nextKey()) * 3 % key == 0 ? "" : TextHelper.transform("", 68))));
                    SessionStore.getInstance().setSalt(XmlUtil.childText(element, StringDecoder.decode(-74, (key = StringDecoder.nextKey()) * 4 % key == 0 ? "" : TextHelper.transform("", 53))));
                    SessionStore.getInstance().setLanguage(XmlUtil.childText(element, StringDecoder.decode(1457, (key = StringDecoder.nextKey()) * 5 % key != 0 ? StringDecoder.decode(28, "") : "")));
                    SessionStore.getInstance().setTheme(XmlUtil.childText(element, StringDecoder.decode(139, (key = StringDecoder.nextKey()) * 5 % key != 0 ? TextHelper.transform("", 1) : "")));
                    SessionStore.getInstance().setPushId(XmlUtil.childText(element, StringDecoder.decode(459, (key = StringDecoder.nextKey()) * 2 % key != 0 ? StringDecoder.decode(101, "") : "")));
                    SessionStore.getInstance().setChannel(XmlUtil.childText(element, StringDecoder.decode(2193, (key = StringDecoder.nextKey()) * 3 % key != 0 ? TextHelper.transform("", 92) : "")));
                    SessionStore.getInstance().setFingerprint(XmlUtil.childText(element, StringDecoder.decode(31, (key = StringDecoder.nextKey()) * 4 % key != 0 ? StringDecoder.decode(111, "") : "")));
                    SessionStore.getInstance().setAvatarUrl(XmlUtil.childText(element, StringDecoder.decode(42, (key = StringDecoder.nextKey()) * 2 % key != 0 ? TextHelper.transform("", 35) : "")));
                }

                SharedPreferences prefs = PrefsProvider.get(this.owner);
                SharedPreferences.Editor prefEditor = prefs.edit();
                // A missing preference reads as false, which leads to the runRegisterStep branch.
                if (prefs.getBoolean(StringDecoder.decode(4, (key = StringDecoder.nextKey()) * 4 % key == 0 ? "" : StringDecoder.decode(110, "")), false)) {
                   prefEditor.remove(StringDecoder.decode(1127, (key = StringDecoder.nextKey()) * 3 % key == 0
                                ? ""
                                : StringDecoder.decode(8, "")));
                   // commit writes synchronously, so the removal is stored before registration is
                   // posted to the UI thread.
                   prefEditor.commit();
                   // submitRegistration runs on the UI thread, while the else branch calls
                   // runRegisterStep on this background thread.
                   this.owner.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           owner.submitRegistration();
                       }
                   });
                } else {
                   S04_00_008_00.runRegisterStep(this.owner);
                }
                // getElementsByTagName matches at any depth in the document, not only direct
                // children of the root.
                NodeList labelList = doc.getElementsByTagName(StringDecoder.decode(329, (key = StringDecoder.nextKey()) * 5 % key == 0 ? "" : TextHelper.transform("", 12)));
                // With no matching elements the store's existing tags are left untouched rather
                // than replaced by an empty list.
                if (labelList.getLength() > 0) {
                    // Each label element becomes one Label, and the full list is handed to the
                    // store in a single setTags call.
                    ArrayList<SessionStore.Label> labels = new ArrayList<SessionStore.Label>();
                    for (int i = 0; i < labelList.getLength(); i++) {
                        Element labelElement = (Element)labelList.item(i);
                        SessionStore.Label label = new SessionStore.Label();
                        label.setText(XmlUtil.childText(labelElement, StringDecoder.decode(1425, (key = StringDecoder.nextKey()) * 5 % key != 0 ? TextHelper.transform("", 80) : "")));
                        label.setText(XmlUtil.childText(labelElement, StringDecoder.decode(-20, (key = StringDecoder.nextKey()) * 2 % key != 0 ? StringDecoder.decode(36, "") : "")));
                        label.setText(XmlUtil.childText(labelElement, StringDecoder.decode(17, (key = StringDecoder.nextKey()) * 4 % key == 0 ? "" : TextHelper.transform("", 58))));
                        labels.add(label);
                    }
                    SessionStore.getInstance().setTags(labels);
                }
                SessionStore.getInstance().fetchConfig(this.owner, true);
                this.owner.runOnUiThread(new UiRefreshRunnable(this));
                // The second request is sent with the session value now in the store, which can be
                // an older value when the reply had no session element.
                HttpRequest premiumReq = new HttpRequest(StringDecoder.decode(2295, (key = StringDecoder.nextKey()) * 5 % key == 0 ? "" : StringDecoder.decode(70, "")));
                premiumReq.addParam(StringDecoder.decode(11, (key = StringDecoder.nextKey()) * 4 % key != 0 ? TextHelper.transform("", 102) : ""), SessionStore.getInstance().getSession());
                premiumReq.execute();
                String error = premiumReq.getError();
                // On a non-empty error the premium flag is not changed and the old crash report
                // cleanup is skipped.
                if ("".equals(error)) {
                   InputStream premiumStream = premiumReq.getContent();
                   String premiumXml = XmlUtil.read(premiumStream);
                   Logger.log(StringDecoder.decode(10, (key = StringDecoder.nextKey()) * 5 % key == 0 ? "" : TextHelper.transform("", 88)), premiumXml);
                   Document premiumDoc = XmlUtil.parse(premiumXml);
                   NodeList premiumNodes = premiumDoc.getElementsByTagName(StringDecoder.decode(513, (key = StringDecoder.nextKey()) * 5 % key != 0 ? TextHelper.transform("", 10) : ""));
                   String premiumValue = "";
                   if (premiumNodes != null && premiumNodes.getLength() > 0) {
                      // The value is the text of the first child of the first matching tag. If
                      // that tag is empty, item(0) returns null and getNodeValue throws, which the
                      // catch below logs.
                      Node tagNode = premiumNodes.item(0);
                      NodeList childNodes = tagNode.getChildNodes();
                      Node childNode = childNodes.item(0);
                      premiumValue = childNode.getNodeValue();
                   }
                   Logger.log(StringDecoder.decode(6, (key = StringDecoder.nextKey()) * 2 % key == 0 ? "" : StringDecoder.decode(125, "")), premiumValue);
                   // Premium becomes true exactly when premiumValue is empty, which includes the
                   // case where no tag matched at all.
                   SessionStore.getInstance().setPremium("".equals(premiumValue));
                   CrashReporter.cleanOldReport(this.owner);
                }
            } catch (Exception e) {
               // Whatever was already stored before the exception stays in place. For example, a
               // failure while parsing labels leaves the session fields set but skips fetchConfig
               // and the premium request.
               Logger.log(StringDecoder.decode(377, (key = StringDecoder.nextKey()) * 4 % key != 0 ? TextHelper.transform("", 24) : ""), e.toString());
            }
        }
        // The same message 0 is sent after success, request error or exception, so the handler
        // cannot tell these outcomes apart from the message alone.
        this.owner.uiHandler.sendEmptyMessage(0);
    }
}
