/*
 * Serializable named section with a label, a visibility flag read from a string, and a lazily
 * created list of Profile entries.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Section implements Serializable {
    private String name;
    private List<Profile> entries;
    private String label;
    private boolean visible;

    public String getName() { return name; }
    public List<Profile> getEntries() {
        // Creating the list on first access means callers get a non-null list they can add to.
        if (entries == null) { entries = new ArrayList<>(); }
        return entries;
    }
    public String getLabel() { return label; }
    public boolean isVisible() { return visible; }

    public void setName(String name) { this.name = name; }
    public void setLabel(String label) { this.label = label; }
    /**
     * Only the exact string "1" makes the section visible; null throws NullPointerException.
     */
    public void setVisible(String flag) { this.visible = flag.equals("1"); }
}
