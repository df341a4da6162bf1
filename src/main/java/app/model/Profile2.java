/*
 * Serializable bean for one listed entry: eighteen text fields plus a nested Detail object holding
 * a code and text. Every value is stored as set with no parsing, and the single derived getter
 * returns a stored field unchanged.
 */
package app.model;

import java.io.Serializable;

/** A member in the type gallery list: id, nickname, age, area, update time, state and its detail. */
public class Profile2 implements Serializable {
    /**
     * Text fields start as the empty string, so their getters return non-null text until a setter
     * is given null.
     */
    private String id = "";
    private String title = "";
    private String thumbnail = "";
    private String address = "";
    private String createdTime = "";
    private String region = "";
    private String areaId = "";
    private String status = "";
    private String phone = "";
    /**
     * score, priority, rank and level are text rather than numbers, so sorting by them compares
     * characters: "10" sorts before "9".
     */
    private String score = "";
    private String type = "";
    private String description = "";
    private String memo = "";
    /**
     * No default, so detail stays null until setDetail is called; callers of getDetail must check
     * for null.
     */
    private Detail detail;
    private String priority = "";
    private String rank = "";
    private String note = "";
    private String summary = "";
    private String level = "";

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCreatedTime() { return createdTime; }
    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getAreaId() { return areaId; }
    public void setAreaId(String areaId) { this.areaId = areaId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getMemo() { return memo; }
    public void setMemo(String memo) { this.memo = memo; }
    public Detail getDetail() { return detail; }
    /**
     * Stores the given Detail object itself, so later edits to it show through getDetail.
     */
    public void setDetail(Detail detail) { this.detail = detail; }
    public String getPriority() { return priority; }
    public void setPriority(String priority) { this.priority = priority; }
    public String getRank() { return rank; }
    public void setRank(String rank) { this.rank = rank; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }

    /**
     * Returns createdTime unchanged; no formatting is applied, so it gives the same text as
     * getCreatedTime.
     */
    public String getFormattedCreatedTime() { return createdTime; }

    /** The detail part of the member: its code and text. */
    public class Detail implements Serializable {
        /**
         * code and text also start as empty strings.
         */
        private String code = "";
        private String text = "";

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
    }
}
