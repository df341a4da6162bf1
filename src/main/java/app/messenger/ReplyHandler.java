/*
 * Handles reply messages, where arg1 carries the id of the request being answered. Under the
 * client lock, it looks that id up in pendingById. A reply with an unknown id gets a warning log
 * and is dropped; otherwise the entry is removed and unbindIfIdle is called. Outside the lock, a
 * boolean flag in the reply's data bundle decides the outcome: if set, the request fails with a
 * Response of code 4; if not, the whole bundle goes to handleResponse.
 */
package app.messenger;

import lang.StringDecoder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import jp.qualenex.app194.view.TextHelper;

public final class ReplyHandler implements Handler.Callback {

    public final ServiceClient owner;

    public ReplyHandler(ServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ServiceClient client = this.owner;
        int flag = Integer.parseInt("0");
        int marker = 7;
        int value;
        int stage;
        if (flag != 0) {
            client = null;
            value = 1;
            stage = 7;
        } else {
            // The flag is zero, so value starts as msg.arg1, and stage 3 then moves it into what
            // before value is replaced by a seed for the tag check.
            value = msg.arg1;
            stage = 3;
        }
        int seed;
        int what;
        if (stage != 0) {
            seed = TextHelper.seed();
            what = value;
            value = seed;
        } else {
            what = 1;
            seed = 1;
        }
        if (Log.isLoggable(TextHelper.transform(seed * 5 % value != 0 ? StringDecoder.decode(79, "")
                : "", 1683), Log.DEBUG)) {
            StringBuilder builder = new StringBuilder(41);
            int prefixSeed = TextHelper.seed();
            builder.append(TextHelper.transform(prefixSeed * 5 % prefixSeed == 0 ? ""
                    : TextHelper.transform("", 54), -50));
            if (Integer.parseInt("0") == 0) {
                builder.append(what);
            }
            int tagSeed = TextHelper.seed();
            String tag;
            if (tagSeed * 5 % tagSeed != 0) {
                tag = TextHelper.transform("", 17);
            } else {
                tag = "";
            }
            Log.d(Integer.parseInt("0") == 0 ? TextHelper.transform(tag, 97) : tag, builder.toString());
        }
        final IpcRequest request;
        synchronized(client) {
            // The lookup and the removal share one synchronized block, so two replies with the
            // same id cannot both claim the request.
            request = client.pendingById.get(what);
            if (request == null) {
                StringBuilder builder = new StringBuilder(50);
                int prefixSeed = TextHelper.seed();
                builder.append(TextHelper.transform(prefixSeed * 4 % prefixSeed == 0 ? ""
                        : TextHelper.transform("", 22), 90));
                if (Integer.parseInt("0") == 0) {
                    builder.append(what);
                    marker = 8;
                }
                int tagSeed;
                int tagDivisor;
                if (marker != 0) {
                    tagSeed = TextHelper.seed();
                    tagDivisor = tagSeed;
                } else {
                    tagSeed = 1;
                    tagDivisor = 1;
                }
                String tag;
                if (tagSeed * 5 % tagDivisor == 0) {
                    tag = "";
                } else {
                    tag = StringDecoder.decode(67, "");
                }
                Log.w(Integer.parseInt("0") == 0 ? TextHelper.transform(tag, 49) : tag, builder.toString());
                // Returning true marks an unmatched reply as handled, and nothing further is done
                // with it.
                return true;
            }
            // The entry is removed before unbindIfIdle runs, so the idle check no longer counts
            // this request. A later reply with the same id takes the unknown-id path.
            client.pendingById.remove(what);
            client.unbindIfIdle();
        }
        Bundle data = msg.getData();
        Bundle response;
        int keySeed;
        if (Integer.parseInt("0") != 0) {
            data = null;
            response = null;
            keySeed = 1;
        } else {
            keySeed = TextHelper.seed();
            response = data;
        }
        // With false as the default, a bundle that lacks this flag is treated as a normal
        // response.
        if (data.getBoolean(TextHelper.transform(keySeed * 4 % keySeed == 0 ? ""
                : TextHelper.transform("", 21), -86), false)) {
            int errorSeed = TextHelper.seed();
            String error;
            if (errorSeed * 3 % errorSeed == 0) {
                error = "";
            } else {
                error = TextHelper.transform("", 38);
            }
            String errorMessage = Integer.parseInt("0") == 0 ? TextHelper.transform(error, -69) : error;
            // The error text is decoded in the same way as the other strings, and it is wrapped as
            // a Response with code 4 and no data.
            request.fail(new Response(4, errorMessage, null));
        } else {
            // Response refers to the same bundle as data, so the request receives the reply's full
            // data bundle.
            request.handleResponse(response);
        }
        return true;
    }
}
