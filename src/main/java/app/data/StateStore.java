/*
 * Holds in-memory state per integer index in five separate maps: lists of ItemRecord rows, enabled
 * flags, selected flags, FlagRecord infos and labels. One lazily created instance from getInstance
 * serves every caller, so a value put by one caller is seen by the others until it is removed or
 * clearAll runs. For an absent index the getters fall back to a new empty list, to false, or to
 * null. Nothing here writes the maps to storage, so they last only as long as the process.
 */
package app.data;

import java.util.ArrayList;
import java.util.HashMap;

public class StateStore {
    private HashMap<Integer, ArrayList<ItemRecord>> itemLists = new HashMap<Integer, ArrayList<ItemRecord>>();
    private HashMap<Integer, Boolean> enabledFlags = new HashMap<Integer, Boolean>();
    private HashMap<Integer, Boolean> selectedFlags = new HashMap<Integer, Boolean>();
    private HashMap<Integer, FlagRecord> infos = new HashMap<Integer, FlagRecord>();
    private HashMap<Integer, String> labels = new HashMap<Integer, String>();

    private static StateStore instance;

    public static final StateStore getInstance() {
        if(StateStore.instance == null) {
            StateStore.instance = new StateStore();
        }
        return StateStore.instance;
    }

    private StateStore() {
    }

    /**
     * One row of a board list: every named String field starts as an empty string, the text-letter
     * fields start as null, and level starts at 2.
     */
    public static class ItemRecord {
        // the board list's fields by name
        public String address = "";
        public String age = "";
        public String areaId = "";
        public String areaType = "";
        public String bbsImage = "";
        public String category = "";
        public String cityCode = "";
        public String comment = "";
        public String contentId = "";
        public String date = "";
        public String distance = "";
        public String distanceBase = "";
        public String extraInfo = "";
        public String gender = "";
        public String genreCode = "";
        public String genreId = "";
        public String genreName = "";
        public String hasOldProfile = "";
        public String hasProfile = "";
        public String iconKey = "";
        public String imageUrl = "";
        public String likeFlag = "";
        public String memo = "";
        public String memoIcon = "";
        public String newFlag = "";
        public String nickname = "";
        public String oldPhotoCount = "";
        public String oldProfileFlag = "";
        public String onlineStatus = "";
        public String photoCount = "";
        public String postedAt = "";
        public String profileFlag = "";
        public String readCount = "";
        public String regionId = "";
        public String replyCount = "";
        public String sex = "";
        public String title = "";
        public String totalCount = "";
        public String usedCount = "";
        public String userId = "";
        public String textb;
        public String textc;
        public String textA;
        public String textB;
        public String textC;
        public int level = 2;

        public String textd;

        public String note = "";
        public String remark = "";

        public String textz;
        public String textk;
        public String textl;
        public String textp;
        public String textt;
        public String textr;
        public String textq;
        public String textv;
        public String textx;
        public String textw;
        public String textn;
        public String textj;
        public String textu;
        public String texte;
        public String textf;
        public String texth;
        public String texti;
        public String textm;
        public String texto;
        public String texts;

        public String textg;
        public String texty;
    }

    /**
     * Plain holder stored by putInfo and returned by getInfo; its fields default to false and
     * null.
     */
    public static class FlagRecord {
        public boolean enabled;
        public String label;
        public String detail;
    }

    /**
     * Each remove clears one map only; labels have no remove method, so a label stays until
     * clearAll.
     */
    public void removeInfo(Integer idx) {
        infos.remove(idx);
    }
    public void removeItemList(Integer idx) {
        itemLists.remove(idx);
    }
    public void removeSelected(Integer idx) {
        selectedFlags.remove(idx);
    }
    public void removeEnabled(Integer idx) {
        enabledFlags.remove(idx);
    }

    public FlagRecord getInfo(Integer idx) {
        if(infos.containsKey(idx)) {
            return infos.get(idx);
        }
        return null;
    }

    /**
     * An absent index yields a fresh list that is not stored, so adding to it changes nothing
     * here; a stored list is returned itself, so changes to it reach later callers.
     */
    public ArrayList<ItemRecord> getItemList(Integer idx) {
        if(itemLists.containsKey(idx)) {
            return itemLists.get(idx);
        }
        return new ArrayList<ItemRecord>();
    }

    public String getLabel(Integer idx) {
        if(labels.containsKey(idx)) {
            return labels.get(idx);
        }
        return null;
    }

    /**
     * Values are put as primitive booleans, so this unboxing never meets a null.
     */
    public boolean isSelected(Integer idx) {
        if(selectedFlags.containsKey(idx)) {
            return selectedFlags.get(idx);
        }
        return false;
    }

    public boolean isEnabled(Integer idx) {
        if(enabledFlags.containsKey(idx)) {
            return enabledFlags.get(idx).booleanValue();
        }
        return false;
    }

    /**
     * A later put under the same index replaces the earlier record; putting null makes getInfo
     * return null as if absent.
     */
    public void putInfo(Integer idx, FlagRecord info) {
        infos.put(idx, info);
    }
    /**
     * The list is kept by reference, so the caller's later changes show through getItemList.
     */
    public void putItemList(Integer idx, ArrayList<ItemRecord> list) {
        itemLists.put(idx, list);
    }
    public void putSelected(Integer idx, boolean selected) {
        selectedFlags.put(idx, selected);
    }
    public void putEnabled(Integer idx, boolean enabled) {
        enabledFlags.put(idx, enabled);
    }
    public void putLabel(Integer idx, String label) {
        labels.put(idx, label);
    }

    /**
     * Empties all five maps; the instance itself stays, so getInstance keeps returning it.
     */
    public void clearAll() {
        itemLists.clear();
        enabledFlags.clear();
        selectedFlags.clear();
        infos.clear();
        labels.clear();
    }
    /** The board's list as loaded last. */
    public ArrayList<ItemRecord> getRecords(Integer idx) {
        // Inherits getItemList's fallback, so an unloaded board yields an empty list, not null.
        return getItemList(idx);
    }
    /** Whether the board's list has been loaded (it is marked enabled once loaded). */
    public boolean hasData(Integer idx) {
        // Reads only the enabled flag: putItemList alone leaves this false, so putEnabled must be
        // called for a loaded board.
        return isEnabled(idx);
    }
    /** When the board was last updated, as its label shows it. */
    public String getLastUpdated(Integer idx) {
        // Returns null when no label was put for the index.
        return getLabel(idx);
    }
}
