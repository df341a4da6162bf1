/*
 * Holds the app's session state in one shared object: credentials, identifiers, nine capped
 * counters, id lists, a RecordData profile and a premium flag. The request methods (refresh,
 * loadCounts, postRegistration, loadItems and fetchConfig) each build an HttpRequest, call
 * execute, compare getResult with a fixed marker, and only then parse the XML body through XmlUtil
 * and copy values into this store or a new RecordData. The premium state lives both in a field and
 * in SharedPreferences, and setPremium keeps the two in step. saveToPrefs and loadFromPrefs move a
 * subset of the string fields to and from SharedPreferences, while reset blanks most in-memory
 * state and empties the RecordStore caches. Request targets, parameter names, XML tags and
 * preference keys are all produced at run time by TextCipher and StringDecoder.
 */
package app.data;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextCipher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import app.logging.Logger;
import app.log.TextHelper;
import util.XmlUtil;
import app.model.KeyValue;
import app.net.ApiRequest;
import app.net.HttpRequest;
import prefs.PrefsProvider;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;

import jp.qualenex.app194.App;
import jp.qualenex.app194.BaseActivity;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A single shared object, reached through getInstance. Static helpers such as refresh, isPremium
 * and the flag readers work on that same instance, so a value one screen writes is what every
 * other caller sees. Two nested types sit at the end: OrderComparator, which fetchConfig uses to
 * order category items, and Label, the element type of branches.
 */
public class SessionStore {

    /**
     * Created when the class initializes, before any caller can reach getInstance, so getInstance
     * has no null case and no lazy-creation step. Every getInstance() call below, including those
     * inside instance methods, reaches this one object.
     */
    private static final SessionStore instance = new SessionStore();

    /**
     * siteId, title and branches start as null, unlike the string fields below, which start empty.
     * getSiteId, getTitle and getBranches return null until their setters run, and reset does not
     * touch them.
     */
    private String siteId;
    private String title;
    private ArrayList<Label> branches;
    /**
     * Six switches read by index through isMenuEnabled, isAltStyle, isFilterEnabled,
     * isFilterExempt, loadPreparedMessagesFlag and isActive, indices 0 to 5 in that order. No
     * method of this class writes the array, so those readers return its initial values: true,
     * false, true, false, true, true.
     */
    private boolean[] flags = {true, false, true, false, true, true};
    /**
     * The string fields start empty rather than null, so the TextUtils.isEmpty tests in
     * saveToPrefs and in the lazy getters treat an unset field and an empty one the same way.
     */
    private String host = "";
    private String version = "";
    private String deviceId = "";
    private String email = "";
    private String session = "";
    /**
     * Stays null until init stamps the current time or loadFromPrefs rebuilds it from a stored
     * millisecond count. saveToPrefs writes it only when it is non-null, and getLastSyncDate
     * formats it for a log line.
     */
    private Date lastSyncDate = null;
    private String token = "";
    private String userId = "";
    private String deviceName = "";
    private String accountName = "";
    private String password = "";
    private String nickname = "";
    private String avatarUrl = "";
    private String locale = "";
    private String cookie = "";
    private String referrer = "";
    private String checksum = "";
    private String signature = "";
    private String salt = "";
    private String address = "";
    private String city = "";
    private String payload = "";
    private String theme = "";
    private String pushId = "";
    private String channel = "";
    private String fingerprint = "";
    /**
     * Nine counter strings that loadCounts fills with decimal numbers capped at 9999. reset
     * empties the first six but leaves seventhCount, eighthCount and ninthCount as they are, and
     * getBuilding returns ninthCount.
     */
    private String firstCount = "";
    private String secondCount = "";
    private String thirdCount = "";
    private String fourthCount = "";
    private String fifthCount = "";
    private String sixthCount = "";
    private String seventhCount = "";
    private String ninthCount = "";
    private String eighthCount = "";
    private String memo = "";
    /**
     * Written only by setEnabled and read only by isEnabled.
     */
    private boolean enabled = true;
    private boolean registered = false;
    /**
     * The premium state has two homes: this field and a boolean in SharedPreferences. setPremium
     * writes both. loadPremium and loadPremiumFlag copy the stored value into the field. refresh
     * and fetchConfig decide the value from server data and store it through setPremium.
     */
    private boolean premium = false;
    private boolean flagged = false;
    /**
     * Starts as an empty RecordData. reset and fetchConfig replace the object outright, while
     * postRegistration writes into whichever object is current, so a reference a caller took from
     * getProfile goes stale after a reset or a fetch.
     */
    private RecordData profile = new RecordData();
    /**
     * Null until loadItems, a fetchConfig call with withItems, setItems or reset assigns it. reset
     * leaves an empty list rather than null, so callers of getItems must handle both.
     */
    private ArrayList<AgendaItem> items = null;
    private ArrayList<KeyValue> bookmarks = new ArrayList<>();
    private boolean syncing = false;
    private String statusMessage = "";
    private String errorMessage = "";
    private String serverTime = "";
    /**
     * The id lists are addressed by a type number in containsIn, addToList and removeFromList: 0
     * is whitelist, 1 blacklist, 2 ignoreList, and 4 or 5 pinnedList. The lists keep duplicates,
     * and reset swaps each one for a new empty list.
     */
    private ArrayList<String> whitelist = new ArrayList<>();
    private ArrayList<String> blacklist = new ArrayList<>();
    private ArrayList<String> ignoreList = new ArrayList<>();
    private ArrayList<String> pinnedList = new ArrayList<>();
    private ArrayList<String> hiddenList = new ArrayList<>();
    private ArrayList<String> favoriteList = new ArrayList<>();
    private ArrayList<String> recentList = new ArrayList<>();
    /**
     * Holds the non-empty codes passed to addSeen; as a HashSet it keeps one copy of each. reset
     * clears this same set in place, whereas the neighbouring lists are replaced with new objects.
     */
    private HashSet<String> seenSet = new HashSet<>();
    private int retryCount = 0;
    private boolean ready = false;

    /**
     * Private, so the eagerly created instance is the only one.
     */
    private SessionStore() {}

    /**
     * Copies the stored premium boolean into the shared instance and returns it; a missing key
     * yields false. The key is built by TextCipher.decode on each call, and the method sends no
     * request.
     */
    public static boolean loadPremium() {
        SharedPreferences prefs = PrefsProvider.getPreferences(App.getContext());
        SessionStore store = getInstance();
        int seed = TextCipher.seed();
        // The ternary takes its first alternative whenever seed * 4 is a multiple of seed, which
        // holds for any nonzero seed whose product stays within int range. A seed of zero would
        // throw ArithmeticException from %. The same seed-multiple test recurs across the class to
        // choose the argument handed to the decoders.
        store.premium = prefs.getBoolean(TextCipher.decode(seed * 4 % seed == 0
                ? "" : TextCipher.decode("", 32), 104), false);
        return getInstance().premium;
    }

    /**
     * Returns the input unchanged unless it parses as an integer of 100 or more, in which case a
     * decoded constant replaces it. For example, "57" and "-5" come back as given and "250" comes
     * back as the constant. "abc" or null makes parseInt throw NumberFormatException, which the
     * empty catch swallows, so the original value is returned.
     */
    public static String normalizeCode(String location) {
        try {
            if (100 <= Integer.parseInt(location)) {
                int seed = TextCipher.seed();
                location = TextCipher.decode(seed * 5 % seed != 0 ? TextCipher.decode("", 37)
                        : "", 104);
            }
        } catch (Exception err) {
        }
        return location;
    }

    /**
     * Asks the server whether the session is premium and records the answer through setPremium,
     * which also writes SharedPreferences. A premium flag already set in memory returns true at
     * once, with no request. A request result that differs from the marker, or any exception such
     * as a failed parse or a missing element, gives false and leaves the flag as it was.
     */
    public static boolean refresh() {
        String numText = "0";
        if (getInstance().premium) {
            return true;
        }
        try {
            int seed = TextCipher.seed();
            // The request target comes from TextCipher.decode. The session from getSession is its
            // only parameter.
            HttpRequest httpRequest = new HttpRequest(TextCipher.decode(seed * 4 % seed == 0
                    ? ""
                    : TextCipher.decode("", 120), 741));
            seed = TextCipher.seed();
            httpRequest.addParam(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode(45, ""), -3), getInstance().getSession());
            // guard comes from parsing "0" and is therefore 0, so the else branch runs: the
            // request executes and expected receives the marker that getResult is compared with
            // next.
            int guard = Integer.parseInt("0");
            String nodeValue = null;
            String expected;
            if (guard != 0) {
                expected = null;
            } else {
                httpRequest.execute();
                expected = "";
            }
            // Only a result equal to the marker leads to parsing. Any other result skips the whole
            // body, and the method falls through to return false with premium untouched.
            if (expected.equals(httpRequest.getResult())) {
                InputStream stream = httpRequest.getResponseStream();
                String xml;
                int mod;
                if (Integer.parseInt("0") != 0) {
                    xml = null;
                    mod = 1;
                } else {
                    // XmlUtil.read turns the response stream into text that is both logged and
                    // parsed. mod is then reseeded for the tag choice just below.
                    xml = XmlUtil.read(stream);
                    mod = TextCipher.seed();
                }
                String xmlTag;
                if (mod * 2 % mod == 0) {
                    xmlTag = "";
                } else {
                    xmlTag = StringDecoder.decode(10, "");
                }
                // The raw XML is logged under a decoded tag before parsing, so a reply that fails
                // to parse still reaches the log.
                Logger.log(Integer.parseInt("0") == 0 ? StringDecoder.decode(xmlTag, 117) : xmlTag, xml);
                Document document = XmlUtil.parse(xml);
                seed = TextCipher.seed();
                // Only the first element with the decoded tag is used. When none match,
                // NodeList.item(0) returns null, the getChildNodes call below throws, and the
                // catch turns that into a false result.
                NodeList values = document.getElementsByTagName(TextCipher.decode(seed * 2 % seed
                        == 0 ? ""
                        : TextCipher.decode("", 95), 47));
                int state;
                String text;
                Node node;
                if (Integer.parseInt("0") != 0) {
                    state = 12;
                    text = "0";
                    node = null;
                } else {
                    node = values.item(0);
                    text = "0";
                    state = 14;
                }
                // state is 14 here, so node moves to the element's first child, whose value
                // decides premium. numText stays "0", so the next test reads that value.
                if (state != 0) {
                    node = node.getChildNodes().item(0);
                } else {
                    numText = text;
                }
                String expectedValue;
                if (Integer.parseInt(numText) != 0) {
                    expectedValue = null;
                } else {
                    // numText parses to 0, so nodeValue is read from the child node and
                    // expectedValue receives the literal it is compared with.
                    nodeValue = node.getNodeValue();
                    expectedValue = "";
                }
                // A match stores true both in memory and in SharedPreferences before returning
                // true. Any other value, including a null node value, stores false, and the method
                // reaches the final return false.
                if (expectedValue.equals(nodeValue)) {
                    getInstance().setPremium(true);
                    return true;
                }
                getInstance().setPremium(false);
            }
        } catch (Exception ex) {}
        // Reached after a stored false, a mismatched request result or a swallowed exception; true
        // comes only from the two earlier returns.
        return false;
    }

    /**
     * The single entry point to the shared store; it never creates an object.
     */
    public static SessionStore getInstance() {
        return instance;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getCookie() {
        return this.cookie;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getSixthCount() {
        return sixthCount;
    }

    public void setSecondCount(String secondCount) {
        this.secondCount = secondCount;
    }

    public String getMemo() {
        return memo;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getReferrer() {
        return this.referrer;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    // Reads the counters from the server response; values above 9999 are capped.
    public boolean loadCounts() {
        // Builds the counts request with a decoded target and the session as its parameter, then
        // executes it. A result other than the marker returns false without touching the counters.
        int seed = TextCipher.seed();
        HttpRequest httpRequest = new HttpRequest(StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : StringDecoder.decode(38, "")));
        seed = TextCipher.seed();
        httpRequest.addParam(StringDecoder.decode(5, seed * 3 % seed != 0 ? StringDecoder.decode("", 62) : ""), getInstance().getSession());
        String expected;
        if (Integer.parseInt("0") != 0) {
            expected = null;
        } else {
            httpRequest.execute();
            expected = "";
        }
        if (expected.equals(httpRequest.getResult())) {
            try {
                InputStream stream = httpRequest.getResponseStream();
                int guard = Integer.parseInt("0");
                int lastState = 15;
                int countState = 13;
                String xml;
                int state;
                int base;
                if (guard != 0) {
                    xml = null;
                    state = 15;
                    base = 0;
                } else {
                    // guard is 0, so the response is read and both state and base become 13.
                    xml = XmlUtil.read(stream);
                    state = 13;
                    base = 13;
                }
                int key;
                int mod;
                if (state != 0) {
                    // key is base - 1 = 12, the first argument for the tag of the raw-XML log
                    // line; mod is reseeded for the seed-multiple test.
                    key = base - 1;
                    mod = TextCipher.seed();
                } else {
                    mod = 1;
                    key = 1;
                }
                Logger.log(StringDecoder.decode(key,
                        mod * 2 % mod != 0
                        ? TextCipher.decode("", 90) : ""), xml);
                Document document = XmlUtil.parse(xml);
                seed = TextCipher.seed();
                // All nine counters are child texts of this one element, the first with the
                // decoded tag, and each is looked up by its own decoded name.
                Element element = (Element) document.getElementsByTagName(StringDecoder.decode(3,
                        seed * 3 % seed != 0 ? TextCipher.decode("", 88) : "")).item(0);
                seed = TextCipher.seed();
                // All nine values are parsed before any setter runs. A NumberFormatException from
                // any of them, including a null child text passed to parseInt, goes to the catch
                // and leaves every stored counter unchanged.
                int firstValue = Integer.parseInt(XmlUtil.childText(element,
                        StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : StringDecoder.decode(116, ""))));
                seed = TextCipher.seed();
                int secondValue = Integer.parseInt(XmlUtil.childText(element,
                        StringDecoder.decode(129, seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 5))));
                seed = TextCipher.seed();
                int thirdValue = Integer.parseInt(XmlUtil.childText(element,
                        StringDecoder.decode(-15, seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 60))));
                seed = TextCipher.seed();
                int fourthValue = Integer.parseInt(XmlUtil.childText(element,
                        StringDecoder.decode(135, seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 53))));
                seed = TextCipher.seed();
                int fifthValue = Integer.parseInt(XmlUtil.childText(element,
                        StringDecoder.decode(-90, seed * 2 % seed != 0 ? StringDecoder.decode("", 88) : "")));
                seed = TextCipher.seed();
                int sixthValue = Integer.parseInt(XmlUtil.childText(element,
                        StringDecoder.decode(1749, seed * 3 % seed == 0 ? "" : StringDecoder.decode(13, ""))));
                seed = TextCipher.seed();
                int seventhValue = Integer.parseInt(XmlUtil.childText(element,
                        StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : StringDecoder.decode(64, ""))));
                seed = TextCipher.seed();
                int eighthValue = Integer.parseInt(XmlUtil.childText(element,
                        StringDecoder.decode(987, seed * 3 % seed == 0 ? "" : StringDecoder.decode(68, ""))));
                seed = TextCipher.seed();
                int ninthValue = Integer.parseInt(XmlUtil.childText(element,
                        StringDecoder.decode(429, seed * 5 % seed != 0 ? StringDecoder.decode(32, "") : "")));
                // Each value is clamped from above only: 12000 becomes 9999, 9999 and 42 stay as
                // they are, and a negative value such as -3 passes through. The clamped ints are
                // later stored as decimal strings through String.valueOf.
                if (firstValue > 9999) {
                    firstValue = 9999;
                }
                if (secondValue > 9999) {
                    secondValue = 9999;
                }
                if (thirdValue > 9999) {
                    thirdValue = 9999;
                }
                if (fourthValue > 9999) {
                    fourthValue = 9999;
                }
                if (fifthValue > 9999) {
                    fifthValue = 9999;
                }
                if (sixthValue > 9999) {
                    sixthValue = 9999;
                }
                if (seventhValue > 9999) {
                    seventhValue = 9999;
                }
                if (eighthValue > 9999) {
                    eighthValue = 9999;
                }
                if (ninthValue > 9999) {
                    ninthValue = 9999;
                }
                // The branches that follow store the nine counters in order, first to ninth.
                // Traced: step is 6 after setFirstCount. Each step != 0 test then sees a nonzero
                // step, runs its setter and resets step to 0, and each parseInt(numText) test sees
                // "0", runs its setter and adds to step again. Every setter runs once, and none of
                // the alternative assignments does.
                SessionStore store = getInstance();
                guard = Integer.parseInt("0");
                String lastText = "0";
                int step;
                String numText;
                if (guard != 0) {
                    numText = "0";
                    step = 14;
                } else {
                    store.setFirstCount(String.valueOf(firstValue));
                    store = getInstance();
                    step = 6;
                    numText = "0";
                }
                if (step != 0) {
                    store.setSecondCount(String.valueOf(secondValue));
                    numText = "0";
                    step = 0;
                } else {
                    step = step + 4;
                }
                String value;
                if (Integer.parseInt(numText) != 0) {
                    step += 10;
                    store = null;
                    value = null;
                } else {
                    store = getInstance();
                    value = String.valueOf(thirdValue);
                    step += 14;
                    numText = "0";
                }
                // step is 14 at this test, so setThirdCount receives the clamped third value.
                // fourthValue keeps its parsed value for setFourthCount in the next step.
                if (step != 0) {
                    store.setThirdCount(value);
                    store = getInstance();
                    numText = "0";
                    step = 0;
                } else {
                    step += 9;
                    fourthValue = 1;
                }
                if (Integer.parseInt(numText) != 0) {
                    step += 9;
                } else {
                    store.setFourthCount(String.valueOf(fourthValue));
                    store = getInstance();
                    step += 5;
                    numText = "0";
                }
                if (step != 0) {
                    store.setFifthCount(String.valueOf(fifthValue));
                    numText = "0";
                    step = 0;
                } else {
                    step = step + 15;
                }
                if (Integer.parseInt(numText) != 0) {
                    step += 9;
                    store = null;
                    value = null;
                } else {
                    store = getInstance();
                    value = String.valueOf(sixthValue);
                    step += 13;
                    numText = "0";
                }
                if (step != 0) {
                    store.setSixthCount(value);
                    store = getInstance();
                    numText = "0";
                    step = 0;
                } else {
                    step += 14;
                    seventhValue = 1;
                }
                if (Integer.parseInt(numText) != 0) {
                    step += 5;
                } else {
                    store.setSeventhCount(String.valueOf(seventhValue));
                    store = getInstance();
                    step += 9;
                    numText = "0";
                }
                if (step != 0) {
                    store.setEighthCount(String.valueOf(eighthValue));
                    numText = "0";
                    step = 0;
                } else {
                    step = step + 4;
                }
                if (Integer.parseInt(numText) != 0) {
                    step = step + 10;
                    value = null;
                    store = null;
                } else {
                    store = getInstance();
                    value = String.valueOf(ninthValue);
                    step = step + 4;
                    numText = "0";
                }
                int keyLeft;
                int keyRight;
                // step is 4 here, so setNinthCount runs and keyLeft + keyRight gives key 189, the
                // key for the tag of the summary log line built next.
                if (step != 0) {
                    store.setNinthCount(value);
                    keyLeft = 81;
                    keyRight = 108;
                    numText = "0";
                } else {
                    keyLeft = 0;
                    keyRight = 0;
                }
                int divisor;
                if (Integer.parseInt(numText) != 0) {
                    key = 1;
                    mod = 1;
                    divisor = 1;
                } else {
                    key = keyLeft + keyRight;
                    mod = StringDecoder.seed();
                    divisor = mod;
                }
                String logTag = StringDecoder.decode(key,
                        mod * 4 % divisor == 0 ? ""
                        : TextCipher.decode("", 22));
                String partText;
                int partState;
                StringBuilder builder;
                if (Integer.parseInt("0") != 0) {
                    partText = "0";
                    partState = 5;
                    builder = null;
                } else {
                    // Builds one log line that interleaves decoded separators with the stored
                    // first to eighth counters, reading each back through its getter. ninthCount
                    // is stored but is not part of this line.
                    builder = new StringBuilder();
                    partText = "0";
                    partState = 8;
                }
                if (partState != 0) {
                    partText = "0";
                    // partState is 8, so key becomes 5 for the first separator, which goes in
                    // before firstCount.
                    key = 5;
                } else {
                    key = 1;
                }
                int factor;
                if (Integer.parseInt(partText) != 0) {
                    mod = 1;
                    divisor = 1;
                    factor = 1;
                } else {
                    mod = StringDecoder.seed();
                    divisor = mod;
                    factor = 3;
                }
                String part = StringDecoder.decode(key,
                        mod * factor % divisor != 0 ? TextCipher.decode("", 68)
                        : "");
                if (Integer.parseInt("0") != 0) {
                    partText = "0";
                    partState = 8;
                } else {
                    builder.append(part);
                    part = getInstance().getFirstCount();
                    partText = "0";
                    partState = 4;
                }
                int left;
                int right;
                if (partState != 0) {
                    builder.append(part);
                    left = -46;
                    right = -4;
                    partText = "0";
                } else {
                    left = 0;
                    right = 0;
                }
                if (Integer.parseInt(partText) != 0) {
                    key = 1;
                    mod = 1;
                    divisor = 1;
                } else {
                    // left - right is -46 - (-4) = -42, the key for the separator placed before
                    // secondCount.
                    key = left - right;
                    mod = StringDecoder.seed();
                    divisor = mod;
                }
                part = StringDecoder.decode(key,
                        mod * 5 % divisor != 0
                        ? TextCipher.decode("", 68)
                        : "");
                if (Integer.parseInt("0") != 0) {
                    partText = "0";
                    partState = 10;
                } else {
                    builder.append(part);
                    part = getInstance().getSecondCount();
                    partText = "0";
                    partState = 15;
                }
                if (partState != 0) {
                    builder.append(part);
                    left = -6;
                    right = 56;
                    partText = "0";
                } else {
                    left = 0;
                    right = 0;
                }
                if (Integer.parseInt(partText) != 0) {
                    key = 1;
                    mod = 1;
                    divisor = 1;
                } else {
                    // -6 - 56 = -62 is the key for the separator placed before thirdCount.
                    key = left - right;
                    mod = StringDecoder.seed();
                    divisor = mod;
                }
                part = StringDecoder.decode(key,
                        mod * 3 % divisor == 0 ? ""
                        : StringDecoder.decode(3, ""));
                if (Integer.parseInt("0") != 0) {
                    partState = 11;
                    partText = "0";
                } else {
                    builder.append(part);
                    part = getInstance().getThirdCount();
                    partText = "0";
                    partState = 4;
                }
                if (partState != 0) {
                    builder.append(part);
                    left = 16;
                    right = -1;
                    partText = "0";
                } else {
                    left = 0;
                    right = 1;
                }
                if (Integer.parseInt(partText) != 0) {
                    key = 1;
                    mod = 1;
                    divisor = 1;
                } else {
                    // 16 - (-1) = 17 is the key for the separator placed before fourthCount.
                    key = left - right;
                    mod = StringDecoder.seed();
                    divisor = mod;
                }
                part = StringDecoder.decode(key,
                        mod * 2 % divisor == 0 ? ""
                        : TextCipher.decode("", 61));
                if (Integer.parseInt("0") != 0) {
                    partText = "0";
                } else {
                    builder.append(part);
                    part = getInstance().getFourthCount();
                    partText = "0";
                    // countState started at 13 and becomes 4 here. Either nonzero value sends the
                    // next test down the branch that appends fourthCount.
                    countState = 4;
                }
                int dividend = 256;
                if (countState != 0) {
                    builder.append(part);
                    left = 488;
                    partText = "0";
                    right = 135;
                } else {
                    left = 256;
                    right = 256;
                }
                if (Integer.parseInt(partText) != 0) {
                    key = 1;
                    mod = 1;
                    divisor = 1;
                } else {
                    // Integer division: 488 / 135 is 3 (135 * 3 = 405, remainder 83), the key for
                    // the separator placed before fifthCount.
                    key = left / right;
                    mod = StringDecoder.seed();
                    divisor = mod;
                }
                part = StringDecoder.decode(key,
                        mod * 2 % divisor != 0 ? StringDecoder.decode(116, "")
                        : "");
                if (Integer.parseInt("0") != 0) {
                    partText = "0";
                    partState = 10;
                } else {
                    builder.append(part);
                    part = getInstance().getFifthCount();
                    partText = "0";
                    partState = 3;
                }
                if (partState != 0) {
                    builder.append(part);
                    dividend = 176;
                    right = 42;
                    partText = "0";
                } else {
                    right = 0;
                }
                if (Integer.parseInt(partText) != 0) {
                    mod = 1;
                    divisor = 1;
                    key = 1;
                } else {
                    // 176 / 42 is 4 with remainder 8, the key for the separator placed before
                    // sixthCount.
                    key = dividend / right;
                    mod = StringDecoder.seed();
                    divisor = mod;
                }
                part = StringDecoder.decode(key,
                        mod * 3 % divisor != 0 ? StringDecoder.decode(74, "")
                        : "");
                if (Integer.parseInt("0") != 0) {
                    partText = "0";
                    partState = 8;
                } else {
                    builder.append(part);
                    part = getInstance().getSixthCount();
                    partText = "0";
                    partState = 3;
                }
                if (partState != 0) {
                    builder.append(part);
                    left = 30;
                    right = -17;
                    partText = "0";
                } else {
                    left = 0;
                    right = 0;
                }
                if (Integer.parseInt(partText) != 0) {
                    key = 1;
                    mod = 1;
                    divisor = 1;
                } else {
                    // 30 - (-17) = 47 is the key for the separator placed before seventhCount.
                    key = left - right;
                    mod = StringDecoder.seed();
                    divisor = mod;
                }
                part = StringDecoder.decode(key,
                        mod * 5 % divisor == 0 ? ""
                        : StringDecoder.decode(68, ""));
                if (Integer.parseInt("0") != 0) {
                    lastText = "0";
                    lastState = 10;
                } else {
                    builder.append(part);
                    part = getInstance().getSeventhCount();
                }
                // lastState keeps its initial 15 because the parseInt guard is 0, so seventhCount
                // is appended and key becomes -29 - (-7) = -22 for the last separator.
                if (lastState != 0) {
                    builder.append(part);
                    left = -29;
                    right = -7;
                    lastText = "0";
                } else {
                    left = 0;
                    right = 0;
                }
                if (Integer.parseInt(lastText) != 0) {
                    key = 1;
                    mod = 1;
                    divisor = 1;
                } else {
                    key = left - right;
                    mod = StringDecoder.seed();
                    divisor = mod;
                }
                part = StringDecoder.decode(key,
                        mod * 5 % divisor != 0 ? StringDecoder.decode(74, "")
                        : "");
                if (Integer.parseInt("0") == 0) {
                    builder.append(part);
                    part = getInstance().getEighthCount();
                }
                // eighthCount is appended as the last piece, and the line is logged under the tag
                // keyed 189. Success is reported only after this log call.
                Logger.log(logTag, builder.append(part).toString());
                return true;
            } catch (Exception err) {
                // A failure inside the try returns false. If it happens after the setters, for
                // example while the log line is being built, the counters already keep their new
                // values.
                return false;
            }
        }
        return false;
    }

    public void setThirdCount(String thirdCount) {
        this.thirdCount = thirdCount;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setFourthCount(String fourthCount) {
        this.fourthCount = fourthCount;
    }

    public String getSeventhCount() {
        return seventhCount;
    }

    public void setFifthCount(String fifthCount) {
        this.fifthCount = fifthCount;
    }

    public String getSignature() {
        return signature;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getSalt() {
        return salt;
    }

    public void setEighthCount(String eighthCount) {
        this.eighthCount = eighthCount;
    }

    public String getCity() {
        return city;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * through getBookmarks.
     */
    public void setBookmarks(ArrayList<KeyValue> bookmarks) {
        this.bookmarks = bookmarks;
    }

    public RecordData getProfile() {
        return profile;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public ArrayList<AgendaItem> getItems() {
        return items;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getTheme() {
        return theme;
    }

    public void setSixthCount(String sixthCount) {
        this.sixthCount = sixthCount;
    }

    public ArrayList<Label> getBranches() {
        return branches;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getTitle() {
        return title;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setSeventhCount(String seventhCount) {
        this.seventhCount = seventhCount;
    }

    public String getSession() {
        return this.session;
    }

    /**
     * Null becomes an empty string: setSignature(null) and setSignature("") both leave signature
     * empty, so getPoints and saveToPrefs can test it with TextUtils.isEmpty without seeing null
     * from this setter.
     */
    public void setSignature(String signature) {
        this.signature = signature;
        if ("".equals(signature) || signature == null) {
            this.signature = "";
        }
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Same rule as setSignature: a null salt is stored as an empty string, and any other value is
     * stored as given.
     */
    public void setSalt(String salt) {
        this.salt = salt;
        if ("".equals(salt) || salt == null) {
            this.salt = "";
        }
    }

    /**
     * Logs the sync time before returning it: a decoded prefix followed by lastSyncDate, formatted
     * with a decoded SimpleDateFormat pattern. The annotation silences the lint check for a
     * SimpleDateFormat built without an explicit Locale, so the device default locale shapes the
     * text. lastSyncDate has to be non-null by then; init assigns it before it calls this getter.
     */
    @SuppressLint("SimpleDateFormat")
    public Date getLastSyncDate() {
        int seed = TextCipher.seed();
        String tag;
        if (seed * 3 % seed != 0) {
            tag = StringDecoder.decode(110, "");
        } else {
            tag = "";
        }
        // The parseInt guard is 0, so tag goes through TextCipher.decode once more before it is
        // used.
        if (Integer.parseInt("0") == 0) {
            tag = TextCipher.decode(tag, -80);
        }
        StringBuilder builder = new StringBuilder();
        int factor;
        int mod;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
            mod = 1;
        } else {
            seed = TextCipher.seed();
            factor = 2;
            mod = seed;
        }
        StringBuilder message = builder.append(TextCipher.decode(seed * factor % mod != 0
                ? StringDecoder.decode(11, "") : "", 4));
        seed = TextCipher.seed();
        DateFormat format = new SimpleDateFormat(TextCipher.decode(seed * 3 % seed != 0
                ? TextCipher.decode("", 41)
                : "", 141));
        // The formatted text only feeds the log. The returned Date is the field itself, so a
        // caller that changes it with setTime changes the stored sync time.
        Logger.log(tag, message.append(Integer.parseInt("0") != 0 ? null : format.format(lastSyncDate)).toString());
        return lastSyncDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Reads the push id from SharedPreferences, stores it in the field and returns it. An absent
     * key yields an empty string, which then replaces any in-memory value.
     */
    public String loadPushId() {
        SharedPreferences prefs = PrefsProvider.getPreferences(App.getContext());
        int seed = TextCipher.seed();
        return pushId = prefs.getString(TextCipher.decode(seed * 4 % seed == 0 ? ""
                : StringDecoder.decode(22, ""), -98), "");
    }

    public void setProfile(RecordData profile) {
        this.profile = profile;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Keeps the caller's list object as items, so loadItems or fetchConfig later replace it rather
     * than fill it.
     */
    public void setItems(ArrayList<AgendaItem> items) {
        this.items = items;
    }

    public String getPayload() {
        return payload;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * Appends without checking for duplicates or null; isHidden matches any stored copy, and
     * clearHidden empties the list.
     */
    public void addHidden(String hidden) {
        hiddenList.add(hidden);
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setBranches(ArrayList<Label> branches) {
        this.branches = branches;
    }

    /**
     * Skips null and empty codes and stores a repeated code once, so hasSeen reports only codes
     * that passed this check or came in before a reset.
     */
    public void addSeen(String codec) {
        if (!TextUtils.isEmpty(codec)) {
            seenSet.add(codec);
        }
    }

    // Builds the Base64-encoded request payload and returns its digest.
    public String buildPayload(int type) {
        // Traced with the parseInt guards at 0, the message is a type-specific prefix, a
        // separator, userId, cookie and a suffix, in that order. The state integers only steer
        // which branch each if takes, and every appending branch runs once.
        int encodeState = 3;
        String tagNumText = "0";
        int tagMod = 1;
        int key;
        int seed;
        int mod;
        String fallback;
        String prefix;
        // type 0 and type 1 each get a decoded prefix, from keys 935 and 135. Any other type,
        // including negative values, gets an empty prefix, and the rest of the message is built
        // the same way. postRegistration passes 1.
        if (type == 0) {
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                mod = 1;
                key = 1;
            } else {
                seed = TextCipher.seed();
                mod = seed;
                key = 935;
            }
            fallback = seed * 4 % mod != 0 ? TextCipher.decode("", 82) : "";
            prefix = StringDecoder.decode(key, fallback);
        } else if (type != 1) {
            prefix = "";
        } else {
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                mod = 1;
                key = 1;
            } else {
                seed = TextCipher.seed();
                mod = seed;
                key = 135;
            }
            fallback = seed * 3 % mod == 0 ? ""
                    : StringDecoder.decode(104, "");
            prefix = StringDecoder.decode(key, fallback);
        }
        StringBuilder builder = new StringBuilder();
        int guard = Integer.parseInt("0");
        int tagBase = 0;
        int step;
        if (guard != 0) {
            key = 0;
            step = 15;
        } else {
            builder.append(prefix);
            // key starts at -54 and the next branch adds 40, so the separator after the prefix is
            // decoded with key -14.
            key = -54;
            step = 2;
        }
        if (step != 0) {
            key += 40;
            seed = TextCipher.seed();
        } else {
            key = 1;
            seed = 1;
        }
        String part = StringDecoder.decode(key, seed * 5 % seed == 0 ? "" : StringDecoder.decode(53, ""));
        guard = Integer.parseInt("0");
        int digestState = 12;
        String digestText = "0";
        String numText;
        if (guard != 0) {
            numText = "0";
            step = 12;
        } else {
            builder.append(part);
            // userId follows the separator. The alternating step tests then append an empty part
            // and the cookie, giving the order prefix, separator, userId, cookie.
            part = this.userId;
            numText = "0";
            step = 4;
        }
        String tail = "";
        if (step != 0) {
            builder.append(part);
            numText = "0";
            part = "";
            step = 0;
        } else {
            step = step + 15;
        }
        if (Integer.parseInt(numText) != 0) {
            step = step + 10;
        } else {
            builder.append(part);
            part = cookie;
            step = step + 8;
            numText = "0";
        }
        if (step != 0) {
            builder.append(part);
            numText = "0";
            step = 0;
        } else {
            step = step + 8;
            tail = part;
        }
        int left;
        int right;
        if (Integer.parseInt(numText) != 0) {
            step = step + 7;
            left = 0;
            right = 0;
        } else {
            // tail still holds its initial value, because the branch that assigns it runs only
            // when step is 0, and step was 8 at that test.
            builder.append(tail);
            step = step + 15;
            left = 80;
            right = 71;
        }
        if (step != 0) {
            // left + right is 80 + 71 = 151, the key for the suffix that closes the message.
            key = left + right;
            seed = TextCipher.seed();
            mod = seed;
        } else {
            key = 1;
            seed = 1;
            mod = 1;
        }
        String suffix = StringDecoder.decode(key,
                seed * 3 % mod != 0 ? TextCipher.decode("", 112) : "");
        guard = Integer.parseInt("0");
        String digest = null;
        String message;
        if (guard != 0) {
            numText = "0";
            message = null;
            step = 12;
        } else {
            // message is the finished text. It is logged under a tag keyed 7 and then encoded.
            message = builder.append(suffix).toString();
            numText = "0";
            step = 10;
        }
        if (step != 0) {
            numText = "0";
            key = 7;
        } else {
            key = 1;
        }
        int factor;
        if (Integer.parseInt(numText) != 0) {
            seed = 1;
            mod = 1;
            factor = 1;
        } else {
            seed = TextCipher.seed();
            mod = seed;
            factor = 3;
        }
        String messageTag = StringDecoder.decode(key, seed * factor % mod != 0 ? StringDecoder.decode("", 45) : "");
        byte[] bytes;
        if (Integer.parseInt("0") != 0) {
            numText = "0";
            bytes = null;
            encodeState = 7;
        } else {
            Logger.log(messageTag, message);
            // getBytes without a charset uses the platform default, which on Android is UTF-8, so
            // non-ASCII user ids or cookies become multi-byte sequences before encoding.
            bytes = message.getBytes();
            numText = "0";
        }
        String encoded;
        if (encodeState != 0) {
            // Flag 0 is Base64.DEFAULT, which wraps long output into lines and ends it with a
            // newline. The text handed to digestPrefix carries those line breaks.
            encoded = Base64.encodeToString(bytes, 0);
            numText = "0";
            step = 0;
        } else {
            step = encodeState + 10;
            encoded = null;
        }
        if (Integer.parseInt(numText) != 0) {
            step += 11;
            key = 1;
        } else {
            step += 5;
            key = 81;
        }
        if (step != 0) {
            seed = TextCipher.seed();
            mod = seed;
            factor = 4;
        } else {
            seed = 1;
            mod = 1;
            factor = 1;
        }
        String text = StringDecoder.decode(key,
                seed * factor % mod != 0 ? TextCipher.decode("", 8) : "");
        if (Integer.parseInt("0") != 0) {
            digestState = 14;
            digestText = "0";
        } else {
            Logger.log(text, encoded);
            // The encoded text is logged under a tag keyed 81, and TextHelper.digestPrefix of it
            // becomes the value returned.
            text = TextHelper.digestPrefix(encoded);
        }
        int tagOffset;
        if (digestState != 0) {
            digest = text;
            tagOffset = 33;
            tagBase = 11;
        } else {
            tagNumText = digestText;
            tagOffset = 0;
        }
        int tagSeed;
        if (Integer.parseInt(tagNumText) != 0) {
            tagSeed = 1;
            key = 1;
        } else {
            tagSeed = StringDecoder.seed();
            // tagBase + tagOffset is 11 + 33 = 44, the key for the tag of the final log line,
            // which records the digest.
            key = tagBase + tagOffset;
            tagMod = tagSeed;
        }
        Logger.log(StringDecoder.decode(key,
                tagMod * 5 % tagSeed == 0 ? ""
                : TextCipher.decode("", 98)), digest);
        return digest;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /** The same post, under the name SaveTask calls (the chosen city, its id and its area code); true when saved. */
    public boolean saveSelection(Context context, String city, String cityId, String areaCode) {
        return postRegistration(context, city, cityId, areaCode);
    }

    /**
     * Sends registration data and copies parts of the XML reply into this store and its profile.
     * Parsing starts only when getResult equals the marker. Up to four sections are then read,
     * each from the first element of its decoded tag, and each is skipped when absent. Returns
     * true once parsing finishes, and false on a different result or any exception inside the try.
     */
    public boolean postRegistration(Context context, String name, String email, String password) {
        int seed = TextCipher.seed();
        HttpRequest httpRequest = new HttpRequest(StringDecoder.decode(23,
                seed * 3 % seed != 0 ? TextCipher.decode("", 31)
                : ""));
        // A BaseActivity context is registered as the request's listener through a cast to
        // ApiRequest.Listener. Any other context sends the request without a setListener call.
        if (context instanceof BaseActivity) {
            httpRequest.setListener((ApiRequest.Listener) context);
        }
        int guard = Integer.parseInt("0");
        int offset = 61;
        int mod;
        int key;
        if (guard != 0) {
            seed = 1;
            mod = 1;
            key = 1;
        } else {
            seed = TextCipher.seed();
            mod = seed;
            // key is 61, the key for the tag under which context.toString() is logged. That call
            // throws NullPointerException for a null context, outside any try.
            key = 61;
        }
        Logger.log(StringDecoder.decode(key,
                seed * 5 % mod == 0 ? ""
                : TextCipher.decode("", 5)), context.toString());
        seed = TextCipher.seed();
        // Parameter order: the payload from buildPayload(1), the cookie, the user id, then the
        // three caller values. saveSelection reuses this method, so its city, cityId and areaCode
        // travel in the name, email and password slots.
        httpRequest.addParam(StringDecoder.decode(43, seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 102)), buildPayload(1));
        seed = TextCipher.seed();
        httpRequest.addParam(StringDecoder.decode(123, seed * 4 % seed == 0 ? "" : StringDecoder.decode("", 112)), getInstance().getCookie());
        seed = TextCipher.seed();
        httpRequest.addParam(StringDecoder.decode(6, seed * 2 % seed != 0 ? StringDecoder.decode("", 103) : ""),
                getInstance().getUserId());
        seed = TextCipher.seed();
        httpRequest.addParam(StringDecoder.decode(1127,
                seed * 3 % seed == 0 ? ""
                : TextCipher.decode("", 75)), name);
        seed = TextCipher.seed();
        httpRequest.addParam(StringDecoder.decode(16, seed * 4 % seed == 0 ? "" : StringDecoder.decode(26, "")), email);
        seed = TextCipher.seed();
        httpRequest.addParam(StringDecoder.decode(113,
                seed * 2 % seed != 0 ? TextCipher.decode("", 2)
                : ""), password);
        String expected;
        if (Integer.parseInt("0") != 0) {
            expected = null;
        } else {
            httpRequest.execute();
            expected = "";
        }
        if (expected.equals(httpRequest.getResult())) {
            try {
                // The body is read and parsed in one step; unlike refresh and loadCounts, it is
                // not logged raw.
                Document document = XmlUtil.parse(XmlUtil.read(httpRequest.getResponseStream()));
                seed = TextCipher.seed();
                NodeList iterableDevices = document.getElementsByTagName(StringDecoder.decode(5,
                        seed * 2 % seed == 0 ? "" : StringDecoder.decode(14, "")));
                int length = iterableDevices.getLength();
                int avatarState = 13;
                // Device section: two child texts are logged, deviceName is set on the store, and
                // the profile receives one value through setTypeB2.
                if (length > 0) {
                    Node node = iterableDevices.item(0);
                    int state;
                    String numText;
                    Element device;
                    int base;
                    if (Integer.parseInt("0") != 0) {
                        state = 10;
                        numText = "0";
                        device = null;
                        base = 0;
                    } else {
                        device = (Element) node;
                        numText = "0";
                        base = 63;
                        state = 13;
                    }
                    if (state != 0) {
                        numText = "0";
                        // base * 59 is 63 * 59 = 3717, the key for the tag of the first device log
                        // line.
                        key = base * 59;
                    } else {
                        key = 1;
                    }
                    int factor;
                    if (Integer.parseInt(numText) != 0) {
                        seed = 1;
                        mod = 1;
                        factor = 1;
                    } else {
                        seed = TextCipher.seed();
                        mod = seed;
                        factor = 5;
                    }
                    String tag = StringDecoder.decode(key,
                            seed * factor % mod != 0 ? TextCipher.decode("", 8) : "");
                    seed = TextCipher.seed();
                    Logger.log(tag,
                            XmlUtil.childText(device,
                            StringDecoder.decode(61,
                            seed * 5 % seed != 0
                            ? StringDecoder.decode(9, "")
                            : "")));
                    SessionStore store = getInstance();
                    seed = TextCipher.seed();
                    store.setDeviceName(XmlUtil.childText(device,
                            StringDecoder.decode(18,
                            seed * 3 % seed != 0 ? TextCipher.decode("", 71)
                            : "")));
                    RecordData record = getInstance().getProfile();
                    seed = TextCipher.seed();
                    String value = XmlUtil.childText(device,
                            StringDecoder.decode(214, seed * 3 % seed == 0 ? "" : StringDecoder.decode(24, "")));
                    int left;
                    int step;
                    int right;
                    if (Integer.parseInt("0") != 0) {
                        left = 0;
                        step = 4;
                        right = 1;
                    } else {
                        record.setTypeB2(value);
                        left = 43;
                        step = 5;
                        right = 5;
                    }
                    if (step != 0) {
                        // left * right is 43 * 5 = 215, the key for the second device log tag.
                        key = left * right;
                        seed = TextCipher.seed();
                        mod = seed;
                    } else {
                        key = 1;
                        seed = 1;
                        mod = 1;
                    }
                    tag = StringDecoder.decode(key, seed * 5 % mod != 0 ? StringDecoder.decode(74, "") : "");
                    seed = TextCipher.seed();
                    Logger.log(tag,
                            XmlUtil.childText(device,
                            StringDecoder.decode(53,
                            seed * 3 % seed != 0 ? StringDecoder.decode(109, "") : "")));
                }
                seed = TextCipher.seed();
                NodeList iterableAccounts = document.getElementsByTagName(StringDecoder.decode(113,
                        seed * 3 % seed == 0 ? "" : TextCipher.decode("", 15)));
                int accountCount = iterableAccounts.getLength();
                String fallbackText = "";
                int dividend = 256;
                // Account section: accountName is set on the store and setTitleU on the profile,
                // between two logged child texts.
                if (accountCount > 0) {
                    Node node = iterableAccounts.item(0);
                    int state;
                    Element account;
                    int base;
                    if (Integer.parseInt("0") != 0) {
                        state = 7;
                        account = null;
                        base = 256;
                    } else {
                        account = (Element) node;
                        base = 338;
                        state = 3;
                    }
                    if (state != 0) {
                        // 338 / 104 is 3 in integer division (312, remainder 26), the key for the
                        // first account log tag.
                        key = base / 104;
                        seed = TextCipher.seed();
                    } else {
                        seed = 1;
                        key = 1;
                    }
                    String tag = StringDecoder.decode(key,
                            seed * 2 % seed != 0
                            ? TextCipher.decode("", 98)
                            : "");
                    seed = TextCipher.seed();
                    Logger.log(tag,
                            XmlUtil.childText(account,
                            StringDecoder.decode(148, seed * 2 % seed != 0 ? StringDecoder.decode(51, "") : "")));
                    SessionStore store = getInstance();
                    seed = TextCipher.seed();
                    store.setAccountName(XmlUtil.childText(account, StringDecoder.decode(-47, seed * 4 % seed != 0 ? StringDecoder.decode(89, "") : "")));
                    RecordData record = getInstance().getProfile();
                    seed = TextCipher.seed();
                    String value = XmlUtil.childText(account,
                            StringDecoder.decode(97,
                            seed * 2 % seed != 0 ? TextCipher.decode("", 112) : ""));
                    int step;
                    int left;
                    int right;
                    if (Integer.parseInt("0") != 0) {
                        step = 11;
                        left = 0;
                        right = 0;
                    } else {
                        record.setTitleU(value);
                        step = 13;
                        left = -33;
                        right = 25;
                    }
                    if (step != 0) {
                        seed = TextCipher.seed();
                        // -33 - 25 = -58 is the key for the second account log tag.
                        key = left - right;
                        mod = seed;
                    } else {
                        seed = 1;
                        mod = 1;
                        key = 1;
                    }
                    tag = StringDecoder.decode(key,
                            seed * 4 % mod == 0 ? ""
                            : TextCipher.decode("", 2));
                    seed = TextCipher.seed();
                    Logger.log(tag,
                            XmlUtil.childText(account,
                            StringDecoder.decode(4,
                            seed * 2 % seed != 0 ? TextCipher.decode("", 92)
                            : "")));
                }
                seed = TextCipher.seed();
                NodeList iterablePhones = document.getElementsByTagName(StringDecoder.decode(110,
                        seed * 5 % seed == 0 ? "" : TextCipher.decode("", 22)));
                // Phone section: two child texts of the first phone element both go to
                // setPhoneIfAny on the current profile, in that order, followed by one log line.
                if (iterablePhones.getLength() > 0) {
                    Element phone = (Element) iterablePhones.item(0);
                    RecordData record = getInstance().getProfile();
                    seed = TextCipher.seed();
                    record.setPhoneIfAny(XmlUtil.childText(phone,
                            StringDecoder.decode(42, seed * 4 % seed == 0 ? "" : StringDecoder.decode(69, ""))));
                    record = getInstance().getProfile();
                    seed = TextCipher.seed();
                    String value = XmlUtil.childText(phone,
                            StringDecoder.decode(4,
                            seed * 2 % seed != 0
                            ? StringDecoder.decode(97, "")
                            : fallbackText));
                    int step;
                    int divisor;
                    if (Integer.parseInt("0") != 0) {
                        step = 9;
                        divisor = 256;
                    } else {
                        record.setPhoneIfAny(value);
                        dividend = 1067;
                        step = 8;
                        divisor = 183;
                    }
                    if (step != 0) {
                        // 1067 / 183 is 5 (915, remainder 152), the key for the phone log tag.
                        key = dividend / divisor;
                        seed = TextCipher.seed();
                        mod = seed;
                    } else {
                        seed = 1;
                        mod = 1;
                        key = 1;
                    }
                    String tag = StringDecoder.decode(key,
                            seed * 4 % mod == 0 ? ""
                            : StringDecoder.decode(76, ""));
                    seed = TextCipher.seed();
                    Logger.log(tag,
                            XmlUtil.childText(phone,
                            StringDecoder.decode(-75,
                            seed * 3 % seed == 0 ? ""
                            : TextCipher.decode("", 61))));
                }
                seed = TextCipher.seed();
                NodeList iterableAvatars = document.getElementsByTagName(StringDecoder.decode(4,
                        seed * 4 % seed == 0 ? "" : StringDecoder.decode(113, "")));
                // Avatar section: one child text becomes avatarUrl on the store, and another is
                // logged.
                if (iterableAvatars.getLength() > 0) {
                    Element avatar = (Element) iterableAvatars.item(0);
                    SessionStore store = getInstance();
                    seed = TextCipher.seed();
                    String value = XmlUtil.childText(avatar,
                            StringDecoder.decode(71, seed * 4 % seed == 0 ? "" : StringDecoder.decode(53, "")));
                    int right;
                    if (Integer.parseInt("0") != 0) {
                        avatarState = 12;
                        right = 0;
                        offset = 0;
                    } else {
                        store.setAvatarUrl(value);
                        right = -16;
                    }
                    if (avatarState != 0) {
                        // offset keeps its initial 61 and right is -16, so key is 61 - (-16) = 77.
                        key = offset - right;
                        seed = TextCipher.seed();
                        mod = seed;
                    } else {
                        seed = 1;
                        mod = 1;
                        key = 1;
                    }
                    String tag = StringDecoder.decode(key,
                            seed * 4 % mod == 0 ? ""
                            : TextCipher.decode("", 63));
                    seed = TextCipher.seed();
                    Logger.log(tag,
                            XmlUtil.childText(avatar,
                            StringDecoder.decode(51, seed * 3 % seed == 0 ? "" : StringDecoder.decode(72, ""))));
                }
                // True means the reply parsed, not that a section was present: a reply with none
                // of the four tags still returns true and changes nothing.
                return true;
            } catch (Exception err) {
                return false;
            }
        }
        return false;
    }

    public String getVersion() {
        return version;
    }

    public void setSiteId(String location) {
        this.siteId = location;
    }

    /**
     * Clears the session in memory, then empties RecordStore and the DataCache query. Traced with
     * the parseInt guards at 0, each pair of branches alternates: the first runs while step is
     * nonzero and resets it to 0, and the next adds to it, so each clearing statement runs once in
     * order. Left untouched are siteId, title, branches, host, version, deviceId, avatarUrl,
     * address, the last three counters, bookmarks, premium, registered and the later fields.
     */
    public void reset() {
        RecordData record = new RecordData();
        String numText = "0";
        int guard = Integer.parseInt("0");
        String storeNumText = "0";
        RecordStore store = null;
        String check;
        String value;
        int step;
        if (guard != 0) {
            check = "0";
            value = null;
            step = 4;
        } else {
            // A fresh RecordData replaces profile, so code still holding the old object from
            // getProfile keeps the old data.
            profile = record;
            check = "0";
            value = "";
            step = 2;
        }
        int storeStep = 0;
        if (step != 0) {
            // session, token, userId and password become empty in this stretch. saveToPrefs skips
            // empty values, so a later save does not overwrite the strings already stored.
            session = value;
            check = "0";
            step = 0;
        } else {
            step += 15;
        }
        if (Integer.parseInt(check) != 0) {
            step += 9;
        } else {
            token = "";
            step += 11;
            check = "0";
        }
        SessionStore target;
        if (step != 0) {
            target = this;
            check = "0";
            value = "";
            step = 0;
        } else {
            step = step + 4;
            target = null;
            value = null;
        }
        if (Integer.parseInt(check) != 0) {
            step += 7;
        } else {
            target.userId = value;
            step += 15;
            target = this;
            check = "0";
            value = "";
        }
        if (step != 0) {
            target.password = value;
            target = this;
            check = "0";
            step = 0;
        } else {
            step += 10;
        }
        if (Integer.parseInt(check) != 0) {
            step += 15;
        } else {
            target.nickname = "";
            step += 2;
            check = "0";
        }
        if (step != 0) {
            target = this;
            check = "0";
            value = "";
            step = 0;
        } else {
            step += 11;
            target = null;
            value = null;
        }
        if (Integer.parseInt(check) != 0) {
            step += 4;
        } else {
            target.locale = value;
            step += 12;
            target = this;
            check = "0";
            value = "";
        }
        if (step != 0) {
            target.cookie = value;
            target = this;
            check = "0";
            step = 0;
        } else {
            step += 11;
        }
        if (Integer.parseInt(check) != 0) {
            step += 8;
        } else {
            target.referrer = "";
            step += 11;
            check = "0";
        }
        if (step != 0) {
            target = this;
            check = "0";
            value = "";
            step = 0;
        } else {
            step += 11;
            target = null;
            value = null;
        }
        if (Integer.parseInt(check) != 0) {
            step += 7;
        } else {
            target.checksum = value;
            step += 7;
            target = this;
            check = "0";
            value = "";
        }
        if (step != 0) {
            target.signature = value;
            target = this;
            check = "0";
            step = 0;
        } else {
            step = step + 4;
        }
        if (Integer.parseInt(check) != 0) {
            step += 12;
        } else {
            target.salt = "";
            step += 15;
            check = "0";
        }
        if (step != 0) {
            target = this;
            check = "0";
            value = "";
            step = 0;
        } else {
            step += 11;
            target = null;
            value = null;
        }
        if (Integer.parseInt(check) != 0) {
            step += 10;
        } else {
            target.city = value;
            step += 10;
            target = this;
            check = "0";
            value = "";
        }
        if (step != 0) {
            target.payload = value;
            target = this;
            check = "0";
            step = 0;
        } else {
            step += 5;
        }
        if (Integer.parseInt(check) != 0) {
            step += 7;
        } else {
            target.theme = "";
            step += 3;
            check = "0";
        }
        if (step != 0) {
            target = this;
            check = "0";
            value = "";
            step = 0;
        } else {
            step += 14;
            target = null;
            value = null;
        }
        if (Integer.parseInt(check) != 0) {
            step += 13;
        } else {
            target.pushId = value;
            step += 11;
            target = this;
            check = "0";
            value = "";
        }
        if (step != 0) {
            target.channel = value;
            target = this;
            check = "0";
            step = 0;
        } else {
            step += 15;
        }
        if (Integer.parseInt(check) != 0) {
            step += 6;
        } else {
            target.fingerprint = "";
            step += 5;
            check = "0";
        }
        // Each list is replaced by a new ArrayList rather than cleared, so a list that a caller
        // obtained earlier keeps its old contents. The raw ArrayList type lets one variable feed
        // both the String lists and items.
        ArrayList list;
        if (step != 0) {
            list = new ArrayList<>();
            target = this;
            check = "0";
            step = 0;
        } else {
            step += 14;
            list = null;
            target = null;
        }
        if (Integer.parseInt(check) != 0) {
            step += 15;
        } else {
            target.recentList = list;
            list = new ArrayList<>();
            step += 6;
            target = this;
            check = "0";
        }
        if (step != 0) {
            target.favoriteList = list;
            list = new ArrayList<>();
            target = this;
            check = "0";
            step = 0;
        } else {
            step += 11;
        }
        if (Integer.parseInt(check) != 0) {
            step += 13;
        } else {
            // items becomes an empty list here, not the null it held at construction.
            target.items = list;
            list = new ArrayList<>();
            step += 12;
            target = this;
            check = "0";
        }
        if (step != 0) {
            target.whitelist = list;
            list = new ArrayList<>();
            target = this;
            check = "0";
            step = 0;
        } else {
            step += 5;
        }
        if (Integer.parseInt(check) != 0) {
            step += 5;
        } else {
            target.blacklist = list;
            list = new ArrayList<>();
            step += 5;
            target = this;
            check = "0";
        }
        if (step != 0) {
            target.ignoreList = list;
            list = new ArrayList<>();
            target = this;
            check = "0";
            step = 0;
        } else {
            step += 14;
        }
        if (Integer.parseInt(check) != 0) {
            step += 11;
        } else {
            target.pinnedList = list;
            list = new ArrayList<>();
            step += 14;
            target = this;
            check = "0";
        }
        String text;
        if (step != 0) {
            target.hiddenList = list;
            target = this;
            check = "0";
            text = "";
            step = 0;
        } else {
            step += 13;
            text = null;
        }
        if (Integer.parseInt(check) != 0) {
            step += 12;
        } else {
            // firstCount to sixthCount become empty strings in this stretch; seventhCount to
            // ninthCount are not part of the sequence.
            target.firstCount = text;
            step += 11;
            target = this;
            check = "0";
        }
        if (step != 0) {
            target.secondCount = "";
            check = "0";
            step = 0;
        } else {
            step += 10;
        }
        if (Integer.parseInt(check) != 0) {
            step += 6;
            target = null;
            value = null;
        } else {
            step += 14;
            target = this;
            check = "0";
            value = "";
        }
        if (step != 0) {
            target.thirdCount = value;
            target = this;
            check = "0";
            value = "";
            step = 0;
        } else {
            step += 6;
        }
        if (Integer.parseInt(check) != 0) {
            step += 9;
        } else {
            target.fourthCount = value;
            step += 6;
            target = this;
            check = "0";
        }
        if (step != 0) {
            target.fifthCount = "";
            check = "0";
            step = 0;
        } else {
            step += 7;
        }
        if (Integer.parseInt(check) != 0) {
            step += 8;
            target = null;
            value = null;
        } else {
            step += 2;
            target = this;
            check = "0";
            value = "";
        }
        HashSet<String> seen;
        if (step != 0) {
            target.sixthCount = value;
            seen = this.seenSet;
            check = "0";
            step = 0;
        } else {
            step += 8;
            seen = null;
        }
        if (Integer.parseInt(check) != 0) {
            step += 4;
            target = null;
            value = null;
        } else {
            // seenSet is cleared in place rather than replaced, unlike the lists above.
            seen.clear();
            step += 14;
            target = this;
            check = "0";
            value = "";
        }
        if (step != 0) {
            target.deviceName = value;
            target = this;
            check = "0";
            step = 0;
        } else {
            step += 5;
        }
        if (Integer.parseInt(check) != 0) {
            step += 7;
        } else {
            target.accountName = "";
            step += 7;
            check = "0";
        }
        if (step != 0) {
            target = this;
            check = "0";
            value = "";
            step = 0;
        } else {
            step += 7;
            target = null;
            value = null;
        }
        if (Integer.parseInt(check) != 0) {
            step += 13;
            storeNumText = check;
        } else {
            target.email = value;
            // RecordStore is fetched from the application context and cleared in order:
            // clearPages, resetLists, deleteAll, then clearListCache. storeStep reaches 12 by the
            // deleteAll test, so every call runs, and DataCache's last query is emptied at the
            // end.
            store = RecordStore.getInstance(App.getContext());
            step += 14;
        }
        if (step != 0) {
            store.clearPages();
            store = RecordStore.getInstance(App.getContext());
        } else {
            storeStep = step + 10;
            numText = storeNumText;
        }
        if (Integer.parseInt(numText) != 0) {
            storeStep += 10;
        } else {
            store.resetLists();
            store = RecordStore.getInstance(App.getContext());
            storeStep += 12;
        }
        if (storeStep != 0) {
            store.deleteAll();
            store = RecordStore.getInstance(App.getContext());
        }
        store.clearListCache();
        DataCache.getInstance().setLastQuery("");
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    /**
     * Linear scan that calls equals on each stored id, so its cost grows with hiddenList, and
     * duplicates are harmless.
     */
    public boolean isHidden(String pageId) {
        for (int i = 0; i < hiddenList.size(); i++) {
            if (hiddenList.get(i).equals(pageId)) {
                return true;
            }
        }
        return false;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Fetches the agenda sections and makes them the store's items. The request sends the session,
     * two empty parameters and the channel. Each element with the decoded tag becomes an
     * AgendaItem with six child texts. items is replaced in every outcome: a mismatched result
     * leaves it empty, a caught exception leaves the sections parsed before the failure, and the
     * same list is returned.
     */
    public ArrayList<AgendaItem> loadItems() {
        ArrayList<AgendaItem> boxedSections = new ArrayList<>();
        int seed = TextCipher.seed();
        HttpRequest httpRequest = new HttpRequest(TextCipher.decode(seed * 4 % seed == 0
                ? ""
                : StringDecoder.decode(96, ""), 1125));
        seed = TextCipher.seed();
        // The session comes through getSession; the channel comes from the field set by setChannel
        // or loadFromPrefs.
        httpRequest.addParam(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decode(35, "") : "", 5), getInstance().getSession());
        seed = TextCipher.seed();
        httpRequest.addParam(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(22, "") : "", 224), "");
        seed = TextCipher.seed();
        httpRequest.addParam(TextCipher.decode(seed * 5 % seed == 0 ? "" : TextCipher.decode("", 48),
                -69), "");
        seed = TextCipher.seed();
        httpRequest.addParam(TextCipher.decode(seed * 2 % seed == 0 ? ""
                : StringDecoder.decode(124, ""), 4), getInstance().getChannel());
        String expected;
        if (Integer.parseInt("0") != 0) {
            expected = null;
        } else {
            httpRequest.execute();
            expected = "";
        }
        if (expected.equals(httpRequest.getResult())) {
            try {
                Document document = XmlUtil.parse(XmlUtil.read(httpRequest.getResponseStream()));
                seed = TextCipher.seed();
                NodeList iterableSites = document.getElementsByTagName(TextCipher.decode(seed * 3 % seed
                        == 0 ? "" : TextCipher.decode("", 31), -70));
                if (iterableSites.getLength() > 0) {
                    // Sections keep the order they have in the XML document.
                    for (int i = 0; i < iterableSites.getLength(); i++) {
                        Element site = (Element) iterableSites.item(i);
                        AgendaItem section = new AgendaItem();
                        seed = TextCipher.seed();
                        String sectionCode = XmlUtil.childText(site,
                                StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decode(44, ""), 5));
                        seed = TextCipher.seed();
                        String sectionName = XmlUtil.childText(site,
                                StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decode(96, "")
                                : "", 2173));
                        seed = TextCipher.seed();
                        String sectionSummary = XmlUtil.childText(site,
                                TextCipher.decode(seed * 5 % seed != 0
                                ? TextCipher.decode("", 82)
                                : "", 3));
                        seed = TextCipher.seed();
                        String sectionBody = XmlUtil.childText(site,
                                TextCipher.decode(seed * 4 % seed == 0 ? ""
                                : StringDecoder.decode(55, ""), 202));
                        seed = TextCipher.seed();
                        String sectionFlag = XmlUtil.childText(site,
                                TextCipher.decode(seed * 5 % seed == 0 ? ""
                                : TextCipher.decode("", 113), 29));
                        seed = TextCipher.seed();
                        String sectionTitle = XmlUtil.childText(site,
                                TextCipher.decode(seed * 4 % seed != 0
                                ? StringDecoder.decode(108, "") : "", 5));
                        // The guard is 0, so code is set and sectionTitle keeps its value. The
                        // chain then sets name, summary, body, tag and finally title, each once.
                        if (Integer.parseInt("0") != 0) {
                            sectionTitle = null;
                        } else {
                            section.setCode(sectionCode);
                        }
                        section.setName(sectionName);
                        int step;
                        String numText;
                        if (Integer.parseInt("0") != 0) {
                            step = 14;
                            numText = "0";
                        } else {
                            section.setSummary(sectionSummary);
                            numText = "0";
                            step = 9;
                        }
                        if (step != 0) {
                            section.setBody(sectionBody);
                            numText = "0";
                            step = 0;
                        } else {
                            step += 7;
                        }
                        if (Integer.parseInt(numText) != 0) {
                            step += 9;
                        } else {
                            section.setTag(sectionFlag);
                            step += 12;
                        }
                        if (step != 0) {
                            section.setTitle(sectionTitle);
                        }
                        boxedSections.add(section);
                    }
                }
            } catch (Exception loadErr) {
            }
        }
        // Assigned after the try, so even a partial or empty list becomes the store's items.
        items = boxedSections;
        return boxedSections;
    }

    public boolean hasSeen(String codec) {
        return seenSet.contains(codec);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Same as fetchConfig without the two extra empty parameters and without agenda parsing.
     */
    public RecordData loadConfig(Context context) {
        return fetchConfig(context, false);
    }

    /**
     * Calls equals on clip, so clip must be non-null; returns true on the first match.
     */
    public boolean isFavorite(String clip) {
        for (int i = 0; i < favoriteList.size(); i++) {
            if (clip.equals(favoriteList.get(i))) {
                return true;
            }
        }
        return false;
    }

    public void setStatusMessage(String message) {
        statusMessage = message;
    }

    /**
     * Downloads the configuration, builds a new RecordData, mirrors some values into this store
     * and persists it. The request carries the session, the channel and one empty parameter, plus
     * two more when withItems is true. Returns the new profile, or null when the result differs
     * from the marker, no element has the profile tag, or anything in the try throws. Store values
     * mirrored before a failure, such as cookie or premium, keep their new values.
     */
    public RecordData fetchConfig(Context context, boolean withItems) {
        int seed = TextCipher.seed();
        HttpRequest httpRequest = new HttpRequest(TextCipher.decode(seed * 5 % seed == 0
                ? ""
                : TextCipher.decode("", 13), 170));
        if (context instanceof BaseActivity) {
            httpRequest.setListener((ApiRequest.Listener) context);
        }
        seed = TextCipher.seed();
        String contextTag;
        if (seed * 3 % seed == 0) {
            contextTag = "";
        } else {
            contextTag = StringDecoder.decode(37, "");
        }
        // context.toString() is logged before the request runs, so a null context throws
        // NullPointerException here, outside the try.
        Logger.log(Integer.parseInt("0") == 0 ? StringDecoder.decode(contextTag, -46) : contextTag, context.toString());
        seed = TextCipher.seed();
        httpRequest.addParam(TextCipher.decode(seed * 4 % seed == 0 ? ""
                : StringDecoder.decode(23, ""), 1887), getInstance().getSession());
        seed = TextCipher.seed();
        httpRequest.addParam(TextCipher.decode(seed * 5 % seed == 0 ? ""
                : TextCipher.decode("", 112), 46), getInstance().getChannel());
        seed = TextCipher.seed();
        httpRequest.addParam(TextCipher.decode(seed * 5 % seed == 0 ? ""
                : TextCipher.decode("", 118), 1617), "");
        if (withItems) {
            seed = TextCipher.seed();
            httpRequest.addParam(TextCipher.decode(seed * 5 % seed != 0
                    ? StringDecoder.decode(31, "") : "", 1107), "");
            seed = TextCipher.seed();
            httpRequest.addParam(TextCipher.decode(seed * 4 % seed == 0 ? ""
                    : TextCipher.decode("", 2), 819), "");
        }
        httpRequest.execute();
        if ("".equals(httpRequest.getResult())) {
            try {
                InputStream responseStream = httpRequest.getResponseStream();
                String xml;
                int mod;
                if (Integer.parseInt("0") != 0) {
                    xml = null;
                    mod = 1;
                } else {
                    // The raw XML is logged before parsing, as in refresh.
                    xml = XmlUtil.read(responseStream);
                    mod = StringDecoder.seed();
                }
                String xmlTag;
                if (mod * 4 % mod == 0) {
                    xmlTag = "";
                } else {
                    xmlTag = TextCipher.decode("", 57);
                }
                Logger.log(Integer.parseInt("0") == 0 ? StringDecoder.decode(xmlTag, 70) : xmlTag, xml);
                Document document = XmlUtil.parse(xml);
                seed = TextCipher.seed();
                NodeList iterableProfile = document.getElementsByTagName(TextCipher.decode(seed * 3 % seed
                        != 0 ? StringDecoder.decode(36, "") : "", 131));
                if (iterableProfile.getLength() > 0) {
                    // All reads below target root, the first element with the profile tag, or the
                    // first element of a nested group under it. getElementsByTagName searches
                    // every descendant of root, not only its direct children.
                    RecordData profile = new RecordData();
                    Element root = (Element) iterableProfile.item(0);
                    seed = TextCipher.seed();
                    profile.setNoteTextA(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : TextCipher.decode("", 21), 3127)));
                    // cookie on the store takes the value just read, so buildPayload and
                    // postRegistration send the server's value from here on.
                    getInstance().setCookie(profile.getNoteTextA());
                    seed = TextCipher.seed();
                    profile.setCodeA(XmlUtil.childText(root,
                            TextCipher.decode(seed * 5 % seed != 0
                            ? StringDecoder.decode(10, "") : "", 4)));
                    seed = TextCipher.seed();
                    profile.setTypeA2(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : TextCipher.decode("", 60), -57)));
                    seed = TextCipher.seed();
                    profile.setAmountE(XmlUtil.childText(root,
                            TextCipher.decode(seed * 5 % seed != 0
                            ? TextCipher.decode("", 29)
                            : "", 100)));
                    seed = TextCipher.seed();
                    profile.setAmountL(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : TextCipher.decode("", 63), 40)));
                    seed = TextCipher.seed();
                    profile.setTitleJ(XmlUtil.childText(root,
                            StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode(84, "") : "", -36)));
                    seed = TextCipher.seed();
                    profile.setAmountG(XmlUtil.childText(root,
                            TextCipher.decode(seed * 5 % seed == 0 ? ""
                            : StringDecoder.decode(16, ""), 41)));
                    seed = TextCipher.seed();
                    // The text passes through TextHelper.replaceMatches before it is stored, and
                    // the stored result is what setChecksum receives.
                    profile.setNoteText(TextHelper.replaceMatches(XmlUtil.childText(root,
                            TextCipher.decode(seed * 3 % seed == 0 ? ""
                            : TextCipher.decode("", 38), -7))));
                    getInstance().setChecksum(profile.getNoteText());
                    seed = TextCipher.seed();
                    profile.setCountB(XmlUtil.childText(root,
                            TextCipher.decode(seed * 3 % seed == 0 ? ""
                            : TextCipher.decode("", 11), 38)));
                    seed = TextCipher.seed();
                    profile.setCountC(XmlUtil.childText(root,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : TextCipher.decode("", 42), 6)));
                    seed = TextCipher.seed();
                    profile.setCountD(XmlUtil.childText(root,
                            StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(103, "") : "",
                            5)));
                    // The store's token comes from the profile's CountD value, which getAuthKey
                    // and getUserToken later return.
                    getInstance().setToken(profile.getCountD());
                    seed = TextCipher.seed();
                    profile.setCountE(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed != 0
                            ? TextCipher.decode("",
                            46) : "", 105)));
                    seed = TextCipher.seed();
                    Element descriptions = (Element) root.getElementsByTagName(TextCipher.decode(seed * 2
                            % seed != 0 ? TextCipher.decode("", 48) : "", 6)).item(0);
                    seed = TextCipher.seed();
                    profile.setTitleM(XmlUtil.childText(descriptions,
                            TextCipher.decode(seed * 3 % seed == 0 ? ""
                            : TextCipher.decode("", 40), 30)));
                    seed = TextCipher.seed();
                    profile.setTitleN(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : TextCipher.decode("",
                            38), 1173)));
                    seed = TextCipher.seed();
                    Element titles = (Element) root.getElementsByTagName(TextCipher.decode(seed * 3
                            % seed != 0 ? TextCipher.decode("", 34) : "", 34)).item(0);
                    seed = TextCipher.seed();
                    profile.setTitleW(XmlUtil.childText(titles,
                            TextCipher.decode(seed * 4 % seed != 0
                            ? StringDecoder.decode(122,
                            "")
                            : "", 1989)));
                    seed = TextCipher.seed();
                    profile.setAmountD(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : TextCipher.decode("",
                            40), 6)));
                    seed = TextCipher.seed();
                    profile.setKindB(XmlUtil.childText(root,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : StringDecoder.decode(65, ""), 79)));
                    seed = TextCipher.seed();
                    profile.setTitleL(XmlUtil.childText(root,
                            TextCipher.decode(seed * 5 % seed != 0
                            ? TextCipher.decode("", 22)
                            : "", 23)));
                    seed = TextCipher.seed();
                    profile.setTitleE(XmlUtil.childText(root,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : StringDecoder.decode(25, ""), 9)));
                    seed = TextCipher.seed();
                    profile.setTitleF(XmlUtil.childText(root,
                            StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(22, "")
                            : "", 122)));
                    seed = TextCipher.seed();
                    profile.setAmountF(XmlUtil.childText(root,
                            TextCipher.decode(seed * 3 % seed == 0 ? ""
                            : StringDecoder.decode(116, ""), -107)));
                    seed = TextCipher.seed();
                    profile.setKindC(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed != 0
                            ? StringDecoder.decode(85, "") : "", 136)));
                    seed = TextCipher.seed();
                    profile.setTitleG(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : TextCipher.decode("", 77), 129)));
                    seed = TextCipher.seed();
                    profile.setStatusL(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed != 0
                            ? StringDecoder.decode(118, "") : "", 107)));
                    seed = TextCipher.seed();
                    profile.setTypeU(XmlUtil.childText(root,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : StringDecoder.decode(107, ""), 793)));
                    seed = TextCipher.seed();
                    Element amounts = (Element) root.getElementsByTagName(TextCipher.decode(seed * 5
                            % seed == 0 ? "" : TextCipher.decode("", 63), 4)).item(0);
                    seed = TextCipher.seed();
                    profile.setAmountK(XmlUtil.childText(amounts,
                            StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decode(22, ""),
                            559)));
                    seed = TextCipher.seed();
                    profile.setAmountM(XmlUtil.childText(root,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : StringDecoder.decode(55, ""), 6)));
                    seed = TextCipher.seed();
                    Element states = (Element) root.getElementsByTagName(TextCipher.decode(seed * 3
                            % seed != 0 ? TextCipher.decode("", 16) : "", 12)).item(0);
                    seed = TextCipher.seed();
                    profile.setStateA(XmlUtil.childText(states,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : StringDecoder.decode(15, ""), 1827)));
                    seed = TextCipher.seed();
                    profile.setStateB(XmlUtil.childText(root,
                            TextCipher.decode(seed * 2 % seed != 0
                            ? TextCipher.decode("", 93) : "", 6)));
                    seed = TextCipher.seed();
                    Element types = (Element) root.getElementsByTagName(TextCipher.decode(seed * 3
                            % seed == 0 ? ""
                            : TextCipher.decode("", 80), 1)).item(0);
                    seed = TextCipher.seed();
                    profile.setTypeV(XmlUtil.childText(types,
                            StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode(68, "") : "",
                            1161)));
                    seed = TextCipher.seed();
                    profile.setStateC(XmlUtil.childText(root,
                            TextCipher.decode(seed * 5 % seed != 0
                            ? TextCipher.decode("", 95) : "", 124)));
                    seed = TextCipher.seed();
                    Element phones = (Element) root.getElementsByTagName(TextCipher.decode(seed * 5
                            % seed == 0 ? "" : StringDecoder.decode(51, ""), 165)).item(0);
                    seed = TextCipher.seed();
                    profile.setPhoneIfAny(XmlUtil.childText(phones,
                            TextCipher.decode(seed * 5 % seed != 0
                            ? TextCipher.decode("", 21) : "", 3)));
                    seed = TextCipher.seed();
                    profile.setTypeX(XmlUtil.childText(root,
                            TextCipher.decode(seed * 5 % seed != 0
                            ? TextCipher.decode("", 25) : "", -38)));
                    seed = TextCipher.seed();
                    Element typeGroup = (Element) root.getElementsByTagName(TextCipher.decode(seed * 3
                            % seed != 0 ? StringDecoder.decode(66, "") : "", 319)).item(0);
                    seed = TextCipher.seed();
                    profile.setTypeY(XmlUtil.childText(typeGroup,
                            StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(42, "") : "",
                            58)));
                    seed = TextCipher.seed();
                    Element counts = (Element) root.getElementsByTagName(TextCipher.decode(seed * 3
                            % seed == 0 ? "" : TextCipher.decode("", 27), -67))
                            .item(0);
                    seed = TextCipher.seed();
                    profile.setCountA(XmlUtil.childText(counts,
                            TextCipher.decode(seed * 5 % seed == 0 ? ""
                            : StringDecoder.decode(71, ""), 4)));
                    seed = TextCipher.seed();
                    Element titleGroup = (Element) root.getElementsByTagName(TextCipher.decode(seed * 2
                            % seed == 0 ? ""
                            : TextCipher.decode("", 27), 96))
                            .item(0);
                    seed = TextCipher.seed();
                    profile.setTitleS(XmlUtil.childText(titleGroup,
                            StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decode(58, ""),
                            41)));
                    seed = TextCipher.seed();
                    profile.setTitleV(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed != 0
                            ? StringDecoder.decode(110, "") : "", 6)));
                    seed = TextCipher.seed();
                    Element texts = (Element) root.getElementsByTagName(TextCipher.decode(seed * 5
                            % seed != 0
                            ? StringDecoder.decode(46,
                            "")
                            : "", 297)).item(0);
                    seed = TextCipher.seed();
                    profile.setTextC(XmlUtil.childText(texts,
                            TextCipher.decode(seed * 2 % seed != 0
                            ? TextCipher.decode("",
                            74) : "", 18)));
                    getInstance().setPayload(profile.getAmountH());
                    seed = TextCipher.seed();
                    Element codes = (Element) root.getElementsByTagName(TextCipher.decode(seed * 2
                            % seed == 0 ? "" : StringDecoder.decode(77, ""), 43))
                            .item(0);
                    seed = TextCipher.seed();
                    profile.setCodeH(XmlUtil.childText(codes,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : StringDecoder.decode(104, ""), 1081)));
                    seed = TextCipher.seed();
                    Element statuses = (Element) root.getElementsByTagName(TextCipher.decode(seed * 5
                            % seed != 0
                            ? StringDecoder.decode(97,
                            "")
                            : "", 105)).item(0);
                    seed = TextCipher.seed();
                    profile.setStatusS(XmlUtil.childText(statuses,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : TextCipher.decode("", 42), 155)));
                    seed = TextCipher.seed();
                    Element amountGroup = (Element) root.getElementsByTagName(TextCipher.decode(seed * 2
                            % seed == 0 ? ""
                            : TextCipher.decode("", 10), 2209))
                            .item(0);
                    seed = TextCipher.seed();
                    profile.setAmountI(XmlUtil.childText(amountGroup,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : TextCipher.decode("", 113), 3)));
                    seed = TextCipher.seed();
                    Element headings = (Element) root.getElementsByTagName(TextCipher.decode(seed * 2
                            % seed != 0 ? StringDecoder.decode(3, "") : "", 54)).item(0);
                    seed = TextCipher.seed();
                    profile.setTitleH(XmlUtil.childText(headings,
                            TextCipher.decode(seed * 3 % seed == 0 ? ""
                            : StringDecoder.decode(94,
                            ""),
                            67)));
                    seed = TextCipher.seed();
                    profile.setStateD(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : StringDecoder.decode(102, ""), 73)));
                    seed = TextCipher.seed();
                    profile.setAmountJ(XmlUtil.childText(root,
                            TextCipher.decode(seed * 5 % seed == 0 ? ""
                            : StringDecoder.decode(78, ""), 8)));
                    seed = TextCipher.seed();
                    profile.setStatusN(XmlUtil.childText(root,
                            StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(91, "") : "", 165)));
                    seed = TextCipher.seed();
                    Element codeGroup = (Element) root.getElementsByTagName(TextCipher.decode(seed * 2
                            % seed != 0 ? StringDecoder.decode(126, "") : "", 195))
                            .item(0);
                    seed = TextCipher.seed();
                    profile.setCodeF(XmlUtil.childText(codeGroup,
                            TextCipher.decode(seed * 5 % seed != 0
                            ? TextCipher.decode("",
                            45) : "", 11)));
                    seed = TextCipher.seed();
                    Element codeItems = (Element) root.getElementsByTagName(TextCipher.decode(seed * 4
                            % seed != 0 ? TextCipher.decode("", 75) : "", 4)).item(0);
                    seed = TextCipher.seed();
                    profile.setCodeG(XmlUtil.childText(codeItems,
                            TextCipher.decode(seed * 5 % seed != 0
                            ? TextCipher.decode("", 22)
                            : "", 78)));
                    seed = TextCipher.seed();
                    Element labels = (Element) root.getElementsByTagName(TextCipher.decode(seed * 2
                            % seed == 0 ? "" : TextCipher.decode("", 35), 153))
                            .item(0);
                    seed = TextCipher.seed();
                    profile.setTitleO(XmlUtil.childText(labels,
                            TextCipher.decode(seed * 4 % seed != 0
                            ? StringDecoder.decode(122, "") : "", 40)));
                    seed = TextCipher.seed();
                    Element captions = (Element) root.getElementsByTagName(TextCipher.decode(seed * 4
                            % seed != 0 ? TextCipher.decode("", 33)
                            : "", 117)).item(0);
                    seed = TextCipher.seed();
                    profile.setTitleS2(XmlUtil.childText(captions,
                            TextCipher.decode(seed * 5 % seed == 0 ? ""
                            : TextCipher.decode("", 15), -79)));
                    seed = TextCipher.seed();
                    Element statusGroup = (Element) root.getElementsByTagName(TextCipher.decode(seed * 5
                            % seed != 0
                            ? TextCipher.decode("", 8)
                            : "", 156)).item(0);
                    seed = TextCipher.seed();
                    profile.setStatusS2(XmlUtil.childText(statusGroup,
                            TextCipher.decode(seed * 2 % seed != 0
                            ? StringDecoder.decode(114, "") : "", 5)));
                    seed = TextCipher.seed();
                    Element names = (Element) root.getElementsByTagName(TextCipher.decode(seed * 3
                            % seed != 0 ? TextCipher.decode("", 30) : "", 693)).item(0);
                    seed = TextCipher.seed();
                    profile.setTitleP(XmlUtil.childText(names,
                            StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode(106, ""),
                            1961)));
                    seed = TextCipher.seed();
                    // Attachments come only from the first comments element, and each child yields
                    // a title, url and size. With no comments element, setAttachments is not
                    // called on the new record.
                    NodeList iterableComments = root.getElementsByTagName(TextCipher.decode(seed * 5
                            % seed == 0 ? "" : StringDecoder.decode(4, ""), 2107));
                    if (iterableComments.getLength() > 0) {
                        Element comments = (Element) iterableComments.item(0);
                        seed = TextCipher.seed();
                        NodeList iterableAttachments = comments.getElementsByTagName(TextCipher.decode(seed
                                * 4 % seed == 0 ? "" : StringDecoder.decode(23, ""), 3843));
                        ArrayList<Attachment> attachments = new ArrayList<>();
                        for (int i = 0; i < iterableAttachments.getLength(); i++) {
                            Attachment attachment = new Attachment();
                            Element element = (Element) iterableAttachments.item(i);
                            seed = TextCipher.seed();
                            attachment.setTitle(XmlUtil.childText(element,
                                    TextCipher.decode(seed * 5 % seed == 0 ? ""
                                    : TextCipher.decode("", 7), 4)));
                            seed = TextCipher.seed();
                            attachment.setUrl(XmlUtil.childText(element,
                                    TextCipher.decode(seed * 2 % seed != 0
                                    ? TextCipher.decode("", 46)
                                    : "", 1927)));
                            seed = TextCipher.seed();
                            attachment.setSize(XmlUtil.childText(element,
                                    StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decode(11, "")
                                    : "", 55)));
                            attachments.add(attachment);
                        }
                        profile.setAttachments(attachments);
                    }
                    seed = TextCipher.seed();
                    // Category items: each child's title is kept, its index is parsed as an int,
                    // and the title is matched against the catalog entries loaded through
                    // XmlCatalog2 before the list is sorted.
                    NodeList iterableCategories = root.getElementsByTagName(TextCipher.decode(seed * 4
                            % seed == 0 ? "" : TextCipher.decode("", 89), 45));
                    if (iterableCategories.getLength() > 0) {
                        Element categories = (Element) iterableCategories.item(0);
                        seed = TextCipher.seed();
                        NodeList iterableCategoryItems = categories.getElementsByTagName(TextCipher.decode(seed
                                * 2 % seed != 0 ? StringDecoder.decode(39, "") : "", 80));
                        ArrayList allCategoryItems = new ArrayList<>();
                        XmlCatalog2 recordTypeCatalog = XmlCatalog2.getInstance();
                        seed = TextCipher.seed();
                        ArrayList<XmlCatalog2.Item> catalogItems = recordTypeCatalog.loadItems(context,
                                TextCipher.decode(seed * 4 % seed == 0 ? ""
                                : StringDecoder.decode(45, ""), 4));
                        ArrayList rankedItemTitles = new ArrayList<>();
                        // rankedItemTitles gains one title per iteration, so
                        // rankedItemTitles.get(i) in the inner loop is always the current item's
                        // title.
                        for (int i = 0; i < iterableCategoryItems.getLength(); i++) {
                            Item categoryItem = new Item();
                            Element item = (Element) iterableCategoryItems.item(i);
                            seed = TextCipher.seed();
                            String title = XmlUtil.childText(item,
                                    TextCipher.decode(seed * 3 % seed == 0 ? ""
                                    : StringDecoder.decode(82, ""), 115));
                            if (Integer.parseInt("0") != 0) {
                                title = null;
                            } else {
                                rankedItemTitles.add(title);
                            }
                            categoryItem.setTitle(title);
                            seed = TextCipher.seed();
                            // The index text must parse as an int; anything else throws, and
                            // fetchConfig returns null.
                            categoryItem.setIndex(Integer.parseInt(XmlUtil.childText(item,
                                    TextCipher.decode(seed * 5 % seed != 0
                                    ? TextCipher.decode("", 54) : "", 259))));
                            // Every catalog entry is compared against the current title parsed as
                            // an int. When several entries share the value, the last match sets
                            // url and total. A matching entry must be a RankedItem for the cast,
                            // or ClassCastException ends the fetch with null. With an empty
                            // catalog the title is never parsed.
                            for (int j = 0; j < catalogItems.size(); j++) {
                                Object rankedTitle = rankedItemTitles.get(i);
                                int titleValue;
                                Object catalogItem;
                                if (Integer.parseInt("0") != 0) {
                                    titleValue = 1;
                                    catalogItem = null;
                                } else {
                                    titleValue = Integer.parseInt((String) rankedTitle);
                                    catalogItem = catalogItems.get(j);
                                }
                                if (titleValue == Integer.parseInt(((XmlCatalog2.Item) catalogItem).getValue())) {
                                    categoryItem.setUrl(catalogItems.get(j).getTitle());
                                    categoryItem.setTotal(((XmlCatalog2.RankedItem) catalogItems.get(j)).getRank());
                                }
                            }
                            allCategoryItems.add(categoryItem);
                        }
                        // Ascending by total. Collections.sort is stable, so items with equal
                        // totals keep document order. An item without a catalog match gets no
                        // setTotal call.
                        Collections.sort(allCategoryItems, new OrderComparator());
                        profile.setItems(allCategoryItems);
                    }
                    seed = StringDecoder.seed();
                    profile.setNoteTextB(TextHelper.replaceMatches(XmlUtil.childText(root,
                            TextCipher.decode(seed * 3 % seed == 0 ? ""
                            : TextCipher.decode("", 112), -30))));
                    seed = StringDecoder.seed();
                    profile.setTitleX(XmlUtil.childText(root,
                            TextCipher.decode(seed * 2 % seed != 0
                            ? TextCipher.decode("", 13)
                            : "", 62)));
                    seed = StringDecoder.seed();
                    profile.setTitleB(XmlUtil.childText(root,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : StringDecoder.decode(14, ""), 5)));
                    seed = StringDecoder.seed();
                    profile.setTypeR(XmlUtil.childText(root,
                            TextCipher.decode(seed * 5 % seed != 0
                            ? TextCipher.decode("", 114)
                            : "", 867)));
                    // Premium is decided from the profile's FlagB value compared with a fixed
                    // literal. setPremium writes it to SharedPreferences too, replacing any
                    // earlier state.
                    setPremium(TextUtils.equals("", profile.getFlagB()));
                    seed = StringDecoder.seed();
                    profile.setTitleR(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed != 0
                            ? StringDecoder.decode(58, "") : "", 149)));
                    seed = StringDecoder.seed();
                    profile.setDescriptionA(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : StringDecoder.decode(9, ""), 3)));
                    seed = StringDecoder.seed();
                    profile.setTypeC2(XmlUtil.childText(root,
                            StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(61, "")
                            : "", 54)));
                    seed = StringDecoder.seed();
                    profile.setDescriptionB(XmlUtil.childText(root,
                            StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decode(72, "")
                            : "", 69)));
                    setAddress(profile.getDescriptionC());
                    seed = StringDecoder.seed();
                    profile.setTitleQ(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed != 0
                            ? TextCipher.decode("", 53) : "",
                            41)));
                    seed = StringDecoder.seed();
                    // mode is logged with a prefix under the class's simple name before the branch
                    // on its value.
                    String mode = XmlUtil.childText(root,
                            TextCipher.decode(seed * 2 % seed == 0 ? ""
                            : StringDecoder.decode(114, ""), 12));
                    int state;
                    String numText;
                    Class type;
                    if (Integer.parseInt("0") != 0) {
                        state = 14;
                        numText = "0";
                        mode = null;
                        type = null;
                    } else {
                        type = getClass();
                        numText = "0";
                        state = 5;
                    }
                    String simpleName;
                    StringBuilder builder;
                    if (state != 0) {
                        simpleName = type.getSimpleName();
                        builder = new StringBuilder();
                        numText = "0";
                    } else {
                        simpleName = null;
                        builder = null;
                    }
                    int factor;
                    if (Integer.parseInt(numText) != 0) {
                        seed = 1;
                        mod = 1;
                        factor = 1;
                    } else {
                        seed = StringDecoder.seed();
                        mod = seed;
                        factor = 4;
                    }
                    String prefix;
                    if (seed * factor % mod == 0) {
                        prefix = "";
                    } else {
                        prefix = TextCipher.decode("",
                                7);
                    }
                    if (Integer.parseInt("0") != 0) {
                        state = 5;
                    } else {
                        prefix = TextCipher.decode(prefix, 3);
                        state = 2;
                    }
                    if (state != 0) {
                        builder.append(prefix);
                        builder.append(mode);
                    }
                    Logger.debug(simpleName, builder.toString());
                    SharedPreferences.Editor editor;
                    String className;
                    String message;
                    // When mode equals the literal, a stored boolean controls the effect. If it is
                    // already true, only a debug line is written. Otherwise a debug line is
                    // written and a boolean set to true is committed under a separately decoded
                    // key.
                    if (mode.equals("")) {
                        SharedPreferences preferences = PrefsProvider.getPreferences(context);
                        seed = StringDecoder.seed();
                        if (preferences.getBoolean(TextCipher.decode(seed * 4 % seed != 0
                                ? StringDecoder.decode(76, "") : "", 22), false)) {
                            factor = 1;
                            Class owner = getClass();
                            if (Integer.parseInt("0") != 0) {
                                className = null;
                                seed = 1;
                                mod = 1;
                            } else {
                                className = owner.getSimpleName();
                                seed = StringDecoder.seed();
                                mod = seed;
                            }
                            message = TextCipher.decode(seed * 3 % mod == 0
                                    ? "" : StringDecoder.decode(41, ""), 205);
                            Logger.debug(className, message);
                        } else {
                            Class owner = getClass();
                            String ownerName;
                            if (Integer.parseInt("0") != 0) {
                                ownerName = null;
                                seed = 1;
                                mod = 1;
                            } else {
                                ownerName = owner.getSimpleName();
                                seed = StringDecoder.seed();
                                mod = seed;
                            }
                            String note;
                            if (seed * 4 % mod != 0) {
                                note = TextCipher.decode("", 116);
                            } else {
                                note = "";
                            }
                            Logger.debug(ownerName, Integer.parseInt("0") == 0 ? StringDecoder.decode(note, -92) : note);
                            editor = preferences.edit();
                            seed = StringDecoder.seed();
                            String flagKey = TextCipher.decode(seed * 3 % seed != 0
                                    ? StringDecoder.decode(110, "") : "",
                                    -6);
                            factor = 1;
                            editor.putBoolean(flagKey, true);
                            editor.commit();
                        }
                    } else {
                        factor = 1;
                        if (mode.equals("")) {
                            SharedPreferences preferences = PrefsProvider.getPreferences(context);
                            seed = StringDecoder.seed();
                            if (!preferences.getBoolean(TextCipher.decode(seed * 5 % seed == 0
                                    ? ""
                                    : TextCipher.decode("", 65),
                                    627), false)) {
                                Class owner = getClass();
                                if (Integer.parseInt("0") != 0) {
                                    className = null;
                                    seed = 1;
                                    mod = 1;
                                } else {
                                    className = owner.getSimpleName();
                                    seed = StringDecoder.seed();
                                    mod = seed;
                                }
                                message = TextCipher.decode(seed * 2 % mod != 0
                                        ? TextCipher.decode("", 58)
                                        : "", 13);
                                Logger.debug(className, message);
                            } else {
                                Class owner = getClass();
                                String ownerName;
                                if (Integer.parseInt("0") != 0) {
                                    ownerName = null;
                                    seed = 1;
                                    mod = 1;
                                } else {
                                    ownerName = owner.getSimpleName();
                                    seed = StringDecoder.seed();
                                    mod = seed;
                                }
                                String note;
                                if (seed * 2 % mod != 0) {
                                    note = StringDecoder.decode(41, "");
                                } else {
                                    note = "";
                                }
                                Logger.debug(ownerName, Integer.parseInt("0") == 0 ? StringDecoder.decode(note, -40) : note);
                                editor = preferences.edit();
                                seed = StringDecoder.seed();
                                editor.putBoolean(TextCipher.decode(seed * 5 % seed != 0
                                        ? TextCipher.decode("", 101) : "", 5), false);
                                editor.commit();
                            }
                        }
                    }
                    seed = StringDecoder.seed();
                    profile.setTitleT(XmlUtil.childText(root,
                            TextCipher.decode(seed * 3 % seed != 0
                            ? StringDecoder.decode(43, "") : "", 59)));
                    SharedPreferences preferences;
                    int launchValue;
                    if (Integer.parseInt("0") != 0) {
                        preferences = null;
                        launchValue = 1;
                    } else {
                        preferences = PrefsProvider.getPreferences(context);
                        // Each successful fetch stores -1 under a decoded int key and commits it.
                        launchValue = -1;
                    }
                    SharedPreferences.Editor launchEditor = preferences.edit();
                    seed = StringDecoder.seed();
                    launchEditor.putInt(TextCipher.decode(seed * 4 % seed == 0
                            ? ""
                            : StringDecoder.decode(45, ""), 441),
                            launchValue);
                    launchEditor.commit();
                    // With withItems, the sections under the first agenda element become
                    // AgendaItems in document order. They are stored on the profile and in items
                    // only when at least one exists; otherwise items keeps its previous value.
                    if (withItems) {
                        ArrayList<AgendaItem> boxedSections = new ArrayList<>();
                        seed = StringDecoder.seed();
                        NodeList agendas = root.getElementsByTagName(TextCipher.decode(seed * 5
                                % seed == 0 ? "" : StringDecoder.decode(97, ""),
                                3));
                        Element agenda;
                        if (Integer.parseInt("0") != 0) {
                            agenda = null;
                            state = 6;
                        } else {
                            agenda = (Element) agendas.item(0);
                            state = 8;
                        }
                        if (state != 0) {
                            seed = StringDecoder.seed();
                            mod = seed;
                            factor = 3;
                        } else {
                            mod = 1;
                            seed = 1;
                        }
                        String sectionTag;
                        if (seed * factor % mod == 0) {
                            sectionTag = "";
                        } else {
                            sectionTag = StringDecoder.decode(67, "");
                        }
                        NodeList iterableSections = agenda.getElementsByTagName(Integer.parseInt("0") == 0
                                ? TextCipher.decode(sectionTag, 2021) : sectionTag);
                        if (iterableSections.getLength() > 0) {
                            for (int i = 0; i < iterableSections.getLength(); i++) {
                                Element site = (Element) iterableSections.item(i);
                                AgendaItem section = new AgendaItem();
                                seed = StringDecoder.seed();
                                String sectionCode = XmlUtil.childText(site,
                                        TextCipher.decode(seed * 4 % seed == 0 ? ""
                                        : TextCipher.decode("",
                                        94), 129));
                                seed = StringDecoder.seed();
                                String sectionName = XmlUtil.childText(site,
                                        TextCipher.decode(seed * 2 % seed == 0 ? ""
                                        : StringDecoder.decode(2, ""), 34));
                                seed = StringDecoder.seed();
                                String sectionSummary = XmlUtil.childText(site,
                                        TextCipher.decode(seed * 3 % seed != 0
                                        ? StringDecoder.decode(69, "")
                                        : "", 3135));
                                seed = StringDecoder.seed();
                                String sectionBody = XmlUtil.childText(site,
                                        StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode(42, "")
                                        : "", 6));
                                seed = StringDecoder.seed();
                                String sectionFlag = XmlUtil.childText(site,
                                        TextCipher.decode(seed * 3 % seed != 0
                                        ? TextCipher.decode("", 3) : "", 240));
                                seed = StringDecoder.seed();
                                String titleTag;
                                if (seed * 3 % seed != 0) {
                                    titleTag = StringDecoder.decode(69, "");
                                } else {
                                    titleTag = "";
                                }
                                String sectionTitle = XmlUtil.childText(site, TextCipher.decode(titleTag, 1147));
                                String check;
                                int step;
                                if (Integer.parseInt("0") != 0) {
                                    check = "0";
                                    sectionTitle = null;
                                    step = 11;
                                } else {
                                    section.setCode(sectionCode);
                                    check = "0";
                                    step = 2;
                                }
                                if (step != 0) {
                                    section.setName(sectionName);
                                    check = "0";
                                    step = 0;
                                } else {
                                    step += 6;
                                }
                                if (Integer.parseInt(check) != 0) {
                                    step += 15;
                                } else {
                                    section.setSummary(sectionSummary);
                                    step += 12;
                                    check = "0";
                                }
                                if (step != 0) {
                                    section.setBody(sectionBody);
                                    check = "0";
                                    step = 0;
                                } else {
                                    step += 12;
                                }
                                if (Integer.parseInt(check) != 0) {
                                    step += 9;
                                } else {
                                    section.setTag(sectionFlag);
                                    step += 2;
                                }
                                if (step != 0) {
                                    section.setTitle(sectionTitle);
                                }
                                boxedSections.add(section);
                            }
                            profile.setAgendaItems(boxedSections);
                            items = boxedSections;
                        }
                    }
                    SessionStore store = getInstance();
                    seed = StringDecoder.seed();
                    // registered becomes true only when the child text equals the literal, and the
                    // result is written to the debug log.
                    store.setRegistered(XmlUtil.childText(root,
                            TextCipher.decode(seed * 4 % seed == 0 ? ""
                            : TextCipher.decode("", 16), 120)).equals(""));
                    seed = StringDecoder.seed();
                    Logger.debug(TextCipher.decode(seed * 2 % seed != 0
                            ? TextCipher.decode("", 72)
                            : "", 3), "" + getInstance().isRegistered());
                    // The new profile replaces the store's profile, then saveToPrefs commits the
                    // non-empty fields, including the cookie, checksum and token mirrored above.
                    getInstance().setProfile(profile);
                    getInstance().saveToPrefs(context);
                    return profile;
                }
            } catch (Exception err) {}
        }
        // Null covers every failure path, so callers must check for it before using the record.
        return null;
    }

    /**
     * Looks value up in the list chosen by type and returns true at the first equal entry. value
     * must be non-null for the scan.
     */
    public boolean containsIn(String value, int type) {
        switch (type) {
            case 0:
                for (int i = 0; i < whitelist.size(); i++) {
                    if (value.equals(whitelist.get(i))) { return true; }
                }
                break;
            case 1:
                for (int i = 0; i < blacklist.size(); i++) {
                    if (value.equals(blacklist.get(i))) { return true; }
                }
                break;
            case 2:
                for (int i = 0; i < ignoreList.size(); i++) {
                    if (value.equals(ignoreList.get(i))) { return true; }
                }
                break;
            case 4:
            case 5:
                for (int i = 0; i < pinnedList.size(); i++) {
                    if (value.equals(pinnedList.get(i))) { return true; }
                }
                break;
            // Type 3 and any number outside 0, 1, 2, 4 and 5 return true without looking at any
            // list.
            default:
                return true;
        }
        return false;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String getToken() {
        return this.token;
    }

    public boolean isReady() {
        return this.ready;
    }

    /**
     * Writes the id to SharedPreferences and commits before updating the field, so the stored copy
     * and the field agree after the call.
     */
    public void setPushId(String pushId) {
        SharedPreferences.Editor editor = PrefsProvider.getPreferences(App.getContext()).edit();
        int seed = TextCipher.seed();
        editor.putString(StringDecoder.decode(4,
                seed * 5 % seed != 0 ? TextCipher.decode("", 31) : ""), pushId);
        if (Integer.parseInt("0") == 0) {
            editor.commit();
        }
        this.pushId = pushId;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isSyncing() {
        return this.syncing;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPassword() {
        return password;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isRecent(String clip) {
        for (int i = 0; i < recentList.size(); i++) {
            if (clip.equals(recentList.get(i))) {
                return true;
            }
        }
        return false;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Restores string fields and the sync date from SharedPreferences, each under its own decoded
     * key with an empty default. It is not the exact inverse of saveToPrefs: it reads password,
     * which saveToPrefs does not write, and it skips theme, which saveToPrefs does write.
     */
    public void loadFromPrefs(Context context) {
        SharedPreferences prefs = PrefsProvider.getPreferences(context);
        int seed = TextCipher.seed();
        this.session = prefs.getString(TextCipher.decode(seed * 2 % seed == 0 ? ""
                : TextCipher.decode("", 103), 114), "");
        seed = StringDecoder.seed();
        // A missing key gives 0L, so lastSyncDate becomes the epoch rather than null and is
        // non-null after any load.
        this.lastSyncDate = new Date(prefs.getLong(TextCipher.decode(seed * 3 % seed
                != 0 ? StringDecoder.decode(80, "") : "", 15), 0L));
        seed = StringDecoder.seed();
        this.token = prefs.getString(TextCipher.decode(seed * 2 % seed == 0 ? ""
                : TextCipher.decode("", 83), 146), "");
        seed = StringDecoder.seed();
        this.userId = prefs.getString(TextCipher.decode(seed * 5 % seed == 0 ? ""
                : StringDecoder.decode(89, ""), 5), "");
        seed = StringDecoder.seed();
        this.password = prefs.getString(TextCipher.decode(seed * 5 % seed == 0 ? ""
                : StringDecoder.decode(41, ""), 91), "");
        seed = StringDecoder.seed();
        this.nickname = prefs.getString(TextCipher.decode(seed * 2 % seed == 0 ? ""
                : TextCipher.decode("", 18), 141), "");
        seed = StringDecoder.seed();
        this.locale = prefs.getString(TextCipher.decode(seed * 2 % seed != 0
                ? TextCipher.decode("", 108) : "", 47), "");
        seed = StringDecoder.seed();
        this.cookie = prefs.getString(TextCipher.decode(seed * 4 % seed == 0 ? ""
                : StringDecoder.decode(4, ""), -93), "");
        seed = StringDecoder.seed();
        this.referrer = prefs.getString(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode(17, "") : "",
                123), "");
        seed = StringDecoder.seed();
        this.checksum = prefs.getString(TextCipher.decode(seed * 3 % seed != 0
                ? TextCipher.decode("", 33) : "", 741), "");
        seed = StringDecoder.seed();
        this.signature = prefs.getString(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decode(48, "")
                : "", -62), "");
        seed = StringDecoder.seed();
        this.salt = prefs.getString(TextCipher.decode(seed * 2 % seed == 0 ? ""
                : TextCipher.decode("", 93), 34), "");
        seed = StringDecoder.seed();
        // Goes through setPushId, which writes the value straight back to SharedPreferences and
        // commits, so loading has a write side effect.
        setPushId(prefs.getString(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decode(32, ""), 5),
                ""));
        seed = StringDecoder.seed();
        this.channel = prefs.getString(TextCipher.decode(seed * 4 % seed == 0 ? ""
                : TextCipher.decode("", 124), -39), "");
        seed = StringDecoder.seed();
        this.fingerprint = prefs.getString(TextCipher.decode(seed * 4 % seed != 0
                ? TextCipher.decode("", 85) : "", -46), "");
        seed = StringDecoder.seed();
        this.avatarUrl = prefs.getString(TextCipher.decode(seed * 2 % seed == 0 ? ""
                : TextCipher.decode("", 111), 3), "");
        seed = StringDecoder.seed();
        this.payload = prefs.getString(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decode(75, "")
                : "", 181), "");
    }

    public void setNinthCount(String ninthCount) {
        this.ninthCount = ninthCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Reads the stored premium boolean into the field, then returns its negation: a stored true
     * gives false, and a missing key gives true. isNotPremium delegates here.
     */
    public boolean loadPremiumFlag() {
        SharedPreferences preferences = PrefsProvider.getPreferences(App.getContext());
        SessionStore instance = getInstance();
        int seed = TextCipher.seed();
        instance.premium = preferences.getBoolean(StringDecoder.decode(-71,
                seed * 2 % seed != 0
                ? TextCipher.decode("", 100)
                : ""), false);
        return !getInstance().premium;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFirstCount() {
        return firstCount;
    }

    public void clearHidden() {
        hiddenList.clear();
    }

    public void addFavorite(String favorite) {
        favoriteList.add(favorite);
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Removes only the first equal entry from the list chosen by type (0, 1 or 2) and returns.
     * Other types, including 4 and 5, change nothing. Example: whitelist [a, a] becomes [a] after
     * removeFromList("a", 0).
     */
    public void removeFromList(String clip, int type) {
        switch (type) {
            case 0:
                for (int i = 0; i < whitelist.size(); i++) {
                    if (whitelist.get(i).equals(clip)) {
                        whitelist.remove(i);
                        return;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < blacklist.size(); i++) {
                    if (blacklist.get(i).equals(clip)) {
                        blacklist.remove(i);
                        return;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < ignoreList.size(); i++) {
                    if (ignoreList.get(i).equals(clip)) {
                        ignoreList.remove(i);
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Type 0 goes to whitelist, 1 to blacklist, and 4 or 5 to pinnedList; other types, including
     * 2, return without adding. There is no duplicate check, so repeated adds grow the list.
     */
    public void addToList(String clip, int type) {
        ArrayList<String> list;
        if (type != 0) {
            if (type != 1) {
                if (type != 4 && type != 5) {
                    return;
                }
                list = pinnedList;
            } else {
                list = blacklist;
            }
        } else {
            list = whitelist;
        }
        list.add(clip);
    }

    /** 会員のコードを種類(index)の一覧に加えます。addToList と同じです。 */
    public void saveListIndex(String clip, int index) {
        addToList(clip, index);
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Writes each tracked value only when it is non-empty, or non-null for the date, then commits
     * once. An empty field is skipped rather than removed, so its previously stored value
     * survives, and after reset the old strings remain in SharedPreferences.
     */
    public void saveToPrefs(Context context) {
        SharedPreferences prefs = PrefsProvider.getPreferences(context);
        SharedPreferences.Editor editor;
        if (Integer.parseInt("0") != 0) {
            editor = null;
        } else {
            editor = prefs.edit();
        }
        // Each block draws its own seed and decoded key; the pattern repeats for every field
        // below.
        if (!TextUtils.isEmpty(session)) {
            int seed = TextCipher.seed();
            editor.putString(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decode(93, "")
                    : "", 81), session);
        }
        if (lastSyncDate != null) {
            int seed = TextCipher.seed();
            editor.putLong(TextCipher.decode(seed * 4 % seed != 0
                    ? TextCipher.decode("", 17) : "",
                    94), lastSyncDate.getTime());
        }
        if (!TextUtils.isEmpty(token)) {
            int seed = TextCipher.seed();
            editor.putString(TextCipher.decode(seed * 4 % seed != 0
                    ? TextCipher.decode("", 7) : "", 483), token);
        }
        if (!TextUtils.isEmpty(userId)) {
            int seed = TextCipher.seed();
            editor.putString(TextCipher.decode(seed * 3 % seed == 0 ? ""
                    : StringDecoder.decode(10, ""), 561), userId);
        }
        if (!TextUtils.isEmpty(nickname)) {
            int seed = TextCipher.seed();
            editor.putString(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decode(99, "")
                    : "", -37), nickname);
        }
        if (!TextUtils.isEmpty(locale)) {
            int seed = TextCipher.seed();
            editor.putString(TextCipher.decode(seed * 2 % seed != 0
                    ? StringDecoder.decode(43, "") : "", 1813), locale);
        }
        if (!TextUtils.isEmpty(cookie)) {
            int seed = TextCipher.seed();
            editor.putString(TextCipher.decode(seed * 3 % seed == 0 ? ""
                    : TextCipher.decode("", 70), 10), cookie);
        }
        if (!TextUtils.isEmpty(referrer)) {
            int seed = TextCipher.seed();
            editor.putString(TextCipher.decode(seed * 5 % seed != 0
                    ? StringDecoder.decode(97, "") : "", 5), referrer);
        }
        if (!TextUtils.isEmpty(checksum)) {
            int seed = TextCipher.seed();
            editor.putString(TextCipher.decode(seed * 3 % seed != 0
                    ? TextCipher.decode("", 96)
                    : "", 138), checksum);
        }
        if (!TextUtils.isEmpty(signature)) {
            int seed = TextCipher.seed();
            editor.putString(TextCipher.decode(seed * 2 % seed == 0 ? ""
                    : TextCipher.decode("", 106), 3355), signature);
        }
        if (!TextUtils.isEmpty(salt)) {
            int seed = TextCipher.seed();
            editor.putString(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(28, "") : "",
                    -18), salt);
        }
        if (!TextUtils.isEmpty(theme)) {
            int seed = TextCipher.seed();
            editor.putString(TextCipher.decode(seed * 5 % seed != 0
                    ? StringDecoder.decode(116,
                    "")
                    : "", 163), theme);
        }
        if (!TextUtils.isEmpty(pushId)) {
            int seed = TextCipher.seed();
            editor.putString(TextCipher.decode(seed * 5 % seed == 0 ? ""
                    : TextCipher.decode("", 5),
                    3591), pushId);
        }
        if (!TextUtils.isEmpty(channel)) {
            int seed = TextCipher.seed();
            editor.putString(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode(99, "")
                    : "", 4), channel);
        }
        if (!TextUtils.isEmpty(fingerprint)) {
            int seed = StringDecoder.seed();
            editor.putString(TextCipher.decode(seed * 5 % seed != 0
                    ? StringDecoder.decode(98,
                    "")
                    : "", 3), fingerprint);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            int seed = StringDecoder.seed();
            editor.putString(TextCipher.decode(seed * 5 % seed != 0
                    ? TextCipher.decode("", 13) : "", 6),
                    avatarUrl);
        }
        if (!TextUtils.isEmpty(payload)) {
            int seed = StringDecoder.seed();
            editor.putString(TextCipher.decode(seed * 5 % seed != 0
                    ? StringDecoder.decode(22, "") : "", 4), payload);
        }
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }

    public void addRecent(String recent) {
        recentList.add(recent);
    }

    public String getSecondCount() {
        return secondCount;
    }

    /**
     * Starts a session. It keeps the current session when newSession equals the literal and adopts
     * newSession otherwise, then stamps lastSyncDate with the current time. With a context, it
     * stores the session and time and commits. It ends by logging the session, calling
     * getLastSyncDate for its log line, and writing a warning.
     */
    public void init(String newSession, Context context) {
        session = "".equals(newSession) ? getSession() : newSession;
        // The time is taken before any logging, so getLastSyncDate, called later in this method,
        // has a non-null date to format.
        lastSyncDate = Calendar.getInstance().getTime();
        int warnKey = 4;
        int warnFactor = 2;
        int warnMul = 5;
        int warnSeed = 1;
        int seed;
        int mod;
        int key;
        int factor;
        String logTag;
        String logText;
        if (context != null) {
            SharedPreferences prefs = PrefsProvider.getPreferences(context);
            seed = StringDecoder.seed();
            boolean empty = ""
                    .equals(prefs.getString(StringDecoder.decode(175, seed * 2 % seed == 0 ? "" : StringDecoder.decode(5, "")),
                    ""));
            int state = 12;
            // The warning is logged only when the stored string equals the literal; either way,
            // the session and time are written next.
            if (empty) {
                int guard = Integer.parseInt("0");
                int mul = 3;
                if (guard != 0) {
                    seed = 1;
                    mod = 1;
                    key = 3;
                } else {
                    seed = StringDecoder.seed();
                    mod = seed;
                    key = 12;
                }
                String warnTag = StringDecoder.decode(key, seed * 2 % mod != 0 ? StringDecoder.decode(80, "") : "");
                int step;
                int textKey;
                if (Integer.parseInt("0") != 0) {
                    step = 10;
                    textKey = 1;
                } else {
                    step = 2;
                    textKey = 36;
                }
                if (step != 0) {
                    seed = StringDecoder.seed();
                    mod = seed;
                } else {
                    mul = 1;
                    seed = 1;
                    mod = 1;
                }
                Logger.warn(warnTag,
                        StringDecoder.decode(textKey,
                        seed * mul % mod == 0
                        ? ""
                        : StringDecoder.decode(61, "")));
            }
            // Only session and lastSyncDate are saved here, not the other fields that saveToPrefs
            // covers.
            SharedPreferences.Editor editor = PrefsProvider.getPreferences(context).edit();
            seed = StringDecoder.seed();
            editor.putString(StringDecoder.decode(40,
                    seed * 4 % seed != 0
                    ? StringDecoder.decode(71,
                    "")
                    : ""), session);
            seed = StringDecoder.seed();
            editor.putLong(StringDecoder.decode(18,
                    seed * 4 % seed == 0 ? "" : TextCipher.decode("", 119)),
                    lastSyncDate.getTime());
            if (Integer.parseInt("0") == 0) {
                editor.commit();
            }
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                mod = 1;
                key = 1;
            } else {
                seed = StringDecoder.seed();
                mod = seed;
                // key 825 here and 1891 in the no-context branch give each path its own log tag;
                // both log texts use key 5.
                key = 825;
            }
            logTag = StringDecoder.decode(key, seed * 5 % mod != 0 ? StringDecoder.decode("", 28) : "");
            int textKey;
            if (Integer.parseInt("0") != 0) {
                textKey = 1;
            } else {
                textKey = 5;
                state = 6;
            }
            if (state != 0) {
                seed = StringDecoder.seed();
                mod = seed;
                factor = 2;
            } else {
                seed = 1;
                mod = 1;
                factor = 1;
            }
            logText = StringDecoder.decode(textKey,
                    seed * factor % mod != 0 ? TextCipher.decode("", 56)
                    : "");
        } else {
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                mod = 1;
                key = 1;
            } else {
                seed = StringDecoder.seed();
                mod = seed;
                key = 1891;
            }
            logTag = StringDecoder.decode(key,
                    seed * 5 % mod != 0 ? StringDecoder.decode(32, "") : "");
            int step;
            int textKey;
            if (Integer.parseInt("0") != 0) {
                step = 13;
                textKey = 1;
            } else {
                step = 14;
                textKey = 5;
            }
            if (step != 0) {
                seed = StringDecoder.seed();
                mod = seed;
                factor = 4;
            } else {
                seed = 1;
                mod = 1;
                factor = 1;
            }
            logText = StringDecoder.decode(textKey,
                    seed * factor % mod != 0 ? TextCipher.decode("", 75)
                    : "");
        }
        Logger.log(logTag, logText);
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            mod = 1;
            key = 1;
        } else {
            seed = StringDecoder.seed();
            mod = seed;
            key = 91;
        }
        String sessionTag = StringDecoder.decode(key,
                seed * 4 % mod == 0 ? ""
                : TextCipher.decode("", 4));
        int guard = Integer.parseInt("0");
        String numText = "0";
        StringBuilder builder;
        String check;
        int state;
        if (guard != 0) {
            builder = null;
            check = "0";
            state = 6;
        } else {
            builder = new StringBuilder();
            check = "0";
            state = 15;
        }
        if (state != 0) {
            check = "0";
            key = 6;
        } else {
            key = 1;
        }
        if (Integer.parseInt(check) != 0) {
            seed = 1;
            mod = 1;
            factor = 1;
        } else {
            seed = StringDecoder.seed();
            mod = seed;
            factor = 2;
        }
        String part = StringDecoder.decode(key,
                seed * factor % mod != 0 ? StringDecoder.decode(84, "") : "");
        guard = Integer.parseInt("0");
        int warnState = 7;
        String stepText;
        int step;
        if (guard != 0) {
            stepText = "0";
            step = 7;
        } else {
            builder.append(part);
            part = session;
            stepText = "0";
            step = 5;
        }
        int nextStep;
        if (step != 0) {
            // Logs a decoded prefix followed by the current session string.
            Logger.log(sessionTag, builder.append(part).toString());
            nextStep = 0;
            stepText = "0";
        } else {
            nextStep = 6 + step;
        }
        if (Integer.parseInt(stepText) != 0) {
            nextStep += 8;
            numText = stepText;
        } else {
            // Called for its log line; the returned Date is not used.
            getLastSyncDate();
            nextStep += 15;
        }
        if (nextStep != 0) {
            key = 108;
            numText = "0";
        } else {
            key = 1;
        }
        if (Integer.parseInt(numText) != 0) {
            seed = 1;
            mod = 1;
            warnFactor = 1;
        } else {
            seed = StringDecoder.seed();
            mod = seed;
        }
        String warnTag = StringDecoder.decode(key, seed * warnFactor % mod != 0 ? StringDecoder.decode(103, "") : "");
        if (Integer.parseInt("0") != 0) {
            warnKey = 1;
            warnState = 5;
        }
        int warnMod;
        if (warnState != 0) {
            warnSeed = StringDecoder.seed();
            warnMod = warnSeed;
        } else {
            warnMod = 1;
            warnMul = 1;
        }
        Logger.warn(warnTag,
                StringDecoder.decode(warnKey,
                warnSeed * warnMul % warnMod != 0 ? TextCipher.decode("", 104)
                : ""));
    }

    public String getLocale() {
        return locale;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * Stores the flag in SharedPreferences and commits before updating the field, so a later
     * loadPremium reads back the same value.
     */
    public void setPremium(boolean premium) {
        SharedPreferences.Editor editor = PrefsProvider.getPreferences(App.getContext()).edit();
        int seed = StringDecoder.seed();
        editor.putBoolean(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode(83, "")
                : "", 2805), premium);
        editor.commit();
        this.premium = premium;
    }

    public String getThirdCount() {
        return thirdCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFourthCount() {
        return fourthCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFifthCount() {
        return fifthCount;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getEighthCount() {
        return eighthCount;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFirstCount(String firstCount) {
        this.firstCount = firstCount;
    }

    // Members the screens use under other names: each reads or writes the session's own state.

    private String areaCode = "";
    private String code = "";
    private String sex = "";
    private String searchYear = "";
    private String searchMonth = "";
    private String searchDay = "";
    private String memberType = "";
    private String catalogKey = "";
    private String cachedId = "";
    private String origin = "";
    private String profilePrefix = "";
    private String loginState = "";
    private String profileValue = "";
    private boolean firstPurchase = false;
    private boolean loginRequired = false;
    private boolean needsRefresh = false;
    private boolean profileUpdated = false;
    private boolean verified = false;
    private boolean debug = false;
    private String caption = "";
    private String downloadUrl = "";

    /**
     * Runs refresh and drops its result; callers read the outcome through isPremium.
     */
    public static void load() {
        refresh();
    }

    public static boolean isPremium() {
        return getInstance().premium;
    }

    /**
     * Reads the same field as isPremium.
     */
    public static boolean hasPurchased() {
        return getInstance().premium;
    }

    /**
     * A null or empty session counts as logged out, and any other string as logged in.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getInstance().session);
    }

    public static boolean isMember() {
        return getInstance().registered;
    }

    /**
     * flags[0]; flags has no writer, so this returns true.
     */
    public static boolean isMenuEnabled() {
        return getInstance().flags[0];
    }

    public static boolean isAltStyle() {
        return getInstance().flags[1];
    }

    public static boolean isFilterEnabled() {
        return getInstance().flags[2];
    }

    public static boolean isFilterExempt() {
        return getInstance().flags[3];
    }

    public static boolean loadPreparedMessagesFlag() {
        return getInstance().flags[4];
    }

    public static boolean isActive() {
        return getInstance().flags[5];
    }

    /**
     * The work is loadCounts, and its true or false result passes through unchanged.
     */
    public boolean downloadSettings() {
        return loadCounts();
    }

    /**
     * Returns the negated stored flag from loadPremiumFlag, after first copying that stored flag
     * into premium.
     */
    public boolean isNotPremium() {
        return loadPremiumFlag();
    }

    public String getSessionId() {
        return getSession();
    }

    public String getSessionKey() {
        return getSession();
    }

    public String getSessionData() {
        return getSession();
    }

    /**
     * Sets the session, then persists every non-empty tracked field, not only the session.
     */
    public void saveSessionData(String session, Context context) {
        setSession(session);
        saveToPrefs(context);
    }

    public void persist(Context context) {
        saveToPrefs(context);
    }

    public String getUserToken() {
        return getToken();
    }

    // The value the screens encrypt under the app key (pinnedList, getKey, getCipherKey …): the
    // version that S01_00_001_00 and AuthRunnable set from the device token and encrypt the same way.
    public String getCipherKey() {
        return getVersion();
    }

    /**
     * Same value as getCipherKey: the version string from setVersion.
     */
    public String getEncryptionKey() {
        return getVersion();
    }

    public String getSecretKey() {
        return getVersion();
    }

    public String getCryptKey() {
        return getVersion();
    }

    /**
     * Unlike the key getters around it, this returns the token, which fetchConfig sets from the
     * profile.
     */
    public String getAuthKey() {
        return getToken();
    }

    public String getKey() {
        return getVersion();
    }

    public String pinnedList() {
        return getVersion();
    }

    public String getPinnedList() {
        return getVersion();
    }

    /**
     * Each of these id getters returns userId unchanged and reads no preferences, unlike
     * getUserId(Context).
     */
    public String getAccountId() {
        return getUserId();
    }

    public String getAccountKey() {
        return getUserId();
    }

    public String getMemberId() {
        return getUserId();
    }

    public String getMemberCode() {
        return getUserId();
    }

    public String getLoginId() {
        return getUserId();
    }

    public String getUserCode() {
        return getUserId();
    }

    /**
     * When userId is empty, this loads every stored field, not only the user id, then returns
     * userId; a missing stored value still gives an empty string.
     */
    public String getUserId(Context context) {
        if (TextUtils.isEmpty(this.userId)) {
            loadFromPrefs(context);
        }
        return getUserId();
    }

    public String getUserName() {
        return getNickname();
    }

    /**
     * Falls back to the nickname while no prefix has been set or the prefix that was set is empty.
     */
    public String getProfilePrefix() {
        return TextUtils.isEmpty(this.profilePrefix) ? getNickname() : this.profilePrefix;
    }

    public void setProfilePrefix(String profilePrefix) {
        this.profilePrefix = profilePrefix;
    }

    public String getLanguage() {
        return getLocale();
    }

    public void setLanguage(String language) {
        setLocale(language);
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public boolean getFlagged() {
        return isFlagged();
    }

    public RecordData getRecordData() {
        return getProfile();
    }

    public RecordData getUser() {
        return getProfile();
    }

    /**
     * Returns ninthCount, the last counter written by loadCounts.
     */
    public String getBuilding() {
        return this.ninthCount;
    }

    // The point balance: ProfileDataCallback adds a response's points to the signature.
    public String getPoints() {
        // Example: an empty signature gives "0", and a signature of "150" gives "150".
        return TextUtils.isEmpty(getSignature()) ? String.valueOf(0) : getSignature();
    }

    public String getStatus() {
        return getStatusMessage();
    }

    public String getDeviceCode() {
        return getDeviceId();
    }

    /**
     * Reads SharedPreferences on every call and overwrites pushId, so it is more than a plain
     * getter.
     */
    public String getLoadPushIdPlaceholder() {
        return loadPushId();
    }

    public void setTags(ArrayList<Label> tags) {
        setBranches(tags);
    }

    /**
     * Loads the area code from SharedPreferences while the field is empty, so an empty stored
     * value makes every call read preferences again. setAreaCode builds its key with the same
     * decode arguments.
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(this.areaCode)) {
            int seed = StringDecoder.seed();
            this.areaCode = PrefsProvider.getPreferences(App.getContext()).getString(StringDecoder.decode(6,
                    seed * 3 % seed != 0 ? StringDecoder.decode("", 52) : ""), "");
        }
        return this.areaCode;
    }

    /**
     * Commits to SharedPreferences before updating the field, so getAreaCode finds the same value
     * in either place.
     */
    public void setAreaCode(String areaCode) {
        SharedPreferences.Editor editor = PrefsProvider.getPreferences(App.getContext()).edit();
        int seed = StringDecoder.seed();
        editor.putString(StringDecoder.decode(6,
                seed * 3 % seed != 0 ? StringDecoder.decode("", 52) : ""), areaCode);
        if (Integer.parseInt("0") == 0) {
            editor.commit();
        }
        this.areaCode = areaCode;
    }

    public String getUserAreaCode() {
        return getAreaCode();
    }

    public String getRegionCode() {
        return getAreaCode();
    }

    public String getPrefectureCode() {
        return getAreaCode();
    }

    public String getDefaultArea() {
        return getAreaCode();
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCurrentCode() {
        return getCode();
    }

    public String getCategoryCode() {
        return getCode();
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserSex() {
        return getSex();
    }

    public String getSearchYear() {
        return this.searchYear;
    }

    public String getSearchMonth() {
        return this.searchMonth;
    }

    public String getSearchDay() {
        return this.searchDay;
    }

    /**
     * Sets all three parts together, without checking year, month or day.
     */
    public void setSearchDate(String year, String month, String day) {
        this.searchYear = year;
        this.searchMonth = month;
        this.searchDay = day;
    }

    public String getMemberType() {
        return this.memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getCatalogKey() {
        return this.catalogKey;
    }

    public void setCatalogKey(String catalogKey) {
        this.catalogKey = catalogKey;
    }

    public String getCachedId() {
        return this.cachedId;
    }

    public void setCachedId(String cachedId) {
        this.cachedId = cachedId;
    }

    public String getOrigin() {
        return this.origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getLoginState() {
        return this.loginState;
    }

    public void setLoginState(String loginState) {
        this.loginState = loginState;
    }

    public String getProfileValue() {
        return this.profileValue;
    }

    public void setProfileValue(String profileValue) {
        this.profileValue = profileValue;
    }

    public boolean isFirstPurchase() {
        return this.firstPurchase;
    }

    public void setFirstPurchase(boolean firstPurchase) {
        this.firstPurchase = firstPurchase;
    }

    public boolean isLoginRequired() {
        return this.loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public boolean getDebug() {
        return this.debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isNeedsRefresh() {
        return this.needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public boolean isProfileUpdated() {
        return this.profileUpdated;
    }

    public void setProfileUpdated(boolean profileUpdated) {
        this.profileUpdated = profileUpdated;
    }

    public String getCaption() {
        return this.caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * An inner, non-static class, so it needs a SessionStore instance; fetchConfig creates it on
     * this. Items are ordered ascending by getTotal.
     */
    public class OrderComparator implements Comparator<Item> {
        @Override
        public int compare(Item item, Item item2) {
            // Returns -1, 1 or 0 from comparisons rather than a subtraction, so no arithmetic
            // overflow can occur. Example: totals 5, 2, 9 sort to 2, 5, 9.
            return item.getTotal() < item2.getTotal() ? -1 : (item.getTotal() > item2.getTotal() ? 1 : 0);
        }
    }

    /**
     * Holds one text value, and lists of Labels are what setTags and setBranches store. Label has
     * only a setter for text, and nothing in this class reads it.
     */
    public static class Label {
        String text;

        public void setText(String text) {
            this.text = text;
        }
    }
}
