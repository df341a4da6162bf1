package app.data;

import java.io.Serializable;
import java.util.ArrayList;

public class MeetingInfo implements Serializable {

    private String address = "";
    private String region = "";
    private String city = "";
    private String zip = "";
    private String code = "0";
    private String venue = "";
    private String room = "";
    private String tel = "";
    private String fax = "";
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
    private String delimiter = " ";
    private String sub = "";
    private String owner = "";
    private String memo = "";
    private String extra = "";

    private ArrayList<AgendaItem> items = new ArrayList<>();
    private boolean active = true;
    private String phone = "";
    private String timeZone = "0";
    private String priority = "0";
    private String startTime = "";
    private int count = 0;
    private String tagName = "";
    private String category = "";
    private String flag = "";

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
        delimiter = s;
    }

    public String getTime() {
        return time;
    }

    public void setContact(String c) {
        contact = c;
    }

    public void setExtraText(String s) {
        extra = s;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getLabel() {
        return label;
    }

    public String getDelimiter() {
        return delimiter;
    }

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
}
