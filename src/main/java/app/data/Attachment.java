/*
 * A serializable holder of twenty-one string properties, each with a getter and a setter, plus
 * four setXOf methods that route through the plain setters; it has no logic, validation or links
 * to other types.
 */
package app.data;

import java.io.Serializable;

/**
 * A profile photo, tag or list entry attached to a profile or record: its key and value, the title
 * and name it is shown with, where its file lies and how it is ordered.
 */
public class Attachment implements Serializable {
    /**
     * Every field starts as the empty string, so a getter returns "" rather than null until a
     * setter is given null. Numeric-looking fields such as size, rank, order, index and total, and
     * both flags, are also plain text with no parsing here.
     */
    private String key = "";
    private String value = "";
    private String title = "";
    private String name = "";
    private String code = "";
    private String label = "";
    private String caption = "";
    private String id = "";
    private String type = "";
    private String group = "";
    private String url = "";
    private String path = "";
    private String size = "";
    private String rank = "";
    private String order = "";
    private String checked = "";
    private String comment = "";
    private String index = "";
    private String total = "";
    private String flagA = "";
    private String flagB = "";

    /**
     * Getters and setters return and store the given string as is; a null passed in is kept as
     * null.
     */
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getCaption() { return caption; }
    public void setCaption(String caption) { this.caption = caption; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getRank() { return rank; }
    public void setRank(String rank) { this.rank = rank; }
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public String getChecked() { return checked; }
    public void setChecked(String checked) { this.checked = checked; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public String getIndex() { return index; }
    public void setIndex(String index) { this.index = index; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public String getFlagA() { return flagA; }
    public void setFlagA(String flagA) { this.flagA = flagA; }
    public String getFlagB() { return flagB; }
    public void setFlagB(String flagB) { this.flagB = flagB; }

    /**
     * Each setXOf calls the matching setter instead of writing the field, so a subclass override
     * of setTitle, setUrl, setIndex or setTotal also takes effect through these.
     */
    public void setTitleOf(String title) { setTitle(title); }
    public void setUrlOf(String url) { setUrl(url); }
    public void setIndexOf(String index) { setIndex(index); }
    public void setTotalOf(String total) { setTotal(total); }
}
