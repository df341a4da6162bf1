/*
 * Builds an HTTP request carrying the session value and the given value, executes it, and parses
 * the response body as XML. It reads two child texts from the first element with a decoded tag
 * name. If both are non-empty, it starts a screen with the given value; if either is empty, it
 * posts a message runnable instead. After the labeled block it posts a runnable that hides the
 * outer screen's progress. If the status check fails, the tag is absent, or parsing or lookup
 * throws, no message is shown.
 */
package jp.qualenex.app194;

import app.data.SessionStore;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import util.XmlUtil;

import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class FetchDocumentTask implements Runnable {
    final /* synthetic */ S35_00_001_00 outer;
    final /* synthetic */ String value;

    FetchDocumentTask(S35_00_001_00 s35_00_001_00, String str) {
        this.outer = s35_00_001_00;
        this.value = str;
    }

    @Override
    public void run() {
        int seed;
        // The endpoint and every key name come from StringDecoder.decode, and the argument passed
        // depends on the current seed() value.
        HttpRequest httpRequest = new HttpRequest(StringDecoder.decode(95,
                (seed = StringDecoder.seed()) * 4 % seed != 0
                ? StringDecoder.decode(81, "")
                : ""));
        httpRequest.setContext(this.outer);
        int seed2 = StringDecoder.seed();
        httpRequest.addParam(StringDecoder.decode(-31, seed2 * 2 % seed2 != 0 ? StringDecoder.decode(64, "") : ""),
                SessionStore.getInstance().getSession());
        int seed3 = StringDecoder.seed();
        httpRequest.addParam(StringDecoder.decode(6, seed3 * 4 % seed3 != 0 ? TextHelper.transform("", 5) : ""), this.value);
        String str = "";
        // Integer.parseInt("0") is 0, so the else branch runs. That executes the request and sets
        // str2 to the empty string that the status is compared against.
        int parseInt = Integer.parseInt("0");
        String str1 = null;
        String str2;
        if (parseInt != 0) {
            str2 = null;
        } else {
            httpRequest.execute();
            str2 = "";
        }
        // Leaving this block early skips the message; the progress is hidden either way.
        handled: {
            // Only a status equal to str2 leads to parsing; any other status skips straight to
            // hiding the progress without a message.
            if (str2.equals(httpRequest.getStatus())) {
                try {
                    Document document = XmlUtil.parse(httpRequest.getBody());
                    int seed4 = StringDecoder.seed();
                    NodeList elementsByTagName = document.getElementsByTagName(StringDecoder.decode(3,
                            seed4 * 2 % seed4 != 0 ? StringDecoder.decode(85, "") : ""));
                    // An empty or null match list skips both the message and the screen start.
                    if (elementsByTagName != null && elementsByTagName.getLength() > 0) {
                        int parseInt1 = Integer.parseInt("0");
                        String str3 = "0";
                        int i = 0;
                        int i1;
                        String str4;
                        Node node;
                        // With parseInt1 equal to 0, the else branch takes the first match and
                        // sets i1 to 10. The next branch then casts it and sets i2 to 9 and i3 to
                        // 74.
                        if (parseInt1 != 0) {
                            i1 = 12;
                            str4 = "0";
                            node = null;
                        } else {
                            node = elementsByTagName.item(0);
                            str4 = "0";
                            i1 = 10;
                        }
                        Element element;
                        int i2;
                        int i3;
                        if (i1 != 0) {
                            element = (Element) node;
                            i2 = 9;
                            str4 = "0";
                            i3 = 74;
                        } else {
                            element = null;
                            i2 = 0;
                            i3 = 0;
                        }
                        int parseInt2 = Integer.parseInt(str4);
                        int i4 = 1;
                        int i5;
                        int i6;
                        int i7;
                        if (parseInt2 != 0) {
                            i5 = 1;
                            i6 = 1;
                            i7 = 1;
                        } else {
                            // The decode key is i2 + i3 = 9 + 74 = 83.
                            i5 = i2 + i3;
                            i6 = StringDecoder.seed();
                            i7 = i6;
                        }
                        // The first child text must be non-empty to reach the second check; an
                        // empty text falls through to the message.
                        if (!"".equals(XmlUtil.getText(element,
                                StringDecoder.decode(i5,
                                i6 * 5 % i7 != 0 ? StringDecoder.decode(3, "") : "")))) {
                            int i8;
                            Node node1;
                            if (Integer.parseInt("0") != 0) {
                                i8 = 15;
                                str3 = "0";
                                node1 = null;
                            } else {
                                // The same first match is read again; with i8 set to 2, the cast
                                // branch sets i to 61 and i9 to 77.
                                node1 = elementsByTagName.item(0);
                                i8 = 2;
                            }
                            Element element1;
                            int i9;
                            if (i8 != 0) {
                                element1 = (Element) node1;
                                i = 61;
                                i9 = 77;
                                str3 = "0";
                            } else {
                                element1 = null;
                                i9 = 0;
                            }
                            int i10;
                            int i11;
                            if (Integer.parseInt(str3) != 0) {
                                i10 = 1;
                                i11 = 1;
                            } else {
                                i10 = StringDecoder.seed();
                                // The second decode key is i + i9 = 61 + 77 = 138, and i4 takes
                                // the seed so both operands of the modulo match.
                                i11 = i + i9;
                                i4 = i10;
                            }
                            if (!"".equals(XmlUtil.getText(element1,
                                    StringDecoder.decode(i11,
                                    i4 * 4 % i10 == 0 ? "" : StringDecoder.decode(8, ""))))) {
                                BaseActivity baseActivity = this.outer;
                                // The parse yields 0, so str stays "" and str1 becomes the given
                                // value before the screen start.
                                if (Integer.parseInt("0") != 0) {
                                    str = null;
                                } else {
                                    str1 = this.value;
                                }
                                baseActivity.startScreen(str1, str, "");
                                // Breaking here skips the message, so a successful screen start
                                // shows only the progress hide.
                                break handled;
                            }
                        }
                        // This is reached when either child text is empty.
                        this.outer.runOnUiThread(new ShowMessageRunnable(this));
                    }
                } catch (Exception e) {
                }
            }
        }
        // This runs after every path through the labeled block, including the swallowed exception.
        // It does not run if execute itself throws, since execute sits outside the try.
        this.outer.runOnUiThread(new HideProgressRunnable(this));
    }
}
