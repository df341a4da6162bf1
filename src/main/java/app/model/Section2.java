package app.model;

import app.data.Item;
import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONObject;

/** A type in the type gallery: its title, subtitle, author, caption, footer and the images (by URL) it holds. */
public class Section2 implements Serializable {
    private String title = "";
    private String subtitle = "";
    private String author = "";
    private String caption = "";
    private String footer = "";
    /**
     * This starts empty and is filled only by the JSON constructor; setItems replaces it with the
     * caller's list itself.
     */
    private ArrayList<Item> items = new ArrayList<Item>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getCaption() { return caption; }
    public void setCaption(String caption) { this.caption = caption; }
    public String getFooter() { return footer; }
    public void setFooter(String footer) { this.footer = footer; }
    public ArrayList<Item> getItems() { return items; }
    public void setItems(ArrayList<Item> items) { this.items = items; }

    public Section2() {
    }

    /** Reads the fields from the server's JSON answer (app.config.ApiClient builds it so); a field it lacks keeps its default. */
    public Section2(JSONObject json) {
        title = json.optString("title", title);
        subtitle = json.optString("subtitle", subtitle);
        author = json.optString("author", author);
        caption = json.optString("caption", caption);
        footer = json.optString("footer", footer);
        // Each string in "items" becomes one Item whose id is that URL, in array order. Any item
        // from a previous list is not kept, since the list starts empty.
        for (String url : JsonLists.strings(json.optJSONArray("items"))) {
            Item item = new Item();
            item.setId(url);
            items.add(item);
        }
    }
}
