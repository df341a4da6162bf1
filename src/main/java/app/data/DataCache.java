/*
 * Keeps screen data in one shared object so that it outlives the screens that produce and read it.
 * Six maps share one style of Integer key chosen by callers and hold item lists, enabled flags,
 * visible flags, info records, text and counts. Next to them sit the last query and token strings.
 * Each getter turns a missing key into a default: a new empty list, null, false or 0. clearAll
 * empties every map at once, while each remove method touches only its own map.
 */
package app.data;

import java.util.ArrayList;
import java.util.HashMap;

public class DataCache {
    /**
     * Created on the first getInstance call; every later call returns this same object.
     */
    private static DataCache instance;

    /**
     * One key may have entries in several maps at once. Removing it from one map leaves the others
     * as they were.
     */
    private HashMap<Integer, ArrayList<CacheItem>> itemLists = new HashMap<Integer, ArrayList<CacheItem>>();
    private HashMap<Integer, Boolean> enabledFlags = new HashMap<Integer, Boolean>();
    private HashMap<Integer, Boolean> visibleFlags = new HashMap<Integer, Boolean>();
    private HashMap<Integer, CacheInfo> infoCache = new HashMap<Integer, CacheInfo>();
    private HashMap<Integer, String> textCache = new HashMap<Integer, String>();
    private HashMap<Integer, Integer> countCache = new HashMap<Integer, Integer>();

    /**
     * Kept outside the maps, so clearAll leaves both values unchanged.
     */
    private String lastQuery = "", lastToken = "";

    /**
     * Mutable row record with public fields. displayType and viewType start at 2. Most of the
     * named text fields start empty, and the count-like fields start as the string "0". The name
     * through detailText fields and extra1 to extra13 start null.
     */
    public static class CacheItem {
        public int displayType = 2;
        public String name;
        public String value;
        public String url;
        public String accountId;
        public String itemId;
        public String token;
        public String searchText;
        public String arg;
        public String text;
        public String subText;
        public String label;
        public String description;
        public String postString;
        public String secondUrl;
        public String detailText;
        public String extra1, extra2, extra3, extra4, extra5, extra6, extra7, extra8, extra9, extra10;
        public String extra11, extra12, extra13, extra14 = "", extra15 = "";
        public int viewType = 2;
        public int sortOrder;
        public String title = "", category = "", categoryCode = "", categoryKey = "", categoryMode = "", categoryName = "", caption = "", postId = "";
        public String postedAt = "", publishDate = "", memberId = "", memberInfo = "", nickname = "", gender = "", profile = "", genreList = "";
        public String memo = "", memoIconKey = "", memoImage = "", imageUrl = "", thumbnailUrl = "", iconUrl = "", detailUrl = "", linkTarget = "";
        public String areaCode = "", regionCode = "", regionType = "", location = "", contentType = "", statusFlag = "", newFlag = "", newMark = "";
        public String markFlag = "", rankFlag = "", levelFlag = "", presentFlag = "", comboFlag = "", limit = "", used = "", author = "";
        public String brand = "", model = "", color = "", size = "", weight = "", material = "", origin = "", condition = "";
        public String availability = "", shippingInfo = "", seller = "", price = "", currency = "", rating = "", reviewCount = "", tag = "";
        public String footer = "", extraA = "", extraB = "";
        /**
         * These counts are held as text, so callers must parse them before doing arithmetic.
         */
        public String totalCount = "0", readCount = "0", historyCount = "0", presentCount = "0", comboCount = "0", rank = "0", level = "0", regularLevel = "0";
    }


    /**
     * One info entry stored under a key by setInfo; flag starts false and the strings start null.
     */
    public static class CacheInfo {
        public boolean flag;
        public String text;
        public String detail;
        public String key;
        public String value;
    }

    private DataCache() {
    }

    /**
     * Lazy creation: the instance exists only after the first call.
     */
    public static final DataCache getInstance() {
        if (instance == null) {
            instance = new DataCache();
        }
        return instance;
    }

    public void removeInfo(Integer key) {
        infoCache.remove(key);
    }

    public void removeItems(Integer key) {
        itemLists.remove(key);
    }

    public void removeVisible(Integer key) {
        visibleFlags.remove(key);
    }

    public void removeEnabled(Integer key) {
        enabledFlags.remove(key);
    }

    public void removeText(Integer key) {
        textCache.remove(key);
    }

    /**
     * Returns null both for a key that was never set or was removed and for a key that was stored
     * with a null value.
     */
    public CacheInfo getInfo(Integer key) {
        if (infoCache.containsKey(key)) {
            return infoCache.get(key);
        } else {
            return null;
        }
    }

    /**
     * For a missing key this hands back a fresh empty list that is not stored, so adding to it
     * leaves the cache unchanged. For a present key it returns the stored list itself, so changes
     * made by the caller show in the cache.
     */
    public ArrayList<CacheItem> getItems(Integer key) {
        if (itemLists.containsKey(key)) {
            return itemLists.get(key);
        } else {
            return new ArrayList<CacheItem>();
        }
    }

    public String getLastQuery() {
        return lastQuery;
    }

    public String getLastToken() {
        return lastToken;
    }

    public String getText(Integer key) {
        if (textCache.containsKey(key)) {
            return textCache.get(key);
        } else {
            return null;
        }
    }

    /**
     * A missing key reads as false, so a flag never set looks the same as one set to false.
     */
    public boolean getVisible(Integer key) {
        if (visibleFlags.containsKey(key)) {
            return visibleFlags.get(key).booleanValue();
        } else {
            return false;
        }
    }

    public boolean getEnabled(Integer key) {
        if (enabledFlags.containsKey(key)) {
            return enabledFlags.get(key).booleanValue();
        } else {
            return false;
        }
    }

    /**
     * A missing key reads as 0. setCount accepts an Integer, so a stored null would throw here
     * when it is unboxed to int.
     */
    public int getCount(Integer key) {
        if (countCache.containsKey(key)) {
            return countCache.get(key);
        } else {
            return 0;
        }
    }

    public void setInfo(Integer key, CacheInfo value) {
        infoCache.put(key, value);
    }

    /**
     * Stores the list by reference, so later changes the caller makes to it are seen through
     * getItems.
     */
    public void setItems(Integer key, ArrayList<CacheItem> value) {
        itemLists.put(key, value);
    }

    public void setText(Integer key, String value) {
        textCache.put(key, value);
    }

    public void setVisible(Integer key, boolean value) {
        visibleFlags.put(key, value);
    }

    public void setEnabled(Integer key, boolean value) {
        enabledFlags.put(key, value);
    }

    public void setCount(Integer key, Integer value) {
        countCache.put(key, value);
    }




    /**
     * Empties all six maps but keeps lastQuery and lastToken.
     */
    public void clearAll() {
        itemLists.clear();
        enabledFlags.clear();
        visibleFlags.clear();
        infoCache.clear();
        textCache.clear();
        countCache.clear();

    }

    public void setLastQuery(String value) {
        lastQuery = value;
    }

    public void setLastToken(String value) {
        lastToken = value;
    }



}
