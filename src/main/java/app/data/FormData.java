/*
 * Carries the values of one form, from title, dates and notes to login values such as userId,
 * password and token, through plain setters and getters. The constructor sets nine fields to empty
 * strings, so those read as "" until set, while the rest read as null. Callers that compare with
 * "" or call methods on a result need to know which group a field is in. Nothing validates or
 * trims the values.
 */
package app.data;

public class FormData {
    String prefix;
    String suffix;
    String title;
    String subject;
    String startDate;
    String endDate;
    String notes;
    String summary;
    /**
     * token, password, userId, userName, language, timezone and region are private and reachable
     * only through their accessors. The other fields can also be written directly by classes in
     * app.data.
     */
    private String token;
    private String password;
    private String userId;
    private String userName;
    String author;
    String category;
    private String language;
    private String timezone;
    String phone;
    String email;
    String status;
    String location;
    private String region;

    /**
     * Prefix, suffix, token, userId, userName, password, region, language and timezone start as
     * "". For example, a fresh form returns "" from getToken but null from getTitle.
     */
    public FormData() {
        prefix="";
        suffix="";
        token="";
        userId="";
        userName="";
        password="";
        region="";
        language="";
        timezone="";
    }

    public void setUserId(String s) {
        this.userId = s;
    }

    public void setUserName(String s) {
        this.userName = s;
    }

    public void setAuthor(String s) {
        this.author = s;
    }

    public void setCategory(String s) {
        this.category= s;
    }

    public void setLanguage(String s) {
        this.language = s;
    }

    public void setTimezone(String s) {
        this.timezone = s;
    }

    public void setPhone(String s) {
        this.phone = s;
    }

    public void setEmail(String s) {
        this.email = s;
    }

    public void setStatus(String s) {
        this.status = s;
    }

    public void setLocation(String s) {
        this.location = s;
    }

    public void setRegion(String s) {
        this.region = s;
    }

    public String getSummary() {
        return summary;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getNotes() {
        return notes;
    }

    public String getTitle() {
        return title;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public String getLanguage() {
        return language;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getLocation() {
        return location;
    }

    public String getRegion() {
        return region;
    }

    public void setSummary(String s) {
        this.summary = s;
    }

    public void setSubject(String s) {
        this.subject = s;
    }

    public void setStartDate(String s) {
        this.startDate = s;
    }

    public void setEndDate(String s) {
        this.endDate = s;
    }

    public void setPrefix(String s) {
        this.prefix = s;
    }

    public void setSuffix(String s) {
        this.suffix = s;
    }

    public void setNotes(String s) {
        this.notes = s;
    }

    public void setTitle(String s) {
        this.title = s;
    }

    /**
     * A setter may still store null, which replaces any "" default set by the constructor.
     */
    public void setPassword(String s) {
        this.password = s;
    }

    public void setToken(String s) {
        this.token = s;
    }
}
