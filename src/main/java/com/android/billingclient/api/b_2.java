/*
 * Implements the BillingClient calls on top of a bound service object kept in g, with a tracking
 * the connection phase: i binds and sets a to 1, k treats the client as ready only when a is 2 and
 * both g and the connection h are set, and b tears everything down and leaves a at 3. Most public
 * methods check k first and answer a fixed m_2 result when it fails. Calls that reach the service
 * run as Callables on a thread pool made on first use by B, which also posts a delayed timeout
 * check to a Handler. Each outcome, good or bad, is handed as an event to the l_2 in f before the
 * caller's listener gets a BillingResult. Package-level static accessors let other classes read
 * and set the phase, the service object and the boolean flags that c, d, N and the purchase query
 * consult.
 */
package com.android.billingclient.api;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextCodec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.billing.BillingEventProtos;
import billing.BillingOptions;
import billing.ConnectionOptions;
import app.billing.FutureCancelRunnable;
import app.billing.PurchasesListener;
import app.billing.PurchasesResult;
import app.billing.PurchasesUpdateListener;
import jp.qualenex.app194.view.TextHelper;

import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.h4_2;
import com.google.android.gms.internal.play_billing.j4_2;
import com.google.android.gms.internal.play_billing.l4_2;
import com.google.android.gms.internal.play_billing.n4_2;
import com.google.android.gms.internal.play_billing.o4_2;
import com.google.android.gms.internal.play_billing.r5;
import com.google.android.gms.internal.play_billing.u4;
import com.google.android.gms.internal.play_billing.w4;
import com.google.android.gms.internal.play_billing.z0_2;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import android.os.RemoteException;
import app.billing.ConsumeResponseListener;
import app.billing.PurchaseToken;
import app.billing.PurchaseHistoryListener;
import com.google.android.gms.internal.play_billing.j5;
import app.billing.ConsumeResponseListener;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.google.android.gms.internal.play_billing.w5;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import app.billing.AccountIdParams;
import app.billing.PurchaseHistoryListener;
import app.billing.SkuDetailsListener;
import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import app.billing.BillingSetupListener;
import android.content.Context;
import android.content.Context;
import android.content.Context;
import android.content.Context;
import android.content.Context;
import android.content.Context;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Bundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import app.billing.BillingEventProtos;
import app.billing.BillingEventProtos;
import app.billing.BillingEventProtos;
import app.billing.BillingEventProtos;
import app.billing.BillingEventProtos;
import app.billing.BillingEventProtos;
import app.billing.PurchaseToken;
import app.billing.PurchasesListener;
import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.gms.internal.play_billing.d4_2;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.List;
import java.util.List;
import java.util.List;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import org.json.JSONException;

/**
 * Holds the state of one client connection. The boolean fields i to w are flags written only
 * through the static accessors. c reads them to answer feature questions, and d, N, M and the
 * purchase query read them to pick API versions and decide which requests to refuse. Reads of g, h
 * and a happen on both the caller's thread and pool threads. Only g, h, a and d are volatile; the
 * flags are not.
 */
class b_2 extends BillingClient {
   /**
    * Service object that every request calls through. k needs it non-null, o assigns it and b sets
    * it back to null. Because it is volatile, a value written on one thread is seen by pool
    * threads that read it afterwards. Each task copies it into a local before calling, so a later
    * change does not affect a call already under way.
    */
   volatile b3_2 g;
   /**
    * Connection object that i creates, stores and passes to bindService. b calls its c() and
    * unbinds it. k needs it non-null, so a client whose bind failed in i still has h set but is
    * not ready, because i puts a back to 0.
    */
   private volatile k_2 h;
   /**
    * Flag for feature index 0 in c. d also reads it: a flow whose type equals one decoded name is
    * refused with m_2.o while this is false. It is set through the accessor q.
    */
   private boolean i;
   /**
    * Flag for feature index 1 in c, which answers m_2.p when it is false. It is set through the
    * accessor p.
    */
   private boolean j;
   /**
    * When true, d builds the full extras Bundle and runs an f0_2 task. When false, d refuses
    * params whose r() is true and otherwise uses the plain service.u lambda. It is set through the
    * accessor l.
    */
   private boolean l;
   private boolean m;
   /**
    * When true, purchase pages use service.t with an extras Bundle instead of service.s, M
    * consumes through service.i with API version 9, and d sends it as the first extra boolean and
    * asks for API version 9. It is package-visible and set through the accessor n.
    */
   boolean n;
   private boolean o;
   /**
    * Flag for feature index 3 in c, which answers m_2.w when it is false. It is set through T.
    */
   private boolean p;
   /**
    * Flag for feature index 5 in c. d also reads it: if the extras Bundle holds one decoded key
    * while this is false, the flow is refused with m_2.u and event (21, 2). It is set through U.
    */
   private boolean q;
   /**
    * Flag for feature index 4 in c. In d, when this is true and an extra value was added from
    * SkuDetails.i() or the product's f(), the buy request moves to API version 15. It is set
    * through V.
    */
   private boolean r;
   /**
    * Flag shared by feature indexes 6 and 7 in c. d needs it whenever more than one SkuDetails is
    * passed, and answers m_2.t without it. It is set through W.
    */
   private boolean s;
   /**
    * Flag for feature index 8 in c. f refuses every product details query while it is false, and d
    * refuses a non-empty product list without it or else raises the API version to 17. It is set
    * through X.
    */
   private boolean t;
   /**
    * Flag shared by feature indexes 9 and 10 in c, which answer m_2.z and m_2.A respectively when
    * it is false. It is set through Y.
    */
   private boolean u;
   /**
    * Chooses API version 19 rather than 9 for the extended purchase query and is passed to b0_2.c
    * when the page extras are built. It is package-visible and set through Z.
    */
   boolean v;
   /**
    * Flag for feature index 11 in c. N uses it to ask for API version 20 instead of 17 when it
    * queries product details. It is set through a0.
    */
   private boolean w;
   /**
    * True only when j received non-null options. d sends it as the second extra boolean. The
    * constructor that skips j leaves it false.
    */
   private boolean y;
   /**
    * Worker pool that B creates on its first call and b shuts down and sets to null, so a request
    * after b builds a new pool. Its size is b0_2.a and its threads come from an h_2 made with this
    * client.
    */
   private ExecutorService z;
   /**
    * Connection phase. i sets 1 before binding and 0 when binding fails, b sets 3 in its finally
    * block, and Q writes any value. k needs 2. z maps 0 and 3 to m_2.m and every other value to
    * m_2.j.
    */
   private volatile int a = 0;
   /**
    * Handler on the main looper. y posts its listener callbacks here, d hands it to B for the buy
    * request, and x returns it for callers whose thread has no looper.
    */
   private final Handler c = new Handler(Looper.getMainLooper());
   /**
    * Written only by R and read only by E; no other code in this class touches it.
    */
   private int k = 0;
   /**
    * Version string. It goes into the client info, into extras Bundles under decoded keys, and
    * into the bind intent in i. The listener constructors take it from A(); the third constructor
    * calls A() directly.
    */
   final String b;
   /**
    * Application context taken from the given context, used for the package name, the package
    * manager, bindService and unbindService. Because it is not an Activity context, it stays valid
    * after the activity that created the client is gone.
    */
   Context e;
   /**
    * Event sink that receives every success and failure event built in this class, through c for
    * failures and a for status and success records. j keeps a caller-given sink or builds an n_2
    * from the client info.
    */
   l_2 f;
   /**
    * Built from the purchases listener and the options and passed the sink f. i calls its e()
    * before binding, b calls its d() during teardown, and y asks its c() for the object to call
    * back.
    */
   private volatile y_2 d;
   private q_2 x;

   /**
    * Stores the version in b before j runs, because j reads only its own version argument for the
    * client info. j receives null for its logger, so on this path it always builds an n_2 as the
    * event sink.
    */
   private b_2(Context context, q_2 config, PurchasesUpdateListener listener, String version, String value, BillingOptions options, l_2 logger) {
      this.b = version;
      this.j(context, listener, config, options, version, null);
   }

   /**
    * Uses the version that A() finds, or A()'s fallback when the lookup fails, and hands null to
    * the private constructor for the logger, so setup always goes through j with its own n_2 sink.
    */
   b_2(String value, q_2 config, Context context, PurchasesUpdateListener listener, BillingOptions options, l_2 logger) {
      this(context, config, listener, A(), null, options, null);
   }

   /**
    * This form builds its state inline instead of calling j: the y_2 gets no listener and no
    * options, y keeps its default false, and f is always a new n_2.
    */
   b_2(String value, q_2 config, Context context, ConnectionOptions options, l_2 logger) {
      // A() runs its reflective lookup here and again at 169, so the version stored in b and the
      // one put into the client info come from two separate lookups.
      this.b = A();
      this.e = context.getApplicationContext();
      // The client info carries the version and this package's name. It is built once and handed
      // to n_2 together with the application context.
      n4_2 builder = o4_2.x();
      builder.l(A());
      builder.k(this.e.getPackageName());
      Context appContext = this.e;
      o4_2 clientInfo = (o4_2) builder.g();
      this.f = new n_2(appContext, clientInfo);
      int seed = TextHelper.randomNumber();
      String tag = TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(41, "") : "", 6);
      int seed2 = TextHelper.randomNumber();
      b0_2.i(tag, TextHelper.transform(seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(97, ""), 6));
      // The y_2 here gets a null listener and is built only after f exists, since it takes f as
      // its last argument.
      this.d = new y_2(this.e, null, this.f);
      this.x = config;
   }

   // Looked up by reflection; falls back to a fixed value on any failure.
   @SuppressLint("PrivateApi")
   private static String A() {
      // Loads a class named by decoded text and returns one of its public static String fields.
      // Class.forName needs the class to be reachable from this code's class loader, and getField
      // finds only public fields. Any exception in the try, including a missing class, a missing
      // field or a failed cast, goes to the catch and returns decoded text instead.
      try {
         int seed = TextHelper.randomNumber();
         String className;
         // seed comes from TextHelper.randomNumber(). When seed * 3 % seed is 0 the empty string
         // is transformed; otherwise a decoded string is. A seed of 0 makes % throw
         // ArithmeticException, which the catch turns into the fallback value.
         if (seed * 3 % seed == 0) {
            className = "";
         } else {
            className = TextHelper.transform("", 117);
         }
         int stage;
         // parseInt("0") yields 0, so the second transform with key 24 runs and stage becomes 4.
         // That nonzero stage is what selects Class.forName at 203.
         if (Integer.parseInt("0") != 0) {
            stage = 8;
         } else {
            className = TextHelper.transform(className, 24);
            stage = 4;
         }
         Class configClass;
         int seed2;
         int modulus;
         // With stage 4 the class is loaded and seed2 is drawn as both factor and modulus for the
         // field-name choice. A ClassNotFoundException here goes straight to the catch.
         if (stage != 0) {
            configClass = Class.forName(className);
            seed2 = TextHelper.randomNumber();
            modulus = seed2;
         } else {
            seed2 = 1;
            configClass = null;
            modulus = 1;
         }
         String fieldName;
         if (seed2 * 3 % modulus == 0) {
            fieldName = "";
         } else {
            fieldName = StringDecoder.decode(58, "");
         }
         // get(null) works only for a static field; an instance field makes it throw
         // NullPointerException. A value that is not a String fails the cast with
         // ClassCastException. Both end in the catch below.
         return (String) configClass.getField(Integer.parseInt("0") == 0 ? TextHelper.transform(fieldName, 2079) : fieldName)
               .get(null);
      } catch (Exception exception) {
         // The fallback is computed fresh on each failed call from a new random seed, so the same
         // choice rule as above applies to it.
         int seed = TextHelper.randomNumber();
         return TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(93, ""), 4);
      }
   }

   /**
    * Submits the callable to the pool and posts a FutureCancelRunnable, holding the future and
    * onTimeout, to the given handler. It returns null when submission throws. C, a, f and h test
    * for that null and then answer from z() themselves; d hands the result to future.get directly.
    */
   private final Future B(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
      // The pool is created lazily on the first call and then reused. After b shuts it down and
      // sets z to null, the next call builds a fresh pool of b0_2.a threads from h_2.
      if (this.z == null) {
         this.z = Executors.newFixedThreadPool(b0_2.a, new h_2(this));
      }

      Future future;
      try {
         // submit can throw, for example RejectedExecutionException from a pool that has been shut
         // down. The catch passes the exception to b0_2.j and returns null before any timeout
         // check is posted.
         future = this.z.submit(callable);
      } catch (Exception exception) {
         int seed = TextHelper.randomNumber();
         String tag;
         if (seed * 3 % seed == 0) {
            tag = "";
         } else {
            tag = TextHelper.transform("", 28);
         }
         if (Integer.parseInt("0") == 0) {
            tag = TextHelper.transform(tag, -45);
         }
         int seed2 = TextHelper.randomNumber();
         String message;
         if (seed2 * 5 % seed2 != 0) {
            message = StringDecoder.decode(29, "");
         } else {
            message = "";
         }
         b0_2.j(tag, Integer.parseInt("0") == 0 ? TextHelper.transform(message, 84) : message, exception);
         return null;
      }

      // Worked example: a 30000 ms timeout posts the check after (long) (30000 * 0.95) = 28500 ms,
      // and the 5000 ms that d uses posts it after 4750 ms, slightly before the caller's own
      // deadline.
      double timeout = (double) timeoutMillis;
      // A null onTimeout, which is what d passes, still gets the delayed check posted with the
      // future. What happens when it fires is up to FutureCancelRunnable.
      FutureCancelRunnable timeoutCheck = new FutureCancelRunnable(future, onTimeout);
      Double.isNaN(timeout);
      // The timeout check runs at 95% of the given timeout.
      handler.postDelayed(timeoutCheck, (long) (timeout * 0.95));
      // The future is returned so the caller can wait on it, as d does with get, or drop it, as
      // the other callers do.
      return future;
   }

   /**
    * Starts an asynchronous purchase query for one query string. A client that is not ready gets
    * m_2.m. An empty query gets m_2.g. Otherwise a j0_2 task runs on the pool with a 30 second
    * timeout and this method returns without calling the listener. Only a failed submission is
    * answered here, using z().
    */
   private final void C(String query, PurchasesListener listener) {
      boolean ready = this.k();
      int eventCode = 2;
      int reason = 0;
      int operation = 9;
      int seed = 1;
      String number = "0";
      d4_2 noEvent = null;
      BillingResult result = null;
      BillingResult response;
      // Not ready: with parseInt("0") returning 0, result becomes m_2.m and reason 9. The event is
      // built as (2, 9, m_2.m), and the listener is called at 382 with m_2.m and r5.q().
      if (!ready) {
         l_2 logger = this.f;
         if (Integer.parseInt("0") != 0) {
            eventCode = 1;
         } else {
            result = m_2.m;
            reason = 9;
         }
         logger.c(BillingEventProtos.buildLoggingEvent(eventCode, reason, result));
         response = m_2.m;
      } else if (TextUtils.isEmpty(query)) {
         int check = TextHelper.randomNumber();
         String tag;
         if (check * 5 % check == 0) {
            tag = "";
         } else {
            tag = StringDecoder.decode(109, "");
         }
         int stage;
         if (Integer.parseInt("0") != 0) {
            stage = 6;
         } else {
            tag = TextHelper.transform(tag, -29);
            stage = 12;
         }
         int step = 5;
         int modulus;
         int factor;
         if (stage != 0) {
            seed = TextHelper.randomNumber();
            modulus = seed;
            factor = 5;
         } else {
            factor = 1;
            modulus = 1;
         }
         String message;
         if (seed * factor % modulus != 0) {
            message = StringDecoder.decode(60, "");
         } else {
            message = "";
         }
         String empty;
         if (Integer.parseInt("0") != 0) {
            step = 15;
            empty = "0";
         } else {
            message = TextHelper.transform(message, 4);
            empty = "0";
         }
         l_2 logger;
         if (step != 0) {
            // Two decoded texts go to b0_2.i, and then the event is built at 338 as (50, 9,
            // m_2.g). The argument order there is (reason, operation, result), unlike (eventCode,
            // reason, result) at 282, but both use operation 9.
            b0_2.i(tag, message);
            logger = this.f;
         } else {
            number = empty;
            logger = null;
         }
         if (Integer.parseInt(number) != 0) {
            operation = 0;
         } else {
            result = m_2.g;
            reason = 50;
         }
         logger.c(BillingEventProtos.buildLoggingEvent(reason, operation, result));
         response = m_2.g;
      } else {
         // The task gets this client, the query and the listener. From here on the reply is up to
         // j0_2 or the timeout lambda below.
         j0_2 task = new j0_2(this, query, listener);
         long timeoutMillis;
         Runnable onTimeout;
         if (Integer.parseInt("0") != 0) {
            timeoutMillis = 0L;
            onTimeout = null;
         } else {
            // Runs only if FutureCancelRunnable calls it. It builds event (24, 9, m_2.n) and gives
            // the listener m_2.n with r5.q(), on the thread of the handler that x() returned when
            // the call started.
            onTimeout = () -> {
               l_2 timeoutLogger = this.f;
               int timeoutCode;
               BillingResult timeoutResult;
               int timeoutOperation;
               if (Integer.parseInt("0") != 0) {
                  timeoutCode = 0;
                  timeoutResult = null;
                  timeoutOperation = 0;
               } else {
                  timeoutResult = m_2.n;
                  timeoutCode = 24;
                  timeoutOperation = 9;
               }
               timeoutLogger.c(BillingEventProtos.buildLoggingEvent(timeoutCode, timeoutOperation, timeoutResult));
               listener.onQueryPurchasesResponse(m_2.n, r5.q());
            };
            // 30000 ms makes B post the timeout check after 28500 ms.
            timeoutMillis = 30000L;
         }
         // A non-null future means the task was accepted, so this method returns and leaves the
         // reply to the task or the timeout lambda.
         if (this.B(task, timeoutMillis, onTimeout, this.x()) != null) {
            return;
         }
         // Submission failed: z() answers m_2.m when a is 0 or 3 and m_2.j otherwise. The event is
         // (25, 9, response), because eventCode is still 2 and not 0.
         response = this.z();
         l_2 logger;
         if (Integer.parseInt("0") != 0) {
            eventCode = 10;
            response = null;
            logger = null;
         } else {
            logger = this.f;
         }
         logger.c(eventCode != 0 ? BillingEventProtos.buildLoggingEvent(25, 9, response) : noEvent);
      }

      // Every branch that did not return early ends here, with r5.q() as the second listener
      // argument.
      listener.onQueryPurchasesResponse(response, r5.q());
   }

   /**
    * Records one answer of c. A nonzero response code builds a d4_2 from an l4_2 that holds the
    * code, the debug text and type, plus kind 5 and a w4 holding source, and sends it to f.c. Code
    * 0 builds an h4_2 with value 5 and the same w4 and sends it to f.a. type is used only on the
    * nonzero branch.
    */
   private final void D(BillingResult result, int type, int source) {
      int code = result.b();
      int step = 4;
      int kind = 5;
      int eventSource = 1;
      String text = "0";
      String number = "0";
      d1_2 details = null;
      // Nonzero code only; code 0 skips this whole block and goes to the h4_2 path below.
      if (code != 0) {
         l_2 logger = this.f;
         c4_2 eventBuilder;
         c4_2 rootBuilder;
         j4_2 responseBuilder;
         int stage;
         String digits;
         if (Integer.parseInt("0") != 0) {
            digits = "0";
            eventBuilder = null;
            rootBuilder = null;
            responseBuilder = null;
            stage = 5;
         } else {
            // rootBuilder keeps the d4_2 builder made here. eventBuilder is replaced by the return
            // value of k(...) at 452 and set back to rootBuilder at 464 and 470, so m(kind),
            // l(details) and the final g() all act on this builder.
            eventBuilder = d4_2.y();
            responseBuilder = l4_2.x();
            digits = "0";
            stage = 12;
            rootBuilder = eventBuilder;
         }
         int responseCode;
         int offset;
         j4_2 current;
         if (stage != 0) {
            // Trace with parseInt("0") returning 0: l receives result.b(), then k receives
            // result.a(), then m receives type, so the response record holds the code, the text
            // and the type in that order.
            responseCode = result.b();
            digits = "0";
            current = responseBuilder;
            offset = 0;
         } else {
            current = null;
            offset = stage + 12;
            responseCode = 1;
         }
         if (Integer.parseInt(digits) != 0) {
            offset += 12;
         } else {
            current.l(responseCode);
            offset += 8;
            digits = "0";
            current = responseBuilder;
         }
         if (offset != 0) {
            current = current.k(result.a());
            digits = "0";
            offset = 0;
         } else {
            offset += 10;
         }
         if (Integer.parseInt(digits) != 0) {
            offset += 4;
            type = 1;
         } else {
            offset += 6;
            digits = "0";
            current = responseBuilder;
         }
         int offset2;
         if (offset != 0) {
            current.m(type);
            // The filled response builder is attached to the event builder before kind and source
            // are added.
            eventBuilder = eventBuilder.k(responseBuilder);
            digits = "0";
            offset2 = 0;
         } else {
            offset2 = offset + 5;
         }
         if (Integer.parseInt(digits) != 0) {
            offset2 += 4;
            kind = 1;
         } else {
            offset2 += 10;
            digits = "0";
            eventBuilder = rootBuilder;
         }
         int offset3;
         if (offset2 != 0) {
            // kind is 5 here, the value set at the top of the method, because the branch that
            // would change it to 1 does not run.
            eventBuilder.m(kind);
            digits = "0";
            eventBuilder = rootBuilder;
            offset3 = 0;
         } else {
            offset3 = offset2 + 15;
         }
         u4 sourceBuilder;
         z0_2 message;
         if (Integer.parseInt(digits) != 0) {
            offset3 += 6;
            sourceBuilder = null;
            message = null;
            text = digits;
         } else {
            // A fresh w4 builder gets source through k. Its built message is attached to the event
            // with l at 495 only when number still parses to 0, which it does on this path.
            sourceBuilder = w4.x();
            offset3 += 3;
            eventSource = source;
            message = sourceBuilder;
         }
         if (offset3 != 0) {
            sourceBuilder.k(eventSource);
            details = message.g();
         } else {
            number = text;
         }
         if (Integer.parseInt(number) == 0) {
            eventBuilder.l((w4) details);
         }
         // The whole event is built once, after the response, kind and source parts are in place,
         // and is cast to d4_2 for f.c.
         logger.c((d4_2) rootBuilder.g());
         return;
      }

      // Success path for code 0: an h4_2 builder gets l(5), and then the same kind of w4 source
      // record is attached with k before the record is built.
      l_2 logger = this.f;
      String digits;
      g4_2 rootBuilder;
      int value;
      g4_2 current;
      if (Integer.parseInt("0") != 0) {
         digits = "0";
         current = null;
         rootBuilder = null;
         step = 5;
         value = 1;
      } else {
         current = h4_2.x();
         rootBuilder = current;
         digits = "0";
         value = 5;
      }
      if (step != 0) {
         current.l(value);
         current = rootBuilder;
         digits = "0";
         step = 0;
      } else {
         step += 8;
      }
      u4 sourceBuilder;
      u4 messageBuilder;
      if (Integer.parseInt(digits) != 0) {
         step += 14;
         sourceBuilder = null;
         messageBuilder = null;
      } else {
         messageBuilder = w4.x();
         step += 8;
         digits = "0";
         eventSource = source;
         sourceBuilder = messageBuilder;
      }
      if (step != 0) {
         sourceBuilder.k(eventSource);
         details = messageBuilder.g();
      } else {
         number = digits;
      }
      if (Integer.parseInt(number) == 0) {
         current.k((w4) details);
      }
      // Success records go to f.a and failure records to f.c, the same split that b and i use for
      // status events.
      logger.a((h4_2) rootBuilder.g());
   }

   /**
    * The static accessors that start here give other classes in the package read and write access
    * to private state. Each takes the client as an argument because the methods are static.
    */
   static int E(b_2 client) {
      return client.k;
   }

   static Context F(b_2 client) {
      return client.e;
   }

   /**
    * Returns x() for the given client, so the handler belongs to the calling thread's looper, or
    * is c when that thread has none.
    */
   static Handler I(b_2 client) {
      return client.x();
   }

   static l_2 J(b_2 client) {
      return client.f;
   }

   /**
    * z() for outside callers: a of 0 or 3 gives m_2.m, any other phase gives m_2.j.
    */
   static BillingResult K(b_2 client) {
      return client.z();
   }

   static b3_2 L(b_2 client) {
      return client.g;
   }

   /**
    * timeoutMillis is not passed on; B always receives 30000, so the timeout check is posted after
    * 28500 ms whatever the caller asked for.
    */
   static Future P(b_2 client, Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
      return client.B(callable, 30000L, onTimeout, handler);
   }

   /**
    * Writes the phase directly. Within this class this is the only way a becomes 2, the value k
    * requires together with non-null g and h.
    */
   static void Q(b_2 client, int value) {
      client.a = value;
   }

   /**
    * The only writer of k; E is the only reader.
    */
   static void R(b_2 client, int value) {
      client.k = value;
   }

   static void S(b_2 client, boolean value) {
      client.o = value;
   }

   /**
    * Sets p, the flag behind feature index 3 in c.
    */
   static void T(b_2 client, boolean value) {
      client.p = value;
   }

   /**
    * Sets q, which answers feature index 5 in c and lets d keep the decoded extras key checked at
    * 3714.
    */
   static void U(b_2 client, boolean value) {
      client.q = value;
   }

   /**
    * Sets r, the flag behind feature index 4 and the API version 15 choice in d.
    */
   static void V(b_2 client, boolean value) {
      client.r = value;
   }

   /**
    * Sets s, used by feature indexes 6 and 7 and by d when more than one SkuDetails is passed.
    */
   static void W(b_2 client, boolean value) {
      client.s = value;
   }

   /**
    * Sets t, which gates f, feature index 8 and the product list path of d.
    */
   static void X(b_2 client, boolean value) {
      client.t = value;
   }

   /**
    * Sets u, shared by feature indexes 9 and 10.
    */
   static void Y(b_2 client, boolean value) {
      client.u = value;
   }

   /**
    * Sets v, which picks API version 19 for extended purchase pages.
    */
   static void Z(b_2 client, boolean value) {
      client.v = value;
   }

   /**
    * Sets w, the flag behind feature index 11 and the API version 20 product query in N.
    */
   static void a0(b_2 client, boolean value) {
      client.w = value;
   }

   /**
    * Shared setup for the constructors that take a listener. It stores the application context,
    * builds the client info from version and package name, picks the event sink, builds the y_2
    * from listener and options, and stores config and the options flag. f must be set before the
    * y_2 is made, because the y_2 receives it.
    */
   private void j(Context context, PurchasesUpdateListener listener, q_2 config, BillingOptions options, String version, l_2 logger) {
      Context applicationContext = context.getApplicationContext();
      int parsed = Integer.parseInt("0");
      o4_2 clientInfo = null;
      int stage;
      n4_2 builder;
      if (parsed != 0) {
         stage = 4;
         builder = null;
      } else {
         // e has to be assigned before 640, where its package name goes into the client info.
         this.e = applicationContext;
         builder = o4_2.x();
         stage = 8;
      }
      if (stage != 0) {
         // The client info gets the version argument. The private constructor has already put the
         // same string into b.
         builder.l(version);
      }
      builder.k(this.e.getPackageName());
      int key = 6;
      // A given logger is used as it is, and the client info built here is then not used. Without
      // one, the builder is finished with g() and handed with e to a new n_2.
      if (logger != null) {
         this.f = logger;
      } else {
         Context appContext = this.e;
         d1_2 message;
         int step;
         if (Integer.parseInt("0") != 0) {
            appContext = null;
            message = null;
            step = 6;
         } else {
            message = builder.g();
            step = 5;
         }
         b_2 target;
         if (step != 0) {
            clientInfo = (o4_2) message;
            target = this;
         } else {
            target = null;
         }
         target.f = new n_2(appContext, clientInfo);
      }

      boolean enabled = true;
      // A null listener does not stop setup. Two decoded texts go to b0_2.i, and the y_2 below is
      // built with null as its listener.
      if (listener == null) {
         int seed;
         int modulus;
         int tagKey;
         if (Integer.parseInt("0") != 0) {
            seed = 1;
            modulus = 1;
            tagKey = 1;
         } else {
            seed = StringDecoder.seed();
            modulus = seed;
            tagKey = 10;
         }
         String tag = StringDecoder.decode(tagKey,
               seed * 2 % modulus == 0 ? ""
               : TextHelper.transform("", 104));
         int step;
         if (Integer.parseInt("0") != 0) {
            key = 1;
            step = 12;
         } else {
            step = 13;
         }
         int seed2;
         int modulus2;
         int factor;
         if (step != 0) {
            seed2 = StringDecoder.seed();
            modulus2 = seed2;
            factor = 3;
         } else {
            seed2 = 1;
            modulus2 = 1;
            factor = 1;
         }
         b0_2.i(tag,
               StringDecoder.decode(key,
               seed2 * factor % modulus2 == 0 ? ""
               : TextHelper.transform("", 12)));
      }

      // Built after f is settled, since the y_2 receives it.
      this.d = new y_2(this.e, listener, options, this.f);
      this.x = config;
      // Equivalent to options != null, because enabled is true here. d reads y as its second extra
      // boolean.
      this.y = options == null ? false : enabled;
   }

    /**
     * Sets l, which decides whether d builds an f0_2 request with extras or uses the plain lambda.
     */
    static void l(b_2 client, boolean value) {
        client.l = value;
    }

    /**
     * Sets m, the flag behind feature index 2 in c.
     */
    static void m(b_2 client, boolean value) {
        client.m = value;
    }

    /**
     * Sets n, the switch between the API 9 and legacy API 3 paths in purchase queries, consumes
     * and d.
     */
    static void n(b_2 client, boolean value) {
        client.n = value;
    }

    /**
     * Sets the service object. Until it is non-null, k returns false and every request is answered
     * without a service call.
     */
    static void o(b_2 client, b3_2 service) {
        client.g = service;
    }

    /**
     * Sets j, the flag behind feature index 1 in c.
     */
    static void p(b_2 client, boolean value) {
        client.j = value;
    }

    /**
     * Sets i, used by feature index 0 and by d's type check at 3167.
     */
    static void q(b_2 client, boolean value) {
        client.i = value;
    }

    // Queries the owned purchases page by page, following the continuation token until none is left.
    static PurchasesResult access$3700(b_2 client, String skuType, int ignored) {
        // Each pass asks for one page: service.t when n is set, with API 19 if v is set and 9
        // otherwise, or service.s with API 3. It then parses each purchase JSON with its signature
        // and loops while the reply has a non-empty continuation token. A bad response code or a
        // JSON error returns a result with null purchases; a thrown call leaves the loop for the
        // m_2.m tail.
        int check = Integer.parseInt("0");
        int legacyApiVersion = 1;
        int seed;
        int modulus;
        int key;
        if (check != 0) {
            seed = 1;
            modulus = 1;
            key = 1;
        } else {
            seed = StringDecoder.seed();
            modulus = seed;
            key = 6;
        }
        String logText = StringDecoder.decode(key,
                seed * 2 % modulus != 0 ? jp.qualenex.app194.view.TextDecoder.decode("", 24)
                : "");
        int check2 = Integer.parseInt("0");
        String tailGuard = "0";
        String originalJson = null;
        String headGuard;
        String logPrefix;
        int stage;
        if (check2 != 0) {
            headGuard = "0";
            logPrefix = null;
            stage = 5;
        } else {
            // String.valueOf turns a null skuType into "null", so the concat at 792 does not throw
            // NullPointerException.
            String typeText = String.valueOf(skuType);
            headGuard = "0";
            stage = 4;
            logPrefix = logText;
            logText = typeText;
        }
        int base;
        int multiplier;
        if (stage != 0) {
            base = 41;
            headGuard = "0";
            multiplier = 3;
        } else {
            logText = null;
            base = 0;
            multiplier = 1;
        }
        int headSeed;
        if (Integer.parseInt(headGuard) != 0) {
            headSeed = 1;
        } else {
            multiplier *= base;
            headSeed = StringDecoder.seed();
        }
        // A decoded label and the prefix joined with the type go to b0_2.h once, before the first
        // page is requested.
        b0_2.h(StringDecoder.decode(multiplier, headSeed * 2 % headSeed == 0 ? "" : jp.qualenex.app194.view.TextDecoder.decode("", 23)),
                logPrefix.concat(logText));
        List purchases = new ArrayList<>();
        // One extras Bundle from b0_2.c, built from n, v, two fixed booleans and the version b, is
        // reused for every page.
        Bundle extraParams = b0_2.c(client.n, client.v, true, false, client.b);
        // null asks for the first page. Each later pass sends the token taken from the previous
        // reply at 1111.
        String continuationToken = null;
        Exception error;
        int tailStep;
        int tailKey;
        // Each pass fetches and processes one page. The loop ends by return, on success or on a
        // failed page, or by break when a service call throws, which leads to the tail after the
        // loop.
        while (true) {
            tailKey = 13;
            tailStep = 11;
            boolean useExtendedApi;
            try {
                useExtendedApi = client.n;
            } catch (Exception caught) {
                error = caught;
                break;
            }
            Bundle response;
            // Labeled blocks route the outcome: break received goes on to parse the reply, while
            // an exception stores error and reaches 847, where the plain break leaves the while
            // loop.
            received: {
                failed: {
                    if (useExtendedApi) {
                        int apiVersion;
                        String packageName;
                        b3_2 service;
                        try {
                            service = client.g;
                            // true != client.v is the same as !client.v, so the version is 9 when
                            // v is false and 19 when it is true.
                            apiVersion = true != client.v ? 9 : 19;
                            packageName = client.e.getPackageName();
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                        try {
                            // The extended call sends the type, the current token and the shared
                            // extras. An exception here, for example a RemoteException, is stored
                            // in error.
                            response = service.t(apiVersion, packageName, skuType, continuationToken, extraParams);
                            break received;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    } else {
                        try {
                            b3_2 service = client.g;
                            Context context;
                            if (Integer.parseInt("0") != 0) {
                                context = null;
                            } else {
                                context = client.e;
                                // The legacy call uses version 3. legacyApiVersion goes back to 1
                                // at the end of each page and is set to 3 again here before the
                                // next call.
                                legacyApiVersion = 3;
                            }
                            // The legacy call takes no extras Bundle, only the type and the token.
                            response = service.s(legacyApiVersion, context.getPackageName(), skuType, continuationToken);
                            break received;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                }
                // Reached only after an exception has been stored in error; the break leaves the
                // while loop for the tail at 1171.
                tailStep = 11;
                break;
            }
            int codeSeed = StringDecoder.seed();
            String responseKey = StringDecoder.decode(54,
                    codeSeed * 4 % codeSeed == 0 ? "" : StringDecoder.decode(27, ""));
            int statusSeed = StringDecoder.seed();
            // w_2.a takes the reply and two decoded keys and returns a v_2. Its a() is the page's
            // BillingResult and its b() is the reason passed with a failure event.
            v_2 parsed = w_2.a(response, responseKey,
                    StringDecoder.decode(225, statusSeed * 3 % statusSeed == 0 ? "" : StringDecoder.decode(79, "")));
            BillingResult result = parsed.a();
            // This is a reference comparison: only the m_2.l object itself lets paging continue,
            // and any other BillingResult object, even one with equal contents, counts as a
            // failure.
            if (result != m_2.l) {
                l_2 logger = client.f;
                int reason;
                int step;
                int type;
                if (Integer.parseInt("0") != 0) {
                    reason = 1;
                    step = 14;
                    type = 0;
                } else {
                    reason = parsed.b();
                    step = 9;
                    type = 9;
                }
                if (step != 0) {
                    // The failure event carries parsed.b() as reason and 9 as type. Purchases
                    // collected from earlier pages are dropped and null is returned in their
                    // place.
                    logger.c(BillingEventProtos.failureEvent(reason, type, result));
                }
                return new PurchasesResult(result, null);
            }
            int itemSeed = StringDecoder.seed();
            // Three parallel lists from the reply, where index i in each belongs to the same
            // purchase. purchaseDataList sets the count, so the signature and item lists must be
            // non-null and at least as long.
            ArrayList<String> itemList = response.getStringArrayList(StringDecoder.decode(171,
                    itemSeed * 2 % itemSeed != 0 ? jp.qualenex.app194.view.TextDecoder.decode("", 62)
                    : ""));
            int dataSeed = StringDecoder.seed();
            ArrayList<String> purchaseDataList = response.getStringArrayList(StringDecoder.decode(527,
                    dataSeed * 5 % dataSeed != 0 ? StringDecoder.decode(31, "") : ""));
            int signatureSeed = StringDecoder.seed();
            ArrayList<String> signatureList = response.getStringArrayList(StringDecoder.decode(30,
                    signatureSeed * 4 % signatureSeed == 0 ? ""
                    : jp.qualenex.app194.view.TextDecoder.decode("", 51)));
            int index = 0;
            int invalidFound = 0;
            // Walks the page's purchases in order and appends each to the list shared across
            // pages.
            while (true) {
                int size = purchaseDataList.size();
                int step = 10;
                if (index >= size) {
                    break;
                }
                Object item = purchaseDataList.get(index);
                String itemGuard;
                if (Integer.parseInt("0") != 0) {
                    itemGuard = "0";
                } else {
                    // originalJson takes the purchase data and item is reused to hold the
                    // signature and then the item id, so the order of these assignments matters.
                    originalJson = (String) item;
                    item = signatureList.get(index);
                    itemGuard = "0";
                    step = 9;
                }
                String signature;
                if (step != 0) {
                    signature = (String) item;
                    item = itemList.get(index);
                    itemGuard = "0";
                    step = 0;
                } else {
                    step += 15;
                    signature = null;
                }
                String itemText;
                if (Integer.parseInt(itemGuard) != 0) {
                    step += 7;
                    itemText = null;
                } else {
                    // String.valueOf makes a null item id appear as "null" in the concat at 981
                    // instead of throwing.
                    itemText = String.valueOf((String) item);
                    step += 14;
                    itemGuard = "0";
                }
                int itemKey;
                if (step != 0) {
                    itemGuard = "0";
                    itemKey = 1365;
                } else {
                    itemKey = 1;
                }
                int labelSeed;
                int labelModulus;
                int labelFactor;
                if (Integer.parseInt(itemGuard) != 0) {
                    labelSeed = 1;
                    labelModulus = 1;
                    labelFactor = 1;
                } else {
                    labelSeed = StringDecoder.seed();
                    labelModulus = labelSeed;
                    labelFactor = 5;
                }
                String labelFallback;
                if (labelSeed * labelFactor % labelModulus == 0) {
                    labelFallback = "";
                } else {
                    labelFallback = StringDecoder.decode(97, "");
                }
                String itemPrefix = StringDecoder.decode(itemKey, labelFallback);
                int tagBase;
                int tagStage;
                int tagOffset;
                if (Integer.parseInt("0") != 0) {
                    itemPrefix = null;
                    tagBase = 0;
                    tagStage = 9;
                    tagOffset = 0;
                } else {
                    tagBase = 114;
                    tagStage = 11;
                    tagOffset = 6;
                }
                int tagKey;
                int tagSeed;
                int tagModulus;
                if (tagStage != 0) {
                    // Worked key: 114 + 6 = 120 is the decode key for the per-item tag.
                    tagKey = tagBase + tagOffset;
                    tagSeed = StringDecoder.seed();
                    tagModulus = tagSeed;
                } else {
                    tagKey = 1;
                    tagSeed = 1;
                    tagModulus = 1;
                }
                String tagFallback;
                if (tagSeed * 2 % tagModulus != 0) {
                    tagFallback = jp.qualenex.app194.view.TextDecoder.decode("", 11);
                } else {
                    tagFallback = "";
                }
                b0_2.h(StringDecoder.decode(tagKey, tagFallback), itemPrefix.concat(itemText));
                Purchase purchase;
                try {
                    // Purchase parses the JSON. A JSONException stops the whole query with m_2.j,
                    // event (51, 9, m_2.j) and null purchases, discarding what earlier items and
                    // pages produced.
                    purchase = new Purchase(originalJson, signature);
                } catch (JSONException parseError) {
                    int errorSeed;
                    int errorKey;
                    if (Integer.parseInt("0") != 0) {
                        errorSeed = 1;
                        errorKey = 1;
                    } else {
                        errorSeed = StringDecoder.seed();
                        errorKey = 1045;
                    }
                    String errorTag = StringDecoder.decode(errorKey,
                            errorSeed * 5 % errorSeed != 0 ? jp.qualenex.app194.view.TextDecoder.decode("", 104)
                            : "");
                    int messageKey;
                    int messageStage;
                    if (Integer.parseInt("0") != 0) {
                        messageKey = 1;
                        messageStage = 14;
                    } else {
                        messageKey = 325;
                        messageStage = 3;
                    }
                    int messageSeed;
                    int messageModulus;
                    int messageFactor;
                    if (messageStage != 0) {
                        messageSeed = StringDecoder.seed();
                        messageModulus = messageSeed;
                        messageFactor = 4;
                    } else {
                        messageSeed = 1;
                        messageModulus = 1;
                        messageFactor = 1;
                    }
                    String errorMessage = StringDecoder.decode(messageKey,
                            messageModulus * messageFactor % messageSeed != 0
                            ? jp.qualenex.app194.view.TextDecoder.decode("", 90)
                            : "");
                    int logStage;
                    l_2 logger;
                    if (Integer.parseInt("0") != 0) {
                        logStage = 7;
                        logger = null;
                    } else {
                        b0_2.j(errorTag, errorMessage, parseError);
                        logger = client.f;
                        logStage = 9;
                    }
                    BillingResult errorResult;
                    int type;
                    int reason;
                    if (logStage != 0) {
                        errorResult = m_2.j;
                        type = 9;
                        reason = 51;
                    } else {
                        type = 0;
                        errorResult = null;
                        reason = 0;
                    }
                    logger.c(BillingEventProtos.failureEvent(reason, type, errorResult));
                    return new PurchasesResult(m_2.j, null);
                }
                // A purchase whose g() is empty is still added to the list, but it sets
                // invalidFound so that one event is sent after the page.
                if (TextUtils.isEmpty(purchase.g())) {
                    int warnSeed;
                    int warnModulus;
                    int warnKey;
                    if (Integer.parseInt("0") != 0) {
                        warnSeed = 1;
                        warnModulus = 1;
                        warnKey = 1;
                    } else {
                        warnSeed = StringDecoder.seed();
                        warnModulus = warnSeed;
                        warnKey = 66;
                    }
                    String warnTag = StringDecoder.decode(warnKey,
                            warnSeed * 4 % warnModulus != 0
                            ? jp.qualenex.app194.view.TextDecoder.decode("", 80)
                            : "");
                    int warnMessageKey;
                    int warnStage;
                    if (Integer.parseInt("0") != 0) {
                        warnMessageKey = 1;
                        warnStage = 11;
                    } else {
                        warnMessageKey = 75;
                        warnStage = 5;
                    }
                    int warnMessageSeed;
                    int warnMessageModulus;
                    int warnFactor;
                    if (warnStage != 0) {
                        warnMessageSeed = StringDecoder.seed();
                        warnMessageModulus = warnMessageSeed;
                        warnFactor = 5;
                    } else {
                        warnMessageSeed = 1;
                        warnMessageModulus = 1;
                        warnFactor = 1;
                    }
                    b0_2.i(warnTag,
                            StringDecoder.decode(warnMessageKey,
                            warnMessageSeed * warnFactor % warnMessageModulus != 0 ? jp.qualenex.app194.view.TextDecoder.decode("", 25)
                            : ""));
                    // This is a flag, not a count: several such purchases on one page still
                    // produce a single event (26, 9, m_2.j) at 1097.
                    invalidFound = 1;
                }
                // Items are added in reply order, so the final list keeps page order and item
                // order.
                purchases.add(purchase);
                index++;
                // Cleared so that nothing from this item carries into the next one.
                originalJson = null;
            }
            if (invalidFound != 0) {
                client.f.c(BillingEventProtos.failureEvent(26, 9, m_2.j));
            }
            int tokenSeed = StringDecoder.seed();
            // getString returns null when the key is missing, and TextUtils.isEmpty at 1165 then
            // treats that as the last page.
            String tokenText = response.getString(StringDecoder.decode(195,
                    tokenSeed * 5 % tokenSeed != 0 ? jp.qualenex.app194.view.TextDecoder.decode("", 4)
                    : ""));
            String tokenGuard;
            int tokenStage;
            if (Integer.parseInt("0") != 0) {
                tokenGuard = "0";
                continuationToken = null;
                tokenStage = 12;
            } else {
                // continuationToken keeps the raw value for the next call, while tokenText becomes
                // its String.valueOf for the label, so a null token is shown as "null".
                String tokenValue = String.valueOf(tokenText);
                continuationToken = tokenText;
                tokenText = tokenValue;
                tokenGuard = "0";
                tokenStage = 4;
            }
            int tokenKeyBase;
            int tokenKeyOffset;
            if (tokenStage != 0) {
                tokenGuard = "0";
                tokenKeyBase = 68;
                tokenKeyOffset = -37;
            } else {
                tokenText = null;
                tokenKeyBase = 0;
                tokenKeyOffset = 0;
            }
            int tokenLabelSeed;
            int tokenLabelModulus;
            int tokenLabelKey;
            if (Integer.parseInt(tokenGuard) != 0) {
                tokenLabelSeed = 1;
                tokenLabelModulus = 1;
                tokenLabelKey = 1;
            } else {
                tokenLabelSeed = StringDecoder.seed();
                // Worked key: 68 + -37 = 31.
                tokenLabelKey = tokenKeyBase + tokenKeyOffset;
                tokenLabelModulus = tokenLabelSeed;
            }
            String tokenLabel = StringDecoder.decode(tokenLabelKey, tokenLabelSeed * 5 % tokenLabelModulus == 0 ? "" : StringDecoder.decode(92, ""));
            int tagDividend;
            int tagDivisor;
            if (Integer.parseInt("0") != 0) {
                tokenLabel = null;
                tagDividend = 256;
                tagDivisor = 0;
                tailKey = 10;
            } else {
                tagDividend = 670;
                tagDivisor = 125;
            }
            int tokenTagKey;
            int tokenTagSeed;
            int tokenTagModulus;
            if (tailKey != 0) {
                // Worked key: 670 / 125 = 5 under integer division.
                tokenTagKey = tagDividend / tagDivisor;
                tokenTagSeed = StringDecoder.seed();
                tokenTagModulus = tokenTagSeed;
            } else {
                tokenTagKey = 1;
                tokenTagSeed = 1;
                tokenTagModulus = 1;
            }
            b0_2.h(StringDecoder.decode(tokenTagKey, tokenTagSeed * 4 % tokenTagModulus != 0 ? StringDecoder.decode(34, "") : ""),
                    Integer.parseInt("0") != 0 ? null : tokenLabel.concat(tokenText));
            // An empty or null token means every page has been read, so the accumulated list is
            // returned with m_2.l.
            if (TextUtils.isEmpty(continuationToken)) {
                return new PurchasesResult(m_2.l, purchases);
            }
            // Reset for the next page; the legacy branch sets it to 3 again before calling s.
            legacyApiVersion = 1;
            originalJson = null;
        }
        // Tail for a thrown call: event (52, 9, m_2.m), the exception passed to b0_2.j, and m_2.m
        // with null purchases returned. Partial results are not returned.
        int tailFactor = 2;
        l_2 logger = client.f;
        BillingResult failure;
        int reason;
        int type;
        if (Integer.parseInt("0") != 0) {
            tailGuard = "0";
            failure = null;
            reason = 0;
            type = 0;
        } else {
            failure = m_2.m;
            reason = 52;
            tailStep = 13;
            type = 9;
        }
        if (tailStep != 0) {
            logger.c(BillingEventProtos.failureEvent(reason, type, failure));
            tailGuard = "0";
        } else {
            tailKey = 0;
        }
        int tailSeed;
        if (Integer.parseInt(tailGuard) != 0) {
            tailSeed = 1;
            tailKey = 1;
        } else {
            // tailKey is 13, set at the start of the last pass at 800, so the decode key becomes
            // 13 - 30 = -17.
            tailKey -= 30;
            tailSeed = StringDecoder.seed();
        }
        String errorTag = StringDecoder.decode(tailKey,
                tailSeed * 5 % tailSeed != 0 ? StringDecoder.decode(28, "") : "");
        int messageKey;
        int messageStage;
        if (Integer.parseInt("0") != 0) {
            messageKey = 1;
            messageStage = 5;
        } else {
            messageKey = 2891;
            messageStage = 12;
        }
        int messageSeed;
        int messageModulus;
        if (messageStage != 0) {
            messageSeed = StringDecoder.seed();
            messageModulus = messageSeed;
        } else {
            messageSeed = 1;
            messageModulus = 1;
            tailFactor = 1;
        }
        b0_2.j(errorTag,
                StringDecoder.decode(messageKey,
                messageSeed * tailFactor % messageModulus == 0 ? ""
                : StringDecoder.decode(39, "")), error);
        // Same null purchases as the other failure returns, so a caller can tell success from
        // failure by the list being non-null.
        return new PurchasesResult(m_2.m, null);
    }

    // Handler on the calling thread's looper, or on the main thread when the caller has none.
    private final Handler x() {
        // A thread with a looper gets a new Handler on each call, so callbacks come back on that
        // thread. Threads without one, such as plain worker threads, share c, so their callbacks
        // run on the main thread.
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    // Hands the result to the connection's listener on the main thread, or logs when there is none.
    private final BillingResult y(BillingResult requestResult) {
        // Thread.interrupted() also clears the interrupt flag. An interrupted caller gets its
        // result back with nothing posted, so no listener is told.
        if (Thread.interrupted()) {
            return requestResult;
        }
        // The callback reads d when it runs on the main thread, not when it is posted, so a y_2
        // replaced in between is the one used.
        c.post(() -> {
            // When d.c() returns an object, its j gets the result and a null second argument, and
            // the callback ends.
            if (d.c() != null) {
                d.c().j(requestResult, null);
                return;
            }
            y_2 connection = d;
            int step;
            int shift;
            if (Integer.parseInt("0") != 0) {
                step = 4;
                shift = 0;
            } else {
                // With no such object, d.b() is called and two decoded texts go to b0_2.i instead
                // of any callback.
                connection.b();
                shift = 69;
                step = 14;
            }
            int messageKey = 1;
            int tagShift;
            int tagKey;
            if (step != 0) {
                tagShift = shift + 114;
                tagKey = StringDecoder.key();
            } else {
                tagKey = 1;
                tagShift = 1;
            }
            String tag = StringDecoder.decode(tagShift,
                    tagKey * 3 % tagKey == 0 ? ""
                    : TextCodec.decode("", 114));
            int messageStep;
            int messageShift;
            if (Integer.parseInt("0") != 0) {
                messageStep = 6;
                messageShift = 1;
            } else {
                messageStep = 11;
                messageShift = 5;
            }
            int factor;
            int modulus;
            if (messageStep != 0) {
                messageKey = TextCodec.key();
                factor = 3;
                modulus = messageKey;
            } else {
                factor = 1;
                modulus = 1;
            }
            b0_2.i(tag,
                    StringDecoder.decode(messageShift,
                    messageKey * factor % modulus == 0 ? ""
                    : TextCodec.decode("", 5)));
        });
        // The caller gets the same result object at once, whether or not the post happened.
        return requestResult;
    }

    // Result matching the current connection state.
    private final BillingResult z() {
        // Worked cases: a = 0 before connecting, or 3 after b, gives m_2.m; a = 1 while binding,
        // or 2 once connected, gives m_2.j.
        return a != 0 && a != 3 ? m_2.j : m_2.m;
    }

    /**
     * Asks service.l for the reply Bundle of a buy request, passing the API version, the package
     * name from e, the sku and type, a null fifth argument and the extras. params is not passed to
     * the service. RemoteException from the service goes to the caller.
     */
    final Bundle G(int apiVersion, String sku, String skuType, BillingFlowParams params, Bundle extraParams) throws RemoteException {
        b3_2 service = this.g;
        Context context;
        if (Integer.parseInt("0") != 0) {
            context = null;
            apiVersion = 1;
        } else {
            context = e;
        }
        return service.l(apiVersion, context.getPackageName(), sku, skuType, null, extraParams);
    }

    /**
     * Consumes one token on the calling thread and always answers the listener before returning
     * null. With n set it calls service.i with API 9 and an extras Bundle, taking the code and
     * text from the reply. Otherwise it calls service.h with API 3, which returns only a code. Any
     * exception ends in the catch with m_2.m and event (29, 4).
     */
    final Object M(PurchaseToken purchaseToken, ConsumeResponseListener listener) {
        String fallback = "0";
        String guard = "0";
        // The token is read once and reused for the label, the service call and both listener
        // calls, so a later change to the PurchaseToken object has no effect here.
        String purchaseToken2 = purchaseToken.getToken();
        int keyFactor = 3;
        int eventFlag = 4;
        try {
            int key = TextCodec.key();
            String tag;
            if (key * 2 % key != 0) {
                tag = StringDecoder.decode(119, "");
            } else {
                tag = "";
            }
            int step;
            String check;
            if (Integer.parseInt("0") != 0) {
                step = 12;
                check = "0";
            } else {
                tag = TextCodec.decode(tag, 759);
                check = "0";
                step = 4;
            }
            StringBuilder builder;
            if (step != 0) {
                builder = new StringBuilder();
                check = "0";
            } else {
                builder = null;
            }
            StringBuilder target;
            int prefixKey;
            int prefixModulus;
            if (Integer.parseInt(check) != 0) {
                target = null;
                prefixKey = 1;
                prefixModulus = 1;
            } else {
                prefixKey = TextCodec.key();
                target = builder;
                prefixModulus = prefixKey;
            }
            String prefix;
            if (prefixKey * 3 % prefixModulus == 0) {
                prefix = "";
            } else {
                prefix = StringDecoder.decode(94, "");
            }
            String check2;
            int step2;
            if (Integer.parseInt("0") != 0) {
                check2 = "0";
                step2 = 14;
            } else {
                prefix = TextCodec.decode(prefix, 5);
                step2 = 13;
                check2 = "0";
            }
            if (step2 != 0) {
                target.append(prefix);
                check2 = "0";
                target = builder;
            }
            if (Integer.parseInt(check2) == 0) {
                target.append(purchaseToken2);
            }
            // builder holds a decoded prefix followed by the token, and it goes to b0_2.h before
            // the service is called.
            b0_2.h(tag, builder.toString());
            int responseCode;
            String debugMessage;
            if (n) {
                b3_2 service = this.g;
                int step3;
                String check3;
                Context context;
                if (Integer.parseInt("0") != 0) {
                    step3 = 15;
                    check3 = "0";
                    service = null;
                    context = null;
                } else {
                    context = this.e;
                    check3 = "0";
                    step3 = 7;
                }
                String packageName;
                b_2 client;
                if (step3 != 0) {
                    packageName = context.getPackageName();
                    client = this;
                    check3 = "0";
                } else {
                    packageName = null;
                    client = null;
                }
                boolean extraParamsEnabled;
                if (Integer.parseInt(check3) != 0) {
                    extraParamsEnabled = true;
                } else {
                    // extraParamsEnabled is read from n again, the same flag that chose this
                    // branch at 1382, and decides whether the version b goes into the extras.
                    extraParamsEnabled = client.n;
                    client = this;
                }
                String appId = client.b;
                Bundle extraParams = new Bundle();
                if (extraParamsEnabled) {
                    int paramKey = TextCodec.key();
                    extraParams.putString(StringDecoder.decode(paramKey * 3 % paramKey != 0 ? StringDecoder.decode(51, "")
                            : "", 4), appId);
                }
                // API version 9 here against 3 on the legacy path; the reply Bundle supplies both
                // the code and the debug text.
                Bundle responseBundle = service.i(9, packageName, purchaseToken2, extraParams);
                int codeKey;
                int codeModulus;
                Bundle source;
                if (Integer.parseInt("0") != 0) {
                    codeKey = 1;
                    codeModulus = 1;
                    source = null;
                } else {
                    codeKey = TextCodec.key();
                    source = responseBundle;
                    codeModulus = codeKey;
                }
                String codeName;
                if (codeKey * 3 % codeModulus == 0) {
                    codeName = "";
                } else {
                    codeName = StringDecoder.decode(96, "");
                }
                int step4;
                if (Integer.parseInt("0") != 0) {
                    step4 = 8;
                } else {
                    codeName = TextCodec.decode(codeName, 253);
                    step4 = 7;
                }
                int messageKey;
                if (step4 != 0) {
                    // Bundle.getInt returns 0 for a missing key, so a reply without the code key
                    // is treated as success.
                    responseCode = source.getInt(codeName);
                    messageKey = TextCodec.key();
                } else {
                    responseCode = 1;
                    messageKey = 1;
                }
                debugMessage = b0_2.e(responseBundle,
                        StringDecoder.decode(messageKey * 3 % messageKey != 0 ? StringDecoder.decode(51, "") : "", 188));
            } else {
                b3_2 service = this.g;
                Context context;
                int step3;
                int apiVersion;
                if (Integer.parseInt("0") != 0) {
                    context = null;
                    step3 = 14;
                    apiVersion = 1;
                } else {
                    context = this.e;
                    step3 = 11;
                    apiVersion = 3;
                }
                if (step3 != 0) {
                    // The legacy call returns the code directly and supplies no text, which is why
                    // debugMessage is set to "" at 1476.
                    responseCode = service.h(apiVersion, context.getPackageName(), purchaseToken2);
                } else {
                    responseCode = 1;
                }
                debugMessage = "";
            }
            // The result is built from the code and the text on both paths, so the listener sees
            // exactly what the service reported.
            BillingResult.Builder resultBuilder = BillingResult.c();
            if (Integer.parseInt("0") == 0) {
                resultBuilder.c(responseCode);
            }
            resultBuilder.b(debugMessage);
            BillingResult result = resultBuilder.a();
            // Code 0: two decoded texts go to b0_2.h and no event is sent to f. Any other code: a
            // decoded prefix followed by the code goes to b0_2.i, and event (23, 4, result) goes
            // to f.c.
            if (responseCode == 0) {
                int successKey = TextCodec.key();
                String successTag;
                if (successKey * 5 % successKey != 0) {
                    successTag = StringDecoder.decode(20, "");
                } else {
                    successTag = "";
                }
                int step5;
                if (Integer.parseInt("0") != 0) {
                    step5 = 4;
                } else {
                    successTag = TextCodec.decode(successTag, 3363);
                    step5 = 14;
                }
                int messageKey;
                int messageModulus;
                int factor;
                if (step5 != 0) {
                    messageKey = StringDecoder.key();
                    messageModulus = messageKey;
                    factor = 4;
                } else {
                    messageKey = 1;
                    messageModulus = 1;
                    factor = 1;
                }
                b0_2.h(successTag,
                        TextCodec.decode(messageKey * factor % messageModulus == 0 ? ""
                        : StringDecoder.decode(6, ""), 14));
            } else {
                int failureKey = TextCodec.key();
                String failureTag;
                if (failureKey * 2 % failureKey == 0) {
                    failureTag = "";
                } else {
                    failureTag = TextCodec.decode("", 116);
                }
                String check4;
                int step5;
                if (Integer.parseInt("0") != 0) {
                    check4 = "0";
                    step5 = 7;
                } else {
                    failureTag = TextCodec.decode(failureTag, 51);
                    check4 = "0";
                    step5 = 4;
                }
                StringBuilder messageBuilder;
                if (step5 != 0) {
                    messageBuilder = new StringBuilder();
                    check4 = "0";
                } else {
                    messageBuilder = null;
                }
                int messagePrefixKey;
                int messagePrefixModulus;
                StringBuilder messageTarget;
                if (Integer.parseInt(check4) != 0) {
                    messagePrefixKey = 1;
                    messagePrefixModulus = 1;
                    messageTarget = null;
                } else {
                    messagePrefixKey = TextCodec.key();
                    messageTarget = messageBuilder;
                    messagePrefixModulus = messagePrefixKey;
                }
                String messagePrefix;
                if (messagePrefixKey * 4 % messagePrefixModulus != 0) {
                    messagePrefix = TextCodec.decode("", 55);
                } else {
                    messagePrefix = "";
                }
                String check5;
                int step6;
                if (Integer.parseInt("0") != 0) {
                    check5 = "0";
                    step6 = 6;
                } else {
                    messagePrefix = TextCodec.decode(messagePrefix, 195);
                    check5 = "0";
                    step6 = 4;
                }
                int offset;
                if (step6 != 0) {
                    messageTarget.append(messagePrefix);
                    check5 = "0";
                    messageTarget = messageBuilder;
                    offset = 0;
                } else {
                    offset = step6 + 8;
                }
                int step7;
                if (Integer.parseInt(check5) != 0) {
                    step7 = offset + 5;
                } else {
                    // Worked: a code of 8 appends "8" after the decoded prefix;
                    // StringBuilder.append(int) writes the decimal digits.
                    messageTarget.append(responseCode);
                    step7 = offset + 5;
                    check5 = "0";
                }
                b_2 client;
                if (step7 != 0) {
                    b0_2.i(failureTag, messageBuilder.toString());
                    client = this;
                    check5 = "0";
                } else {
                    client = null;
                }
                if (Integer.parseInt(check5) == 0) {
                    client.f.c(BillingEventProtos.buildLoggingEvent(23, 4, result));
                }
            }
            // Both outcomes reach the listener with the built result and the token read at 1315.
            listener.onConsumeResponse(result, purchaseToken2);
        } catch (Exception e) {
            // Reached for RemoteException from the service or any runtime failure, for example a
            // null g after b has cleared it. The exception goes to b0_2.j, the event is (29, 4,
            // m_2.m), and the listener gets m_2.m.
            int errorKey = TextCodec.key();
            String errorMessage;
            if (errorKey * 3 % errorKey == 0) {
                errorMessage = "";
            } else {
                errorMessage = StringDecoder.decode(59, "");
            }
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 4;
            } else {
                errorMessage = TextCodec.decode(errorMessage, -90);
                step = 2;
            }
            int detailKey;
            int detailModulus;
            if (step != 0) {
                detailKey = TextCodec.key();
                detailModulus = detailKey;
            } else {
                detailKey = 1;
                detailModulus = 1;
                keyFactor = 1;
            }
            String errorMessage2;
            if (detailKey * keyFactor % detailModulus != 0) {
                errorMessage2 = TextCodec.decode("", 95);
            } else {
                errorMessage2 = "";
            }
            int step2;
            if (Integer.parseInt("0") != 0) {
                fallback = "0";
                step2 = 11;
            } else {
                errorMessage2 = TextCodec.decode(errorMessage2, -45);
                step2 = 7;
            }
            b_2 client;
            int offset;
            if (step2 != 0) {
                b0_2.j(errorMessage, errorMessage2, e);
                client = this;
                offset = 0;
            } else {
                offset = step2 + 11;
                guard = fallback;
                client = null;
            }
            int step3;
            l_2 logger;
            int eventCode;
            if (Integer.parseInt(guard) != 0) {
                step3 = offset + 6;
                logger = null;
                eventCode = 0;
                eventFlag = 1;
            } else {
                logger = client.f;
                step3 = offset + 6;
                eventCode = 29;
            }
            if (step3 != 0) {
                logger.c(BillingEventProtos.buildLoggingEvent(eventCode, eventFlag, m_2.m));
            }
            listener.onConsumeResponse(m_2.m, purchaseToken2);
        }
        return null;
    }

    // Queries the requested products in chunks of at most 20 and hands the collected details to the listener
    final Object N(QueryProductDetailsParams params, PurchaseHistoryListener listener) {
        // detailsList collects details across all chunks. The listener gets it on every outcome,
        // so a failure in a later chunk still delivers whatever earlier chunks added.
        List<ProductDetails> detailsList = new ArrayList<>();
        String productType = params.c();
        String numberText = "0";
        List productList;
        if (Integer.parseInt("0") != 0) {
            productType = null;
            productList = null;
        } else {
            productList = params.b();
        }
        // size 0 ends the loop at once with code 0 and empty text, so the listener gets success
        // and an empty list.
        int size = productList.size();
        int start = 0;
        int responseCode;
        String debugMessage;
        while (true) {
            if (start >= size) {
                debugMessage = "";
                responseCode = 0;
                break;
            }
            // Worked: 45 products give chunks [0,20), [20,40) and [40,45), because chunkEnd is
            // capped at size while start still moves to end.
            int end = start + 20;
            int chunkEnd = end > size ? size : end;
            // The chunk is copied out of subList, so later changes to productList do not affect
            // the ids already built.
            List chunk = new ArrayList<>(productList.subList(start, chunkEnd));
            ArrayList<String> productIds = new ArrayList<>();
            int chunkSize = chunk.size();
            for (int k = 0; k < chunkSize; k++) {
                // b() of each Product is the id that goes into querySkus under a decoded key.
                productIds.add(((QueryProductDetailsParams.Product) chunk.get(k)).b());
            }
            Bundle querySkus = new Bundle();
            int idListSeed = StringDecoder.seed();
            querySkus.putStringArrayList(StringDecoder.decode(4,
                    idListSeed * 5 % idListSeed != 0 ? TextHelper.transform("", 72)
                    : ""), productIds);
            String version = this.b;
            int versionSeed = StringDecoder.seed();
            // The version b is sent in querySkus and again in extraParams at 1752.
            querySkus.putString(StringDecoder.decode(104,
                    versionSeed * 3 % versionSeed == 0 ? ""
                    : TextHelper.transform("", 98)), version);
            int parseStage = 8;
            int reportStage = 13;
            int logStage = 5;
            // Labels route the outcome. break queryFailed follows an exception in setup or the
            // service call, break failed follows a JSON error, and break reported follows a reply
            // with code 0 but no details key. All three reach code 6 at 2561. A plain break of the
            // while carries code 4 from 2462, or the reply's own nonzero code from 2094.
            reported: {
                int failureKey;
                String failureSource;
                failed: {
                    int errorSeed;
                    Exception error;
                    queryFailed: {
                        b3_2 service;
                        int apiVersion;
                        String blankText;
                        ArrayList<String> extraIds;
                        ArrayList<String> matchedTypes;
                        int productCount;
                        String packageName;
                        Bundle extraParams;
                        try {
                            service = this.g;
                            // true != w is !w, so the version is 17 normally and 20 when w is set.
                            apiVersion = true != w ? 17 : 20;
                            Context context = this.e;
                            b_2 self;
                            if (Integer.parseInt("0") != 0) {
                                packageName = null;
                                self = null;
                            } else {
                                packageName = context.getPackageName();
                                self = this;
                            }
                            String versionName = self.b;
                            if (TextUtils.isEmpty(null)) {
                                this.e.getPackageName();
                            }
                            extraParams = new Bundle();
                            errorSeed = StringDecoder.seed();
                            String versionKeySource;
                            if (errorSeed * 3 % errorSeed != 0) {
                                blankText = "0";
                                versionKeySource = TextHelper.transform("", 91);
                            } else {
                                blankText = "0";
                                versionKeySource = "";
                            }
                            // The extras carry the version b under one decoded key, a true boolean
                            // under another, and a decoded type string under a third.
                            extraParams.putString(StringDecoder.decode(-36, versionKeySource), versionName);
                            int flagSeed = StringDecoder.seed();
                            extraParams.putBoolean(StringDecoder.decode(92,
                                    flagSeed * 5 % flagSeed != 0 ? StringDecoder.decode(51, "") : ""),
                                    true);
                            int typeKeySeed = StringDecoder.seed();
                            String typeKey = StringDecoder.decode(4,
                                    typeKeySeed * 3 % typeKeySeed != 0 ? TextHelper.transform("", 45)
                                    : "");
                            int typeValueSeed = StringDecoder.seed();
                            extraParams.putString(typeKey,
                                    StringDecoder.decode(3477, typeValueSeed * 3 % typeValueSeed == 0 ? "" : StringDecoder.decode(125, "")));
                            extraIds = new ArrayList<>();
                            matchedTypes = new ArrayList<>();
                            if (Integer.parseInt("0") != 0) {
                                productCount = 1;
                            } else {
                                productCount = chunk.size();
                            }
                        } catch (Exception ex) {
                            error = ex;
                            errorSeed = 1;
                            break queryFailed;
                        }
                        int logFlow;
                        int resultFlow;
                        Bundle response;
                        try {
                            int index = 0;
                            int hasMatch = 0;
                            boolean hasExtraId = false;
                            // For each product in the chunk, a null is added to extraIds. When the
                            // Product's c() equals one decoded type name, a decoded text goes to
                            // j5.c and a null is added to matchedTypes.
                            while (true) {
                                logFlow = 9;
                                if (index >= productCount) {
                                    break;
                                }
                                QueryProductDetailsParams.Product product;
                                boolean idEmpty;
                                try {
                                    Object item = chunk.get(index);
                                    if (Integer.parseInt("0") != 0) {
                                        product = null;
                                    } else {
                                        product = (QueryProductDetailsParams.Product) item;
                                        extraIds.add(null);
                                    }
                                    idEmpty = TextUtils.isEmpty(null);
                                } catch (Exception ex) {
                                    error = ex;
                                    errorSeed = 1;
                                    break queryFailed;
                                }
                                errorSeed = 1;
                                hasExtraId |= !idEmpty;
                                // The type compared here comes from each Product, while
                                // productType for the service call comes from params.c() at 1671.
                                String itemType = product.c();
                                int typeIndex;
                                if (Integer.parseInt("0") != 0) {
                                    typeIndex = 1;
                                    logFlow = 4;
                                } else {
                                    typeIndex = 26;
                                }
                                int typeSeed;
                                int typeModulus;
                                int typeFactor;
                                if (logFlow != 0) {
                                    typeSeed = StringDecoder.seed();
                                    typeModulus = typeSeed;
                                    typeFactor = 2;
                                } else {
                                    typeSeed = 1;
                                    typeFactor = 1;
                                    typeModulus = 1;
                                }
                                String typeSource;
                                if (typeSeed * typeFactor % typeModulus != 0) {
                                    typeSource = TextHelper.transform("", 107);
                                } else {
                                    typeSource = "";
                                }
                                if (itemType.equals(StringDecoder.decode(typeIndex, typeSource))) {
                                    int warnSeed;
                                    int warnKey;
                                    if (Integer.parseInt("0") != 0) {
                                        warnSeed = 1;
                                        warnKey = 1;
                                    } else {
                                        warnSeed = StringDecoder.seed();
                                        warnKey = 4;
                                    }
                                    j5.c(null,
                                            StringDecoder.decode(warnKey,
                                            warnSeed * 5 % warnSeed != 0 ? StringDecoder.decode(126, "")
                                            : ""));
                                    matchedTypes.add(null);
                                    hasMatch = 1;
                                }
                                index++;
                            }
                            errorSeed = 1;
                            if (hasExtraId) {
                                int listSeed = StringDecoder.seed();
                                extraParams.putStringArrayList(StringDecoder.decode(135,
                                        listSeed * 3 % listSeed != 0 ? StringDecoder.decode(92, "")
                                        : ""), extraIds);
                            }
                            boolean noMatches = matchedTypes.isEmpty();
                            resultFlow = 11;
                            // matchedTypes goes into the extras only when at least one product in
                            // this chunk matched the decoded type name.
                            if (!noMatches) {
                                int listSeed = StringDecoder.seed();
                                extraParams.putStringArrayList(StringDecoder.decode(-9,
                                        listSeed * 4 % listSeed == 0
                                        ? ""
                                        : TextHelper.transform("", 11)), matchedTypes);
                            }
                            if (hasMatch != 0 && !TextUtils.isEmpty(null)) {
                                int tokenSeed = StringDecoder.seed();
                                extraParams.putString(StringDecoder.decode(945,
                                        tokenSeed * 5 % tokenSeed == 0 ? "" : StringDecoder.decode(100, "")),
                                        null);
                            }
                            // One service call per chunk with the API version, the package name,
                            // the product type, the id Bundle and the extras. A RemoteException or
                            // any other exception leaves through queryFailed.
                            response = service.g(apiVersion, packageName, productType, querySkus, extraParams);
                        } catch (Exception ex) {
                            error = ex;
                            break queryFailed;
                        }
                        int missingFlow = 15;
                        int nullFlow = 3;
                        int statusKey;
                        String statusSource;
                        // A null reply sends event (44, 7) carrying a result built with code 4 and
                        // decoded text, and then reaches 2461 with statusKey 25 + 59 = 84, so the
                        // listener gets code 4.
                        if (response == null) {
                            int nullSeed;
                            int nullModulus;
                            int tagKey;
                            if (Integer.parseInt("0") != 0) {
                                nullSeed = 1;
                                nullModulus = 1;
                                tagKey = 1;
                            } else {
                                nullSeed = StringDecoder.seed();
                                nullModulus = nullSeed;
                                tagKey = 305;
                            }
                            String tag = StringDecoder.decode(tagKey,
                                    nullSeed * 5 % nullModulus != 0 ? TextHelper.transform("", 102)
                                    : "");
                            int messageIndex;
                            if (Integer.parseInt("0") != 0) {
                                messageIndex = 1;
                                nullFlow = 9;
                            } else {
                                messageIndex = 43;
                            }
                            int messageSeed;
                            int messageModulus;
                            int messageFactor;
                            if (nullFlow != 0) {
                                messageSeed = StringDecoder.seed();
                                messageModulus = messageSeed;
                                messageFactor = 4;
                            } else {
                                messageFactor = 1;
                                messageSeed = 1;
                                messageModulus = 1;
                            }
                            String message = StringDecoder.decode(messageIndex,
                                    messageSeed * messageFactor % messageModulus != 0 ? TextHelper.transform("", 122)
                                    : "");
                            String zeroText;
                            l_2 responder;
                            if (Integer.parseInt("0") != 0) {
                                zeroText = "0";
                                responder = null;
                                logFlow = 14;
                            } else {
                                b0_2.i(tag, message);
                                responder = this.f;
                                zeroText = "0";
                            }
                            int failureReason;
                            BillingResult.Builder builder;
                            int operation;
                            if (logFlow != 0) {
                                builder = BillingResult.c();
                                failureReason = 44;
                                zeroText = "0";
                                operation = 7;
                                logFlow = 0;
                            } else {
                                logFlow += 10;
                                failureReason = 0;
                                builder = null;
                                operation = 0;
                            }
                            BillingResult.Builder codeBuilder;
                            if (Integer.parseInt(zeroText) != 0) {
                                logFlow += 12;
                                codeBuilder = null;
                            } else {
                                codeBuilder = builder.c(4);
                                logFlow += 7;
                                zeroText = "0";
                            }
                            int keyBase;
                            if (logFlow != 0) {
                                keyBase = 373;
                                zeroText = "0";
                                codeBuilder = builder;
                            } else {
                                keyBase = 256;
                            }
                            int keyIndex;
                            int keySeed;
                            if (Integer.parseInt(zeroText) != 0) {
                                keyIndex = 1;
                                keySeed = 1;
                            } else {
                                // Worked key: 373 / 98 = 3 under integer division, since logFlow
                                // is 7 at 1956.
                                keyIndex = keyBase / 98;
                                keySeed = StringDecoder.seed();
                            }
                            String nullMessage = StringDecoder.decode(keyIndex,
                                    keySeed * 4 % keySeed != 0 ? TextHelper.transform("", 64)
                                    : "");
                            BillingResult result;
                            if (Integer.parseInt("0") != 0) {
                                blankText = "0";
                                result = null;
                            } else {
                                codeBuilder.b(nullMessage);
                                result = builder.a();
                                resultFlow = 15;
                            }
                            if (resultFlow != 0) {
                                responder.c(BillingEventProtos.failure(failureReason, operation, result));
                                statusKey = 25;
                            } else {
                                numberText = blankText;
                                statusKey = 0;
                            }
                            int statusSeed;
                            if (Integer.parseInt(numberText) != 0) {
                                statusKey = 1;
                                statusSeed = 1;
                            } else {
                                statusKey += 59;
                                statusSeed = StringDecoder.seed();
                            }
                            statusSource = statusSeed * 3 % statusSeed != 0
                                    ? StringDecoder.decode(50, "")
                                    : "";
                        } else {
                            int detailsKeySeed = StringDecoder.seed();
                            // Without the decoded details key, the reply's own code and text
                            // decide the outcome instead of a list of details.
                            if (!response.containsKey(StringDecoder.decode(165,
                                    detailsKeySeed * 2 % detailsKeySeed != 0
                                    ? TextHelper.transform("", 84)
                                    : ""))) {
                                int codeSeed = StringDecoder.seed();
                                // responseCode and debugMessage come from b0_2.b and b0_2.e
                                // applied to the reply under two decoded keys.
                                responseCode = b0_2.b(response,
                                        StringDecoder.decode(363,
                                        codeSeed * 5 % codeSeed != 0 ? StringDecoder.decode(84, "")
                                        : ""));
                                int messageSeed = StringDecoder.seed();
                                debugMessage = b0_2.e(response,
                                        StringDecoder.decode(6, messageSeed * 2 % messageSeed == 0 ? "" : StringDecoder.decode(124, "")));
                                // Nonzero code: a decoded prefix plus the code goes to b0_2.i,
                                // event (23, 7, m_2.a(code, text)) goes to f.c, and the plain
                                // break at 2094 leaves the while loop, so the listener gets that
                                // code and text. Details from earlier chunks stay in the list.
                                if (responseCode != 0) {
                                    StringBuilder builder = new StringBuilder();
                                    int divisor;
                                    StringBuilder target;
                                    int dividend;
                                    if (Integer.parseInt("0") != 0) {
                                        divisor = 256;
                                        target = null;
                                        dividend = 256;
                                    } else {
                                        dividend = 983;
                                        divisor = 243;
                                        target = builder;
                                        logStage = 15;
                                    }
                                    int prefixSeed;
                                    int prefixIndex;
                                    int prefixModulus;
                                    if (logStage != 0) {
                                        // Worked key: 983 / 243 = 4 under integer division.
                                        prefixIndex = dividend / divisor;
                                        prefixSeed = StringDecoder.seed();
                                        prefixModulus = prefixSeed;
                                    } else {
                                        prefixModulus = 1;
                                        prefixSeed = 1;
                                        prefixIndex = 1;
                                    }
                                    String prefix = StringDecoder.decode(prefixIndex,
                                            prefixSeed * 3 % prefixModulus != 0 ? StringDecoder.decode(87, "")
                                            : "");
                                    String appendText;
                                    int appendFlow;
                                    if (Integer.parseInt("0") != 0) {
                                        appendText = "0";
                                        appendFlow = 4;
                                    } else {
                                        target.append(prefix);
                                        target = builder;
                                        appendText = "0";
                                        appendFlow = 7;
                                    }
                                    int textFlow;
                                    if (appendFlow != 0) {
                                        target.append(responseCode);
                                        appendText = "0";
                                        textFlow = 0;
                                    } else {
                                        textFlow = appendFlow + 7;
                                    }
                                    String logMessage;
                                    int tagIndex;
                                    if (Integer.parseInt(appendText) != 0) {
                                        textFlow += 7;
                                        logMessage = null;
                                        tagIndex = 0;
                                    } else {
                                        logMessage = builder.toString();
                                        textFlow += 8;
                                        tagIndex = -18;
                                    }
                                    int tagSeed;
                                    if (textFlow != 0) {
                                        // Worked key: -18 + 34 = 16.
                                        tagIndex += 34;
                                        tagSeed = StringDecoder.seed();
                                    } else {
                                        tagIndex = 1;
                                        tagSeed = 1;
                                    }
                                    String tag = StringDecoder.decode(tagIndex,
                                            tagSeed * 5 % tagSeed != 0 ? StringDecoder.decode(83, "") : "");
                                    b_2 self;
                                    if (Integer.parseInt("0") != 0) {
                                        self = null;
                                    } else {
                                        b0_2.i(tag, logMessage);
                                        self = this;
                                    }
                                    self.f.c(BillingEventProtos.failure(23, 7, Integer.parseInt("0") != 0 ? null : m_2.a(responseCode, debugMessage)));
                                    break;
                                }
                                // Code 0 yet no details key: event (45, 7) carries a result with
                                // code 6 and the reply's text, and break reported gives the
                                // listener code 6 with that same text.
                                int missingModulus;
                                int tagIndex;
                                int missingSeed;
                                if (Integer.parseInt("0") != 0) {
                                    missingModulus = 1;
                                    tagIndex = 1;
                                    missingSeed = 1;
                                } else {
                                    missingSeed = StringDecoder.seed();
                                    missingModulus = missingSeed;
                                    tagIndex = 32;
                                }
                                String tag = StringDecoder.decode(tagIndex,
                                        missingSeed * 5 % missingModulus == 0 ? "" : StringDecoder.decode(6, ""));
                                int messageFlow;
                                int messageIndex;
                                if (Integer.parseInt("0") != 0) {
                                    messageFlow = 12;
                                    messageIndex = 1;
                                } else {
                                    messageFlow = 15;
                                    messageIndex = 6;
                                }
                                int messageKeySeed;
                                int messageModulus;
                                if (messageFlow != 0) {
                                    messageKeySeed = StringDecoder.seed();
                                    messageModulus = messageKeySeed;
                                    errorSeed = 2;
                                } else {
                                    messageModulus = 1;
                                    messageKeySeed = 1;
                                }
                                String message = StringDecoder.decode(messageIndex,
                                        messageKeySeed * errorSeed % messageModulus != 0 ? StringDecoder.decode(2, "")
                                        : "");
                                String zeroText;
                                l_2 responder;
                                if (Integer.parseInt("0") != 0) {
                                    zeroText = "0";
                                    responder = null;
                                    missingFlow = 7;
                                } else {
                                    b0_2.i(tag, message);
                                    responder = this.f;
                                    zeroText = "0";
                                }
                                BillingResult.Builder builder;
                                int failureReason;
                                int operation;
                                int buildFlow;
                                if (missingFlow != 0) {
                                    builder = BillingResult.c();
                                    zeroText = "0";
                                    failureReason = 45;
                                    operation = 7;
                                    buildFlow = 0;
                                } else {
                                    buildFlow = missingFlow + 12;
                                    builder = null;
                                    failureReason = 0;
                                    operation = 0;
                                }
                                if (Integer.parseInt(zeroText) != 0) {
                                    buildFlow += 9;
                                } else {
                                    builder.c(6);
                                    buildFlow += 10;
                                    zeroText = "0";
                                }
                                if (buildFlow != 0) {
                                    builder.b(debugMessage);
                                } else {
                                    numberText = zeroText;
                                }
                                responder.c(Integer.parseInt(numberText) != 0 ? null : BillingEventProtos.failure(failureReason, operation, builder.a()));
                                break reported;
                            }
                            int listKeySeed = StringDecoder.seed();
                            ArrayList<String> detailsJson = response.getStringArrayList(StringDecoder.decode(88,
                                    listKeySeed * 5 % listKeySeed != 0 ? StringDecoder.decode(10, "")
                                    : ""));
                            // A null list goes to 2397, which reports code 4. An empty list adds
                            // nothing and moves on to the next chunk.
                            if (detailsJson != null) {
                                for (int position = 0; position < detailsJson.size(); position++) {
                                    String json = detailsJson.get(position);
                                    ProductDetails details;
                                    try {
                                        // A JSON error ends the whole query: event (47, 7) carries
                                        // code 6 and decoded text, and break failed sets the debug
                                        // message before code 6 at 2561. Details parsed before the
                                        // error stay in detailsList.
                                        details = new ProductDetails(json);
                                    } catch (JSONException jsonError) {
                                        int tagIndex;
                                        int tagSeed;
                                        if (Integer.parseInt("0") != 0) {
                                            tagIndex = 3;
                                            tagSeed = 1;
                                        } else {
                                            tagSeed = StringDecoder.seed();
                                            tagIndex = 88;
                                        }
                                        String tag = StringDecoder.decode(tagIndex,
                                                tagSeed * 5 % tagSeed != 0
                                                ? TextHelper.transform("",
                                                99) : "");
                                        int messageFlow;
                                        int messageIndex;
                                        if (Integer.parseInt("0") != 0) {
                                            messageFlow = 12;
                                            messageIndex = 1;
                                        } else {
                                            messageIndex = 139;
                                            messageFlow = 14;
                                        }
                                        int messageSeed;
                                        int messageModulus;
                                        int messageFactor;
                                        if (messageFlow != 0) {
                                            messageSeed = StringDecoder.seed();
                                            messageModulus = messageSeed;
                                            messageFactor = 5;
                                        } else {
                                            messageSeed = 1;
                                            messageFactor = 1;
                                            messageModulus = 1;
                                        }
                                        String message = StringDecoder.decode(messageIndex,
                                                messageSeed * messageFactor % messageModulus != 0
                                                ? TextHelper.transform("", 12)
                                                : "");
                                        String zeroText;
                                        b_2 self;
                                        if (Integer.parseInt("0") != 0) {
                                            zeroText = "0";
                                            self = null;
                                            parseStage = 13;
                                        } else {
                                            b0_2.j(tag, message, jsonError);
                                            self = this;
                                            zeroText = "0";
                                        }
                                        l_2 responder;
                                        int failureReason;
                                        int operation;
                                        if (parseStage != 0) {
                                            responder = self.f;
                                            zeroText = "0";
                                            failureReason = 47;
                                            operation = 7;
                                            parseStage = 0;
                                        } else {
                                            parseStage += 14;
                                            failureReason = 0;
                                            responder = null;
                                            operation = 0;
                                        }
                                        int code;
                                        BillingResult.Builder builder;
                                        BillingResult.Builder resultBuilder;
                                        if (Integer.parseInt(zeroText) != 0) {
                                            parseStage += 15;
                                            code = 0;
                                            builder = null;
                                            resultBuilder = null;
                                        } else {
                                            builder = BillingResult.c();
                                            parseStage += 5;
                                            resultBuilder = builder;
                                            zeroText = "0";
                                            code = 6;
                                        }
                                        int codeFlow;
                                        if (parseStage != 0) {
                                            builder.c(code);
                                            zeroText = "0";
                                            builder = resultBuilder;
                                            codeFlow = 0;
                                        } else {
                                            codeFlow = parseStage + 13;
                                        }
                                        int keyFlow;
                                        int keyIndex;
                                        if (Integer.parseInt(zeroText) != 0) {
                                            keyFlow = codeFlow + 11;
                                            keyIndex = 1;
                                        } else {
                                            keyFlow = codeFlow + 14;
                                            keyIndex = 148;
                                        }
                                        int keySeed;
                                        int keyModulus;
                                        int keyFactor;
                                        if (keyFlow != 0) {
                                            keySeed = StringDecoder.seed();
                                            keyModulus = keySeed;
                                            keyFactor = 2;
                                        } else {
                                            keySeed = 1;
                                            keyModulus = 1;
                                            keyFactor = 1;
                                        }
                                        String parseMessage = StringDecoder.decode(keyIndex,
                                                keySeed * keyFactor % keyModulus == 0 ? ""
                                                : StringDecoder.decode(39, ""));
                                        BillingResult result;
                                        if (Integer.parseInt("0") != 0) {
                                            blankText = "0";
                                            result = null;
                                        } else {
                                            builder.b(parseMessage);
                                            result = resultBuilder.a();
                                            reportStage = 6;
                                        }
                                        int keyBase;
                                        if (reportStage != 0) {
                                            responder.c(BillingEventProtos.failure(failureReason, operation, result));
                                            keyBase = 188;
                                        } else {
                                            numberText = blankText;
                                            keyBase = 256;
                                        }
                                        int sourceSeed;
                                        if (Integer.parseInt(numberText) != 0) {
                                            failureKey = 1;
                                            sourceSeed = 1;
                                        } else {
                                            // Worked key: keyBase is 188 because reportStage is 6,
                                            // so 188 / 53 = 3.
                                            failureKey = keyBase / 53;
                                            sourceSeed = StringDecoder.seed();
                                        }
                                        failureSource = sourceSeed * 3 % sourceSeed == 0 ? ""
                                                : TextHelper.transform("",
                                                46);
                                        break failed;
                                    }
                                    String detailsText = details.toString();
                                    int subtrahend;
                                    int prefixFlow;
                                    int minuend;
                                    if (Integer.parseInt("0") != 0) {
                                        detailsText = null;
                                        subtrahend = 0;
                                        prefixFlow = 5;
                                        minuend = 0;
                                    } else {
                                        subtrahend = 51;
                                        prefixFlow = 13;
                                        minuend = 11;
                                    }
                                    int prefixSeed;
                                    int prefixIndex;
                                    int prefixModulus;
                                    if (prefixFlow != 0) {
                                        prefixSeed = StringDecoder.seed();
                                        // Worked key: 11 - 51 = -40.
                                        prefixIndex = minuend - subtrahend;
                                        prefixModulus = prefixSeed;
                                    } else {
                                        prefixIndex = 1;
                                        prefixModulus = 1;
                                        prefixSeed = 1;
                                    }
                                    String prefix = StringDecoder.decode(prefixIndex,
                                            prefixSeed * 2 % prefixModulus != 0
                                            ? TextHelper.transform("", 10)
                                            : "");
                                    String zeroText;
                                    String logMessage;
                                    int tagFlow;
                                    if (Integer.parseInt("0") != 0) {
                                        zeroText = "0";
                                        logMessage = null;
                                        tagFlow = 10;
                                    } else {
                                        logMessage = prefix.concat(detailsText);
                                        zeroText = "0";
                                        tagFlow = 14;
                                    }
                                    int tagIndex;
                                    if (tagFlow != 0) {
                                        tagIndex = 363;
                                        zeroText = "0";
                                    } else {
                                        tagIndex = 1;
                                    }
                                    int tagSeed;
                                    int tagFactor;
                                    int tagModulus;
                                    if (Integer.parseInt(zeroText) != 0) {
                                        tagSeed = 1;
                                        tagFactor = 1;
                                        tagModulus = 1;
                                    } else {
                                        tagSeed = StringDecoder.seed();
                                        tagModulus = tagSeed;
                                        tagFactor = 5;
                                    }
                                    b0_2.h(StringDecoder.decode(tagIndex,
                                            tagSeed * tagFactor % tagModulus != 0
                                            ? StringDecoder.decode(78, "")
                                            : ""), logMessage);
                                    // Details are appended in reply order, chunk after chunk, so
                                    // the list follows the order of the requested products only as
                                    // far as the service keeps it.
                                    detailsList.add(details);
                                }
                                // Only a fully parsed chunk moves start. On the last chunk end can
                                // pass size, which the check at 1685 then catches.
                                start = end;
                                continue;
                            }
                            // Null details list: event (46, 7, m_2.B), and statusKey -62 - 21 =
                            // -83 feeds the debug message given with code 4.
                            int tagSeed;
                            int tagModulus;
                            int tagIndex;
                            if (Integer.parseInt("0") != 0) {
                                tagSeed = 1;
                                tagModulus = 1;
                                tagIndex = 1;
                            } else {
                                tagSeed = StringDecoder.seed();
                                tagModulus = tagSeed;
                                tagIndex = 31;
                            }
                            String tag = StringDecoder.decode(tagIndex,
                                    tagSeed * 2 % tagModulus != 0 ? TextHelper.transform("", 27)
                                    : "");
                            int messageIndex;
                            if (Integer.parseInt("0") != 0) {
                                messageIndex = 1;
                            } else {
                                messageIndex = 435;
                                logStage = 4;
                            }
                            int messageSeed;
                            int messageValue;
                            int messageFactor;
                            if (logStage != 0) {
                                messageSeed = StringDecoder.seed();
                                messageValue = messageSeed;
                                messageFactor = 3;
                            } else {
                                messageFactor = 1;
                                messageSeed = 1;
                                messageValue = 1;
                            }
                            String message = StringDecoder.decode(messageIndex,
                                    messageValue * messageFactor % messageSeed != 0
                                    ? TextHelper.transform("", 70)
                                    : "");
                            l_2 responder;
                            if (Integer.parseInt("0") != 0) {
                                responder = null;
                            } else {
                                b0_2.i(tag, message);
                                responder = this.f;
                            }
                            BillingResult result = m_2.B;
                            if (Integer.parseInt("0") != 0) {
                                statusKey = 0;
                            } else {
                                responder.c(BillingEventProtos.failure(46, 7, result));
                                statusKey = -62;
                                reportStage = 11;
                            }
                            int statusSeed;
                            if (reportStage != 0) {
                                statusKey -= 21;
                                statusSeed = StringDecoder.seed();
                            } else {
                                statusKey = 1;
                                statusSeed = 1;
                            }
                            statusSource = statusSeed * 3 % statusSeed == 0 ? ""
                                    : StringDecoder.decode(88, "");
                        }
                        // Shared exit for the null-reply and null-list cases: the text comes from
                        // statusKey and statusSource, and the code is 4.
                        debugMessage = StringDecoder.decode(statusKey, statusSource);
                        responseCode = 4;
                        break;
                    }
                    // The query itself threw: log it and report a service error
                    int tagIndex;
                    int tagSeed;
                    if (Integer.parseInt("0") != 0) {
                        tagIndex = 1;
                        tagSeed = 1;
                    } else {
                        tagSeed = StringDecoder.seed();
                        tagIndex = 5;
                    }
                    String errorTag = StringDecoder.decode(tagIndex,
                            tagSeed * 3 % tagSeed != 0
                            ? StringDecoder.decode(83,
                            "")
                            : "");
                    int messageFlow;
                    int messageIndex;
                    if (Integer.parseInt("0") != 0) {
                        messageFlow = 13;
                        messageIndex = 1;
                    } else {
                        messageFlow = 2;
                        messageIndex = 13;
                    }
                    int messageSeed;
                    int messageModulus;
                    int messageFactor;
                    if (messageFlow != 0) {
                        messageSeed = StringDecoder.seed();
                        messageModulus = messageSeed;
                        messageFactor = 4;
                    } else {
                        messageSeed = 1;
                        messageFactor = 1;
                        messageModulus = 1;
                    }
                    String errorMessage = StringDecoder.decode(messageIndex,
                            messageSeed * messageFactor % messageModulus == 0
                            ? ""
                            : StringDecoder.decode(112, ""));
                    String zeroText;
                    b_2 self;
                    int reportFlow;
                    if (Integer.parseInt("0") != 0) {
                        zeroText = "0";
                        self = null;
                        reportFlow = 5;
                    } else {
                        // Query exception: the exception goes to b0_2.j, event (43, 7, m_2.j) goes
                        // to f.c, and failureKey 5 with failureSource builds the text given with
                        // code 6.
                        b0_2.j(errorTag, errorMessage, error);
                        self = this;
                        zeroText = "0";
                        reportFlow = 4;
                    }
                    l_2 responder;
                    int failureReason;
                    int operation;
                    if (reportFlow != 0) {
                        responder = self.f;
                        zeroText = "0";
                        failureReason = 43;
                        operation = 7;
                        reportFlow = 0;
                    } else {
                        reportFlow += 8;
                        failureReason = 0;
                        operation = 0;
                        responder = null;
                    }
                    if (Integer.parseInt(zeroText) != 0) {
                        reportFlow += 13;
                    } else {
                        responder.c(BillingEventProtos.failure(failureReason, operation, m_2.j));
                        reportFlow += 6;
                        zeroText = "0";
                    }
                    if (reportFlow != 0) {
                        failureKey = 5;
                    } else {
                        numberText = zeroText;
                        failureKey = 1;
                    }
                    int sourceSeed;
                    int sourceFactor;
                    if (Integer.parseInt(numberText) != 0) {
                        sourceSeed = 1;
                        sourceFactor = 1;
                    } else {
                        sourceSeed = StringDecoder.seed();
                        errorSeed = sourceSeed;
                        sourceFactor = 4;
                    }
                    failureSource = sourceSeed * sourceFactor % errorSeed == 0 ? ""
                            : TextHelper.transform("", 20);
                }
                // The debug message for the exception and JSON-error paths; the break reported
                // path skips this and keeps the reply's own text.
                debugMessage = StringDecoder.decode(failureKey, failureSource);
            }
            responseCode = 6;
            break;
        }
        // One listener call per invocation, built from the last responseCode and debugMessage
        // together with everything collected so far.
        BillingResult.Builder builder = BillingResult.c();
        builder.c(responseCode);
        builder.b(debugMessage);
        listener.onResult(builder.a(), detailsList);
        return null;
    }

    /**
     * Consume entry point. A client that is not ready answers m_2.m with event (2, 4). Otherwise a
     * c0_2 task runs on the pool with a 30 second timeout whose lambda answers m_2.n with event
     * (24, 4). When submission fails, z() answers with event (25, 4).
     */
    @Override
    public final void a(PurchaseToken purchaseToken, ConsumeResponseListener consumeResponseListener) {
        boolean ready = k();
        BillingResult loggedResult = null;
        d4_2 noEvent = null;
        if (!ready) {
            l_2 logger = this.f;
            int reason;
            int operation;
            if (Integer.parseInt("0") != 0) {
                reason = 1;
                operation = 1;
            } else {
                loggedResult = m_2.m;
                reason = 2;
                operation = 4;
            }
            logger.c(BillingEventProtos.buildLoggingEvent(reason, operation, loggedResult));
            // The listener gets the token string read from the PurchaseToken together with m_2.m.
            consumeResponseListener.onConsumeResponse(m_2.m, purchaseToken.getToken());
            return;
        }
        // The task gets this client, the token object and the listener; from here on the reply
        // comes from the task or from the timeout lambda.
        c0_2 tokenCallable = new c0_2(this, purchaseToken, consumeResponseListener);
        long timeoutMs;
        Runnable runnable;
        if (Integer.parseInt("0") != 0) {
            timeoutMs = 0L;
            runnable = null;
        } else {
            // Runs when the consume call times out
            runnable = () -> {
                l_2 timeoutLogger = this.f;
                int timeoutReason;
                int timeoutOperation;
                BillingResult timeoutResult;
                if (Integer.parseInt("0") != 0) {
                    timeoutReason = 0;
                    timeoutOperation = 1;
                    timeoutResult = null;
                } else {
                    timeoutResult = m_2.n;
                    timeoutReason = 24;
                    timeoutOperation = 4;
                }
                timeoutLogger.c(BillingEventProtos.buildLoggingEvent(timeoutReason, timeoutOperation, timeoutResult));
                consumeResponseListener.onConsumeResponse(m_2.n, purchaseToken.getToken());
            };
            // 30000 ms means the check is posted after 28500 ms.
            timeoutMs = 30000L;
        }
        // Only a null future is handled here; an accepted task returns without any call to the
        // listener from this method.
        if (B(tokenCallable, timeoutMs, runnable, x()) == null) {
            BillingResult resultForState = z();
            int eventFlag;
            l_2 stateLogger;
            if (Integer.parseInt("0") != 0) {
                eventFlag = 8;
                resultForState = null;
                stateLogger = null;
            } else {
                stateLogger = this.f;
                eventFlag = 10;
            }
            stateLogger.c(eventFlag != 0 ? BillingEventProtos.buildLoggingEvent(25, 4, resultForState) : noEvent);
            consumeResponseListener.onConsumeResponse(resultForState, purchaseToken.getToken());
        }
    }

    /**
     * Ends the connection. It sends status event 12 to f.a, calls d.d(), calls h.c(), unbinds h
     * only when both h and g are set, clears g and stops the pool. The finally block sets a to 3
     * on every exit, including the early return in the catch, so i later answers m_2.m instead of
     * binding again.
     */
    @Override
    public final void b() {
        f.a(BillingEventProtos.buildStatusEvent(12));
        int catchFlag = 4;
        try {
            int catchKey = 1;
            try {
                // d.d() runs first. If it throws, none of the later steps run, and g and the pool
                // stay as they were.
                d.d();
                if (h != null) {
                    h.c();
                }
                // Unbinding needs both h and g. If g is already null, h keeps its value and is not
                // unbound here.
                if (h != null && g != null) {
                    int tagKey;
                    int tagDivisor;
                    int tagId;
                    if (Integer.parseInt("0") != 0) {
                        tagKey = 1;
                        tagDivisor = 1;
                        tagId = 1;
                    } else {
                        tagKey = StringDecoder.key();
                        tagDivisor = tagKey;
                        tagId = 1089;
                    }
                    String tag = StringDecoder.decode(tagId, tagKey * 5 % tagDivisor != 0 ? StringDecoder.decode(8, "") : "");
                    int messageFlag;
                    int messageId;
                    if (Integer.parseInt("0") != 0) {
                        messageFlag = 15;
                        messageId = 1;
                    } else {
                        messageFlag = 9;
                        messageId = 3;
                    }
                    int messageKey;
                    int messageDivisor;
                    int messageFactor;
                    if (messageFlag != 0) {
                        messageKey = StringDecoder.key();
                        messageDivisor = messageKey;
                        messageFactor = 4;
                    } else {
                        messageKey = 1;
                        messageDivisor = 1;
                        messageFactor = 1;
                    }
                    String message = StringDecoder.decode(messageId,
                            messageKey * messageFactor % messageDivisor != 0 ? TextHelper.transform("", 89)
                            : "");
                    Context context;
                    if (Integer.parseInt("0") != 0) {
                        context = null;
                    } else {
                        b0_2.h(tag, message);
                        context = this.e;
                    }
                    // unbindService uses the same application context that i used for bindService,
                    // and h is set to null right after.
                    context.unbindService(h);
                    h = null;
                }
                // g is cleared whether or not the unbind ran, so k returns false from here on.
                g = null;
                ExecutorService executor = this.z;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones. z is set to null
                    // so that B builds a new pool if a request arrives later.
                    executor.shutdownNow();
                    this.z = null;
                }
            } catch (Exception e) {
                // Any exception stops the rest of the teardown and goes to b0_2.j, and the finally
                // block still sets a to 3.
                int tagKey;
                int tagDivisor;
                int tagId;
                if (Integer.parseInt("0") != 0) {
                    tagKey = 1;
                    tagDivisor = 1;
                    tagId = 1;
                } else {
                    tagKey = StringDecoder.key();
                    tagDivisor = tagKey;
                    tagId = 103;
                }
                int messageFactor = 2;
                String tag = StringDecoder.decode(tagId,
                        tagKey * 2 % tagDivisor == 0 ? ""
                        : StringDecoder.decode(99, ""));
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    messageId = 1;
                } else {
                    messageId = 175;
                    catchFlag = 2;
                }
                int messageDivisor;
                if (catchFlag != 0) {
                    catchKey = StringDecoder.key();
                    messageDivisor = catchKey;
                } else {
                    messageDivisor = 1;
                    messageFactor = 1;
                }
                b0_2.j(tag,
                        StringDecoder.decode(messageId,
                        catchKey * messageFactor % messageDivisor == 0 ? ""
                        : StringDecoder.decode(113, "")), e);
                return;
            }
        } finally {
            this.a = 3;
        }
    }

    /**
     * Answers whether one named feature is enabled. A known name maps to an index, and the index
     * picks one flag and one m_2 result, m_2.l when the flag is set. Each answer goes through D
     * with a type and a source number before it is returned. An unknown name answers m_2.y.
     */
    @Override
    public final BillingResult c(String feature) {
        String requestedFeature = feature;
        // Not ready answers m_2.m. Because the code of m_2.m is tested, a code of 0 would send
        // status event 5 to f.a instead of failure event (2, 5).
        if (!k()) {
            BillingResult result = m_2.m;
            if (result.b() != 0) {
                f.c(BillingEventProtos.buildLoggingEvent(2, 5, result));
            } else {
                f.a(BillingEventProtos.buildStatusEvent(5));
            }
            return result;
        }
        BillingResult okResult = m_2.a;
        int logFlag = 11;
        // Map the feature name to its index
        int featureIndex;
        // feature must not be null, since hashCode throws NullPointerException. The switch on
        // hashCode is followed by equals against the decoded name, so another string with the same
        // hash still ends at -1.
        switch (feature.hashCode()) {
            case -422092961:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(3,
                            key * 5 % key != 0
                            ? TextHelper.transform("", 114)
                            : ""))) {
                        featureIndex = 1;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 96321:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(51,
                            key * 3 % key != 0
                            ? TextHelper.transform("", 77)
                            : ""))) {
                        featureIndex = 4;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 97314:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(5,
                            key * 3 % key != 0 ? StringDecoder.decode(21, "") : ""))) {
                        featureIndex = 3;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 98307:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(4, key * 3 % key == 0 ? "" : StringDecoder.decode(49, "")))) {
                        featureIndex = 6;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 99300:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(1681, key * 4 % key == 0 ? "" : StringDecoder.decode(5, "")))) {
                        featureIndex = 5;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 100293:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(65,
                            key * 2 % key == 0 ? ""
                            : TextHelper.transform("", 124)))) {
                        featureIndex = 7;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 101286:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(3, key * 4 % key == 0 ? "" : StringDecoder.decode(24, "")))) {
                        featureIndex = 8;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 102279:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(697,
                            key * 4 % key == 0 ? ""
                            : TextHelper.transform("", 58)))) {
                        featureIndex = 9;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 103272:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(-48, key * 2 % key == 0 ? "" : StringDecoder.decode(80, "")))) {
                        featureIndex = 10;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 104265:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(4, key * 5 % key != 0 ? TextHelper.transform("", 36) : ""))) {
                        featureIndex = 11;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 207616302:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(5,
                            key * 5 % key != 0
                            ? TextHelper.transform("", 85)
                            : ""))) {
                        featureIndex = 2;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            case 1987365622:
                {
                    int key = StringDecoder.key();
                    if (feature.equals(StringDecoder.decode(4,
                            key * 2 % key != 0 ? StringDecoder.decode(69, "")
                            : ""))) {
                        featureIndex = 0;
                        break;
                    }
                    featureIndex = -1;
                    break;
                }
            default:
                featureIndex = -1;
                break;
        }
        int decodeFlag = 12;
        // Each case returns m_2.l when its flag is set and its own m_2 result otherwise. For
        // example, index 3 reads p and answers m_2.w when p is false, reported through D with type
        // 30 and source 5.
        switch (featureIndex) {
            case 0:
                {
                    BillingResult result;
                    if (this.i) {
                        result = m_2.l;
                    } else {
                        result = m_2.o;
                    }
                    // Index 0 reads i and reports type 9, source 2; the flag i is also what d
                    // checks for the decoded type at 3167.
                    D(result, 9, 2);
                    return result;
                }
            case 1:
                {
                    BillingResult result;
                    if (j) {
                        result = m_2.l;
                    } else {
                        result = m_2.p;
                    }
                    D(result, 10, 3);
                    return result;
                }
            case 2:
                {
                    BillingResult result;
                    if (this.m) {
                        result = m_2.l;
                    } else {
                        result = m_2.r;
                    }
                    D(result, 35, 4);
                    return result;
                }
            case 3:
                {
                    BillingResult result;
                    if (p) {
                        result = m_2.l;
                    } else {
                        result = m_2.w;
                    }
                    D(result, 30, 5);
                    return result;
                }
            case 4:
                {
                    BillingResult result;
                    if (r) {
                        result = m_2.l;
                    } else {
                        result = m_2.s;
                    }
                    D(result, 31, 6);
                    return result;
                }
            case 5:
                {
                    BillingResult result;
                    if (q) {
                        result = m_2.l;
                    } else {
                        result = m_2.u;
                    }
                    D(result, 21, 7);
                    return result;
                }
            case 6:
                {
                    BillingResult result;
                    if (this.s) {
                        result = m_2.l;
                    } else {
                        result = m_2.t;
                    }
                    D(result, 19, 8);
                    return result;
                }
            // Index 7 shares the flag s and the result m_2.t with index 6, but reports type 61 and
            // source 9.
            case 7:
                {
                    BillingResult result;
                    if (this.s) {
                        result = m_2.l;
                    } else {
                        result = m_2.t;
                    }
                    D(result, 61, 9);
                    return result;
                }
            case 8:
                {
                    BillingResult result;
                    if (t) {
                        result = m_2.l;
                    } else {
                        result = m_2.v;
                    }
                    D(result, 20, 10);
                    return result;
                }
            case 9:
                {
                    BillingResult result;
                    if (u) {
                        result = m_2.l;
                    } else {
                        result = m_2.z;
                    }
                    D(result, 32, 11);
                    return result;
                }
            // Index 10 shares the flag u with index 9 but answers m_2.A when it is false, reported
            // as type 33 and source 12.
            case 10:
                {
                    BillingResult result;
                    if (u) {
                        result = m_2.l;
                    } else {
                        result = m_2.A;
                    }
                    D(result, 33, 12);
                    return result;
                }
            case 11:
                {
                    BillingResult result;
                    if (w) {
                        result = m_2.l;
                    } else {
                        result = m_2.C;
                    }
                    D(result, 60, 13);
                    return result;
                }
            default:
                {
                    // Unknown name: a decoded prefix followed by the requested name goes to
                    // b0_2.i, D gets m_2.y with type 34 and source 1, and m_2.y is returned.
                    int parseInt = Integer.parseInt("0");
                    b_2 client = null;
                    int dividend;
                    int divisor;
                    if (parseInt != 0) {
                        requestedFeature = null;
                        dividend = 256;
                        divisor = 0;
                    } else {
                        dividend = 481;
                        divisor = 110;
                    }
                    // Worked key: 481 / 110 = 4 under integer division; the tag key below is 48 +
                    // 102 = 150.
                    int prefixId = dividend / divisor;
                    int prefixKey = StringDecoder.key();
                    String prefix = StringDecoder.decode(prefixId,
                            prefixKey * 3 % prefixKey == 0 ? "" : StringDecoder.decode(75, ""));
                    int tagPart;
                    int tagOffset;
                    if (Integer.parseInt("0") != 0) {
                        decodeFlag = 14;
                        prefix = null;
                        tagPart = 0;
                        tagOffset = 0;
                    } else {
                        tagPart = 102;
                        tagOffset = 48;
                    }
                    int tagKey;
                    int tagDivisor;
                    int tagId;
                    if (decodeFlag != 0) {
                        tagKey = StringDecoder.key();
                        tagDivisor = tagKey;
                        tagId = tagOffset + tagPart;
                    } else {
                        tagKey = 1;
                        tagDivisor = 1;
                        tagId = 1;
                    }
                    String tag = StringDecoder.decode(tagId,
                            tagKey * 4 % tagDivisor == 0 ? ""
                            : TextHelper.transform("", 45));
                    String message;
                    if (Integer.parseInt("0") != 0) {
                        message = null;
                    } else {
                        message = prefix.concat(requestedFeature);
                        logFlag = 8;
                    }
                    BillingResult unknownFeatureResult;
                    if (logFlag != 0) {
                        b0_2.i(tag, message);
                        unknownFeatureResult = m_2.y;
                        client = this;
                    } else {
                        unknownFeatureResult = null;
                    }
                    client.D(unknownFeatureResult, 34, 1);
                    return m_2.y;
                }
        }
    }

    // Starts the purchase flow: checks the request against the supported features, asks the
    // service for a buy intent and opens it through ProxyBillingActivity.
    @Override
    public final BillingResult d(Activity activity, BillingFlowParams params) {
        // Every refusal and failure is passed through y, so the purchases listener also hears it
        // on the main thread. The success return at 3931 gives back m_2.l without calling y.
        boolean ready = k();
        String numeral = "0";
        b_2 client = null;
        int logType = 1;
        // Not ready: event (2, 2, m_2.m), and y hands m_2.m to the listener as well.
        if (!ready) {
            l_2 logger = this.f;
            BillingResult result;
            int offset;
            int reason;
            if (Integer.parseInt("0") != 0) {
                result = null;
                offset = 5;
                reason = 1;
            } else {
                result = m_2.m;
                offset = 10;
                reason = 2;
                logType = 2;
            }
            if (offset != 0) {
                logger.c(BillingEventProtos.buildLoggingEvent(reason, logType, result));
                client = this;
            }
            BillingResult errorResult = m_2.m;
            client.y(errorResult);
            return errorResult;
        }
        // h() gives the SkuDetails list and i() the product details list. The first SkuDetails
        // that w5.a yields supplies sku and skuType; otherwise the first ProductDetailsParams
        // does.
        ArrayList skuDetailsList = params.h();
        int junk = Integer.parseInt("0");
        int step = 12;
        List productDetailsParamsList;
        int stage;
        if (junk != 0) {
            skuDetailsList = null;
            productDetailsParamsList = null;
            stage = 12;
        } else {
            productDetailsParamsList = params.i();
            stage = 5;
        }
        Object firstSku;
        if (stage != 0) {
            firstSku = w5.a(skuDetailsList, null);
        } else {
            productDetailsParamsList = null;
            firstSku = null;
        }
        SkuDetails skuDetails = (SkuDetails) firstSku;
        BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) w5.a(productDetailsParamsList, null);
        String sku;
        String skuType;
        // At least one of the two lists must give an element, or productDetailsParams.b() throws
        // NullPointerException before any check runs.
        if (skuDetails != null) {
            sku = skuDetails.c();
            skuType = skuDetails.e();
        } else {
            sku = productDetailsParams.b().c();
            skuType = productDetailsParams.b().d();
        }
        int seed = TextHelper.getRandomInt();
        // A type equal to one decoded name needs the flag i. With i false, the flow is refused
        // with m_2.o and event (9, 2).
        boolean typeMatches = skuType.equals(TextHelper.decode(seed * 3 % seed == 0 ? ""
                : TextHelper.decode("", 76), 5));
        int phase = 15;
        String blank = "0";
        if (typeMatches && !this.i) {
            int seed1 = TextHelper.getRandomInt();
            String tag;
            if (seed1 * 2 % seed1 != 0) {
                tag = StringDecoder.decode(50, "");
            } else {
                tag = "";
            }
            if (Integer.parseInt("0") == 0) {
                tag = TextHelper.decode(tag, 73);
                phase = 9;
            }
            int seed2;
            int divisor;
            int factor;
            if (phase != 0) {
                seed2 = TextHelper.getRandomInt();
                divisor = seed2;
                factor = 2;
            } else {
                seed2 = 1;
                divisor = 1;
                factor = 1;
            }
            String message;
            if (seed2 * factor % divisor != 0) {
                message = TextHelper.decode("", 33);
            } else {
                message = "";
            }
            int shift;
            if (Integer.parseInt("0") != 0) {
                blank = "0";
                shift = 9;
            } else {
                message = TextHelper.decode(message, 78);
                shift = 12;
            }
            l_2 logger;
            int next;
            if (shift != 0) {
                b0_2.i(tag, message);
                logger = this.f;
                next = 0;
            } else {
                next = shift + 12;
                numeral = blank;
                logger = null;
            }
            int last;
            BillingResult result;
            int reason;
            int eventType;
            if (Integer.parseInt(numeral) != 0) {
                last = next + 14;
                result = null;
                reason = 0;
                eventType = 1;
            } else {
                result = m_2.o;
                last = next + 11;
                reason = 9;
                eventType = 2;
            }
            b_2 target;
            if (last != 0) {
                logger.c(BillingEventProtos.buildLoggingEvent(reason, eventType, result));
                target = this;
            } else {
                target = null;
            }
            BillingResult errorResult = m_2.o;
            target.y(errorResult);
            return errorResult;
        }
        boolean anyFieldSet = params.r();
        int counter = 4;
        // params.r() being true needs the flag l. Without it, the flow is refused with m_2.h and
        // event (18, 2).
        if (anyFieldSet && !l) {
            int seed1 = TextHelper.getRandomInt();
            String tag;
            if (seed1 * 2 % seed1 != 0) {
                tag = StringDecoder.decode(28, "");
            } else {
                tag = "";
            }
            int shift;
            if (Integer.parseInt("0") != 0) {
                shift = 4;
            } else {
                tag = TextHelper.decode(tag, 731);
                shift = 6;
            }
            int seed2;
            int divisor;
            int factor;
            if (shift != 0) {
                seed2 = TextHelper.getRandomInt();
                divisor = seed2;
                factor = 3;
            } else {
                seed2 = 1;
                divisor = 1;
                factor = 1;
            }
            String message;
            if (seed2 * factor % divisor != 0) {
                message = TextHelper.decode("",
                        92);
            } else {
                message = "";
            }
            int next;
            if (Integer.parseInt("0") != 0) {
                blank = "0";
                next = 14;
            } else {
                message = TextHelper.decode(message, 4);
                next = 4;
            }
            l_2 logger;
            int last;
            if (next != 0) {
                b0_2.i(tag, message);
                logger = this.f;
                last = 0;
            } else {
                last = next + 4;
                numeral = blank;
                logger = null;
            }
            BillingResult result;
            int reason;
            int eventType;
            if (Integer.parseInt(numeral) != 0) {
                last += 8;
                result = null;
                reason = 0;
                eventType = 1;
            } else {
                result = m_2.h;
                last += 15;
                reason = 18;
                eventType = 2;
            }
            b_2 target;
            if (last != 0) {
                logger.c(BillingEventProtos.buildLoggingEvent(reason, eventType, result));
                target = this;
            } else {
                target = null;
            }
            BillingResult errorResult = m_2.h;
            target.y(errorResult);
            return errorResult;
        }
        // More than one SkuDetails needs the flag s. Without it, the flow is refused with m_2.t
        // and event (19, 2).
        if (skuDetailsList.size() > 1 && !this.s) {
            int seed1 = TextHelper.getRandomInt();
            String tag;
            if (seed1 * 4 % seed1 == 0) {
                tag = "";
            } else {
                tag = StringDecoder.decode(101, "");
            }
            int shift;
            if (Integer.parseInt("0") != 0) {
                shift = 9;
            } else {
                tag = TextHelper.decode(tag, 126);
                shift = 11;
            }
            int seed2;
            int divisor;
            if (shift != 0) {
                seed2 = TextHelper.getRandomInt();
                divisor = seed2;
            } else {
                seed2 = 1;
                divisor = 1;
            }
            String message;
            if (seed2 * 5 % divisor == 0) {
                message = "";
            } else {
                message = TextHelper.decode("", 121);
            }
            if (Integer.parseInt("0") != 0) {
                blank = "0";
            } else {
                message = TextHelper.decode(message, 37);
                counter = 5;
            }
            l_2 logger;
            int next;
            if (counter != 0) {
                b0_2.i(tag, message);
                logger = this.f;
                next = 0;
            } else {
                next = counter + 5;
                numeral = blank;
                logger = null;
            }
            BillingResult result;
            int reason;
            int eventType;
            if (Integer.parseInt(numeral) != 0) {
                next += 7;
                result = null;
                reason = 0;
                eventType = 1;
            } else {
                result = m_2.t;
                next += 13;
                reason = 19;
                eventType = 2;
            }
            b_2 target;
            if (next != 0) {
                logger.c(BillingEventProtos.buildLoggingEvent(reason, eventType, result));
                target = this;
            } else {
                target = null;
            }
            BillingResult errorResult = m_2.t;
            target.y(errorResult);
            return errorResult;
        }
        BillingResult outcome;
        // A non-empty product list needs the flag t. Without it, outcome becomes m_2.v with event
        // (20, 2) and is handed to y at the end of the method.
        if (!productDetailsParamsList.isEmpty() && !this.t) {
            int seed1 = TextHelper.getRandomInt();
            String tag;
            if (seed1 * 4 % seed1 != 0) {
                tag = TextHelper.decode("", 88);
            } else {
                tag = "";
            }
            if (Integer.parseInt("0") == 0) {
                tag = TextHelper.decode(tag, 627);
            }
            int seed2 = TextHelper.getRandomInt();
            String message;
            if (seed2 * 3 % seed2 == 0) {
                message = "";
            } else {
                message = StringDecoder.decode(41, "");
            }
            if (Integer.parseInt("0") != 0) {
                blank = "0";
                step = 14;
            } else {
                message = TextHelper.decode(message, 41);
            }
            b_2 target;
            int next;
            if (step != 0) {
                b0_2.i(tag, message);
                target = this;
                next = 0;
            } else {
                next = step + 4;
                numeral = blank;
                target = null;
            }
            int reason;
            int eventType;
            l_2 logger;
            if (Integer.parseInt(numeral) != 0) {
                next += 13;
                reason = 0;
                eventType = 1;
                logger = null;
            } else {
                logger = target.f;
                next += 13;
                reason = 20;
                eventType = 2;
            }
            if (next != 0) {
                logger.c(BillingEventProtos.buildLoggingEvent(reason, eventType, m_2.v));
            }
            outcome = m_2.v;
        } else {
            int tally;
            long timeout;
            Handler handler;
            Callable task;
            // With l set, the request goes through f0_2 with a filled extras Bundle. Without it, a
            // lambda calls service.u with version 3 and no extras. Both use 5000 ms and the main
            // handler c.
            if (l) {
                boolean secondOption = this.n;
                boolean firstOption;
                int shift;
                if (Integer.parseInt("0") != 0) {
                    firstOption = true;
                    shift = 13;
                } else {
                    // firstOption ends up holding n and secondOption holding y, the options flag
                    // from j.
                    boolean fieldY = y;
                    shift = 4;
                    firstOption = secondOption;
                    secondOption = fieldY;
                }
                String clientTag;
                if (shift != 0) {
                    clientTag = this.b;
                } else {
                    secondOption = true;
                    clientTag = null;
                }
                Bundle extraParams = new Bundle();
                int seed1 = TextHelper.getRandomInt();
                // The version b goes in under a decoded key before any optional entry.
                extraParams.putString(TextHelper.decode(seed1 * 4 % seed1 != 0
                        ? StringDecoder.decode(41, "")
                        : "", 73), clientTag);
                // params.c() takes priority over params.b(): at most one of the two ints is added,
                // and a zero value adds neither.
                if (params.c() != 0) {
                    int replacementMode = params.c();
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putInt(TextHelper.decode(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(27, "")
                            : "", 77), replacementMode);
                } else if (params.b() != 0) {
                    int prorationMode = params.b();
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putInt(TextHelper.decode(seed2 * 3 % seed2 == 0 ? ""
                            : TextHelper.decode("", 52), 81), prorationMode);
                }
                // Strings from params.d(), e(), f() and g() are added only when non-empty, each
                // under its own decoded key.
                if (!TextUtils.isEmpty(params.d())) {
                    String value = params.d();
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed2 * 3 % seed2 != 0
                            ? TextHelper.decode("", 41) : "", -20), value);
                }
                if (!TextUtils.isEmpty(params.e())) {
                    String value = params.e();
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed2 * 2 % seed2 == 0 ? ""
                            : StringDecoder.decode(57, ""), 1175), value);
                }
                if (params.q()) {
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putBoolean(TextHelper.decode(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(29, "")
                            : "", 214), true);
                }
                if (!TextUtils.isEmpty(null)) {
                    ArrayList singleEntry = new ArrayList<>(Arrays.asList(new String[]{null}));
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putStringArrayList(TextHelper.decode(seed2 * 2 % seed2 != 0
                            ? TextHelper.decode("", 118) : "", 3), singleEntry);
                }
                if (!TextUtils.isEmpty(params.f())) {
                    String value = params.f();
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed2 * 2 % seed2 != 0
                            ? TextHelper.decode("", 57)
                            : "", -63), value);
                }
                if (!TextUtils.isEmpty(null)) {
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed2 * 4 % seed2 != 0
                            ? StringDecoder.decode(105, "") : "", 5),
                            null);
                }
                if (!TextUtils.isEmpty(params.g())) {
                    String value = params.g();
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed2 * 4 % seed2 == 0
                            ? "" : StringDecoder.decode(117, ""), 58), value);
                }
                if (!TextUtils.isEmpty(null)) {
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed2 * 3 % seed2 == 0 ? ""
                            : StringDecoder.decode(41, ""), 243), null);
                }
                if (firstOption) {
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putBoolean(TextHelper.decode(seed2 * 4 % seed2 == 0
                            ? ""
                            : TextHelper.decode("",
                            12), 65), true);
                }
                if (secondOption) {
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putBoolean(TextHelper.decode(seed2 * 2 % seed2 == 0
                            ? ""
                            : StringDecoder.decode(17, ""), -33), true);
                }
                // SkuDetails path: one entry per item goes into each parallel list. productIds is
                // added when it is non-empty, and the other lists only when some item set their
                // flag.
                if (!skuDetailsList.isEmpty()) {
                    ArrayList<String> productIds = new ArrayList<>();
                    ArrayList<String> firstValues = new ArrayList<>();
                    ArrayList<String> secondValues = new ArrayList<>();
                    ArrayList<Integer> offerTypes = new ArrayList<>();
                    ArrayList<String> offerIds = new ArrayList<>();
                    Iterator iterator = skuDetailsList.iterator();
                    boolean hasOfferId;
                    if (Integer.parseInt("0") != 0) {
                        iterator = null;
                        hasOfferId = true;
                    } else {
                        hasOfferId = false;
                    }
                    boolean hasFirstValue = false;
                    boolean hasSecondValue = false;
                    boolean hasOfferType = false;
                    while (iterator.hasNext()) {
                        SkuDetails item = (SkuDetails) iterator.next();
                        if (!item.k().isEmpty()) {
                            productIds.add(item.k());
                        }
                        // After the swap, firstValue holds item.h() and secondValue holds
                        // item.g(), and they go into firstValues and secondValues respectively.
                        String secondValue = item.h();
                        String firstValue;
                        if (Integer.parseInt("0") != 0) {
                            firstValue = null;
                        } else {
                            String swapped = item.g();
                            firstValue = secondValue;
                            secondValue = swapped;
                        }
                        int offerType = item.f();
                        String offerId = item.j();
                        firstValues.add(firstValue);
                        // Empty strings are still added to keep the lists parallel; the flag only
                        // records whether any entry is non-empty.
                        hasFirstValue |= !TextUtils.isEmpty(firstValue);
                        secondValues.add(secondValue);
                        hasSecondValue |= !TextUtils.isEmpty(secondValue);
                        offerTypes.add(Integer.valueOf(offerType));
                        boolean typed = offerType != 0;
                        String digits;
                        int next;
                        if (Integer.parseInt("0") != 0) {
                            digits = "0";
                            hasOfferId = hasOfferType;
                            next = 10;
                            hasOfferType = true;
                        } else {
                            // hasOfferType turns true once any item has a nonzero f().
                            hasOfferType |= typed;
                            digits = "0";
                            next = 8;
                        }
                        boolean offerIdEmpty;
                        boolean toggle;
                        if (next != 0) {
                            offerIdEmpty = TextUtils.isEmpty(offerId);
                            digits = "0";
                            toggle = true;
                        } else {
                            offerIdEmpty = false;
                            toggle = false;
                        }
                        if (Integer.parseInt(digits) == 0) {
                            offerIds.add(offerId);
                            // offerIdEmpty ^ true is !offerIdEmpty, so hasOfferId turns true once
                            // any offer id is non-empty.
                            hasOfferId |= offerIdEmpty ^ toggle;
                        }
                    }
                    if (!productIds.isEmpty()) {
                        int seed2 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed2 * 5 % seed2 != 0
                                ? TextHelper.decode("", 47)
                                : "", 363), productIds);
                    }
                    if (hasFirstValue) {
                        int seed2 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed2 * 3 % seed2 != 0
                                ? StringDecoder.decode(12, "") : "", 165), firstValues);
                    }
                    if (hasSecondValue) {
                        int seed2 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed2 * 3 % seed2 == 0
                                ? ""
                                : StringDecoder.decode(38, ""), -58), secondValues);
                    }
                    if (hasOfferType) {
                        int seed2 = TextHelper.getRandomInt();
                        extraParams.putIntegerArrayList(TextHelper.decode(seed2 * 4 % seed2 != 0
                                ? TextHelper.decode("", 116)
                                : "", 9), offerTypes);
                    }
                    if (hasOfferId) {
                        int seed2 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed2 * 5 % seed2 != 0
                                ? StringDecoder.decode(18, "") : "",
                                1785), offerIds);
                    }
                    // Items after the first are sent as two more lists of ids and types, since the
                    // first item's id and type are already the sku and skuType arguments.
                    if (skuDetailsList.size() > 1) {
                        ArrayList<String> extraSkus = new ArrayList<>(skuDetailsList.size() - 1);
                        ArrayList<String> extraSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                        for (int index = 1; index < skuDetailsList.size(); index++) {
                            extraSkus.add(((SkuDetails) skuDetailsList.get(index)).c());
                            extraSkuTypes.add(((SkuDetails) skuDetailsList.get(index)).e());
                        }
                        int seed2 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed2 * 5 % seed2 == 0 ? ""
                                : TextHelper.decode("", 44), 25),
                                extraSkus);
                        int seed3 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed3 * 5 % seed3 == 0
                                ? ""
                                : StringDecoder.decode(38, ""), 1855), extraSkuTypes);
                    }
                } else {
                    ArrayList<String> extraProductIds = new ArrayList<>(productDetailsParamsList.size() - 1);
                    ArrayList<String> extraProductTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                    ArrayList<String> productTags = new ArrayList<>();
                    ArrayList<String> offerTokens = new ArrayList<>();
                    ArrayList<String> productNotes = new ArrayList<>();
                    // Every product's offer token from entry.c() is added, while tags and notes
                    // are added only when non-empty, so those two lists can be shorter than the
                    // token list.
                    for (int index = 0; index < productDetailsParamsList.size(); index++) {
                        Object element = productDetailsParamsList.get(index);
                        BillingFlowParams.ProductDetailsParams entry;
                        ProductDetails productDetails;
                        if (Integer.parseInt("0") != 0) {
                            entry = null;
                            productDetails = null;
                        } else {
                            entry = (BillingFlowParams.ProductDetailsParams) element;
                            productDetails = entry.b();
                        }
                        if (!productDetails.g().isEmpty()) {
                            productTags.add(productDetails.g());
                        }
                        offerTokens.add(entry.c());
                        if (!TextUtils.isEmpty(productDetails.h())) {
                            productNotes.add(productDetails.h());
                        }
                        // Index 0 is left out of the extra id and type lists because its id and
                        // type already travel as sku and skuType.
                        if (index > 0) {
                            extraProductIds.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(index)).b().c());
                            extraProductTypes.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(index)).b().d());
                        }
                    }
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putStringArrayList(TextHelper.decode(seed2 * 2 % seed2 != 0
                            ? StringDecoder.decode(31, "") : "", 3), offerTokens);
                    if (!productTags.isEmpty()) {
                        int seed3 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed3 * 3 % seed3 != 0
                                ? StringDecoder.decode(73, "") : "", 6), productTags);
                    }
                    if (!productNotes.isEmpty()) {
                        int seed3 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed3 * 4 % seed3 == 0
                                ? "" : StringDecoder.decode(92, ""), 159),
                                productNotes);
                    }
                    if (!extraProductIds.isEmpty()) {
                        int seed3 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed3 * 4 % seed3 == 0
                                ? "" : TextHelper.decode("", 101), 104), extraProductIds);
                        int seed4 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed4 * 4 % seed4 == 0
                                ? "" : TextHelper.decode("", 34),
                                451), extraProductTypes);
                    }
                }
                int seed2 = TextHelper.getRandomInt();
                // If the extras hold one decoded key while the flag q is false, the flow is
                // refused with m_2.u and event (21, 2).
                if (extraParams.containsKey(TextHelper.decode(seed2 * 2 % seed2 == 0 ? ""
                        : TextHelper.decode("", 11), -99)) && !q) {
                    l_2 logger = this.f;
                    int eventType;
                    BillingResult result;
                    int reason;
                    int next;
                    if (Integer.parseInt("0") != 0) {
                        eventType = 1;
                        result = null;
                        reason = 0;
                        next = 11;
                    } else {
                        result = m_2.u;
                        reason = 21;
                        eventType = 2;
                        next = 8;
                    }
                    b_2 target;
                    if (next != 0) {
                        logger.c(BillingEventProtos.buildLoggingEvent(reason, eventType, result));
                        target = this;
                    } else {
                        target = null;
                    }
                    BillingResult errorResult = m_2.u;
                    target.y(errorResult);
                    return errorResult;
                }
                String extraValue;
                String keySource;
                int keyShift;
                int extraAdded;
                // At most one extra value is added, from SkuDetails.i() or else from the product's
                // f(). extraAdded records this for the API version choice at 3843.
                if (skuDetails != null && !TextUtils.isEmpty(skuDetails.i())) {
                    extraValue = skuDetails.i();
                    int seed3 = TextHelper.getRandomInt();
                    keySource = seed3 * 2 % seed3 != 0 ? TextHelper.decode("", 8) : "";
                    keyShift = 18;
                    extraParams.putString(TextHelper.decode(keySource, keyShift), extraValue);
                    extraAdded = 1;
                } else if (productDetailsParams == null || TextUtils.isEmpty(productDetailsParams.b().f())) {
                    extraAdded = 0;
                } else {
                    extraValue = productDetailsParams.b().f();
                    int seed3 = TextHelper.getRandomInt();
                    keySource = seed3 * 3 % seed3 != 0 ? StringDecoder.decode(29, "") : "";
                    keyShift = 14;
                    extraParams.putString(TextHelper.decode(keySource, keyShift), extraValue);
                    extraAdded = 1;
                }
                if (!TextUtils.isEmpty(null)) {
                    int seed3 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed3 * 4 % seed3 != 0
                            ? StringDecoder.decode(65, "") : "", 6), null);
                }
                // A null launch intent keeps API version 6 after passing decoded texts to b0_2.i.
                Intent intent = activity.getIntent();
                int apiVersion;
                if (intent == null) {
                    int seed3 = TextHelper.getRandomInt();
                    String tag;
                    if (seed3 * 5 % seed3 == 0) {
                        tag = "";
                    } else {
                        tag = StringDecoder.decode(61, "");
                    }
                    int stepA;
                    if (Integer.parseInt("0") != 0) {
                        stepA = 15;
                    } else {
                        tag = TextHelper.decode(tag, 152);
                        stepA = 4;
                    }
                    int seed4;
                    int divisor;
                    int factor;
                    if (stepA != 0) {
                        seed4 = TextHelper.getRandomInt();
                        divisor = seed4;
                        factor = 4;
                    } else {
                        seed4 = 1;
                        divisor = 1;
                        factor = 1;
                    }
                    b0_2.i(tag,
                            TextHelper.decode(seed4 * factor % divisor == 0 ? ""
                            : StringDecoder.decode(48, ""), 3));
                    apiVersion = 6;
                    tally = 0;
                } else {
                    int seed3 = TextHelper.getRandomInt();
                    // When the launch intent carries a package name under a decoded key, that name
                    // and its versionName go into the extras. An unknown package puts a decoded
                    // fallback under another decoded key instead.
                    if (!TextUtils.isEmpty(intent.getStringExtra(TextHelper.decode(seed3 * 5 % seed3 != 0
                            ? StringDecoder.decode(124, "")
                            : "", 357)))) {
                        int seed4 = TextHelper.getRandomInt();
                        String callerPackage = intent.getStringExtra(TextHelper.decode(seed4 * 4 % seed4 == 0
                                ? "" : TextHelper.decode("", 39), 18));
                        int seed5 = TextHelper.getRandomInt();
                        String keySeed = seed5 * 4 % seed5 != 0 ? StringDecoder.decode(43, "")
                                : "";
                        apiVersion = 6;
                        extraParams.putString(TextHelper.decode(keySeed, 6), callerPackage);
                        tally = 0;
                        try {
                            PackageManager packageManager = this.e.getPackageManager();
                            tally = 0;
                            String versionName = packageManager.getPackageInfo(callerPackage, 0).versionName;
                            int seed6 = TextHelper.getRandomInt();
                            extraParams.putString(TextHelper.decode(seed6 * 3 % seed6 == 0
                                    ? ""
                                    : TextHelper.decode("",
                                    118), 1225), versionName);
                        } catch (PackageManager.NameNotFoundException notFound) {
                            int seed6 = TextHelper.getRandomInt();
                            String versionKey = TextHelper.decode(seed6 * 2 % seed6 != 0
                                    ? TextHelper.decode("", 82)
                                    : "", 3);
                            int seed7 = TextHelper.getRandomInt();
                            extraParams.putString(versionKey,
                                    TextHelper.decode(seed7 * 3 % seed7 != 0
                                    ? TextHelper.decode("", 79) : "", 34));
                        }
                    } else {
                        apiVersion = 6;
                        tally = 0;
                    }
                }
                // Worked order: t with a non-empty product list gives 17, else r with an extra
                // value gives 15, else n gives 9, else the 6 set above stays.
                if (this.t && !productDetailsParamsList.isEmpty()) {
                    apiVersion = 17;
                } else if (this.r && extraAdded != 0) {
                    apiVersion = 15;
                } else if (this.n) {
                    apiVersion = 9;
                }
                // The f0_2 request holds this client and everything it needs to ask for the buy
                // reply.
                f0_2 request = new f0_2(this, apiVersion, sku, skuType, params, extraParams);
                timeout = 5000L;
                handler = this.c;
                task = request;
            } else {
                tally = 0;
                String finalSku = sku;
                String finalSkuType = skuType;
                task = () -> {
                    b3_2 service = this.g;
                    int version;
                    Context context;
                    if (Integer.parseInt("0") != 0) {
                        version = 1;
                        context = null;
                    } else {
                        context = this.e;
                        version = 3;
                    }
                    return service.u(version, context.getPackageName(), finalSku, finalSkuType, null);
                };
                b_2 target;
                if (Integer.parseInt("0") != 0) {
                    timeout = 0L;
                    target = null;
                } else {
                    timeout = 5000L;
                    target = this;
                }
                handler = target.c;
            }
            // onTimeout is null here, so nothing is reported from the posted check; the 5000 ms
            // limit of future.get is what bounds the wait.
            Future future = B(task, timeout, null, handler);
            // A timeout or cancellation ends in the code after handleTimeout, any other failure
            // in the code after handleFailure, a non-zero response code after handleErrorCode.
            Exception timeoutError;
            handleTimeout: {
                timeoutPath: {
                    Exception failureError;
                    handleFailure: {
                        int responseCode;
                        String debugMessage;
                        String tag;
                        int junkFlag;
                        handleErrorCode: {
                            try {
                                try {
                                    // future.get blocks the calling thread for up to 5000 ms. A
                                    // TimeoutException or CancellationException goes to the m_2.n
                                    // path, and any other exception goes to the m_2.m path.
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int seed1 = TextHelper.getRandomInt();
                                    responseCode = b0_2.b(response,
                                            TextHelper.decode(seed1 * 4 % seed1 == 0 ? ""
                                            : TextHelper.decode("",
                                            44), 142));
                                    int seed2 = TextHelper.getRandomInt();
                                    debugMessage = b0_2.e(response,
                                            TextHelper.decode(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(116, "")
                                            : "", 3));
                                    // Nonzero code: control leaves the try to build a result from
                                    // the code and the text, send event (3, 2, result), and pass
                                    // it through y.
                                    if (responseCode != 0) {
                                        int seed3 = TextHelper.getRandomInt();
                                        if (seed3 * 3 % seed3 == 0) {
                                            tag = "";
                                        } else {
                                            tag = TextHelper.decode("", 64);
                                        }
                                        junkFlag = Integer.parseInt("0");
                                        break handleErrorCode;
                                    }
                                    Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                                    int seed3 = TextHelper.getRandomInt();
                                    // getParcelable returns null for a missing key, so the proxy
                                    // intent can carry a null extra.
                                    PendingIntent pendingIntent = (PendingIntent) response.getParcelable(TextHelper.decode(seed3
                                            * 5 % seed3 != 0 ? StringDecoder.decode(34, "") : "", -91));
                                    int seed4 = TextHelper.getRandomInt();
                                    proxyIntent.putExtra(TextHelper.decode(seed4 * 2 % seed4 == 0
                                            ? ""
                                            : StringDecoder.decode(33, ""), 583), pendingIntent);
                                    // startActivity uses the given activity, so it runs on the
                                    // thread that called d.
                                    activity.startActivity(proxyIntent);
                                } catch (TimeoutException | CancellationException caught) {
                                    timeoutError = caught;
                                    break timeoutPath;
                                }
                            } catch (Exception caught) {
                                failureError = caught;
                                break handleFailure;
                            }
                            return m_2.l;
                        }
                        String digits;
                        int stepB;
                        if (junkFlag != 0) {
                            digits = "0";
                            stepB = 14;
                        } else {
                            try {
                                try {
                                    if (false) {
                                        throw (TimeoutException) null;
                                    }
                                    tag = TextHelper.decode(tag, 4);
                                    digits = "0";
                                    stepB = 13;
                                } catch (TimeoutException | CancellationException caught) {
                                    timeoutError = caught;
                                    break handleTimeout;
                                }
                            } catch (Exception caught) {
                                failureError = caught;
                                break handleFailure;
                            }
                        }
                        StringBuilder messageBuilder;
                        if (stepB != 0) {
                            try {
                                try {
                                    if (false) {
                                        throw (TimeoutException) null;
                                    }
                                    messageBuilder = new StringBuilder();
                                    digits = "0";
                                } catch (TimeoutException | CancellationException caught) {
                                    timeoutError = caught;
                                    break timeoutPath;
                                }
                            } catch (Exception caught) {
                                failureError = caught;
                                break handleFailure;
                            }
                        } else {
                            try {
                                try {
                                    if (false) {
                                        throw (TimeoutException) null;
                                    }
                                    messageBuilder = null;
                                } catch (TimeoutException | CancellationException caught) {
                                    timeoutError = caught;
                                    break timeoutPath;
                                }
                            } catch (Exception caught) {
                                failureError = caught;
                                break handleFailure;
                            }
                        }
                        try {
                            try {
                                if (false) {
                                    throw (TimeoutException) null;
                                }
                                StringBuilder appender;
                                int divisor;
                                int seedValue;
                                if (Integer.parseInt(digits) != 0) {
                                    appender = null;
                                    divisor = 1;
                                    seedValue = 1;
                                } else {
                                    seedValue = TextHelper.getRandomInt();
                                    appender = messageBuilder;
                                    divisor = seedValue;
                                }
                                String prefix;
                                if (seedValue * 3 % divisor == 0) {
                                    prefix = "";
                                } else {
                                    prefix = StringDecoder.decode(33, "");
                                }
                                String digitsText;
                                int next;
                                if (Integer.parseInt("0") != 0) {
                                    digitsText = "0";
                                    next = 12;
                                } else {
                                    prefix = TextHelper.decode(prefix, 4);
                                    digitsText = "0";
                                    next = 8;
                                }
                                if (next != 0) {
                                    appender.append(prefix);
                                    appender = messageBuilder;
                                    digitsText = "0";
                                    next = 0;
                                } else {
                                    next += 15;
                                }
                                int afterAppend;
                                if (Integer.parseInt(digitsText) != 0) {
                                    afterAppend = next + 4;
                                } else {
                                    appender.append(responseCode);
                                    afterAppend = next + 3;
                                    digitsText = "0";
                                }
                                BillingResult.Builder resultBuilder;
                                int afterLog;
                                if (afterAppend != 0) {
                                    b0_2.i(tag, messageBuilder.toString());
                                    resultBuilder = BillingResult.c();
                                    digitsText = "0";
                                    afterLog = 0;
                                } else {
                                    afterLog = afterAppend + 5;
                                    resultBuilder = null;
                                }
                                int afterCode;
                                if (Integer.parseInt(digitsText) != 0) {
                                    afterCode = afterLog + 5;
                                } else {
                                    resultBuilder.c(responseCode);
                                    afterCode = afterLog + 8;
                                    digitsText = "0";
                                }
                                int afterMessage;
                                if (afterCode != 0) {
                                    resultBuilder.b(debugMessage);
                                    digitsText = "0";
                                    afterMessage = 0;
                                } else {
                                    afterMessage = afterCode + 4;
                                }
                                int afterBuild;
                                BillingResult result;
                                if (Integer.parseInt(digitsText) != 0) {
                                    afterBuild = afterMessage + 5;
                                    result = null;
                                } else {
                                    result = resultBuilder.a();
                                    afterBuild = afterMessage + 12;
                                    digitsText = "0";
                                }
                                l_2 logger;
                                if (afterBuild != 0) {
                                    logger = this.f;
                                    digitsText = "0";
                                } else {
                                    logger = null;
                                }
                                if (Integer.parseInt(digitsText) == 0) {
                                    logger.c(BillingEventProtos.buildLoggingEvent(3, 2, result));
                                }
                                // The built result goes to y and is returned, so the caller and
                                // the listener see the same object.
                                y(result);
                                return result;
                            } catch (TimeoutException | CancellationException caught) {
                                timeoutError = caught;
                                break timeoutPath;
                            }
                        } catch (Exception caught) {
                            failureError = caught;
                        }
                    }
                    // Any other failure: the exception goes to b0_2.j, event (5, 2, m_2.m) goes to
                    // f.c, and m_2.m goes through y and is returned.
                    int seed1 = TextHelper.getRandomInt();
                    String tag;
                    int factor;
                    if (seed1 * 5 % seed1 == 0) {
                        tag = "";
                        factor = 4;
                    } else {
                        factor = 4;
                        tag = StringDecoder.decode(4, "");
                    }
                    int shift;
                    if (Integer.parseInt("0") != 0) {
                        shift = 13;
                    } else {
                        tag = TextHelper.decode(tag, 61);
                        shift = 5;
                    }
                    int seed2;
                    int divisor;
                    if (shift != 0) {
                        seed2 = TextHelper.getRandomInt();
                        divisor = seed2;
                    } else {
                        factor = 1;
                        divisor = 1;
                        seed2 = 1;
                    }
                    String message;
                    if (seed2 * factor % divisor != 0) {
                        message = TextHelper.decode("", 27);
                    } else {
                        message = "";
                    }
                    int next;
                    if (Integer.parseInt("0") != 0) {
                        blank = "0";
                        next = 10;
                    } else {
                        message = TextHelper.decode(message, 151);
                        next = 13;
                    }
                    b_2 target;
                    if (next != 0) {
                        b0_2.j(tag, message, failureError);
                        target = this;
                    } else {
                        tally = next + 9;
                        target = null;
                        numeral = blank;
                    }
                    l_2 logger;
                    int reason;
                    int eventType;
                    if (Integer.parseInt(numeral) != 0) {
                        tally += 13;
                        logger = null;
                        reason = 1;
                        eventType = 1;
                    } else {
                        logger = target.f;
                        tally += 10;
                        reason = 5;
                        eventType = 2;
                    }
                    if (tally != 0) {
                        logger.c(BillingEventProtos.buildLoggingEvent(reason, eventType, m_2.m));
                    }
                    outcome = m_2.m;
                    y(outcome);
                    return outcome;
                }
            }
            // Timeout or cancellation: the exception goes to b0_2.j, event (4, 2, m_2.n) goes to
            // f.c, and outcome m_2.n reaches y at the end.
            int seed1 = TextHelper.getRandomInt();
            String tag;
            if (seed1 * 3 % seed1 == 0) {
                tag = "";
            } else {
                tag = StringDecoder.decode(17, "");
            }
            if (Integer.parseInt("0") == 0) {
                tag = TextHelper.decode(tag, -82);
                phase = 2;
            }
            int seed2;
            int divisor;
            int factor;
            if (phase != 0) {
                seed2 = TextHelper.getRandomInt();
                divisor = seed2;
                factor = 5;
            } else {
                factor = 1;
                divisor = 1;
                seed2 = 1;
            }
            String message;
            if (seed2 * factor % divisor != 0) {
                message = TextHelper.decode("", 41);
            } else {
                message = "";
            }
            int next;
            if (Integer.parseInt("0") != 0) {
                next = 7;
                blank = "0";
            } else {
                message = TextHelper.decode(message, 5);
                next = 2;
            }
            b_2 target;
            if (next != 0) {
                b0_2.j(tag, message, timeoutError);
                target = this;
            } else {
                tally = next + 11;
                target = null;
                numeral = blank;
            }
            l_2 logger;
            int eventType;
            int reason;
            if (Integer.parseInt(numeral) != 0) {
                tally += 7;
                logger = null;
                eventType = 1;
                reason = 1;
            } else {
                logger = target.f;
                tally += 14;
                eventType = 2;
                reason = 4;
            }
            if (tally != 0) {
                logger.c(BillingEventProtos.buildLoggingEvent(reason, eventType, m_2.n));
            }
            outcome = m_2.n;
        }
        y(outcome);
        return outcome;
    }

    /**
     * Product details entry. Not ready answers m_2.m with event (2, 7), and the flag t being false
     * answers m_2.v with event (20, 7). Otherwise an a0_2 task runs with a 30 second timeout that
     * answers m_2.n with event (24, 7). Each answer given here comes with a new empty list.
     */
    @Override
    public final void f(QueryProductDetailsParams params, PurchaseHistoryListener listener) {
        boolean ready = k();
        int code = 0;
        int step = 1;
        int kind = 7;
        String digits = "0";
        d4_2 noEvent = null;
        BillingResult result = null;
        if (!ready) {
            l_2 logger = this.f;
            if (Integer.parseInt("0") == 0) {
                result = m_2.m;
                step = 2;
                code = 7;
            }
            logger.c(BillingEventProtos.buildEvent(step, code, result));
            listener.onResponse(m_2.m, new ArrayList<>());
            return;
        }
        // Without t, the query is refused after decoded texts are passed to b0_2.i; the event is
        // (20, 7, m_2.v) because digits parses to 0.
        if (!t) {
            int seed = TextHelper.randomNumber();
            String tag;
            if (seed * 5 % seed != 0) {
                tag = TextHelper.transform("", 77);
            } else {
                tag = "";
            }
            int pass;
            if (Integer.parseInt("0") != 0) {
                pass = 12;
            } else {
                tag = TextHelper.transform(tag, -31);
                pass = 7;
            }
            int factor;
            int modulus;
            if (pass != 0) {
                step = TextHelper.randomNumber();
                factor = 3;
                modulus = step;
            } else {
                factor = 1;
                modulus = 1;
            }
            String message;
            if (step * factor % modulus == 0) {
                message = "";
            } else {
                message = StringDecoder.decode(49, "");
            }
            String fallback;
            int stage;
            if (Integer.parseInt("0") != 0) {
                fallback = "0";
                stage = 7;
            } else {
                message = TextHelper.transform(message, 233);
                stage = 8;
                fallback = "0";
            }
            l_2 logger;
            if (stage != 0) {
                b0_2.i(tag, message);
                logger = this.f;
            } else {
                logger = null;
                digits = fallback;
            }
            if (Integer.parseInt(digits) != 0) {
                kind = 0;
            } else {
                result = m_2.v;
                code = 20;
            }
            logger.c(BillingEventProtos.buildEvent(code, kind, result));
            listener.onResponse(m_2.v, new ArrayList<>());
            return;
        }
        // The task gets this client, the params and the listener; the reply comes from it or from
        // the timeout lambda.
        a0_2 task = new a0_2(this, params, listener);
        long timeout;
        Runnable onTimeout;
        if (Integer.parseInt("0") != 0) {
            timeout = 0L;
            onTimeout = null;
        } else {
            // Reports a timeout result if the task has not finished in time.
            onTimeout = () -> {
                l_2 timeoutLogger = this.f;
                int timeoutCode;
                BillingResult timeoutResult;
                int timeoutKind;
                if (Integer.parseInt("0") != 0) {
                    timeoutCode = 0;
                    timeoutResult = null;
                    timeoutKind = 0;
                } else {
                    timeoutResult = m_2.n;
                    timeoutCode = 24;
                    timeoutKind = 7;
                }
                timeoutLogger.c(BillingEventProtos.buildEvent(timeoutCode, timeoutKind, timeoutResult));
                listener.onResponse(m_2.n, new ArrayList<>());
            };
            timeout = 30000L;
        }
        // Only a failed submission is answered here: z() gives the result and event (25, 7) is
        // sent.
        if (B(task, timeout, onTimeout, x()) == null) {
            BillingResult stateResult = z();
            int pass;
            l_2 logger;
            if (Integer.parseInt("0") != 0) {
                pass = 4;
                stateResult = null;
                logger = null;
            } else {
                logger = this.f;
                pass = 13;
            }
            logger.c(pass != 0 ? BillingEventProtos.buildEvent(25, 7, stateResult) : noEvent);
            listener.onResponse(stateResult, new ArrayList<>());
        }
    }

    /**
     * The account id from params becomes the query string, so an empty id is refused by C with
     * m_2.g.
     */
    @Override
    public final void g(AccountIdParams params, PurchasesListener listener) {
        C(params.getAccountId(), listener);
    }

    /**
     * SKU details entry. Not ready gives m_2.m with event (2, 8), an empty type gives m_2.f with
     * event (49, 8), and a null list gives m_2.e with event (48, 8). Otherwise z_2 runs with a 30
     * second timeout. Every answer given here passes null as the list.
     */
    @Override
    public final void h(SkuDetailsParams params, SkuDetailsListener listener) {
        boolean ready = k();
        int code = 0;
        int kind = 8;
        int step = 1;
        if (!ready) {
            l_2 logger = this.f;
            BillingResult result;
            if (Integer.parseInt("0") != 0) {
                result = null;
            } else {
                result = m_2.m;
                step = 2;
                code = 8;
            }
            logger.c(BillingEventProtos.buildEvent(step, code, result));
            listener.onResponse(m_2.m, null);
            return;
        }
        String skuType = params.a();
        List<String> skus;
        if (Integer.parseInt("0") != 0) {
            skuType = null;
            skus = null;
        } else {
            skus = params.b();
        }
        // Only the type is tested for emptiness; an empty but non-null list still goes on to the
        // task.
        boolean empty = TextUtils.isEmpty(skuType);
        int shift = 5;
        int limit = 4;
        if (empty) {
            int seed;
            int divisor;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                key = 1;
            } else {
                seed = StringDecoder.randomNumber();
                divisor = seed;
                key = 32;
            }
            String tag = StringDecoder.decode(key, seed * 4 % divisor != 0 ? StringDecoder.decode(22, "") : "");
            int pass;
            if (Integer.parseInt("0") != 0) {
                pass = 14;
                shift = 1;
            } else {
                pass = 7;
            }
            int factor;
            int modulus;
            if (pass != 0) {
                step = StringDecoder.randomNumber();
                factor = 3;
                modulus = step;
            } else {
                factor = 1;
                modulus = 1;
            }
            String message = StringDecoder.decode(shift,
                    step * factor % modulus == 0 ? ""
                    : TextHelper.transform("", 25));
            l_2 logger;
            if (Integer.parseInt("0") != 0) {
                logger = null;
            } else {
                b0_2.i(tag, message);
                logger = this.f;
            }
            BillingResult result = m_2.f;
            logger.c(BillingEventProtos.buildEvent(49, 8, result));
            listener.onResponse(result, null);
            return;
        }
        // A null list is refused with m_2.e; limit becomes 10, so the event is built with code 48
        // and kind 8.
        if (skus == null) {
            int seed;
            int divisor;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                key = 1;
            } else {
                seed = StringDecoder.randomNumber();
                divisor = seed;
                key = -6;
            }
            String tag = StringDecoder.decode(key,
                    seed * 5 % divisor != 0 ? StringDecoder.decode(53, "")
                    : "");
            int messageKey = Integer.parseInt("0") == 0 ? 4 : step;
            int check = StringDecoder.randomNumber();
            String message = StringDecoder.decode(messageKey,
                    check * 5 % check == 0 ? ""
                    : StringDecoder.decode(33, ""));
            l_2 logger;
            if (Integer.parseInt("0") != 0) {
                logger = null;
            } else {
                b0_2.i(tag, message);
                logger = this.f;
                limit = 10;
            }
            BillingResult result;
            if (limit != 0) {
                result = m_2.e;
                code = 48;
            } else {
                result = null;
                kind = 0;
            }
            logger.c(BillingEventProtos.buildEvent(code, kind, result));
            listener.onResponse(m_2.e, null);
            return;
        }
        // The task gets this client, the type, the list, a null fourth argument and the listener.
        z_2 task = new z_2(this, skuType, skus, null, listener);
        long timeout;
        Runnable onTimeout;
        if (Integer.parseInt("0") != 0) {
            timeout = 0L;
            onTimeout = null;
        } else {
            // Reports a timeout result if the task has not finished in time.
            onTimeout = () -> {
                l_2 timeoutLogger = this.f;
                int timeoutCode;
                BillingResult timeoutResult;
                int timeoutKind;
                if (Integer.parseInt("0") != 0) {
                    timeoutCode = 0;
                    timeoutResult = null;
                    timeoutKind = 0;
                } else {
                    timeoutResult = m_2.n;
                    timeoutKind = 8;
                    timeoutCode = 24;
                }
                timeoutLogger.c(BillingEventProtos.buildEvent(timeoutCode, timeoutKind, timeoutResult));
                listener.onResponse(m_2.n, null);
            };
            timeout = 30000L;
        }
        // Failed submission: z() gives the result, limit is 8, so event (25, 8) is built and the
        // listener gets null as its list.
        if (B(task, timeout, onTimeout, x()) == null) {
            BillingResult result = z();
            l_2 logger;
            if (Integer.parseInt("0") != 0) {
                result = null;
                logger = null;
            } else {
                logger = this.f;
                limit = 8;
            }
            logger.c(limit != 0 ? BillingEventProtos.buildEvent(25, 8, result) : null);
            listener.onResponse(result, null);
        }
    }

    /**
     * Starts the connection. A ready client answers m_2.l at once, a phase of 1 answers m_2.d, and
     * a phase of 3 answers m_2.m. Otherwise the phase becomes 1, a k_2 is stored in h, and the
     * first matching service is bound. Every binding failure puts the phase back to 0 and answers
     * m_2.c, so a client closed by b cannot connect again.
     */
    @Override
    public final void i(BillingSetupListener billingSetupListener) {
        boolean ready = k();
        int stage = 8;
        int factor = 4;
        int eventType = 6;
        l_2 responder = null;
        BillingResult result = null;
        int value = 1;
        // Already ready: status event 6 goes to f.a, and the listener gets m_2.l without another
        // bind.
        if (ready) {
            int key;
            int divisor;
            int shift;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
                shift = 1;
            } else {
                key = StringDecoder.key();
                divisor = key;
                shift = 5;
            }
            String tag = StringDecoder.decode(shift, key * 5 % divisor != 0 ? StringDecoder.decode(20, "") : "");
            int messageShift;
            if (Integer.parseInt("0") != 0) {
                stage = 12;
                messageShift = 1;
            } else {
                messageShift = -58;
            }
            int messageDivisor;
            if (stage != 0) {
                value = StringDecoder.key();
                messageDivisor = value;
            } else {
                messageDivisor = 1;
                factor = 1;
            }
            String message = StringDecoder.decode(messageShift,
                    value * factor % messageDivisor == 0 ? ""
                    : TextHelper.transform("", 63));
            int next;
            if (Integer.parseInt("0") != 0) {
                next = 6;
            } else {
                b0_2.h(tag, message);
                responder = this.f;
                next = 12;
            }
            if (next != 0) {
                responder.a(BillingEventProtos.buildStatusEvent(6));
            }
            billingSetupListener.onBillingSetupFinished(m_2.l);
            return;
        }
        int state = this.a;
        String emptyText = "";
        int multiplier = 3;
        int eventCode = 0;
        // Phase 1 means a bind is already under way, so the listener gets m_2.d and event (37, 6)
        // without a second bind.
        if (state == 1) {
            int key;
            int divisor;
            int shift;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
                shift = 1;
            } else {
                key = StringDecoder.key();
                divisor = key;
                shift = 6;
            }
            String tag = StringDecoder.decode(shift,
                    key * 4 % divisor != 0 ? TextHelper.transform("", 83) : emptyText);
            int messageShift;
            int check;
            if (Integer.parseInt("0") != 0) {
                messageShift = 1;
                check = 12;
            } else {
                messageShift = 1425;
                check = 6;
            }
            int messageDivisor;
            if (check != 0) {
                value = StringDecoder.key();
                messageDivisor = value;
            } else {
                messageDivisor = 1;
                multiplier = 1;
            }
            String message = StringDecoder.decode(messageShift,
                    value * multiplier % messageDivisor == 0 ? ""
                    : StringDecoder.decode(43, ""));
            l_2 sink;
            int next;
            if (Integer.parseInt("0") != 0) {
                sink = null;
                next = 13;
            } else {
                b0_2.i(tag, message);
                sink = this.f;
                next = 12;
            }
            if (next != 0) {
                result = m_2.d;
                eventCode = 37;
            } else {
                eventType = 0;
            }
            sink.c(BillingEventProtos.buildLoggingEvent(eventCode, eventType, result));
            billingSetupListener.onBillingSetupFinished(m_2.d);
            return;
        }
        int currentState = this.a;
        int secondMultiplier = 2;
        // Phase 3 is left by b, so a closed client answers m_2.m with event (38, 6) and does not
        // bind.
        if (currentState == 3) {
            int key;
            int divisor;
            int shift;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
                shift = 1;
            } else {
                key = StringDecoder.key();
                divisor = key;
                shift = 1421;
            }
            String tag = StringDecoder.decode(shift,
                    key * 4 % divisor != 0
                    ? TextHelper.transform("", 118)
                    : "");
            int messageShift;
            int check;
            if (Integer.parseInt("0") != 0) {
                messageShift = 1;
                check = 13;
            } else {
                messageShift = 6;
                check = 2;
            }
            int messageDivisor;
            int messageFactor;
            if (check != 0) {
                value = StringDecoder.key();
                messageDivisor = value;
                messageFactor = 4;
            } else {
                messageFactor = 1;
                messageDivisor = 1;
            }
            String message = StringDecoder.decode(messageShift,
                    value * messageFactor % messageDivisor == 0
                    ? ""
                    : StringDecoder.decode(28, ""));
            l_2 sink;
            if (Integer.parseInt("0") != 0) {
                sink = null;
                stage = 4;
            } else {
                b0_2.i(tag, message);
                sink = this.f;
            }
            if (stage != 0) {
                result = m_2.m;
                eventCode = 38;
            } else {
                eventType = 0;
            }
            sink.c(BillingEventProtos.buildLoggingEvent(eventCode, eventType, result));
            billingSetupListener.onBillingSetupFinished(m_2.m);
            return;
        }
        // Start connecting: mark the state and prepare the service connection.
        int startCheck = Integer.parseInt("0");
        String nameText = "0";
        y_2 callbacks;
        String checkText;
        int next;
        if (startCheck != 0) {
            callbacks = null;
            checkText = "0";
            next = 12;
        } else {
            // The phase becomes 1 before anything else, so a second call during the bind takes the
            // branch at 4583.
            this.a = 1;
            callbacks = this.d;
            checkText = "0";
            next = 15;
        }
        int base;
        int limit;
        if (next != 0) {
            // d.e() runs before the connection object is made and before bindService.
            callbacks.e();
            base = -22;
            checkText = "0";
            limit = 9;
        } else {
            base = 0;
            limit = 0;
        }
        int key;
        int shift;
        int divisor;
        if (Integer.parseInt(checkText) != 0) {
            key = 1;
            shift = 1;
            divisor = 1;
        } else {
            key = StringDecoder.key();
            // Worked key: 9 - (-22) = 31.
            shift = limit - base;
            divisor = key;
        }
        String tag = StringDecoder.decode(shift,
                key * 3 % divisor != 0
                ? StringDecoder.decode(71, "")
                : "");
        int secondCheck = Integer.parseInt("0");
        int finalStep = 7;
        int messageShift;
        int messageCheck;
        if (secondCheck != 0) {
            messageShift = 1;
            messageCheck = 13;
        } else {
            messageShift = 559;
            messageCheck = 7;
        }
        int messageKey;
        int messageDivisor;
        int messageFactor;
        if (messageCheck != 0) {
            messageKey = StringDecoder.key();
            messageDivisor = messageKey;
            messageFactor = 4;
        } else {
            messageKey = 1;
            messageDivisor = 1;
            messageFactor = 1;
        }
        String message = StringDecoder.decode(messageShift,
                messageKey * messageFactor % messageDivisor == 0 ? ""
                : TextHelper.transform("", 22));
        k_2 connection;
        b_2 client;
        if (Integer.parseInt("0") != 0) {
            connection = null;
            client = null;
        } else {
            b0_2.h(tag, message);
            // The k_2 gets this client and the setup listener. It is stored in h before
            // bindService, so k and b can see it.
            connection = new k_2(this, billingSetupListener, null);
            client = this;
        }
        client.h = connection;
        // Resolve the billing service and try to bind to it.
        int actionKey;
        // The intent has a decoded action and package. queryIntentServices with flag 0 lists the
        // matching services, and only the first entry is looked at.
        Intent intent = new Intent(StringDecoder.decode(-19,
                (actionKey = StringDecoder.key()) * 2 % actionKey == 0 ? ""
                : TextHelper.transform("", 55)));
        int packageKey = StringDecoder.key();
        intent.setPackage(StringDecoder.decode(5, packageKey * 3 % packageKey == 0 ? "" : StringDecoder.decode(8, "")));
        List<ResolveInfo> list = (Integer.parseInt("0") != 0 ? null : this.e).getPackageManager()
                .queryIntentServices(intent, 0);
        int responseCode = 41;
        int logStep = 10;
        // No matching service keeps code 41; a first entry without serviceInfo gives code 1.
        if (list != null && !list.isEmpty()) {
            ResolveInfo info = list.get(0);
            ServiceInfo serviceInfo = info.serviceInfo;
            if (serviceInfo != null) {
                String packageName;
                int nameStep;
                if (Integer.parseInt("0") != 0) {
                    packageName = null;
                    nameText = "0";
                    nameStep = 13;
                } else {
                    packageName = serviceInfo.packageName;
                    serviceInfo = info.serviceInfo;
                    nameStep = 2;
                }
                String className;
                int packageShift;
                if (nameStep != 0) {
                    className = serviceInfo.name;
                    nameText = "0";
                    packageShift = 118;
                } else {
                    className = null;
                    packageShift = 0;
                }
                int expectedKey;
                if (Integer.parseInt(nameText) != 0) {
                    packageShift = 1;
                    expectedKey = 1;
                } else {
                    // Worked key: 118 - 78 = 40.
                    packageShift -= 78;
                    expectedKey = StringDecoder.key();
                }
                // The found package must equal one decoded name and the class name must be
                // non-null, or the code becomes 40 without a bind attempt.
                if (StringDecoder.decode(packageShift,
                        expectedKey * 2 % expectedKey != 0
                        ? TextHelper.transform("", 9)
                        : "").equals(packageName) && className != null) {
                    ComponentName component = new ComponentName(packageName, className);
                    Intent bindIntent = new Intent(intent);
                    bindIntent.setComponent(component);
                    String extra = this.b;
                    int extraKey = StringDecoder.key();
                    // The version b goes into the bind intent under a decoded key.
                    bindIntent.putExtra(StringDecoder.decode(131,
                            extraKey * 3 % extraKey == 0 ? ""
                            : TextHelper.transform("", 35)), extra);
                    // Flag 1 is Context.BIND_AUTO_CREATE. A true result returns with the phase
                    // still 1 and without calling the listener here.
                    if ((Integer.parseInt("0") != 0 ? null : this.e).bindService(bindIntent, this.h, 1)) {
                        int boundKey;
                        int boundDivisor;
                        int boundShift;
                        if (Integer.parseInt("0") != 0) {
                            boundKey = 1;
                            boundDivisor = 1;
                            boundShift = 1;
                        } else {
                            boundKey = StringDecoder.key();
                            boundDivisor = boundKey;
                            boundShift = 4;
                        }
                        String boundTag = StringDecoder.decode(boundShift,
                                boundKey * 5 % boundDivisor == 0 ? ""
                                : TextHelper.transform("", 1));
                        int boundMessageShift;
                        int boundCheck;
                        if (Integer.parseInt("0") != 0) {
                            boundMessageShift = 1;
                            boundCheck = 8;
                        } else {
                            boundMessageShift = -65;
                            boundCheck = 15;
                        }
                        int boundMessageDivisor;
                        if (boundCheck != 0) {
                            value = StringDecoder.key();
                            boundMessageDivisor = value;
                        } else {
                            boundMessageDivisor = 1;
                            multiplier = 1;
                        }
                        b0_2.h(boundTag,
                                StringDecoder.decode(boundMessageShift,
                                value * multiplier % boundMessageDivisor == 0 ? "" : StringDecoder.decode(110, "")));
                        return;
                    }
                    int failKey;
                    int failDivisor;
                    int failShift;
                    if (Integer.parseInt("0") != 0) {
                        failKey = 1;
                        failDivisor = 1;
                        failShift = 1;
                    } else {
                        failKey = StringDecoder.key();
                        failDivisor = failKey;
                        failShift = 6;
                    }
                    String failTag = StringDecoder.decode(failShift,
                            failKey * 3 % failDivisor != 0
                            ? TextHelper.transform("", 10)
                            : emptyText);
                    int failBase;
                    int failCheck;
                    int failScale;
                    if (Integer.parseInt("0") != 0) {
                        failBase = 0;
                        failCheck = 12;
                        failScale = 0;
                    } else {
                        failBase = 39;
                        failCheck = 7;
                        failScale = 21;
                    }
                    int failMessageShift;
                    int failMessageKey;
                    int failMessageDivisor;
                    if (failCheck != 0) {
                        // Worked key: 21 * 39 = 819.
                        failMessageShift = failScale * failBase;
                        failMessageKey = StringDecoder.key();
                        failMessageDivisor = failMessageKey;
                    } else {
                        failMessageKey = 1;
                        failMessageDivisor = 1;
                        failMessageShift = 1;
                    }
                    b0_2.i(failTag,
                            StringDecoder.decode(failMessageShift,
                            failMessageKey * 5 % failMessageDivisor != 0
                            ? TextHelper.transform("", 47)
                            : ""));
                    // bindService returned false, so the code becomes 39.
                    responseCode = 39;
                } else {
                    int mismatchKey;
                    int mismatchDivisor;
                    int mismatchShift;
                    if (Integer.parseInt("0") != 0) {
                        mismatchKey = 1;
                        mismatchDivisor = 1;
                        mismatchShift = 1;
                    } else {
                        mismatchKey = StringDecoder.key();
                        mismatchDivisor = mismatchKey;
                        mismatchShift = 84;
                    }
                    String mismatchTag = StringDecoder.decode(mismatchShift,
                            mismatchKey * 3 % mismatchDivisor == 0 ? ""
                            : TextHelper.transform("", 45));
                    int mismatchCheck;
                    int mismatchMessageShift;
                    if (Integer.parseInt("0") != 0) {
                        mismatchCheck = 14;
                        mismatchMessageShift = 1;
                    } else {
                        mismatchMessageShift = 5;
                        mismatchCheck = 12;
                    }
                    int mismatchMessageKey;
                    int mismatchMessageDivisor;
                    if (mismatchCheck != 0) {
                        mismatchMessageKey = StringDecoder.key();
                        mismatchMessageDivisor = mismatchMessageKey;
                    } else {
                        mismatchMessageKey = 1;
                        mismatchMessageDivisor = 1;
                        multiplier = 1;
                    }
                    b0_2.i(mismatchTag,
                            StringDecoder.decode(mismatchMessageShift,
                            mismatchMessageKey * multiplier % mismatchMessageDivisor != 0
                            ? TextHelper.transform("", 112)
                            : ""));
                    responseCode = 40;
                }
            } else {
                responseCode = 1;
            }
        }
        // Connection could not be established: reset the state and report it.
        int dividend;
        int quotientDivisor;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            quotientDivisor = 256;
            finalStep = 13;
        } else {
            // The phase goes back to 0 so a later call can try again. h still holds the k_2 made
            // above, but k stays false because a is not 2.
            this.a = 0;
            dividend = 554;
            quotientDivisor = 148;
        }
        int finalShift;
        int finalKey;
        int finalDivisor;
        if (finalStep != 0) {
            // Worked key: 554 / 148 = 3 under integer division.
            finalShift = dividend / quotientDivisor;
            finalKey = StringDecoder.key();
            finalDivisor = finalKey;
        } else {
            finalShift = 1;
            finalKey = 1;
            finalDivisor = 1;
        }
        String finalTag = StringDecoder.decode(finalShift,
                finalKey * 5 % finalDivisor != 0
                ? TextHelper.transform("", 15)
                : "");
        int finalMessageShift;
        int finalCheck;
        if (Integer.parseInt("0") != 0) {
            finalMessageShift = 1;
            finalCheck = 13;
        } else {
            finalMessageShift = 71;
            finalCheck = 10;
        }
        int finalMessageKey;
        int finalMessageDivisor;
        if (finalCheck != 0) {
            finalMessageKey = StringDecoder.key();
            finalMessageDivisor = finalMessageKey;
        } else {
            finalMessageKey = 1;
            finalMessageDivisor = 1;
            secondMultiplier = 1;
        }
        String finalMessage = StringDecoder.decode(finalMessageShift,
                finalMessageKey * secondMultiplier % finalMessageDivisor != 0 ? StringDecoder.decode(97, "")
                : "");
        l_2 sink;
        if (Integer.parseInt("0") != 0) {
            logStep = 14;
            sink = null;
        } else {
            b0_2.h(finalTag, finalMessage);
            sink = this.f;
        }
        BillingResult failure;
        int failureType;
        if (logStep != 0) {
            failure = m_2.c;
            // The failure event carries the reason chosen above: 41 with no service found, 1
            // without serviceInfo, 40 for a package or class mismatch, and 39 when bindService
            // returned false. The listener always gets m_2.c.
            value = responseCode;
            failureType = 6;
        } else {
            failureType = 0;
            failure = null;
        }
        sink.c(BillingEventProtos.buildLoggingEvent(value, failureType, failure));
        billingSetupListener.onBillingSetupFinished(m_2.c);
    }

    /**
     * Within this class only Q can set a to 2; i sets 1 and 0, and b sets 3.
     */
    public final boolean k() {
        // All three conditions must hold: phase 2, a service object in g and a connection in h.
        // Any one missing makes every request answer without calling the service.
        return this.a == 2 && this.g != null && this.h != null;
    }
}
