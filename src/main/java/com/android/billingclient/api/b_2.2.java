package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.b3_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import textcodec.StringCodec;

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
    private boolean s;
    private boolean t;
    boolean v;
    private volatile int a = 0;
    private final Handler c = new Handler(Looper.getMainLooper());
    final String b;
    Context e;
    l_2 f;
    private q_2 x;

    static void l(b_2 client, boolean value) {
        client.l = value;
    }

    static void m(b_2 client, boolean value) {
        client.m = value;
    }

    static void n(b_2 client, boolean value) {
        client.n = value;
    }

    static void o(b_2 client, b3_2 service) {
        client.g = service;
    }

    static void p(b_2 client, boolean value) {
        client.j = value;
    }

    static void q(b_2 client, boolean value) {
        client.i = value;
    }

    // Queries the owned purchases page by page, following the continuation token until none is left.
    static billingsupport.PurchaseQueryResult access$3700(b_2 client, String skuType, int ignored) {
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
            seed = StringCodec.seed();
            modulus = seed;
            key = 6;
        }
        String logText = StringCodec.decode(key,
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
            headSeed = StringCodec.seed();
        }
        b0_2.h(StringCodec.decode(multiplier, headSeed * 2 % headSeed == 0 ? "" : jp.qualenex.app194.view.TextDecoder.decode("", 23)),
                logPrefix.concat(logText));
        List purchases = new ArrayList<>();
        Bundle extraParams = b0_2.c(client.n, client.v, true, false, client.b);
        String continuationToken = null;
        Exception error;
        int tailStep;
        int tailKey;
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
            received: {
                failed: {
                    if (useExtendedApi) {
                        int apiVersion;
                        String packageName;
                        b3_2 service;
                        try {
                            service = client.g;
                            apiVersion = true != client.v ? 9 : 19;
                            packageName = client.e.getPackageName();
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                        try {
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
                                legacyApiVersion = 3;
                            }
                            response = service.s(legacyApiVersion, context.getPackageName(), skuType, continuationToken);
                            break received;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                }
                tailStep = 11;
                break;
            }
            int codeSeed = StringCodec.seed();
            String responseKey = StringCodec.decode(54,
                    codeSeed * 4 % codeSeed == 0 ? "" : StringCodec.decode(27, ""));
            int statusSeed = StringCodec.seed();
            v_2 parsed = w_2.a(response, responseKey,
                    StringCodec.decode(225, statusSeed * 3 % statusSeed == 0 ? "" : StringCodec.decode(79, "")));
            d_2 result = parsed.a();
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
                    logger.c(billingsupport.BillingEventFactory.failureEvent(reason, type, result));
                }
                return new billingsupport.PurchaseQueryResult(result, null);
            }
            int itemSeed = StringCodec.seed();
            ArrayList<String> itemList = response.getStringArrayList(StringCodec.decode(171,
                    itemSeed * 2 % itemSeed != 0 ? jp.qualenex.app194.view.TextDecoder.decode("", 62)
                    : ""));
            int dataSeed = StringCodec.seed();
            ArrayList<String> purchaseDataList = response.getStringArrayList(StringCodec.decode(527,
                    dataSeed * 5 % dataSeed != 0 ? StringCodec.decode(31, "") : ""));
            int signatureSeed = StringCodec.seed();
            ArrayList<String> signatureList = response.getStringArrayList(StringCodec.decode(30,
                    signatureSeed * 4 % signatureSeed == 0 ? ""
                    : jp.qualenex.app194.view.TextDecoder.decode("", 51)));
            int index = 0;
            int invalidFound = 0;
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
                    labelSeed = StringCodec.seed();
                    labelModulus = labelSeed;
                    labelFactor = 5;
                }
                String labelFallback;
                if (labelSeed * labelFactor % labelModulus == 0) {
                    labelFallback = "";
                } else {
                    labelFallback = StringCodec.decode(97, "");
                }
                String itemPrefix = StringCodec.decode(itemKey, labelFallback);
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
                    tagKey = tagBase + tagOffset;
                    tagSeed = StringCodec.seed();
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
                b0_2.h(StringCodec.decode(tagKey, tagFallback), itemPrefix.concat(itemText));
                Purchase purchase;
                try {
                    purchase = new Purchase(originalJson, signature);
                } catch (JSONException parseError) {
                    int errorSeed;
                    int errorKey;
                    if (Integer.parseInt("0") != 0) {
                        errorSeed = 1;
                        errorKey = 1;
                    } else {
                        errorSeed = StringCodec.seed();
                        errorKey = 1045;
                    }
                    String errorTag = StringCodec.decode(errorKey,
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
                        messageSeed = StringCodec.seed();
                        messageModulus = messageSeed;
                        messageFactor = 4;
                    } else {
                        messageSeed = 1;
                        messageModulus = 1;
                        messageFactor = 1;
                    }
                    String errorMessage = StringCodec.decode(messageKey,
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
                    d_2 errorResult;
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
                    logger.c(billingsupport.BillingEventFactory.failureEvent(reason, type, errorResult));
                    return new billingsupport.PurchaseQueryResult(m_2.j, null);
                }
                if (TextUtils.isEmpty(purchase.g())) {
                    int warnSeed;
                    int warnModulus;
                    int warnKey;
                    if (Integer.parseInt("0") != 0) {
                        warnSeed = 1;
                        warnModulus = 1;
                        warnKey = 1;
                    } else {
                        warnSeed = StringCodec.seed();
                        warnModulus = warnSeed;
                        warnKey = 66;
                    }
                    String warnTag = StringCodec.decode(warnKey,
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
                        warnMessageSeed = StringCodec.seed();
                        warnMessageModulus = warnMessageSeed;
                        warnFactor = 5;
                    } else {
                        warnMessageSeed = 1;
                        warnMessageModulus = 1;
                        warnFactor = 1;
                    }
                    b0_2.i(warnTag,
                            StringCodec.decode(warnMessageKey,
                            warnMessageSeed * warnFactor % warnMessageModulus != 0 ? jp.qualenex.app194.view.TextDecoder.decode("", 25)
                            : ""));
                    invalidFound = 1;
                }
                purchases.add(purchase);
                index++;
                originalJson = null;
            }
            if (invalidFound != 0) {
                client.f.c(billingsupport.BillingEventFactory.failureEvent(26, 9, m_2.j));
            }
            int tokenSeed = StringCodec.seed();
            String tokenText = response.getString(StringCodec.decode(195,
                    tokenSeed * 5 % tokenSeed != 0 ? jp.qualenex.app194.view.TextDecoder.decode("", 4)
                    : ""));
            String tokenGuard;
            int tokenStage;
            if (Integer.parseInt("0") != 0) {
                tokenGuard = "0";
                continuationToken = null;
                tokenStage = 12;
            } else {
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
                tokenLabelSeed = StringCodec.seed();
                tokenLabelKey = tokenKeyBase + tokenKeyOffset;
                tokenLabelModulus = tokenLabelSeed;
            }
            String tokenLabel = StringCodec.decode(tokenLabelKey, tokenLabelSeed * 5 % tokenLabelModulus == 0 ? "" : StringCodec.decode(92, ""));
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
                tokenTagKey = tagDividend / tagDivisor;
                tokenTagSeed = StringCodec.seed();
                tokenTagModulus = tokenTagSeed;
            } else {
                tokenTagKey = 1;
                tokenTagSeed = 1;
                tokenTagModulus = 1;
            }
            b0_2.h(StringCodec.decode(tokenTagKey, tokenTagSeed * 4 % tokenTagModulus != 0 ? StringCodec.decode(34, "") : ""),
                    Integer.parseInt("0") != 0 ? null : tokenLabel.concat(tokenText));
            if (TextUtils.isEmpty(continuationToken)) {
                return new billingsupport.PurchaseQueryResult(m_2.l, purchases);
            }
            legacyApiVersion = 1;
            originalJson = null;
        }
        int tailFactor = 2;
        l_2 logger = client.f;
        d_2 failure;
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
            logger.c(billingsupport.BillingEventFactory.failureEvent(reason, type, failure));
            tailGuard = "0";
        } else {
            tailKey = 0;
        }
        int tailSeed;
        if (Integer.parseInt(tailGuard) != 0) {
            tailSeed = 1;
            tailKey = 1;
        } else {
            tailKey -= 30;
            tailSeed = StringCodec.seed();
        }
        String errorTag = StringCodec.decode(tailKey,
                tailSeed * 5 % tailSeed != 0 ? StringCodec.decode(28, "") : "");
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
            messageSeed = StringCodec.seed();
            messageModulus = messageSeed;
        } else {
            messageSeed = 1;
            messageModulus = 1;
            tailFactor = 1;
        }
        b0_2.j(errorTag,
                StringCodec.decode(messageKey,
                messageSeed * tailFactor % messageModulus == 0 ? ""
                : StringCodec.decode(39, "")), error);
        return new billingsupport.PurchaseQueryResult(m_2.m, null);
    }

    // Handler on the calling thread's looper, or on the main thread when the caller has none.
    private final Handler x() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }
}
