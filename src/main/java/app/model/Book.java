package app.model;

import org.json.JSONObject;

/** The member's own profile state as the server answers it: its JSON payload. */
public class Book {
    private JSONObject payload = new JSONObject();

    public JSONObject getPayload() { return payload; }

    public Book() {
    }

    /**
     * Keeps the object itself, so later changes to it show here.
     */
    public Book(JSONObject json) {
        this.payload = json;
    }
}
