package app.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Lists in the server's JSON answers, read for the models that app.config.ApiClient builds. */
public final class JsonLists {

    private JsonLists() {
    }

    /** Every entry of the array as text; no array gives an empty list. */
    public static ArrayList<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<String>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i, ""));
            }
        }
        return list;
    }

    /** Every object of the array as a KeyValue (its key, value and unit); no array gives an empty list. */
    public static ArrayList<KeyValue> keyValues(JSONArray array) {
        ArrayList<KeyValue> list = new ArrayList<KeyValue>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                KeyValue keyValue = new KeyValue();
                keyValue.setKey(object.optString("key", ""));
                keyValue.setValue(object.optString("value", ""));
                keyValue.setUnit(object.optString("unit", ""));
                list.add(keyValue);
            }
        }
        return list;
    }
}
