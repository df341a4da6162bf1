/*
 * Serializable holder pairing an int count with a list of ConfigData entries; it does not check
 * one against the other.
 */
package app.model;

import app.data.ConfigData;
import java.io.Serializable;
import java.util.ArrayList;

/** A version count and the config entries stored under it. */
public class Inventory implements Serializable {
    private int count;
    /**
     * Starts as an empty list, so getItems is non-null until setItems is given null.
     */
    private ArrayList<ConfigData> items = new ArrayList<ConfigData>();

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public ArrayList<ConfigData> getItems() { return items; }
    public void setItems(ArrayList<ConfigData> items) { this.items = items; }
}
