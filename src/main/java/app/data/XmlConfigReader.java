/*
 * Loads XML documents through XmlSync.loadDocument and pulls single values out of them: each
 * reader takes the first element with a given tag, walks its children, and reads a value with
 * XmlUtil.getValue from each child whose node name matches. readFirstValue and readSecondValue
 * keep their results in static fields and reparse only while the stored value is empty, while
 * readThirdValue, readFourthValue and checkValueMatches reparse on every call. loadConfigValues
 * reads four sections of one document into a new ConfigValues, using the context given to the
 * constructor, whereas the static readers use App.getContext(). Tag names, value names and log
 * text are all produced at run time by TextHelper.transform or StringDecoder.decode rather than
 * written as literals. A failure while walking a document is rethrown as a plain Exception with a
 * generated message, and sneakyThrow lets that checked exception leave methods that declare none.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger;
import util.XmlUtil;

import jp.qualenex.app194.App;
import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads configuration values from XML documents loaded through {@link XmlSync}.
 */
public class XmlConfigReader {
    /**
     * Cache for readFirstValue, shared by every caller in the process; the shown code assigns it
     * only while it is empty, so once a non-empty value is read it is kept and the document is not
     * read again.
     */
    private static String firstValue;
    /**
     * Cache for readSecondValue, kept under the same rule as firstValue: it is reassigned only on
     * a reload, and a reload happens only while it is empty.
     */
    private static String secondValue;
    /**
     * Used only by loadConfigValues; the static readers ignore it and take App.getContext()
     * instead.
     */
    private Context context;

    /**
     * The context is stored without a check, so a null context is handed on to
     * XmlSync.loadDocument when loadConfigValues runs.
     */
    public XmlConfigReader(Context context) {
        this.context = context;
    }

    /**
     * Returns the cached firstValue, loading it first when empty; if no child matches, the field
     * keeps its old null or empty value, that is returned, and the next call tries again. Each
     * test of the form seed * n % seed throws ArithmeticException when the seed is zero, and the
     * outer catch passes that on unchanged.
     */
    public static String readFirstValue() {
        try {
            // TextUtils.isEmpty treats null and "" alike, so both the first call, with the field
            // still null, and a read that produced "" take the loading path.
            boolean empty = TextUtils.isEmpty(firstValue);
            int multiplier = 4;
            int seed = 1;
            if (empty) {
                int key = TextHelper.seed();
                String tag;
                // For example a seed of 7 gives 14 % 7 = 0, so tag starts as the empty string; a
                // non-zero remainder would instead use the result of transform with 58.
                if (key * 2 % key == 0) {
                    tag = "";
                } else {
                    tag = TextHelper.transform("", 58);
                }
                // Integer.parseInt("0") is 0, so this block always runs: tag passes through
                // transform with 4 and multiplier becomes 10, which makes the next test take its
                // first branch.
                if (Integer.parseInt("0") == 0) {
                    tag = TextHelper.transform(tag, 4);
                    multiplier = 10;
                }
                int messageKey;
                int divisor;
                int factor;
                // With multiplier at 10, messageKey and divisor come from one seed call and factor
                // is 3; a seed of 5 gives 15 % 5 = 0, so message starts as the empty string.
                if (multiplier != 0) {
                    messageKey = TextHelper.seed();
                    divisor = messageKey;
                    factor = 3;
                } else {
                    messageKey = 1;
                    divisor = 1;
                    factor = 1;
                }
                String message;
                if (messageKey * factor % divisor != 0) {
                    message = StringDecoder.decode(8, "");
                } else {
                    message = "";
                }
                int next;
                // The condition is always false, so message is always transformed with 95 and next
                // is 13, which sends control into the logging block below.
                if (Integer.parseInt("0") != 0) {
                    next = 14;
                } else {
                    message = TextHelper.transform(message, 95);
                    next = 13;
                }
                Context ctx;
                int docKey;
                // The log entry is written before the document is loaded, so it appears even when
                // loading or parsing then fails.
                if (next != 0) {
                    Logger.log(tag, message);
                    ctx = App.getContext();
                    docKey = TextHelper.seed();
                } else {
                    ctx = null;
                    docKey = 1;
                }
                // The document name comes from transform with 16. Failures of loadDocument lie
                // outside the inner try, so they are not replaced by the generated exception and
                // reach the outer catch as thrown.
                Document document = XmlSync.loadDocument(ctx,
                        TextHelper.transform(docKey * 4 % docKey == 0 ? "" : StringDecoder.decode(13, ""), 16));
                try {
                    int listKey = TextHelper.seed();
                    // Only the first element with the tag is used; if none exists, item(0) returns
                    // null and getChildNodes throws NullPointerException, which the catch below
                    // replaces with a new Exception.
                    NodeList childNodes = document.getElementsByTagName(TextHelper.transform(listKey * 3 % listKey != 0
                            ? TextHelper.transform("", 59)
                            : "", 86)).item(0).getChildNodes();
                    // Every child is visited, text and comment nodes included, but only children
                    // whose node name matches are cast to Element; when several match, the value
                    // of the last one is kept.
                    for (int i = 0; i < childNodes.getLength(); i++) {
                        Node node = childNodes.item(i);
                        String nodeName;
                        int nameKey;
                        int nameDivisor;
                        // The condition is always false, so nodeName is the child's real name and
                        // nameKey and nameDivisor both hold one fresh seed.
                        if (Integer.parseInt("0") != 0) {
                            nodeName = null;
                            nameKey = 1;
                            nameDivisor = 1;
                        } else {
                            nodeName = node.getNodeName();
                            nameKey = TextHelper.seed();
                            nameDivisor = nameKey;
                        }
                        // String.equals makes this an exact, case-sensitive comparison of node
                        // names.
                        if (nodeName.equals(TextHelper.transform(nameKey * 2 % nameDivisor == 0 ? ""
                                : TextHelper.transform("", 75), 513))) {
                            Element element = (Element) childNodes.item(i);
                            int valueKey = TextHelper.seed();
                            // Writes straight into the static cache, so a later matching child
                            // overwrites an earlier one; a null or empty result leaves the cache
                            // empty and the next call reparses.
                            firstValue = XmlUtil.getValue(element,
                                    TextHelper.transform(valueKey * 2 % valueKey == 0 ? ""
                                    : StringDecoder.decode(108, ""), 1271));
                        }
                    }
                } catch (Exception e) {
                    int errorKey;
                    // The new exception is built from the generated message alone, without the
                    // caught exception as its cause.
                    throw new Exception(TextHelper.transform((errorKey = TextHelper.seed()) * 5 % errorKey
                            != 0 ? TextHelper.transform("", 115) : "", 1155));
                }
                // Returns what the scan left, which can still be null or empty.
                return firstValue;
            }
            // Cached path: no document is read; the method only logs a message and returns the
            // stored value.
            int key = TextHelper.seed();
            String tag;
            if (key * 4 % key != 0) {
                tag = StringDecoder.decode(54, "");
            } else {
                tag = "";
            }
            int next;
            // Always false, so tag is transformed with -63 and next becomes 7, which draws a fresh
            // seed below.
            if (Integer.parseInt("0") != 0) {
                next = 4;
            } else {
                tag = TextHelper.transform(tag, -63);
                next = 7;
            }
            int divisor;
            if (next != 0) {
                // multiplier is still 4 on this path, so a seed of 9 gives 36 % 9 = 0 and the log
                // message is built from the empty string.
                seed = TextHelper.seed();
                divisor = seed;
            } else {
                divisor = 1;
                multiplier = 1;
            }
            Logger.log(tag,
                    TextHelper.transform(seed * multiplier % divisor != 0
                    ? TextHelper.transform("", 49) : "", -83));
            return firstValue;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked Exception thrown above, is rethrown unwrapped;
            // the throw keyword only lets the compiler see that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /** The configured value that HttpRequest checks before a password-policy request. */
    public static String getConfigValue() {
        // Adds no cache of its own, so it shares secondValue with every other caller of
        // readSecondValue.
        return readSecondValue();
    }

    /**
     * Same flow as readFirstValue, but strings come from StringDecoder.decode with
     * StringDecoder.seed, and the result is cached in secondValue. A zero seed in any of the
     * remainder tests throws ArithmeticException, which leaves through the outer catch.
     */
    public static String readSecondValue() {
        try {
            boolean empty = TextUtils.isEmpty(secondValue);
            int multiplier = 5;
            int seed = 1;
            if (empty) {
                int key;
                int tagCode;
                // Always false, so key comes from StringDecoder.seed and the tag is decoded with
                // code 2135.
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                    tagCode = 1;
                } else {
                    key = StringDecoder.seed();
                    tagCode = 2135;
                }
                // The second argument is chosen by key * 2 % key; a key of 3 gives 6 % 3 = 0, so
                // the empty string is passed.
                String tag = StringDecoder.decode(tagCode,
                        key * 2 % key != 0
                        ? StringDecoder.decode(64,
                        "")
                        : "");
                int next;
                int messageCode;
                // Always false, so next is 11 and messageCode is -46, which is passed to decode
                // unchanged.
                if (Integer.parseInt("0") != 0) {
                    next = 9;
                    messageCode = 1;
                } else {
                    next = 11;
                    messageCode = -46;
                }
                int messageKey;
                int divisor;
                int factor;
                if (next != 0) {
                    messageKey = StringDecoder.seed();
                    divisor = messageKey;
                    factor = 3;
                } else {
                    messageKey = 1;
                    divisor = 1;
                    factor = 1;
                }
                String message = StringDecoder.decode(messageCode,
                        messageKey * factor % divisor != 0 ? StringDecoder.decode(16, "")
                        : "");
                Context ctx;
                int dividend;
                // Always false, so this path logs, takes App.getContext(), and sets multiplier to
                // 15 and dividend to 1265.
                if (Integer.parseInt("0") != 0) {
                    ctx = null;
                    dividend = 256;
                } else {
                    Logger.log(tag, message);
                    ctx = App.getContext();
                    multiplier = 15;
                    dividend = 1265;
                }
                int docCode;
                int docKey;
                if (multiplier != 0) {
                    // 1265 / 252 is 5 in integer division (252 × 5 = 1260), so the document name
                    // is decoded with code 5.
                    docCode = dividend / 252;
                    docKey = StringDecoder.seed();
                } else {
                    docKey = 1;
                    docCode = 1;
                }
                Document document = XmlSync.loadDocument(ctx,
                        StringDecoder.decode(docCode, docKey * 3 % docKey != 0 ? TextHelper.transform("", 18) : ""));
                try {
                    int listKey = StringDecoder.seed();
                    // As in readFirstValue, a missing element makes item(0) null and getChildNodes
                    // throws, which the catch below replaces.
                    NodeList childNodes = document.getElementsByTagName(StringDecoder.decode(33,
                            listKey * 5 % listKey == 0 ? ""
                            : StringDecoder.decode(99, ""))).item(0).getChildNodes();
                    for (int i = 0; i < childNodes.getLength(); i++) {
                        Node node = childNodes.item(i);
                        String nodeName;
                        int nameDividend;
                        int nameDivisor;
                        int nameStep;
                        // Always false, so nameDividend is 1649, nameDivisor 237 and nameStep 12,
                        // which selects the first branch of the next test.
                        if (Integer.parseInt("0") != 0) {
                            nodeName = null;
                            nameDividend = 256;
                            nameDivisor = 256;
                            nameStep = 11;
                        } else {
                            nodeName = node.getNodeName();
                            nameDividend = 1649;
                            nameDivisor = 237;
                            nameStep = 12;
                        }
                        int nameCode;
                        int nameKey;
                        int keyDivisor;
                        if (nameStep != 0) {
                            // 1649 / 237 is 6 in integer division (237 × 6 = 1422, while 237 × 7 =
                            // 1659), so node names are compared with the string decoded with code
                            // 6.
                            nameCode = nameDividend / nameDivisor;
                            nameKey = StringDecoder.seed();
                            keyDivisor = nameKey;
                        } else {
                            nameCode = 1;
                            nameKey = 1;
                            keyDivisor = 1;
                        }
                        if (nodeName.equals(StringDecoder.decode(nameCode,
                                nameKey * 3 % keyDivisor != 0 ? StringDecoder.decode(27, "") : ""))) {
                            Element element = (Element) childNodes.item(i);
                            int valueKey = StringDecoder.seed();
                            // Overwrites the static cache for each matching child, so the last
                            // match wins.
                            secondValue = XmlUtil.getValue(element,
                                    StringDecoder.decode(77,
                                    valueKey * 5 % valueKey == 0 ? ""
                                    : TextHelper.transform("", 81)));
                        }
                    }
                } catch (Exception e) {
                    int errorKey;
                    // Only the decoded message is kept; the caught exception is not attached.
                    throw new Exception(StringDecoder.decode(6,
                            (errorKey = StringDecoder.seed()) * 2 % errorKey != 0
                            ? TextHelper.transform("", 1)
                            : ""));
                }
                return secondValue;
            }
            // Cached path: only a log entry is written before the stored secondValue is returned.
            int key;
            int divisor;
            int tagCode;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
                tagCode = 1;
            } else {
                key = StringDecoder.seed();
                tagCode = 29;
                divisor = key;
            }
            String tag = StringDecoder.decode(tagCode,
                    key * 5 % divisor != 0 ? TextHelper.transform("", 69)
                    : "");
            // parsed is 0, so multiplier becomes 2 and messageCode 55, while factor stays 2.
            int parsed = Integer.parseInt("0");
            int factor = 2;
            int messageCode;
            if (parsed != 0) {
                messageCode = 1;
            } else {
                multiplier = 2;
                messageCode = 55;
            }
            int seedDivisor;
            // multiplier is 2, so a seed is drawn; a seed of 4 gives 8 % 4 = 0 and the log message
            // is decoded from the empty string.
            if (multiplier != 0) {
                seed = StringDecoder.seed();
                seedDivisor = seed;
            } else {
                seedDivisor = 1;
                factor = 1;
            }
            Logger.log(tag, StringDecoder.decode(messageCode, seed * factor % seedDivisor != 0 ? StringDecoder.decode(88, "") : ""));
            return secondValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads without a cache, so every call loads and scans the document again; value starts as ""
     * and is returned as is when no child matches, otherwise the last match's value is returned.
     */
    public static String readThirdValue() {
        try {
            Context ctx;
            String value;
            int dividend;
            // Always false, so the context comes from App.getContext(), value starts as "" and
            // dividend is 712.
            if (Integer.parseInt("0") != 0) {
                ctx = null;
                value = null;
                dividend = 256;
            } else {
                ctx = App.getContext();
                dividend = 712;
                value = "";
            }
            // 712 / 187 is 3 in integer division (187 × 3 = 561, while 187 × 4 = 748), so the
            // document name is decoded with code 3.
            int docCode = dividend / 187;
            int docKey = StringDecoder.seed();
            Document document = XmlSync.loadDocument(ctx,
                    StringDecoder.decode(docCode,
                    docKey * 5 % docKey != 0 ? TextHelper.transform("", 7)
                    : ""));
            try {
                int listKey = StringDecoder.seed();
                NodeList childNodes = document.getElementsByTagName(StringDecoder.decode(60,
                        listKey * 2 % listKey != 0 ? StringDecoder.decode(117, "")
                        : "")).item(0).getChildNodes();
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node node = childNodes.item(i);
                    int nameStep;
                    String nodeName;
                    int nameDividend;
                    int nameDivisor;
                    // Always false, so nodeName is the real name, nameDividend 792, nameDivisor
                    // 145 and nameStep 9.
                    if (Integer.parseInt("0") != 0) {
                        nameStep = 15;
                        nodeName = null;
                        nameDividend = 256;
                        nameDivisor = 256;
                    } else {
                        nodeName = node.getNodeName();
                        nameStep = 9;
                        nameDividend = 792;
                        nameDivisor = 145;
                    }
                    int nameKey;
                    int nameCode;
                    int keyDivisor;
                    if (nameStep != 0) {
                        // 792 / 145 is 5 in integer division (145 × 5 = 725, while 145 × 6 = 870),
                        // so names are compared with the string decoded with code 5.
                        nameCode = nameDividend / nameDivisor;
                        nameKey = StringDecoder.seed();
                        keyDivisor = nameKey;
                    } else {
                        keyDivisor = 1;
                        nameKey = 1;
                        nameCode = 1;
                    }
                    if (nodeName.equals(StringDecoder.decode(nameCode,
                            nameKey * 2 % keyDivisor != 0 ? TextHelper.transform("", 55) : ""))) {
                        Element element = (Element) childNodes.item(i);
                        int valueKey = StringDecoder.seed();
                        // The value name is decoded with code -58; a later matching child replaces
                        // the value found earlier.
                        value = XmlUtil.getValue(element,
                                StringDecoder.decode(-58,
                                valueKey * 4 % valueKey != 0 ? StringDecoder.decode(41, "")
                                : ""));
                    }
                }
                // This return sits inside the inner try, so only failures while scanning are
                // replaced by the generated exception.
                return value;
            } catch (Exception e) {
                int errorKey;
                // The message is decoded with code 1593, and the caught exception is not kept as a
                // cause.
                throw new Exception(StringDecoder.decode(1593,
                        (errorKey = StringDecoder.seed()) * 4 % errorKey != 0
                        ? TextHelper.transform("", 101) : ""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as readThirdValue without a cache, but every name is built with
     * TextHelper.transform; the result is "" when nothing matches.
     */
    public static String readFourthValue() {
        try {
            Context ctx;
            String value;
            int docKey;
            if (Integer.parseInt("0") != 0) {
                ctx = null;
                value = null;
                docKey = 1;
            } else {
                ctx = App.getContext();
                docKey = TextHelper.seed();
                value = "";
            }
            // The document name is transform of an empty or decoded string with 60, chosen by
            // docKey * 5 % docKey.
            Document document = XmlSync.loadDocument(ctx,
                    TextHelper.transform(docKey * 5 % docKey == 0 ? "" : StringDecoder.decode(18, ""), 60));
            try {
                int listKey = TextHelper.seed();
                NodeList childNodes = document.getElementsByTagName(TextHelper.transform(listKey * 4 % listKey != 0
                        ? TextHelper.transform("", 70)
                        : "", 4)).item(0).getChildNodes();
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node node = childNodes.item(i);
                    String nodeName;
                    int nameKey;
                    int nameDivisor;
                    if (Integer.parseInt("0") != 0) {
                        nodeName = null;
                        nameKey = 1;
                        nameDivisor = 1;
                    } else {
                        nodeName = node.getNodeName();
                        nameKey = TextHelper.seed();
                        nameDivisor = nameKey;
                    }
                    // Children are matched against transform with 9, and the value name below uses
                    // -15.
                    if (nodeName.equals(TextHelper.transform(nameKey * 4 % nameDivisor != 0
                            ? TextHelper.transform("", 30)
                            : "", 9))) {
                        Element element = (Element) childNodes.item(i);
                        int valueKey = TextHelper.seed();
                        value = XmlUtil.getValue(element,
                                TextHelper.transform(valueKey * 2 % valueKey != 0
                                ? StringDecoder.decode(78, "") : "", -15));
                    }
                }
                return value;
            } catch (Exception e) {
                int errorKey;
                // Replaces any scan failure with a message from transform with 136, dropping the
                // caught exception.
                throw new Exception(TextHelper.transform((errorKey = TextHelper.seed()) * 3 % errorKey != 0
                        ? TextHelper.transform("", 59)
                        : "", 136));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one value and returns true only when it equals ""; since value starts as "", a
     * document with no matching child also gives true, while a null from XmlUtil.getValue gives
     * false. Every call reloads the document.
     */
    public static boolean checkValueMatches(String key) {
        try {
            Context ctx;
            String value;
            int docKey;
            if (Integer.parseInt("0") != 0) {
                ctx = null;
                value = null;
                docKey = 1;
            } else {
                ctx = App.getContext();
                docKey = TextHelper.seed();
                value = "";
            }
            Document document = XmlSync.loadDocument(ctx,
                    TextHelper.transform(docKey * 3 % docKey != 0
                    ? TextHelper.transform("", 8) : "", -4));
            try {
                int listKey = TextHelper.seed();
                NodeList childNodes = document.getElementsByTagName(TextHelper.transform(listKey * 2 % listKey == 0
                        ? "" : TextHelper.transform("", 101), -30)).item(0)
                        .getChildNodes();
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node node = childNodes.item(i);
                    String nodeName;
                    int nameKey;
                    int nameDivisor;
                    if (Integer.parseInt("0") != 0) {
                        nodeName = null;
                        nameKey = 1;
                        nameDivisor = 1;
                    } else {
                        nodeName = node.getNodeName();
                        nameKey = TextHelper.seed();
                        nameDivisor = nameKey;
                    }
                    if (nodeName.equals(TextHelper.transform(nameKey * 3 % nameDivisor == 0 ? ""
                            : StringDecoder.decode(29,
                            ""),
                            32))) {
                        Element element = (Element) childNodes.item(i);
                        String attribute;
                        // Only whether key is empty affects the lookup, choosing between two value
                        // names; its content is never used. A null key throws here only if some
                        // child matches, and the catch below replaces that exception.
                        if (key.equals("")) {
                            int attributeKey = TextHelper.seed();
                            attribute = TextHelper.transform(attributeKey * 2 % attributeKey != 0 ? StringDecoder.decode(12, "") : "",
                                    192);
                        } else {
                            int attributeKey = TextHelper.seed();
                            attribute = TextHelper.transform(attributeKey * 2 % attributeKey != 0
                                    ? StringDecoder.decode(14, "") : "", 609);
                        }
                        // A later matching child overwrites the value read from an earlier one.
                        value = XmlUtil.getValue(element, attribute);
                    }
                }
            } catch (Exception e) {
                int errorKey;
                throw new Exception(TextHelper.transform((errorKey = TextHelper.seed()) * 5 % errorKey != 0
                        ? StringDecoder.decode(45, "") : "", -7));
            }
            // Runs after the inner try, comparing with TextUtils.equals, which accepts a null
            // value.
            return TextUtils.equals(value, "");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The same, under the name S11_00_002_01 calls. */
    public ConfigValues load() {
        // Each call builds a new ConfigValues and reparses the document.
        return loadConfigValues();
    }

    /**
     * Fills a new ConfigValues from one document in three blocks: name and label, then url and
     * version, then description; a field stays null when its section has no matching child. Each
     * block replaces its own failures with a different generated message.
     */
    public ConfigValues loadConfigValues() {
        try {
            // Uses the constructor's context, unlike the static readers.
            Context ctx = this.context;
            int key;
            int divisor;
            int factor;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
                factor = 1;
            } else {
                key = TextHelper.seed();
                divisor = key;
                factor = 5;
            }
            String docName;
            if (key * factor % divisor == 0) {
                docName = "";
            } else {
                docName = TextHelper.transform("",
                        52);
            }
            // Integer.parseInt("0") == 0 holds, so the name passed to loadDocument is always
            // transform of docName with 17.
            Document document = XmlSync.loadDocument(ctx, Integer.parseInt("0") == 0 ? TextHelper.transform(docName, 17) : docName);
            // ConfigValues is an inner class, so this instance is bound to this reader.
            ConfigValues values = new ConfigValues();
            int entryIndex;
            try {
                int nameKey = TextHelper.seed();
                NodeList elementsByTagName = document.getElementsByTagName(TextHelper.transform(nameKey * 2 % nameKey
                        == 0 ? ""
                        : TextHelper.transform("", 36), 156));
                // entryIndex is the counter of the description loop further down; it is set here,
                // and because each catch rethrows, the compiler treats it as assigned when that
                // loop runs.
                entryIndex = 0;
                // The name element is optional, and leaving it out leaves name null; if it exists
                // but has no children, item(0) is null and getNodeValue throws, which the catch
                // replaces.
                if (elementsByTagName.item(0) != null) {
                    values.setName(elementsByTagName.item(0).getChildNodes().item(0).getNodeValue());
                }
                int listKey = TextHelper.seed();
                // Unlike the name element, this section is required: a missing element throws and
                // the whole load fails.
                NodeList childNodes = document.getElementsByTagName(TextHelper.transform(listKey * 3 % listKey == 0
                        ? "" : TextHelper.transform("", 30),
                        -110)).item(0).getChildNodes();
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node node = childNodes.item(i);
                    String nodeName;
                    int nodeKey;
                    int nodeDivisor;
                    if (Integer.parseInt("0") != 0) {
                        nodeName = null;
                        nodeKey = 1;
                        nodeDivisor = 1;
                    } else {
                        nodeName = node.getNodeName();
                        nodeKey = TextHelper.seed();
                        nodeDivisor = nodeKey;
                    }
                    if (nodeName.equals(TextHelper.transform(nodeKey * 3 % nodeDivisor == 0 ? ""
                            : TextHelper.transform("", 101), 689))) {
                        Element element = (Element) childNodes.item(i);
                        int valueKey = TextHelper.seed();
                        // label is stored, but ConfigValues offers no getter for it.
                        values.setLabel(XmlUtil.getValue(element,
                                TextHelper.transform(valueKey * 3 % valueKey == 0 ? ""
                                : TextHelper.transform("", 68), -20)));
                    }
                }
            } catch (Exception e) {
                int errorKey;
                throw new Exception(TextHelper.transform((errorKey = TextHelper.seed()) * 4 % errorKey == 0
                        ? "" : StringDecoder.decode(69, ""), 5));
            }
            // The second section has its own try, so a missing url and version section fails with
            // a different message from the first section.
            try {
                int listKey = TextHelper.seed();
                NodeList childNodes = document.getElementsByTagName(TextHelper.transform(listKey * 4 % listKey != 0
                        ? StringDecoder.decode(107, "") : "", 4)).item(0).getChildNodes();
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node node = childNodes.item(i);
                    String nodeName;
                    int nodeKey;
                    int nodeDivisor;
                    if (Integer.parseInt("0") != 0) {
                        nodeName = null;
                        nodeKey = 1;
                        nodeDivisor = 1;
                    } else {
                        nodeName = node.getNodeName();
                        nodeKey = TextHelper.seed();
                        nodeDivisor = nodeKey;
                    }
                    // Both url and version are read from the same matching element, under
                    // different value names.
                    if (nodeName.equals(TextHelper.transform(nodeKey * 4 % nodeDivisor != 0
                            ? TextHelper.transform("", 60) : "", 2379))) {
                        Element element = (Element) childNodes.item(i);
                        int urlKey = TextHelper.seed();
                        values.setUrl(XmlUtil.getValue(element,
                                TextHelper.transform(urlKey * 4 % urlKey != 0
                                ? TextHelper.transform("", 34)
                                : "", 110)));
                        int versionKey = TextHelper.seed();
                        values.setVersion(XmlUtil.getValue(element,
                                TextHelper.transform(versionKey * 5 % versionKey == 0 ? ""
                                : TextHelper.transform("", 59), 1525)));
                    }
                }
            } catch (Exception e) {
                int errorKey;
                throw new Exception(TextHelper.transform((errorKey = TextHelper.seed()) * 4 % errorKey != 0
                        ? StringDecoder.decode(32, "") : "", 192));
            }
            try {
                int listKey = TextHelper.seed();
                NodeList childNodes = document.getElementsByTagName(TextHelper.transform(listKey * 3 % listKey != 0
                        ? TextHelper.transform("", 106)
                        : "", 2)).item(0).getChildNodes();
                // Starts from the entryIndex set to 0 in the first block.
                for (; entryIndex < childNodes.getLength(); entryIndex++) {
                    Node node = childNodes.item(entryIndex);
                    String nodeName;
                    int nodeKey;
                    int nodeDivisor;
                    if (Integer.parseInt("0") != 0) {
                        nodeName = null;
                        nodeKey = 1;
                        nodeDivisor = 1;
                    } else {
                        nodeName = node.getNodeName();
                        nodeKey = TextHelper.seed();
                        nodeDivisor = nodeKey;
                    }
                    if (nodeName.equals(TextHelper.transform(nodeKey * 2 % nodeDivisor != 0
                            ? TextHelper.transform("", 83) : "", 6))) {
                        Element element = (Element) childNodes.item(entryIndex);
                        int valueKey = TextHelper.seed();
                        values.setDescription(XmlUtil.getValue(element,
                                TextHelper.transform(valueKey * 2 % valueKey != 0 ? StringDecoder.decode(110, "")
                                : "", 3)));
                    }
                }
                // Returned only after all three sections have been read without failure.
                return values;
            } catch (Exception e) {
                int errorKey;
                throw new Exception(TextHelper.transform((errorKey = TextHelper.seed()) * 2 % errorKey == 0
                        ? "" : StringDecoder.decode(18, ""), 4));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check at run time and the throwable leaves unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...), yet the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Holds the five values loadConfigValues reads; being a non-static inner class, it needs an
     * enclosing XmlConfigReader to be created.
     */
    public class ConfigValues {

        private String name;
        /**
         * Set by loadConfigValues, but nothing in this class reads it back.
         */
        private String label;
        private String url;
        private String version;
        private String description;


        public String getName() {
            return this.name;
        }

        public String getUrl() {
            return this.url;
        }

        public String getVersion() {
            return this.version;
        }

        public String getDescription() {
            return this.description;
        }


        public void setName(String name) {
            this.name = name;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /** The first configured value (XmlConfigReader.readFirstValue), read through the loaded values. */
        public String readFirstValue() {
            // Ignores this object's fields and goes to the static firstValue cache, so every
            // ConfigValues gives the same result.
            return XmlConfigReader.readFirstValue();
        }

        /** The second configured value (XmlConfigReader.readSecondValue). */
        public String readSecondValue() {
            // Like readFirstValue above, it reads the shared static cache, not the loaded fields.
            return XmlConfigReader.readSecondValue();
        }

        /** The first value under the name S11_00_002_01 reads it by (its premium status). */
        public String getStatus() {
            // Calls this class's readFirstValue, so it ends at the same static cache.
            return readFirstValue();
        }

        /** The second value under the name S11_00_002_01 reads it by. */
        public String getMode() {
            // Calls this class's readSecondValue, which reads the shared secondValue cache.
            return readSecondValue();
        }
    }
}
