/*
 * Holds one book-style record as plain strings: a reader fills it through the setters and screens
 * read it back through the getters, with no checks, parsing or conversion on the way. Several
 * accessors pair up across names rather than by them. setSource and getSource share one field, and
 * setCover and setThumbnail write the same field. getName, getImageFile, getThumbnailFile and
 * getOwnerId return the fields behind getTitle, getVolume, getSummary and getGenre. Fields in the
 * first group start as null and those in the second start as empty strings, so an unset value
 * reads differently depending on its group.
 */
package app.data;

public class BookInfo2 {
    /**
     * The fields from title down to format have no initializer, so their getters return null until
     * the matching setter has run.
     */
    private String title;
    private String subtitle;
    private String author;
    private String genre;
    private String language;
    private String summary;
    private String series;
    private String volume;
    private String publisher;
    private String released;
    private String copyright;
    private String thumbnail;
    private String chapter;
    private String edition;
    private String publisher2;
    private String notes;
    private String rating;
    private String pages;
    private String format;

    public void setSubtitle(String str) {
        subtitle = str;
    }

    public void setEdition(String str) {
        edition = str;
    }

    public void setFormat(String str) {
        format = str;
    }

    public void setSeries(String str) {
        series = str;
    }

    public void setGenre(String str) {
        genre = str;
    }

    public void setPages(String str) {
        pages = str;
    }

    public void setVolume(String str) {
        volume = str;
    }

    public void setTitle(String str) {
        title = str;
    }

    public void setReleased(String str) {
        released = str;
    }

    public void setPublisher(String str) {
        publisher = str;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSummary() {
        return summary;
    }

    public String getLanguage() {
        return language;
    }

    public String getAuthor() {
        return author;
    }

    public String getRating() {
        return rating;
    }

    public String getCopyright() {
        return copyright;
    }

    /**
     * Reads the field written by setSource, which is separate from the one behind getPublisher.
     */
    public String getSource() {
        return publisher2;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getEdition() {
        return edition;
    }

    public String getFormat() {
        return format;
    }

    public String getSeries() {
        return series;
    }

    public String getGenre() {
        return genre;
    }

    public String getPages() {
        return pages;
    }

    public String getVolume() {
        return volume;
    }

    public String getTitle() {
        return title;
    }

    public String getReleased() {
        return released;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setChapter(String str) {
        chapter = str;
    }

    public void setSummary(String str) {
        summary = str;
    }

    /**
     * Writes the same field as setThumbnail, so whichever of the two runs last decides the stored
     * value.
     */
    public void setCover(String str) {
        thumbnail = str;
    }

    public void setLanguage(String str) {
        language = str;
    }

    public void setAuthor(String str) {
        author = str;
    }

    public void setRating(String str) {
        rating = str;
    }

    public void setCopyright(String str) {
        copyright = str;
    }

    public void setNotes(String str) {
        notes = str;
    }

    public void setSource(String str) {
        publisher2 = str;
    }

    // 日記ランキングの行として読み込む項目(ListRefreshTask)
    private String id = "";
    /**
     * These start as empty strings, so getId and getDescription return an empty string rather than
     * null before they are set.
     */
    private String description = "";
    private String price = "";
    private String pageCount = "";
    private String isbn = "";
    private String image = "";
    private String url = "";
    private String status = "";
    private String updatedAt = "";
    private String type = "";
    private String comment = "";

    public void setId(String str) {
        id = str;
    }

    public String getId() {
        return id;
    }

    public void setDescription(String str) {
        description = str;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the title field, so it always gives the same value as getTitle.
     */
    public String getName() {
        return title;
    }

    public void setPrice(String str) {
        price = str;
    }

    public void setPageCount(String str) {
        pageCount = str;
    }

    public void setIsbn(String str) {
        isbn = str;
    }

    /** 画像のファイル名(読み込んだままの値) */
    public String getImageFile() {
        // Returns the field written by setVolume, so a value passed to setImage never shows up
        // here.
        return volume;
    }

    public void setImage(String str) {
        image = str;
    }

    /** サムネイルのファイル名(読み込んだままの値) */
    public String getThumbnailFile() {
        // Returns the field written by setSummary; setThumbnail and setCover do not change what
        // this returns.
        return summary;
    }

    /**
     * Shares its field with setCover.
     */
    public void setThumbnail(String str) {
        thumbnail = str;
    }

    public void setUrl(String str) {
        url = str;
    }

    public void setStatus(String str) {
        status = str;
    }

    public void setUpdatedAt(String str) {
        updatedAt = str;
    }

    public void setType(String str) {
        type = str;
    }

    public void setComment(String str) {
        comment = str;
    }

    // The member who owns the row (the screens compare it with their own member id).
    public String getOwnerId() {
        // Delegates to getGenre, so the owner id is whatever string setGenre stored; when no genre
        // was set it is null, and a comparison against it then needs a null check.
        return getGenre();
    }
}
