package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import app.billing.BillingEventProtos;
import app.billing.BillingSetupListener;
import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.b3_2;
import java.util.List;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

class b_2 extends a_2 {
    volatile b3_2 g;
    private volatile k_2 h;
    private boolean i;
    private boolean l;
    private boolean m;
    private boolean s;
    private volatile int a = 0;
    private final Handler c = new Handler(Looper.getMainLooper());
    private int k = 0;
    final String b;
    Context e;
    l_2 f;
    private volatile y_2 d;

    @Override
    public final void i(BillingSetupListener billingSetupListener) {
        boolean ready = k();
        int stage = 8;
        int factor = 4;
        int eventType = 6;
        l_2 responder = null;
        d_2 result = null;
        int value = 1;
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
            this.a = 1;
            callbacks = this.d;
            checkText = "0";
            next = 15;
        }
        int base;
        int limit;
        if (next != 0) {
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
            connection = new k_2(this, billingSetupListener, null);
            client = this;
        }
        client.h = connection;
        // Resolve the billing service and try to bind to it.
        int actionKey;
        Intent intent = new Intent(StringDecoder.decode(-19,
                (actionKey = StringDecoder.key()) * 2 % actionKey == 0 ? ""
                : TextHelper.transform("", 55)));
        int packageKey = StringDecoder.key();
        intent.setPackage(StringDecoder.decode(5, packageKey * 3 % packageKey == 0 ? "" : StringDecoder.decode(8, "")));
        List<ResolveInfo> list = (Integer.parseInt("0") != 0 ? null : this.e).getPackageManager()
                .queryIntentServices(intent, 0);
        int responseCode = 41;
        int logStep = 10;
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
                    packageShift -= 78;
                    expectedKey = StringDecoder.key();
                }
                if (StringDecoder.decode(packageShift,
                        expectedKey * 2 % expectedKey != 0
                        ? TextHelper.transform("", 9)
                        : "").equals(packageName) && className != null) {
                    ComponentName component = new ComponentName(packageName, className);
                    Intent bindIntent = new Intent(intent);
                    bindIntent.setComponent(component);
                    String extra = this.b;
                    int extraKey = StringDecoder.key();
                    bindIntent.putExtra(StringDecoder.decode(131,
                            extraKey * 3 % extraKey == 0 ? ""
                            : TextHelper.transform("", 35)), extra);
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
            this.a = 0;
            dividend = 554;
            quotientDivisor = 148;
        }
        int finalShift;
        int finalKey;
        int finalDivisor;
        if (finalStep != 0) {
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
        d_2 failure;
        int failureType;
        if (logStep != 0) {
            failure = m_2.c;
            value = responseCode;
            failureType = 6;
        } else {
            failureType = 0;
            failure = null;
        }
        sink.c(BillingEventProtos.buildLoggingEvent(value, failureType, failure));
        billingSetupListener.onBillingSetupFinished(m_2.c);
    }

    public final boolean k() {
        return this.a == 2 && this.g != null && this.h != null;
    }
}
