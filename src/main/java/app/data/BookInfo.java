/*
 * Mutable holder for six text fields of a book record, each starting as an empty string rather
 * than null; two extra getters expose existing fields under other names.
 */
package app.data;

public class BookInfo {
    String title = "";
    String author = "";
    String publisher = "";
    String language = "";
    String summary = "";
    String url = "";

    public String getAuthor() {
        return author;
    }

    public String getSummary() {
        return summary;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getLanguage() {
        return language;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the same value as getAuthor; there is no separate name field, so setAuthor changes
     * both.
     */
    public String getName() {
        return author;
    }

    /**
     * Reads the language field, so setLanguage also decides what this returns.
     */
    public String getIconType() {
        return language;
    }
}
