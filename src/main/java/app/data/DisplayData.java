/*
 * Holds a group of display values, eight strings and seven ints, filled through setters and read
 * back through getters with no checks or derived values. Strings start as null and ints as 0 until
 * set, so a reader cannot tell an unset size from one explicitly set to 0.
 */
package app.data;

public class DisplayData {
    String title;
    String caption;
    String comment;
    String code;
    String label;
    String note;
    String tag;
    String url;

    /**
     * The int fields accept any value, including negatives; nothing here keeps pageCount, width,
     * height, depth, rows, columns or scale within a range.
     */
    int pageCount;
    int width;
    int height;
    int depth;

    int rows;
    int columns;
    int scale;


    /**
     * Leaves every field at its default: null for the strings and 0 for the ints.
     */
    public DisplayData(){

    }
    public void setLabel(String s){
        label=s;
    }
    public void setTitle(String s){
        title=s;
    }
    public void setComment(String s){
        comment=s;
    }
    public void setPageCount(int n){
        pageCount=n;
    }
    public String getCode(){
        return code;
    }
    public String getTag(){
        return tag;
    }
    public int getScale(){
        return scale;
    }
    public String getNote(){
        return note;
    }
    public int getColumns(){
        return columns;
    }
    public int getWidth(){
        return width;
    }
    public String getUrl(){
        return url;
    }
    public int getRows(){
        return rows;
    }

    public int getDepth(){
        return depth;
    }
    public int getHeight(){
        return height;
    }
    public String getCaption(){
        return caption;
    }
    public String getLabel(){
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public int getPageCount(){
        return pageCount;
    }

    public void setCode(String s) {
        code=s;
    }

    public void setTag(String s) {
        tag=s;
    }

    public void setScale(int i) {
        scale=i;
    }

    public void setNote(String s) {
        note=s;
    }

    public void setColumns(int i) {
        columns=i;
    }

    public void setWidth(int i) {
        width=i;
    }

    public void setUrl(String s) {
        url=s;
    }

    public void setRows(int i) {
        rows=i;
    }

    public void setDepth(int i) {
        depth=i;
    }

    public void setHeight(int i) {
        height=i;
    }

    public void setCaption(String s) {
        caption=s;
    }
}
