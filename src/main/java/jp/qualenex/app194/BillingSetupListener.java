/*
 * Receives the billing client's setup callbacks for the purchase screen S30_00_001_00 and decides
 * what to load or show next. On a successful connection it checks a feature through the client and
 * stores that result on the activity. It then queries either product details or SKU details for
 * the configured items, handing the answer to PurchaseQueryListener or SkuDetailsListener. On a
 * failed setup it sends a report through CrashReporter and posts one of two error runnables to the
 * UI thread, chosen by whether billing is unavailable. A lost service connection is reported and
 * shown in the same way.
 */
package jp.qualenex.app194;

import android.app.Activity;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetailsParams;

import app.data.ConfigParser;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.logging.Logger;

import app.callback.CrashReporter;

/** 課金のセットアップ */
class BillingSetupListener implements app.billing.BillingSetupListener {

    /**
     * Screen that owns the billing client and the product item list; both callbacks read their
     * state from it and post UI work to it.
     */
    final S30_00_001_00 purchaseActivity;
    /**
     * Holds the same instance as purchaseActivity. onBillingSetupFinished declares a local of the
     * same name, so this field is not the one used there.
     */
    final S30_00_001_00 activity;

    BillingSetupListener(S30_00_001_00 purchaseActivity) {
        this.purchaseActivity = purchaseActivity;
        this.activity = purchaseActivity;
    }

    /**
     * Called when setup finishes. The response code is logged and passed to logBillingResponse
     * before any branching. OK starts the item queries, BILLING_UNAVAILABLE ends with
     * ShowErrorRunnable, and any other code ends with ShowFailureRunnable plus a log of the code.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // The tag is chosen by whether seed * 3 % seed is zero. That remainder is zero whenever
        // the product does not overflow, which selects the empty literal. The seed must be
        // nonzero, or the modulo throws ArithmeticException.
        int seed = TextHelper.seed();
        String tag;
        if (seed * 3 % seed != 0) {
            tag = StringDecoder.decode(83, "");
        } else {
            tag = "";
        }
        String flagText = "0";
        // flag parses to 0, so the tag always goes through TextHelper.transform and tagStep
        // becomes 15. That nonzero step makes the message choice use a fresh seed with factor 4.
        int flag = Integer.parseInt("0");
        int featureStep = 12;
        int multiplier = 5;
        int tagStep;
        if (flag != 0) {
            tagStep = 12;
        } else {
            tag = TextHelper.transform(tag, 5);
            tagStep = 15;
        }
        int builderStep = 4;
        int seedValue = 1;
        int messageSeed;
        int messageDivisor;
        int messageFactor;
        if (tagStep != 0) {
            messageSeed = TextHelper.seed();
            messageDivisor = messageSeed;
            messageFactor = 4;
        } else {
            messageSeed = 1;
            messageDivisor = 1;
            messageFactor = 1;
        }
        String message;
        if (messageSeed * messageFactor % messageDivisor != 0) {
            message = StringDecoder.decode(24, "");
        } else {
            message = "";
        }
        int messageFlag = Integer.parseInt("0");
        String blankText = "0";
        String activityFlag;
        int messageStep;
        // messageFlag is 0, so the message is transformed and messageStep is 12. The nonzero step
        // makes the log call run and binds the local activity to purchaseActivity.
        if (messageFlag != 0) {
            activityFlag = "0";
            messageStep = 4;
        } else {
            message = TextHelper.transform(message, 5);
            activityFlag = "0";
            messageStep = 12;
        }
        S30_00_001_00 activity;
        if (messageStep != 0) {
            //　ログ
            Logger.log(tag, message);
            activity = purchaseActivity;
            activityFlag = "0";
        } else {
            activity = null;
        }
        // activityFlag is still "0" here, so the response code always reaches logBillingResponse
        // before the result is examined.
        if (Integer.parseInt(activityFlag) == 0) {
            activity.logBillingResponse(billingResult.getResponseCode());
        }
        int responseCode = billingResult.getResponseCode();
        int typeStep = 9;
        int codeStep = 11;
        int skuStep = 13;
        // runStep starts at 0 and is raised only in branches that always run, ending at 13 or 9 in
        // the two failure paths, so the calls guarded by runStep != 0 there do run.
        int runStep = 0;
        int codeFactor = 2;
        if (responseCode == BillingClient.BillingResponseCode.OK) { //Playストア接続成功
            S30_00_001_00 target = purchaseActivity;
            BillingClient billingClient;
            // The client comes from S30_00_001_00.getBillingClient. featureStep drops from 12 to
            // 7, which is still nonzero, so the feature name is built from a fresh seed with
            // factor 5.
            if (Integer.parseInt("0") != 0) {
                billingClient = null;
            } else {
                billingClient = S30_00_001_00.getBillingClient(purchaseActivity);
                featureStep = 7;
            }
            int featureSeed;
            int featureDivisor;
            int featureFactor;
            if (featureStep != 0) {
                featureSeed = TextHelper.seed();
                featureDivisor = featureSeed;
                featureFactor = 5;
            } else {
                featureSeed = 1;
                featureDivisor = 1;
                featureFactor = 1;
            }
            String feature;
            if (featureSeed * featureFactor % featureDivisor == 0) {
                feature = "";
            } else {
                feature = StringDecoder.decode(24,
                        "");
            }
            // The feature check result is stored in the activity's billingResult field and read
            // back on the next line through purchaseActivity, which is the same object as target.
            // Its response code chooses between the product-details query and the SKU-details
            // query.
            target.billingResult = billingClient.isFeatureSupported(Integer.parseInt("0") == 0 ? TextHelper.transform(feature, 2) : feature);
            if (purchaseActivity.billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) { // 商品情報の取得
                List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                // The item list is fetched again on every iteration and read by index. Only items
                // whose code equals the transformed comparison string are used, and their URL
                // field is taken as the product ID. A null or empty URL skips the item. getCode()
                // must return non-null, since equals is called on it.
                for (int index = 0; index < S30_00_001_00.getProductItems(purchaseActivity).size(); index++) {
                    S30_00_001_00 owner = purchaseActivity;
                    Object item;
                    int itemStep;
                    if (Integer.parseInt("0") != 0) {
                        item = null;
                        itemStep = 7;
                    } else {
                        item = S30_00_001_00.getProductItems(owner).get(index);
                        itemStep = 9;
                    }
                    String code;
                    int codeSeed;
                    if (itemStep != 0) {
                        code = ((ConfigParser.Item) item).getCode();
                        codeSeed = TextHelper.seed();
                    } else {
                        code = null;
                        codeSeed = 1;
                    }
                    if (code.equals(TextHelper.transform(codeSeed * 2 % codeSeed != 0 ? StringDecoder.decode(125, "") : "", 385))) {
                        S30_00_001_00 source = purchaseActivity;
                        String productId = ((ConfigParser.Item) (Integer.parseInt("0") != 0 ? null
                                : S30_00_001_00.getProductItems(source).get(index))).getUrl();
                        if (productId != null && !"".equals(productId)) {
                            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(productId);
                            // The product type string is also produced by TextHelper.transform.
                            // Each built product is appended before logging, so the log line can
                            // read it back as the last list element.
                            int typeSeed = TextHelper.seed();
                            productList.add(productBuilder.setProductType(TextHelper.transform(typeSeed * 5 % typeSeed != 0 ? StringDecoder.decode(45, "") : "", 855)).build());
                            int logSeed;
                            int logDivisor;
                            if (Integer.parseInt("0") != 0) {
                                logSeed = 1;
                                logDivisor = 1;
                            } else {
                                logSeed = TextHelper.seed();
                                logDivisor = logSeed;
                            }
                            String logTag;
                            if (logSeed * 4 % logDivisor != 0) {
                                logTag = StringDecoder.decode(83, "");
                            } else {
                                logTag = "";
                            }
                            if (Integer.parseInt("0") == 0) {
                                logTag = TextHelper.transform(logTag, 231);
                            }
                            // Logs the Product just added, through its toString(), under a
                            // transformed tag.
                            Logger.log(logTag, productList.get(productList.size() - 1).toString());
                        }
                    }
                }
                // flagText stays "0" and paramsStep becomes 15. So the product list is set,
                // paramsOwner is purchaseActivity, and the built params go to a new
                // PurchaseQueryListener wrapping this listener. No check for an empty list is made
                // before the query.
                QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
                int paramsStep;
                if (Integer.parseInt("0") != 0) {
                    blankText = "0";
                    paramsStep = 14;
                } else {
                    paramsBuilder.setProductList(productList);
                    paramsStep = 15;
                }
                S30_00_001_00 paramsOwner;
                if (paramsStep != 0) {
                    paramsOwner = purchaseActivity;
                } else {
                    flagText = blankText;
                    paramsOwner = null;
                }
                QueryProductDetailsParams params;
                BillingClient client;
                if (Integer.parseInt(flagText) != 0) {
                    params = null;
                    client = null;
                } else {
                    client = S30_00_001_00.getBillingClient(paramsOwner);
                    params = paramsBuilder.build();
                }
                client.queryProductDetailsAsync(params, new PurchaseQueryListener(this));
            } else { // SKU情報の取得
                // Follows the same filtering as the product path, but compares the code against a
                // different transformed string and collects each accepted URL as a plain SKU
                // string.
                List<String> skuList = new ArrayList<>();
                for (int index = 0; index < S30_00_001_00.getProductItems(purchaseActivity).size(); index++) {
                    S30_00_001_00 owner = purchaseActivity;
                    Object item;
                    int itemStep;
                    if (Integer.parseInt("0") != 0) {
                        item = null;
                        itemStep = 11;
                    } else {
                        item = S30_00_001_00.getProductItems(owner).get(index);
                        itemStep = 14;
                    }
                    String code;
                    int codeSeed;
                    if (itemStep != 0) {
                        code = ((ConfigParser.Item) item).getCode();
                        codeSeed = TextHelper.seed();
                    } else {
                        code = null;
                        codeSeed = 1;
                    }
                    if (code.equals(TextHelper.transform(codeSeed * 4 % codeSeed == 0 ? ""
                            : StringDecoder.decode(91, ""), -92))) {
                        S30_00_001_00 source = purchaseActivity;
                        String sku = ((ConfigParser.Item) (Integer.parseInt("0") != 0 ? null
                                : S30_00_001_00.getProductItems(source).get(index))).getUrl();
                        if (sku != null && !"".equals(sku)) {
                            skuList.add(sku);
                            int logSeed;
                            int logDivisor;
                            if (Integer.parseInt("0") != 0) {
                                logSeed = 1;
                                logDivisor = 1;
                            } else {
                                logSeed = TextHelper.seed();
                                logDivisor = logSeed;
                            }
                            String logTag;
                            if (logSeed * 3 % logDivisor == 0) {
                                logTag = "";
                            } else {
                                logTag = TextHelper.transform("", 39);
                            }
                            if (Integer.parseInt("0") == 0) {
                                logTag = TextHelper.transform(logTag, -50);
                            }
                            // Logs the SKU string just appended.
                            Logger.log(logTag, skuList.get(skuList.size() - 1));
                        }
                    }
                }
                // setSkusList returns the builder itself, so listBuilder and paramsBuilder are the
                // same builder. The type set through listBuilder is therefore part of what
                // paramsBuilder.build() produces. skuStep becomes 8, so the type choice uses a
                // fresh seed.
                SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
                SkuDetailsParams.Builder listBuilder;
                if (Integer.parseInt("0") != 0) {
                    listBuilder = null;
                } else {
                    listBuilder = paramsBuilder.setSkusList(skuList);
                    skuStep = 8;
                }
                int typeDivisor;
                if (skuStep != 0) {
                    seedValue = TextHelper.seed();
                    typeDivisor = seedValue;
                } else {
                    typeDivisor = 1;
                    multiplier = 1;
                }
                String skuType;
                if (seedValue * multiplier % typeDivisor == 0) {
                    skuType = "";
                } else {
                    skuType = TextHelper.transform("", 77);
                }
                // typeStep becomes 6, so setType runs and self is this. flagText remains "0", so
                // the client is taken from self.purchaseActivity and the result goes to a new
                // SkuDetailsListener.
                if (Integer.parseInt("0") != 0) {
                    blankText = "0";
                } else {
                    skuType = TextHelper.transform(skuType, 1323);
                    typeStep = 6;
                }
                BillingSetupListener self;
                if (typeStep != 0) {
                    listBuilder.setType(skuType);
                    self = this;
                } else {
                    flagText = blankText;
                    self = null;
                }
                SkuDetailsParams params;
                BillingClient client;
                if (Integer.parseInt(flagText) != 0) {
                    params = null;
                    client = null;
                } else {
                    client = S30_00_001_00.getBillingClient(self.purchaseActivity);
                    params = paramsBuilder.build();
                }
                client.querySkuDetailsAsync(params, new SkuDetailsListener(this));
            }
        } else {
            // Handles any failure code other than BILLING_UNAVAILABLE. The report is built from a
            // transformed prefix, the numeric response code, transformed separator text and the
            // debug message, in that order.
            if (responseCode != BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                StringBuilder builder = new StringBuilder();
                int prefixSeed;
                int prefixDivisor;
                int prefixFactor;
                if (Integer.parseInt("0") != 0) {
                    prefixSeed = 1;
                    prefixDivisor = 1;
                    prefixFactor = 1;
                } else {
                    prefixSeed = TextHelper.seed();
                    prefixDivisor = prefixSeed;
                    prefixFactor = 2;
                }
                String prefix;
                if (prefixSeed * prefixFactor % prefixDivisor != 0) {
                    prefix = TextHelper.transform("", 124);
                } else {
                    prefix = "";
                }
                String appendFlag;
                int prefixStep;
                if (Integer.parseInt("0") != 0) {
                    appendFlag = "0";
                    prefixStep = 8;
                } else {
                    prefix = TextHelper.transform(prefix, 1375);
                    appendFlag = "0";
                    prefixStep = 14;
                }
                int codeValue;
                if (prefixStep != 0) {
                    builder.append(prefix);
                    codeValue = billingResult.getResponseCode();
                    appendFlag = "0";
                } else {
                    codeValue = 1;
                }
                int separatorSeed;
                if (Integer.parseInt(appendFlag) != 0) {
                    separatorSeed = 1;
                } else {
                    // Appends the response code as decimal text; for example, code 6 appends "6".
                    // codeValue is then overwritten with a seed and used only as a divisor when
                    // choosing the separator.
                    builder.append(codeValue);
                    separatorSeed = TextHelper.seed();
                    codeValue = separatorSeed;
                }
                String text;
                if (separatorSeed * 5 % codeValue != 0) {
                    text = StringDecoder.decode(23, "");
                } else {
                    text = "";
                }
                String reportFlag;
                if (Integer.parseInt("0") != 0) {
                    reportFlag = "0";
                } else {
                    text = TextHelper.transform(text, 108);
                    reportFlag = "0";
                    multiplier = 8;
                }
                int reportStep;
                // multiplier was set to 8, so the separator is appended, text becomes the debug
                // message and reportStep is 0.
                if (multiplier != 0) {
                    builder.append(text);
                    text = billingResult.getDebugMessage();
                    reportFlag = "0";
                    reportStep = 0;
                } else {
                    reportStep = multiplier + 4;
                }
                int sendStep;
                String report;
                BillingSetupListener reporter;
                // reportFlag is "0", so report is the whole builder text and reporter is this.
                // sendStep is 0 + 12 = 12, so the report is sent through
                // CrashReporter.reportCarrier together with the activity.
                if (Integer.parseInt(reportFlag) != 0) {
                    sendStep = reportStep + 12;
                    report = null;
                    reporter = null;
                } else {
                    report = builder.append(text).toString();
                    sendStep = reportStep + 12;
                    reporter = this;
                    reportFlag = "0";
                }
                BillingSetupListener owner;
                if (sendStep != 0) {
                    CrashReporter.reportCarrier(report, reporter.purchaseActivity);
                    owner = this;
                    reportFlag = "0";
                } else {
                    runStep = sendStep + 11;
                    owner = null;
                }
                Activity uiActivity;
                ShowFailureRunnable failureRunnable;
                // runStep goes from 0 to 13, so ShowFailureRunnable is posted to the activity's UI
                // thread.
                if (Integer.parseInt(reportFlag) != 0) {
                    runStep += 13;
                    uiActivity = null;
                    failureRunnable = null;
                } else {
                    uiActivity = owner.purchaseActivity;
                    failureRunnable = new ShowFailureRunnable(this);
                    runStep += 13;
                }
                int logSeed;
                int logDivisor;
                if (runStep != 0) {
                    uiActivity.runOnUiThread(failureRunnable);
                    logSeed = TextHelper.seed();
                    logDivisor = logSeed;
                } else {
                    logSeed = 1;
                    logDivisor = 1;
                }
                String logTag;
                if (logSeed * 3 % logDivisor == 0) {
                    logTag = "";
                } else {
                    logTag = StringDecoder.decode(47, "");
                }
                if (Integer.parseInt("0") != 0) {
                    blankText = "0";
                    builderStep = 6;
                } else {
                    logTag = TextHelper.transform(logTag, 3);
                }
                StringBuilder logBuilder;
                // builderStep is 4 and codeStep is 11, both nonzero. So the log text is a
                // transformed prefix followed by the response code read again from billingResult;
                // for code 6 it ends in "6".
                if (builderStep != 0) {
                    logBuilder = new StringBuilder();
                    blankText = "0";
                } else {
                    logBuilder = null;
                }
                int logTextSeed;
                int logTextDivisor;
                if (Integer.parseInt(blankText) != 0) {
                    logTextSeed = 1;
                    logTextDivisor = 1;
                    codeFactor = 1;
                } else {
                    logTextSeed = TextHelper.seed();
                    logTextDivisor = logTextSeed;
                }
                String logText;
                if (logTextSeed * codeFactor % logTextDivisor == 0) {
                    logText = "";
                } else {
                    logText = TextHelper.transform("", 113);
                }
                if (Integer.parseInt("0") != 0) {
                    codeStep = 10;
                } else {
                    logText = TextHelper.transform(logText, 1525);
                }
                if (codeStep != 0) {
                    logBuilder.append(logText);
                    seedValue = billingResult.getResponseCode();
                }
                //　ログ
                Logger.log(logTag, logBuilder.append(seedValue).toString());
                // Returning here skips the BILLING_UNAVAILABLE handling below.
                return;
            }
            // Handles BILLING_UNAVAILABLE. The same kind of report is built with different
            // transform arguments and sent, then ShowErrorRunnable is posted instead of
            // ShowFailureRunnable. No extra log line is written on this path.
            StringBuilder builder = new StringBuilder();
            int prefixSeed;
            int prefixDivisor;
            int prefixFactor;
            if (Integer.parseInt("0") != 0) {
                prefixSeed = 1;
                prefixDivisor = 1;
                prefixFactor = 1;
            } else {
                prefixSeed = TextHelper.seed();
                prefixDivisor = prefixSeed;
                prefixFactor = 2;
            }
            String prefix = prefixSeed * prefixFactor % prefixDivisor == 0 ? ""
                    : StringDecoder.decode(24,
                    "");
            String appendFlag;
            int prefixStep;
            if (Integer.parseInt("0") != 0) {
                appendFlag = "0";
                prefixStep = 4;
            } else {
                prefix = TextHelper.transform(prefix, 1855);
                appendFlag = "0";
                prefixStep = 12;
            }
            int codeValue;
            if (prefixStep != 0) {
                builder.append(prefix);
                codeValue = billingResult.getResponseCode();
                appendFlag = "0";
            } else {
                codeValue = 1;
            }
            // appendFlag is "0", so the code is appended. seedValue and codeValue then both become
            // a fresh seed, used only to choose the separator text.
            if (Integer.parseInt(appendFlag) == 0) {
                builder.append(codeValue);
                seedValue = TextHelper.seed();
                codeValue = seedValue;
            }
            String text = seedValue * 4 % codeValue == 0 ? "" : StringDecoder.decode(123, "");
            if (Integer.parseInt("0") != 0) {
                blankText = "0";
            } else {
                text = TextHelper.transform(text, -36);
                featureStep = 8;
            }
            // featureStep is 8 on this path, so the separator is appended and text becomes the
            // debug message. runStep then rises from 0 to 9, which keeps the report and the UI
            // post below running.
            if (featureStep != 0) {
                builder.append(text);
                text = billingResult.getDebugMessage();
            } else {
                runStep = featureStep + 6;
                flagText = blankText;
            }
            String report;
            BillingSetupListener reporter;
            if (Integer.parseInt(flagText) != 0) {
                runStep += 13;
                report = null;
                reporter = null;
            } else {
                report = builder.append(text).toString();
                runStep += 9;
                reporter = this;
            }
            BillingSetupListener owner;
            if (runStep != 0) {
                CrashReporter.reportCarrier(report, reporter.purchaseActivity);
                owner = this;
            } else {
                owner = null;
            }
            // owner is this whenever runStep is nonzero, so the error runnable is posted to
            // purchaseActivity's UI thread.
            owner.purchaseActivity.runOnUiThread(new ShowErrorRunnable(this));
        }
    }

    /**
     * Called when the connection to the billing service is lost. The transformed message is sent
     * through CrashReporter.reportCarrier, ShowErrorMessageRunnable is posted to the UI thread,
     * and a log line is written.
     */
    @Override
    public void onBillingServiceDisconnected() {
        int seed = TextHelper.seed();
        String message;
        if (seed * 3 % seed == 0) {
            message = "";
        } else {
            message = TextHelper.transform("", 117);
        }
        int step;
        String flagText;
        if (Integer.parseInt("0") != 0) {
            step = 4;
            flagText = "0";
        } else {
            message = TextHelper.transform(message, -22);
            step = 14;
            flagText = "0";
        }
        int runStep;
        // step is 14, so the report is sent and runStep is set to 0. Adding 7 below gives 7, so
        // the runnable is posted.
        if (step != 0) {
            CrashReporter.reportCarrier(message, purchaseActivity);
            runStep = 0;
            flagText = "0";
        } else {
            runStep = step + 6;
        }
        Activity activity;
        ShowErrorMessageRunnable errorRunnable;
        if (Integer.parseInt(flagText) != 0) {
            runStep += 7;
            activity = null;
            errorRunnable = null;
        } else {
            activity = purchaseActivity;
            errorRunnable = new ShowErrorMessageRunnable(this);
            runStep += 7;
        }
        int seedValue = 1;
        int logSeed;
        int logDivisor;
        if (runStep != 0) {
            activity.runOnUiThread(errorRunnable);
            logSeed = TextHelper.seed();
            logDivisor = logSeed;
        } else {
            logSeed = 1;
            logDivisor = 1;
        }
        String logTag;
        if (logSeed * 2 % logDivisor == 0) {
            logTag = "";
        } else {
            logTag = StringDecoder.decode(6, "");
        }
        int tagStep;
        if (Integer.parseInt("0") != 0) {
            tagStep = 10;
        } else {
            logTag = TextHelper.transform(logTag, -55);
            tagStep = 15;
        }
        int textDivisor;
        int textFactor;
        // tagStep is 15, so the log text's choice uses a fresh seed with factor 3, followed by a
        // final transform with argument 3.
        if (tagStep != 0) {
            seedValue = TextHelper.seed();
            textDivisor = seedValue;
            textFactor = 3;
        } else {
            textFactor = 1;
            textDivisor = 1;
        }
        //　ログ
        Logger.log(logTag,
                TextHelper.transform(seedValue * textFactor % textDivisor == 0 ? ""
                : StringDecoder.decode(69, ""), 3));
    }

}
