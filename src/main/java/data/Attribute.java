package data;

import java.io.Serializable;

/** One attribute of a profile group: the group it belongs to, its key and value. */
public class Attribute implements Serializable {
    /**
     * Fields start as empty strings rather than null; setters take null as is, and the getters
     * then return it.
     */
    private String group = "";
    private String key = "";
    private String value = "";

    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
