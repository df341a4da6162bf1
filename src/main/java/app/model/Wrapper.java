package app.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * What the withdrawal screen checks before a member leaves: the label that says whether the
 * notice is shown, and the three states (primary, secondary, tertiary) it warns about.
 */
public class Wrapper implements Serializable {
    private String label = "";
    /**
     * This stays null unless the JSON has an "info" object, so callers must check getInfo before
     * reading the three states.
     */
    private Info info;

    public Wrapper() {
    }

    /** Reads the answer from the server's JSON (app.config.ApiClient builds it so). */
    public Wrapper(JSONObject json) {
        label = json.optString("label", label);
        JSONObject object = json.optJSONObject("info");
        // An "info" that is absent or not an object leaves info null. Within it, a missing state
        // becomes "".
        if (object != null) {
            info = new Info();
            info.setPrimary(object.optString("primary", ""));
            info.setSecondary(object.optString("secondary", ""));
            info.setTertiary(object.optString("tertiary", ""));
        }
    }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public Info getInfo() { return info; }
    public void setInfo(Info info) { this.info = info; }

    /** The three states the withdrawal notice warns about. */
    public static class Info implements Serializable {
        private String primary = "";
        private String secondary = "";
        private String tertiary = "";

        public String getPrimary() { return primary; }
        public void setPrimary(String primary) { this.primary = primary; }
        public String getSecondary() { return secondary; }
        public void setSecondary(String secondary) { this.secondary = secondary; }
        public String getTertiary() { return tertiary; }
        public void setTertiary(String tertiary) { this.tertiary = tertiary; }
    }
}
