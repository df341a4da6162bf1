package app.model;

import java.io.Serializable;

/** A key with its value and the unit the value is shown with (e.g. a profile field). */
public class KeyValue implements Serializable {
    /**
     * Every field starts as empty text, so a partly read item still has all three.
     */
    private String key = "";
    private String value = "";
    private String unit = "";

    public String getKey() { return key; }
    public String getValue() { return value; }
    public String getUnit() { return unit; }

    public void setKey(String key) { this.key = key; }
    public void setValue(String value) { this.value = value; }
    public void setUnit(String unit) { this.unit = unit; }

}
