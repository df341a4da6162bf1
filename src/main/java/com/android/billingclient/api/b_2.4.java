package com.android.billingclient.api;

import lang.StringDecoder;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.billing.BillingEventProtos;
import billing.ProductDetailsListener;

import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.gms.internal.play_billing.j5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONException;

class b_2 extends a_2 {
    volatile b3_2 g;
    private volatile k_2 h;
    private boolean i;
    private boolean j;
    private boolean o;
    private boolean w;
    private ExecutorService z;
    private volatile int a = 0;
    private final Handler c = new Handler(Looper.getMainLooper());
    final String b;
    Context e;
    l_2 f;

    // Queries the requested products in chunks of at most 20 and hands the collected details to the listener
    final Object N(f_2 params, ProductDetailsListener listener) {
        List<e_2> detailsList = new ArrayList<>();
        String productType = params.c();
        String numberText = "0";
        List productList;
        if (Integer.parseInt("0") != 0) {
            productType = null;
            productList = null;
        } else {
            productList = params.b();
        }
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
            int end = start + 20;
            int chunkEnd = end > size ? size : end;
            List chunk = new ArrayList<>(productList.subList(start, chunkEnd));
            ArrayList<String> productIds = new ArrayList<>();
            int chunkSize = chunk.size();
            for (int k = 0; k < chunkSize; k++) {
                productIds.add(((f_2.b_2) chunk.get(k)).b());
            }
            Bundle querySkus = new Bundle();
            int idListSeed = StringDecoder.seed();
            querySkus.putStringArrayList(StringDecoder.decode(4,
                    idListSeed * 5 % idListSeed != 0 ? TextHelper.transform("", 72)
                    : ""), productIds);
            String version = this.b;
            int versionSeed = StringDecoder.seed();
            querySkus.putString(StringDecoder.decode(104,
                    versionSeed * 3 % versionSeed == 0 ? ""
                    : TextHelper.transform("", 98)), version);
            int parseStage = 8;
            int reportStage = 13;
            int logStage = 5;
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
                            while (true) {
                                logFlow = 9;
                                if (index >= productCount) {
                                    break;
                                }
                                f_2.b_2 product;
                                boolean idEmpty;
                                try {
                                    Object item = chunk.get(index);
                                    if (Integer.parseInt("0") != 0) {
                                        product = null;
                                    } else {
                                        product = (f_2.b_2) item;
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
                            response = service.g(apiVersion, packageName, productType, querySkus, extraParams);
                        } catch (Exception ex) {
                            error = ex;
                            break queryFailed;
                        }
                        int missingFlow = 15;
                        int nullFlow = 3;
                        int statusKey;
                        String statusSource;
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
                            d_2.a_2 builder;
                            int operation;
                            if (logFlow != 0) {
                                builder = d_2.c();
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
                            d_2.a_2 codeBuilder;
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
                                keyIndex = keyBase / 98;
                                keySeed = StringDecoder.seed();
                            }
                            String nullMessage = StringDecoder.decode(keyIndex,
                                    keySeed * 4 % keySeed != 0 ? TextHelper.transform("", 64)
                                    : "");
                            d_2 result;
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
                            if (!response.containsKey(StringDecoder.decode(165,
                                    detailsKeySeed * 2 % detailsKeySeed != 0
                                    ? TextHelper.transform("", 84)
                                    : ""))) {
                                int codeSeed = StringDecoder.seed();
                                responseCode = b0_2.b(response,
                                        StringDecoder.decode(363,
                                        codeSeed * 5 % codeSeed != 0 ? StringDecoder.decode(84, "")
                                        : ""));
                                int messageSeed = StringDecoder.seed();
                                debugMessage = b0_2.e(response,
                                        StringDecoder.decode(6, messageSeed * 2 % messageSeed == 0 ? "" : StringDecoder.decode(124, "")));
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
                                d_2.a_2 builder;
                                int failureReason;
                                int operation;
                                int buildFlow;
                                if (missingFlow != 0) {
                                    builder = d_2.c();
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
                            if (detailsJson != null) {
                                for (int position = 0; position < detailsJson.size(); position++) {
                                    String json = detailsJson.get(position);
                                    e_2 details;
                                    try {
                                        details = new e_2(json);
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
                                        d_2.a_2 builder;
                                        d_2.a_2 resultBuilder;
                                        if (Integer.parseInt(zeroText) != 0) {
                                            parseStage += 15;
                                            code = 0;
                                            builder = null;
                                            resultBuilder = null;
                                        } else {
                                            builder = d_2.c();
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
                                        d_2 result;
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
                                    detailsList.add(details);
                                }
                                start = end;
                                continue;
                            }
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
                            d_2 result = m_2.B;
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
                debugMessage = StringDecoder.decode(failureKey, failureSource);
            }
            responseCode = 6;
            break;
        }
        d_2.a_2 builder = d_2.c();
        builder.c(responseCode);
        builder.b(debugMessage);
        listener.onResult(builder.a(), detailsList);
        return null;
    }
}
