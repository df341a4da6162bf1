/*
 * Serializable holder for a named list: three text fields, an optional header Banner and a list of
 * ProductItem entries, kept exactly as set with no checks.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The point item list: its name, code, description, header banner and items. */
public class ItemCollection implements Serializable {
    private String name = "";
    private String code = "";
    private String description = "";
    /**
     * No default, so header is null until setHeader is called; readers must check it.
     */
    private Banner header;
    private ArrayList<ProductItem> items = new ArrayList<ProductItem>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Banner getHeader() { return header; }
    public void setHeader(Banner header) { this.header = header; }
    public ArrayList<ProductItem> getItems() { return items; }
    /**
     * Stores the given list itself, so later changes the caller makes to that list show here.
     */
    public void setItems(ArrayList<ProductItem> items) { this.items = items; }
}
