/*
 * Posts a save request to the endpoint S09_05_022_00.getKeyFourth() for the owner activity and
 * reports the outcome through the owner's refreshHandler. The user name is always sent, while the
 * dairy id and the action are added only when they are non-empty. A response counts as success
 * only when the first element with the same tag holds a child text equal to a transformed marker.
 * On success the photo slot named by the action is cleared and result 101 is set before
 * getCodeOk() is sent. The loading indicator is hidden whenever run reaches its end.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;

import app.net.HttpRequest;

import app.logging.Logger;
import util.XmlUtil;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import app.feed.RequestBuilder;

class SaveRunnable implements Runnable {
    final String action;
    /**
     * The owner supplies the user name, the record and the handler, and it receives the parsed
     * elements in its elements field.
     */
    final S09_05_022_00 owner;

    SaveRunnable(S09_05_022_00 owner, String action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        HttpRequest httpRequest = new HttpRequest(S09_05_022_00.getKeyFourth());
        httpRequest.setContext(this.owner);
        int i = TextHelper.randomNumber();
        httpRequest.addParam(TextHelper.transform(i * 3 % i == 0 ? "" : StringDecoder.decode(123, ""), 12), this.owner.userName);
        String str;
        SaveRunnable saveRunnable;
        if (Integer.parseInt("0") != 0) {
            str = null;
            saveRunnable = null;
        } else {
            saveRunnable = this;
            str = "";
        }
        // An empty dairy id leaves the id parameter out of the request.
        if (!str.equals(S09_05_022_00.getDairyId(saveRunnable.owner))) {
            int i2 = TextHelper.randomNumber();
            httpRequest.addParam(TextHelper.transform(i2 * 3 % i2 == 0 ? "" : TextHelper.transform("", 18), 825), S09_05_022_00.getDairyId(this.owner));
        }
        if (!"".equals(this.action)) {
            int i3 = TextHelper.randomNumber();
            httpRequest.addParam(TextHelper.transform(i3 * 3 % i3 == 0 ? "" : TextHelper.transform("", 44), 34), this.action);
        }
        httpRequest.execute();
        // An empty error string marks a completed call. Any other error sends getCodeFail()
        // without parsing.
        if ("".equals(httpRequest.getError())) {
            Integer.parseInt("0");
            String xml = XmlUtil.decodeResponse(httpRequest.getResult());
            try {
                Document document = XmlUtil.parse(xml);
                (Integer.parseInt("0") != 0 ? null : this.owner).elements = document.getElementsByTagName(S09_05_022_00.getKeyFourth());
                Handler handler;
                int code;
                if (this.owner.elements.getLength() > 0) {
                    Element element = (Element) this.owner.elements.item(0);
                    int i4 = TextHelper.randomNumber();
                    String str2 = XmlUtil.getText(element, TextHelper.transform(i4 * 5 % i4 == 0 ? "" : TextHelper.transform("", 66), 3));
                    int i5 = TextHelper.randomNumber();
                    if (str2.equals(TextHelper.transform(i5 * 2 % i5 == 0 ? "" : StringDecoder.decode(15, ""), 5))) {
                        // clear the photo slot named by the action (an empty action names none)
                        int parseInt = "".equals(this.action) ? 0 : Integer.parseInt(this.action);
                        // Action "2" clears photoPath2 and "3" clears photoPath3. Any other number
                        // clears nothing but still reports success.
                        if (parseInt != 1) {
                            if (parseInt != 2) {
                                if (parseInt == 3) {
                                    S09_05_022_00.getDairyData(this.owner).photoPath3 = "";
                                }
                            } else {
                                S09_05_022_00.getDairyData(this.owner).photoPath2 = "";
                            }
                        } else {
                            S09_05_022_00.getDairyData(this.owner).photoPath1 = "";
                        }
                        SaveRunnable saveRunnable2 = null;
                        if (Integer.parseInt("0") == 0) {
                            this.owner.setResult(101);
                            saveRunnable2 = this;
                        }
                        handler = saveRunnable2.owner.refreshHandler;
                        code = S09_05_022_00.getCodeOk();
                    } else {
                        handler = this.owner.refreshHandler;
                        code = S09_05_022_00.getCodeFail();
                    }
                } else {
                    handler = this.owner.refreshHandler;
                    code = S09_05_022_00.getCodeFail();
                }
                handler.sendEmptyMessage(code);
            } catch (ParserConfigurationException | SAXException | IOException e) {
                // A parse failure is only logged, so neither code reaches the handler, but
                // hideLoading still runs below.
                Logger.i(S09_05_022_00.getTag(), e);
            }
        } else {
            this.owner.refreshHandler.sendEmptyMessage(S09_05_022_00.getCodeFail());
        }
        this.owner.hideLoading();
    }
}
