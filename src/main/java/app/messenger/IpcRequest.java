/*
 * Holds one outgoing message (what, type, payload) together with the TaskCompletionSource whose
 * task the caller receives. Subclasses decide whether a reply is expected and turn a reply Bundle
 * into a result through handleResponse. Either succeed or fail then settles the task, after
 * writing a debug line when logging is enabled for the computed tag. toString renders the type, id
 * and response flag, and both log lines embed that text.
 */
package app.messenger;

import lang.StringDecoder;

import android.os.Bundle;
import android.util.Log;

import app.tasks.TaskCompletionSource;

import jp.qualenex.app194.view.TextHelper;

abstract class IpcRequest<T> {
    final int what;
    final int type;
    final Bundle data;
    /**
     * Created with the request, so the task handed back by MessengerIpcClient exists before any
     * reply arrives; succeed and fail are the only code here that settles it.
     */
    final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();

    IpcRequest(int what, int type, Bundle data) {
        this.what = what;
        this.type = type;
        this.data = data;
    }

    /**
     * Receives the reply payload; implementations are expected to finish by calling succeed or
     * fail so the caller's task completes.
     */
    abstract void handleResponse(Bundle bundle);

    abstract boolean expectsResponse();

    /**
     * Settles the task with an error. The optional log line is built first, and setException runs
     * whether or not logging is enabled.
     */
    final void fail(Response response) {
        int tagSeed = TextHelper.randomNumber();
        // Priority 3 equals Log.DEBUG, so the message is built only when debug logging is on for
        // the tag that TextHelper.transform yields.
        if (Log.isLoggable(TextHelper.transform(tagSeed * 3 % tagSeed == 0 ? ""
                : TextHelper.transform("", 69), 513), 3)) {
            String text = String.valueOf(this);
            int skip = Integer.parseInt("0");
            String countText = "0";
            int state = 7;
            String responseCopy = null;
            String parseText;
            String selfText;
            int step;
            // Integer.parseInt("0") is always 0, so each test on it here takes the else branch:
            // selfText ends up holding this request's text and responseText the response's text.
            if (skip != 0) {
                parseText = "0";
                selfText = null;
                step = 8;
            } else {
                String responseValue = String.valueOf(response);
                parseText = "0";
                step = 7;
                selfText = text;
                text = responseValue;
            }
            String responseText;
            if (step != 0) {
                String selfValue = String.valueOf(selfText);
                parseText = "0";
                step = 0;
                responseText = text;
                text = selfValue;
            } else {
                step += 12;
                responseText = null;
            }
            int skipLength = Integer.parseInt(parseText);
            int logSeed = 1;
            int capacity;
            if (skipLength != 0) {
                step += 5;
                countText = parseText;
                capacity = 1;
            } else {
                // text now holds this request's rendering, so the capacity starts from its length.
                capacity = text.length();
                step += 3;
            }
            if (step != 0) {
                responseCopy = String.valueOf(responseText);
                countText = "0";
            } else {
                capacity = 1;
            }
            // countText is "0" at this point, so extra is the response text's length. Example: a
            // 30-character request and a 10-character response give an initial capacity of 30 + 14
            // + 10 = 54.
            int extra = Integer.parseInt(countText) != 0 ? 1 : responseCopy.length();
            StringBuilder builder = new StringBuilder((capacity += 14) + extra);
            int prefixSeed = TextHelper.randomNumber();
            builder.append(TextHelper.transform(prefixSeed * 4 % prefixSeed != 0
                    ? TextHelper.transform("", 24) : "", 84));
            // Message layout: transformed prefix, this request, transformed separator, then the
            // response.
            builder.append(selfText);
            int separatorSeed = TextHelper.randomNumber();
            builder.append(TextHelper.transform(separatorSeed * 2 % separatorSeed != 0 ? StringDecoder.decode(106, "") : "", 495));
            if (Integer.parseInt("0") != 0) {
                state = 6;
            } else {
                builder.append(responseText);
            }
            int logDivisor;
            if (state != 0) {
                logSeed = TextHelper.randomNumber();
                logDivisor = logSeed;
            } else {
                logDivisor = 1;
            }
            String tagKey;
            if (logSeed * 3 % logDivisor == 0) {
                tagKey = "";
            } else {
                tagKey = TextHelper.transform("", 45);
            }
            // The tag is recomputed through TextHelper.transform from tagKey, the same way the
            // loggable check built its tag.
            Log.d(Integer.parseInt("0") == 0 ? TextHelper.transform(tagKey, 2295) : tagKey, builder.toString());
        }
        // Runs after the optional logging, so the caller's task fails even when debug logging is
        // off.
        this.completionSource.setException(response);
    }

    /**
     * Mirror of fail for a result: logs this request and the result at debug level when enabled,
     * then completes the task with t.
     */
    final void succeed(T t) {
        int tagSeed = TextHelper.randomNumber();
        if (Log.isLoggable(TextHelper.transform(tagSeed * 4 % tagSeed == 0 ? ""
                : StringDecoder.decode(45, ""), 192), 3)) {
            String text = String.valueOf(this);
            int skip = Integer.parseInt("0");
            String countText = "0";
            int state = 8;
            String resultCopy = null;
            String parseText;
            String selfText;
            int step;
            if (skip != 0) {
                parseText = "0";
                selfText = null;
                step = 13;
            } else {
                // With skip fixed at 0 this branch always runs, leaving selfText as this request's
                // text and resultText as the result's text, so a null result is logged as "null".
                String resultValue = String.valueOf(t);
                parseText = "0";
                step = 8;
                selfText = text;
                text = resultValue;
            }
            int offset;
            String resultText;
            if (step != 0) {
                String selfValue = String.valueOf(selfText);
                parseText = "0";
                offset = 0;
                resultText = text;
                text = selfValue;
            } else {
                offset = step + 7;
                resultText = null;
            }
            int skipLength = Integer.parseInt(parseText);
            int logSeed = 1;
            int capacity;
            if (skipLength != 0) {
                offset += 12;
                countText = parseText;
                capacity = 1;
            } else {
                capacity = text.length();
                offset += 2;
            }
            if (offset != 0) {
                resultCopy = String.valueOf(resultText);
                countText = "0";
            } else {
                capacity = 1;
            }
            // countText is "0", so extra is the result text's length; capacity becomes the request
            // text's length plus 16 plus that length.
            int extra = Integer.parseInt(countText) != 0 ? 1 : resultCopy.length();
            StringBuilder builder = new StringBuilder((capacity += 16) + extra);
            int prefixSeed = TextHelper.randomNumber();
            builder.append(TextHelper.transform(prefixSeed * 4 % prefixSeed == 0 ? ""
                    : StringDecoder.decode(69, ""), 1785));
            builder.append(selfText);
            int separatorSeed = TextHelper.randomNumber();
            builder.append(TextHelper.transform(separatorSeed * 3 % separatorSeed != 0 ? StringDecoder.decode(5, "") : "", 23));
            if (Integer.parseInt("0") == 0) {
                builder.append(resultText);
                state = 7;
            }
            int logDivisor;
            if (state != 0) {
                logSeed = TextHelper.randomNumber();
                logDivisor = logSeed;
            } else {
                logDivisor = 1;
            }
            String tagKey;
            if (logSeed * 4 % logDivisor == 0) {
                tagKey = "";
            } else {
                tagKey = TextHelper.transform("", 11);
            }
            Log.d(Integer.parseInt("0") == 0 ? TextHelper.transform(tagKey, 56) : tagKey, builder.toString());
        }
        // Completes the task whether or not the debug message was built.
        this.completionSource.setResult(t);
    }

    /**
     * Renders prefix, type, separator, what, suffix and the response flag; every fragment comes
     * from TextHelper.transform.
     */
    @Override
    public final String toString() {
        int second = this.type;
        int first;
        // The test always fails, so first takes type and second takes what. Example: type 1 and
        // what 5 put 1 before 5, followed by the expectsResponse() value.
        if (Integer.parseInt("0") != 0) {
            first = 1;
        } else {
            int what = this.what;
            first = second;
            second = what;
        }
        // 55 is only an initial capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(55);
        int prefixSeed = TextHelper.randomNumber();
        StringBuilder withFirst = builder.append(TextHelper.transform(prefixSeed * 4 % prefixSeed != 0
                ? StringDecoder.decode(100, "") : "", -42))
                .append(first);
        int separatorSeed = TextHelper.randomNumber();
        StringBuilder withSecond = withFirst.append(TextHelper.transform(separatorSeed * 4 % separatorSeed == 0 ? ""
                : StringDecoder.decode(53, ""), 10)).append(second);
        int suffixSeed = TextHelper.randomNumber();
        return withSecond.append(TextHelper.transform(suffixSeed * 2 % suffixSeed == 0 ? ""
                : TextHelper.transform("", 42), 6)).append(expectsResponse())
                .append("").toString();
    }
}
