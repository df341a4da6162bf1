/*
 * Fetches a URL with HttpURLConnection and keeps the whole response as a byte array. download
 * first passes the path through applyUrlFilter, which may rewrite part of it depending on a stored
 * preference, and logs the result. It then opens the connection, using the HTTPS type when the URL
 * contains a decoded marker, and reads the body into memory. On any exception it logs and sets
 * resultCode and errorDetail; the connection and streams are released in finally whatever the
 * outcome.
 */
package app.net;

import lang.StringDecoder;

import android.content.SharedPreferences;

import app.logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import jp.qualenex.app194.App;
import jp.qualenex.app194.view.TextHelper;

import prefs.PrefsProvider;

public class HttpDownloader extends ApiRequest {

    private static final String TAG = "";
    /**
     * Only set after a complete read, so a failed download leaves the previous body in place.
     */
    private byte[] responseBody;

    public byte[] getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(byte[] responseBody){
        this.responseBody = responseBody;
    }

    @Override
    public void download(String path){
        URL url;
        HttpURLConnection conn = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        // Filtering runs before logging, so the log shows the URL that is actually requested.
        String urlFiltered = applyUrlFilter(path);
        int logKey;
        int logDivisor;
        if (Integer.parseInt("0") != 0) {
            urlFiltered = null;
            logKey = 1;
            logDivisor = 1;
        } else {
            logKey = TextHelper.key();
            logDivisor = logKey;
        }
        String logTag = logKey * 5 % logDivisor != 0 ? StringDecoder.decode(21, "") : "";
        int logStep;
        if (Integer.parseInt("0") != 0) {
            logStep = 4;
        } else {
            logTag = TextHelper.decode(logTag, -18);
            logStep = 12;
        }
        if (logStep != 0) {
            Logger.log(logTag, urlFiltered);
        }

        try{
            url = new URL(urlFiltered);
            int schemeKey = TextHelper.key();
            // openConnection chooses the implementation from the URL's protocol; the casts only
            // type the result, and a failure in either branch lands in the catch.
            if(urlFiltered.indexOf(TextHelper.decode(schemeKey * 2 % schemeKey != 0
                    ? TextHelper.decode("", 82) : "", 1715))>-1){
                conn = (HttpsURLConnection)url.openConnection();
            } else{
                conn = (HttpURLConnection)url.openConnection();
            }
            int methodKey = TextHelper.key();
            conn.setRequestMethod(TextHelper.decode(methodKey * 2 % methodKey != 0
                    ? StringDecoder.decode(109, "") : "", -97));
            // Integer.parseInt("0") is zero, so connect runs and the buffer exists before the read
            // loop.
            if(Integer.parseInt("0") == 0){
                conn.connect();
                baos = new ByteArrayOutputStream();
            }
            is = conn.getInputStream();
            int i = -1;
            // Reads one byte per call until read returns -1, buffering the whole body in memory
            // before it is stored.
            while((i = is.read()) != -1) {
                baos.write(i);
            }
            setResponseBody(baos.toByteArray());
        } catch (Exception e) {
            int step;
            HttpDownloader target = null;
            if (Integer.parseInt("0") != 0) {
                step = 13;
            } else {
                Logger.logException(TAG, e);
                step = 9;
                target = this;
            }
            int statusKey = 1;
            int factor;
            int divisor;
            if (step != 0) {
                statusKey = TextHelper.key();
                factor = 2;
                divisor = statusKey;
            } else {
                factor = 1;
                divisor = 1;
            }
            String code;
            if (statusKey * factor % divisor == 0) {
                code = "";
            } else {
                code = StringDecoder.decode(109, "");
            }
            target.resultCode = Integer.parseInt("0") == 0 ? TextHelper.decode(code, 87) : code;
            // Gives callers the exception's class name and message.
            this.errorDetail = e.toString();
        } finally {
            // Each resource is released on its own, so a failed close only prints a stack trace
            // and the remaining closes still run.
            if (conn != null) {
                conn.disconnect();
            }
            if(baos != null){
                try {
                    baos.close();
                } catch (IOException e){
                    e.printStackTrace();
                }
            }
            if(is != null){
                try {
                    is.close();
                } catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
    }

    // Rewrites part of the URL while the stored preference flag is on
    private String applyUrlFilter(String url){
        // A missing preference reads as true, so the rewrite is on by default; a URL that lacks
        // the target substring comes back unchanged.
        SharedPreferences prefs = PrefsProvider.getDefaultPreferences(App.getInstance());
        int flagKey = TextHelper.key();
        if( prefs.getBoolean(TextHelper.decode(flagKey * 3 % flagKey == 0 ? ""
                : StringDecoder.decode(111, ""), 675), true) ){
            int targetKey = TextHelper.key();
            String target = TextHelper.decode(targetKey * 5 % targetKey != 0
                    ? TextHelper.decode("", 45) : "", 575);
            int replacementKey = TextHelper.key();
            // String.replace substitutes every occurrence of the target, not just the first.
            return url.replace(target,
                    TextHelper.decode(replacementKey * 2 % replacementKey == 0
                            ? "" : TextHelper.decode("", 71), 200));
        }
        return url;
    }

}
