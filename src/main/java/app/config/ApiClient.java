/*
 * Sends each screen request as a named API call that carries the session and the caller's
 * name/value pairs. Runs it on the activity's background runner when the context is a
 * BaseActivity, or on a shared cached pool otherwise. A failed or blank response becomes an error.
 * A usable response is converted into the type argument that resultType reads from the callback's
 * class, and the outcome reaches the callback on the main thread.
 */
package app.config;

import android.content.Context;

import app.callback.ListenerDispatcher;
import app.callback.ResultCallback;
import app.data.SessionStore;
import app.error.DetailedException;
import app.logging.Logger;
import app.net.HttpRequest;

import jp.qualenex.app194.BaseActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * サーバーAPIのクライアント
 * 画面ごとの要求をHttpRequestで送り、応答（JSON）をコールバックが受け取る型にしてメインスレッドで通知する
 */
public class ApiClient {

    /**
     * 一覧の並び順
     */
    public enum LoadState {
        /**
         * loadList sends the ordinal, so NEW goes as 0 and POPULAR as 1; reordering the constants
         * changes what the server receives.
         */
        NEW, POPULAR
    }

    /**
     * 要求に付ける共通パラメータの名前
     */
    public enum Keys {
        /**
         * toString gives the wire name, so KEY_SESSION adds the parameter "session".
         */
        KEY_TYPE("type"), KEY_SESSION("session");

        private final String key;

        Keys(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * Shared by every ApiClient for requests whose context is not a BaseActivity. The pool adds
     * threads as needed, so such requests can run in parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    static Context contextOf(ApiClient client) {
        return client.context;
    }

    static String logTag() {
        return ApiClient.class.getSimpleName();
    }

    // ---- 要求

    /**
     * 要求を別スレッドで送り、結果をコールバックへ通知します。
     *
     * @param api      API名
     * @param callback 通知先（受け取る型に応答を変換する）
     * @param params   パラメータの名前と値を交互に
     */
    private void call(final String api, final ResultCallback callback, final Object... params) {
        final HttpRequest request = new HttpRequest(api);
        request.setContext(context);
        request.addParam(Keys.KEY_SESSION.toString(), SessionStore.getInstance().getSession());
        // Reads pairs two at a time and drops a trailing name that has no value: ("id", 7, "x")
        // adds only id=7. String.valueOf turns true into "true" and 20 into "20"; null is sent as
        // an empty string.
        for (int i = 0; i + 1 < params.length; i += 2) {
            // A name that is not a String throws ClassCastException here, on the caller's thread,
            // before anything is queued.
            request.addParam((String) params[i], params[i + 1] == null ? "" : String.valueOf(params[i + 1]));
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // The failure flag and response are read right after this, on the same worker
                // thread.
                request.execute();
                // 接続できない・エラーコード・応答なしで止まった要求は失敗
                if (request.isFailed() || request.getResponse().trim().length() == 0) {
                    Logger.logError(logTag(), request.getResultMessage());
                    ListenerDispatcher.notifyError(callback, new DetailedException(request, request.getResultMessage()));
                    return;
                }
                Object result;
                try {
                    // The target type comes from the callback given to call. For loadTypeList that
                    // is the wrapper, not the screen's callback.
                    result = convert(request.getResponse(), resultType(callback));
                } catch (Exception e) {
                    // Any parse or reflection failure, such as malformed JSON or a missing
                    // constructor, is reported as an error with the exception's text.
                    ListenerDispatcher.notifyError(callback, new DetailedException(request, e.toString()));
                    return;
                }
                ListenerDispatcher.notifySuccess(callback, result);
            }
        };
        // 画面から送る要求は、その画面のバックグラウンド処理として順に送る
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).runInBackground(task);
        } else {
            EXECUTOR.execute(task);
        }
    }

    /**
     * コールバックが受け取る型（ResultCallback&lt;T&gt;のT）を返します。分からないときは文字列。
     */
    static Type resultType(Object callback) {
        // Walks the callback's class and its superclasses, looking only at interfaces each class
        // declares directly. An anonymous new ResultCallback<Boolean>() {…} yields Boolean. A
        // lambda, a raw ResultCallback, or a sub-interface of ResultCallback finds no match.
        for (Class<?> type = callback == null ? null : callback.getClass(); type != null; type = type.getSuperclass()) {
            for (Type face : type.getGenericInterfaces()) {
                if (face instanceof ParameterizedType
                        && ((ParameterizedType) face).getRawType() == ResultCallback.class) {
                    // A type variable or wildcard here is neither a Class nor a ParameterizedType,
                    // so convert treats it as Object and returns the body.
                    return ((ParameterizedType) face).getActualTypeArguments()[0];
                }
            }
        }
        return String.class;
    }

    /**
     * 応答をコールバックの型にします。
     * 文字列はそのまま、Booleanは応答が"false"でなければ成功、Mapは項目の名前と値、Listは配列の各要素、
     * そのほかのデータはJSONObject（なければ文字列）を受け取るコンストラクタで作ります。
     */
    static Object convert(String body, Type type) throws Exception {
        // List<Item> gives raw List, Item gives itself, and any other kind of Type falls to
        // Object.
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == Void.class) {
            return null;
        }
        if (raw == String.class || raw == Object.class || raw == CharSequence.class) {
            return body;
        }
        if (raw == Boolean.class) {
            // "0" or "ok" give true; " FALSE " gives false.
            return Boolean.valueOf(!"false".equalsIgnoreCase(body.trim()));
        }
        if (raw == Integer.class) {
            // Parses the trimmed body, so "12 " gives 12. A non-number throws
            // NumberFormatException, which call reports as an error.
            return Integer.valueOf(body.trim());
        }
        if (java.util.Map.class.isAssignableFrom(raw)) {
            // Any Map type receives a flat HashMap of strings.
            return toMap(new JSONObject(body));
        }
        if (java.util.List.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
            // A body starting with [ is the array itself. An object such as
            // {"total":2,"items":[...]} yields the first array-valued property met while iterating
            // its keys, here items.
            JSONArray array = body.trim().startsWith("[") ? new JSONArray(body) : firstArray(new JSONObject(body));
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                // Each element goes back through convert as text: objects as their JSON and
                // strings as themselves. So List<Item> builds each Item from one element object.
                list.add(convert(array.get(i).toString(), element));
            }
            return list;
        }
        // A class has at most one public constructor taking just a JSONObject, and it wins over
        // the String form.
        for (Constructor<?> constructor : raw.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 1 && params[0] == JSONObject.class) {
                return constructor.newInstance(new JSONObject(body));
            }
        }
        // Otherwise a public String constructor gets the untrimmed body. A class with neither
        // throws NoSuchMethodException, which call reports as an error.
        return raw.getConstructor(String.class).newInstance(body);
    }

    private static JSONArray firstArray(JSONObject object) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            JSONArray array = object.optJSONArray(keys.next());
            if (array != null) {
                return array;
            }
        }
        return new JSONArray();
    }

    /**
     * Flattens nested objects into one map, so {"a":1,"b":{"c":"x"}} becomes {a=1, c=x}. The key b
     * is lost, and an inner key equal to an outer one overwrites it depending on iteration order.
     * Arrays and numbers are stored as text.
     */
    private static HashMap<String, String> toMap(JSONObject object) {
        HashMap<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject inner = object.optJSONObject(key);
            if (inner != null) {
                map.putAll(toMap(inner));
            } else {
                map.put(key, object.optString(key));
            }
        }
        return map;
    }

    // ---- 画面からの要求（API名はメソッド名）

    public void request(ResultCallback callback, String value) {
        // The API name is the method name; this overload sends only value.
        call("request", callback, "value", value);
    }

    public void request(ResultCallback callback, String value, String option) {
        call("request", callback, "value", value, "option", option);
    }

    public void requestList(ResultCallback callback, String value) {
        call("requestList", callback, "value", value);
    }

    public void requestCatalog(ResultCallback callback) {
        call("requestCatalog", callback);
    }

    public void loadTypeMap(ResultCallback callback) {
        call("loadTypeMap", callback);
    }

    /**
     * 種類ごとの一覧を取得します。応答はApiClientCallbackが一覧にして通知します。
     */
    public void loadTypeList(ResultCallback callback, String typeId, String typeName, String imageUrl, String page) {
        // The screen's callback is wrapped, so resultType reads the wrapper's declared type.
        call("loadTypeList", new ApiClientCallback(this, callback), "typeId", typeId, "typeName", typeName, "imageUrl", imageUrl, "page", page);
    }

    public void sendSelected(ResultCallback callback, String title, String value) {
        call("sendSelected", callback, "title", title, "value", value);
    }

    public void requestItemCount(ResultCallback callback, boolean flag) {
        call("requestItemCount", callback, "flag", flag);
    }

    public void requestDetail(ResultCallback callback, String id) {
        call("requestDetail", callback, "id", id);
    }

    public void deleteItem(ResultCallback callback, String id, String type) {
        call("deleteItem", callback, "id", id, "type", type);
    }

    public void post(ResultCallback callback, String value, String option) {
        call("post", callback, "value", value, "option", option);
    }

    public void requestMyCode(ResultCallback callback) {
        call("requestMyCode", callback);
    }

    public void getContentDetail(ResultCallback callback, String id) {
        call("getContentDetail", callback, "id", id);
    }

    public void getConfigEntry(ResultCallback callback, String url) {
        call("getConfigEntry", callback, "url", url);
    }

    public void update(ResultCallback callback, String value) {
        call("update", callback, "value", value);
    }

    public void load(ResultCallback callback) {
        call("load", callback);
    }

    public void completeDownload(ResultCallback callback, String id) {
        call("completeDownload", callback, "id", id);
    }

    public void fetchList(ResultCallback callback, int count, int offset) {
        // count and offset are sent as decimal text, such as 20 and 40.
        call("fetchList", callback, "count", count, "offset", offset);
    }

    public void delete(ResultCallback callback, String url) {
        call("delete", callback, "url", url);
    }

    public void deleteFootprints(ResultCallback callback, String first, String second, String third) {
        call("deleteFootprints", callback, "first", first, "second", second, "third", third);
    }

    public void requestLeisureData(ResultCallback callback, String type) {
        call("requestLeisureData", callback, "type", type);
    }

    public void requestProfileScope(ResultCallback callback) {
        call("requestProfileScope", callback);
    }

    public void updateProfileScope(ResultCallback callback, String scope) {
        call("updateProfileScope", callback, "scope", scope);
    }

    public void fetchItems(ResultCallback callback) {
        call("fetchItems", callback);
    }

    public void fetchUser(ResultCallback callback, String id) {
        call("fetchUser", callback, "id", id);
    }

    public void loadTemplates(ResultCallback callback) {
        call("loadTemplates", callback);
    }

    public void editComment(ResultCallback callback, String id, String comment) {
        call("editComment", callback, "id", id, "comment", comment);
    }

    public void postComment(ResultCallback callback, String comment) {
        call("postComment", callback, "comment", comment);
    }

    public void query(ResultCallback callback, String boardId, String conditions, String mode, String option,
                      String target, String count, String start, String end) {
        // Sends eight pairs after the session, and any null among them goes as an empty string.
        call("query", callback, "boardId", boardId, "conditions", conditions, "mode", mode, "option", option,
                "target", target, "count", count, "start", start, "end", end);
    }

    public void deleteTemplate(ResultCallback callback, String id, String type) {
        call("deleteTemplate", callback, "id", id, "type", type);
    }

    public void removeItem(ResultCallback callback, String first, String second, String third) {
        call("removeItem", callback, "first", first, "second", second, "third", third);
    }

    public void execute(ResultCallback callback) {
        call("execute", callback);
    }

    public void sendAitai(ResultCallback callback, String summary, String type, String code, String value) {
        call("sendAitai", callback, "summary", summary, "type", type, "code", code, "value", value);
    }

    public void fetch(ResultCallback callback) {
        call("fetch", callback);
    }

    public void fetch(ResultCallback callback, String id, String value) {
        call("fetch", callback, "id", id, "value", value);
    }

    public void send(ResultCallback callback, String value, String option) {
        call("send", callback, "value", value, "option", option);
    }

    public void loadList(ResultCallback callback, int count, int page, LoadState state) {
        // ordinal is read on the caller's thread, so a null state throws NullPointerException
        // before any request is built.
        call("loadList", callback, "count", count, "page", page, "state", state.ordinal());
    }

    public void fetchRange(ResultCallback callback, boolean flag) {
        call("fetchRange", callback, "flag", flag);
    }

    public void sendInviteCode(ResultCallback callback, String code) {
        call("sendInviteCode", callback, "code", code);
    }

    /**
     * 相手に送るメッセージの種類を要求します。応答は項目の名前と値。
     */
    public void requestMessageType(ResultCallback callback, String targetId, String option) {
        call("requestMessageType", callback, "targetId", targetId, "option", option);
    }

    /**
     * 選んだ会員(会員IDをコンマでつないだもの)を無視の一覧に加えます。
     */
    public void addNeglect(ResultCallback callback, String userIds) {
        // userIds go as one comma-joined value; nothing here splits or checks them.
        call("addNeglect", callback, "userIds", userIds);
    }

    /**
     * 選んだ会員(会員IDをコンマでつないだもの)を見えない一覧に加えます。
     */
    public void addNotSees(ResultCallback callback, String userIds) {
        // As in addNeglect, the joined ids go unchanged as a single userIds value.
        call("addNotSees", callback, "userIds", userIds);
    }
}
