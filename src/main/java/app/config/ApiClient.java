package app.config;

import android.content.Context;

public class ApiClient {
    public enum LoadState { NEW, POPULAR }
    public enum Keys { KEY_TYPE, KEY_SESSION }
    public ApiClient(Context context) {}
    static Context contextOf(ApiClient c) { return null; }
    static String logTag() { return null; }
}
