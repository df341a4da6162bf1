/*
 * Serializable bean for one configuration item, holding url, title, code, type and an enabled
 * flag, with two alias getters that return the code and url fields.
 */
package app.model;

import java.io.Serializable;

public class ConfigItem implements Serializable {
    private String url;
    private String title;
    private String code;
    private String type;
    private boolean enabled;

    public String getTitle() { return title; }
    public boolean isEnabled() { return enabled; }
    public String getUrl() { return url; }
    public String getCode() { return code; }
    public String getType() { return type; }

    public void setTitle(String str) { this.title = str; }
    /**
     * Only the exact string "1" sets enabled; anything else clears it, and null throws
     * NullPointerException.
     */
    public void setEnabled(String flag) { this.enabled = flag.equals("1"); }
    public void setUrl(String url) { this.url = url; }
    public void setCode(String code) { this.code = code; }
    public void setType(String type) { this.type = type; }

    /**
     * Alias of getCode: both read the same field, so changing the code also changes the content
     * id.
     */
    public String getContentId() { return code; }
    /**
     * Alias of getUrl, backed by the same url field.
     */
    public String getDownloadUrl() { return url; }
}
