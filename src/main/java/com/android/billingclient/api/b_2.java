package com.android.billingclient.api;

import lang.StringDecoder;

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
import app.billing.PurchasesUpdateListener;
import jp.qualenex.app194.view.TextHelper;

import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.d4_2;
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

class b_2 extends a_2 {
   volatile b3_2 g;
   private volatile k_2 h;
   private boolean i;
   private boolean j;
   private boolean l;
   private boolean m;
   boolean n;
   private boolean o;
   private boolean p;
   private boolean q;
   private boolean r;
   private boolean s;
   private boolean t;
   private boolean u;
   boolean v;
   private boolean w;
   private boolean y;
   private ExecutorService z;
   private volatile int a = 0;
   private final Handler c = new Handler(Looper.getMainLooper());
   private int k = 0;
   final String b;
   Context e;
   l_2 f;
   private volatile y_2 d;
   private q_2 x;

   private b_2(Context context, q_2 config, PurchasesUpdateListener listener, String version, String value, BillingOptions options, l_2 logger) {
      this.b = version;
      this.j(context, listener, config, options, version, null);
   }

   b_2(String value, q_2 config, Context context, PurchasesUpdateListener listener, BillingOptions options, l_2 logger) {
      this(context, config, listener, A(), null, options, null);
   }

   b_2(String value, q_2 config, Context context, ConnectionOptions options, l_2 logger) {
      this.b = A();
      this.e = context.getApplicationContext();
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
      this.d = new y_2(this.e, null, this.f);
      this.x = config;
   }

   // Looked up by reflection; falls back to a fixed value on any failure.
   @SuppressLint("PrivateApi")
   private static String A() {
      try {
         int seed = TextHelper.randomNumber();
         String className;
         if (seed * 3 % seed == 0) {
            className = "";
         } else {
            className = TextHelper.transform("", 117);
         }
         int stage;
         if (Integer.parseInt("0") != 0) {
            stage = 8;
         } else {
            className = TextHelper.transform(className, 24);
            stage = 4;
         }
         Class configClass;
         int seed2;
         int modulus;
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
         return (String) configClass.getField(Integer.parseInt("0") == 0 ? TextHelper.transform(fieldName, 2079) : fieldName)
               .get(null);
      } catch (Exception exception) {
         int seed = TextHelper.randomNumber();
         return TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(93, ""), 4);
      }
   }

   private final Future B(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
      if (this.z == null) {
         this.z = Executors.newFixedThreadPool(b0_2.a, new h_2(this));
      }

      Future future;
      try {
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

      double timeout = (double) timeoutMillis;
      FutureCancelRunnable timeoutCheck = new FutureCancelRunnable(future, onTimeout);
      Double.isNaN(timeout);
      // The timeout check runs at 95% of the given timeout.
      handler.postDelayed(timeoutCheck, (long) (timeout * 0.95));
      return future;
   }

   private final void C(String query, PurchasesListener listener) {
      boolean ready = this.k();
      int eventCode = 2;
      int reason = 0;
      int operation = 9;
      int seed = 1;
      String number = "0";
      d4_2 noEvent = null;
      d_2 result = null;
      d_2 response;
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
         j0_2 task = new j0_2(this, query, listener);
         long timeoutMillis;
         Runnable onTimeout;
         if (Integer.parseInt("0") != 0) {
            timeoutMillis = 0L;
            onTimeout = null;
         } else {
            onTimeout = () -> {
               l_2 timeoutLogger = this.f;
               int timeoutCode;
               d_2 timeoutResult;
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
            timeoutMillis = 30000L;
         }
         if (this.B(task, timeoutMillis, onTimeout, this.x()) != null) {
            return;
         }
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

      listener.onQueryPurchasesResponse(response, r5.q());
   }

   private final void D(d_2 result, int type, int source) {
      int code = result.b();
      int step = 4;
      int kind = 5;
      int eventSource = 1;
      String text = "0";
      String number = "0";
      d1_2 details = null;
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
         logger.c((d4_2) rootBuilder.g());
         return;
      }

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
      logger.a((h4_2) rootBuilder.g());
   }

   static int E(b_2 client) {
      return client.k;
   }

   static Context F(b_2 client) {
      return client.e;
   }

   static Handler I(b_2 client) {
      return client.x();
   }

   static l_2 J(b_2 client) {
      return client.f;
   }

   static d_2 K(b_2 client) {
      return client.z();
   }

   static b3_2 L(b_2 client) {
      return client.g;
   }

   static Future P(b_2 client, Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
      return client.B(callable, 30000L, onTimeout, handler);
   }

   static void Q(b_2 client, int value) {
      client.a = value;
   }

   static void R(b_2 client, int value) {
      client.k = value;
   }

   static void S(b_2 client, boolean value) {
      client.o = value;
   }

   static void T(b_2 client, boolean value) {
      client.p = value;
   }

   static void U(b_2 client, boolean value) {
      client.q = value;
   }

   static void V(b_2 client, boolean value) {
      client.r = value;
   }

   static void W(b_2 client, boolean value) {
      client.s = value;
   }

   static void X(b_2 client, boolean value) {
      client.t = value;
   }

   static void Y(b_2 client, boolean value) {
      client.u = value;
   }

   static void Z(b_2 client, boolean value) {
      client.v = value;
   }

   static void a0(b_2 client, boolean value) {
      client.w = value;
   }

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
         this.e = applicationContext;
         builder = o4_2.x();
         stage = 8;
      }
      if (stage != 0) {
         builder.l(version);
      }
      builder.k(this.e.getPackageName());
      int key = 6;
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

      this.d = new y_2(this.e, listener, options, this.f);
      this.x = config;
      this.y = options == null ? false : enabled;
   }
}
