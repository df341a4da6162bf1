/*
 * A serializable bean of fifteen string fields and three string lists, each with a getter and a
 * setter and no other logic. It covers board-search settings (words, mode, target) and item fields
 * such as code, title, text, icon and price URLs, area, length, pixel and description. Every value
 * is stored as given text, so URLs and numbers alike are kept unparsed.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A search on the board or the item feed: the words, mode and target of a board search, and the
 * item fields (code, title, text, types, area, …) that app.feed.FeedItemParser reads from the server's XML
 * and sends back as the conditions of a request.
 */
public class SearchCondition implements Serializable {
    /**
     * Lists start empty and strings start as "", so a fresh condition has no null values; a setter
     * can still store null.
     */
    private List<String> words = new ArrayList<String>();
    private String mode = "";
    private String target = "";
    private String code = "";
    private String text = "";
    private String iconUrl = "";
    private String title = "";
    /**
     * types and machines, like words, are declared as List, so a setter may store any List
     * implementation; serializing the condition then needs that implementation to be serializable
     * too.
     */
    private List<String> types = new ArrayList<String>();
    private List<String> machines = new ArrayList<String>();
    private String area = "";
    private String length = "";
    private String pixel = "";
    private String offer = "";
    private String priceUrl = "";
    private String attach = "";
    private String languages = "";
    private String detailUrl = "";
    private String description = "";

    /**
     * List getters return the stored list itself, and list setters keep the caller's list. Changes
     * made through either reference therefore show up in this condition and in anything later
     * serialized from it.
     */
    public List<String> getWords() { return words; }
    public void setWords(List<String> words) { this.words = words; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
    public String getTarget() { return target; }
    public void setTarget(String target) { this.target = target; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<String> getTypes() { return types; }
    public void setTypes(List<String> types) { this.types = types; }
    public List<String> getMachines() { return machines; }
    public void setMachines(List<String> machines) { this.machines = machines; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getLength() { return length; }
    public void setLength(String length) { this.length = length; }
    public String getPixel() { return pixel; }
    public void setPixel(String pixel) { this.pixel = pixel; }
    public String getOffer() { return offer; }
    public void setOffer(String offer) { this.offer = offer; }
    public String getPriceUrl() { return priceUrl; }
    public void setPriceUrl(String priceUrl) { this.priceUrl = priceUrl; }
    public String getAttach() { return attach; }
    public void setAttach(String attach) { this.attach = attach; }
    public String getLanguages() { return languages; }
    public void setLanguages(String languages) { this.languages = languages; }
    public String getDetailUrl() { return detailUrl; }
    public void setDetailUrl(String detailUrl) { this.detailUrl = detailUrl; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
