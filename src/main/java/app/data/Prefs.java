/*
 * In-memory singleton holding the current user's session, profile and registration values. All
 * start as "" except status at -1, pageCount at 0 and two empty lists. Callers write through
 * setters and read through getters on the one shared instance. clearPreferences puts the session
 * and profile fields back to these defaults and removes one key from the SharedPreferences given
 * by PrefsProvider; reset empties the registration picks first and then calls it. No field is
 * loaded from storage by this class.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import app.model.Report;
import jp.qualenex.app194.App;
import prefs.PrefsProvider;

public class Prefs {
    private static final Prefs instance =
            new Prefs();

    private String userName = "";
    private String sessionId = "";
    private String token = "";
    private String deviceId = "";
    private String accountName = "";
    private String channel = "";
    private String region = "";
    private String language = "";
    /**
     * -1 is the value both at start and after clearPreferences, so it marks a status not yet set.
     */
    private int status = -1;

    private String title = "";
    private String subtitle = "";
	private String description = "";

    private String imageUrl = "";
    private String thumbnailUrl = "";
    private String category = "";
    /**
     * Raw ArrayList; setTags swaps in the caller's own list, so later changes by the caller show
     * through getTags.
     */
    private ArrayList<String> tags =
            new ArrayList();
    private String contentUrl = "";
    private String version = "";
    private String updatedAt = "";
    private String author = "";
    private String sessionCookie = "";
    private int pageCount = 0;

    private String message = "";
    private String extra = "";

    /**
     * One list refilled by setItems, but clearPreferences swaps in a new list, so a reference
     * taken from getItems before a clear no longer sees later setItems calls.
     */
    private ArrayList<Report> items =
            new ArrayList<>();

    private Prefs() {

    }

    public static Prefs getInstance() {
        return instance;
    }

    /**
     * Read back only through getDeviceName.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }


    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }


    public void setSessionId(String value) {
        this.sessionId = value;
    }
    public void setToken(String value) {
        this.token = value;
    }


    public void setTitle(String value) {
        this.title = value;
    }
    public void setSubtitle(String value) {
        this.subtitle = value;
    }
    public void setDescription(String value) {
        this.description = value;
    }


    public void setCategory(String value) {
        this.category = value;
    }
    public void setVersion(String value) {
        this.version = value;
    }
    public void setSessionCookie(String value) {
        this.sessionCookie = value;
    }
    public void setUserName(String value) {
        this.userName = value;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setItems(ArrayList<Report> items) {
        // Clears, then copies, so the caller's list can change afterwards without touching this
        // one; a null argument throws after the old contents are already gone.
        this.items.clear();
        this.items.addAll(items);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setTags(ArrayList<String> tags) {
        // Stores the reference as given, unlike setItems; null is kept, and getTags then returns
        // null.
        this.tags = tags;
    }

    public int getStatus() { return this.status; }

    public String getAccountName() {
        return accountName;
    }

    public String getExtra() {
        return extra;
    }
    public String getAuthor() {
        return author;
    }
    public String getImageUrl() {
        return imageUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getSessionId() {
        return this.sessionId;
    }
    public String getToken() {
        return this.token;
    }

    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getDescription() { return description; }

    public String getCategory() {
        return this.category;
    }
    public String getVersion() {
        return this.version;
    }
    public String getSessionCookie() { return this.sessionCookie; }
    public String getUserName() {
        return this.userName;
    }
    public String getUpdatedAt() {  return this.updatedAt;
    }
    public String getLanguage() {
        return this.language;
    }
    public String getRegion() {
        return this.region;
    }



    /**
     * Returns the live list, so a caller's add or remove changes what this singleton holds.
     */
    public ArrayList<Report> getItems() {
        return items;
    }

    public String getMessage() { return message; }
    public int getPageCount() { return pageCount; }

    public ArrayList<String> getTags() { return tags; }

    public void setStatus(int status) { this.status = status; }


	/**
	 * Leaves the registration picks untouched; only reset clears those.
	 */
	public void clearPreferences() {
		this.userName = "";
		this.sessionId = "";
		this.token = "";
        this.deviceId = "";
        this.accountName = "";
        this.channel = "";
        this.region = "";
        this.language = "";
        this.status = -1;

        this.imageUrl = "";
        this.thumbnailUrl = "";

        this.category = "";

        this.title = "";
        this.subtitle = "";
        this.description = "";

        // New lists rather than clear(), so lists already handed out by getTags or getItems keep
        // their old contents.
        this.tags = new ArrayList();

        this.items = new ArrayList<Report>();


        this.contentUrl = "";
        this.version = "";
        this.updatedAt = "";
        this.author = "";
        this.sessionCookie = "";
        this.pageCount = 0;

        this.message = "";
        this.extra = "";

        // Uses App's context, so callers need not pass one to clear the stored key.
        Context context = App.getContext();

        SharedPreferences.Editor editor =
                PrefsProvider.get(context).edit();

        int seed = StringDecoder.seed();

        editor.remove(
                StringDecoder.decode(
                        1643,
                        seed * 3 % seed == 0 ? ""
                                : StringDecoder.decode(119, "")));
        // commit writes synchronously on the calling thread and returns a boolean that is not
        // checked here.
        editor.commit();
	}

    // the registration's picks: category, area and city, by id, code and name
    private String categoryId = "";
    private String areaId = "";
    private String areaCode = "";
    private String cityCode = "";
    private String cityName = "";
    private String selectedId = "";
    private String areaName = "";
    private String categoryLabel = "";

    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public void setAreaId(String areaId) { this.areaId = areaId; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public void setSelectedId(String selectedId) { this.selectedId = selectedId; }
    public void setAreaName(String areaName) { this.areaName = areaName; }
    public void setCategoryLabel(String categoryLabel) { this.categoryLabel = categoryLabel; }

    /** The comment the member wrote for the profile (S04_02_004_00 keeps it as the message). */
    public String getProfileComment() { return message; }

    /** The name kept as the device id (the chosen area's label). */
    public String getDeviceName() { return deviceId; }

    /** Forgets every pick and value, as at a new registration. */
    public void reset() {
        this.categoryId = "";
        this.areaId = "";
        this.areaCode = "";
        this.cityCode = "";
        this.cityName = "";
        this.selectedId = "";
        this.areaName = "";
        this.categoryLabel = "";
        // Runs after the picks are emptied, so if the storage step throws, the picks are already
        // cleared while the exception still reaches the caller.
        clearPreferences();
    }

    /** The chosen area under the name the sign-up pickers store it with. */
    public void setArea(String area) { setAreaId(area); }
}
