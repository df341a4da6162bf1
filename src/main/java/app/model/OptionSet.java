package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** One page of the stamp shop list: its stamp sets and whether a next page follows. */
public class OptionSet implements Serializable {
    private final ArrayList<Option> options = new ArrayList<Option>();
    private boolean visible;

    public OptionSet() {
    }

    /** Reads the page from the server's JSON answer (app.config.ApiClient builds it so). */
    public OptionSet(JSONObject json) {
        visible = json.optBoolean("visible", false);
        JSONArray array = json.optJSONArray("options");
        // A missing or non-array "options" gives an empty list. Entries that are not objects are
        // skipped, so an index here need not match the JSON index.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                options.add(new Option(item));
            }
        }
    }

    /**
     * This is the live list, not a copy.
     */
    public ArrayList<Option> getOptions() { return options; }
    /** Whether a next page follows. */
    public boolean getVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
}
