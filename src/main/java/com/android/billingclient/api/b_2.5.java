package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.billing.BillingEventProtos;
import app.billing.ConsumeResponseListener;
import app.billing.PurchaseToken;
import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.gms.internal.play_billing.d4_2;
import java.util.concurrent.ExecutorService;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

class b_2 extends a_2 {
    volatile b3_2 g;
    private volatile k_2 h;
    private boolean i;
    private boolean j;
    private boolean l;
    private boolean m;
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

    @Override
    public final void a(PurchaseToken purchaseToken, ConsumeResponseListener consumeResponseListener) {
        boolean ready = k();
        d_2 loggedResult = null;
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
            consumeResponseListener.onConsumeResponse(m_2.m, purchaseToken.getToken());
            return;
        }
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
                d_2 timeoutResult;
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
            timeoutMs = 30000L;
        }
        if (B(tokenCallable, timeoutMs, runnable, x()) == null) {
            d_2 resultForState = z();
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

    @Override
    public final void b() {
        f.a(BillingEventProtos.buildStatusEvent(12));
        int catchFlag = 4;
        try {
            int catchKey = 1;
            try {
                d.d();
                if (h != null) {
                    h.c();
                }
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
                    context.unbindService(h);
                    h = null;
                }
                g = null;
                ExecutorService executor = this.z;
                if (executor != null) {
                    executor.shutdownNow();
                    this.z = null;
                }
            } catch (Exception e) {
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

    @Override
    public final d_2 c(String feature) {
        String requestedFeature = feature;
        if (!k()) {
            d_2 result = m_2.m;
            if (result.b() != 0) {
                f.c(BillingEventProtos.buildLoggingEvent(2, 5, result));
            } else {
                f.a(BillingEventProtos.buildStatusEvent(5));
            }
            return result;
        }
        d_2 okResult = m_2.a;
        int logFlag = 11;
        // Map the feature name to its index
        int featureIndex;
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
        switch (featureIndex) {
            case 0:
                {
                    d_2 result;
                    if (this.i) {
                        result = m_2.l;
                    } else {
                        result = m_2.o;
                    }
                    D(result, 9, 2);
                    return result;
                }
            case 1:
                {
                    d_2 result;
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
                    d_2 result;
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
                    d_2 result;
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
                    d_2 result;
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
                    d_2 result;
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
                    d_2 result;
                    if (this.s) {
                        result = m_2.l;
                    } else {
                        result = m_2.t;
                    }
                    D(result, 19, 8);
                    return result;
                }
            case 7:
                {
                    d_2 result;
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
                    d_2 result;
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
                    d_2 result;
                    if (u) {
                        result = m_2.l;
                    } else {
                        result = m_2.z;
                    }
                    D(result, 32, 11);
                    return result;
                }
            case 10:
                {
                    d_2 result;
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
                    d_2 result;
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
                    d_2 unknownFeatureResult;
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
}
