package app.model;

import java.io.Serializable;

/** The header banner of a point item list: title, icon, link URL and colour. */
public class Banner implements Serializable {
    /**
     * Every field starts as empty text; the colour is kept as text, just as it is set.
     */
    private String title = "";
    private String icon = "";
    private String url = "";
    private String color = "";

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
}
