package app.model;

import org.json.JSONObject;

/**
 * The remind notice that the gallery screen asks for while no push id is saved: its id (kept, so
 * that one notice pops up once) and its text.
 */
public class RemindInfo {
    private String id = "";
    private String text = "";

    /**
     * A missing or JSON-null id or text becomes "".
     */
    public RemindInfo(JSONObject json) {
        id = json.optString("id", "");
        text = json.optString("text", "");
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        // The id and text are joined by one space, e.g. id "7" and text "Hi" give "7 Hi".
        return id + " " + text;
    }
}
