package app.data;

import java.io.Serializable;

public class Item implements Serializable {
    String title;
    String url;
    int index;
    int total;

    public int getIndex() { return index; }
    public int getTotal() { return total; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }


    public void setTitle(String title) {
        this.title = title;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public void setTotal(int total) {
        this.total = total;
    }
}
