package app.model;

import java.io.Serializable;
import org.json.JSONObject;

/** The detail of a stamp set before purchase: its title, caption, price, count and expiration date. */
public class ContentDetail implements Serializable {
    private String title = "";
    private String caption = "";
    private String price = "";
    /**
     * Kept as the text received; getCount parses it on each call.
     */
    private String count = "";
    private String expirationDate = "";

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCaption() { return caption; }
    public void setCaption(String caption) { this.caption = caption; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    /** 数です(画面は数として表示します)。数字でない時は 0 です。 */
    public int getCount() {
        try {
            // Trimmed, so " 7 " gives 7. Empty text, "7x" or a number past the int range gives 0.
            return Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    public void setCount(String count) { this.count = count; }
    public String getExpirationDate() { return expirationDate; }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }

    public ContentDetail() {
    }

    /** Reads the fields from the server's JSON answer (app.config.ApiClient builds it so); a field it lacks keeps its default. */
    public ContentDetail(JSONObject json) {
        // The current value is the fallback, so a missing key leaves the empty default.
        title = json.optString("title", title);
        caption = json.optString("caption", caption);
        price = json.optString("price", price);
        count = json.optString("count", count);
        expirationDate = json.optString("expirationDate", expirationDate);
    }
}
