/*
 * Serializable bean holding one person's profile as strings: identity and contact details,
 * location, work, personal data, account timestamps, score-like values, a token and a nickname.
 * Setters and getters only copy references, with no checks. Most fields start as null; lastLogin
 * and createdAt start as empty strings, so their getters return "" rather than null until set.
 */
package app.model;

import java.io.Serializable;

public class Profile implements Serializable {

    /**
     * Every field is private and reached only through the accessors below.
     */
    private String name;
    private String email;
    private String phone;
    private String address;
    private String city;
    private String region;
    private String postalCode;
    private String country;
    private String website;
    private String company;
    private String department;
    private String title;
    /**
     * Birth date, like every value here, is raw text and is not parsed or checked.
     */
    private String birthDate;
    private String gender;
    private String bio;
    private String timezone;
    private String avatar;
    private String photo;
    private String language;
    /**
     * The fields from here to createdAt fall into this class's private state, with no derived
     * values.
     */
    private String note;

    private String status;
    /**
     * Starts as an empty string, so an unset value reads as "" and not null.
     */
    private String lastLogin = "";
    /**
     * Also defaults to an empty string, unlike updatedAt, which stays null until set.
     */
    private String createdAt = "";
    private String updatedAt;

    /**
     * Score, level, rank and points are strings, so callers must parse them before any numeric
     * comparison.
     */
    private String score;
    private String level;
    private String rank;
    private String points;
    private String badge;
    private String extra;

    /**
     * Set and read through plain accessors; it is serialized with the rest of the object because
     * it is not marked transient.
     */
    private String token;
    private String nickname;

    public String getNickname() {
        return this.nickname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * A null argument replaces the empty-string default, so getLastLogin can return null after
     * this call.
     */
    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * Same as setLastLogin: passing null removes the empty-string default.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return this.name;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getEmail() {
        return this.email;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getAddress() {
        return this.address;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getCity() {
        return this.city;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegion() {
        return this.region;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    /**
     * The nickname is stored apart from name; neither accessor falls back to the other.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCountry() {
        return this.country;
    }

    public String getWebsite() {
        return this.website;
    }

    public String getCompany() {
        return this.company;
    }

    public String getDepartment() {
        return this.department;
    }

    public String getTitle() {
        return this.title;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public String getGender() {
        return this.gender;
    }

    public String getBio() {
        return this.bio;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getLanguage() {
        return this.language;
    }

    /**
     * Returns "" when never set, because of the field's initializer.
     */
    public String getLastLogin() {
        return this.lastLogin;
    }

    /**
     * Returns "" when never set, for the same reason as getLastLogin.
     */
    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public String getLevel() {
        return this.level;
    }

    public String getRank() {
        return this.rank;
    }

    public String getPoints() {
        return this.points;
    }

    public String getStatus() {
        return this.status;
    }

    public String getToken() {
        return this.token;
    }
}
