package app.model;

import java.io.Serializable;

/** A contact the data store keeps: its id and name. */
public class EmployeeRecord implements Serializable {
    /**
     * Both start as empty text, never null unless a setter is given null.
     */
    private String id = "";
    private String name = "";

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
