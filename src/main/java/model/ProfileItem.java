package model;

import app.data.AgendaItem;

/** A profile list entry that carries the value chosen for it. */
public class ProfileItem extends AgendaItem {
    /**
     * Starts as "" so getValue is non-null until setValue is given null.
     */
    private String value = "";

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
