/*
 * Serializable bean for one product entry: nineteen text fields and one int quantity, read and
 * written through plain accessors with no parsing or validation. Values stay exactly as the last
 * setter gave them.
 */
package app.model;

import java.io.Serializable;

/** A point item (billing product) in the list the server sends: its product fields, price and image. */
public class ProductItem implements Serializable {
    /**
     * Each text field starts as the empty string, not null, so getters on a fresh item return
     * non-null text.
     */
    private String weight = "";
    private String grade = "";
    private String barcode = "";
    private String unit = "";
    private String origin = "";
    private String shape = "";
    private String material = "";
    private String category = "";
    private String model = "";
    /**
     * quantity is the only numeric field; it starts at 0 and accepts any int, negative ones
     * included.
     */
    private int quantity;
    private String size = "";
    private String color = "";
    private String brand = "";
    /**
     * price and discount are kept as raw text, so any arithmetic on them needs the caller to parse
     * them and handle text that is not a number.
     */
    private String price = "";
    private String discount = "";
    private String label = "";
    private String image = "";
    private String version = "";
    /**
     * width is text here, unlike the int width of MenuEntry, so it must be parsed before it is
     * compared or used as a size.
     */
    private String width = "";
    private String notes = "";

    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getGrade() { return grade; }
    public void setGrade(String grade) { this.grade = grade; }
    public String getBarcode() { return barcode; }
    public void setBarcode(String barcode) { this.barcode = barcode; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getOrigin() { return origin; }
    public void setOrigin(String origin) { this.origin = origin; }
    public String getShape() { return shape; }
    public void setShape(String shape) { this.shape = shape; }
    public String getMaterial() { return material; }
    public void setMaterial(String material) { this.material = material; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getDiscount() { return discount; }
    public void setDiscount(String discount) { this.discount = discount; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getImage() { return image; }
    /**
     * Stores the string as given; no check is made that it is a usable image reference.
     */
    public void setImage(String image) { this.image = image; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getWidth() { return width; }
    public void setWidth(String width) { this.width = width; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
}
