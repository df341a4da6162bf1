/*
 * Holds one item's descriptive fields as plain strings, set and read through accessors with no
 * other logic.
 */
package app.data;

public class ItemDetail {

    /**
     * These fields are package-private, so other classes in app.data can read and write them
     * directly, bypassing the accessors.
     */
    String model;
    String sku;
    String brand;
    String availability;

    public void setModel(String model) {
        this.model = model;
    }
    /**
     * Assigns the condition field declared further down the class. Java resolves fields by name,
     * so their place among the methods does not matter.
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }
    public void setSku(String sku) {
        this.sku = sku;
    }
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
    String category;
    /**
     * description, barcode and the private fields currency, priceText, imageUrl, warranty and note
     * start as "", so their getters return "" rather than null until set. The other fields start
     * as null.
     */
    String description = "";
    String size;
    String color;
    String material;
    String title;
    String subtitle;
    /**
     * Private, so code outside this class reaches these fields only through the getters and
     * setters.
     */
    private String currency = "";
    private String priceText = "";
    private String imageUrl = "";
    String thumbnailUrl;
    String releaseDate;
    String seller;
    private String warranty = "";
    String condition;
    String barcode = "";
    private String note = "";
    String shippingNote;
    String tags;

    public String getBrand() {
        return brand;
    }

    /**
     * Returns "" rather than null while setPriceText has not been called.
     */
    public String getPriceText() {
        return priceText;
    }

    public String getCurrency() {
        return currency;
    }

    public String getNote() {
        return note;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCondition() {
        return condition;
    }

    public String getSku() {
        return sku;
    }

    public String getAvailability() {
        return availability;
    }

    /**
     * Returns "" until setBarcode is called, unlike getSku or getBrand, which return null until
     * set.
     */
    public String getBarcode() {
        return barcode;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMaterial() {
        return material;
    }

    public String getTags() {
        return tags;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public String getSeller() {
        return seller;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setShippingNote(String shippingNote) {
        this.shippingNote = shippingNote;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
