/*
 * Shows a paged list of stories. onCreate wires the views and the scroll listener, then calls
 * onRefreshData, which rebuilds categoryMap from CatalogLoader, swaps in a fresh stories list and
 * StoryAdapter, and starts LoadStoriesTask. That task sends the session values, mode, offset
 * (loadedCount) and page size 30 through HttpRequest, turns the XML reply into UserSession rows
 * with parseStories, appends them to the shared list, and then refreshes the header texts,
 * storyNumView and the footer. A further page loads only when onTouch has armed pullToLoad with a
 * long drag and onScroll then sees the last row, gated by initialLoad, loading and hasMore. Rows
 * open through EditStoryTask, which returns through onActivityResult with request code 0, and are
 * deleted through deleteStory, confirmDelete and DeleteStoryTask, while buttonMode flips mode
 * between 2 and 1 and reloads from the start.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import util.XmlUtil;
import app.log.TextTransformer;

import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.UserSession;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import app.net.HttpRequest;


import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S28_00_001_00 extends BaseActivity2 implements View.OnTouchListener {

    /**
     * Tag passed to Logger.warn when a date fails to parse in formatDisplayDate; it is set once in
     * the static initializer below.
     */
    private static final String logTag;
    private ListView listView;
    private TextView headMessageView;
    private TextView storyNumView;
    /**
     * onInitViews gives the two order buttons ModeClickListener and AltModeClickListener; other
     * classes reach them through getPostOrderButton and getCommentOrderButton and the alias
     * accessors.
     */
    private Button postOrderButton;
    private Button commentOrderButton;
    private Button myPostButton;
    private Button myCommentButton;
    private Button postButton;
    private ImageLoader imageLoader;
    /**
     * Replaced by a new instance on every onRefreshData. It wraps the same list object as stories,
     * so rows appended to stories or removed through removeItem change both views of the data at
     * once.
     */
    private StoryAdapter storyAdapter;
    /**
     * Maps CatalogLoader product ids to their labels. onRefreshData rebuilds it before the first
     * page request, and parseStories looks up each row's session key in it to derive the nickname.
     */
    private HashMap<String, String> categoryMap;
    /**
     * headerView is inflated once in onInitViews and added as the list header; LoadStoriesTask and
     * onActivityResult write the header message lines into it. footerView is inflated there too,
     * but onRefreshData attaches it.
     */
    View headerView;
    View footerView;
    /**
     * Set by onScroll just before a page load so that onPreExecute makes the footer visible, and
     * cleared in onPostExecute. The first load started by onRefreshData runs with it false, so no
     * footer appears for that load.
     */
    boolean showFooter = false;
    /**
     * Copied from SessionStore.loadPremium in onInitViews. parseStories skips the TextTransformer
     * pass only when this is true and the row's member type equals the empty string.
     */
    boolean loggedIn = false;
    /**
     * Chooses which half of the buttonMode toggle runs next: true leads to mode 2 and the _2394
     * background, false to mode 1 and the _2395 background. Each half flips it.
     */
    boolean modeOn = true;
    /**
     * Count text from the last reply's count element, shown in storyNumView and in the second
     * header line. onActivityResult, DeleteStoryTask and onPostExecute parse it as a decimal
     * integer and move it by one when a row is deleted or updated.
     */
    private String pageCursor = "";
    /**
     * Sent with every list request and also read by StoryAdapter to pick the date source and the
     * count label. It starts at 1, and buttonMode sets it to 2 and back.
     */
    private int mode = 1;
    /**
     * This file uses it only through the static accessors, which exist for code outside this
     * class.
     */
    private int selectedIndex = -1;
    /**
     * Rows loaded so far, in reply order. Each page is appended to the end, and onRefreshData
     * swaps in a new empty list rather than clearing this one.
     */
    private ArrayList<UserSession> stories = new ArrayList<UserSession>();
    /**
     * True until the first LoadStoriesTask finishes. onScroll starts no load while it is set, and
     * buttonMode sets it again before a reload.
     */
    private boolean initialLoad = true;
    /**
     * Cleared when a page brings fewer than 30 rows, which stops onScroll from loading more;
     * buttonMode sets it back to true before reloading.
     */
    private boolean hasMore = true;
    /**
     * True from LoadStoriesTask.onPreExecute to its onPostExecute. While it is set, onScroll
     * starts nothing and onTouch ignores events, so at most one scroll-triggered load runs at a
     * time.
     */
    private boolean loading = false;
    /**
     * Rows received so far, sent as the request offset. onRefreshData and buttonMode reset it to
     * 0. For example, after pages of 30 and 12 rows it holds 42, and the next request asks from
     * offset 42.
     */
    private int loadedCount = 0;
    /**
     * Armed by onTouch when a drag exceeds a tenth of the list height, and set back to false by
     * onScroll once it has started a load, so each further page needs a fresh drag.
     */
    boolean pullToLoad = false;
    /**
     * Point of the last ACTION_DOWN; onTouch measures drag distance from here.
     */
    PointF touchStart = new PointF();

    static {
        logTag = "";
    }

    /**
     * These static accessors give inner classes and outside classes direct reach into private
     * fields. None of them copies or checks anything; each reads or writes the field as it is.
     */
    static StoryAdapter getStoryAdapter(S28_00_001_00 screen) {
        return screen.storyAdapter;
    }

    /**
     * Returns the live list rather than a copy; LoadStoriesTask appends each page to it through
     * this accessor.
     */
    static ArrayList getStories(S28_00_001_00 screen) {
        return screen.stories;
    }

    static boolean getHasMore(S28_00_001_00 screen) {
        return screen.hasMore;
    }

    static Button getCommentOrderButton(S28_00_001_00 screen) {
        return screen.commentOrderButton;
    }

    static Button getPostOrderButton(S28_00_001_00 screen) {
        return screen.postOrderButton;
    }

    /** The order buttons under the names ModeClickListener and AltModeClickListener call. */
    static Button getOrderToukouButton(S28_00_001_00 screen) {
        return getPostOrderButton(screen);
    }

    static Button getOrderCommentButton(S28_00_001_00 screen) {
        return getCommentOrderButton(screen);
    }

    /** 並び順を変えたあと(ModeClickListener / AltModeClickListener): 一覧を先頭から読み直します。 */
    void loadStories() {
        // Nothing is reset here: loadedCount, pageCursor and stories keep their values, so a
        // caller that wants a fresh first page must reset them first, and the new task appends to
        // whatever list is current.
        showProgress();
        listView.setSelection(0);
        new LoadStoriesTask().execute();
    }

    /** 初めて一覧を読んだ時の案内: 出したことを設定に書き、次からは出しません。 */
    void showIntroDialog() {
        int init = TextHelper.randomNumber();
        // The preference key is built the same way as in LoadStoriesTask.onPostExecute, which
        // reads it with a default of true. Storing false here means the guide shows after the
        // first completed load and not after later ones.
        getAppPreferences().edit().putBoolean(TextHelper.transform(init * 4 % init == 0 ? "" : TextHelper.transform("", 89), 73), false).apply();
        showGuide();
    }

    static boolean isLoading(S28_00_001_00 screen) {
        return screen.loading;
    }

    static ListView getListView(S28_00_001_00 screen) {
        return screen.listView;
    }

    static int getLoadedCount(S28_00_001_00 screen) {
        return screen.loadedCount;
    }

    static boolean isInitialLoad(S28_00_001_00 screen) {
        return screen.initialLoad;
    }

    static int getSelectedIndex(S28_00_001_00 screen) {
        return screen.selectedIndex;
    }

    static int getMode(S28_00_001_00 screen) {
        return screen.mode;
    }

    static TextView getStoryNumView(S28_00_001_00 screen) {
        return screen.storyNumView;
    }

    static String getPageCursor(S28_00_001_00 screen) {
        return screen.pageCursor;
    }

    /**
     * Setters write straight into the fields. LoadStoriesTask uses setHasMore, setLoading,
     * setLoadedCount and setInitialLoad, and DeleteStoryTask uses setPageCursor.
     */
    static void setHasMore(S28_00_001_00 screen, boolean value) {
        screen.hasMore = value;
    }

    static void setLoading(S28_00_001_00 screen, boolean value) {
        screen.loading = value;
    }

    static void setLoadedCount(S28_00_001_00 screen, int value) {
        screen.loadedCount = value;
    }

    static void setInitialLoad(S28_00_001_00 screen, boolean value) {
        screen.initialLoad = value;
    }

    static void setSelectedIndex(S28_00_001_00 screen, int value) {
        screen.selectedIndex = value;
    }

    static void setMode(S28_00_001_00 screen, int value) {
        screen.mode = value;
    }

    static void setPageCursor(S28_00_001_00 screen, String value) {
        screen.pageCursor = value;
    }

    /**
     * StoryAdapter formats row dates through this wrapper, and LoadStoriesTask parses replies
     * through readStories below.
     */
    static String formatDate(S28_00_001_00 screen, String rawDate) {
        return screen.formatDisplayDate(rawDate);
    }

    static ArrayList readStories(S28_00_001_00 screen, InputStream stream) {
        return screen.parseStories(stream);
    }

    /**
     * Reparses rawDate with one SimpleDateFormat pattern and prints it with another;
     * StringDecoder.decode supplies both patterns. If parsing throws ParseException, the exception
     * is logged and parsed keeps the current time from new Date(), so the row shows the present
     * moment instead of failing.
     */
    private String formatDisplayDate(String rawDate) {
        int seed = StringDecoder.seed();
        // The second argument to decode is the empty string when seed*2 divides evenly by seed,
        // and a transformed string otherwise. The same selector shape, with other factors and
        // keys, builds most strings in this class.
        SimpleDateFormat sdf = new SimpleDateFormat( StringDecoder.decode(6, ( seed * 2 ) % seed == 0 ? "" : TextHelper.transform("" , 35) ));
        Date parsed = new Date();
        try {
            parsed = sdf.parse(rawDate);
        } catch (ParseException e) {
            Logger.warn(logTag, e);
        }

        int seed2 = StringDecoder.seed();
        // A fresh seed drives the output pattern's selector the same way, here with factor 3 and
        // the opposite test order.
        SimpleDateFormat outFmt = new SimpleDateFormat( StringDecoder.decode(5, ( seed2 * 3 ) % seed2 != 0 ? StringDecoder.decode(74 , "") : ""));
        return outFmt.format(parsed);
    }

    /**
     * Registers the paging listener on listView. It must run after onInitViews has assigned
     * listView, which onCreate guarantees by its call order.
     */
    private void setupScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Load the next page once the list has been dragged to its last row.
                if (!isInitialLoad(S28_00_001_00.this) && !isLoading(S28_00_001_00.this)
                        && getHasMore(S28_00_001_00.this) && totalItemCount > 0
                        && totalItemCount == firstVisibleItem + visibleItemCount) {
                    S28_00_001_00 screen = S28_00_001_00.this;
                    // Reaching the last row is not enough on its own: a load starts only if
                    // onTouch has armed pullToLoad with a long drag since the previous load
                    // started.
                    if (screen.pullToLoad) {
                        String check = "0";
                        int parsed = Integer.parseInt("0");
                        int seed = 1;
                        int firstSeed;
                        // Integer.parseInt("0") is 0, so this else branch is the one that runs. It
                        // sets showFooter so that onPreExecute shows the footer for this load, and
                        // it draws a seed for the log tag.
                        if (parsed != 0) {
                            firstSeed = 1;
                        } else {
                            screen.showFooter = true;
                            firstSeed = TextHelper.randomNumber();
                        }
                        String tagText;
                        // tagText and message only feed Logger.debug. Each becomes a transform of
                        // either the empty string or another transformed string, depending on
                        // whether the seed product divides evenly by the seed.
                        if (firstSeed * 2 % firstSeed != 0) {
                            tagText = TextHelper.transform("", 70);
                        } else {
                            tagText = "";
                        }
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            step = 10;
                        } else {
                            tagText = TextHelper.transform(tagText, 130);
                            step = 12;
                        }
                        int factor;
                        int divisor;
                        if (step != 0) {
                            seed = TextHelper.randomNumber();
                            factor = 3;
                            divisor = seed;
                        } else {
                            factor = 1;
                            divisor = 1;
                        }
                        String message;
                        if (seed * factor % divisor == 0) {
                            message = "";
                        } else {
                            message = TextHelper.transform("", 80);
                        }
                        int step2;
                        String emptyText;
                        if (Integer.parseInt("0") != 0) {
                            step2 = 11;
                            emptyText = "0";
                        } else {
                            message = TextHelper.transform(message, 5);
                            step2 = 13;
                            emptyText = "0";
                        }
                        AsyncTaskRunner<Void, Void, Void> loadTask = null;
                        // step2 is 13 on this path, so the task is created and the debug line
                        // written, check stays "0", and the parse of check below lets execute run.
                        if (step2 != 0) {
                            Logger.debug(tagText, message);
                            loadTask = new LoadStoriesTask();
                        } else {
                            check = emptyText;
                        }
                        if (Integer.parseInt(check) == 0) {
                            loadTask.execute();
                        }
                        // Disarmed after every load start, so further onScroll calls at the bottom
                        // of the list start nothing until onTouch arms it again.
                        S28_00_001_00.this.pullToLoad = false;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });
    }

    /**
     * Parses one list reply. It first reads the count element into pageCursor, and if that leaves
     * pageCursor empty or null it returns an empty list at once. Otherwise each list element
     * becomes a UserSession whose fields come from child element texts, some of them
     * post-processed. Any exception stops the loop; it is logged and the rows parsed so far are
     * returned, so the result is never null but can be partial.
     */
    private ArrayList<UserSession> parseStories(InputStream is) {
        String emptyText = "0";
        String checkText = "0";
        ArrayList<UserSession> result = new ArrayList<UserSession>();
        try {
            Document doc = XmlUtil.parse(is);

            int countSeed = StringDecoder.seed();
            NodeList countNodes = doc.getElementsByTagName( StringDecoder.decode(1107, (countSeed * 5) % countSeed == 0 ? "" : TextHelper.transform("" , 17) ));
            // Only a single count element updates pageCursor. With none or with several, the value
            // from the previous reply is kept and checked by the next test.
            if (countNodes.getLength() == 1) {
                // Takes the value of the element's first child node, which is its text when the
                // element holds plain text.
                pageCursor = countNodes.item(0).getChildNodes().item(0).getNodeValue();
            }
            // TextUtils.isEmpty also covers null, which the equals test alone would miss. Either
            // way pageCursor becomes the empty string and no rows are read, so LoadStoriesTask
            // counts 0 new rows and clears hasMore.
            if ("".equals(pageCursor) || TextUtils.isEmpty(pageCursor)) {
                pageCursor = "";
                return result;
            }
            int listSeed = StringDecoder.seed();
            NodeList elems = doc.getElementsByTagName(StringDecoder.decode(1003, (listSeed * 5) % listSeed == 0 ? "" : StringDecoder.decode(6 , "") ));
            // Each list element yields one UserSession, appended in document order. acct is read
            // first because it is logged before the other fields and stored near the end.
            for (int i = 0; i < elems.getLength(); i++) {
                Element el = (Element) elems.item(i);
                int acctSeed = StringDecoder.seed();
                String acct = XmlUtil.getElementText(el, StringDecoder.decode(5, (acctSeed * 3) % acctSeed != 0 ? StringDecoder.decode(15 , "") : "" ));

                int step;
                int base;
                int delta;
                if (Integer.parseInt("0") != 0) {
                    step = 9;
                    acct = null;
                    base = 0;
                    delta = 0;
                } else {
                    step = 12;
                    base = -9;
                    delta = -52;
                }
                int tagSeed;
                int tagKey;
                int tagDivisor;
                if (step != 0) {
                    tagSeed = StringDecoder.seed();
                    // On the path that runs, step is 12, base -9 and delta -52, so tagKey is -9 -
                    // (-52) = 43, and the log tag is decoded with it.
                    tagKey = base - delta;
                    tagDivisor = tagSeed;
                } else {
                    tagSeed = 1;
                    tagKey = 1;
                    tagDivisor = 1;
                }
                String tagText = StringDecoder.decode(tagKey, tagSeed * 4 % tagDivisor != 0 ? StringDecoder.decode(57, "") : "");
                String check;
                StringBuilder builder;
                int step2;
                if (Integer.parseInt("0") != 0) {
                    check = "0";
                    builder = null;
                    step2 = 4;
                } else {
                    builder = new StringBuilder();
                    check = "0";
                    step2 = 14;
                }
                int prefixKey;
                // step2 is 14, so prefixKey is -11 and check stays "0"; the debug message is then
                // the decoded prefix followed by acct.
                if (step2 != 0) {
                    prefixKey = -11;
                    check = "0";
                } else {
                    prefixKey = 1;
                }
                int prefixSeed;
                int prefixDivisor;
                int prefixFactor;
                if (Integer.parseInt(check) != 0) {
                    prefixSeed = 1;
                    prefixDivisor = 1;
                    prefixFactor = 1;
                } else {
                    prefixSeed = StringDecoder.seed();
                    prefixDivisor = prefixSeed;
                    prefixFactor = 2;
                }
                String prefix = StringDecoder.decode(prefixKey, prefixSeed * prefixFactor % prefixDivisor == 0 ? "" : StringDecoder.decode(106, ""));
                if (Integer.parseInt("0") == 0) {
                    builder.append(prefix);
                    builder.append(acct);
                }
                Logger.debug(tagText, builder.toString());

                UserSession info = new UserSession();

                // From here each field is the text of one child element. Its name again comes from
                // StringDecoder.decode with a fresh seed; the numeric keys are passed as they
                // stand.
                int seed = StringDecoder.seed();
                info.setBirthday(XmlUtil.getElementText(el, StringDecoder.decode(88, (seed * 3) % seed == 0 ? "" : StringDecoder.decode(97 , "") )));

                seed = StringDecoder.seed();
                info.setPhone(XmlUtil.getElementText(el, StringDecoder.decode(627, (seed * 3) % seed != 0 ? TextHelper.transform("" , 117) : "" )));

                seed = StringDecoder.seed();
                info.setSessionKey(XmlUtil.getElementText(el, StringDecoder.decode(-55, (seed * 5) % seed != 0 ? TextHelper.transform("" , 125) : "" )));

                seed = StringDecoder.seed();
                // This first flag value does not last: further down, flag is set again from the
                // device id through KeywordReplacer.
                info.setFlag(app.log.TextHelper.replaceMatches(XmlUtil.getElementText(el, StringDecoder.decode(357, (seed * 4) % seed != 0 ? StringDecoder.decode(117 , "") : "" ))));

                seed = StringDecoder.seed();
                info.setLocale(XmlUtil.getElementText(el, StringDecoder.decode(6, (seed * 2) % seed == 0 ? "" : StringDecoder.decode(44, ""))));

                seed = StringDecoder.seed();
                info.setNote(XmlUtil.getElementText(el, StringDecoder.decode(1323, (seed * 5) % seed == 0 ? "" : StringDecoder.decode(93, ""))));

                seed = StringDecoder.seed();
                info.setLastLogin(XmlUtil.getElementText(el, StringDecoder.decode(1995, (seed * 3) % seed == 0 ? "" : TextHelper.transform("" , 55))));

                seed = StringDecoder.seed();
                info.setPayload(XmlUtil.getElementText(el, StringDecoder.decode(1715, (seed * 5) % seed == 0 ? "" : TextHelper.transform("" , 70))));

                seed = StringDecoder.seed();
                // The avatar URL first goes through replaceMatches; further down, KeywordReplacer
                // and possibly TextTransformer are applied on top of that result.
                info.setAvatarUrl(app.log.TextHelper.replaceMatches(XmlUtil.getElementText(el, StringDecoder.decode(79, (seed * 4) % seed == 0 ? "" : StringDecoder.decode(96 , "") ))));

                seed = StringDecoder.seed();
                info.setRegion(XmlUtil.getElementText(el, StringDecoder.decode(4, (seed * 4) % seed != 0 ? TextHelper.transform("" , 77) : "" )));

                seed = StringDecoder.seed();
                // Country goes through convertText first and then replaceMatches, in that order.
                info.setCountry(app.log.TextHelper.replaceMatches(app.log.TextHelper.convertText(XmlUtil.getElementText(el, StringDecoder.decode(899, (seed * 5) % seed != 0 ? StringDecoder.decode(80 , "") : "" )))));

                seed = StringDecoder.seed();
                info.setCounter(XmlUtil.getElementText(el, StringDecoder.decode(187, (seed * 5) % seed != 0 ? StringDecoder.decode(62 , "") : "" )));

                seed = StringDecoder.seed();
                info.setCity(XmlUtil.getElementText(el, StringDecoder.decode(-6, (seed * 4) % seed != 0 ? StringDecoder.decode(70 , "") : "" )));

                seed = StringDecoder.seed();
                info.setUpdatedAt(XmlUtil.getElementText(el, StringDecoder.decode(-12, (seed * 3) % seed == 0 ? "" : TextHelper.transform("" , 93))));

                // The nickname is the categoryMap label stored under this row's session key, with
                // locTag removed. A key missing from the map gives null, the replace call then
                // throws, and the catch stores the empty string, so an unknown key never aborts
                // the whole parse.
                try {
                    HashMap<String, String> map = categoryMap;
                    String mapCheck;
                    Object value;
                    int mapStep;
                    if (Integer.parseInt("0") != 0) {
                        mapCheck = "0";
                        value = null;
                        mapStep = 4;
                    } else {
                        value = map.get(info.getSessionKey());
                        mapStep = 10;
                        mapCheck = "0";
                    }
                    String rawNick;
                    int left;
                    int right;
                    if (mapStep != 0) {
                        rawNick = (String) value;
                        mapCheck = "0";
                        // mapStep is 10, so this branch runs: left + right gives markKey 26 +
                        // (-18) = 8, which decodes locTag below.
                        left = 26;
                        right = -18;
                    } else {
                        rawNick = null;
                        left = 0;
                        right = 0;
                    }
                    int markSeed;
                    int markDivisor;
                    int markKey;
                    if (Integer.parseInt(mapCheck) != 0) {
                        markSeed = 1;
                        markDivisor = 1;
                        markKey = 1;
                    } else {
                        markSeed = StringDecoder.seed();
                        markKey = left + right;
                        markDivisor = markSeed;
                    }
                    String locTag = StringDecoder.decode(markKey, markSeed * 4 % markDivisor == 0 ? "" : StringDecoder.decode(43, ""));
                    if (Integer.parseInt("0") == 0) {
                        rawNick = rawNick.replace(locTag, "");
                    }
                    String suffix = "";
                    if (Integer.parseInt("0") == 0) {
                        // Replacing the empty string with the empty string, and then suffix (also
                        // empty) with the empty string, leaves rawNick's content as it was, so the
                        // stored nickname is the label with locTag removed.
                        rawNick = rawNick.replace("", "");
                        suffix = "";
                    }
                    info.setNickname(rawNick.replace(suffix, ""));
                } catch (Exception ne) {
                    info.setNickname("");
                }

                seed = StringDecoder.seed();
                info.setAddress(XmlUtil.getElementText(el, StringDecoder.decode(153, (seed * 2) % seed == 0 ? "" : StringDecoder.decode(54 , "") )));

                seed = StringDecoder.seed();
                info.setLevel(XmlUtil.getElementText(el, StringDecoder.decode(11, (seed * 2) % seed == 0 ? "" : TextHelper.transform("" , 97) )));

                seed = StringDecoder.seed();
                info.setDeviceId(XmlUtil.getElementText(el, StringDecoder.decode(56, (seed * 5) % seed == 0 ? "" : StringDecoder.decode(63 , "") )));

                seed = StringDecoder.seed();
                info.setHidden(XmlUtil.getElementText(el, StringDecoder.decode(105, (seed * 5) % seed == 0 ? "" : TextHelper.transform("" , 15) )));

                // acct, read at the top of the loop, is stored here as the account id.
                info.setAccountId(acct);

                seed = StringDecoder.seed();
                info.setImageUrl(XmlUtil.getElementText(el, StringDecoder.decode(3127, (seed * 5) % seed != 0 ? StringDecoder.decode(116 , "") : "" )));

                if (Integer.parseInt("0") == 0) {
                    // Keyword replacement works on the already filtered avatar URL. The next line
                    // rebuilds flag from the device id, which replaces the value set from the flag
                    // element earlier.
                    info.setAvatarUrl(KeywordReplacer.getInstance(this).replaceKeywords(info.getAvatarUrl()));
                }
                info.setFlag(KeywordReplacer.getInstance(this).replaceKeywords(info.getDeviceId()));

                // The TextTransformer pass runs for every row when loggedIn is false, and for
                // logged-in users only when getMemberType differs from the empty string. It again
                // starts from the device id, so the keyword-replaced flag from the previous line
                // is replaced too.
                if (!loggedIn || !"".equals(info.getMemberType())) {
                    info.setAvatarUrl(TextTransformer.getInstance(this).applyAllReplacements(info.getAvatarUrl()));
                    info.setFlag(TextTransformer.getInstance(this).applyAllReplacements(info.getDeviceId()));
                }

                result.add(info);
            }
        } catch (Exception e) {
            // Any failure, from XML parsing to a bad cast, lands here. The error line is made of a
            // decoded tag, a decoded prefix and the exception text, and the partial result still
            // goes back to the caller.
            int errorSeed;
            int errorKey;
            if (Integer.parseInt("0") != 0) {
                errorSeed = 1;
                errorKey = 1;
            } else {
                errorSeed = StringDecoder.seed();
                errorKey = 28;
            }
            String errorTag = StringDecoder.decode(errorKey, errorSeed * 5 % errorSeed == 0 ? "" : TextHelper.transform("", 80));
            StringBuilder builder;
            int step;
            if (Integer.parseInt("0") != 0) {
                emptyText = "0";
                builder = null;
                step = 11;
            } else {
                builder = new StringBuilder();
                step = 14;
            }
            int prefixKey;
            // step is 14 here, so prefixKey is 891 and checkText keeps "0", which leads to a fresh
            // seed with factor 2 for the prefix selector.
            if (step != 0) {
                prefixKey = 891;
            } else {
                checkText = emptyText;
                prefixKey = 1;
            }
            int factor;
            int prefixSeed;
            int divisor;
            if (Integer.parseInt(checkText) != 0) {
                factor = 1;
                prefixSeed = 1;
                divisor = 1;
            } else {
                prefixSeed = StringDecoder.seed();
                divisor = prefixSeed;
                factor = 2;
            }
            Logger.error(errorTag,
                    builder.append(StringDecoder.decode(prefixKey,
                    prefixSeed * factor % divisor != 0 ? TextHelper.transform("", 97) : ""))
                    .append(e).toString());
        }
        return result;
    }

    /**
     * Asks before deleting. Only the positive button starts DeleteStoryTask for this adapter
     * position; the negative button has no listener and only closes the dialog.
     */
    public void confirmDelete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        int messageSeed = StringDecoder.seed();
        builder.setMessage( StringDecoder.decode(1485, (messageSeed * 4) % messageSeed != 0 ? StringDecoder.decode(104 , "" ) : "" ));

        int positiveSeed = StringDecoder.seed();
        builder.setPositiveButton( StringDecoder.decode(333, (positiveSeed * 2) % positiveSeed != 0 ? StringDecoder.decode(108 , "" ) : "" ), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                new DeleteStoryTask(position).execute();
            }
        });

        int negativeSeed = StringDecoder.seed();
        builder.setNegativeButton( StringDecoder.decode(48, (negativeSeed * 2) % negativeSeed != 0 ? TextHelper.transform("" , 31) : "" ), null);
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0, which EditStoryTask uses for the edit screen, is handled; the
        // my-post and my-comment screens use codes 1 and 2, and their results go to super alone.
        // data and its extras must be non-null on this path.
        if ((requestCode == 0) && (resultCode == RESULT_OK)) {
            Bundle extras = data.getExtras();
            int flagSeed = TextHelper.randomNumber();
            // The boolean under this key chooses the branch, with false as the default, so a
            // result without it takes the update branch below.
            boolean deletedFlag = extras.getBoolean(TextHelper.transform(flagSeed * 3 % flagSeed == 0 ? "" : StringDecoder.decode(68, ""), 589), false);
            int logStep = 7;
            String emptyText = "0";
            int countSeed = 1;
            String checkText = "0";

            // Deletion branch: removes the row at idx, lowers the count by one and rebuilds the
            // second header line from it. For example, pageCursor "12" becomes "11". storyNumView
            // is not updated on this path.
            if (deletedFlag) {
                StoryAdapter adapt = storyAdapter;
                int indexSeed = TextHelper.randomNumber();
                int idx = extras.getInt(TextHelper.transform(indexSeed * 4 % indexSeed == 0 ? "" : StringDecoder.decode(99, ""), 6));
                int step;
                String check;
                if (Integer.parseInt("0") != 0) {
                    check = "0";
                    step = 14;
                } else {
                    adapt.removeItem(idx);
                    check = "0";
                    step = 6;
                }
                S28_00_001_00 screen;
                int step2;
                if (step != 0) {
                    adapt.notifyDataSetChanged();
                    screen = this;
                    check = "0";
                    step2 = 0;
                } else {
                    step2 = step + 12;
                    screen = null;
                }
                int num;
                int step3;
                if (Integer.parseInt(check) != 0) {
                    step3 = step2 + 5;
                    num = 1;
                } else {
                    // pageCursor must hold a decimal integer here, as it does after a reply whose
                    // count element was read. num - 1 is written back into pageCursor as text
                    // through b1.
                    num = Integer.parseInt(screen.pageCursor);
                    step3 = step2 + 13;
                    check = "0";
                }
                int textStep = 9;
                StringBuilder b1;
                S28_00_001_00 target;
                if (step3 != 0) {
                    b1 = new StringBuilder();
                    target = this;
                    check = "0";
                    step3 = 0;
                } else {
                    step3 += 9;
                    target = null;
                    b1 = null;
                }
                int step4;
                if (Integer.parseInt(check) != 0) {
                    step4 = step3 + 7;
                } else {
                    b1.append("");
                    step4 = step3 + 3;
                    check = "0";
                }
                int step5;
                if (step4 != 0) {
                    b1.append(num - 1);
                    check = "0";
                    step5 = 0;
                } else {
                    step5 = step4 + 14;
                }
                if (Integer.parseInt(check) != 0) {
                    step5 += 10;
                } else {
                    target.pageCursor = b1.toString();
                    step5 += 11;
                    target = this;
                    check = "0";
                }
                String raw1;
                int step6;
                if (step5 != 0) {
                    raw1 = target.getString(R.string.title_s28_content_Ikukuru_voice2);
                    check = "0";
                    step6 = 0;
                } else {
                    step6 = step5 + 6;
                    raw1 = null;
                }
                int step7;
                StringBuilder sb;
                String placeholder;
                if (Integer.parseInt(check) != 0) {
                    step7 = step6 + 15;
                    sb = null;
                    placeholder = null;
                } else {
                    sb = new StringBuilder();
                    step7 = step6 + 15;
                    placeholder = "";
                }
                int prefixSeed;
                int prefixDivisor;
                int prefixFactor;
                if (step7 != 0) {
                    prefixSeed = TextHelper.randomNumber();
                    prefixDivisor = prefixSeed;
                    prefixFactor = 3;
                } else {
                    prefixSeed = 1;
                    prefixDivisor = 1;
                    prefixFactor = 1;
                }
                String prefix;
                if (prefixSeed * prefixFactor % prefixDivisor != 0) {
                    prefix = StringDecoder.decode(72, "");
                } else {
                    prefix = "";
                }
                String check2;
                if (Integer.parseInt("0") != 0) {
                    check2 = "0";
                } else {
                    // sb ends up as the transformed prefix, then the new pageCursor, then raw2
                    // transformed with key -20.
                    prefix = TextHelper.transform(prefix, 144);
                    check2 = "0";
                    textStep = 5;
                }
                if (textStep != 0) {
                    sb.append(prefix);
                    prefix = pageCursor;
                    check2 = "0";
                }
                int countDivisor;
                if (Integer.parseInt(check2) != 0) {
                    countDivisor = 1;
                } else {
                    sb.append(prefix);
                    countSeed = TextHelper.randomNumber();
                    countDivisor = countSeed;
                }
                String raw2;
                if (countSeed * 3 % countDivisor == 0) {
                    raw2 = "";
                } else {
                    raw2 = StringDecoder.decode(119, "");
                }
                int step8;
                if (Integer.parseInt("0") != 0) {
                    emptyText = "0";
                    step8 = 13;
                } else {
                    raw2 = TextHelper.transform(raw2, -20);
                    step8 = 12;
                }
                int step9;
                if (step8 != 0) {
                    // These are the same steps LoadStoriesTask.onPostExecute uses for the second
                    // header line, so both paths build that line from the same string resource and
                    // the current count.
                    raw1 = raw1.replace(placeholder, sb.append(raw2).toString());
                    step9 = 0;
                } else {
                    step9 = step8 + 5;
                    checkText = emptyText;
                }
                int step10;
                View header;
                if (Integer.parseInt(checkText) != 0) {
                    step10 = step9 + 13;
                    raw1 = null;
                    header = null;
                } else {
                    // header is headerView, and with step10 nonzero the text goes to its
                    // tex_head_message2 view, parsed as compact HTML on API 24
                    // (Build.VERSION_CODES.N) and later and with the older fromHtml overload
                    // before that.
                    header = headerView;
                    step10 = step9 + 7;
                }
                ((TextView) (step10 != 0 ? header.findViewById(R.id.tex_head_message2) : header))
                        .setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? Html.fromHtml(raw1, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(raw1));
            } else {
                // Update branch: reads a row index and a count delta from the extras, passes the
                // delta to that row's addCount, clears its last-login text through resetItem,
                // raises pageCursor by one and shows it in storyNumView. For example, pageCursor
                // "11" becomes "12".
                int tagSeed = TextHelper.randomNumber();
                String dbgRaw;
                if (tagSeed * 4 % tagSeed != 0) {
                    dbgRaw = StringDecoder.decode(108, "");
                } else {
                    dbgRaw = "";
                }
                String dbg = Integer.parseInt("0") == 0 ? TextHelper.transform(dbgRaw, 1617) : dbgRaw;
                int messageSeed = TextHelper.randomNumber();
                Logger.debug(dbg, TextHelper.transform(messageSeed * 5 % messageSeed == 0 ? "" : StringDecoder.decode(68, ""), -53));

                int indexSeed = TextHelper.randomNumber();
                int delIdx = extras.getInt(TextHelper.transform(indexSeed * 4 % indexSeed == 0 ? "" : StringDecoder.decode(3, ""), 3));

                int countKeySeed = TextHelper.randomNumber();
                int deltaCount = extras.getInt(TextHelper.transform(countKeySeed * 4 % countKeySeed != 0 ? TextHelper.transform("", 97) : "", 175));
                int newCount;
                int traceSeed;
                if (Integer.parseInt("0") != 0) {
                    newCount = 1;
                    traceSeed = 1;
                } else {
                    traceSeed = TextHelper.randomNumber();
                    // After this swap, newCount holds the delta from the extras and deltaCount
                    // holds the fresh seed, which the next test uses as its divisor.
                    newCount = deltaCount;
                    deltaCount = traceSeed;
                }
                String traceMsg;
                if (traceSeed * 5 % deltaCount == 0) {
                    traceMsg = "";
                } else {
                    traceMsg = StringDecoder.decode(36, "");
                }
                String check;
                if (Integer.parseInt("0") != 0) {
                    check = "0";
                    logStep = 15;
                } else {
                    traceMsg = TextHelper.transform(traceMsg, 133);
                    check = "0";
                }
                StringBuilder sbLog;
                if (logStep != 0) {
                    sbLog = new StringBuilder();
                    check = "0";
                } else {
                    sbLog = null;
                }
                int fmtSeed;
                int fmtDivisor;
                int fmtFactor;
                if (Integer.parseInt(check) != 0) {
                    fmtSeed = 1;
                    fmtDivisor = 1;
                    fmtFactor = 1;
                } else {
                    fmtSeed = TextHelper.randomNumber();
                    fmtDivisor = fmtSeed;
                    fmtFactor = 2;
                }
                String fmt;
                if (fmtSeed * fmtFactor % fmtDivisor == 0) {
                    fmt = "";
                } else {
                    fmt = StringDecoder.decode(96, "");
                }
                String check2;
                int step;
                if (Integer.parseInt("0") != 0) {
                    check2 = "0";
                    step = 15;
                } else {
                    fmt = TextHelper.transform(fmt, 3025);
                    step = 8;
                    check2 = "0";
                }
                if (step != 0) {
                    // The debug message is the decoded format text followed by the row index.
                    sbLog.append(fmt);
                    sbLog.append(delIdx);
                    check2 = "0";
                    step = 0;
                } else {
                    step += 11;
                }
                S28_00_001_00 screen;
                if (Integer.parseInt(check2) != 0) {
                    step += 14;
                    screen = null;
                } else {
                    Logger.debug(traceMsg, sbLog.toString());
                    step += 10;
                    screen = this;
                    check2 = "0";
                }
                StoryAdapter adapter;
                int step2;
                if (step != 0) {
                    adapter = screen.storyAdapter;
                    // addCount and the notify run on the current adapter. resetItem then notifies
                    // a second time, through the screen's adapter accessor.
                    adapter.addCount(delIdx, newCount);
                    check2 = "0";
                    step2 = 0;
                } else {
                    step2 = step + 15;
                    adapter = null;
                }
                S28_00_001_00 screen2;
                if (Integer.parseInt(check2) != 0) {
                    step2 += 10;
                    screen2 = null;
                } else {
                    adapter.notifyDataSetChanged();
                    step2 += 6;
                    screen2 = this;
                    check2 = "0";
                }
                int step3;
                if (step2 != 0) {
                    screen2.storyAdapter.resetItem(delIdx);
                    check2 = "0";
                    step3 = 0;
                } else {
                    step3 = step2 + 10;
                }
                int cursorValue;
                if (Integer.parseInt(check2) != 0) {
                    step3 += 4;
                    emptyText = check2;
                    cursorValue = 1;
                } else {
                    // As in the deletion branch, pageCursor must parse as an integer; checkText is
                    // still "0" below, so the new value is cursorValue + 1 as text and never null.
                    cursorValue = Integer.parseInt(pageCursor);
                    step3 += 13;
                }
                S28_00_001_00 screen3;
                if (step3 != 0) {
                    screen3 = this;
                } else {
                    checkText = emptyText;
                    cursorValue = 1;
                    screen3 = null;
                }
                screen3.pageCursor = Integer.parseInt(checkText) != 0 ? null : Integer.toString(cursorValue + 1);
                storyNumView.setText(pageCursor);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the bottom navigation buttons and buttonMode. Cases that break reach
        // overridePendingTransition(0, 0), which turns off the transition animation; gallery calls
        // it itself, while mypage, purebbs and unknown ids return without it.
        super.onClick(view);
        int viewId = view.getId();
        int startStep = 11;
        String emptyText = "0";
        int clearStep = 0;

        switch (viewId) {
            // Both halves run the same reset: set mode, zero loadedCount, empty pageCursor, set
            // initialLoad and hasMore, clear the old list and redraw it, then call onRefreshData.
            // The resets must come before onRefreshData, because the task it starts sends mode and
            // relies on the cleared flags.
            case R.id.buttonMode: {
                View modeButton;
                if (Integer.parseInt("0") != 0) {
                    modeButton = null;
                } else {
                    modeButton = (Button) findViewById(R.id.buttonMode);
                }
                boolean on = this.modeOn;
                int tagStep = 9;
                int nextMode = 2;
                int logStep = 5;
                String checkText = "0";
                // modeOn starts true, so the first tap takes this half: step is 4, so nextMode
                // stays 2 and becomes the new mode.
                if (on) {
                    int tagSeed = TextHelper.randomNumber();
                    String tagText;
                    if (tagSeed * 5 % tagSeed == 0) {
                        tagText = "";
                    } else {
                        tagText = StringDecoder.decode(31, "");
                    }
                    if (Integer.parseInt("0") != 0) {
                        tagStep = 4;
                    } else {
                        tagText = TextHelper.transform(tagText, 184);
                    }
                    int msgSeed;
                    int msgDivisor;
                    int msgFactor;
                    if (tagStep != 0) {
                        msgSeed = TextHelper.randomNumber();
                        msgDivisor = msgSeed;
                        msgFactor = 3;
                    } else {
                        msgSeed = 1;
                        msgDivisor = 1;
                        msgFactor = 1;
                    }
                    String message;
                    if (msgSeed * msgFactor % msgDivisor == 0) {
                        message = "";
                    } else {
                        message = TextHelper.transform("", 105);
                    }
                    String check;
                    int step;
                    if (Integer.parseInt("0") != 0) {
                        check = "0";
                        step = 8;
                    } else {
                        message = TextHelper.transform(message, 6);
                        check = "0";
                        step = 4;
                    }
                    S28_00_001_00 screen;
                    int step2;
                    if (step != 0) {
                        Logger.debug(tagText, message);
                        screen = this;
                        check = "0";
                        step2 = 0;
                    } else {
                        step2 = step + 14;
                        screen = null;
                        nextMode = 1;
                    }
                    int step3;
                    if (Integer.parseInt(check) != 0) {
                        step3 = step2 + 11;
                    } else {
                        screen.mode = nextMode;
                        step3 = step2 + 8;
                        screen = this;
                        check = "0";
                    }
                    String cursor;
                    if (step3 != 0) {
                        screen.loadedCount = 0;
                        screen = this;
                        cursor = "";
                        check = "0";
                        step3 = 0;
                    } else {
                        step3 += 4;
                        cursor = null;
                    }
                    int step4;
                    if (Integer.parseInt(check) != 0) {
                        step4 = step3 + 5;
                    } else {
                        screen.pageCursor = cursor;
                        step4 = step3 + 7;
                        screen = this;
                        check = "0";
                    }
                    int step5;
                    if (step4 != 0) {
                        screen.initialLoad = true;
                        screen = this;
                        check = "0";
                        step5 = 0;
                    } else {
                        step5 = step4 + 6;
                    }
                    if (Integer.parseInt(check) != 0) {
                        step5 += 11;
                        checkText = check;
                    } else {
                        screen.hasMore = true;
                        step5 += 4;
                        screen = this;
                    }
                    int step6;
                    if (step5 != 0) {
                        // Clears the list the current adapter wraps and notifies it, so the old
                        // rows vanish before onRefreshData attaches a new list and adapter.
                        screen.stories.clear();
                        screen = this;
                        step6 = 0;
                    } else {
                        step6 = step5 + 14;
                        emptyText = checkText;
                    }
                    if (Integer.parseInt(emptyText) != 0) {
                        step6 += 8;
                    } else {
                        screen.storyAdapter.notifyDataSetChanged();
                        step6 += 4;
                        screen = this;
                    }
                    if (step6 != 0) {
                        screen.onRefreshData();
                        modeButton.setBackgroundResource(R.drawable._mn_header_2394);
                    }
                    this.modeOn = false;
                    return;
                }
                // Second half, back to mode 1: nextValue carries 1 into mode and is then set to 0
                // for loadedCount.
                int tagSeed = TextHelper.randomNumber();
                String tagText;
                if (tagSeed * 4 % tagSeed != 0) {
                    tagText = TextHelper.transform("", 63);
                } else {
                    tagText = "";
                }
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 13;
                } else {
                    tagText = TextHelper.transform(tagText, 5);
                    step = 5;
                }
                int msgSeed;
                int msgDivisor;
                int msgFactor;
                if (step != 0) {
                    msgSeed = TextHelper.randomNumber();
                    msgDivisor = msgSeed;
                    msgFactor = 2;
                } else {
                    msgSeed = 1;
                    msgDivisor = 1;
                    msgFactor = 1;
                }
                String message;
                if (msgSeed * msgFactor % msgDivisor != 0) {
                    message = TextHelper.transform("", 70);
                } else {
                    message = "";
                }
                String check;
                if (Integer.parseInt("0") != 0) {
                    check = "0";
                    logStep = 14;
                } else {
                    message = TextHelper.transform(message, 13);
                    check = "0";
                }
                S28_00_001_00 screen;
                int nextValue;
                int step2;
                if (logStep != 0) {
                    Logger.debug(tagText, message);
                    screen = this;
                    check = "0";
                    nextValue = 1;
                    step2 = 0;
                } else {
                    step2 = logStep + 7;
                    screen = null;
                    nextValue = 0;
                }
                int step3;
                if (Integer.parseInt(check) != 0) {
                    step3 = step2 + 14;
                } else {
                    screen.mode = nextValue;
                    step3 = step2 + 8;
                    screen = this;
                    check = "0";
                    nextValue = 0;
                }
                String cursor;
                int step4;
                if (step3 != 0) {
                    screen.loadedCount = nextValue;
                    screen = this;
                    cursor = "";
                    check = "0";
                    step4 = 0;
                } else {
                    step4 = step3 + 8;
                    cursor = null;
                }
                int step5;
                if (Integer.parseInt(check) != 0) {
                    step5 = step4 + 13;
                } else {
                    screen.pageCursor = cursor;
                    step5 = step4 + 13;
                    screen = this;
                    check = "0";
                }
                int step6;
                if (step5 != 0) {
                    screen.initialLoad = true;
                    screen = this;
                    check = "0";
                    step6 = 0;
                } else {
                    step6 = step5 + 13;
                }
                if (Integer.parseInt(check) != 0) {
                    step6 += 12;
                    checkText = check;
                } else {
                    screen.hasMore = true;
                    step6 += 9;
                    screen = this;
                }
                if (step6 != 0) {
                    screen.stories.clear();
                    screen = this;
                } else {
                    clearStep = step6 + 14;
                    emptyText = checkText;
                }
                int step7;
                if (Integer.parseInt(emptyText) != 0) {
                    step7 = clearStep + 13;
                } else {
                    screen.storyAdapter.notifyDataSetChanged();
                    step7 = clearStep + 6;
                    screen = this;
                }
                if (step7 != 0) {
                    screen.onRefreshData();
                    modeButton.setBackgroundResource(R.drawable._mn_header_2395);
                }
                this.modeOn = true;
                return;
            }
            case R.id.button_everydiary: {
                Intent intent = new Intent(this, S09_05_001_00.class);
                if (Integer.parseInt("0") != 0) {
                    intent = null;
                } else {
                    // NEW_TASK together with CLEAR_TOP brings back an existing S09_05_001_00 in
                    // the task and closes the activities above it instead of stacking another
                    // copy; startStep becomes 7, so startActivity runs.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startStep = 7;
                }
                if (startStep != 0) {
                    startActivity(intent);
                }
                break;
            }
            case R.id.button_gallery: {
                Intent intent = new Intent(this, S13_00_001_00.class);
                if (Integer.parseInt("0") == 0) {
                    startActivity(intent);
                }
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_mail: {
                Intent intent = new Intent(this, S09_03_000_00.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                int msgSeed = TextHelper.randomNumber();
                // Both extras are boolean true under keys built with TextHelper.transform; the
                // mail screen reads them.
                intent.putExtra(TextHelper.transform(msgSeed * 2 % msgSeed != 0 ? TextHelper.transform("", 86) : "", 112), true);

                int titleSeed = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(titleSeed * 3 % titleSeed == 0 ? "" : StringDecoder.decode(86, ""), 35), true);

                startActivity(intent);
                break;
            }
            case R.id.button_mypage:
                openMyPage();
                return;
            case R.id.button_purebbs:
                openBbs();
                return;
            default:
                return;
        }
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window;
        int softInputMode;
        if (Integer.parseInt("0") != 0) {
            window = null;
            softInputMode = 1;
        } else {
            window = getWindow();
            softInputMode = 3;
        }
        window.setSoftInputMode(softInputMode);
        if (initLayout(R.layout.s28_00_001_00)) {
            onInitViews();
            setupScrollListener();
            onRefreshData();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns false in every case, so the ListView still gets the events and scrolls; while a
        // load runs, drags are not even measured.
        if (loading) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchStart.set(event.getX(), event.getY());
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Euclidean drag distance from the ACTION_DOWN point. The parseInt branches that
                // guard each step are empty, so the squaring, the sum and the square root always
                // run.
                float movedX  = event.getX() - touchStart.x;
                float movedY = event.getY() - touchStart.y;
                double distance = 0;
                if( Integer.parseInt("0")!=0){
                }else{
                    movedX = movedX * movedX;
                }
                if( Integer.parseInt("0")!=0){
                }else{
                    movedY = movedY * movedY;
                }
                if( Integer.parseInt("0")!=0){
                }else{
                    distance = movedX + movedY;
                }
                if( Integer.parseInt("0")!=0){
                }else{
                    distance = Math.sqrt(distance);
                }

                // A drag longer than a tenth of the list height arms loading of the next page.
                if (distance > listView.getHeight() / 10) {
                    // Example: a list height of 800 gives a threshold of 800 / 10 = 80 by integer
                    // division; a move of (30, 90) gives sqrt(900 + 8100), about 94.9, which arms
                    // the next page load.
                    pullToLoad = true;
                }
            }
            break;
        }
        return false;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        String emptyText = "0";
        int parsed = Integer.parseInt("0");
        int inflaterSeed = 1;
        BaseActivity titleActivity;
        int titleId;
        if (parsed != 0) {
            titleActivity = null;
            titleId = 1;
        } else {
            titleId = R.string.title_s28_header_Story;
            titleActivity = this;
        }
        titleActivity.setTitle(titleId);
        // The premium flag from SessionStore becomes loggedIn, which parseStories checks for each
        // row.
        boolean premium = SessionStore.loadPremium();
        int parsed2 = Integer.parseInt("0");
        String listCheck = "0";
        int step;
        String check;
        Activity activity;
        if (parsed2 != 0) {
            step = 8;
            check = "0";
            activity = null;
        } else {
            loggedIn = premium;
            activity = this;
            check = "0";
            step = 2;
        }
        int inflaterFactor = 5;
        View numView;
        int step2;
        if (step != 0) {
            numView = activity.findViewById(R.id.tex_story_num);
            check = "0";
            step2 = 0;
        } else {
            step2 = step + 5;
            numView = null;
        }
        int parsed3 = Integer.parseInt(check);
        int listStep = 9;
        int step3;
        if (parsed3 != 0) {
            step3 = step2 + 9;
        } else {
            storyNumView = (TextView) numView;
            step3 = step2 + 2;
            check = "0";
        }
        int messageId;
        Activity activity2;
        if (step3 != 0) {
            // headMessageView is looked up in the activity's view tree, before the header exists,
            // and gets the voice string as HTML; LoadStoriesTask later writes to the
            // tex_head_message view inside headerView instead.
            messageId = R.id.tex_head_message;
            activity2 = this;
            check = "0";
            step3 = 0;
        } else {
            step3 += 15;
            activity2 = null;
            messageId = 1;
        }
        if (Integer.parseInt(check) == 0) {
            headMessageView = (TextView) activity2.findViewById(messageId);
        }
        step3 += 7;
        int textId;
        Context context;
        if (step3 != 0) {
            textId = R.string.title_s28_content_Ikukuru_voice;
            context = this;
        } else {
            context = null;
            textId = 1;
        }
        String raw = context.getString(textId);
        TextView messageView;
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView = headMessageView;
            spanned = Html.fromHtml(raw, Html.FROM_HTML_MODE_COMPACT);
        } else {
            messageView = headMessageView;
            spanned = Html.fromHtml(raw);
        }
        messageView.setText(spanned);
        View list;
        if (Integer.parseInt("0") != 0) {
            listStep = 12;
            listCheck = "0";
            list = null;
        } else {
            list = findViewById(R.id.listview);
        }
        if (listStep != 0) {
            listView = (ListView) list;
        } else {
            emptyText = listCheck;
        }
        int inflaterDivisor;
        if (Integer.parseInt(emptyText) != 0) {
            inflaterDivisor = 1;
            inflaterFactor = 1;
        } else {
            inflaterSeed = TextHelper.randomNumber();
            inflaterDivisor = inflaterSeed;
        }
        // The service name comes from TextHelper.transform, and its result is cast to
        // LayoutInflater; the same inflater builds the header here and the footer below.
        LayoutInflater inflater = (LayoutInflater) getSystemService(TextHelper.transform(
                inflaterSeed * inflaterFactor % inflaterDivisor != 0 ? TextHelper.transform("", 71) : "", 2303));
        View headerContainer = headerView = inflater.inflate(R.layout.s28_00_001_heder, null, false);
        listView.addHeaderView(headerContainer);
        // No dividers, a transparent cache hint and selector; the touch listener routes drags to
        // onTouch, which arms paging.
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);
        listView.setSelector(R.drawable.transparent);
        listView.setOnTouchListener(this);

        postOrderButton = (Button) findViewById(R.id.btn_Order_Toukou);
        postOrderButton.setOnClickListener(new ModeClickListener(this));

        commentOrderButton = (Button) findViewById(R.id.btn_Order_Comment);
        commentOrderButton.setOnClickListener(new AltModeClickListener(this));

        myPostButton = (Button) findViewById(R.id.btnMyToukou);
        // Opens S28_00_010_00 for result with request code 1, which onActivityResult passes to
        // super only. startStep is set to 6, so activity and intent are both assigned before the
        // call.
        myPostButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int seed;
                int divisor;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    divisor = 1;
                    tagKey = 1;
                } else {
                    seed = StringDecoder.seed();
                    divisor = seed;
                    tagKey = 117;
                }
                int remainder = seed * 4 % divisor;
                int startStep = 15;
                String msg1 = StringDecoder.decode(tagKey, remainder != 0 ? StringDecoder.decode(15, "") : "");
                int step;
                int msgKey;
                if (Integer.parseInt("0") != 0) {
                    step = 12;
                    msgKey = 1;
                } else {
                    step = 11;
                    msgKey = 5;
                }
                int seed2;
                int divisor2;
                int factor;
                if (step != 0) {
                    seed2 = StringDecoder.seed();
                    divisor2 = seed2;
                    factor = 2;
                } else {
                    seed2 = 1;
                    divisor2 = 1;
                    factor = 1;
                }
                String msg2 = StringDecoder.decode(msgKey, seed2 * factor % divisor2 == 0 ? "" : StringDecoder.decode(114, ""));
                int parsed = Integer.parseInt("0");
                Intent intent = null;
                Intent created;
                if (parsed != 0) {
                    created = null;
                } else {
                    Logger.debug(msg1, msg2);
                    created = new Intent(S28_00_001_00.this, S28_00_010_00.class);
                    startStep = 6;
                }
                BaseActivity activity;
                if (startStep != 0) {
                    activity = S28_00_001_00.this;
                    intent = created;
                } else {
                    activity = null;
                }
                activity.startActivityForResult(intent, 1);
            }
        });

        myCommentButton = (Button) findViewById(R.id.btnMyComment);
        // Opens S28_00_014_00 for result with request code 2; as with code 1, onActivityResult
        // does nothing beyond super for it.
        myCommentButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int parsed = Integer.parseInt("0");
                int msgSeed = 1;
                int seed;
                int divisor;
                int tagKey;
                if (parsed != 0) {
                    seed = 1;
                    divisor = 1;
                    tagKey = 1;
                } else {
                    seed = StringDecoder.seed();
                    divisor = seed;
                    tagKey = 126;
                }
                String msg1 = StringDecoder.decode(tagKey, seed * 2 % divisor != 0 ? StringDecoder.decode(1, "") : "");
                int step;
                int msgKey;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                    msgKey = 1;
                } else {
                    step = 13;
                    msgKey = 2;
                }
                int factor;
                int divisor2;
                if (step != 0) {
                    msgSeed = StringDecoder.seed();
                    factor = 3;
                    divisor2 = msgSeed;
                } else {
                    factor = 1;
                    divisor2 = 1;
                }
                String msg2 = StringDecoder.decode(msgKey, msgSeed * factor % divisor2 != 0 ? StringDecoder.decode(107, "") : "");
                int parsed2 = Integer.parseInt("0");
                Intent intent = null;
                int startStep;
                Intent created;
                if (parsed2 != 0) {
                    startStep = 5;
                    created = null;
                } else {
                    Logger.debug(msg1, msg2);
                    created = new Intent(S28_00_001_00.this, S28_00_014_00.class);
                    startStep = 4;
                }
                BaseActivity activity;
                if (startStep != 0) {
                    activity = S28_00_001_00.this;
                    intent = created;
                } else {
                    activity = null;
                }
                activity.startActivityForResult(intent, 2);
            }
        });

        postButton = (Button) findViewById(R.id.btnToukou);
        // Opens S28_00_020_00 with plain startActivity, so no result comes back. left * right
        // gives msgKey 13 * 19 = 247 for the log message.
        postButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int parsed = Integer.parseInt("0");
                int msgSeed = 1;
                int seed;
                int divisor;
                int tagKey;
                if (parsed != 0) {
                    seed = 1;
                    divisor = 1;
                    tagKey = 1;
                } else {
                    seed = StringDecoder.seed();
                    divisor = seed;
                    tagKey = 139;
                }
                String msg1 = StringDecoder.decode(tagKey, seed * 5 % divisor != 0 ? StringDecoder.decode(24, "") : "");
                int left;
                int right;
                int step;
                if (Integer.parseInt("0") != 0) {
                    left = 0;
                    right = 0;
                    step = 15;
                } else {
                    step = 4;
                    left = 13;
                    right = 19;
                }
                int seed2;
                int msgKey;
                if (step != 0) {
                    seed2 = StringDecoder.seed();
                    msgKey = left * right;
                    msgSeed = seed2;
                } else {
                    seed2 = 1;
                    msgKey = 1;
                }
                String msg2 = StringDecoder.decode(msgKey, msgSeed * 3 % seed2 != 0 ? StringDecoder.decode(66, "") : "");
                Intent intent;
                if (Integer.parseInt("0") != 0) {
                    intent = null;
                } else {
                    Logger.debug(msg1, msg2);
                    intent = new Intent(S28_00_001_00.this, S28_00_020_00.class);
                }
                S28_00_001_00.this.startActivity(intent);
            }
        });

        // Inflated without a parent; onRefreshData attaches it to the list and onPostExecute hides
        // or removes it.
        footerView   = inflater.inflate(R.layout.list_footer, null, false);

        imageLoader = ImageLoaderFactory.create(this);

        // The navigation buttons and buttonMode all route to this activity's onClick.
        findViewById(R.id.button_gallery).setOnClickListener(this);
        findViewById(R.id.button_purebbs).setOnClickListener(this);
        findViewById(R.id.button_mypage).setOnClickListener(this);
        findViewById(R.id.button_everydiary).setOnClickListener(this);
        findViewById(R.id.button_mail).setOnClickListener(this);

        findViewById(R.id.buttonMode).setOnClickListener(this);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        String emptyText = "0";
        int parsed = Integer.parseInt("0");
        AsyncTaskRunner<Void, Void, Void> loadTask2 = null;
        ArrayList<CatalogLoader.Product> messages;
        if (parsed != 0) {
            messages = null;
        } else {
            // getAllProducts must return a list, since its size drives the loop below.
            messages = CatalogLoader.getInstance().getAllProducts(this);
        }

        categoryMap = new HashMap<String, String>();
        int i = 0;
        int step;
        // Duplicate product ids keep the last label, because HashMap.put overwrites. The map must
        // be complete before any reply is parsed, because parseStories reads it for nicknames.
        while (true) {
            int size = messages.size();
            step = 8;
            if (i >= size) {
                break;
            }
            HashMap<String, String> map = categoryMap;
            Object product;
            if (Integer.parseInt("0") != 0) {
                step = 12;
                product = null;
            } else {
                product = messages.get(i);
            }
            String id;
            Object labelProduct;
            if (step != 0) {
                id = ((CatalogLoader.Product) product).getId();
                labelProduct = messages.get(i);
            } else {
                id = null;
                labelProduct = null;
            }
            map.put(id, ((CatalogLoader.Product) labelProduct).getLabel());
            i++;
        }

        showProgress();

        int parsed2 = Integer.parseInt("0");
        String listCheck = "0";
        String check;
        int step2;
        if (parsed2 != 0) {
            check = "0";
            step2 = 13;
        } else {
            loadedCount = 0;
            check = "0";
            step2 = 11;
        }
        ArrayList<UserSession> newStories;
        S28_00_001_00 screen;
        int step3;
        if (step2 != 0) {
            newStories = new ArrayList<UserSession>();
            screen = this;
            check = "0";
            step3 = 0;
        } else {
            step3 = step2 + 13;
            newStories = null;
            screen = null;
        }
        StoryAdapter adapter;
        if (Integer.parseInt(check) != 0) {
            step3 += 15;
            adapter = null;
        } else {
            // From here on, stories and the new adapter share one list object, which is what lets
            // LoadStoriesTask append through getStories.
            screen.stories = newStories;
            adapter = new StoryAdapter(stories, this);
            step3 += 11;
            screen = this;
        }
        View footer;
        if (step3 != 0) {
            screen.storyAdapter = adapter;
            footer = this.footerView;
        } else {
            footer = null;
        }
        footer.setVisibility(View.GONE);

        // An earlier onPostExecute may have removed the footer after everything was loaded; it is
        // re-added only when none is attached, so it is never added twice.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(this.footerView);
        }

        ListView list = listView;
        if (Integer.parseInt("0") != 0) {
            listCheck = "0";
        } else {
            list.setAdapter(storyAdapter);
            step = 2;
        }
        ListView list2;
        if (step != 0) {
            list2 = listView;
        } else {
            list2 = null;
            emptyText = listCheck;
        }
        if (Integer.parseInt(emptyText) == 0) {
            list2.setSelection(0);
            loadTask2 = new LoadStoriesTask();
        }
        // loadTask2 was created just above because emptyText is "0", so execute always has a task
        // here.
        loadTask2.execute();
    }

    /**
     * Loads one page: onPreExecute marks loading, doInBackground sends the request, parses the
     * reply and appends the rows, and onPostExecute refreshes the header, the count, the list and
     * the footer, then clears loading and initialLoad.
     */
    private class LoadStoriesTask extends AsyncTaskRunner<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            S28_00_001_00 screen = S28_00_001_00.this;
            // The footer appears only for loads that onScroll started; the first load after
            // onRefreshData runs with showFooter false.
            if (screen.showFooter) {
                screen.footerView.setVisibility(View.VISIBLE);
            }
            setLoading(S28_00_001_00.this, true);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... args) {
            int init;
            // The request URL and every parameter name come from TextHelper.transform with a
            // seed-selected input; the values are the session, an empty string, the cookie, the
            // mode, the user id, the offset and the page size.
            HttpRequest req = new HttpRequest(TextHelper.transform((init = TextHelper.randomNumber()) * 2 % init == 0 ? ""
                    : StringDecoder.decode(90, ""), 2397), S28_00_001_00.this);
            req.setContext(S28_00_001_00.this);

            init = TextHelper.randomNumber();
            req.addParam(TextHelper.transform(init * 5 % init != 0 ? TextHelper.transform("", 120) : "", 175),
                    SessionStore.getInstance().getSession());

            init = TextHelper.randomNumber();
            req.addParam(TextHelper.transform(init * 4 % init != 0 ? StringDecoder.decode(117, "") : "", 1045), "");

            init = TextHelper.randomNumber();
            req.addParam(TextHelper.transform(init * 4 % init == 0 ? "" : StringDecoder.decode(24, ""), 110),
                    SessionStore.getInstance().getCookie());

            init = TextHelper.randomNumber();
            req.addParam(TextHelper.transform(init * 4 % init != 0 ? TextHelper.transform("", 86) : "", 28),
                    Integer.toString(getMode(S28_00_001_00.this)));

            init = TextHelper.randomNumber();
            req.addParam(TextHelper.transform(init * 4 % init != 0 ? TextHelper.transform("", 117) : "", -1),
                    SessionStore.getInstance().getUserId());

            // Offset of the page to load.
            init = TextHelper.randomNumber();
            req.addParam(TextHelper.transform(init * 3 % init == 0 ? "" : TextHelper.transform("", 86), 5),
                    String.valueOf(getLoadedCount(S28_00_001_00.this)));

            // Page size.
            init = TextHelper.randomNumber();
            // The page size 30 here and the size check below use the same number, so they must
            // change together.
            req.addParam(TextHelper.transform(init * 2 % init == 0 ? "" : StringDecoder.decode(15, ""), 5),
                    String.valueOf(30));

            String skey;
            if (Integer.parseInt("0") != 0) {
                skey = null;
            } else {
                req.execute();
                skey = "";
            }

            // Rows are read only when req.getResult() equals skey. Otherwise stories, loadedCount
            // and hasMore stay as they were, and onPostExecute still runs.
            if (skey.equals(req.getResult())) {
                ArrayList storyList = readStories(S28_00_001_00.this, req.getStream());
                int countSeed = 1;
                // readStories never returns null, so this block always runs here. Example:
                // loadedCount 30 plus 12 new rows gives 42, and because 12 < 30, hasMore is
                // cleared.
                if (storyList != null) {
                    S28_00_001_00 screen = S28_00_001_00.this;
                    int current;
                    int added;
                    if (Integer.parseInt("0") != 0) {
                        current = 1;
                        added = 1;
                    } else {
                        current = getLoadedCount(screen);
                        added = storyList.size();
                    }
                    setLoadedCount(screen, current + added);
                    if (storyList.size() < 30) {
                        setHasMore(S28_00_001_00.this, false);
                    }
                    getStories(S28_00_001_00.this).addAll(storyList);
                }
                S28_00_001_00 screen = S28_00_001_00.this;
                int parsed = Integer.parseInt("0");
                int factor = 2;
                int step;
                String tname;
                StringBuilder sb;
                if (parsed != 0) {
                    step = 8;
                    tname = null;
                    sb = null;
                } else {
                    tname = screen.getClass().getSimpleName();
                    sb = new StringBuilder();
                    step = 2;
                }
                int divisor;
                if (step != 0) {
                    countSeed = TextHelper.randomNumber();
                    divisor = countSeed;
                } else {
                    divisor = 1;
                    factor = 1;
                }
                String msg;
                if (countSeed * factor % divisor == 0) {
                    msg = "";
                } else {
                    msg = TextHelper.transform("", 124);
                }
                int step2;
                if (Integer.parseInt("0") != 0) {
                    step2 = 9;
                } else {
                    msg = TextHelper.transform(msg, 3);
                    step2 = 14;
                }
                S28_00_001_00 target;
                if (step2 != 0) {
                    sb.append(msg);
                    target = S28_00_001_00.this;
                } else {
                    target = null;
                }
                // Logs the class's simple name as tag, with the new loadedCount appended to the
                // message.
                Logger.debug(tname, sb.append(String.valueOf(getLoadedCount(target))).toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = S28_00_001_00.this;
            int parsed = Integer.parseInt("0");
            String countCheck = "0";
            String headText;
            int step;
            String check;
            if (parsed != 0) {
                check = "0";
                headText = null;
                step = 10;
            } else {
                headText = context.getString(R.string.title_s28_content_Ikukuru_voice);
                check = "0";
                step = 14;
            }
            Context context2;
            int step2;
            if (step != 0) {
                context2 = S28_00_001_00.this;
                check = "0";
                step2 = 0;
            } else {
                headText = null;
                step2 = step + 6;
                context2 = null;
            }
            int step3;
            String mainText;
            if (Integer.parseInt(check) != 0) {
                step3 = step2 + 8;
                mainText = null;
            } else {
                mainText = context2.getString(R.string.title_s28_content_Ikukuru_voice2);
                step3 = step2 + 11;
                check = "0";
            }
            StringBuilder sb;
            String placeholder;
            if (step3 != 0) {
                sb = new StringBuilder();
                placeholder = "";
                check = "0";
            } else {
                sb = null;
                placeholder = null;
            }
            int prefixSeed;
            int prefixDivisor;
            int prefixFactor;
            if (Integer.parseInt(check) != 0) {
                prefixSeed = 1;
                prefixDivisor = 1;
                prefixFactor = 1;
            } else {
                prefixSeed = TextHelper.randomNumber();
                prefixDivisor = prefixSeed;
                prefixFactor = 5;
            }
            String prefix;
            if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                prefix = "";
            } else {
                prefix = TextHelper.transform("", 71);
            }
            String check2;
            int step4;
            if (Integer.parseInt("0") != 0) {
                check2 = "0";
                step4 = 10;
            } else {
                prefix = TextHelper.transform(prefix, 117);
                check2 = "0";
                step4 = 15;
            }
            LoadStoriesTask task;
            int step5;
            if (step4 != 0) {
                sb.append(prefix);
                task = this;
                check2 = "0";
                step5 = 0;
            } else {
                step5 = step4 + 14;
                task = null;
            }
            int step6;
            if (Integer.parseInt(check2) != 0) {
                step6 = step5 + 9;
            } else {
                // The second header line is built like the one in onActivityResult: a transformed
                // prefix, the current pageCursor, then a suffix transformed with key -86.
                sb.append(getPageCursor(task.outer()));
                step6 = step5 + 10;
            }
            int suffixSeed;
            int suffixDivisor;
            int suffixFactor;
            if (step6 != 0) {
                suffixSeed = TextHelper.randomNumber();
                suffixDivisor = suffixSeed;
                suffixFactor = 4;
            } else {
                suffixSeed = 1;
                suffixDivisor = 1;
                suffixFactor = 1;
            }
            String suffix;
            if (suffixSeed * suffixFactor % suffixDivisor != 0) {
                suffix = TextHelper.transform("", 9);
            } else {
                suffix = "";
            }
            String check3;
            int step7;
            if (Integer.parseInt("0") != 0) {
                check3 = "0";
                step7 = 11;
            } else {
                suffix = TextHelper.transform(suffix, -86);
                check3 = "0";
                step7 = 6;
            }
            int step8;
            if (step7 != 0) {
                mainText = mainText.replace(placeholder, sb.append(suffix).toString());
                check3 = "0";
                step8 = 0;
            } else {
                step8 = step7 + 13;
            }
            Context context3;
            if (Integer.parseInt(check3) != 0) {
                step8 += 10;
                mainText = null;
                context3 = null;
            } else {
                context3 = S28_00_001_00.this;
                step8 += 12;
                check3 = "0";
            }
            String bankText;
            if (step8 != 0) {
                // The third header line is the voice3 resource as it stands, with nothing filled
                // in.
                bankText = context3.getString(R.string.title_s28_content_Ikukuru_voice3);
                check3 = "0";
                step8 = 0;
            } else {
                step8 += 7;
                bankText = null;
            }
            S28_00_001_00 screen;
            if (Integer.parseInt(check3) != 0) {
                step8 += 12;
                bankText = null;
                screen = null;
            } else {
                screen = S28_00_001_00.this;
                step8 += 4;
                check3 = "0";
            }
            View header;
            int messageId;
            int step9;
            if (step8 != 0) {
                header = screen.headerView;
                messageId = R.id.tex_head_message;
                check3 = "0";
                step9 = 0;
            } else {
                step9 = step8 + 11;
                header = null;
                messageId = 1;
            }
            TextView tmpM;
            if (Integer.parseInt(check3) != 0) {
                step9 += 4;
                tmpM = null;
            } else {
                // The three TextViews are tex_head_message, tex_head_message2 and
                // tex_head_message3, all looked up inside headerView.
                tmpM = (TextView) header.findViewById(messageId);
                step9 += 12;
                check3 = "0";
            }
            View header2;
            int step10;
            if (step9 != 0) {
                header2 = S28_00_001_00.this.headerView;
                check3 = "0";
                step10 = 0;
            } else {
                step10 = step9 + 15;
                header2 = null;
            }
            int step11;
            if (Integer.parseInt(check3) != 0) {
                step11 = step10 + 9;
            } else {
                header2 = header2.findViewById(R.id.tex_head_message2);
                step11 = step10 + 6;
                check3 = "0";
            }
            TextView tmpM2;
            LoadStoriesTask task2;
            int step12;
            if (step11 != 0) {
                tmpM2 = (TextView) header2;
                task2 = this;
                check3 = "0";
                step12 = 0;
            } else {
                step12 = step11 + 8;
                tmpM2 = null;
                task2 = null;
            }
            int messageId3;
            View header3;
            if (Integer.parseInt(check3) != 0) {
                step12 += 13;
                messageId3 = 1;
                header3 = null;
            } else {
                header3 = task2.outer().headerView;
                step12 += 10;
                messageId3 = R.id.tex_head_message3;
            }
            TextView tmpM3 = step12 != 0 ? (TextView) header3.findViewById(messageId3) : null;
            Spanned spanned;
            // On API 24 (Build.VERSION_CODES.N) and later, all three strings are parsed in compact
            // HTML mode; before that the older fromHtml overload is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tmpM.setText(Html.fromHtml(headText, Html.FROM_HTML_MODE_COMPACT));
                if (Integer.parseInt("0") == 0) {
                    tmpM2.setText(Html.fromHtml(mainText, Html.FROM_HTML_MODE_COMPACT));
                }
                spanned = Html.fromHtml(bankText, Html.FROM_HTML_MODE_COMPACT);
            } else {
                tmpM.setText(Html.fromHtml(headText));
                tmpM2.setText(Html.fromHtml(mainText));
                spanned = Html.fromHtml(bankText);
            }
            tmpM3.setText(spanned);

            S28_00_001_00 screen2 = S28_00_001_00.this;
            String check4;
            TextView numView;
            S28_00_001_00 source;
            int step13;
            if (Integer.parseInt("0") != 0) {
                check4 = "0";
                numView = null;
                source = null;
                step13 = 4;
            } else {
                numView = getStoryNumView(screen2);
                source = S28_00_001_00.this;
                step13 = 3;
                check4 = "0";
            }
            LoadStoriesTask task3;
            int step14;
            if (step13 != 0) {
                // storyNumView shows the raw count text, so an empty count shows an empty view.
                numView.setText(getPageCursor(source));
                task3 = this;
                check4 = "0";
                step14 = 0;
            } else {
                step14 = step13 + 15;
                task3 = null;
            }
            if (Integer.parseInt(check4) != 0) {
                step14 += 5;
                countCheck = check4;
            } else {
                getStoryAdapter(task3.outer()).notifyDataSetChanged();
                step14 += 13;
            }
            S28_00_001_00 screen3;
            int step15;
            if (step14 != 0) {
                screen3 = S28_00_001_00.this;
                countCheck = "0";
                step15 = 0;
            } else {
                step15 = step14 + 4;
                screen3 = null;
            }
            if (Integer.parseInt(countCheck) != 0) {
                step15 += 13;
            } else {
                // Cleared so that only a scroll-triggered load, which sets it again, shows the
                // footer.
                screen3.showFooter = false;
                screen3 = S28_00_001_00.this;
                step15 += 6;
            }
            int num;
            LoadStoriesTask task4;
            if (step15 != 0) {
                // A reply without a count (or a failed load after a sort change) leaves the count empty: none.
                num = TextUtils.isEmpty(getPageCursor(screen3)) ? 0 : Integer.parseInt(getPageCursor(screen3));
                task4 = this;
            } else {
                num = 1;
                task4 = null;
            }

            // When the count is no larger than the rows held, everything is loaded and the footer
            // is removed from the list; otherwise it is only hidden, so the next scroll load can
            // show it. Examples: count 42 with 42 rows removes it, count 100 with 30 rows hides
            // it, and an empty count gives 0, which removes it.
            if (num <= getStories(task4.outer()).size()) {
                S28_00_001_00 screen4 = S28_00_001_00.this;
                ListView list;
                S28_00_001_00 screen5;
                if (Integer.parseInt("0") != 0) {
                    list = null;
                    screen5 = null;
                } else {
                    list = getListView(screen4);
                    screen5 = S28_00_001_00.this;
                }
                list.removeFooterView(screen5.footerView);
            } else {
                S28_00_001_00.this.footerView.setVisibility(View.GONE);
            }

            S28_00_001_00 screen6 = S28_00_001_00.this;
            if (Integer.parseInt("0") == 0) {
                // hideProgress and setLoading run on every path; after this, onScroll and onTouch
                // respond again.
                screen6.hideProgress();
                screen6 = S28_00_001_00.this;
            }
            setLoading(screen6, false);
            if (isInitialLoad(S28_00_001_00.this)) {
                setInitialLoad(S28_00_001_00.this, false);
            }

            super.onPostExecute(result);

            SharedPreferences prefs = S28_00_001_00.this.getAppPreferences();
            int init = TextHelper.randomNumber();
            // The default true makes the intro show after the first completed load;
            // showIntroDialog then stores false under the same key.
            if (prefs.getBoolean(TextHelper.transform(init * 4 % init == 0 ? "" : TextHelper.transform("", 89), 73), true)) {
                S28_00_001_00.this.showIntroDialog();
            }
        }

        private S28_00_001_00 outer() {
            return S28_00_001_00.this;
        }
    }

    /**
     * Deletes one row: the server request runs in doInBackground, and onPostExecute removes the
     * row and lowers the count only on the expected reply.
     */
    private class DeleteStoryTask extends AsyncTaskRunner<Void, Void, String> {

        int position;

        public DeleteStoryTask(int pos) {
            position = pos;
        }

        @Override
        protected void onPreExecute() {
            S28_00_001_00.this.showProgress();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            S28_00_001_00 screen = S28_00_001_00.this;
            int parsed = Integer.parseInt("0");
            String okText = null;
            StoryAdapter adp;
            int pos;
            if (parsed != 0) {
                adp = null;
                pos = 1;
            } else {
                adp = getStoryAdapter(screen);
                pos = position;
            }

            // The item is read from the current adapter when the task runs, so position must still
            // point to the same row as when the dialog was confirmed.
            UserSession story = (UserSession) adp.getItem(pos);

            int init;
            // Request parameters are the session, an empty string, the story id, the cookie and
            // the user id, under transformed names.
            HttpRequest request = new HttpRequest(TextHelper.transform((init = TextHelper.randomNumber()) * 5 % init != 0
                    ? StringDecoder.decode(45, "") : "", 3), S28_00_001_00.this);

            init = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(init * 4 % init != 0 ? TextHelper.transform("", 63) : "", 103),
                    SessionStore.getInstance().getSession());

            init = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(init * 5 % init == 0 ? "" : TextHelper.transform("", 24), 5), "");

            init = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(init * 3 % init == 0 ? "" : StringDecoder.decode(61, ""), 1125),
                    story.getStoryId());

            init = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(init * 5 % init != 0 ? TextHelper.transform("", 12) : "", 6),
                    SessionStore.getInstance().getCookie());

            init = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(init * 2 % init != 0 ? StringDecoder.decode(79, "") : "", 5),
                    SessionStore.getInstance().getUserId());

            if (Integer.parseInt("0") == 0) {
                request.execute();
                okText = "";
            }

            String result;
            int resultKey;
            // The returned string is a transform of a seed-selected string, with key 115 when the
            // result equals okText and 855 otherwise; onPostExecute tells the two apart by
            // comparing the text.
            if (okText.equals(request.getResult())) {
                int seed = TextHelper.randomNumber();
                result = seed * 5 % seed == 0 ? "" : TextHelper.transform("", 23);
                resultKey = 115;
            } else {
                int seed = TextHelper.randomNumber();
                result = seed * 3 % seed == 0 ? "" : StringDecoder.decode(124, "");
                resultKey = 855;
            }
            return TextHelper.transform(result, resultKey);
        }

        @Override
        protected void onPostExecute(String result) {
            int init = StringDecoder.seed();
            // Only a result equal to StringDecoder.decode(17, …) removes the row and updates the
            // count; any other value just hides the progress.
            if (result.equals(StringDecoder.decode(17, init * 5 % init != 0 ? TextHelper.transform("", 121) : ""))) {
                S28_00_001_00 screen = S28_00_001_00.this;
                String textCheck = "0";
                int parsed = Integer.parseInt("0");
                int cursor = 1;
                String emptyText = "0";
                String fallback = null;
                String check;
                StoryAdapter adapt;
                int actionId;
                int step;
                if (parsed != 0) {
                    check = "0";
                    adapt = null;
                    actionId = 1;
                    step = 13;
                } else {
                    adapt = getStoryAdapter(screen);
                    actionId = position;
                    check = "0";
                    step = 10;
                }
                int step2 = 0;
                S28_00_001_00 screen2;
                if (step != 0) {
                    // removeItem works on the list shared with the screen's stories, so both lose
                    // the row.
                    adapt.removeItem(actionId);
                    screen2 = S28_00_001_00.this;
                    check = "0";
                    step = 0;
                } else {
                    step += 9;
                    screen2 = null;
                }
                DeleteStoryTask task;
                if (Integer.parseInt(check) != 0) {
                    step += 12;
                    task = null;
                } else {
                    getStoryAdapter(screen2).notifyDataSetChanged();
                    step += 13;
                    task = this;
                    check = "0";
                }
                S28_00_001_00 target;
                S28_00_001_00 source;
                int step3;
                if (step != 0) {
                    target = task.outer();
                    source = S28_00_001_00.this;
                    check = "0";
                    step3 = 0;
                } else {
                    step3 = step + 10;
                    target = null;
                    source = null;
                }
                int decrement;
                if (Integer.parseInt(check) != 0) {
                    step3 += 9;
                    emptyText = check;
                    decrement = 0;
                } else {
                    // pageCursor must parse as an integer here. It is lowered by one, written back
                    // through setPageCursor and shown in storyNumView; for example, "42" becomes
                    // "41".
                    cursor = Integer.parseInt(getPageCursor(source));
                    step3 += 9;
                    decrement = 1;
                }
                if (step3 != 0) {
                    setPageCursor(target, String.valueOf(cursor - decrement));
                } else {
                    step2 = step3 + 10;
                    textCheck = emptyText;
                }
                TextView numView;
                if (Integer.parseInt(textCheck) != 0) {
                    step2 += 6;
                    numView = null;
                } else {
                    numView = getStoryNumView(S28_00_001_00.this);
                    step2 += 3;
                }
                numView.setText(step2 != 0 ? getPageCursor(S28_00_001_00.this) : fallback);
                getStoryAdapter(S28_00_001_00.this).getCount();
            }
            // Progress is hidden on both outcomes.
            S28_00_001_00.this.hideProgress();

            super.onPostExecute(result);
        }

        private S28_00_001_00 outer() {
            return S28_00_001_00.this;
        }
    }

    /**
     * Opens the edit screen S28_00_002_00 for one row, passing the row and its position; the
     * result comes back to onActivityResult with request code 0.
     */
    private class EditStoryTask extends AsyncTaskRunner<Void, Void, String> {

        int pos;
        UserSession item;

        public EditStoryTask(int idx) {
            pos = idx;
            // The row is captured when the task is built, so later changes to the list before
            // execute do not change which item is sent.
            item = (UserSession) getStoryAdapter(S28_00_001_00.this).getItem(idx);
        }

        @Override
        protected void onPreExecute() {
            S28_00_001_00.this.showProgress();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... input) {
            int seed = TextHelper.randomNumber();
            String skey;
            if (seed * 4 % seed != 0) {
                skey = StringDecoder.decode(23, "");
            } else {
                skey = "";
            }
            int parsed = Integer.parseInt("0");
            String logCheck = "0";
            int step;
            String check;
            if (parsed != 0) {
                step = 6;
                check = "0";
            } else {
                skey = TextHelper.transform(skey, 705);
                step = 7;
                check = "0";
            }
            UserSession target = null;
            StringBuilder keyBuilder;
            if (step != 0) {
                keyBuilder = new StringBuilder();
                check = "0";
            } else {
                keyBuilder = null;
            }
            int parsed2 = Integer.parseInt(check);
            int logStep = 5;
            int prefixSeed;
            int prefixFactor;
            int prefixDivisor;
            if (parsed2 != 0) {
                prefixSeed = 1;
                prefixFactor = 1;
                prefixDivisor = 1;
            } else {
                prefixSeed = TextHelper.randomNumber();
                prefixDivisor = prefixSeed;
                prefixFactor = 5;
            }
            String prefix;
            if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                prefix = "";
            } else {
                prefix = StringDecoder.decode(70, "");
            }
            StringBuilder withPrefix = keyBuilder.append(Integer.parseInt("0") == 0 ? TextHelper.transform(prefix, -26) : prefix);
            UserSession current = item;
            String logMsg;
            if (Integer.parseInt("0") != 0) {
                logCheck = "0";
                logMsg = null;
            } else {
                logMsg = withPrefix.append(current.getStoryId()).toString();
                logStep = 14;
            }
            if (logStep != 0) {
                Logger.debug(skey, logMsg);
                skey = "";
                logCheck = "0";
            }
            if (Integer.parseInt(logCheck) != 0) {
                skey = null;
            } else {
                target = item;
            }
            target.getEmail().equals("");
            return skey;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equals("")) {
                Intent intent2 = new Intent(S28_00_001_00.this, S28_00_002_00.class);

                int init = TextHelper.randomNumber();
                // The row and its position travel as extras under transformed keys; request code 0
                // routes the answer to the handled branch of onActivityResult.
                intent2.putExtra(TextHelper.transform(init * 4 % init != 0 ? TextHelper.transform("", 17) : "", 181), item);

                init = TextHelper.randomNumber();
                intent2.putExtra(TextHelper.transform(init * 4 % init != 0 ? StringDecoder.decode(11, "") : "", 103), pos);
                S28_00_001_00.this.startActivityForResult(intent2, 0);
            }
            S28_00_001_00.this.hideProgress();

            super.onPostExecute(result);
        }
    }

    /**
     * Adapter over the list it shares with the screen; createView builds each row view once, and
     * getView refills it from the UserSession at that position.
     */
    class StoryAdapter extends BaseAdapter {
        ArrayList<UserSession> stories;
        /** このアダプタを持つ画面です(長押しの確かめのリスナーが使います)。 */
        final S28_00_001_00 this$0 = S28_00_001_00.this;
        Context context;
        LayoutInflater inflater;
        int layoutId;

        public StoryAdapter(ArrayList<UserSession> data, Context context) {
            stories = data;
            this.context = context;
            int id = TextHelper.randomNumber();
            // The service name for the inflater comes from TextHelper.transform, as in
            // onInitViews.
            inflater = (LayoutInflater) context.getSystemService( TextHelper.transform((id*5)%id==0?"":TextHelper.transform("",4), -72));
            layoutId = R.layout.s28_00_001_00_row;
        }

        /**
         * Inflates a row and caches its child views in a ViewHolder stored as the view's tag.
         * getView reads that tag back, so every row view must come from here.
         */
        private View createView(int index, View convertView, ViewGroup parent) {
            convertView = inflater.inflate(layoutId, parent, false);
            int textId = 1;
            convertView.setWillNotCacheDrawing(true);
            Context textContext = null;

            ViewHolder holder = new ViewHolder();

            holder.thumbnail = (ImageView) convertView.findViewById(R.id.imgThumbnail);
            holder.thumbnail.setWillNotCacheDrawing(true);

            holder.titleView = (TextView) convertView.findViewById(R.id.tex_title_story);
            holder.dateView = (TextView) convertView.findViewById(R.id.tex_date);
            holder.penView = (TextView) convertView.findViewById(R.id.tex_pen);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.imageSexIcon);
            holder.nameView = (TextView) convertView.findViewById(R.id.tex_nickName);
            holder.ageView = (TextView) convertView.findViewById(R.id.tex_age);
            holder.locationView = (TextView) convertView.findViewById(R.id.tex_location);
            holder.previewView = (TextView) convertView.findViewById(R.id.tex_preview_story);
            holder.postCountView = (TextView) convertView.findViewById(R.id.tex_toukou);
            holder.okButton = (Button) convertView.findViewById(R.id.btn_ok);

            // The count label is chosen by mode when the view is created, and getView never
            // rewrites it.
            if (getMode(S28_00_001_00.this) == 1) {
                TextView countView = holder.postCountView;
                if (Integer.parseInt("0") == 0) {
                    textContext = context;
                    textId = R.string.title_s28_content_Story_Toukou;
                }
                countView.setText(textContext.getString(textId));
            } else {
                holder.postCountView.setText(context.getString(R.string.title_s28_content_Story_Comment));
            }

            holder.arrowView = (ImageView) convertView.findViewById(R.id.img_arrow);

            convertView.setTag(holder);
            return convertView;
        }

        /**
         * pos must be within the list; the delta is passed to that row's addCount.
         */
        public void addCount(int pos, int num) {
            ArrayList<UserSession> items = stories;
            (Integer.parseInt("0") != 0 ? null : items.get(pos)).addCount(num);
        }

        /**
         * Clears the row's last-login text, then notifies through the screen's current adapter,
         * which is this one as long as onRefreshData has not replaced it.
         */
        public void resetItem(int location) {
            ArrayList<UserSession> items = stories;
            (Integer.parseInt("0") != 0 ? null : items.get(location)).setLastLogin("");
            getStoryAdapter(S28_00_001_00.this).notifyDataSetChanged();
        }

        /**
         * Removes from the list shared with the screen's stories; callers notify the adapter
         * afterward.
         */
        public void removeItem(int pos) {
            stories.remove(pos);
        }

        @Override
        public int getCount() {
            return stories.size();
        }

        @Override
        public Object getItem(int location) {
            return stories.get(location);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int pos, View view, ViewGroup group) {
            int len = stories.size();
            String location = null;
            if (len == 0) {
                return null;
            }

            View holderView;
            // Reuses the recycled view when there is one; either way the view carries a ViewHolder
            // tag from createView.
            if (view == null) {
                holderView = createView(pos, view, group);
            } else {
                holderView = view;
            }
            Object tag = holderView.getTag();
            int parsed = Integer.parseInt("0");
            int dateStep = 7;
            String layoutCheck = "0";
            ViewHolder holder;
            StoryAdapter adapter;
            String check;
            int step;
            if (parsed != 0) {
                holder = null;
                adapter = null;
                check = "0";
                step = 12;
            } else {
                holder = (ViewHolder) tag;
                adapter = this;
                check = "0";
                step = 7;
            }
            Object obj;
            if (step != 0) {
                obj = adapter.stories.get(pos);
                check = "0";
            } else {
                obj = null;
            }
            UserSession story;
            String emptyText;
            if (Integer.parseInt(check) != 0) {
                story = null;
                emptyText = null;
            } else {
                story = (UserSession) obj;
                emptyText = "";
            }

            ImageView thumbnail;
            int thumbnailRes;
            // The token check picks one of two thumbnails; the same check picks the sex icon, the
            // title background and the ok button further down.
            if (emptyText.equals(story.getToken())) {
                thumbnail = holder.thumbnail;
                thumbnailRes = R.drawable.common_ot_content_0857;
            } else {
                thumbnail = holder.thumbnail;
                thumbnailRes = R.drawable.common_ot_content_0856;
            }
            thumbnail.setImageResource(thumbnailRes);

            int currentMode = getMode(S28_00_001_00.this);
            int titleStep = 0;
            // In mode 1 the date comes from getCity, formatted by formatDisplayDate. Otherwise
            // getPostedDate is hidden when it equals a decoded string and shown formatted when
            // not; visibility is set again in that case because a recycled view may have been
            // hidden before.
            if (currentMode == 1) {
                S28_00_001_00 screen = S28_00_001_00.this;
                String text = Integer.parseInt("0") != 0 ? null : formatDate(screen, story.getCity());
                holder.dateView.setText(text);
            } else {
                String rawDate = story.getPostedDate();
                int seed = StringDecoder.seed();
                if (rawDate.equals(StringDecoder.decode(605, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 84)))) {
                    holder.dateView.setVisibility(View.GONE);
                } else {
                    S28_00_001_00 screen = S28_00_001_00.this;
                    String text;
                    if (Integer.parseInt("0") != 0) {
                        dateStep = 15;
                        text = null;
                    } else {
                        text = formatDate(screen, rawDate);
                    }
                    (dateStep != 0 ? holder.dateView : null).setVisibility(View.VISIBLE);
                    holder.dateView.setText(text);
                }
            }

            // getCounter must hold a decimal integer. A positive value shows penView and tex_ken
            // with the count, and zero or less hides both; for example, "3" shows 3 and "0" hides
            // them.
            if (Integer.parseInt(story.getCounter()) > 0) {
                View penView = holder.penView;
                View kenView;
                if (Integer.parseInt("0") != 0) {
                    kenView = null;
                } else {
                    penView.setVisibility(View.VISIBLE);
                    kenView = holderView.findViewById(R.id.tex_ken);
                }
                kenView.setVisibility(View.VISIBLE);
                holder.penView.setText(story.getCounter());
            } else {
                holder.penView.setVisibility(View.GONE);
                holderView.findViewById(R.id.tex_ken).setVisibility(View.GONE);
            }

            ImageView sexIcon;
            int sexRes;
            if ("".equals(story.getToken())) {
                sexIcon = holder.sexIcon;
                sexRes = R.drawable.common_ic_content_1124;
            } else {
                sexIcon = holder.sexIcon;
                sexRes = R.drawable.common_ic_content_1123;
            }
            sexIcon.setImageResource(sexRes);

            TextView nameView;
            String name;
            // An empty profile status shows the name; anything else shows the prof_notopen2 string
            // instead.
            if (story.getProfileStatus().equals("")) {
                nameView = holder.nameView;
                name = story.getName();
            } else {
                nameView = holder.nameView;
                name = context.getString(R.string.title_s28_content_prof_notopen2);
            }
            nameView.setText(name);

            TextView ageView = holder.ageView;
            String check2;
            int step2;
            if (Integer.parseInt("0") != 0) {
                check2 = "0";
                step2 = 14;
            } else {
                // ageView receives the account id and locationView the birthday, as the
                // UserSession fields were filled in parseStories.
                ageView.setText(story.getAccountId());
                check2 = "0";
                step2 = 4;
            }
            int clickStep = 9;
            TextView textView;
            if (step2 != 0) {
                textView = holder.locationView;
                location = story.getBirthday();
                check2 = "0";
                step2 = 0;
            } else {
                step2 += 9;
                textView = null;
            }
            int step3;
            if (Integer.parseInt(check2) != 0) {
                step3 = step2 + 4;
            } else {
                textView.setText(location);
                textView = holder.previewView;
                step3 = step2 + 4;
                check2 = "0";
            }
            int step4;
            if (step3 != 0) {
                // previewView and titleView are each written twice; what remains are the
                // replaceMatches results, with the preview also trimmed.
                textView.setText(story.getAvatarUrl());
                check2 = "0";
                step4 = 0;
            } else {
                step4 = step3 + 12;
            }
            int step5;
            TextView targetView;
            String titleText;
            if (Integer.parseInt(check2) != 0) {
                step5 = step4 + 12;
                targetView = null;
                titleText = null;
            } else {
                targetView = holder.titleView;
                titleText = story.getDeviceId();
                step5 = step4 + 2;
                check2 = "0";
            }
            int step6;
            if (step5 != 0) {
                targetView.setText(titleText);
                targetView = holder.previewView;
                check2 = "0";
                step6 = 0;
            } else {
                step6 = step5 + 14;
            }
            String previewText;
            if (Integer.parseInt(check2) != 0) {
                step6 += 6;
                previewText = null;
            } else {
                previewText = app.log.TextHelper.replaceMatches(story.getAvatarUrl());
                step6 += 8;
                check2 = "0";
            }
            if (step6 != 0) {
                targetView.setText(previewText.trim());
                targetView = holder.titleView;
                check2 = "0";
            } else {
                titleStep = step6 + 14;
            }
            String filteredTitle;
            if (Integer.parseInt(check2) != 0) {
                titleStep += 6;
                layoutCheck = check2;
                filteredTitle = null;
            } else {
                filteredTitle = app.log.TextHelper.replaceMatches(story.getDeviceId());
                titleStep += 8;
            }
            View titleLayout;
            if (titleStep != 0) {
                targetView.setText(filteredTitle);
                titleLayout = holderView.findViewById(R.id.layout_title);
                layoutCheck = "0";
            } else {
                titleLayout = null;
            }
            View layout;
            String tok;
            if (Integer.parseInt(layoutCheck) != 0) {
                layout = null;
                tok = null;
            } else {
                layout = (LinearLayout) titleLayout;
                tok = story.getToken();
            }
            View okButtonView;
            int buttonRes;
            if (tok.equals("")) {
                layout.setBackgroundResource(R.drawable.round_top_blue);
                okButtonView = holder.okButton;
                buttonRes = R.drawable._28_bt_content_2484;
            } else {
                layout.setBackgroundResource(R.drawable.round_top_pink);
                okButtonView = holder.okButton;
                buttonRes = R.drawable._28_bt_content_2485;
            }
            okButtonView.setBackgroundResource(buttonRes);

            ImageView arrowView = holder.arrowView;
            View clickTarget;
            if (Integer.parseInt("0") != 0) {
                clickTarget = null;
            } else {
                // The arrow is always hidden, and the ok button opens the row through
                // EditStoryTask for this position.
                arrowView.setVisibility(View.GONE);
                clickTarget = holder.okButton;
                clickStep = 2;
            }
            clickTarget.setOnClickListener(clickStep != 0 ? new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    new EditStoryTask(pos).execute();
                }
            } : null);
            // The long-click listener is set on every bind, so a reused view always carries the
            // current position rather than the one it was built for.
            holderView.setOnLongClickListener(new StoryLongClickListener(this, pos));
            return holderView;
        }

        /**
         * Child views of one row, filled once in createView and read back in getView through the
         * view's tag.
         */
        private class ViewHolder {
            ImageView thumbnail;
            TextView titleView;
            TextView postCountView;
            TextView dateView;
            TextView penView;
            ImageView sexIcon;
            TextView nameView;
            TextView ageView;
            TextView locationView;
            TextView previewView;
            ImageView arrowView;
            Button okButton;
        }
    }

    /**
     * Aliases for the selectedIndex accessors, with the same plain read and write.
     */
    static int getSelectedPosition(S28_00_001_00 screen) {
        return getSelectedIndex(screen);
    }

    static void setSelectedPosition(S28_00_001_00 screen, int value) {
        setSelectedIndex(screen, value);
    }

    /** 長押しで選んだ日記を、確かめてから削除します。 */
    public void deleteStory(int position) {
        // Forwards the position unchanged; deletion happens only after the user confirms the
        // dialog.
        confirmDelete(position);
    }
}
