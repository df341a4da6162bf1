/*
 * Runs the post request for the S09_06_004_00 activity as a Runnable body. It builds an
 * HttpRequest keyed by getSharedTextKey and stores it on the activity, and each later step reads
 * it back through getHttpRequest, so setHttpRequest must come first. Two parameters are submitted
 * under names from StringDecoder, the session id and the converted, trimmed tweet text, and then
 * execute() sends the request. When getPassword() matches, the session is marked ready and an XML
 * reply built from the user id is parsed for a status value that may trigger the getBaseValue
 * message. Runs that don't throw end by sending getDefaultStep to uiHandler.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.widget.EditText;

import app.logging.Logger;
import util.XmlUtil;

import app.net.ApiRequest;
import app.net.HttpRequest;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import app.data.SessionStore;

class XmlFetchTask implements Runnable {

    /**
     * Activity supplying the session id, the edit field, the shared request slot and uiHandler.
     */
    final S09_06_004_00 owner;

    XmlFetchTask(S09_06_004_00 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        S09_06_004_00 activity = owner;
        int guard = Integer.parseInt("0");
        String resultFlag = "0";
        String responseCode = null;
        int counter;
        String flagText;
        HttpRequest request;
        if (guard != 0) {
            counter = 10;
            flagText = "0";
            request = null;
        } else {
            // guard is 0, so the request is built here and counter becomes 5, which leads the next
            // test to store it with setHttpRequest.
            request = new HttpRequest(S09_06_004_00.getSharedTextKey(), owner);
            flagText = "0";
            counter = 5;
        }
        int textStep = 12;
        int keyStep;
        if (counter != 0) {
            S09_06_004_00.setHttpRequest(activity, request);
            activity = owner;
            flagText = "0";
            keyStep = 0;
        } else {
            keyStep = counter + 12;
        }
        int keyGuard = Integer.parseInt(flagText);
        int codeStep = 11;
        int keyCounter;
        ApiRequest keyRequest;
        int keyBase;
        int keyOffset;
        if (keyGuard != 0) {
            keyCounter = keyStep + 11;
            keyRequest = null;
            keyBase = 0;
            keyOffset = 0;
        } else {
            // The stored request is read back here; keyCode becomes -19 - 36 = -55, and that
            // together with a StringDecoder.seed() value selects the session-id parameter name.
            keyRequest = S09_06_004_00.getHttpRequest(activity);
            keyCounter = keyStep + 11;
            keyBase = -19;
            keyOffset = 36;
        }
        int codeSeedCopy = 1;
        int keySeed;
        int keyCode;
        int keyDivisor;
        if (keyCounter != 0) {
            keySeed = StringDecoder.seed();
            keyCode = keyBase - keyOffset;
            keyDivisor = keySeed;
        } else {
            keySeed = 1;
            keyDivisor = 1;
            keyCode = 1;
        }
        // Parameter names and expected values are decoded at run time
        String paramName = StringDecoder.decode(keyCode, keySeed * 2 % keyDivisor != 0 ? TextHelper.transform("", 112) : "");
        String valueFlag;
        String paramValue;
        int valueStep;
        if (Integer.parseInt("0") != 0) {
            valueFlag = "0";
            paramValue = null;
            valueStep = 7;
        } else {
            // paramValue is the activity's sessionId field, and submit pairs it with paramName on
            // the stored request.
            paramValue = owner.sessionId;
            valueFlag = "0";
            valueStep = 5;
        }
        S09_06_004_00 textActivity;
        if (valueStep != 0) {
            keyRequest.submit(paramName, paramValue);
            textActivity = owner;
            valueFlag = "0";
            valueStep = 0;
        } else {
            valueStep += 8;
            textActivity = null;
        }
        ApiRequest textRequest;
        int textBase;
        int textFactor;
        if (Integer.parseInt(valueFlag) != 0) {
            valueStep += 13;
            textRequest = null;
            textBase = 0;
            textFactor = 0;
        } else {
            textRequest = S09_06_004_00.getHttpRequest(textActivity);
            valueStep += 5;
            textBase = 21;
            textFactor = 41;
        }
        int textCode;
        int textSeed;
        int textDivisor;
        if (valueStep != 0) {
            // textCode is 21 * 41 = 861, the code passed to StringDecoder.decode for the text
            // parameter's name.
            textCode = textBase * textFactor;
            textSeed = StringDecoder.seed();
            textDivisor = textSeed;
        } else {
            textCode = 1;
            textSeed = 1;
            textDivisor = 1;
        }
        String textParamName = StringDecoder.decode(textCode, textSeed * 2 % textDivisor != 0 ? StringDecoder.decode(47, "") : "");
        String inputFlag;
        EditText tweetEdit;
        if (Integer.parseInt("0") != 0) {
            inputFlag = "0";
            tweetEdit = null;
        } else {
            tweetEdit = S09_06_004_00.getTweetEdit(owner);
            inputFlag = "0";
            textStep = 7;
        }
        String tweetText;
        if (textStep != 0) {
            // Trimming happens before app.log.TextHelper.convertText, so the conversion sees the
            // text without surrounding whitespace.
            tweetText = tweetEdit.getText().toString().trim();
            inputFlag = "0";
            textStep = 0;
        } else {
            textStep += 8;
            tweetText = null;
        }
        XmlFetchTask submitTask;
        if (Integer.parseInt(inputFlag) != 0) {
            textStep += 5;
            submitTask = null;
            resultFlag = inputFlag;
        } else {
            textRequest.submit(textParamName, app.log.TextHelper.convertText(tweetText));
            textStep += 4;
            submitTask = this;
        }
        if (textStep != 0) {
            // Both parameters are submitted before execute(); textStep is 0 + 4 = 4 at this point,
            // so this call runs.
            S09_06_004_00.getHttpRequest(submitTask.owner).execute();
            resultFlag = "0";
        }
        String expectedCode;
        XmlFetchTask resultTask;
        if (Integer.parseInt(resultFlag) != 0) {
            expectedCode = null;
            resultTask = null;
        } else {
            expectedCode = "";
            resultTask = this;
        }
        // The reply branch runs only when the request's getPassword() result equals expectedCode;
        // otherwise control goes straight to the final uiHandler message.
        if (expectedCode.equals(S09_06_004_00.getHttpRequest(resultTask.owner).getPassword())) {
            SessionStore.getInstance().setReady(true);
            // The XML is built from the request's getUserId() and logged in full before it is
            // parsed.
            String responseXml = XmlUtil.buildRequest(S09_06_004_00.getHttpRequest(owner).getUserId());
            int logSeed = StringDecoder.seed();
            Logger.debug(StringDecoder.decode(1121,
                    logSeed * 4 % logSeed != 0 ? TextHelper.transform("", 16) : ""),
                    responseXml);
            try {
                Document document = XmlUtil.parse(responseXml);
                // Only the first element whose tag name is getSharedTextKey() is read, and its
                // value under a decoded child name becomes responseCode.
                Element element = (Element) (Integer.parseInt("0") != 0 ? null
                        : document.getElementsByTagName(S09_06_004_00.getSharedTextKey())).item(0);
                int valueSeed = StringDecoder.seed();
                String value = XmlUtil.getValue(element,
                        StringDecoder.decode(119,
                        valueSeed * 5 % valueSeed == 0 ? "" : TextHelper.transform("", 39)));
                int codeDividend;
                int codeDivisor;
                if (Integer.parseInt("0") != 0) {
                    codeDividend = 256;
                    codeDivisor = 256;
                } else {
                    codeDivisor = 232;
                    responseCode = value;
                    codeDividend = 1425;
                    codeStep = 2;
                }
                int codeSeed;
                int codeKey;
                if (codeStep != 0) {
                    // codeKey is 1425 / 232, which integer division makes 6 (232 * 6 = 1392,
                    // remainder 33).
                    codeKey = codeDividend / codeDivisor;
                    codeSeed = StringDecoder.seed();
                    codeSeedCopy = codeSeed;
                } else {
                    codeSeed = 1;
                    codeKey = 1;
                }
                if (StringDecoder.decode(codeKey,
                        codeSeedCopy * 5 % codeSeed != 0 ? StringDecoder.decode(27, "") : "")
                        .equals(responseCode)) {
                    // A matching status code sends the getBaseValue message in addition to, not
                    // instead of, the getDefaultStep message sent at the end.
                    owner.uiHandler.sendEmptyMessage(S09_06_004_00.getBaseValue());
                }
            } catch (ParserConfigurationException | SAXException | IOException e) {
                // Parse and I/O failures are logged with getEmptyText() as the message and then
                // swallowed, so control still reaches the final send.
                Logger.error(S09_06_004_00.getEmptyText(), e);
            }
        }
        // Sent on every path that doesn't throw, after the optional base-value message.
        owner.uiHandler.sendEmptyMessage(S09_06_004_00.getDefaultStep());
    }
}
