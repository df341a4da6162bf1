package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A meet-up ("aitai") a member has set: its month, year, day and weekday, its id, the state text
 * and the prefecture codes it is open to.
 */
public class Article implements Serializable {
    /**
     * Text fields start empty and tags starts as an empty list, so getters return null only after
     * a setter was given null.
     */
    private String url = "";
    private String title = "";
    private String author = "";
    private String date = "";
    private String summary = "";
    private String body = "";
    private ArrayList<String> tags = new ArrayList<String>();

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    /**
     * The list itself, not a copy: changing it changes this article.
     */
    public ArrayList<String> getTags() { return tags; }
    public void setTags(ArrayList<String> tags) { this.tags = tags; }
}
