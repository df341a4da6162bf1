package app.model;

import org.json.JSONObject;

/** A settings answer from the server: its JSON payload, which the caller reads. */
public class Setting {
    private JSONObject payload = new JSONObject();

    public JSONObject getPayload() { return payload; }

    public Setting() {
    }

    /**
     * This keeps the given object itself, so changes through getPayload alter it. A null argument
     * makes getPayload return null.
     */
    public Setting(JSONObject json) {
        this.payload = json;
    }
}
