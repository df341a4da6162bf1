/*
 * Mutable bean of several dozen string properties describing one record, such as identity,
 * schedule, place, contact, shop, counters and geographic fields. Every field is package-private,
 * has no initializer and starts as null, so readers must expect null for anything not set.
 * Accessors only copy the reference in or out, with no parsing or validation. Numeric and
 * boolean-like values are kept as raw strings, so any conversion happens in the caller.
 */
package app.model;

public class Details {
    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getId() {
        return id;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPriority() {
        return priority;
    }

    public String getState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public String getCategory() {
        return category;
    }

    public String getSummary() {
        return summary;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getLocation() {
        return location;
    }

    public String getVenue() {
        return venue;
    }

    public String getOrganizer() {
        return organizer;
    }

    /**
     * Package-private, like every field here, so classes in app.model can read or write it without
     * the accessors.
     */
    String id;

    public String getContact() {
        return contact;
    }

    /**
     * These fields start as null and are only changed by their setters or by direct access from
     * inside the package.
     */
    String owner;
    String category;
    /**
     * Written by setKind; nothing in this class returns it.
     */
    String kind;
    String summary;
    /**
     * Start and end dates are free-form strings; nothing here checks their format or that the
     * start comes before the end.
     */
    String startDate;
    String endDate;
    String location;
    String venue;
    String organizer;
    String contact;
    String notes;
    String priority;
    String state;
    String description;

    public String getNotes() {
        return notes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    /**
     * Holds an area code as a string, so leading zeros are kept.
     */
    String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * A flag stored as a raw string; nothing here turns it into a boolean.
     */
    String cityFlag;

    public String getCityFlag() {
        return cityFlag;
    }

    public void setCityFlag(String cityFlag) {
        this.cityFlag = cityFlag;
    }

    /**
     * A raw date string, kept apart from parsedDate; neither setter fills in the other.
     */
    String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    String genre;

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    /**
     * Stored separately from genre, so a code and its display name can disagree unless both are
     * set together.
     */
    String genreName;

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    /**
     * Yes/no style values in this block stay strings; callers must compare the text themselves.
     */
    String hasBbsImage;

    public String getHasBbsImage() {
        return hasBbsImage;
    }

    public void setHasBbsImage(String hasBbsImage) {
        this.hasBbsImage = hasBbsImage;
    }

    String hasOldProfile;

    public String getHasOldProfile() {
        return hasOldProfile;
    }

    public void setHasOldProfile(String hasOldProfile) {
        this.hasOldProfile = hasOldProfile;
    }

    /**
     * Counts here are strings; parsing them to numbers is up to the caller and may fail on empty
     * or non-numeric text.
     */
    String oldPhotoCount;

    public String getOldPhotoCount() {
        return oldPhotoCount;
    }

    public void setOldPhotoCount(String oldPhotoCount) {
        this.oldPhotoCount = oldPhotoCount;
    }

    String readCount;

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    String receiveCount;

    public String getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(String receiveCount) {
        this.receiveCount = receiveCount;
    }

    String region;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * userId, userKey and userName are independent fields; setting one does not fill the others.
     */
    String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    String userKey;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    String viewCount;

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Coordinates, here and in latitude and longitude, are strings, so no precision is lost or
     * rounded while they are stored.
     */
    String altitude;

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    /**
     * Body text is stored as given, with no trimming or length limit.
     */
    String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    String closedDays;

    public String getClosedDays() {
        return closedDays;
    }

    public void setClosedDays(String closedDays) {
        this.closedDays = closedDays;
    }

    /**
     * A plain code value with no link to any other field in this class.
     */
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    String fax;

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Paired with longitude; each is set alone, so a record can hold one coordinate without the
     * other.
     */
    String latitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    String longitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Separate from the notes field; note and notes are two independent values.
     */
    String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    String openHours;

    public String getOpenHours() {
        return openHours;
    }

    public void setOpenHours(String openHours) {
        this.openHours = openHours;
    }

    /**
     * Only set through its setter; nothing in this class derives it from date.
     */
    String parsedDate;

    public String getParsedDate() {
        return parsedDate;
    }

    public void setParsedDate(String parsedDate) {
        this.parsedDate = parsedDate;
    }

    /**
     * Phone, fax and mobile are three separate strings with no format checks.
     */
    String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Price and quantity are strings, so any arithmetic on them needs parsing first.
     */
    String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    String quantity;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * The shop id, name and url are set one by one and are not checked against each other.
     */
    String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    String shopUrl;

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    /**
     * Status and state are distinct fields with separate accessors.
     */
    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    String unit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Independent of link and shopUrl; each URL-like value is kept in its own field.
     */
    String website;

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
