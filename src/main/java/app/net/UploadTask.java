/*
 * Uploads one file plus text form fields as a multipart POST over HttpURLConnection, then turns
 * the HTTP status and response headers into the result fields and error callbacks inherited from
 * ApiRequest. The caller sets the file path and, optionally, a prefix, session id and thumbnail,
 * then calls start(). start() builds the URL with buildRequest and runs execute on the same
 * thread. execute first measures the body to get a length header, then writes the same parts in
 * the same order, streaming the file in chunks of at most 1 MiB and reporting running percentages
 * to ProgressListener. The open connection is kept in a field so finish() can disconnect it.
 */
package app.net;

import lang.StringDecoder;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import app.log.StringCipher;
import app.logging.Logger;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import jp.qualenex.app194.App;
import jp.qualenex.app194.R;
import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;
import prefs.PrefsProvider;

/**
 * Holds per-upload settings in fields that are set before start(); sessionId also acts as a cache
 * that buildRequest fills the first time it needs one.
 */
public class UploadTask extends ApiRequest {

    /**
     * Called from execute on the uploading thread, once per loop pass after a file chunk is
     * written, with a running total rather than a per-chunk value.
     */
    public interface ProgressListener {
        /**
         * 進捗を通知します。
         *
         * @param percent 100分率での％
         */
        void onProgress(int percent);
    }

    /**
     * Set by execute when the connection opens and read by disconnect(); it stays null until the
     * first execute call, which is why finish() checks it.
     */
    HttpURLConnection connection = null;
    /**
     * execute builds a File from this before its try block, so a null path throws
     * NullPointerException out of execute; an empty path skips the file part unless a thumbnail is
     * set.
     */
    private String filePath;
    /**
     * Set to the file's length when streaming begins; progress is worked out from the stream's
     * available() count instead.
     */
    private long totalBytes;
    /**
     * Empty by default, and then buildRequest adds no prefix segment to a token URL.
     */
    private String prefix = "";
    /**
     * May be null; execute checks it before each notification.
     */
    private UploadTask.ProgressListener progressListener;

    /**
     * Only null-checked in this class: a non-null thumbnail makes execute add the file part even
     * when filePath is empty.
     */
    private Bitmap thumbnail;

    /**
     * Starts empty, so the first token-based buildRequest derives and stores a value that later
     * builds reuse.
     */
    private String sessionId = "";

    /**
     * Forces POST, so buildRequest takes its token branch unless requestType is changed later;
     * listener goes into the inherited field that execute uses for onError.
     */
    public UploadTask(String method, RequestListener listener, UploadTask.ProgressListener progress) {
        super(method);
        requestType = JobState.POST;
        this.listener = listener;
        progressListener = progress;
    }

    /**
     * セッションIDを取得します。
     *
     * @return セッションID
     */
    public String getSessionId() {
        // Returns the cached value, which stays empty until buildRequest or setSessionId fills it.
        return sessionId;
    }

    /**
     * レスポンス本文を取得します。
     *
     * @return レスポンス本文
     */
    public String getResponseBody() {
        // Delegates to the inherited getResponse(); execute calls readResponse only after a 200
        // status.
        return getResponse();
    }

    /**
     * サムネイルを設定します。
     *
     * @param thumbnail サムネイル
     */
    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * アップロードするファイルパスを指定します。
     *
     * @param filePath 画像ファイルパス
     */
    public void setFilePath(String filePath) {
        // Must be called with a non-null path before start(), since execute passes it straight to
        // new File.
        this.filePath = filePath;
    }

    /**
     * 接頭辞を設定します。
     *
     * @param prefix 接頭辞
     */
    public void setPrefix(String prefix) {
        // The inherited prependPath flag decides whether a separator piece goes in front of it in
        // the URL.
        this.prefix = prefix;
    }

    /**
     * セッションID設定します。
     *
     * @param sessionId セッションID
     */
    public void setSessionId(String sessionId) {
        // A non-empty value set here makes buildRequest skip deriving one with
        // StringCipher.encryptData.
        this.sessionId = sessionId;
    }

    /**
     * Builds the full request URL from baseUrl. GET appends the method, a separator, urlSuffix,
     * and each parameter key with its URL-encoded value. POST appends either a token made from the
     * prefix and the session id, or just the method name, depending on useToken. POST parameters
     * never go into the URL; execute sends them in the body.
     */
    protected String buildRequest(String method, Hashtable<String, String> params) {
        StringBuffer buffer = new StringBuffer(baseUrl);
        int key;
        // The constructor sets requestType to POST, so this branch runs only if the inherited
        // field is changed afterwards.
        if (requestType == JobState.GET) {
            buffer.append("" + method + StringDecoder.decode(12, (key = StringDecoder.seed()) * 4 % key != 0 ? StringDecoder.decode(68, "") : "") + urlSuffix);
            for (Map.Entry<String, String> param : params.entrySet()) {
                try {
                    // If encoding fails, the whole key/value append is skipped and the loop moves
                    // on to the next parameter.
                    buffer.append("" + param.getKey() + "" + URLEncoder.encode(param.getValue().toString(),
                            StringDecoder.decode(-57, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 116))));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String token = "";
            // With a token, the URL path carries the optional prefix followed by the session id in
            // place of the method name.
            if (useToken) {
                // An empty prefix adds nothing; otherwise prependPath decides whether a separator
                // piece goes before it.
                if (!TextUtils.isEmpty(prefix)) {
                    token += (!prependPath
                            ? new StringBuilder().append("").append(prefix)
                            : new StringBuilder().append(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 6,
                            (key = StringDecoder.seed()) * 2 % key == 0 ? "" : StringDecoder.decode(84, ""))).append(prefix))
                            .append("").toString();
                }

                // The id is derived once and cached through setSessionId, so later calls on this
                // task reuse it even if the pinned list changes.
                if (TextUtils.isEmpty(getSessionId())) {
                    String signEncryptData;
                    if (!TextUtils.isEmpty(SessionStore.getInstance().pinnedList())) {
                        // The pinned list from SessionStore is used in preference to the device
                        // id; either way userIdSuffix is appended and method is passed as the
                        // second argument to encryptData.
                        signEncryptData = StringCipher.encryptData(new StringBuilder().append(SessionStore.getInstance().pinnedList()).append(userIdSuffix).toString(), method);
                    } else {
                        signEncryptData = StringCipher.encryptData(new StringBuilder().append(ApiRequest.getDeviceId()).append(userIdSuffix).toString(), method);
                    }
                    setSessionId(signEncryptData);
                }
                token += getSessionId() + "";
            } else {
                // Without a token, the path is just the method name, preceded by a separator piece
                // when prependPath is set.
                token = (!prependPath
                        ? new StringBuilder().append("")
                        : new StringBuilder().append(StringDecoder.decode(3, (key = StringDecoder.seed()) * 5 % key != 0 ? TextHelper.decode("", 122) : "")))
                        .append(method).toString();
            }
            buffer.append(token);
        }
        // Logs the finished URL, which in the token case contains the session id.
        Logger.debug(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 151, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : TextHelper.decode("", 5)), buffer.toString());
        return buffer.toString();
    }

    /**
     * Runs the whole upload on the calling thread and returns only after the response is handled,
     * so on Android it must not be called from the main thread.
     */
    public void start() {
        if (Integer.parseInt("0") == 0) {
            // Integer.parseInt("0") is always 0, so resultCode is always cleared and the next line
            // always builds the URL; clearing keeps a previous run's result out of this one.
            resultCode = "";
        }
        String request = Integer.parseInt("0") != 0 ? null : buildRequest(apiName, requestParams);
        int key;
        String label = (key = TextHelper.seed()) * 5 % key != 0 ? TextHelper.decode("", 26) : "";
        Logger.debug(new StringBuilder().append(TextHelper.decode(label, 111)).append(apiName).append("").toString(), request);
        // Calls this class's execute override.
        execute(request);
    }

    /**
     * Sends the multipart body in two passes over requestParams: the first only counts bytes for a
     * length header, and the second writes the parts. Any change to the parts or their order must
     * be made in both passes, or the declared length will not match what is sent. Failures after
     * the connection opens are logged rather than rethrown. The finally block always closes the
     * streams and deletes a fixed temporary file.
     */
    @Override
    protected void execute(String url) {
        int key;
        final String lineEnd = StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 32, (key = StringDecoder.seed()) * 5 % key != 0 ? StringDecoder.decode(3, "") : "");
        final String twoHyphens = StringDecoder.decode(Integer.parseInt("0") != 0 ? 0 : 47 * 61, (key = StringDecoder.seed()) * 5 % key != 0 ? TextHelper.decode("", 102) : "");
        final String boundary = StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 291 / 97, (key = StringDecoder.seed()) * 4 % key != 0 ? TextHelper.decode("", 101) : "");
        // Caps each file chunk at 1 MiB (1024 * 1024 bytes); smaller files are read as a single
        // chunk.
        final int MAX_BUF_SIZE = Integer.parseInt("0") != 0 ? 1 : 1024 * 1024;
        DataOutputStream request = null;
        FileInputStream fileInputStream = null;
        // This is created outside the try block. If the path is not a regular file, only the log
        // tag and text chosen below change, and File.length() then reports 0.
        File photodata = new File(filePath);

        String sizeTag;
        String sizeText;
        if (!photodata.isFile()) {
            sizeTag = StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 132, (key = StringDecoder.seed()) * 2 % key != 0 ? StringDecoder.decode(109, "") : "");
            sizeText = StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1855, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : TextHelper.decode("", 120));
        } else {
            sizeTag = StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 6, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : StringDecoder.decode(43, ""));
            sizeText = new StringBuilder().append(photodata.length())
                    .append(StringDecoder.decode(3, (key = StringDecoder.seed()) * 5 % key != 0 ? TextHelper.decode("", 98) : "")).toString();
        }
        Logger.info(sizeTag, sizeText);

        // Content-Length の算出用
        StringBuilder bodysb = Integer.parseInt("0") != 0 ? null : new StringBuilder();
        int contentLength = 0;
        // Each parameter adds its delimiter and part header to bodysb. Values for the six names
        // tested below are counted as getBytes() lengths. Every other value is appended to bodysb
        // as text and counted later through its char count.
        for (Map.Entry<String, String> element : requestParams.entrySet()) {
            try {
                bodysb.append(String.format(lineEnd + twoHyphens + boundary + lineEnd));
                bodysb.append(String.format(StringDecoder.decode(4, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 75))
                        + element.getKey() + "" + lineEnd + lineEnd));
                String name = element.getKey();
                if (!name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 19 * 31, (key = StringDecoder.seed()) * 3 % key == 0 ? "" : TextHelper.decode("", 12)))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 716 / 155, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : StringDecoder.decode(72, "")))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : (-18) - (-3), (key = StringDecoder.seed()) * 3 % key != 0 ? StringDecoder.decode(51, "") : ""))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 804 / 144, (key = StringDecoder.seed()) * 4 % key != 0 ? StringDecoder.decode(43, "") : ""))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 0 : 43 * 63, (key = StringDecoder.seed()) * 3 % key == 0 ? "" : StringDecoder.decode(24, "")))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : (-30) - (-49), (key = StringDecoder.seed()) * 5 % key == 0 ? "" : StringDecoder.decode(13, "")))) {
                    // continue skips the byte count below, because this value's chars are already
                    // in bodysb.
                    bodysb.append(element.getValue().toString());
                    continue;
                }
                // getBytes() uses the platform default charset, the same call the writing pass
                // uses for these values, so multi-byte characters are counted as the bytes
                // actually sent.
                contentLength += (Integer.parseInt("0") != 0 ? null : element.getValue().getBytes()).length;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String endBoundary = String.format(new StringBuilder()
                .append(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 37, (key = StringDecoder.seed()) * 5 % key != 0 ? StringDecoder.decode(35, "") : ""))
                .append(boundary)
                .append(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 129, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : TextHelper.decode("", 30)))
                .toString());
        // The file part is added whenever a thumbnail is set or a path is given, even if the file
        // is missing; opening it later then throws, and the upload ends in the generic catch.
        if (thumbnail != null || !TextUtils.isEmpty(filePath)) {
            bodysb.append(StringDecoder.decode(22, (key = StringDecoder.seed()) * 3 % key == 0 ? "" : StringDecoder.decode(12, "")) + boundary
                    + StringDecoder.decode(4, (key = StringDecoder.seed()) * 4 % key != 0 ? TextHelper.decode("", 59) : ""));
            bodysb.append(StringDecoder.decode(1539, (key = StringDecoder.seed()) * 2 % key != 0 ? TextHelper.decode("", 78) : ""));
            bodysb.append(StringDecoder.decode(-59, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : StringDecoder.decode(57, "")));
            // The file length is added straight to the count rather than through bodysb, and the
            // int cast wraps for totals above Integer.MAX_VALUE, about 2 GiB.
            contentLength = (int) ((Integer.parseInt("0") != 0 ? 0L : contentLength) + photodata.length());
        }
        try {
            // bodysb.length() counts chars, which equals the bytes sent because writeBytes emits
            // one byte per char (its low eight bits); the end boundary is measured in bytes using
            // a decoded charset name.
            contentLength += bodysb.length();
            contentLength += endBoundary.getBytes(StringDecoder.decode(1539, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 73))).length;
        } catch (UnsupportedEncodingException e8) {
            e8.printStackTrace();
        }
        try {
            // URLオブジェクトを生成し、接続を開く
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 接続を設定
            connection.setDoInput(true);
            // Output must be enabled before getOutputStream is called further down.
            connection.setDoOutput(true);
            connection.setUseCaches(false);

            // リクエストメソッドを設定
            String requestMethod = StringDecoder.decode(1071, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 6));
            if (Integer.parseInt("0") == 0) {
                // Always runs, since Integer.parseInt("0") is 0.
                connection.setRequestMethod(requestMethod);
            }
            // ヘッダーをセット
            SharedPreferences preferences = PrefsProvider.getPreferences(App.getInstance());
            String tempPinned = preferences.getString(StringDecoder.decode(3, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decode(77, "")), "");
            // The header value is StringCipher.encrypt applied to the device id plus salt and to
            // the pinned list from SessionStore.
            tempPinned = Integer.parseInt("0") != 0
                    ? null : StringCipher.encrypt(ApiRequest.getDeviceId() + ApiRequest.getSalt(), SessionStore.getInstance().pinnedList());
            headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 60 + 24, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : TextHelper.decode("", 77)), tempPinned);
            headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 86 + 49, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : StringDecoder.decode(91, "")), platform);
            headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 51 + 7, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 50)), userIdSuffix);
            headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 62 + 70, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decode(28, "")), clientVersion);
            headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 48 + 40, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : StringDecoder.decode(40, "")),
                    StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 25 + 118, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 77)));
            headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 270 / 67, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : TextHelper.decode("", 21)),
                    SessionStore.getInstance().getUserId());
            // headers is an inherited map that execute never clears, so this entry is added only
            // when the name is absent, and any value already stored is kept.
            if (!headers.containsKey(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 5, (key = StringDecoder.seed()) * 3 % key == 0 ? "" : TextHelper.decode("", 22)))) {
                String tempPinned2 = StringCipher.encrypt(ApiRequest.getDeviceId() + ApiRequest.getSalt(), SessionStore.getInstance().getSecretKey());
                headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 18 - 26, (key = StringDecoder.seed()) * 2 % key != 0 ? StringDecoder.decode(24, "") : ""), tempPinned2);
            }
            headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -119, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : StringDecoder.decode(40, "")),
                    StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 74, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decode(11, "")));
            headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 41 * 31, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decode(79, "")),
                    StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -91, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decode(29, "")) + boundary);
            // The precomputed contentLength is sent as a header value, so the body written below
            // must add up to exactly this many bytes.
            headers.put(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 565 / 165, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : TextHelper.decode("", 15)),
                    String.valueOf(contentLength));
            // Every accumulated header, including ones kept from earlier runs, goes onto the
            // connection before the body stream opens, because request properties cannot be
            // changed once the connection is made.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
                // ヘッダーの値は認証情報を含むためログに出さない
                Logger.debug(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1204 / 191, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 36)),
                        new StringBuilder().append(entry.getKey()).append("").toString());
            }
            // Output Streamを取得
            request = new DataOutputStream(connection.getOutputStream());
            // Second pass: writes the parts the counting pass measured, iterating requestParams in
            // the same way, and logs each key with its value.
            for (Map.Entry<String, String> element : requestParams.entrySet()) {
                Logger.debug(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -9 - 57, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decode(74, "")),
                        new StringBuilder().append(element.getKey())
                                .append(StringDecoder.decode(18, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : TextHelper.decode("", 69)))
                                .append(element.getValue().toString()).toString());
                request.writeBytes(lineEnd + twoHyphens + boundary + lineEnd);
                request.writeBytes(StringDecoder.decode(79, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : TextHelper.decode("", 35))
                        + element.getKey() + "" + lineEnd + lineEnd);
                Object name = element.getKey();
                if (!name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 13 * 19, (key = StringDecoder.seed()) * 4 % key != 0 ? TextHelper.decode("", 14) : ""))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -7, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : StringDecoder.decode(64, "")))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 999, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : TextHelper.decode("", 124)))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -44, (key = StringDecoder.seed()) * 3 % key == 0 ? "" : StringDecoder.decode(31, "")))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 6, (key = StringDecoder.seed()) * 2 % key != 0 ? StringDecoder.decode(94, "") : ""))
                        && !name.equals(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 6, (key = StringDecoder.seed()) * 3 % key == 0 ? "" : TextHelper.decode("", 101)))) {
                    // writeBytes keeps only the low byte of each char, which matches how these
                    // values were counted through bodysb.
                    request.writeBytes(element.getValue().toString());
                    continue;
                }
                // Written byte by byte from getBytes(), matching the default-charset count taken
                // in the first pass.
                byte[] bytes = element.getValue().toString().getBytes();
                for (int index = 0; index < bytes.length; index++) {
                    request.writeByte(bytes[index]);
                }
            }
            // Uses the same condition as the counting pass, so the file part header and bytes are
            // written exactly when their size was counted.
            if (thumbnail != null || !TextUtils.isEmpty(filePath)) {
                request.writeBytes(new StringBuilder()
                        .append(StringDecoder.decode(5, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decode(22, "")))
                        .append(boundary)
                        .append(StringDecoder.decode(4, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : StringDecoder.decode(109, "")))
                        .toString());
                request.writeBytes(StringDecoder.decode(4, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 17)));
                request.writeBytes(StringDecoder.decode(49, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decode(62, "")));
                // fileInputstreamの初期化
                fileInputStream = Integer.parseInt("0") != 0 ? null : new FileInputStream(photodata);
                // バッファサイズの設定
                int bytesAvailable = fileInputStream.available();
                // bytesTotal fixes the progress denominator at the size available when the file
                // opens; for an empty file it is 0, the float division gives NaN, and NaN casts to
                // 0.
                int bytesTotal = bytesAvailable;
                int bufferSize = Math.min(bytesAvailable, MAX_BUF_SIZE);
                // バッファサイズ確保
                byte[] buffer = new byte[bufferSize];
                // The first chunk is read before the loop so that the loop condition can test it.
                int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                totalBytes = photodata.length();
                // Example: a 3 MiB file reads as three 1 MiB chunks, so this starts at 33 (33.3
                // truncated), and the listener then receives 66, 99 and 99; truncation can keep
                // the total below 100.
                int percentageInt = (int) (bytesRead * 100.0F / bytesTotal);
                // ファイルを読み込んで送信
                while (bytesRead > 0) {
                    // Each pass writes the chunk read last time and then reads the next one; the
                    // loop stops once available() is 0, because a read with length 0 returns 0.
                    request.write(buffer, 0, bufferSize);
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, MAX_BUF_SIZE);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    percentageInt += (int) (bytesRead * 100.0F / bytesTotal);
                    Logger.debug(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 19 - (-15), (key = StringDecoder.seed()) * 3 % key != 0 ? TextHelper.decode("", 21) : ""),
                            new StringBuilder().append("").append(bytesRead).append("").append(percentageInt).toString());
                    if (progressListener != null) {
                        progressListener.onProgress(percentageInt);
                    }
                }
            }
            // The closing boundary ends the body; its byte count was added to contentLength before
            // the connection opened.
            request.writeBytes(endBoundary);

            // レスポンスを確認
            this.responseCode = connection.getResponseCode();
            // The getResponseCode call just above completes the request and reads the status; the
            // status message is logged with it.
            String responseMSG = connection.getResponseMessage();
            Logger.warn(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 6, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : StringDecoder.decode(33, "")),
                    new StringBuilder()
                            .append(StringDecoder.decode(6, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 121)))
                            .append(responseMSG)
                            .append(StringDecoder.decode(-88, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : TextHelper.decode("", 112)))
                            .append(this.responseCode).toString());
            request.flush();
            request.close();
            // Any status other than 200 is an error. resultCode is set, the message is built from
            // the error_no_string resource, the number 10002 and the status, and the listener gets
            // onError; the body is not read.
            if (this.responseCode != 200) {
                resultCode = StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 6, (key = StringDecoder.seed()) * 4 % key != 0 ? TextHelper.decode("", 126) : "");
                resultMessage = new StringBuilder()
                        .append(StringDecoder.decode(5, (key = StringDecoder.seed()) * 3 % key != 0 ? TextHelper.decode("", 19) : ""))
                        .append(App.getInstance().getString(R.string.error_no_string))
                        .append(10002)
                        .append(StringDecoder.decode(24 - 32, (key = StringDecoder.seed()) * 5 % key != 0 ? StringDecoder.decode(25, "") : ""))
                        .append(this.responseCode)
                        .append(StringDecoder.decode(20 - (-2), (key = StringDecoder.seed()) * 2 % key == 0 ? "" : StringDecoder.decode(114, "")))
                        .toString();
                if (listener != null) {
                    listener.onError(this, resultMessage);
                }
            } else {
                // Even on 200, one response header can carry an application error code, and
                // another decides whether the body is gzip-compressed.
                Map<String, List<String>> headerFields = connection.getHeaderFields();
                if (headerFields.containsKey(StringDecoder.decode(72, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : StringDecoder.decode(106, "")))
                        && !TextUtils.equals("", headerFields.get(StringDecoder.decode(4, (key = StringDecoder.seed()) * 2 % key != 0 ? TextHelper.decode("", 72) : "")).get(0))) {
                    // A non-numeric header value makes Integer.parseInt throw
                    // NumberFormatException; the generic catch logs it, and the body is then never
                    // read.
                    errorCode = Integer.parseInt(headerFields.get(StringDecoder.decode(4, (key = StringDecoder.seed()) * 5 % key != 0 ? TextHelper.decode("", 4) : ""))
                            .get(0).trim());
                    errorDetail = createErrorDetail();
                    Logger.debug(new StringBuilder()
                                    .append(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 891, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 92)))
                                    .append(apiName).append("").toString(),
                            String.valueOf(getErrorCode()));
                }
                boolean compressed = false;
                // compressed is true only when this header's trimmed first value equals a decoded
                // string; otherwise the raw stream is read.
                if (headerFields.containsKey(StringDecoder.decode(-51, (key = StringDecoder.seed()) * 2 % key == 0 ? "" : StringDecoder.decode(121, "")))
                        && !TextUtils.equals("", headerFields.get(StringDecoder.decode(21, (key = StringDecoder.seed()) * 3 % key != 0 ? TextHelper.decode("", 121) : "")).get(0))) {
                    headerFields.get(StringDecoder.decode(-53, (key = StringDecoder.seed()) * 5 % key != 0 ? StringDecoder.decode(57, "") : "")).get(0);
                    compressed = TextUtils.equals(
                            StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1270 / 186, (key = StringDecoder.seed()) * 3 % key == 0 ? "" : StringDecoder.decode(12, "")),
                            headerFields.get(StringDecoder.decode(6, (key = StringDecoder.seed()) * 3 % key != 0 ? TextHelper.decode("", 69) : "")).get(0).trim());
                }

                // The inherited readResponse consumes the stream; when compressed, the stream is
                // buffered and wrapped in GZIPInputStream.
                readResponse(compressed
                        ? new GZIPInputStream(new BufferedInputStream(connection.getInputStream()))
                        : connection.getInputStream());
                Logger.debug(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 2, (key = StringDecoder.seed()) * 2 % key != 0 ? StringDecoder.decode(50, "") : ""),
                        Integer.parseInt("0") != 0 ? null : String.valueOf(this.responseCode));
                // For a non-zero header error code: 9003 gets a fixed message; 9998 clears
                // errorDetail, sets its own resultCode and returns without notifying the listener;
                // any other code takes its message from resolveErrorMessage before onError.
                if (errorCode != 0) {
                    if (getErrorCode() == 9003) {
                        resultMessage = StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 105, (key = StringDecoder.seed()) * 5 % key != 0 ? StringDecoder.decode(113, "") : "");
                    } else if (errorCode == 9998) {
                        errorDetail = null;
                        resultCode = StringDecoder.decode(Integer.parseInt("0") != 0 ? 0 : 63 * 33, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : TextHelper.decode("", 73));
                        // The return still runs the finally block, so the streams are closed and
                        // the temporary file is deleted.
                        return;
                    } else {
                        resultMessage = resolveErrorMessage();
                    }
                    // Reached only by the 9003 case and the resolved-message case.
                    resultCode = StringDecoder.decode(Integer.parseInt("0") != 0 ? 2 : 46, (key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decode(74, ""));
                    if (listener != null) {
                        listener.onError(this, resultMessage);
                    }
                }
            }
        } catch (MalformedURLException e) {
            // Failures are logged, not rethrown, and the listener is not called, so callers see
            // only the fields set before the failure.
            Logger.error(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 5, (key = StringDecoder.seed()) * 2 % key != 0 ? StringDecoder.decode(83, "") : ""), e);
        } catch (Exception e5) {
            Logger.error(StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1881, (key = StringDecoder.seed()) * 5 % key == 0 ? "" : TextHelper.decode("", 52)), e5);
        } finally {
            // Runs on every exit, including the 9998 return and the caught failures.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
            // request is null only when the failure happened before the output stream was opened.
            if (request != null) {
                try {
                    request.close();
                } catch (IOException e7) {
                    e7.printStackTrace();
                }
            }
            // A fixed file under the app's external pictures directory is deleted after every
            // upload attempt, whatever the result.
            File tempFile = new File(App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    StringDecoder.decode(105, (key = StringDecoder.seed()) * 5 % key != 0 ? TextHelper.decode("", 107) : ""));
            if (tempFile.exists()) tempFile.delete();
        }
    }

    /**
     * Assumes execute has already opened a connection; called before that, it throws
     * NullPointerException, which finish() avoids by checking first.
     */
    public void disconnect() {
        connection.disconnect();
    }

    /**
     * Can be called before any connection exists, and then does nothing.
     */
    public void finish() {
        if (connection != null) {
            disconnect();
        }
    }
}
