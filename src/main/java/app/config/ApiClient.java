package app.config;

import lang.StringDecoder;

import android.content.Context;

import app.callback.ListenerDispatcher;
import app.callback.ResultCallback;
import app.data.SessionStore;
import app.error.DetailedException;
import app.logging.Logger;
import app.net.HttpRequest;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.qualenex.app194.view.TextHelper;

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
        NEW, POPULAR
    }

    /**
     * 要求に付ける共通パラメータの名前
     */
    public enum Keys {
        KEY_TYPE(0x1d), KEY_SESSION(0x2f);

        private final String key;

        Keys(int seed) {
            int number = TextHelper.randomNumber();
            this.key = StringDecoder.decode(seed, number * 3 % number == 0 ? "" : TextHelper.transform("", seed));
        }

        @Override
        public String toString() {
            return key;
        }
    }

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
     * 名前（隠された文字列）を返します。
     */
    private static String name(int seed) {
        int number = TextHelper.randomNumber();
        return StringDecoder.decode(seed, number * 4 % number == 0 ? "" : TextHelper.transform("", seed));
    }

    /**
     * 要求を別スレッドで送り、結果をコールバックへ通知します。
     *
     * @param api      API名
     * @param callback 通知先（受け取る型に応答を変換する）
     * @param values   パラメータの値（順に名前を付けて送る）
     */
    private void call(final String api, final ResultCallback callback, final Object... values) {
        final HttpRequest request = new HttpRequest(api);
        request.setContext(context);
        request.addParam(Keys.KEY_SESSION.toString(), SessionStore.getInstance().getSession());
        for (int i = 0; i < values.length; i++) {
            request.addParam(name(0x40 + i), values[i] == null ? "" : String.valueOf(values[i]));
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                request.execute();
                if (request.isFailed()) {
                    Logger.logError(logTag(), request.getResultMessage());
                    ListenerDispatcher.notifyError(callback, new DetailedException(request, request.getResultMessage()));
                    return;
                }
                Object result;
                try {
                    result = convert(request.getResponse(), resultType(callback));
                } catch (Exception e) {
                    ListenerDispatcher.notifyError(callback, new DetailedException(request, e.toString()));
                    return;
                }
                ListenerDispatcher.notifySuccess(callback, result);
            }
        });
    }

    /**
     * コールバックが受け取る型（ResultCallback&lt;T&gt;のT）を返します。分からないときは文字列。
     */
    static Type resultType(Object callback) {
        for (Class<?> type = callback == null ? null : callback.getClass(); type != null; type = type.getSuperclass()) {
            for (Type face : type.getGenericInterfaces()) {
                if (face instanceof ParameterizedType
                        && ((ParameterizedType) face).getRawType() == ResultCallback.class) {
                    return ((ParameterizedType) face).getActualTypeArguments()[0];
                }
            }
        }
        return String.class;
    }

    /**
     * 応答をコールバックの型にします。
     * 文字列はそのまま、Booleanは成功、Mapは項目の名前と値、Listは配列の各要素、
     * そのほかのデータはJSONObject（なければ文字列）を受け取るコンストラクタで作ります。
     */
    static Object convert(String body, Type type) throws Exception {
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
            return Boolean.TRUE;
        }
        if (raw == Integer.class) {
            return Integer.valueOf(body.trim());
        }
        if (java.util.Map.class.isAssignableFrom(raw)) {
            return toMap(new JSONObject(body));
        }
        if (java.util.List.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
            JSONArray array = body.trim().startsWith("[") ? new JSONArray(body) : firstArray(new JSONObject(body));
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i).toString(), element));
            }
            return list;
        }
        for (Constructor<?> constructor : raw.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 1 && params[0] == JSONObject.class) {
                return constructor.newInstance(new JSONObject(body));
            }
        }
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

    // ---- 画面からの要求（API名は隠された文字列）

    public void request(ResultCallback callback, String value) {
        call(name(1), callback, value);
    }

    public void request(ResultCallback callback, String value, String option) {
        call(name(2), callback, value, option);
    }

    public void requestList(ResultCallback callback, String value) {
        call(name(3), callback, value);
    }

    public void requestCatalog(ResultCallback callback) {
        call(name(4), callback);
    }

    public void loadTypeMap(ResultCallback callback) {
        call(name(5), callback);
    }

    /**
     * 種類ごとの一覧を取得します。応答はApiClientCallbackが一覧にして通知します。
     */
    public void loadTypeList(ResultCallback callback, String typeId, String typeName, String imageUrl, String page) {
        call(name(6), new ApiClientCallback(this, callback), typeId, typeName, imageUrl, page);
    }

    public void sendSelected(ResultCallback callback, String title, String value) {
        call(name(7), callback, title, value);
    }

    public void requestItemCount(ResultCallback callback, boolean flag) {
        call(name(8), callback, flag);
    }

    public void requestDetail(ResultCallback callback, String id) {
        call(name(9), callback, id);
    }

    public void deleteItem(ResultCallback callback, String id, String type) {
        call(name(10), callback, id, type);
    }

    public void post(ResultCallback callback, String value, String option) {
        call(name(11), callback, value, option);
    }

    public void requestMyCode(ResultCallback callback) {
        call(name(12), callback);
    }

    public void getContentDetail(ResultCallback callback, String id) {
        call(name(13), callback, id);
    }

    public void getConfigEntry(ResultCallback callback, String url) {
        call(name(14), callback, url);
    }

    public void update(ResultCallback callback, String value) {
        call(name(15), callback, value);
    }

    public void load(ResultCallback callback) {
        call(name(16), callback);
    }

    public void completeDownload(ResultCallback callback, String id) {
        call(name(17), callback, id);
    }

    public void fetchList(ResultCallback callback, int count, int offset) {
        call(name(18), callback, count, offset);
    }

    public void delete(ResultCallback callback, String url) {
        call(name(19), callback, url);
    }

    public void deleteFootprints(ResultCallback callback, String first, String second, String third) {
        call(name(20), callback, first, second, third);
    }

    public void requestLeisureData(ResultCallback callback, String type) {
        call(name(21), callback, type);
    }

    public void requestProfileScope(ResultCallback callback) {
        call(name(22), callback);
    }

    public void updateProfileScope(ResultCallback callback, String scope) {
        call(name(23), callback, scope);
    }

    public void fetchItems(ResultCallback callback) {
        call(name(24), callback);
    }

    public void fetchUser(ResultCallback callback, String id) {
        call(name(25), callback, id);
    }

    public void loadTemplates(ResultCallback callback) {
        call(name(26), callback);
    }

    public void editComment(ResultCallback callback, String id, String comment) {
        call(name(27), callback, id, comment);
    }

    public void postComment(ResultCallback callback, String comment) {
        call(name(28), callback, comment);
    }

    public void query(ResultCallback callback, String boardId, String conditions, String mode, String option,
                      String target, String count, String start, String end) {
        call(name(29), callback, boardId, conditions, mode, option, target, count, start, end);
    }

    public void deleteTemplate(ResultCallback callback, String id, String type) {
        call(name(30), callback, id, type);
    }

    public void removeItem(ResultCallback callback, String first, String second, String third) {
        call(name(31), callback, first, second, third);
    }

    public void execute(ResultCallback callback) {
        call(name(32), callback);
    }

    public void sendAitai(ResultCallback callback, String summary, String type, String code, String value) {
        call(name(33), callback, summary, type, code, value);
    }

    public void fetch(ResultCallback callback) {
        call(name(34), callback);
    }

    public void fetch(ResultCallback callback, String id, String value) {
        call(name(35), callback, id, value);
    }

    public void send(ResultCallback callback, String value, String option) {
        call(name(36), callback, value, option);
    }

    public void loadList(ResultCallback callback, int count, int page, LoadState state) {
        call(name(37), callback, count, page, state.ordinal());
    }

    public void fetchRange(ResultCallback callback, boolean flag) {
        call(name(38), callback, flag);
    }

    public void sendInviteCode(ResultCallback callback, String code) {
        call(name(39), callback, code);
    }

    /**
     * 相手に送るメッセージの種類を要求します。応答は項目の名前と値。
     */
    public void requestMessageType(ResultCallback callback, String targetId, String option) {
        call(name(40), callback, targetId, option);
    }

    /**
     * 選んだ会員(会員IDをコンマでつないだもの)を無視の一覧に加えます。
     */
    public void addNeglect(ResultCallback callback, String userIds) {
        call(name(41), callback, userIds);
    }

    /**
     * 選んだ会員(会員IDをコンマでつないだもの)を見えない一覧に加えます。
     */
    public void addNotSees(ResultCallback callback, String userIds) {
        call(name(42), callback, userIds);
    }
}
