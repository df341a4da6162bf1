/*
 * Holds one product record together with order-style values such as customer, shipping address,
 * quantity, discount and tax, set and read one field at a time. Nothing is derived or checked:
 * strings stay null and ints stay 0 until their setters run.
 */
package app.data;

public class ProductData {
    /**
     * sku, brand and category are private. The other fields can also be written directly by
     * classes in app.data, bypassing the setters.
     */
    private String sku;
    String productCode;
    private String brand;
    String productName;
    private String category;
    String note;
    String status;
    /**
     * itemCount, quantity, rank and stock are plain ints with no bounds, so zero or negative
     * counts are stored exactly as given.
     */
    int itemCount;
    String barcode;
    String currency;
    String imageUrl;
    String description;
    String createdDate;
    String updatedDate;
    String customerName;
    String shippingCity;
    String shippingZip;
    String shippingAddress;
    String customerEmail;
    String customerPhone;
    int quantity;
    /**
     * discount and tax are kept as strings, so any arithmetic on them needs parsing by the caller,
     * and a null or non-numeric value reaches the caller unchanged.
     */
    String discount;
    String tax;
    String validUntil;

    int rank;
    int stock;

    public ProductData() { }
    public void setShippingAddress(String s) { shippingAddress = s; }
    public void setShippingZip(String s) { shippingZip = s; }
    public void setShippingCity(String s) { shippingCity = s; }
    public void setCustomerName(String s) { customerName = s; }
    public void setQuantity(int n) { quantity = n; }
    public void setProductName(String s){productName=s;}
    public void setSku(String s){sku=s;}
    public void setProductCode(String s){productCode=s;}
    public void setBrand(String s){brand=s;}

    public void setCurrency(String s){currency=s;}
    public void setCategory(String s){category=s;}
    public void setNote(String s){note=s;}
    public void setStatus(String s){status=s;}
    public void setItemCount(int s){itemCount=s;}
    public void setBarcode(String s){barcode=s;}
    public void setRank(int s){rank=s;}
    public void setImageUrl(String s){imageUrl=s;}
    public void setDescription(String s){description=s;}
    public void setCreatedDate(String s){createdDate=s;}
    public void setUpdatedDate(String s){updatedDate=s;}

    public void setValidUntil(String s) {validUntil=s;
    }
    public void setStock(int v) { stock = v;}

    public String getCustomerEmail() { return customerEmail; }
    public String getDiscount() { return discount; }
    public String getTax() { return tax; }
    /**
     * These getter names differ from the fields they read: getZip returns shippingZip and getCity
     * returns shippingCity, exactly as setShippingZip and setShippingCity stored them.
     */
    public String getZip() { return shippingZip; }
    public String getCity() { return shippingCity; }
    public String getCustomerName() { return customerName; }

    public String getProductName() {
        return productName;
    }
    public String getSku() {
        return sku;
    }
    public String getProductCode() {
        return productCode;
    }
    public String getBrand() {
        return brand;
    }
    public String getCurrency() {
        return currency;
    }
    public String getCategory() {
        return category;
    }
    public String getNote() {
        return note;
    }
    public String getStatus() {
        return status;
    }
    public int getItemCount() {
        return itemCount;
    }
    public String getBarcode() {
        return barcode;
    }
    public int getRank() {
        return rank;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getDescription() {
        return description;
    }
    public String getCreatedDate() {
        return createdDate;
    }

    public String getUpdatedDate(){
        return updatedDate;
    }
    public int getStock(){
        return stock;
    }

    public void setCustomerPhone(String s) {
        customerPhone = s;
    }

    public void setCustomerEmail(String s) {
        customerEmail = s;
    }

    public void setDiscount(String s) {
        discount = s;
    }

    public void setTax(String s) {
        tax = s;
    }
}
