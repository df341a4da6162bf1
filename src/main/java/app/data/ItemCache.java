/*
 * Eager singleton that reads entries through RecordStore. loadItems returns the entries of one
 * folder, and getDistinctNames lists the names of all entries with consecutive repeats collapsed.
 * Entry is the name, key and value record both methods return; label is decoded once, when the
 * class loads.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;

import java.util.ArrayList;

public class ItemCache {
    private static final ItemCache instance =
            new ItemCache();
    private boolean enabled = false;

    protected static String label;

    static {
        int seed = StringDecoder.seed();
        label = StringDecoder.decode(
                3,
                seed * 5 % seed == 0 ? ""
                        : jp.qualenex.app194.view.TextHelper.transform("", 20));
    }

    private ItemCache() {
    }

    public static ItemCache getInstance() {
        return instance;
    }


    public static class Entry {
        String name;
        String key;
        String value;

        public String getValue() { return value; }
        public String getKey() {
            return key;
        }
        public String getName() {
            return name;
        }


        public void setValue(String value) {
            this.value = value;
        }
        public void setKey(String key) {
            this.key = key;
        }
        public void setName(String name) {
            this.name = name;
        }

    }


    public ArrayList<Entry> loadItems(
            Context context,
            String folder)
    {
        // Entries are copied into a new list, so changes to the returned list don't reach the one
        // RecordStore handed back; a null result from findItems would throw in addAll.
        ArrayList<Entry> entries = new ArrayList<>();

        RecordStore rs = RecordStore.getInstance(context);
        ArrayList<Entry> items = rs.findItems(folder);
        entries.addAll(items);

        return entries;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ArrayList<String> getDistinctNames(Context context) {
        // Because prevName starts as "", a first entry named "" is not listed.
        String prevName = "";
        ArrayList<String> names = new ArrayList<>();

        RecordStore rs = RecordStore.getInstance(context);
        ArrayList<Entry> items = rs.getAllItems();

        for (int i = 0; i < items.size(); i++) {
            Entry item = items.get(i);

            String name = item.getName();

            // Only neighbours are compared: names A, A, B, A give A, B, A, so a name recurs unless
            // getAllItems groups equal names; a null name throws here.
            if (!name.equals(prevName)) {
                names.add(name);
                prevName = name;
            }
        }

        return names;
    }

}
