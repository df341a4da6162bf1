/*
 * Sends the bound client's queued requests over its service one at a time, until the queue is
 * empty or the client leaves state 2. On each pass the client lock is held only to poll one
 * request, record it in pendingById under its what id, and schedule a RequestTimeout for it 30
 * seconds later on the host's executor. Building and sending the Message happen outside the lock.
 * When the queue is empty, the loop calls unbindIfIdle and stops. A RemoteException on send fails
 * the client with code 2, and the state is checked again at the top of the next pass.
 */
package app.messenger;

import lang.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Queue;
import java.util.concurrent.TimeUnit;

import jp.qualenex.app194.view.TextHelper;

public final class QueueDrainer implements Runnable {

    public final ServiceClient client;

    public QueueDrainer(ServiceClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        final ServiceClient client = this.client;

        while (true) {
            Messenger replyMessenger;
            IpcRequest request;

            synchronized (client) {
                // Any state other than 2 ends the drain, and the requests still in the queue stay
                // there.
                if (client.state != 2) {
                    return;
                }

                // The queue is checked for emptiness first, so the poll below never sees an empty
                // queue.
                if (client.pendingRequests.isEmpty()) {
                    client.unbindIfIdle();
                    return;
                }

                Queue queue = client.pendingRequests;
                int flag = Integer.parseInt("0");
                replyMessenger = null;
                if (flag != 0) {
                    request = null;
                } else {
                    request = (IpcRequest) queue.poll();
                }
                // ReplyHandler later looks up pendingById by the reply's arg1, which is set from
                // request.what below, so the request must be registered here before its message is
                // sent.
                client.pendingById.put(request.what, request);
                MessengerIpcClient.getExecutor(client.host).schedule(new RequestTimeout(client, request), 30L, TimeUnit.SECONDS);
            }

            int logFlag = Integer.parseInt("0");
            int logSeed = 1;
            int tagSeed;
            int tagDivisor;
            int tagKey;
            if (logFlag != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagKey = 1;
            } else {
                tagSeed = StringDecoder.seed();
                tagDivisor = tagSeed;
                tagKey = 3;
            }
            boolean loggable = Log.isLoggable(StringDecoder.decode(tagKey,
                    tagSeed * 2 % tagDivisor == 0 ? "" : TextHelper.transform("", 116)), Log.DEBUG);
            int step = 0;
            // The debug line is a decoded prefix followed by the request's string form, in a
            // builder sized at that text's length plus 8.
            if (loggable) {
                String requestText = String.valueOf(request);
                int branch;
                String appended;
                if (Integer.parseInt("0") != 0) {
                    branch = 4;
                    appended = null;
                } else {
                    branch = 6;
                    appended = requestText;
                }
                int capacity = branch != 0 ? requestText.length() : 1;
                StringBuilder builder = new StringBuilder(capacity + 8);
                int prefixSeed = StringDecoder.seed();
                builder.append(StringDecoder.decode(-58,
                        prefixSeed * 2 % prefixSeed != 0 ? TextHelper.transform("", 16) : ""));
                String number = "0";
                int stage;
                if (Integer.parseInt("0") != 0) {
                    stage = 7;
                } else {
                    builder.append(appended);
                    number = "0";
                    stage = 9;
                }
                int minuend;
                int subtrahend;
                if (stage != 0) {
                    number = "0";
                    minuend = 49;
                    subtrahend = -40;
                } else {
                    minuend = 0;
                    subtrahend = 0;
                }
                int divisor;
                int key;
                if (Integer.parseInt(number) != 0) {
                    divisor = 1;
                    key = 1;
                } else {
                    divisor = StringDecoder.seed();
                    // With stage 9 and the zero flag, the tag key becomes 49 - (-40) = 89.
                    key = minuend - subtrahend;
                    logSeed = divisor;
                }
                Log.d(StringDecoder.decode(key,
                        logSeed * 5 % divisor == 0 ? "" : StringDecoder.decode(107, "")),
                        builder.toString());
            }

            final MessengerIpcClient mic = client.host;
            String number;
            Context context;
            int stage;
            // The flag is zero, so the context comes from the host via getContext, and stage 10
            // then takes the client's own messenger as the reply target.
            if (Integer.parseInt("0") != 0) {
                stage = 14;
                number = "0";
                context = null;
            } else {
                context = MessengerIpcClient.getContext(mic);
                number = "0";
                stage = 10;
            }
            if (stage != 0) {
                replyMessenger = client.messenger;
                number = "0";
            } else {
                // This branch never runs because stage is 10, so step stays at 0 until the
                // addition below.
                step = stage + 15;
                context = null;
            }

            final Message message = Message.obtain();
            if (Integer.parseInt(number) == 0) {
                message.what = request.type;
            }
            // Step goes from 0 to 8, which is nonzero, so arg1 is always set to the request id
            // that replies echo back.
            step += 8;
            if (step != 0) {
                message.arg1 = request.what;
            }
            message.replyTo = replyMessenger;

            // The bundle carries three entries under decoded keys: whether the request expects a
            // response, the caller's package name, and the request's own data bundle.
            final Bundle data = new Bundle();
            int flagSeed = StringDecoder.seed();
            data.putBoolean(StringDecoder.decode(37, flagSeed * 2 % flagSeed != 0 ? StringDecoder.decode(92, "") : ""), request.expectsResponse());
            int packageSeed = StringDecoder.seed();
            data.putString(StringDecoder.decode(133, packageSeed * 5 % packageSeed == 0 ? "" : StringDecoder.decode(69, "")), context.getPackageName());
            int bundleSeed = StringDecoder.seed();
            data.putBundle(StringDecoder.decode(945, bundleSeed * 3 % bundleSeed != 0 ? TextHelper.transform("", 51) : ""), request.data);

            message.setData(data);

            try {
                // The send happens outside the lock, so a slow remote call does not block other
                // tasks that synchronize on the client.
                client.service.send(message);
            } catch (RemoteException e) {
                client.failWithMessage(2, e.getMessage());
            }
        }
    }
}
