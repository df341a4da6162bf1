/*
 * Builds, sends and records a single HTTP request to the server API. Static fields hold settings
 * shared by the whole process: base URL, client identity, keys and user agent. Instance fields
 * hold the API name, method, parameters, headers and options, set through many alias setters.
 * send() runs execute() on the calling thread or on a new thread. execute joins baseUrl, apiName
 * and urlSuffix, then dispatches on requestType to sendGet, sendPut or sendPost; these form-encode
 * the parameters into a query or a body and pass them to the private send. That send opens the
 * connection, retries on IOException and stores the response bytes. Failures set resultCode,
 * errorCode and errorType and call the listener's onError, and the result getters read what was
 * stored.
 */
package app.net;


import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import jp.qualenex.app194.App;
import jp.qualenex.app194.R;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * サーバーAPIへのリクエスト
 * パラメータからリクエストを組み立て、HTTPで送信し、結果コード・メッセージ・レスポンスを保持してリスナーへ通知する
 */
public class ApiRequest {

    /**
     * リクエストの結果を受け取るリスナー
     */
    public interface RequestListener {
        /**
         * 通信または結果のエラーを通知します。
         *
         * @param request リクエスト
         * @param message エラーメッセージ
         */
        void onError(ApiRequest request, String message);

        /**
         * 値のない必須パラメータを通知します。
         *
         * @param request リクエスト
         * @param params  値のないパラメータ
         */
        void onMissingParams(ApiRequest request, Hashtable<String, String> params);
    }

    /**
     * 画面がリクエストに渡すリスナー
     */
    public interface Listener extends RequestListener {
    }

    /**
     * リクエストの送り方と状態
     */
    public enum JobState {
        /**
         * execute treats only GET and PUT specially; POST and pending both go through sendPost, so
         * pending never becomes the HTTP method name.
         */
        POST, GET, PUT, pending
    }

    /**
     * レスポンスの項目（名前と値）
     */
    public static class Entry {
        private final String key;
        private final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /** 接続先の既定値（設定がないとき） */
    static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";
    /** 接続先を上書きするシステムプロパティ */
    static final String BASE_URL_PROPERTY = "app194.api_base_url";

    /**
     * In milliseconds, used for both the connect and the read timeout, so one attempt can wait
     * about 30 s to connect plus up to 30 s on each read.
     */
    private static final int TIMEOUT = 30000;

    /**
     * Resolved once when the class loads; setBaseUrl resolves it again when given null or an empty
     * string.
     */
    public static String baseUrl = configuredBaseUrl();
    public static String apiPath = "";
    public static String urlSuffix = "";
    public static String userIdSuffix = "";
    public static String defaultUserId = "";
    public static String agent = "";
    public static String platform = "";
    public static String clientId = "";
    public static String clientVersion = "";
    private static String serverKey = "";
    private static String secret = "";
    private static String userAgent = "";
    private static String notifyToken = "";
    /**
     * Only stored and returned here; sending a request does not read it.
     */
    private static Document configDocument;

    protected String apiName;
    protected JobState requestType = JobState.GET;
    protected RequestListener listener;
    /**
     * Hashtable rejects null values, so addParam turns a null value into an empty string; a null
     * key still throws NullPointerException.
     */
    protected Hashtable<String, String> requestParams = new Hashtable<String, String>();
    /**
     * Filled by the three-argument addParam; encodeParams does not read it.
     */
    protected Hashtable<String, String> paramLabels = new Hashtable<String, String>();
    protected Hashtable<String, String> headers = new Hashtable<String, String>();
    protected boolean useToken = false;
    protected boolean prependPath = false;
    protected boolean async = false;
    protected Context context;
    protected boolean followRedirects = false;
    protected boolean useCaches = false;
    protected boolean retry = false;
    /**
     * Number of retries made by the latest send: 0 when the first attempt got through, at most 2
     * when retry is on.
     */
    protected int retryCount = 0;
    protected String url = "";

    protected String resultCode = "";
    protected String resultMessage = "";
    protected int errorCode = 0;
    protected int errorType = 0;
    protected String errorDetail;
    protected int responseCode;
    protected String contentType = "";
    protected Entry[] entries = new Entry[0];
    /**
     * Stays null unless a 200 response was fully read, so after an HTTP or connection error it is
     * null, which isFailed counts as failure.
     */
    private byte[] responseBytes;

    public ApiRequest() {
        this("");
    }

    public ApiRequest(String apiName) {
        this.apiName = apiName;
    }

    // ---- 接続先と鍵の設定（アプリ全体で共通）

    private static String configuredBaseUrl() {
        // Lookup order: the app's api_base_url string resource, then the BASE_URL_PROPERTY system
        // property, then DEFAULT_BASE_URL. A missing App instance, a RuntimeException from the
        // resource lookup or an empty resource value all fall through to the next step.
        String url = null;
        try {
            Context context = App.getInstance();
            if (context != null) {
                url = context.getString(R.string.api_base_url);
            }
        } catch (RuntimeException e) {
            url = null;
        }
        if (url == null || url.length() == 0) {
            url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        }
        return url;
    }

    /**
     * 接続先を設定します。空のときはアプリの設定（api_base_url）を使います。
     *
     * @param url 接続先
     */
    public static void setBaseUrl(String url) {
        baseUrl = url == null || url.length() == 0 ? configuredBaseUrl() : url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String baseUrl() {
        return getBaseUrl();
    }

    public static String getServerUrl() {
        return getBaseUrl();
    }

    public static String getHost() {
        return getBaseUrl();
    }

    public static String getApiPath() {
        return apiPath;
    }

    public static String getPath() {
        return getApiPath();
    }

    public static String getRuleUrl() {
        return getBaseUrl() + getApiPath();
    }

    public static void setVersion(String version) {
        clientVersion = version;
    }

    public static void setAppId(String appId) {
        clientId = appId;
        userIdSuffix = appId;
    }

    public static void setServerKey(String key) {
        // The same key also becomes defaultUserId, which getDefaultUserId returns.
        serverKey = key;
        defaultUserId = key;
    }

    public static void setSecret(String value) {
        secret = value;
    }

    public static void setUserAgent(String value) {
        userAgent = value;
    }

    public static void setNotifyToken(String token) {
        notifyToken = token;
    }

    public static String getNotifyToken() {
        return notifyToken;
    }

    public static void setConfigDocument(Document document) {
        configDocument = document;
    }

    public static Document getConfigDocument() {
        return configDocument;
    }

    /**
     * 取り込んだ設定を反映します。
     *
     * @param document 設定
     */
    public static void apply(Document document) {
        // A null document leaves the current configuration as it was.
        if (document != null) {
            setConfigDocument(document);
        }
    }

    /** 鍵の前半 */
    public static String getPrefix() {
        return serverKey;
    }

    /** 鍵の後半 */
    public static String getSuffix() {
        return secret;
    }

    public static String getKeyPrefix() {
        return getPrefix();
    }

    public static String getKeySuffix() {
        return getSuffix();
    }

    public static String keyPrefix() {
        return getPrefix();
    }

    public static String keySuffix() {
        return getSuffix();
    }

    public static String getKeyHead() {
        return getPrefix();
    }

    public static String getKeyTail() {
        return getSuffix();
    }

    public static String getDeviceId() {
        return getPrefix();
    }

    public static String getSalt() {
        return getSuffix();
    }

    public static String getDefaultUserId() {
        return defaultUserId;
    }

    public static String getLogTag() {
        return ApiRequest.class.getSimpleName();
    }

    /**
     * エラー報告に添える端末とアプリの情報
     */
    public static String getClientInfo() {
        // Values are joined with single spaces and unset ones are empty, so with nothing set the
        // result is two spaces.
        return new StringBuilder().append(clientId)
                .append(' ')
                .append(clientVersion)
                .append(' ')
                .append(userAgent).toString();
    }

    // ---- リクエストの組み立て

    public String getApiName() {
        return apiName;
    }

    public String getTagName() {
        return apiName;
    }

    public String getTag() {
        return getTagName();
    }

    public String getServerKey() {
        return apiName;
    }

    public JobState getRequestType() {
        return requestType;
    }

    public String getMethodName() {
        return apiName;
    }

    public String getUrl() {
        return url;
    }

    public String getRequestUrl() {
        return getUrl();
    }

    public String getResultTag() {
        return apiName;
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    public RequestListener getListener() {
        return listener;
    }

    public void setState(JobState state) {
        requestType = state;
    }

    public void setUseToken(boolean useToken) {
        this.useToken = useToken;
    }

    public void setSecure(boolean secure) {
        setUseToken(secure);
    }

    public void setFlag(boolean flag) {
        setUseToken(flag);
    }

    public void setPost(boolean post) {
        setUseToken(post);
        // Besides choosing POST or GET, this also sets useToken to the same flag, as setUsePost
        // does.
        setState(post ? JobState.POST : JobState.GET);
    }

    public void setUsePost(boolean post) {
        setUseToken(post);
        setState(post ? JobState.POST : JobState.GET);
    }

    public void setMultipart(boolean multipart) {
        setUseToken(multipart);
    }

    public void setPrependPath(boolean prependPath) {
        this.prependPath = prependPath;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public void setAllowRedirect(boolean allow) {
        setFollowRedirects(allow);
    }

    public void setCacheEnabled(boolean enabled) {
        useCaches = enabled;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setAuthRequired(boolean required) {
        setUseToken(required);
    }

    public void setPostMethod(boolean post) {
        setUseToken(post);
    }

    public void setCallback(RequestListener listener) {
        setListener(listener);
    }

    public void setOwner(Context owner) {
        setContext(owner);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Context activity) {
        setContext(activity);
    }

    public void attach(Context context) {
        setContext(context);
    }

    /** The search list screen the request is made for (BbsFragment). */
    public void setSearchList(Context searchList) {
        setContext(searchList);
    }

    public Context getContext() {
        // Falls back to App.getInstance() when no screen context has been set.
        return context != null ? context : App.getInstance();
    }

    /**
     * パラメータを追加します。値がnullのときは空で送ります。
     *
     * @param key   名前
     * @param value 値
     */
    public void addParam(String key, String value) {
        // A repeated key replaces the earlier value, so each name is sent only once.
        requestParams.put(key, value == null ? "" : value);
    }

    /**
     * 必須パラメータを表示名つきで追加します。
     */
    public void addParam(String key, String value, String label) {
        addParam(key, value);
        paramLabels.put(key, label == null ? "" : label);
    }

    public void setParam(String key, String value) {
        addParam(key, value);
    }

    public void addParameter(String key, String value) {
        addParam(key, value);
    }

    public void putValue(String key, String value) {
        addParam(key, value);
    }

    public void send(String key, String value) {
        addParam(key, value);
    }

    public void submit(String key, String value) {
        addParam(key, value);
    }

    public void addQueryParam(String key, String value) {
        addParam(key, value);
    }

    public Hashtable<String, String> getParameters() {
        return requestParams;
    }

    public Hashtable<String, String> getParams() {
        return getParameters();
    }

    public void put(String key, String value) {
        addParam(key, value);
    }

    public void addHeader(String key, String value) {
        headers.put(key, value == null ? "" : value);
    }

    public void setHeader(String key, String value) {
        addHeader(key, value);
    }

    // ---- 送信

    /**
     * リクエストを実行します。サブクラスが送り方を決めます。
     */
    public void execute() {
        // Clearing the results first means they reflect only this call, so the same object can be
        // executed again.
        resultCode = "";
        resultMessage = "";
        String url = new StringBuilder().append(baseUrl).append(apiName).append(urlSuffix).toString();
        if (requestType == JobState.GET) {
            sendGet(url);
        } else if (requestType == JobState.PUT) {
            sendPut(url);
        } else {
            sendPost(url);
        }
    }

    public void perform() {
        send();
    }

    public void upload() {
        send();
    }

    /**
     * リクエストを実行します。非同期指定のときは別スレッドで実行します。
     */
    public void send() {
        // In async mode the caller returns at once, and the results and the listener call come
        // later on the new thread, so the result getters must not be read before then.
        if (async) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    execute();
                }
            }).start();
        } else {
            execute();
        }
    }

    /**
     * URLの内容を取得し、レスポンスの項目を読み込みます。
     *
     * @param url URL
     */
    public void download(String url) {
        resultCode = "";
        resultMessage = "";
        sendGet(url);
        // Entries are parsed only when no failure set a result code and a body was read; otherwise
        // the entries from an earlier call stay as they were.
        if ("".equals(resultCode) && responseBytes != null) {
            entries = parseEntries(responseBytes);
        }
    }

    protected void execute(String url) {
        sendPost(url);
    }

    protected void sendGet(String url) {
        StringBuilder builder = new StringBuilder(url);
        String query = encodeParams();
        if (query.length() > 0) {
            // Adds ? or & depending on whether the url already has a query: a?x=1 with parameter
            // b=2 becomes a?x=1&b=2.
            builder.append(url.indexOf('?') < 0 ? '?' : '&').append(query);
        }
        send(builder.toString(), JobState.GET, null);
    }

    protected void sendPost(String url) {
        // The body uses the same form encoding as a GET query, as UTF-8 bytes; this class sets no
        // Content-Type itself, so a caller that needs one adds it with addHeader.
        send(url, JobState.POST, encodeParams().getBytes(StandardCharsets.UTF_8));
    }

    protected void sendPut(String url) {
        send(url, JobState.PUT, encodeParams().getBytes(StandardCharsets.UTF_8));
    }

    private String encodeParams() {
        StringBuilder body = new StringBuilder();
        // Hashtable iteration order is unspecified, so parameters are not sent in the order
        // addParam was called.
        for (Map.Entry<String, String> entry : requestParams.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Keys and values are percent-encoded in UTF-8 with spaces turned into +; an empty
            // value gives name=.
            try {
                body.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8.name()))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8.name()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return body.toString();
    }

    private void send(String url, JobState method, byte[] body) {
        // retryCount starts again at 0 for each send; with retry on, up to three attempts are made
        // in total.
        retryCount = 0;
        send(url, method, body, retry ? 3 : 1);
    }

    private void send(String url, JobState method, byte[] body, int attempts) {
        // Stored before connecting, so getUrl returns the full URL with any query even when the
        // call fails.
        this.url = url;
        HttpURLConnection connection = null;
        // Reset on every attempt, so a retry keeps nothing from the attempt before it.
        responseBytes = null;
        errorDetail = null;
        errorCode = 0;
        errorType = 0;
        contentType = "";
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setUseCaches(useCaches);
            connection.setInstanceFollowRedirects(followRedirects);
            // method is always GET, POST or PUT here, so name() gives a valid HTTP method.
            connection.setRequestMethod(method.name());
            if (userAgent.length() > 0) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey().length() > 0) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                // Fixed-length streaming sends Content-Length up front without buffering, and the
                // number of bytes written must equal body.length.
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            // getResponseCode sends the request if it has not gone yet and blocks for the status
            // line; timeouts come out as IOException in the catch below.
            responseCode = connection.getResponseCode();
            // Any status but 200 is a failure, including other 2xx codes and redirects that are
            // not followed. A 404 gives resultCode 10002 and a message ending in 404.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                // 2: サーバーがHTTPのエラーを返した
                errorType = 2;
                fail(10002, new StringBuilder().append(errorMessage(10002)).append(responseCode).toString());
                return;
            }
            // The server's result code comes from the X-Result-Code header: absent or blank means
            // success, a number is used as it is, and anything that does not parse becomes 9999.
            String code = connection.getHeaderField("X-Result-Code");
            if (code != null && code.trim().length() > 0) {
                try {
                    errorCode = Integer.parseInt(code.trim());
                } catch (NumberFormatException e) {
                    errorCode = 9999;
                }
            }
            contentType = connection.getContentType() != null ? connection.getContentType() : "";
            // The body is read even when the header reports an error, because the error text is
            // taken from it.
            readResponse(connection.getInputStream());
            if (errorCode != 0) {
                // 1: サーバーが結果コードでエラーを返した
                errorType = 1;
                errorDetail = createErrorDetail();
                // Example: header X-Result-Code: 5 with body <e>No user</e> gives resultCode 5,
                // errorDetail 5 No user and the message No user.
                fail(errorCode, resolveErrorMessage());
            }
        } catch (IOException e) {
            // Only IOException, timeouts included, is retried; an HTTP error status is not. With
            // retry on, attempts goes 3, 2, 1 through the recursive calls, and retryCount counts
            // each retry.
            if (attempts > 1) {
                // 接続できないときは指定の回数までやり直す
                retryCount++;
                if (connection != null) {
                    connection.disconnect();
                    connection = null;
                }
                send(url, method, body, attempts - 1);
                return;
            }
            errorDetail = e.toString();
            // 3: 接続できなかった、4: 時間切れ
            errorType = e instanceof java.net.SocketTimeoutException ? 4 : 3;
            // The message is the generic code text followed by the exception's class name, for
            // example ending in 10001SocketTimeoutException.
            fail(10001, new StringBuilder().append(errorMessage(10001)).append(e.getClass().getSimpleName()).toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(int code, String message) {
        // resultCode is the decimal text of the code, so any failure makes it non-empty; the
        // listener is called on whichever thread ran the request.
        resultCode = String.valueOf(code);
        setErrorCode(code);
        resultMessage = message;
        if (listener != null) {
            listener.onError(this, resultMessage);
        }
    }

    private static String errorMessage(int code) {
        Context context = App.getInstance();
        // The text is the error_no_string resource followed by the code; without an App instance
        // only the number is left, for example 10001.
        String text = context != null ? context.getString(R.string.error_no_string) : "";
        return new StringBuilder().append(text).append(code).toString();
    }

    /**
     * レスポンス本文を読み込んで保持します。
     *
     * @param in レスポンス
     */
    protected void readResponse(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Reads until end of stream and closes it even when a read fails; responseBytes is set
            // only after the whole body has been read.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        responseBytes = out.toByteArray();
    }

    /**
     * レスポンスのエラー項目から詳細を作ります。
     */
    protected String createErrorDetail() {
        StringBuilder detail = new StringBuilder().append(errorCode);
        Element root = parseRoot(responseBytes);
        if (root != null) {
            detail.append(' ').append(root.getTextContent().trim());
        }
        return detail.toString();
    }

    /**
     * 結果コードに応じたエラーメッセージを返します。
     */
    protected String resolveErrorMessage() {
        Element root = parseRoot(responseBytes);
        // The response's own text comes first; an empty or unparsable body falls back to the
        // generic message for the code.
        if (root != null && root.getTextContent().trim().length() > 0) {
            return root.getTextContent().trim();
        }
        return errorMessage(errorCode);
    }

    /**
     * Returns null for a missing, empty or unparsable body instead of throwing, so callers treat a
     * body that is not XML as having no text.
     */
    private static Element parseRoot(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(bytes));
            return document.getDocumentElement();
        } catch (Exception e) {
            return null;
        }
    }

    private static Entry[] parseEntries(byte[] bytes) {
        List<Entry> list = new ArrayList<Entry>();
        Element root = parseRoot(bytes);
        if (root != null) {
            NodeList nodes = root.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                // Only direct element children of the root become entries, with all nested text
                // flattened: <r><a>1</a><b><c>2</c></b></r> gives a=1 and b=2.
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    list.add(new Entry(node.getNodeName(), node.getTextContent()));
                }
            }
        }
        return list.toArray(new Entry[0]);
    }

    // ---- 結果

    public String getResultCode() {
        return resultCode;
    }

    public String getStatus() {
        return getResultCode();
    }

    public String getResult() {
        return getResultCode();
    }

    public String getStatusMessageKey() {
        return getResultCode();
    }

    public String getPassword() {
        return getResultCode();
    }

    public String getExpectedKey() {
        return getResultCode();
    }

    public String getToken() {
        return getResultCode();
    }

    public String getQuery() {
        return getResultCode();
    }

    public String getType() {
        return getResultCode();
    }

    /**
     * 失敗したかどうか（結果コードが成功以外、エラーコードあり、または応答を受け取らずに止まった）
     */
    public boolean isFailed() {
        // Example: a 404 sets resultCode 10002 and leaves responseBytes null, so this returns
        // true; a 200 with no X-Result-Code and a body returns false.
        return !"".equals(resultCode) || errorCode != 0 || responseBytes == null;
    }

    public String getMessage() {
        return resultMessage;
    }

    public void setError(String error) {
        resultMessage = error;
    }

    public int getCode() {
        return errorCode;
    }

    public int resultCode() {
        return errorCode;
    }

    public int getRequestCode() {
        return errorCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getErrorMessage() {
        return resultMessage;
    }

    public String getError() {
        return resultMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getStatusCode() {
        return errorCode;
    }

    public int getErrorType() {
        return errorType;
    }

    /** エラーの種類（1:結果コード、2:HTTP、3:接続、4:時間切れ） */
    public int getKind() {
        return getErrorType();
    }

    public int getState() {
        return getErrorType();
    }

    public int getDeviceName() {
        return getErrorCode();
    }

    public String getContentType() {
        return contentType;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Entry[] getEntries() {
        return entries;
    }

    /**
     * レスポンス本文を返します。呼ぶたびに先頭から読めます。
     */
    public InputStream getStream() {
        // Backed by the stored bytes, or by an empty array when nothing was read, so callers never
        // get null.
        return new ByteArrayInputStream(responseBytes != null ? responseBytes : new byte[0]);
    }

    public InputStream getResponseStream() {
        return getStream();
    }

    public InputStream getInputStream() {
        return getStream();
    }

    public InputStream openStream() {
        return getStream();
    }

    public InputStream getContent() {
        return getStream();
    }

    public int getContentLength() {
        return responseBytes != null ? responseBytes.length : 0;
    }

    public String getResponseText() {
        return getResponse();
    }

    public String getUserId() {
        return getResponse();
    }

    public String getBody() {
        return getResponse();
    }

    public Object getData() {
        return getResponse();
    }

    public String getResponse() {
        // Decoded as UTF-8 whatever the Content-Type says, and empty when no body was read.
        return responseBytes != null ? new String(responseBytes, StandardCharsets.UTF_8) : "";
    }

    /** 失敗の詳しい内容です(getErrorDetail と同じ)。 */
    public String getDetail() {
        return getErrorDetail();
    }
}
