package app.model;

import app.model.JsonLists;
import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONObject;

/** The leisure (interest) categories in two groups, each a key, its label and its selected flag ("1" in the unit). */
public class PropertyGroup implements Serializable {
    /**
     * The setters store the list they are given, and the getters return that same list, so edits
     * through either side are shared.
     */
    private ArrayList<KeyValue> primary = new ArrayList<KeyValue>();
    private ArrayList<KeyValue> secondary = new ArrayList<KeyValue>();

    public ArrayList<KeyValue> getPrimary() { return primary; }
    public void setPrimary(ArrayList<KeyValue> primary) { this.primary = primary; }
    public ArrayList<KeyValue> getSecondary() { return secondary; }
    public void setSecondary(ArrayList<KeyValue> secondary) { this.secondary = secondary; }

    public PropertyGroup() {
    }

    /** Reads the fields from the server's JSON answer (app.config.ApiClient builds it so); a field it lacks keeps its default. */
    public PropertyGroup(JSONObject json) {
        // Both lists are replaced by what JsonLists.keyValues returns for each key, even when the
        // key is absent.
        primary = JsonLists.keyValues(json.optJSONArray("primary"));
        secondary = JsonLists.keyValues(json.optJSONArray("secondary"));
    }
}
