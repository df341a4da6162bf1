/*
 * Plain holder for an enabled flag read from a string and a list of ConfigItem entries that is
 * created on first access.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ConfigGroup {
    private boolean enabled;
    private List<ConfigItem> items;

    public boolean isEnabled() { return enabled; }

    /**
     * Only the exact string "1" enables the group, any other value disables it, and a null flag
     * throws NullPointerException.
     */
    public void setEnabled(String flag) { this.enabled = flag.equals("1"); }

    public List<ConfigItem> getItems() {
        // The list is created lazily, so callers never get null and can add to the returned list
        // directly.
        if (items == null) { items = new ArrayList<>(); }
        return items;
    }
}
