/*
 * Sends request bundles to a remote component and completes one task per request when a matching
 * response arrives. send picks a path by the platform version code and transport: at 12000000 or
 * above it hands the bundle to MessengerIpcClient, otherwise sendRequest registers a
 * TaskCompletionSource under a fresh id, delivers the intent and arms a 30-second timeout.
 * Responses enter through dispatchMessage, which finds the request id in the intent extras and
 * calls deliverResponse to remove and complete the callback. The responseCallbacks map is shared
 * by these paths and is only touched while holding its own lock.
 */
package app.messenger;

import lang.StringDecoder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskUtils;

import collection.IndexedMap;

import jp.qualenex.app194.view.TextHelper;

import util.PendingIntents;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

/**
 * Sends request bundles to a remote service over a Messenger or an intent and matches the
 * responses to the pending tasks.
 */
public class MessengerClient {

  /**
   * Runs continuations and listeners on the thread that completes the task, so no extra thread is
   * involved.
   */
  private static final Executor directExecutor = Runnable::run;

  // Splits a response id into the request id (group 1) and a value (group 2)
  private static final Pattern pattern = Pattern
      .compile(TextHelper.transform("", -14));

  /**
   * Created on first use by attachPendingIntent and reused for every later request in the process;
   * it is only read and written inside that static synchronized method.
   */
  private static PendingIntent callbackIntent;
  /**
   * Counter behind nextRequestId, so the first id is "0", then "1", and so on.
   */
  private static int nextId = 0;

  private final Context context;
  private final TransportResolver platformInfo;

  // Client-side callbacks for matching responses to requests
  @GuardedBy("responseCallbacks")
  private final IndexedMap<String, TaskCompletionSource<Bundle>> responseCallbacks = new IndexedMap<>();

  /**
   * Local messenger placed into each outgoing intent so the remote side has somewhere to reply.
   */
  private Messenger messenger;
  // Messenger handed over by the remote side in a response; used for further requests.
  private Messenger replyMessenger;
  /**
   * Set by dispatchMessage from a response; sendRequest uses it only when replyMessenger is null.
   */
  private RemoteMessenger remoteEndpoint;
  private final ScheduledExecutorService timeoutExecutor;

  public MessengerClient(Context context) {
    this.context = context;
    this.platformInfo = new TransportResolver(context);
    // Replies sent to this messenger are handled by ResponseHandler on the main looper.
    this.messenger = new Messenger(new ResponseHandler(this, Looper.getMainLooper()));
    // Create an executor for our timeout handling that will only hold 1 thread in reserve
    // and will reclaim all resources if the executor is idled for at least 60 seconds.
    ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    executor.setKeepAliveTime(60, TimeUnit.SECONDS);
    executor.allowCoreThreadTimeOut(true);
    this.timeoutExecutor = executor;
  }

  static void dispatchMessage(MessengerClient client, Message msg) {
    // Unpackage the intent from the message
    if (msg == null || !(msg.obj instanceof Intent)) {
      Log.w(StringDecoder.decode(187, ""), StringDecoder.decode(20, ""));
      return;
    }
    Intent intent = (Intent) msg.obj;

    // The Intent we receive might contain a Messenger from the remote side so that
    // further requests can be sent over it.
    intent.setExtrasClassLoader(new MessengerClassLoader());
    // The extras class loader must be set before this point, because reading parcelable extras
    // unparcels them with it.
    if (intent.hasExtra(StringDecoder.decode(66, ""))) {
      final Parcelable parcelableExtra = intent.getParcelableExtra(StringDecoder.decode(4, ""));
      // Either messenger type found here makes later sendRequest calls use it instead of a
      // broadcast or service start.
      if (parcelableExtra instanceof RemoteMessenger) {
        client.remoteEndpoint = (RemoteMessenger) parcelableExtra;
      }
      if (parcelableExtra instanceof Messenger) {
        client.replyMessenger = (Messenger) parcelableExtra;
      }
    }

    Intent intentAction = (Intent) msg.obj;
    
    // Only intents with the expected action count as responses; any other action just gets a debug
    // log.
    if (StringDecoder.decode(39, "").equals(intentAction.getAction())) {
      // See if we got the request-id response format
      String requestId = intentAction.getStringExtra(StringDecoder.decode(145, ""));
      // Falls back to a second extra key when the first holds no request id.
      if (requestId == null) {
        requestId = intentAction.getStringExtra(StringDecoder.decode(110, ""));
      }
      if (requestId == null) {
        // Try another response format
        String requestIdSuffix = intentAction.getStringExtra(StringDecoder.decode(3, ""));
        if (requestIdSuffix != null) {
          if (Log.isLoggable(StringDecoder.decode(32, ""), Log.DEBUG)) {
            Log.d(StringDecoder.decode(29, ""),
              StringDecoder.decode(-107, "") + requestIdSuffix);
          }
          if (requestIdSuffix.startsWith("")) {
            // Needs at least four tokens with the expected marker in tokens[1]; tokens[2] is then
            // the request id and tokens[3] the value stored in the extras before delivery.
            String[] tokens = requestIdSuffix.split(StringDecoder.decode(7, ""));
            if (tokens.length > 3 && StringDecoder.decode(22, "").equals(tokens[1])) {
              String requestIdWithoutPrefix = tokens[2];
              String responseStringWithPrefix = tokens[3];
              String responseString = responseStringWithPrefix.startsWith("")
                ? responseStringWithPrefix.substring(1) : responseStringWithPrefix;

              client.deliverResponse(requestIdWithoutPrefix,
                intent.putExtra(StringDecoder.decode(6, ""), responseString).getExtras());
              return;
            }
            // A suffix that does not fit the token format completes nothing, so the matching
            // request waits for its timeout.
            Log.w(StringDecoder.decode(529, ""),  StringDecoder.decode(549, "") + requestIdSuffix);
            return;
          }

          // Hand the response to every pending request
          synchronized (client.responseCallbacks) {
            // deliverResponse removes each entry it completes, so the loop counts down from the
            // last index; the lock it takes again is the one already held, which Java monitors
            // allow.
            for (int i = client.responseCallbacks.size() - 1; i >= 0; --i) {
              client.deliverResponse(client.responseCallbacks.keyAt(i),
                intent.getExtras());
            }
            return;
          }
        }
        // No known key held an id, so the whole extras bundle is logged for diagnosis.
        final Bundle extras = intent.getExtras();
        final StringBuilder logMsg = new StringBuilder(49 + String.valueOf(extras).length());
        logMsg.append(StringDecoder.decode(48, ""));
        logMsg.append(extras);
        Log.w(StringDecoder.decode(117, ""),  logMsg.toString());
        return;
      }

      // Group 1 becomes the key passed to deliverResponse and group 2 is put into the extras; an
      // id that does not match only produces a debug log.
      Matcher m = pattern.matcher(requestId);
      if (!m.matches()) {
        if (Log.isLoggable(StringDecoder.decode(-7, ""), Log.DEBUG)) {
          Log.d(StringDecoder.decode(3, ""),  StringDecoder.decode(1221, "") + requestId);
        }
      } else {
        String packageName = m.group(1);
        String id = m.group(2);
        // Skips delivery when group 1 did not take part in the match.
        if (packageName != null) {
          Bundle extras = intent.getExtras();
          extras.putString(StringDecoder.decode(3, ""), id);
          client.deliverResponse(packageName, extras);
        }
      }
    } else if (Log.isLoggable(StringDecoder.decode(1333, ""), Log.DEBUG)) {
      Log.d(StringDecoder.decode(225, ""),
          StringDecoder.decode(26, "") + intentAction.getAction());
    }
  }

  private final Task<Bundle> sendRequest(Bundle data) {
    String requestId = nextRequestId();
    TaskCompletionSource<Bundle> callback = new TaskCompletionSource<>();

    // Prepare a TaskCompletionSource for this request
    synchronized (responseCallbacks) {
      // Registered before the intent goes out, so a response that arrives quickly still finds its
      // callback.
      responseCallbacks.put(requestId, callback);
    }

    Intent intent = new Intent();
    intent.setPackage(StringDecoder.decode(23, ""));
    // Transport code 2 selects a different action and later a broadcast instead of startService.
    String action = (platformInfo.getTransport() == 2)
      ? StringDecoder.decode(5, "") : StringDecoder.decode(1575, "");
    intent.setAction(action);
    intent.putExtras(data);
    attachPendingIntent(context, intent);
    String requestIdForLog = StringDecoder.decode(58, "") + requestId + "";
    // The request id is embedded in this extra so the response path can recover it.
    intent.putExtra(StringDecoder.decode(3, ""), requestIdForLog);

    if (Log.isLoggable(StringDecoder.decode(4, ""), Log.DEBUG)) {
      Bundle extras = intent.getExtras();
      StringBuilder logMsg = new StringBuilder(8 + String.valueOf(extras).length());
      logMsg.append(StringDecoder.decode(51, ""));
      logMsg.append(extras);
      Log.d(StringDecoder.decode(231, ""), logMsg.toString());
    }

    intent.putExtra(StringDecoder.decode(305, ""), messenger);
    // Prefer a messenger received from the remote side; fall back to an intent otherwise
    boolean sentOverMessenger = false;
    // replyMessenger wins over remoteEndpoint; a RemoteException leaves sentOverMessenger false,
    // so the intent is then delivered by broadcast or service start.
    if (replyMessenger != null || remoteEndpoint != null) {
      Message message = Message.obtain();
      message.obj = intent;
      try {
        if (replyMessenger != null) {
          replyMessenger.send(message);
        } else {
          remoteEndpoint.send(message);
        }
        sentOverMessenger = true;
      } catch (RemoteException e) {
        if (Log.isLoggable(StringDecoder.decode(114, ""), Log.DEBUG)) {
          Log.d(StringDecoder.decode(3087, ""), StringDecoder.decode(118, ""));
        }
      }
    }
    if (!sentOverMessenger) {
      if (platformInfo.getTransport() == 2) {
        context.sendBroadcast(intent);
      } else {
        context.startService(intent);
      }
    }

    // Each request gets its own 30-second timer, which ResponseTimeout acts on through the same
    // callback.
    ScheduledFuture<?> timer = this.timeoutExecutor
        .schedule(new ResponseTimeout(callback), 30, TimeUnit.SECONDS);

    // The cleanup listener receives the request id and timer, and runs on whichever thread
    // completes the task.
    callback.getTask()
        .addOnCompleteListener(directExecutor, new CleanupListener(this, requestId, timer));

    return callback.getTask();
  }

  /**
   * The class lock makes concurrent callers get distinct ids; after 2147483647 the counter wraps
   * to -2147483648.
   */
  private static synchronized String nextRequestId() {
    // Request ids are unique within this process
    return Integer.toString(nextId++);
  }

  /**
   * Shares the class lock with nextRequestId, so the pending intent is created at most once even
   * with concurrent senders.
   */
  private static synchronized void attachPendingIntent(Context context, Intent intent) {
    if (callbackIntent == null) {
      Intent service = new Intent();
      service.setPackage(TextHelper.transform("", 54));
      callbackIntent = PendingIntents
          .create(context, 0, service, PendingIntents.DEFAULT_FLAGS);
    }
    intent.putExtra(TextHelper.transform("", 169), callbackIntent);
  }

  /**
   * Removing before completing means a second response for the same id finds nothing and is only
   * logged.
   */
  private final void deliverResponse(String requestId, Bundle extras) {
    synchronized (responseCallbacks) {
      TaskCompletionSource<Bundle> callback = responseCallbacks.remove(requestId);
      if (callback == null) {
        Log.w(StringDecoder.decode(-67, ""),  StringDecoder.decode(5, "") + requestId);
      } else {
        callback.setResult(extras);
      }
    }
  }

  /**
   * True only for a non-null bundle that contains the error key.
   */
  private static boolean hasErrorExtra(Bundle extras) {
    return extras != null && extras
        .containsKey(TextHelper.transform("", 1375));
  }

  public Task<Bundle> send(Bundle data) {
    Task<Bundle> result = null;
    // Clients at or above this version code skip the local callback map entirely and map the
    // result through InventoryModel.INSTANCE.
    if (platformInfo.getVersionCode() >= 12000000) {
      return MessengerIpcClient.getInstance(context).sendBundle(1, data)
          .continueWith(directExecutor, InventoryModel.INSTANCE);
    } else if (platformInfo.getTransport() != 0) {
      // On older versions, submit the request and resubmit it once if the response
      // carries the error extra
      result = sendRequest(data)
          .continueWithTask(directExecutor, t -> {
            // A failed task or a result without the error extra is returned unchanged; otherwise
            // the request is sent once more, and if that answer also carries the error extra the
            // result becomes null.
            if (!t.isSuccessful() || !hasErrorExtra(t.getResult())) {
              return t;
            } else {
              return sendRequest(data).onSuccessTask(directExecutor, bundle -> {
                if (hasErrorExtra(bundle)) {
                  return TaskUtils.forResult(null);
                }
                return TaskUtils.forResult(bundle);
              });
            }
          });
    } else {
      // Transport code 0 fails at once with an IOException and registers no callback or timer.
      result = TaskUtils.forException(new IOException(StringDecoder.decode(5, "")));
    }

    return result;
  }

  /**
   * Drops the callback entry for this id and cancels its timer without interrupting a timeout task
   * already running.
   */
  public final void removePendingRequest(String requestId, ScheduledFuture timer,
      Task completedTask) {
    synchronized (this.responseCallbacks) {
      this.responseCallbacks.remove(requestId);
    }
    timer.cancel(false);
  }
}
