package app.model;

import app.model.JsonLists;
import app.model.KeyValue;
import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONObject;

/** The list of choices the server sends for a settings screen, each a key with its value. */
public class Catalog implements Serializable {
    private ArrayList<KeyValue> items = new ArrayList<KeyValue>();

    public ArrayList<KeyValue> getItems() { return items; }
    public void setItems(ArrayList<KeyValue> items) { this.items = items; }

    public Catalog() {
    }

    /** Reads the fields from the server's JSON answer (app.config.ApiClient builds it so); a field it lacks keeps its default. */
    public Catalog(JSONObject json) {
        // A missing or non-array "items" gives an empty list; entries that are not objects are
        // skipped.
        items = JsonLists.keyValues(json.optJSONArray("items"));
    }
}
