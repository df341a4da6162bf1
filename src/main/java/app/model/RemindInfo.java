package app.model;

import lang.StringDecoder;

import org.json.JSONObject;

/**
 * The remind notice that the gallery screen asks for while no push id is saved: its id (kept, so
 * that one notice pops up once) and its text.
 */
public class RemindInfo {
    private String id = "";
    private String text = "";

    public RemindInfo(JSONObject json) {
        int seed = StringDecoder.seed();
        id = json.optString(StringDecoder.decode(4, seed * 2 % seed == 0 ? "" : StringDecoder.decode(17, "")), "");
        seed = StringDecoder.seed();
        text = json.optString(StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : StringDecoder.decode(23, "")), "");
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return id + " " + text;
    }
}
