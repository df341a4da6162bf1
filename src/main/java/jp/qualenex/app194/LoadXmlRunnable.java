/*
 * Sends the session, and a purchase marker when one is pending, in an HTTP request and copies two
 * values from the XML reply into the activity. The request is stored on the activity's request
 * field first, and every later step reaches it through that field, so the field must hold this
 * request until the steps finish. When the purchase flag is set, one extra parameter with an empty
 * value is added and the flag is cleared. After execution, an empty error string leads to parsing:
 * the first child text of one tag goes to lastUrl and that of another to lastMessage. A
 * SavePrefsRunnable is always posted to the activity's main handler at the end.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;
import util.XmlUtil;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.data.SessionStore;

import app.net.ApiRequest;
import app.net.HttpRequest;

/**
 * Does its work on whichever thread runs it and hands follow-up work to the main handler at the
 * end.
 */
class LoadXmlRunnable implements Runnable {
    final S30_00_000_00 activity;

    LoadXmlRunnable(S30_00_000_00 activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        S30_00_000_00 target = activity;
        int step = 4;
        int key;
        HttpRequest httpRequest = new HttpRequest(TextHelper.transform((key = TextHelper.randomNumber()) * 4 % key != 0 ? StringDecoder.decode(116, "")
                : "", 4), activity);
        int parsed = Integer.parseInt("0");
        int purchaseStep = 6;
        int stage;
        // parsed is always 0, so the new request is always stored on the activity and stage
        // becomes 2.
        if (parsed != 0)
        {
            stage = 6;
        }
        else
        {
            target.request = httpRequest;
            target = activity;
            stage = 2;
        }
        int purchaseKey = 1;
        Node node = null;
        ApiRequest request;
        int sessionKey;
        int sessionMod;
        // stage is 2, so request is the same object just stored on target.request.
        if (stage != 0)
        {
            request = target.request;
            sessionKey = TextHelper.randomNumber();
            sessionMod = sessionKey;
        }
        else
        {
            request = null;
            sessionKey = 1;
            sessionMod = 1;
        }
        String sessionName;
        if (sessionKey * 3 % sessionMod == 0)
        {
            sessionName = "";
        }
        else
        {
            sessionName = StringDecoder.decode(61, "");
        }
        // This branch always runs, so step becomes 3 and the session value, not null, is sent
        // below.
        if (Integer.parseInt("0") == 0)
        {
            sessionName = TextHelper.transform(sessionName, 2537);
            step = 3;
        }
        request.addParam(sessionName, step != 0 ? SessionStore.getInstance().getSession() : null);
        // Read through a static accessor on the activity and reset at the end of this block, so
        // the marker is added only to a request built while the flag was set.
        boolean purchaseRequested = S30_00_000_00.isPurchaseRequested(activity);
        int checkStage = 9;
        if (purchaseRequested)
        {
            S30_00_000_00 owner = activity;
            ApiRequest purchaseRequest;
            int purchaseMod;
            if (Integer.parseInt("0") != 0)
            {
                purchaseRequest = null;
                purchaseMod = 1;
            }
            else
            {
                purchaseRequest = owner.request;
                purchaseKey = TextHelper.randomNumber();
                purchaseMod = purchaseKey;
            }
            String purchaseName;
            if (purchaseKey * 5 % purchaseMod == 0)
            {
                purchaseName = "";
            }
            else
            {
                purchaseName = StringDecoder.decode(48, "");
            }
            if (Integer.parseInt("0") == 0)
            {
                purchaseName = TextHelper.transform(purchaseName, 206);
                purchaseStep = 9;
            }
            // purchaseStep was set to 9 above, so the parameter value is the empty string.
            purchaseRequest.addParam(purchaseName, purchaseStep != 0 ? "" : null);
            S30_00_000_00.setPurchaseRequested(activity, false);
        }
        S30_00_000_00 executor = activity;
        String expectedError;
        if (Integer.parseInt("0") != 0)
        {
            expectedError = null;
        }
        else
        {
            // Executes the request stored on the activity. expectedError becomes "" and checkStage
            // 12, so the comparison below tests activity.request's error against the empty string.
            executor.request.execute();
            expectedError = "";
            checkStage = 12;
        }
        if (expectedError.equals((checkStage != 0 ? activity : null).request.getError()))
        {
            // Parse or lookup failures stop here and are only logged; unlike FetchXmlRunnable, no
            // failure flag is set on the activity.
            try
            {
                S30_00_000_00 source = activity;
                String xml;
                if (Integer.parseInt("0") != 0)
                {
                    xml = null;
                }
                else
                {
                    xml = XmlUtil.readString(source.request.getInputStream());
                }
                Document document = XmlUtil.parse(xml);
                int urlKey = TextHelper.randomNumber();
                NodeList nodelist = document.getElementsByTagName(TextHelper.transform(urlKey * 5 % urlKey == 0 ? ""
                        : StringDecoder.decode(3, ""), -25));
                // When the tag is absent, lastUrl keeps whatever value it held before.
                if (nodelist != null && nodelist.getLength() > 0)
                {
                    // Takes the value of the first child node of the first match; an element with
                    // no children makes item(0) null, and the resulting exception is caught below.
                    activity.lastUrl = (Integer.parseInt("0") != 0 ? null : nodelist.item(0)).getChildNodes().item(0)
                            .getNodeValue();
                }
                int messageKey = TextHelper.randomNumber();
                NodeList messageNodes = document.getElementsByTagName(TextHelper.transform(messageKey * 2 % messageKey != 0
                        ? StringDecoder.decode(67,
                        "")
                        : "", 171));
                if (messageNodes != null && messageNodes.getLength() > 0)
                {
                    // node is null but is never chosen, because the parsed value is always 0; as
                    // with lastUrl, a missing tag leaves lastMessage unchanged.
                    activity.lastMessage = (Integer.parseInt("0") == 0 ? messageNodes.item(0) : node).getChildNodes().item(0)
                            .getNodeValue();
                }
                int logKey = TextHelper.randomNumber();
                // Logged only after both values are extracted, so a failure above skips this log
                // of the raw XML.
                Logger.debug(TextHelper.transform(logKey * 4 % logKey != 0 ? StringDecoder.decode(82, "") : "", 110), xml);
            }
            catch (Exception exception)
            {
                int logKey = TextHelper.randomNumber();
                Logger.debug(TextHelper.transform(logKey * 4 % logKey == 0 ? "" : TextHelper.transform("", 99), 29),
                        exception.toString());
            }
        }
        // Posted even when the request failed, so SavePrefsRunnable must check the error itself,
        // which it does.
        S30_00_000_00.getMainHandler(activity).post(new SavePrefsRunnable(this));
    }
}
