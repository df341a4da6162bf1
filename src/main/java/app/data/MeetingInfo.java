/*
 * Carries the details of one record as string properties; whoever builds it fills them in, and
 * code that displays it reads them. Almost every field starts with a non-null default, so a fresh
 * instance can be read without null checks. Several fields can be reached through more than one
 * setter or getter name, and writing through any alias changes what all of its readers return.
 * There is no logic beyond storing and returning values.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Field values are Strings, primitives and an ArrayList of Serializable AgendaItem objects, so the
 * whole object can be written out with Java serialization.
 */
public class MeetingInfo implements Serializable {

    /**
     * Every String field in this group starts as "" except code, timeZone and priority, which
     * start as "0", and delimiter, which starts as a single space. Setters store whatever they are
     * given, so a null passed in replaces the non-null default.
     */
    private String address = "";
    private String region = "";
    private String city = "";
    private String zip = "";
    /**
     * Defaults to the string "0", not "", so getCode returns "0" until setCode runs.
     */
    private String code = "0";
    private String venue = "";
    private String room = "";
    private String tel = "";
    private String fax = "";
    /**
     * mail and email are separate fields with their own accessors, so setting one leaves the other
     * unchanged; the same holds for url and website, and for tel and phone.
     */
    private String mail = "";
    private String email = "";
    private String url = "";
    private String website = "";
    private String floor = "";
    private String seatCount = "";
    private String note = "";
    private String label = "";
    private String subject = "";
    private String name = "";
    private String date = "";
    private String time = "";
    private String contact = "";
    private String group = "";
    /**
     * A single space by default rather than an empty string; getDelimiter returns it as it is
     * until setDelimiter replaces it.
     */
    private String delimiter = " ";
    private String sub = "";
    private String owner = "";
    private String memo = "";
    private String extra = "";

    /**
     * Starts as an empty list, so it is never null on a new instance.
     */
    private ArrayList<AgendaItem> items = new ArrayList<>();
    /**
     * The only boolean field; a new instance starts with it true.
     */
    private boolean active = true;
    private String phone = "";
    /**
     * timeZone and priority are strings holding "0" by default, so any numeric use needs a
     * conversion by the caller.
     */
    private String timeZone = "0";
    private String priority = "0";
    private String startTime = "";
    private int count = 0;
    private String tagName = "";
    private String category = "";
    private String flag = "";

    /**
     * All state comes from the field initializers; the explicit super() call adds nothing beyond
     * the implicit one.
     */
    public MeetingInfo() {
        super();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getMail() {
        return mail;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    /**
     * Stores any string, so setCode("") makes getCode return "" instead of the "0" default.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSubject(String s) {
        subject = s;
    }

    public String getSubject() {
        return subject;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getZip() {
        return zip;
    }

    public void setRegion(String r) {
        region = r;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public String getNote() {
        return note;
    }

    public String getFloor() {
        return floor;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setNote(String n) {
        note = n;
    }

    /**
     * setLabel and setLabelText both write label, which getLabel returns; whichever call runs
     * later wins.
     */
    public void setLabel(String s) {
        label = s;
    }

    public String getCode() {
        return code;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public String getTel() {
        return tel;
    }

    public String getContact() {
        return contact;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeZone(String tz) {
        timeZone = tz;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getPriority() {
        return priority;
    }

    public void setLabelText(String s) {
        label = s;
    }

    public String getTime() {
        return time;
    }

    public void setContact(String c) {
        contact = c;
    }

    /**
     * setExtraText, setExtra and setExtraInfo all write the same extra field, so the last of them
     * to run decides its value.
     */
    public void setExtraText(String s) {
        extra = s;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    /**
     * setFloor and setFloorInfo both write floor, which getFloor reads back.
     */
    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getLabel() {
        return label;
    }

    public String getDelimiter() {
        return delimiter;
    }

    /**
     * Three getters read sub: getSub, getCaption and getId. A single setSub call therefore changes
     * all three results.
     */
    public void setSub(String s) {
        sub = s;
    }

    public String getSub() {
        return sub;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * setCity2, setCity and setCityName all write city, and getCity and getCityName both return
     * it. For example, setCity2("A") followed by setCityName("B") makes both getters return "B".
     */
    public void setCity2(String city) {
        this.city = city;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMemo() {
        return memo;
    }

    public void setStartTime(String starttime) {
        this.startTime = starttime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * This second group of String fields all start as "", so their getters return an empty string,
     * not null, until set.
     */
    private String description = "";
    private String title = "";
    private String message = "";
    private String remarks = "";
    /**
     * affinityCount and age are kept as strings that default to ""; a caller converting them with
     * Integer.parseInt would get NumberFormatException on that default.
     */
    private String affinityCount = "";
    private String age = "";
    private String areaCode = "";
    private String avatarUrl = "";
    private String categoryCode = "";
    private String comment = "";
    private String commentStatus = "";
    private String commentType = "";
    private String firstAttribute = "";
    private String secondAttribute = "";
    private String thirdAttribute = "";
    private String fourthAttribute = "";
    private String loginTime = "";
    private String memberId = "";
    private String memoIcon = "";
    private String nickname = "";
    private String onlineStatus = "";
    private String prefectureCode = "";
    private String prefectureName = "";
    private String registeredDate = "";
    private String sex = "";
    private String textFilter = "";
    private String tweet = "";

    /**
     * Returns sub, the same value that getSub and getId return.
     */
    public String getCaption() {
        return sub;
    }

    /**
     * The id has no field of its own: it is sub, so it always equals getCaption and getSub.
     */
    public String getId() {
        return sub;
    }

    /**
     * group has two readers, getGroup and getMeta, and one writer, setGroupName.
     */
    public String getGroup() {
        return group;
    }

    public String getMeta() {
        return group;
    }

    /**
     * The only way to set group, which both getGroup and getMeta then return.
     */
    public void setGroupName(String group) {
        this.group = group;
    }

    /**
     * Returns city, the same value as getCity.
     */
    public String getCityName() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public void setFloorInfo(String floor) {
        this.floor = floor;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraInfo(String extra) {
        this.extra = extra;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAffinityCount() {
        return affinityCount;
    }

    public void setAffinityCount(String affinityCount) {
        this.affinityCount = affinityCount;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getFirstAttribute() {
        return firstAttribute;
    }

    public void setFirstAttribute(String firstAttribute) {
        this.firstAttribute = firstAttribute;
    }

    public String getSecondAttribute() {
        return secondAttribute;
    }

    public void setSecondAttribute(String secondAttribute) {
        this.secondAttribute = secondAttribute;
    }

    public String getThirdAttribute() {
        return thirdAttribute;
    }

    public void setThirdAttribute(String thirdAttribute) {
        this.thirdAttribute = thirdAttribute;
    }

    public String getFourthAttribute() {
        return fourthAttribute;
    }

    public void setFourthAttribute(String fourthAttribute) {
        this.fourthAttribute = fourthAttribute;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemoIcon() {
        return memoIcon;
    }

    public void setMemoIcon(String memoIcon) {
        this.memoIcon = memoIcon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getPrefectureCode() {
        return prefectureCode;
    }

    public void setPrefectureCode(String prefectureCode) {
        this.prefectureCode = prefectureCode;
    }

    public String getPrefectureName() {
        return prefectureName;
    }

    public void setPrefectureName(String prefectureName) {
        this.prefectureName = prefectureName;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTextFilter() {
        return textFilter;
    }

    public void setTextFilter(String textFilter) {
        this.textFilter = textFilter;
    }

    public String getTweet() {
        return tweet;
    }

    public void setTweet(String tweet) {
        this.tweet = tweet;
    }

    /**
     * An int counterpart to the string categoryCode; the two are separate fields, and setting one
     * does not update the other.
     */
    private int categoryNumber = 0;

    public void setCityName(String city) {
        this.city = city;
    }

    public int getCategoryNumber() {
        return categoryNumber;
    }

    public void setCategoryNumber(int categoryNumber) {
        this.categoryNumber = categoryNumber;
    }
}
