/*
 * Holds one product-style record as plain strings, plus a list of tags, filled through the setters
 * and read back through the getters without checks or conversion. Tags arrive in two ways. addTag
 * appends one non-empty string at a time. setTags throws away the current list and starts a new
 * one holding at most the single string it is given. getTags returns the list object itself, so
 * what a caller holds depends on whether setTags ran after it was fetched. Two getters read fields
 * other than their names suggest: getHeight2 returns the title and getSiteId returns the language
 * code.
 */
package app.data;

import android.text.TextUtils;

import java.util.ArrayList;

public class ProductInfo {
    /**
     * Every string field starts null, so each getter returns null until its setter has run; only
     * tags starts as an empty list.
     */
    private String code;
    private String key;
    private String token;
    private String name;
    private String category;
    private String description;
    private String price;
    private String quantity;
    private String status;
    private String condition;
    private String imageUrl;
    private String thumbUrl;
    private String email;
    private String address;
    private String city;
    private String phone;
    private String region;
    private String fax;
    private String zipCode;
    private String count;
    private String payment;
    private String shipping;
    private String date;
    private String url;
    private String extra;
    private String note;
    private String website;
    private String rating;
    /**
     * Never null: it starts empty, and setTags replaces it with a new list rather than setting it
     * to null.
     */
    private ArrayList<String> tags = new ArrayList<String>();
    private String language;
    private String brand;
    private String model;
    private String version;
    private String serial;
    private String color;
    private String size;
    private String weight;
    private String height;
    private String width;
    private String depth;
    private String material;
    private String origin;
    private String warranty;

    public void setKey(String str) {
        key = str;
    }

    public void setToken(String str) {
        token = str;
    }

    public void setName(String str) {
        name = str;
    }

    public void setDescription(String str) {
        description = str;
    }

    public void setImageUrl(String str) {
        imageUrl = str;
    }

    public void setThumbUrl(String str) {
        thumbUrl = str;
    }

    public void setUrl(String str) {
        url = str;
    }

    public void setCode(String str) {
        code = str;
    }

    public void setCount(String str) {
        count = str;
    }

    public void setAddress(String str) {
        address = str;
    }

    public void setPrice(String str) {
        price = str;
    }

    public void setPhone(String str) {
        phone = str;
    }

    public void setEmail(String str) {
        email = str;
    }

    public void setCity(String str) {
        city = str;
    }

    public void setRegion(String str) {
        region = str;
    }

    public void setFax(String str) {
        fax = str;
    }

    public void setZipCode(String str) {
        zipCode = str;
    }

    public void setRating(String str) {
        rating = str;
    }

    /**
     * TextUtils.isEmpty is true for both null and empty strings, so neither is added. Duplicates
     * are kept, in the order they were added.
     */
    public void addTag(String str) {
        if (!TextUtils.isEmpty(str)) {
            tags.add(str);
        }
    }

    public void setExtra(String str) {
        extra = str;
    }

    public String getExtra() {
        return extra;
    }

    public void setNote(String str) {
        note = str;
    }

    public void setWebsite(String str) {
        website = str;
    }

    public void setLanguage(String str) {
        language = str;
    }

    public void setBrand(String str) {
        brand = str;
    }

    public void setModel(String str) {
        model = str;
    }

    public void setVersion(String str) {
        version = str;
    }

    public void setSerial(String str) {
        serial = str;
    }

    public void setColor(String str) {
        color = str;
    }

    public void setSize(String str) {
        size = str;
    }

    public void setWeight(String str) {
        weight = str;
    }

    public void setHeight(String str) {
        height = str;
    }

    public void setWidth(String str) {
        width = str;
    }

    public void setDepth(String str) {
        depth = str;
    }

    public String getWebsite() {
        return website;
    }

    public void setMaterial(String str) {
        material = str;
    }

    public void setOrigin(String str) {
        origin = str;
    }

    public void setWarranty(String str) {
        warranty = str;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this object.
     * A list fetched before a later setTags call is no longer the one this object uses.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    public String getSerial() {
        return serial;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getWidth() {
        return width;
    }

    /**
     * date is written only through setDate; nothing in this class derives it from another field.
     */
    public String getDate() {
        return date;
    }

    public String getHeight() {
        return height;
    }

    public String getOrigin() {
        return origin;
    }

    public void setShipping(String str) {
        shipping = str;
    }

    public void setPayment(String str) {
        payment = str;
    }

    public void setDate(String str) {
        date = str;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public void setStatus(String str) {
        status = str;
    }

    public void setCategory(String str) {
        category = str;
    }

    public void setCondition(String str) {
        condition = str;
    }

    public void setQuantity(String str) {
        quantity = str;
    }

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    public String getCategory() {
        return category;
    }

    public String getQuantity() {
        return quantity;
    }


    /**
     * A second group of fields, also null until their setters run.
     */
    private String title;
    private String languageCode;
    private String versionText;
    private String categoryId;
    private String remark;
    private String comment;
    private String contact;

    public String getName() {
        return name;
    }

    public String getWeight() {
        return weight;
    }

    public void setTitle(String str) {
        title = str;
    }

    // The row's second name line (DiaryAdapter) is the item's title.
    public String getHeight2() {
        // Reads the field written by setTitle; getHeight returns the separate height field.
        return title;
    }

    public void setLanguageCode(String str) {
        languageCode = str;
    }

    // The id DiaryAdapter compares with the member's own cookie id.
    public String getSiteId() {
        // Reads the field written by setLanguageCode, so both names refer to one stored value.
        return languageCode;
    }

    public void setVersionText(String str) {
        versionText = str;
    }

    public void setCategoryId(String str) {
        categoryId = str;
    }

    /**
     * categoryId is independent of category; each has its own setter.
     */
    public String getCategoryId() {
        return categoryId;
    }

    public void setRemark(String str) {
        remark = str;
    }

    public void setComment(String str) {
        comment = str;
    }

    public void setContact(String str) {
        contact = str;
    }

    // A single tag read from the list: the item then has that one tag (none when it is empty).
    public void setTags(String str) {
        // A fresh list replaces the old one. Tags added earlier through addTag are dropped, and a
        // list a caller got from getTags before this call stays as it was.
        tags = new ArrayList<String>();
        if (!TextUtils.isEmpty(str)) {
            tags.add(str);
        }
    }
}
