package app.data;

import java.io.Serializable;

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
}
