package com.android.billingclient.api;

import text.StringCodec;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.billing.BillingEventProtos;

import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.gms.internal.play_billing.w5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.qualenex.app194.view.TextHelper;

class b_2 extends a_2 {
    volatile b3_2 g;
    private volatile k_2 h;
    private boolean i;
    private boolean j;
    private boolean l;
    private boolean m;
    boolean n;
    private boolean o;
    private boolean q;
    private boolean r;
    private boolean s;
    private boolean t;
    private boolean u;
    boolean v;
    private boolean y;
    private ExecutorService z;
    private volatile int a = 0;
    private final Handler c = new Handler(Looper.getMainLooper());
    private int k = 0;
    final String b;
    Context e;
    l_2 f;
    private volatile y_2 d;

    // Starts the purchase flow: checks the request against the supported features, asks the
    // service for a buy intent and opens it through ProxyBillingActivity.
    @Override
    public final d_2 d(Activity activity, c_2 params) {
        boolean ready = k();
        String numeral = "0";
        b_2 client = null;
        int logType = 1;
        if (!ready) {
            l_2 logger = this.f;
            d_2 result;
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
            d_2 errorResult = m_2.m;
            client.y(errorResult);
            return errorResult;
        }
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
        c_2.b_2 productDetailsParams = (c_2.b_2) w5.a(productDetailsParamsList, null);
        String sku;
        String skuType;
        if (skuDetails != null) {
            sku = skuDetails.c();
            skuType = skuDetails.e();
        } else {
            sku = productDetailsParams.b().c();
            skuType = productDetailsParams.b().d();
        }
        int seed = TextHelper.getRandomInt();
        boolean typeMatches = skuType.equals(TextHelper.decode(seed * 3 % seed == 0 ? ""
                : TextHelper.decode("", 76), 5));
        int phase = 15;
        String blank = "0";
        if (typeMatches && !this.i) {
            int seed1 = TextHelper.getRandomInt();
            String tag;
            if (seed1 * 2 % seed1 != 0) {
                tag = StringCodec.decode(50, "");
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
            d_2 result;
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
            d_2 errorResult = m_2.o;
            target.y(errorResult);
            return errorResult;
        }
        boolean anyFieldSet = params.r();
        int counter = 4;
        if (anyFieldSet && !l) {
            int seed1 = TextHelper.getRandomInt();
            String tag;
            if (seed1 * 2 % seed1 != 0) {
                tag = StringCodec.decode(28, "");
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
            d_2 result;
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
            d_2 errorResult = m_2.h;
            target.y(errorResult);
            return errorResult;
        }
        if (skuDetailsList.size() > 1 && !this.s) {
            int seed1 = TextHelper.getRandomInt();
            String tag;
            if (seed1 * 4 % seed1 == 0) {
                tag = "";
            } else {
                tag = StringCodec.decode(101, "");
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
            d_2 result;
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
            d_2 errorResult = m_2.t;
            target.y(errorResult);
            return errorResult;
        }
        d_2 outcome;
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
                message = StringCodec.decode(41, "");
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
            if (l) {
                boolean secondOption = this.n;
                boolean firstOption;
                int shift;
                if (Integer.parseInt("0") != 0) {
                    firstOption = true;
                    shift = 13;
                } else {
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
                extraParams.putString(TextHelper.decode(seed1 * 4 % seed1 != 0
                        ? StringCodec.decode(41, "")
                        : "", 73), clientTag);
                if (params.c() != 0) {
                    int replacementMode = params.c();
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putInt(TextHelper.decode(seed2 * 3 % seed2 != 0 ? StringCodec.decode(27, "")
                            : "", 77), replacementMode);
                } else if (params.b() != 0) {
                    int prorationMode = params.b();
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putInt(TextHelper.decode(seed2 * 3 % seed2 == 0 ? ""
                            : TextHelper.decode("", 52), 81), prorationMode);
                }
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
                            : StringCodec.decode(57, ""), 1175), value);
                }
                if (params.q()) {
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putBoolean(TextHelper.decode(seed2 * 3 % seed2 != 0 ? StringCodec.decode(29, "")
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
                            ? StringCodec.decode(105, "") : "", 5),
                            null);
                }
                if (!TextUtils.isEmpty(params.g())) {
                    String value = params.g();
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed2 * 4 % seed2 == 0
                            ? "" : StringCodec.decode(117, ""), 58), value);
                }
                if (!TextUtils.isEmpty(null)) {
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed2 * 3 % seed2 == 0 ? ""
                            : StringCodec.decode(41, ""), 243), null);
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
                            : StringCodec.decode(17, ""), -33), true);
                }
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
                                ? StringCodec.decode(12, "") : "", 165), firstValues);
                    }
                    if (hasSecondValue) {
                        int seed2 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed2 * 3 % seed2 == 0
                                ? ""
                                : StringCodec.decode(38, ""), -58), secondValues);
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
                                ? StringCodec.decode(18, "") : "",
                                1785), offerIds);
                    }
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
                                : StringCodec.decode(38, ""), 1855), extraSkuTypes);
                    }
                } else {
                    ArrayList<String> extraProductIds = new ArrayList<>(productDetailsParamsList.size() - 1);
                    ArrayList<String> extraProductTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                    ArrayList<String> productTags = new ArrayList<>();
                    ArrayList<String> offerTokens = new ArrayList<>();
                    ArrayList<String> productNotes = new ArrayList<>();
                    for (int index = 0; index < productDetailsParamsList.size(); index++) {
                        Object element = productDetailsParamsList.get(index);
                        c_2.b_2 entry;
                        e_2 productDetails;
                        if (Integer.parseInt("0") != 0) {
                            entry = null;
                            productDetails = null;
                        } else {
                            entry = (c_2.b_2) element;
                            productDetails = entry.b();
                        }
                        if (!productDetails.g().isEmpty()) {
                            productTags.add(productDetails.g());
                        }
                        offerTokens.add(entry.c());
                        if (!TextUtils.isEmpty(productDetails.h())) {
                            productNotes.add(productDetails.h());
                        }
                        if (index > 0) {
                            extraProductIds.add(((c_2.b_2) productDetailsParamsList.get(index)).b().c());
                            extraProductTypes.add(((c_2.b_2) productDetailsParamsList.get(index)).b().d());
                        }
                    }
                    int seed2 = TextHelper.getRandomInt();
                    extraParams.putStringArrayList(TextHelper.decode(seed2 * 2 % seed2 != 0
                            ? StringCodec.decode(31, "") : "", 3), offerTokens);
                    if (!productTags.isEmpty()) {
                        int seed3 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed3 * 3 % seed3 != 0
                                ? StringCodec.decode(73, "") : "", 6), productTags);
                    }
                    if (!productNotes.isEmpty()) {
                        int seed3 = TextHelper.getRandomInt();
                        extraParams.putStringArrayList(TextHelper.decode(seed3 * 4 % seed3 == 0
                                ? "" : StringCodec.decode(92, ""), 159),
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
                if (extraParams.containsKey(TextHelper.decode(seed2 * 2 % seed2 == 0 ? ""
                        : TextHelper.decode("", 11), -99)) && !q) {
                    l_2 logger = this.f;
                    int eventType;
                    d_2 result;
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
                    d_2 errorResult = m_2.u;
                    target.y(errorResult);
                    return errorResult;
                }
                String extraValue;
                String keySource;
                int keyShift;
                int extraAdded;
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
                    keySource = seed3 * 3 % seed3 != 0 ? StringCodec.decode(29, "") : "";
                    keyShift = 14;
                    extraParams.putString(TextHelper.decode(keySource, keyShift), extraValue);
                    extraAdded = 1;
                }
                if (!TextUtils.isEmpty(null)) {
                    int seed3 = TextHelper.getRandomInt();
                    extraParams.putString(TextHelper.decode(seed3 * 4 % seed3 != 0
                            ? StringCodec.decode(65, "") : "", 6), null);
                }
                Intent intent = activity.getIntent();
                int apiVersion;
                if (intent == null) {
                    int seed3 = TextHelper.getRandomInt();
                    String tag;
                    if (seed3 * 5 % seed3 == 0) {
                        tag = "";
                    } else {
                        tag = StringCodec.decode(61, "");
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
                            : StringCodec.decode(48, ""), 3));
                    apiVersion = 6;
                    tally = 0;
                } else {
                    int seed3 = TextHelper.getRandomInt();
                    if (!TextUtils.isEmpty(intent.getStringExtra(TextHelper.decode(seed3 * 5 % seed3 != 0
                            ? StringCodec.decode(124, "")
                            : "", 357)))) {
                        int seed4 = TextHelper.getRandomInt();
                        String callerPackage = intent.getStringExtra(TextHelper.decode(seed4 * 4 % seed4 == 0
                                ? "" : TextHelper.decode("", 39), 18));
                        int seed5 = TextHelper.getRandomInt();
                        String keySeed = seed5 * 4 % seed5 != 0 ? StringCodec.decode(43, "")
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
                if (this.t && !productDetailsParamsList.isEmpty()) {
                    apiVersion = 17;
                } else if (this.r && extraAdded != 0) {
                    apiVersion = 15;
                } else if (this.n) {
                    apiVersion = 9;
                }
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
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int seed1 = TextHelper.getRandomInt();
                                    responseCode = b0_2.b(response,
                                            TextHelper.decode(seed1 * 4 % seed1 == 0 ? ""
                                            : TextHelper.decode("",
                                            44), 142));
                                    int seed2 = TextHelper.getRandomInt();
                                    debugMessage = b0_2.e(response,
                                            TextHelper.decode(seed2 * 3 % seed2 != 0 ? StringCodec.decode(116, "")
                                            : "", 3));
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
                                    PendingIntent pendingIntent = (PendingIntent) response.getParcelable(TextHelper.decode(seed3
                                            * 5 % seed3 != 0 ? StringCodec.decode(34, "") : "", -91));
                                    int seed4 = TextHelper.getRandomInt();
                                    proxyIntent.putExtra(TextHelper.decode(seed4 * 2 % seed4 == 0
                                            ? ""
                                            : StringCodec.decode(33, ""), 583), pendingIntent);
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
                                    prefix = StringCodec.decode(33, "");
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
                                d_2.a_2 resultBuilder;
                                int afterLog;
                                if (afterAppend != 0) {
                                    b0_2.i(tag, messageBuilder.toString());
                                    resultBuilder = d_2.c();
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
                                d_2 result;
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
                    int seed1 = TextHelper.getRandomInt();
                    String tag;
                    int factor;
                    if (seed1 * 5 % seed1 == 0) {
                        tag = "";
                        factor = 4;
                    } else {
                        factor = 4;
                        tag = StringCodec.decode(4, "");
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
            int seed1 = TextHelper.getRandomInt();
            String tag;
            if (seed1 * 3 % seed1 == 0) {
                tag = "";
            } else {
                tag = StringCodec.decode(17, "");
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
}
