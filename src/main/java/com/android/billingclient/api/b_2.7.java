package com.android.billingclient.api;

import android.content.Context;
import android.text.TextUtils;

import app.billing.AccountIdParams;
import app.billing.BillingEventProtos;
import app.billing.PurchaseHistoryListener;
import app.billing.PurchasesListener;
import app.billing.SkuDetailsListener;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.gms.internal.play_billing.d4_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

class b_2 extends a_2 {
    volatile b3_2 g;
    private volatile k_2 h;
    private boolean t;
    private ExecutorService z;
    private volatile int a = 0;
    private int k = 0;
    Context e;
    l_2 f;
    private q_2 x;

    @Override
    public final void f(f_2 params, PurchaseHistoryListener listener) {
        boolean ready = k();
        int code = 0;
        int step = 1;
        int kind = 7;
        String digits = "0";
        d4_2 noEvent = null;
        d_2 result = null;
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
                d_2 timeoutResult;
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
        if (B(task, timeout, onTimeout, x()) == null) {
            d_2 stateResult = z();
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

    @Override
    public final void g(AccountIdParams params, PurchasesListener listener) {
        C(params.getAccountId(), listener);
    }

    @Override
    public final void h(g_2 params, SkuDetailsListener listener) {
        boolean ready = k();
        int code = 0;
        int kind = 8;
        int step = 1;
        if (!ready) {
            l_2 logger = this.f;
            d_2 result;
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
            d_2 result = m_2.f;
            logger.c(BillingEventProtos.buildEvent(49, 8, result));
            listener.onResponse(result, null);
            return;
        }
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
            d_2 result;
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
                d_2 timeoutResult;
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
        if (B(task, timeout, onTimeout, x()) == null) {
            d_2 result = z();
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
}
