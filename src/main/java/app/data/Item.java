/*
 * Serializable bean holding a title, URL, index and total plus a code, name and order; several
 * accessors are aliases that read or write the same field.
 */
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

    // 項目のコード（getKey / getId と同じ）、名前、並び順。
    String code;
    String name;
    int order;

    public String getCode() { return code; }
    /**
     * getCode, getKey and getId all read code, and setKey and setId both overwrite it, so
     * whichever setter runs last decides all three.
     */
    public String getKey() { return code; }
    public void setKey(String key) { this.code = key; }
    public String getId() { return code; }
    public void setId(String id) { this.code = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getOrder() { return order; }
    public void setOrder(int order) { this.order = order; }
    /** 段階（星の数など）。total と同じ値。 */
    public int getLevel() { return total; }
    /**
     * Both rank setters write total through setTotal, the field that getTotal and getLevel read.
     */
    public void setRank(int rank) { setTotal(rank); }
    public void setRankValue(int rank) { setTotal(rank); }
    /** 件数（いいねの数など）。index と同じ値。 */
    public void setValue(Integer value) { setIndex(value); }
    /**
     * Like setValue, this unboxes the Integer into index, so a null count throws
     * NullPointerException.
     */
    public void setCount(Integer count) { setIndex(count); }
}
