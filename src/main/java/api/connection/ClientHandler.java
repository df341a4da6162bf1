/*
 * Handles messages posted to a BaseGmsClient's looper thread. Each message carries in arg1 the
 * connection count it was posted under. Messages from an older count are dropped, and any task
 * they carry is cleaned up and finished. Current messages report a connection failure to the
 * client's listener and to the client, handle a suspension, or run a CallbackTask. Unknown codes
 * are logged with a stack trace.
 */
package api.connection;

import lang.StringDecoder;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.remote.BaseHandler;

import com.google.android.gms.common.ConnectionResult;

import jp.qualenex.app194.view.TextHelper;

final class ClientHandler extends BaseHandler {
    final BaseGmsClient client;

    public ClientHandler(BaseGmsClient baseGmsClient, Looper looper) {
        super(looper);
        this.client = baseGmsClient;
    }

    /**
     * Calls cleanup before finish, so a task that is never delivered can still release what it
     * holds before leaving the owner's collection.
     */
    private static final void finishTask(Message message) {
        CallbackTask callbackTask = (CallbackTask) message.obj;
        callbackTask.cleanup();
        callbackTask.finish();
    }

    /**
     * Codes 1, 2 and 7 are the ones whose obj is a CallbackTask.
     */
    private static final boolean isTaskMessage(Message message) {
        int i = message.what;
        return i == 2 || i == 1 || i == 7;
    }

    @Override
    public final void handleMessage(Message message) {
        // These feed the replaceState call in the suspension branch; with i2 left at 3, the values
        // passed there are 5 and 1.
        int i = 5;
        int i2 = 3;
        BaseGmsClient.OnConnectionFailedListener connectionFailedListener = null;
        // A message posted under an earlier connection is stale. For example, if the count is now
        // 3 and arg1 is 2, the message is ignored apart from finishing its task.
        if (this.client.connectionCount.get() != message.arg1) {
            if (isTaskMessage(message)) {
                finishTask(message);
            }
        } else if ((message.what == 1 || message.what == 7 || ((message.what == 4 && !this.client.canHandleFailure()) || message.what == 5)) && !this.client.isConnecting()) {
            finishTask(message);
        } else {
            int i3 = message.what;
            if (i3 == 4) {
                // The failure code in arg2 is stored as the pending result before the retry
                // decision, so a later failure report can reuse it.
                BaseGmsClient.setPendingResult(this.client, new ConnectionResult(message.arg2));
                // Allows one retry: if the client can retry and has not yet done so, the state
                // moves to 3 and no listener is told of the failure.
                if (BaseGmsClient.canRetry(this.client) && !BaseGmsClient.hasRetried(this.client)) {
                    BaseGmsClient.setState(this.client, 3, null);
                    return;
                }
                BaseGmsClient baseGmsClient = this.client;
                ConnectionResult connectionResult;
                // Falls back to ConnectionResult code 8 when no pending result was stored.
                if (BaseGmsClient.getPendingResult(baseGmsClient) != null) {
                    connectionResult = BaseGmsClient.getPendingResult(baseGmsClient);
                } else {
                    connectionResult = new ConnectionResult(8);
                }
                if (Integer.parseInt("0") == 0) {
                    // The listener is told first, then the client's own onConnectionFailed hook.
                    this.client.connectionFailedListener.onConnectionFailed(connectionResult);
                }
                this.client.onConnectionFailed(connectionResult);
            } else if (i3 == 5) {
                BaseGmsClient baseGmsClient2 = this.client;
                ConnectionResult connectionResult2;
                if (BaseGmsClient.getPendingResult(baseGmsClient2) != null) {
                    connectionResult2 = BaseGmsClient.getPendingResult(baseGmsClient2);
                } else {
                    connectionResult2 = new ConnectionResult(8);
                }
                if (Integer.parseInt("0") == 0) {
                    this.client.connectionFailedListener.onConnectionFailed(connectionResult2);
                }
                this.client.onConnectionFailed(connectionResult2);
            } else if (i3 == 3) {
                Object obj = message.obj;
                // obj becomes the resolution intent only when it is a PendingIntent; anything else
                // is replaced by null.
                if (!(obj instanceof PendingIntent)) {
                    obj = null;
                }
                ConnectionResult connectionResult3 = new ConnectionResult(message.arg2, (PendingIntent) obj);
                if (Integer.parseInt("0") == 0) {
                    connectionFailedListener = this.client.connectionFailedListener;
                }
                connectionFailedListener.onConnectionFailed(connectionResult3);
                this.client.onConnectionFailed(connectionResult3);
            } else if (i3 == 6) {
                // On suspension, the state is set to 5, registered callbacks and the client hook
                // get the cause from arg2, and then replaceState runs.
                BaseGmsClient baseGmsClient3 = this.client;
                if (Integer.parseInt("0") == 0) {
                    BaseGmsClient.setState(baseGmsClient3, 5, null);
                }
                if (BaseGmsClient.getConnectionCallbacks(this.client) != null) {
                    BaseGmsClient.getConnectionCallbacks(this.client).onConnectionSuspended(message.arg2);
                }
                BaseGmsClient baseGmsClient4 = this.client;
                if (Integer.parseInt("0") != 0) {
                    i2 = 14;
                } else {
                    baseGmsClient4.onConnectionSuspended(message.arg2);
                }
                if (i2 != 0) {
                    baseGmsClient4 = this.client;
                } else {
                    baseGmsClient4 = null;
                    i = 1;
                }
                BaseGmsClient.replaceState(baseGmsClient4, i, 1, null);
            } else if (i3 == 2 && !this.client.isConnected()) {
                finishTask(message);
            } else if (isTaskMessage(message)) {
                ((CallbackTask) message.obj).execute();
            } else {
                // Reached only for a code no branch above handles; Log.wtf records it along with a
                // fresh Exception for the stack trace.
                int i4 = message.what;
                StringBuilder sb = new StringBuilder();
                int a = TextHelper.randomNumber();
                sb.append(TextHelper.transform((a * 4) % a != 0 ? StringDecoder.decode(56, "") : "", -26));
                sb.append(i4);
                Exception exc = new Exception();
                int a2 = TextHelper.randomNumber();
                String str;
                if ((a2 * 4) % a2 == 0) {
                    str = "";
                } else {
                    str = TextHelper.transform("", 25);
                }
                Log.wtf(Integer.parseInt("0") == 0 ? TextHelper.transform(str, 2501) : str, sb.toString(), exc);
            }
        }
    }
}
