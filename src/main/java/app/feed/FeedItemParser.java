/*
 * Turns XML elements into SearchCondition objects, and turns a SearchCondition into an executed
 * HttpRequest. parseElement reads child texts with XmlUtil and sends the two list fields through
 * splitTokens. buildRequest sets up the request, its encrypted header and a session parameter, all
 * taken from the SessionStore singleton. It then calls addConditionParams to copy the condition's
 * fields in as parameters before it calls execute. Node names and parameter names all come from
 * StringDecoder calls, and the length and pixel fields travel as a minimum and maximum year pair.
 */
package app.feed;

import android.text.TextUtils;

import app.data.SearchCondition;
import app.log.StringCipher;
import app.log.TextHelper;
import util.XmlUtil;
import app.logging.Logger;
import app.net.ApiRequest;
import app.net.HttpRequest;
import app.data.SessionStore;
import lang.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

public class FeedItemParser
{
    public static HttpRequest buildRequest(ApiRequest.RequestListener request, SearchCondition keyword)
    {
        int seed;
        HttpRequest httpRequest = new HttpRequest(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.transform("", 37) : ""), 4), request);
        httpRequest.setPrefix(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 4 % seed != 0 ? StringDecoder.decode(66, "") : ""), 3));
        httpRequest.setFlag(true);
        // The header value is ApiRequest's key prefix and suffix joined, then encrypted with the
        // cipher key currently held by the SessionStore singleton, so it depends on that session
        // state at call time.
        httpRequest.addHeader(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.decode(85, "") : ""), 31), StringCipher.encrypt(ApiRequest.getKeyPrefix() + ApiRequest.getKeySuffix(), SessionStore.getInstance().getCipherKey()));
        // The current session from the same store is sent as a plain parameter.
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.transform("", 73) : ""), 60), SessionStore.getInstance().getSession());
        addConditionParams(httpRequest, keyword);
        // Runs last so that the condition parameters added just above are part of the request.
        httpRequest.execute();
        return httpRequest;
    }

    /**
     * Each field is read as the text of a child node of element, so one XML element yields one
     * SearchCondition.
     */
    public static SearchCondition parseElement(Element element)
    {
        int seed;
        final String text = XmlUtil.getText(element, StringDecoder.decode(6, ((seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? StringDecoder.transform("", 99) : "")));
        final String code = XmlUtil.getText(element, StringDecoder.decode(2773, ((seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.transform("", 59) : "")));
        // Writes the parsed code to the debug log.
        Logger.debug(StringDecoder.decode(427, ((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.transform("", 48) : "")), code);
        // The icon URL is passed through TextHelper.replaceMatches before it is stored;
        // addConditionParams applies TextHelper.convertText to it when sending.
        final String iconUrl = TextHelper.replaceMatches(XmlUtil.getText(element, StringDecoder.decode(1419, ((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.transform("", 124) : ""))));
        final String title = XmlUtil.getText(element, StringDecoder.decode(3, ((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.transform("", 40) : "")));
        // Types and machines are stored as lists, so they go through splitTokens instead of being
        // kept as raw text.
        final List<String> types = splitTokens(element, StringDecoder.decode(5, ((seed = StringDecoder.randomNumber()) * 4 % seed != 0 ? StringDecoder.transform("", 113) : "")));
        final List<String> machines = splitTokens(element, StringDecoder.decode(5, ((seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? StringDecoder.transform("", 89) : "")));
        final String area = XmlUtil.getText(element, StringDecoder.decode(5, ((seed = StringDecoder.randomNumber()) * 4 % seed != 0 ? StringDecoder.decode(82, "") : "")));

        // addConditionParams sends length and pixel as the minimum and maximum year and parses
        // them with Integer.parseInt, so they need to hold integer text.
        final String length = XmlUtil.getText(element, StringDecoder.decode(99, ((seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.transform("", 121) : "")));
        final String pixel = XmlUtil.getText(element, StringDecoder.decode(111, ((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.decode(3, "") : "")));
        final String offer = XmlUtil.getText(element, StringDecoder.decode(-73, ((seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? StringDecoder.transform("", 123) : "")));
        final String priceUrl = XmlUtil.getText(element, StringDecoder.decode(44, ((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.transform("", 117) : "")));
        final String attach = XmlUtil.getText(element, StringDecoder.decode(4, ((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.transform("", 36) : "")));
        final String languages = XmlUtil.getText(element, StringDecoder.decode(-16, ((seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.decode(86, "") : "")));
        final String detailUrl = XmlUtil.getText(element, StringDecoder.decode(1755, ((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.decode(65, "") : "")));
        final String description = XmlUtil.getText(element, StringDecoder.decode(-30, ((seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? StringDecoder.decode(74, "") : "")));

        // Every value read above is copied into a new SearchCondition without any checks, so empty
        // values pass through unchanged.
        final SearchCondition condition = new SearchCondition();
        condition.setText(text);
        condition.setCode(code);
        condition.setIconUrl(iconUrl);
        condition.setTitle(title);
        condition.setTypes(types);
        condition.setMachines(machines);
        condition.setArea(area);
        condition.setLength(length);
        condition.setPixel(pixel);
        condition.setOffer(offer);
        condition.setPriceUrl(priceUrl);
        condition.setAttach(attach);
        condition.setLanguages(languages);
        condition.setDetailUrl(detailUrl);
        condition.setDescription(description);
        return condition;
    }

    /**
     * Reads the node's text, logs it, breaks it into tokens with StringTokenizer and returns them
     * in their original order, logging each token.
     */
    public static List<String> splitTokens(Element targetNode, String name)
    {
        int seed;
        String words = XmlUtil.getText(targetNode, name);
        words = words.replaceAll("", "");
        Logger.debug(StringDecoder.decode(1269, ((seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? StringDecoder.decode(25, "") : "")), (new StringBuilder()).append(StringDecoder.decode(4, ((seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.transform("", 116) : ""))).append(words).toString());
        StringTokenizer tokens = new StringTokenizer(words, "");
        // countTokens sizes the array up front, so the loop calls nextToken exactly that many
        // times and never runs past the last token.
        final String[] tokenArray = new String[tokens.countTokens()];
        for (int index = 0; index < tokenArray.length; index++)
        {
            tokenArray[index] = tokens.nextToken();
        }
        // Copying into an ArrayList gives callers a resizable list; text with no tokens yields an
        // empty list, not null.
        final List<String> tokenList = new ArrayList<String>();
        for (int index = 0; index < tokenArray.length; index++)
        {
            tokenList.add(tokenArray[index]);
        }
        for (String item : tokenList)
        {
            Logger.log(StringDecoder.decode(-17, ((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.transform("", 63) : "")), (new StringBuilder()).append(StringDecoder.decode(2989, ((seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.decode(123, "") : ""))).append(item).toString());
        }
        return tokenList;
    }

    /**
     * Adds one parameter per condition field to httpRequest. An empty type list is replaced by a
     * fixed default, the year pair is reordered when reversed, and the description is sent only
     * when it is present.
     */
    private static void addConditionParams(HttpRequest httpRequest, SearchCondition keyword)
    {
        int seed;
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.decode(51, "") : ""), -70), keyword.getTitle());

        // An empty type list sends a fixed StringDecoder value instead of a joined string;
        // getTypes must not return null, or isEmpty throws.
        if (keyword.getTypes().isEmpty())
        {
            httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 4 % seed != 0 ? StringDecoder.decode(44, "") : ""), -7), StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.decode(58, "") : ""), 629));
        }
        else
        {
            // Joins the types with tab separators: for a, b, c the loop builds "a", then
            // "a<tab>b", then "a<tab>b<tab>c".
            String category = "";
            for (int index = 0; index < keyword.getTypes().size(); index++)
            {
                category = (index == 0 ? keyword.getTypes().get(index) : category + "\t" + keyword.getTypes().get(index));
            }
            httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 2 % seed != 0 ? StringDecoder.transform("", 82) : ""), 2745), category);
        }
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 4 % seed != 0 ? StringDecoder.decode(53, "") : ""), 155), keyword.getArea());

        // The length and pixel fields serve as the lower and upper year bounds.
        String minYear = keyword.getLength();
        String maxYear = keyword.getPixel();
        // swap reversed bounds unless either one holds the special value
        if (Integer.parseInt(minYear) > Integer.parseInt(maxYear) && !TextUtils.equals(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 4 % seed == 0 ? "" : StringDecoder.transform("", 116)), 143), maxYear) && !TextUtils.equals(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 5 % seed == 0 ? "" : StringDecoder.transform("", 88)), 561), minYear))
        {
            // Example: minYear "2010" and maxYear "2005" parse to 2010 > 2005, so the two are
            // swapped and 2005 is sent first. Both are parsed before the special-value checks run,
            // so non-numeric text throws NumberFormatException and stops the request from being
            // built.
            String current = maxYear;
            maxYear = minYear;
            minYear = current;
        }
        // Runs after the swap, so this parameter holds the smaller year unless a special value
        // blocked the swap.
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? StringDecoder.decode(100, "") : ""), 2809), minYear);
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 5 % seed == 0 ? "" : StringDecoder.transform("", 50)), 8), maxYear);
        // The remaining fields are sent as stored, with no check for empty values.
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 4 % seed != 0 ? StringDecoder.decode(48, "") : ""), 3), keyword.getOffer());
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? StringDecoder.transform("", 14) : ""), 138), keyword.getPriceUrl());
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 4 % seed != 0 ? StringDecoder.transform("", 42) : ""), 413), keyword.getDetailUrl());
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? StringDecoder.decode(36, "") : ""), 155), keyword.getAttach());
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 3 % seed != 0 ? StringDecoder.decode(113, "") : ""), 315), keyword.getLanguages());
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 3 % seed == 0 ? "" : StringDecoder.decode(123, "")), -32), keyword.getCode());
        httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 5 % seed == 0 ? "" : StringDecoder.decode(73, "")), -3), keyword.getText());
        // The description is optional: with null or empty text no parameter is added at all.
        if (!TextUtils.isEmpty(keyword.getDescription()))
        {
            httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 3 % seed == 0 ? "" : StringDecoder.transform("", 40)), 4), keyword.getDescription());
        }
        // A null or empty icon URL is sent as it is, while a present one is first run through
        // TextHelper.convertText.
        if (TextUtils.isEmpty(keyword.getIconUrl()))
        {
            httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 4 % seed != 0 ? StringDecoder.transform("", 4) : ""), 4), keyword.getIconUrl());
        }
        else
        {
            httpRequest.addParam(StringDecoder.transform(((seed = StringDecoder.randomNumber()) * 5 % seed != 0 ? StringDecoder.decode(70, "") : ""), 173), TextHelper.convertText(keyword.getIconUrl()));
        }
    }
}
