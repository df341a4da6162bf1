/*
 * Holds a signed-in user's profile and session values and, through a second set of members, one
 * row of a post or comment list. The list members reuse several profile fields under other names,
 * so a profile getter such as getDeviceId can return a list value. Values are plain strings set
 * one at a time, with two pieces of behaviour: addCount does arithmetic on the counter string, and
 * isCurrentSession compares sessionId with the channel in the SessionStore singleton. The class is
 * Serializable, so the whole object can be passed in serialized form.
 */
package app.data;

import java.io.Serializable;

public class UserSession implements Serializable {
    String name;

    String nickname;
    String email;
    /**
     * counter is held as a decimal string and is null until setCounter runs; addCount needs it set
     * to a parsable integer first.
     */
    String counter;
    String city,country;
    String gender;
    String status;
    String address;
    String birthday;
    String sessionId;
    String sessionKey;
    String deviceId;
    String avatarUrl;
    String createdAt;
    String updatedAt;
    String phone;
    String role;
    String accountId;
    String token;
    String lastLogin;
    public UserSession() {

    }
    public void setSessionKey(String s ){
        sessionKey=s;
    }
    public void setDeviceId(String s ){
        deviceId=s;
    }
    public void setAvatarUrl(String s ){
        avatarUrl=s;
    }
    public void setUpdatedAt(String s ){
        updatedAt=s;
    }
    public void setCreatedAt(String s ){
        createdAt=s;
    }
    public void setToken(String s ){
        token=s;
    }
    public void setPhone(String s){
        phone=s;
    }
    public void setRole(String s){
        role=s;
    }
    public void setAccountId(String s ){
        accountId=s;
    }
    public void setGender(String s ){
        gender=s;
    }
    public void setStatus(String s){
        status=s;
    }
    public void setAddress(String s ){
        address=s;
    }
    public void setBirthday(String s ){
        birthday=s;
    }
    public void setLastLogin(String s ){
        lastLogin=s;
    }
    public void setSessionId(String s){
        sessionId=s;
    }
    public String getName(){
        return name;
    }
    public String getEmail() {
        return email;
    }

    public String getCounter() {
        return counter;
    }
    public String getCity() {
        return city;
    }
    public String getCountry() {
        return country;
    }
    public String getSessionKey(){
        return sessionKey;
    }
    public String getDeviceId(){
        return deviceId;
    }
    public String getAvatarUrl(){
        return avatarUrl;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public String getToken(){
        return token;
    }

    public String getPhone(){
        return phone;
    }
    public String getRole(){
        return role;
    }

    public String getGender() {
        return gender;
    }



    public String getStatus() {
        return status;
    }




    public String getAddress(){
        return address;
    }
    public String getBirthday(){
        return birthday;
    }
    public String getSessionId(){
        return sessionId;
    }
    /**
     * Parses counter, adds n and stores the sum back as a string: "4" with n = 3 becomes "7", and
     * n = -5 then gives "2". A null or non-numeric counter makes Integer.parseInt throw
     * NumberFormatException and leaves counter unchanged. A sum past Integer.MAX_VALUE wraps to a
     * negative number.
     */
    public void addCount(int n){
        counter=Integer.toString(Integer.parseInt(counter)+n);
    }
    /**
     * True only when sessionId and the current channel are both non-null and equal by
     * String.equals. For example, sessionId "s1" with channel "s1" gives true, and either one null
     * gives false.
     */
    public boolean isCurrentSession(){
        SessionStore s = SessionStore.getInstance();
        String channel = s.getChannel();
        if (sessionId!=null && channel!=null){
            return (channel.equals(sessionId))?true:false;
        }else{
            return false;
        }
    }
    public void setName(String s){
        name=s;
    }
    public void setNickname(String s){ nickname=s;}

    public void setEmail(String s) {
        email=s;
    }



    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }
    // 投稿(つぶやき)と、そのコメントの一覧の行としての項目です。
    // 一覧ごとに要素の呼び名が違うため、同じ値は一つの項目にまとめています:
    // 題名=deviceId、本文=avatarUrl、投稿のID=sessionKey、ユーザーID=accountId、ユーザー名=name、
    // ニックネーム=nickname、性別=gender、更新日時=updatedAt。
    String age = "";
    /**
     * Fields from here on start as "" rather than null, so their getters return "" until set,
     * while the shared profile fields read as null; readCount starts at 0.
     */
    String area = "";
    String categoryCode = "";
    String categoryName = "";
    String commentCount = "";
    String commentDate = "";
    String commentId = "";
    String commentMode = "";
    String filterFlag = "";
    String hidden = "";
    String iconType = "";
    String imageUrl = "";
    String level = "";
    String likeCount = "";
    String likeFlag = "";
    String linkType = "";
    String locale = "";
    String location = "";
    String nameFlag = "";
    String newFlag = "";
    String penId = "";
    String penName = "";
    String postDate = "";
    String prefecture = "";
    String prefectureCode = "";
    String productId = "";
    String region = "";
    String statusText = "";
    String tag = "";
    String thumbnailUrl = "";
    int readCount;

    /**
     * setTitle and setFlag both write deviceId, so whichever runs last decides what getTitle and
     * getDeviceId return.
     */
    public void setTitle(String s) { deviceId = s; }
    public String getTitle() { return deviceId; }
    public void setFlag(String s) { deviceId = s; }
    /**
     * setContent and setBody both write avatarUrl, which getContent and getAvatarUrl return.
     */
    public void setContent(String s) { avatarUrl = s; }
    public String getContent() { return avatarUrl; }
    public void setBody(String s) { avatarUrl = s; }
    public void setContentId(String s) { sessionKey = s; }
    public String getStoryId() { return sessionKey; }
    public void setUserId(String s) { accountId = s; }
    public String getAccountId() { return accountId; }
    public void setUserName(String s) { name = s; }
    public void setZodiacName(String s) { nickname = s; }
    public String getNickname() { return nickname; }
    public String getSex() { return gender; }
    /**
     * getDate and getPostedDate both return updatedAt, filled by setUpdateDate or setUpdatedAt.
     * This differs from getPostDate, which reads the separate postDate field.
     */
    public void setUpdateDate(String s) { updatedAt = s; }
    public String getDate() { return updatedAt; }
    public String getPostedDate() { return updatedAt; }
    public void setAge(String s) { age = s; }
    public String getAge() { return age; }
    public void setArea(String s) { area = s; }
    public void setCategoryCode(String s) { categoryCode = s; }
    public String getCategoryCode() { return categoryCode; }
    public void setCategoryName(String s) { categoryName = s; }
    public void setCommentCount(String s) { commentCount = s; }
    public String getCommentCount() { return commentCount; }
    public void setCommentDate(String s) { commentDate = s; }
    public String getCommentDate() { return commentDate; }
    /**
     * setComment stores into commentId, which getCommentId returns. setNote below fills
     * commentMode, which getCommentMode reads.
     */
    public void setComment(String s) { commentId = s; }
    public String getCommentId() { return commentId; }
    public String getCommentMode() { return commentMode; }
    /**
     * setFilterFlag is the only setter for filterFlag, which four getters read: getFilterFlag,
     * getOwnerFlag, getMemberType and getTimezone.
     */
    public void setFilterFlag(String s) { filterFlag = s; }
    public String getFilterFlag() { return filterFlag; }
    // 表示を伏せるかどうかの印(一覧によって呼び名が違います)
    public String getOwnerFlag() { return filterFlag; }
    public String getMemberType() { return filterFlag; }
    public String getTimezone() { return filterFlag; }
    public void setHidden(String s) { hidden = s; }
    public String getProfileStatus() { return hidden; }
    public void setPhotoName(String s) { iconType = s; }
    public String getIconType() { return iconType; }
    public void setImageUrl(String s) { imageUrl = s; }
    public String getProfileUrl() { return imageUrl; }
    public void setLevel(String s) { level = s; }
    public String getRegisterType() { return level; }
    public void setLikeCount(String s) { likeCount = s; }
    public void setLikeFlag(String s) { likeFlag = s; }
    public void setPayload(String s) { linkType = s; }
    public String getLinkType() { return linkType; }
    public void setLocale(String s) { locale = s; }
    public void setNote(String s) { commentMode = s; }
    public void setLocation(String s) { location = s; }
    public String getLocation() { return location; }
    /**
     * setReplyNumber fills nameFlag, read by getNameFlag; setProductName fills penName, read by
     * getPenName.
     */
    public void setReplyNumber(String s) { nameFlag = s; }
    public String getNameFlag() { return nameFlag; }
    public void setNewFlag(String s) { newFlag = s; }
    public String getNewFlag() { return newFlag; }
    public void setProductName(String s) { penName = s; }
    public String getPenName() { return penName; }
    public void setPenId(String s) { penId = s; }
    public void setPostDate(String s) { postDate = s; }
    /**
     * setCommentValue and setPostDate both write postDate, so the later call wins.
     */
    public void setCommentValue(String s) { postDate = s; }
    public String getPostDate() { return postDate; }
    public void setPrefecture(String s) { prefecture = s; }
    public void setPrefectureCode(String s) { prefectureCode = s; }
    /**
     * setStatusCode stores into productId, which getProductId returns.
     */
    public void setStatusCode(String s) { productId = s; }
    public String getProductId() { return productId; }
    public void setRegion(String s) { region = s; }
    public void setStatusText(String s) { statusText = s; }
    /**
     * setTag and refresh both store their argument into tag, read by getTag; neither does anything
     * else.
     */
    public void setTag(String s) { tag = s; }
    public String getTag() { return tag; }
    // 下書きのコメント受付の設定を選び直します
    public void refresh(String s) { tag = s; }
    public void setThumbnailUrl(String s) { thumbnailUrl = s; }
    public void setReadCount(int n) { readCount = n; }
    /**
     * Delegates to isCurrentSession, so it shares that method's null handling.
     */
    public boolean isMine() { return isCurrentSession(); }
}
