package app.model;

import java.io.Serializable;
import org.json.JSONObject;

/** A stamp set in the stamp shop list: its content id, title, description, thumbnail URL and download URL. */
public class Option implements Serializable {
    /**
     * Every text field starts as "", so a getter returns null only after a setter was given null.
     */
    private String contentId = "";
    private String title = "";
    private String description = "";
    private String url = "";
    private String downloadUrl = "";

    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }

    public Option() {
    }

    /** Reads the fields from the server's JSON answer (app.config.ApiClient builds it so); a field it lacks keeps its default. */
    public Option(JSONObject json) {
        // optString falls back to the current "" both when the key is absent and when its value is
        // JSON null. A non-string value comes back as its text, e.g. 12 gives "12".
        contentId = json.optString("contentId", contentId);
        title = json.optString("title", title);
        description = json.optString("description", description);
        url = json.optString("url", url);
        downloadUrl = json.optString("downloadUrl", downloadUrl);
    }
}
