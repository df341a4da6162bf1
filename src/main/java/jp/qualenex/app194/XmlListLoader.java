/*
 * Fetches one page of product entries for the activity and parses the XML reply into its shared
 * product list. It builds an HTTP request carrying the session, the optional search keyword and
 * the optional query, then runs it and reads the reply. On success it sets the title and subtitle
 * from the first header element and turns each item element into a ProductData. It then updates
 * the activity's loading flag, paging offset and failure count. A request error or any exception
 * while parsing sets activity.loadFailed, and both paths end by sending message 0 to the
 * activity's handler, which is where the outcome is picked up.
 */
package jp.qualenex.app194;

import android.text.TextUtils;

import app.data.CatalogLoader;
import app.data.DateParser;
import app.data.ProductData;
import app.data.SessionStore;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;
import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// 在后台线程请求并解析列表 XML，完成后通知 handler
class XmlListLoader implements Runnable {
    /**
     * The activity whose list, flags, counters and handler this loader reads and writes, through
     * its static accessors and package-visible fields.
     */
    final S09_05_001_00 activity;
    /**
     * Extra request value: only an empty string keeps it out of the request, and null is passed on
     * to addParam unchanged.
     */
    final String query;

    XmlListLoader(S09_05_001_00 activity, String query) { this.activity = activity; this.query = query; }

    @Override
    public void run() {
        // Clearing before the request means a failed or empty load leaves the list empty rather
        // than holding the previous page's entries.
        S09_05_001_00.getProductList(activity).clear();
        int seed;
        // The request target and every parameter or element name below come from
        // TextHelper.transform at run time, and seed is reassigned each time only to pick the
        // argument handed to transform.
        HttpRequest request = new HttpRequest(
            TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0 ? "" : TextHelper.transform("", 98), 3),
            activity);
        // The current session from SessionStore is attached to every request.
        request.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0 ? "" : StringDecoder.decode(69, ""), 203), SessionStore.getInstance().getSession());
        request.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0 ? StringDecoder.decode(123, "") : "", -6), TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0 ? TextHelper.transform("", 92) : "", 451));
        // TextUtils.isEmpty treats null as empty too, so the keyword is sent only when it has
        // text.
        if (!TextUtils.isEmpty(S09_05_001_00.getSearchKeyword(activity))) {
            request.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0 ? TextHelper.transform("", 67) : "", 208), S09_05_001_00.getSearchKeyword(activity));
        }
        if (!"".equals(query)) {
            request.addParam(TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0 ? TextHelper.transform("", 32) : "", 2501), query);
        }
        // The error and stream are read straight after execute returns, so this code relies on
        // execute having finished the exchange by then.
        request.execute();

        // Any error string other than empty counts as failure, including null, since
        // "".equals(null) is false; parsing is then skipped and the list stays empty.
        if (!"".equals(request.getError())) { activity.loadFailed = true; } else {
            new ArrayList<>();
            DateParser dp = new DateParser(activity);
            try {
                CatalogLoader cd = CatalogLoader.getInstance();
                ArrayList<CatalogLoader.Product> taxList;
                if (Integer.parseInt("0") != 0) {
                    taxList = null;
                } else {
                    taxList = cd.getAllProducts(activity.getApplicationContext());
                }
                // Maps catalog product id to label, so that each item's discount text can be
                // looked up as a tax label further down.
                HashMap<String, String> taxMap = new HashMap<String, String>();
                for (int mi = 0; mi < taxList.size(); mi++) {
                    taxMap.put(taxList.get(mi).getId(), taxList.get(mi).getLabel());
                }
                InputStream stream = request.getStream();
                String content;
                if (Integer.parseInt("0") != 0) {
                    content = null;
                    seed = 1;
                } else {
                    // The whole reply is read into a string first, so it can be logged in full and
                    // then parsed.
                    content = XmlUtil.readStream(stream);
                    seed = TextHelper.randomNumber();
                }
                String logTag = seed * 3 % seed == 0 ? "" : StringDecoder.decode(19, "");
                Logger.log(Integer.parseInt("0") == 0 ? TextHelper.transform(logTag, 4) : logTag, content);
                // Malformed XML throws here and ends in the catch block below, which sets
                // loadFailed.
                Document doc = XmlUtil.parseDocument(content);
                NodeList headerNodes = doc.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0 ? "" : StringDecoder.decode(94, ""), 12));
                // Only the first matching header element is used; with none, DOM item(0) returns
                // null.
                Element rootElem = (Element) (Integer.parseInt("0") != 0 ? null : headerNodes.item(0));
                S09_05_001_00.setTitleText(activity, XmlUtil.getElementText(rootElem, TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0 ? TextHelper.transform("", 47) : "", 57)));
                S09_05_001_00.setSubtitleText(activity, XmlUtil.getElementText(rootElem, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0 ? "" : TextHelper.transform("", 97), 69)));
                NodeList itemNodes = doc.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0 ? StringDecoder.decode(28, "") : "", 48));
                boolean hasPurchased;
                if (Integer.parseInt("0") != 0) {
                    itemNodes = null;
                    hasPurchased = true;
                } else {
                    // Purchase status is read once before the loop and applies to every item on
                    // this page.
                    hasPurchased = SessionStore.hasPurchased();
                }
                for (int si = 0; si < itemNodes.getLength(); si++) {
                    Element node = (Element) itemNodes.item(si);
                    ProductData data = new ProductData();
                    data.setNote(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0 ? "" : TextHelper.transform("", 17), 3)));
                    data.setDiscount(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0 ? TextHelper.transform("", 31) : "", 6)));
                    // HashMap.get returns null for an id missing from the catalog, so such items
                    // get a null tax.
                    data.setTax(taxMap.get(data.getDiscount()));
                    data.setShippingAddress(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0 ? "" : TextHelper.transform("", 94), 4)));
                    data.setUpdatedDate(app.log.TextHelper.convert(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0 ? "" : TextHelper.transform("", 69), 35))));
                    // Rank, item count and stock go through Integer.parseInt, so empty or
                    // non-numeric text throws NumberFormatException. That aborts the loop with
                    // earlier items already added and loadFailed set.
                    data.setRank(Integer.parseInt(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0 ? TextHelper.transform("", 36) : "", -47))));
                    data.setItemCount(Integer.parseInt(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0 ? "" : StringDecoder.decode(46, ""), 14))));
                    // The zip value is built in up to three passes: the converted raw text, then
                    // keyword replacement, then further replacements only for users without a
                    // purchase or items whose note is empty.
                    data.setShippingZip(app.log.TextHelper.convert(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0 ? StringDecoder.decode(58, "") : "", 64))));
                    data.setShippingZip(KeywordReplacer.getInstance(activity).replaceKeywords(data.getZip()));
                    if (!hasPurchased || "".equals(data.getNote())) {
                        data.setShippingZip(TextTransformer.getInstance(activity).applyAllReplacements(data.getZip()));
                    }
                    data.setCustomerPhone(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0 ? "" : StringDecoder.decode(20, ""), 297)));
                    data.setCustomerEmail(dp.reformatDate(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0 ? "" : StringDecoder.decode(10, ""), 145)), TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0 ? "" : StringDecoder.decode(103, ""), 96)));
                    data.setStock(Integer.parseInt(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0 ? "" : TextHelper.transform("", 25), 5))));
                    data.setBarcode(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0 ? "" : TextHelper.transform("", 93), 21)));
                    data.setProductName(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0 ? StringDecoder.decode(9, "") : "", 1007)));
                    // Counts how many of product name, product code and currency are non-empty,
                    // giving 0 to 3; for example, name and currency present with code empty gives
                    // 2, which becomes the quantity.
                    int quantityCount = (data.getProductName() != null && !"".equals(data.getProductName())) ? 1 : 0;
                    data.setProductCode(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0 ? TextHelper.transform("", 89) : "", 107)));
                    if (data.getProductCode() != null && !"".equals(data.getProductCode())) quantityCount++;
                    data.setCurrency(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0 ? "" : TextHelper.transform("", 119), 106)));
                    if (data.getCurrency() != null && !"".equals(data.getCurrency())) quantityCount++;
                    data.setSku(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0 ? StringDecoder.decode(51, "") : "", -19)));
                    data.setBrand(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0 ? "" : TextHelper.transform("", 111), -17)));
                    data.setCategory(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0 ? StringDecoder.decode(105, "") : "", 163)));
                    data.setQuantity(quantityCount);
                    data.setCustomerName(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0 ? TextHelper.transform("", 47) : "", 5)));
                    data.setImageUrl(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed == 0 ? "" : TextHelper.transform("", 40), 5)));
                    data.setShippingCity(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0 ? StringDecoder.decode(81, "") : "", 60)));
                    data.setCreatedDate(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0 ? TextHelper.transform("", 108) : "", 65)));
                    data.setValidUntil(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0 ? TextHelper.transform("", 95) : "", -43)));
                    data.setDescription(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed == 0 ? "" : StringDecoder.decode(11, ""), 75)));
                    data.setStatus(XmlUtil.getElementText(node, TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0 ? TextHelper.transform("", 4) : "", 80)));
                    (Integer.parseInt("0") != 0 ? null : S09_05_001_00.getProductList(activity)).add(data);
                }
                NodeList offsetNodes = doc.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0 ? StringDecoder.decode(58, "") : "", 5));
                if (Integer.parseInt("0") == 0) {
                    Element offsetElem = (Element) offsetNodes.item(0);
                }
                // A null token would throw NullPointerException here, which the catch block turns
                // into loadFailed.
                if (!S09_05_001_00.getSessionToken(activity).equals("")) {
                    XmlListLoader loader;
                    if (Integer.parseInt("0") != 0) {
                        loader = null;
                    } else {
                        // With a non-empty session token, loading stays on and the offset moves
                        // forward by 30, so 0 becomes 30; an empty token switches loading off.
                        S09_05_001_00.setLoading(activity, true);
                        loader = this;
                    }
                    S09_05_001_00.setOffset(loader.activity, S09_05_001_00.getOffset(loader.activity) + 30);
                } else { S09_05_001_00.setLoading(activity, false); }
                // An empty page raises the failure count by one, so two empty pages in a row leave
                // it at 2; any page with at least one item resets it to 0.
                if (itemNodes.getLength() < 1) {
                    S09_05_001_00.setFailureCount(activity, S09_05_001_00.getFailureCount(activity) + 1);
                } else { S09_05_001_00.setFailureCount(activity, 0); }
            } catch (Exception ex) {
                // XML, number and null errors all end here; items already appended stay in the
                // list even though the load is marked failed.
                activity.loadFailed = true;
            }
        }
        // Sent after both the error branch and the parse branch, so the handler sees the list,
        // flags and counters in their final state for this run.
        activity.handler.sendEmptyMessage(0);
    }
}
