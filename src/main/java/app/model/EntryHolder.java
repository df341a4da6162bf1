/*
 * Serializable wrapper around a list of ItemCache.Entry values, starting with an empty list so
 * getEntries is non-null until setEntries replaces it.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import app.data.ItemCache;

public class EntryHolder implements Serializable {
    private ArrayList<ItemCache.Entry> entries;

    public EntryHolder() {
        entries = new ArrayList<>();
    }

    public ArrayList<ItemCache.Entry> getEntries() {
        return entries;
    }

    /**
     * Stores the given reference as is, so passing null makes getEntries return null afterwards.
     */
    public void setEntries(ArrayList<ItemCache.Entry> entries) {
        this.entries = entries;
    }
}
