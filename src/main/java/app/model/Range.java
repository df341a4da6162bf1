package app.model;

import org.json.JSONObject;

/** The answer to a range update: its JSON payload. */
public class Range {
    private JSONObject payload = new JSONObject();

    public JSONObject getPayload() { return payload; }

    public Range() {
    }

    /**
     * This keeps the given object itself, so changes through getPayload alter it. A null argument
     * makes getPayload return null.
     */
    public Range(JSONObject json) {
        this.payload = json;
    }
}
