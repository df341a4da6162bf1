/*
 * Background body posted by S09_08_053_00.startSync. It executes the activity's current request;
 * when getExpectedKey is empty it reads the reply as XML, logs it, and copies a child's text from
 * the first element with the request's tag name into serverPassword. Otherwise, or when parsing
 * throws, it hides loading and finishes the activity.
 */
package jp.qualenex.app194;

import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class SyncRunnable implements Runnable {
    final S09_08_053_00 outer;

    SyncRunnable(S09_08_053_00 activity) {
        this.outer = activity;
    }

    @Override
    public void run() {
        this.outer.syncClient.execute();
        if ("".equals(this.outer.syncClient.getExpectedKey())) {
            InputStream stream = this.outer.syncClient.getStream();
            String xml = XmlUtil.readStream(stream);
            Logger.dump(TextHelper.transform("", 783), xml);
            try {
                NodeList nodes = XmlUtil.parseXml(xml).getElementsByTagName(this.outer.syncClient.getTagName());
                // Only the first match is used; no match leaves serverPassword unchanged.
                if (nodes != null && nodes.getLength() > 0) {
                    Element element = (Element) nodes.item(0);
                    this.outer.serverPassword = XmlUtil.getChildText(element, TextHelper.transform("", 3));
                }
            } catch (Exception e) {
                Logger.logError(S09_08_053_00.getEmptyString(), e);
                this.outer.hideLoading();
                this.outer.finish();
            }
        } else {
            this.outer.hideLoading();
            this.outer.finish();
        }

        // Sent in both branches, even after finish, so the handler still hides loading and
        // compares.
        this.outer.uiHandler.sendEmptyMessage(0);
    }
}
