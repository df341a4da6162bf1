/*
 * Manages one binding to a remote service and the requests waiting on it, through a small state
 * machine of unbound, binding, bound, unbinding and failed. enqueue queues a request, starts a
 * bind on first use and schedules a 30-second timeout. The connection callbacks hand their work to
 * the host's executor through ConnectTask and ErrorDispatcher, and replies arrive on the main
 * looper through ReplyHandler. The queue, the id map and the state are guarded by the instance
 * lock. A failure while binding or bound moves the client to failed, unbinds, and fails every
 * pending request with one shared Response.
 */
package app.messenger;

import binding.ServiceBinder;
import app.remote.BaseHandler;
import lang.StringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import api.connection.Preconditions;
import jp.qualenex.app194.view.TextHelper;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

/**
 * Client to communicate with the server.
 *
 * This keeps track of the pending requests and handles binding and unbinding the service.
 */
final class ServiceClient implements ServiceConnection {
  /**
   * The context and executor are read from the host through MessengerIpcClient's static accessors.
   */
  final MessengerIpcClient host;
  // queued requests; together with pendingById these form the message queue
  @GuardedBy("this")
  final Queue<IpcRequest<?>> pendingRequests;

  /**
   * Requests keyed by id. cancelRequest and the failure path look requests up here. unbindIfIdle
   * treats the client as idle only when both this map and pendingRequests are empty.
   */
  @GuardedBy("this")
  final SparseArray<IpcRequest<?>> pendingById;

  // handler that receives the responses to requests
  final Messenger messenger;
  MessengerWrapper service;
  @GuardedBy("this")
  int state;

  /**
   * Once the client is failed, enqueue rejects new requests and failWithCause returns without
   * doing anything. Unbinding and failed are the only states for which enqueue returns false.
   */
  static final int STATE_UNBOUND = 0;
  static final int STATE_BINDING = 1;
  static final int STATE_BOUND = 2;
  static final int STATE_UNBINDING = 3;
  static final int STATE_FAILED = 4;

  /**
   * Replies are handled on the main looper, so ReplyHandler runs on the main thread rather than on
   * the executor.
   */
  ServiceClient(MessengerIpcClient host, Void marker) {
    this.host = host;
    state = STATE_UNBOUND;
    messenger =
        new Messenger(new BaseHandler(Looper.getMainLooper(), new ReplyHandler(this)));
    pendingRequests = new ArrayDeque<>();
    pendingById = new SparseArray<>();
  }
  /**
   * The lock is reentrant, so the nested synchronized call keeps holding the same monitor.
   */
  final synchronized void failWithMessage(int error, String reason) {
    failWithCause(error, reason, null);
  }
  final synchronized void failWithCause(int error, String reason, Throwable cause) {
    // tags and messages are decoded with keys picked by the seed checks
    int parsed = Integer.parseInt("0");
    int seed = parsed != 0 ? 1 : StringDecoder.seed();
    if (Log.isLoggable(StringDecoder.decode(parsed != 0 ? 1 : -60, seed * 5 % seed == 0 ? "" : StringDecoder.decode(73, "")), 3)) {
      String valueOf = String.valueOf(reason);
      int prefixKey = 83;
      if (Integer.parseInt("0") != 0) {
        valueOf = null;
        prefixKey = 0;
      }
      int prefixSeed = StringDecoder.seed();
      String prefix = StringDecoder.decode(prefixKey, prefixSeed * 5 % prefixSeed == 0 ? "" : TextHelper.transform("", 78));
      String message = valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix);
      int tagParsed = Integer.parseInt("0");
      int tagSeed = tagParsed != 0 ? 1 : StringDecoder.seed();
      Log.d(StringDecoder.decode(tagParsed != 0 ? 1 : 6, tagSeed * 5 % tagSeed != 0 ? TextHelper.transform("", 52) : ""), message);
    }
    // An unbound client has nothing to tear down, so failing it throws IllegalStateException. An
    // unbinding client has already called unbind in unbindIfIdle, so it only becomes failed. A
    // failed client is left untouched. Only binding and bound clients continue to the teardown
    // below.
    switch (state) {
      case STATE_UNBOUND:
        throw new IllegalStateException();

      case STATE_BINDING:
      case STATE_BOUND:
        break;

      case STATE_UNBINDING:
        state = STATE_FAILED;
        return;

      default:
        return;
    }

    int verboseParsed = Integer.parseInt("0");
    int verboseSeed = verboseParsed != 0 ? 1 : StringDecoder.seed();
    if (Log.isLoggable(StringDecoder.decode(verboseParsed != 0 ? 1 : 177, verboseSeed * 4 % verboseSeed == 0 ? "" : StringDecoder.decode(66, "")), 2)) {
      int tagParsed = Integer.parseInt("0");
      int tagSeed = tagParsed != 0 ? 1 : StringDecoder.seed();
      String tag = StringDecoder.decode(tagParsed != 0 ? 1 : 451, tagSeed * 3 % tagSeed == 0 ? "" : TextHelper.transform("", 71));
      int messageKey = Integer.parseInt("0") != 0 ? 1 : 3;
      int messageSeed = StringDecoder.seed();
      Log.v(tag, StringDecoder.decode(messageKey, messageSeed * 3 % messageSeed != 0 ? TextHelper.transform("", 20) : ""));
    }
    ServiceBinder binder;
    ServiceClient client;
    if (Integer.parseInt("0") != 0) {
      binder = null;
      client = null;
    } else {
      // The state becomes failed before unbind is called, so any enqueue that later takes the lock
      // refuses new requests.
      state = STATE_FAILED;
      binder = ServiceBinder.getInstance();
      client = this;
    }
    binder.unbind(MessengerIpcClient.getContext(client.host), this);

    // One Response object is shared by all failed requests. For example, two queued requests and
    // one sent request all receive the same error code, reason and cause.
    Response failResponse = new Response(error, reason, cause);
    for (IpcRequest<?> request : pendingRequests) {
      request.fail(failResponse);
    }
    pendingRequests.clear();

    // SparseArray is not Iterable, so the loop walks it by index with valueAt.
    for (int i = 0; i < pendingById.size(); i++) {
      (Integer.parseInt("0") != 0 ? null : pendingById.valueAt(i)).fail(failResponse);
    }
    pendingById.clear();
  }
  /**
   * Draining is handed to a QueueDrainer on the host's executor, so enqueue does not send on the
   * caller's thread.
   */
  final void scheduleBind() {
    (Integer.parseInt("0") != 0 ? null : MessengerIpcClient.getExecutor(host)).execute(new
        QueueDrainer(this));
  }

  /**
   * When binding times out, fails all the requests that were outstanding.
   */
  final synchronized void onBindTimeout() {
    // A timeout that fires after the state has left binding does nothing. Otherwise it fails
    // everything with error code 1.
    if (state == STATE_BINDING) {
      int parsed = Integer.parseInt("0");
      int seed = parsed != 0 ? 1 : TextHelper.seed();
      failWithMessage(
          1, TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(39, "") : "", 95));
    }
  }
  /**
   * Unknown ids are ignored. A found request is logged with its id, removed from the map before
   * fail is called, and failed with error code 3. unbindIfIdle then releases the binding if this
   * was the last outstanding request.
   */
  final synchronized void cancelRequest(int id) {
    IpcRequest<?> request = pendingById.get(id);
    if (request != null) {
      // 31 is only the initial capacity; the builder grows if the text plus the id is longer.
      StringBuilder builder = new StringBuilder(31);
      int seed = StringDecoder.seed();
      builder.append(StringDecoder.decode(68, seed * 2 % seed != 0 ? StringDecoder.decode(10, "") : ""));
      if (Integer.parseInt("0") == 0) {
        builder.append(id);
      }
      int tagParsed = Integer.parseInt("0");
      int tagSeed = tagParsed != 0 ? 1 : StringDecoder.seed();
      String tag = StringDecoder.decode(tagParsed != 0 ? 1 : 363, tagSeed * 2 % tagSeed == 0 ? "" : TextHelper.transform("", 21));
      if (Integer.parseInt("0") == 0) {
        Log.w(tag, builder.toString());
      }
      pendingById.remove(id);
      int failSeed = StringDecoder.seed();
      request.fail(
          new Response(3, StringDecoder.decode(243, failSeed * 4 % failSeed != 0 ? TextHelper.transform("", 92) : ""), null));
      unbindIfIdle();
    }
  }
  /**
   * Only a bound client with no queued and no in-flight requests unbinds. It moves to unbinding
   * first, so an enqueue that comes after returns false instead of queuing onto a binding that is
   * going away.
   */
  final synchronized void unbindIfIdle() {
    if (state == STATE_BOUND && pendingRequests.isEmpty() && pendingById.size() == 0) {
      int parsed = Integer.parseInt("0");
      int seed = parsed != 0 ? 1 : StringDecoder.seed();
      if (Log.isLoggable(StringDecoder.decode(parsed != 0 ? 1 : 159, seed * 2 % seed != 0 ? StringDecoder.decode(12, "") : ""), 2)) {
        int tagParsed = Integer.parseInt("0");
        int tagSeed = tagParsed != 0 ? 1 : StringDecoder.seed();
        String tag = StringDecoder.decode(tagParsed != 0 ? 1 : 399, tagSeed * 2 % tagSeed == 0 ? "" : TextHelper.transform("", 86));
        int messageKey = Integer.parseInt("0") != 0 ? 1 : -20;
        int messageSeed = StringDecoder.seed();
        Log.v(tag, StringDecoder.decode(messageKey, messageSeed * 5 % messageSeed == 0 ? "" : TextHelper.transform("", 22)));
      }
      ServiceClient client;
      ServiceBinder binder;
      if (Integer.parseInt("0") != 0) {
        client = null;
        binder = null;
      } else {
        state = STATE_UNBINDING;
        binder = ServiceBinder.getInstance();
        client = this;
      }
      binder.unbind(MessengerIpcClient.getContext(client.host), this);
    }
  }
  /**
   * Returns true whenever the request was accepted, even if the bind attempt then failed it at
   * once. Returns false, without queuing, in the unbinding and failed states.
   */
  final synchronized boolean enqueue(IpcRequest<?> request) {
    switch (state) {
      case STATE_UNBOUND:
        // The request is queued before the bind starts, so a bind failure below fails it through
        // failWithCause instead of dropping it.
        pendingRequests.add(request);
        Preconditions.checkState(state == STATE_UNBOUND);
        int checkSeed = TextHelper.seed();
        if (Log.isLoggable(TextHelper.transform(checkSeed * 4 % checkSeed != 0 ? TextHelper.transform("", 6) : "", 5), 2)) {
          int tagSeed = TextHelper.seed();
          String tag = tagSeed * 5 % tagSeed == 0 ? "" : StringDecoder.decode(125, "");
          if (Integer.parseInt("0") == 0) {
            tag = TextHelper.transform(tag, 437);
          }
          int messageSeed = TextHelper.seed();
          Log.v(tag,
              TextHelper.transform(messageSeed * 2 % messageSeed == 0 ? "" : TextHelper.transform("", 35), -98));
        }
        // The state must be binding before a bind failure reaches failWithCause, which would throw
        // IllegalStateException for an unbound client.
        state = STATE_BINDING;
        int actionSeed = TextHelper.seed();
        Intent intent =
            new Intent(TextHelper.transform(actionSeed * 5 % actionSeed == 0 ? "" : StringDecoder.decode(27, ""), 231));
        int packageSeed = TextHelper.seed();
        intent.setPackage(TextHelper.transform(packageSeed * 5 % packageSeed != 0 ? StringDecoder.decode(16, "") : "", 6));
        try {
          // Both a false return from bind and a SecurityException fail all pending requests with
          // error code 0. The method still returns true, because the request was accepted and then
          // failed.
          if (!ServiceBinder.getInstance()
              .bind(MessengerIpcClient.getContext(host), intent, this, Context.BIND_AUTO_CREATE)) {
            int parsed = Integer.parseInt("0");
            int seed = parsed != 0 ? 1 : TextHelper.seed();
            failWithMessage(
                parsed != 0 ? 1 : 0, TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 12) : "", 6));
            return true;
          }
        } catch (SecurityException e) {
          int parsed = Integer.parseInt("0");
          int seed = parsed != 0 ? 1 : TextHelper.seed();
          failWithCause(
              parsed != 0 ? 1 : 0, TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 117), 6), e);
          return true;
        }
        (Integer.parseInt("0") != 0 ? null : MessengerIpcClient.getExecutor(host)).schedule(this::onBindTimeout, 30, TimeUnit.SECONDS);
        return true;

      // While binding, requests wait in the queue for the connection.
      case STATE_BINDING:
        pendingRequests.add(request);
        return true;

      // When already bound, the new request is queued and a drain is scheduled to send it.
      case STATE_BOUND:
        if (Integer.parseInt("0") == 0) {
          pendingRequests.add(request);
        }
        scheduleBind();
        return true;

      // Covers the unbinding and failed states.
      default:
        return false;
    }
  }
  /**
   * ServiceConnection callbacks run on the main thread. This one only logs and hands the binder to
   * a ConnectTask on the executor, so wrapping and sending happen off the callback thread.
   */
  @Override
  public final void onServiceConnected(ComponentName component, IBinder binder) {
    int parsed = Integer.parseInt("0");
    int seed = parsed != 0 ? 1 : StringDecoder.seed();
    if (Log.isLoggable(StringDecoder.decode(parsed != 0 ? 1 : 2107, seed * 4 % seed != 0 ? StringDecoder.decode(14, "") : ""), 2)) {
      int tagParsed = Integer.parseInt("0");
      int tagSeed = tagParsed != 0 ? 1 : StringDecoder.seed();
      String tag = StringDecoder.decode(tagParsed != 0 ? 1 : 76, tagSeed * 3 % tagSeed == 0 ? "" : StringDecoder.decode(18, ""));
      int messageKey = Integer.parseInt("0") != 0 ? 1 : 893;
      int messageSeed = StringDecoder.seed();
      Log.v(tag,
          StringDecoder.decode(messageKey, messageSeed * 4 % messageSeed == 0 ? "" : TextHelper.transform("", 71)));
    }
    (Integer.parseInt("0") != 0 ? null : MessengerIpcClient.getExecutor(host)).execute(new ConnectTask(this, binder));
  }
  /**
   * Apart from logging, the lost connection is handled by an ErrorDispatcher on the executor, not
   * on the callback thread.
   */
  @Override
  public final void onServiceDisconnected(ComponentName component) {
    int seed = TextHelper.seed();
    if (Log.isLoggable(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 38), -1), 2)) {
      int tagSeed = TextHelper.seed();
      String tag = tagSeed * 5 % tagSeed != 0 ? StringDecoder.decode(2, "") : "";
      if (Integer.parseInt("0") == 0) {
        tag = TextHelper.transform(tag, 3);
      }
      int messageSeed = TextHelper.seed();
      Log.v(tag,
          TextHelper.transform(messageSeed * 5 % messageSeed != 0 ? TextHelper.transform("", 6) : "", -70));
    }
    (Integer.parseInt("0") != 0 ? null : MessengerIpcClient.getExecutor(host)).execute(new ErrorDispatcher(this));
  }
}
