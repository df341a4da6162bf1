/*
 * Serializable bean for one menu entry, holding ten text fields, four string arrays and eight int
 * fields that callers fill through setters. It parses nothing and keeps no link between its
 * fields, so each value is exactly what was last set.
 */
package app.model;

import java.io.Serializable;

/** An entry of the my-page menus: its code, name, label and texts, image, date, price list and size. */
public class MenuEntry implements Serializable {
    /**
     * Text fields start as the empty string rather than null, so their getters return non-null
     * text until a setter is given null.
     */
    private String code = "";
    private String key = "";
    private String name = "";
    private String label = "";
    private String subtitle = "";
    private String description = "";
    private String imageUrl = "";
    private String date = "";
    private String body = "";
    private String summary = "";
    /**
     * Arrays start with zero length, so a loop over getItems or getPrices on a fresh entry runs no
     * times instead of failing on null.
     */
    private String[] items = new String[0];
    private String[] labels = new String[0];
    private String[] prices = new String[0];
    private String[] priceLabels = new String[0];
    /**
     * priceCount is stored apart from prices, and nothing here ties it to prices.length, so the
     * two can disagree unless a caller sets both together.
     */
    private int priceCount;
    /**
     * Int fields start at 0 and take any int value; no range is checked.
     */
    private int categoryId;
    private int sortOrder;
    private int order;
    private int level;
    private int count;
    private int width;
    private int height;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String[] getItems() { return items; }
    /**
     * Stores the array reference as given, null included, so later changes the caller makes to
     * that array show through getItems.
     */
    public void setItems(String[] items) { this.items = items; }
    public String[] getLabels() { return labels; }
    public void setLabels(String[] labels) { this.labels = labels; }
    public String[] getPrices() { return prices; }
    public void setPrices(String[] prices) { this.prices = prices; }
    public String[] getPriceLabels() { return priceLabels; }
    public void setPriceLabels(String[] priceLabels) { this.priceLabels = priceLabels; }
    public int getPriceCount() { return priceCount; }
    public void setPriceCount(int priceCount) { this.priceCount = priceCount; }
    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
    public int getSortOrder() { return sortOrder; }
    public void setSortOrder(int sortOrder) { this.sortOrder = sortOrder; }
    /**
     * order and sortOrder are separate fields; each setter changes only its own.
     */
    public int getOrder() { return order; }
    public void setOrder(int order) { this.order = order; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getWidth() { return width; }
    /**
     * width and height are plain ints with no unit attached here.
     */
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
