/*
 * Holds one agenda entry as a set of string properties, with plain getters and setters and no
 * logic of its own. Every field is package-private and has no initializer, so each getter returns
 * null until its setter, or other code in app.data writing the field directly, has set it. Three
 * setters write a field whose name differs from the setter's, so reads must go through the getter
 * named in the comments below.
 */
package app.data;

import java.io.Serializable;

/**
 * Every field is a String, so instances serialize as they are, including inside the ArrayList of
 * these that MeetingInfo holds.
 */
public class AgendaItem implements Serializable {
    String title;
    String name;
    String summary;
    String body;
    String tag;
    String code;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getBody() {
        return body;
    }

    public String getTag() {
        return tag;
    }

    public String getCode() {
        return code;
    }

    public void setTitle(String s) {
        title = s;
    }

    public void setName(String s) {
        name = s;
    }

    public void setSummary(String s) {
        summary = s;
    }

    public void setBody(String s) {
        body = s;
    }

    public void setTag(String s) {
        tag = s;
    }

    public void setCode(String s) {
        code = s;
    }

    /**
     * Like the first group, these fields have package access and start as null; outside app.data,
     * the getter is the only way to read each one.
     */
    String url;
    String imageUrl;
    String kind;
    String mainFlag;
    String status;
    String message;
    String type;
    String openFlag;
    String date;
    String place;
    String imageId;
    String postedAt;
    String replace;
    String userId;
    String userName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * setImage and setThumbnailUrl both store into imageUrl, so whichever runs last wins; either
     * value is read back only through getImageUrl.
     */
    public void setImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbnailUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getKind() {
        return kind;
    }

    /**
     * The value passed here lands in kind and comes back from getKind, not from a getter named
     * after this setter.
     */
    public void setImageType(String kind) {
        this.kind = kind;
    }

    public String getMainFlag() {
        return mainFlag;
    }

    public void setMainFlag(String mainFlag) {
        this.mainFlag = mainFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(String postedAt) {
        this.postedAt = postedAt;
    }

    public String getReplace() {
        return replace;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
