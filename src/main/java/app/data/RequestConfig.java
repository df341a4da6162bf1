/*
 * Holds eighteen strings and three ints set through setters, plus three extra strings that start
 * empty. Several getters named for list fields read the other fields instead, so a setter such as
 * setPath or setRetries also decides what getThumbnailUrl or getCommentCount return. Reading one
 * row therefore needs the matching setters called first; otherwise those getters give null or 0.
 */
package app.data;

public class RequestConfig {
    /**
     * Every field declared here starts null or 0, unlike the alt fields below, which start as
     * empty strings.
     */
    private String host;
    private String path;
    private String query;
    private String pin;
    private String nonce;
    private String code;
    private String key;
    private String email;
    private String userId;
    private String label;
    private String region;
    private String lang;
    private String model;
    private String uuid;
    private String title;
    private String version;
    private String token;
    private String status;
    private int port;
    private int timeout;
    private int retries;

    public void setModel(String model) {
        this.model = model;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersion() {
        return version;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getRegion() {
        return region;
    }

    public String getLang() {
        return lang;
    }

    public String getUserId() {
        return userId;
    }

    public String getModel() {
        return model;
    }

    public String getKey() {
        return key;
    }

    public String getNonce() {
        return nonce;
    }

    public String getHost() {
        return host;
    }

    public String getEmail() {
        return email;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getPath() {
        return path;
    }

    public int getRetries() {
        return retries;
    }

    public String getStatus() {
        return status;
    }

    public int getPort() {
        return port;
    }

    public String getQuery() {
        return query;
    }

    public String getPin() {
        return pin;
    }

    public String getCode() {
        return code;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // 日記のコメント一覧の行として使う項目です(S09_01_020_00の一覧と同じ項目から読みます)。
    private String altUserId = "";
    /**
     * Shown through getCheckedMark; altUserId above backs getImageUrl2.
     */
    private String altEmail = "";
    private String altVersion = "";

    public void setAltUserId(String altUserId) {
        this.altUserId = altUserId;
    }

    public void setAltEmail(String altEmail) {
        this.altEmail = altEmail;
    }

    public void setAltVersion(String altVersion) {
        this.altVersion = altVersion;
    }

    /**
     * Returns path, so getThumbnailUrl and getPath always agree.
     */
    public String getThumbnailUrl() {
        return path;
    }

    /**
     * Returns pin, set through setPin.
     */
    public String getProfileId() {
        return pin;
    }

    /**
     * Counters reuse the int fields: retries for comments and timeout for views.
     */
    public int getCommentCount() {
        return retries;
    }

    public int getViewCount() {
        return timeout;
    }

    /**
     * Returns token, so setToken supplies the posted date-time text.
     */
    public String getPostedDateTime() {
        return token;
    }

    /**
     * Returns email, so the nickname is whatever setEmail stored.
     */
    public String getNickName() {
        return email;
    }

    /**
     * Sex is read from port; 0 is returned until setPort is called.
     */
    public int getSex() {
        return port;
    }

    /**
     * The image slots pair as region with lang, altUserId with model, and key with nonce, each URL
     * with its flag.
     */
    public String getImageUrl1() {
        return region;
    }

    public String getImageFlag1() {
        return lang;
    }

    public String getImageUrl2() {
        return altUserId;
    }

    public String getImageFlag2() {
        return model;
    }

    public String getImageUrl3() {
        return key;
    }

    public String getImageFlag3() {
        return nonce;
    }

    public String getCheckedMark() {
        return altEmail;
    }

    /**
     * Returns title, so getOnlineFlag and getTitle give the same value.
     */
    public String getOnlineFlag() {
        return title;
    }

    /**
     * Returns host, shared with getHost.
     */
    public String getFilterMark() {
        return host;
    }
}
