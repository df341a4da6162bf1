package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.billing.BillingEventProtos;
import billing.ConsumeResultListener;
import app.billing.PurchaseToken;
import codec.StringCodec;
import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.b3_2;
import java.util.concurrent.ExecutorService;
import jp.qualenex.app194.view.TextCodec;

class b_2 extends a_2 {
    volatile b3_2 g;
    private volatile k_2 h;
    private boolean i;
    private boolean j;
    private boolean m;
    boolean n;
    private boolean s;
    private boolean y;
    private ExecutorService z;
    private volatile int a = 0;
    private final Handler c = new Handler(Looper.getMainLooper());
    final String b;
    Context e;
    l_2 f;
    private volatile y_2 d;

    // Hands the result to the connection's listener on the main thread, or logs when there is none.
    private final d_2 y(d_2 requestResult) {
        if (Thread.interrupted()) {
            return requestResult;
        }
        c.post(() -> {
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
                connection.b();
                shift = 69;
                step = 14;
            }
            int messageKey = 1;
            int tagShift;
            int tagKey;
            if (step != 0) {
                tagShift = shift + 114;
                tagKey = StringCodec.key();
            } else {
                tagKey = 1;
                tagShift = 1;
            }
            String tag = StringCodec.decode(tagShift,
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
                messageKey = StringCodec.key();
                factor = 3;
                modulus = messageKey;
            } else {
                factor = 1;
                modulus = 1;
            }
            b0_2.i(tag,
                    StringCodec.decode(messageShift,
                    messageKey * factor % modulus == 0 ? ""
                    : TextCodec.decode("", 5)));
        });
        return requestResult;
    }

    // Result matching the current connection state.
    private final d_2 z() {
        return a != 0 && a != 3 ? m_2.j : m_2.m;
    }

    final Bundle G(int apiVersion, String sku, String skuType, c_2 params, Bundle extraParams) throws RemoteException {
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

    final Object M(PurchaseToken purchaseToken, ConsumeResultListener listener) {
        String fallback = "0";
        String guard = "0";
        String purchaseToken2 = purchaseToken.getToken();
        int keyFactor = 3;
        int eventFlag = 4;
        try {
            int key = TextCodec.key();
            String tag;
            if (key * 2 % key != 0) {
                tag = StringCodec.decode(119, "");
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
                prefix = StringCodec.decode(94, "");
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
                    extraParamsEnabled = client.n;
                    client = this;
                }
                String appId = client.b;
                Bundle extraParams = new Bundle();
                if (extraParamsEnabled) {
                    int paramKey = TextCodec.key();
                    extraParams.putString(TextCodec.decode(paramKey * 3 % paramKey != 0 ? StringCodec.decode(51, "")
                            : "", 4), appId);
                }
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
                    codeName = StringCodec.decode(96, "");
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
                    responseCode = source.getInt(codeName);
                    messageKey = TextCodec.key();
                } else {
                    responseCode = 1;
                    messageKey = 1;
                }
                debugMessage = b0_2.e(responseBundle,
                        TextCodec.decode(messageKey * 3 % messageKey != 0 ? StringCodec.decode(51, "") : "", 188));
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
                    responseCode = service.h(apiVersion, context.getPackageName(), purchaseToken2);
                } else {
                    responseCode = 1;
                }
                debugMessage = "";
            }
            d_2.a_2 resultBuilder = d_2.c();
            if (Integer.parseInt("0") == 0) {
                resultBuilder.c(responseCode);
            }
            resultBuilder.b(debugMessage);
            d_2 result = resultBuilder.a();
            if (responseCode == 0) {
                int successKey = TextCodec.key();
                String successTag;
                if (successKey * 5 % successKey != 0) {
                    successTag = StringCodec.decode(20, "");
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
                    messageKey = TextCodec.key();
                    messageModulus = messageKey;
                    factor = 4;
                } else {
                    messageKey = 1;
                    messageModulus = 1;
                    factor = 1;
                }
                b0_2.h(successTag,
                        TextCodec.decode(messageKey * factor % messageModulus == 0 ? ""
                        : StringCodec.decode(6, ""), 14));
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
            listener.onConsumeResponse(result, purchaseToken2);
        } catch (Exception e) {
            int errorKey = TextCodec.key();
            String errorMessage;
            if (errorKey * 3 % errorKey == 0) {
                errorMessage = "";
            } else {
                errorMessage = StringCodec.decode(59, "");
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
}
