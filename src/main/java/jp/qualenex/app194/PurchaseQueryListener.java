/*
 * Handles the billing purchase-history response for the activity held by a BillingSetupListener,
 * and logs the response code first on both paths. On code 0 it rebuilds the activity's product
 * list: for each configured item and each non-null returned ProductDetails whose c() equals the
 * item's getUrl(), it logs a line built from the product's fields and adds the product to the
 * list, then posts a PrefsCheckRunnable to the activity's mainHandler. On any other code it builds
 * a report from the response code and debug message, passes it to CrashReporter.reportCarrier, and
 * runs a PointCountRunnable on the UI thread. Both runnables receive this listener, so they reach
 * the same activity.
 */
package jp.qualenex.app194;

import app.billing.PurchaseHistoryListener;

import app.callback.CrashReporter;

import app.data.ConfigParser;

import app.logging.Logger;

import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

class PurchaseQueryListener implements PurchaseHistoryListener {
    final BillingSetupListener setupListener;
    // the same listener, under the name the posted runnables read
    final BillingSetupListener listener;

    PurchaseQueryListener(BillingSetupListener setupListener) {
        this.setupListener = setupListener;
        this.listener = setupListener;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult result, List<ProductDetails> skus) {
        BillingSetupListener listener = this.setupListener;
        String numberText = "0";
        S30_00_001_00 activity;
        int code;
        if (Integer.parseInt("0") != 0) {
            activity = null;
            code = 1;
        } else {
            // Integer.parseInt("0") is 0, so this branch runs and the activity and the response
            // code both come from the setup listener.
            activity = listener.activity;
            code = result.getResponseCode();
        }
        // The code is logged before branching, so successful and failed queries are both recorded
        // through the activity.
        activity.logBillingResponse(code);
        int responseCode = result.getResponseCode();
        String fallbackText = "0";
        // Response code 0 is the billing library's OK code; every other code, including errors
        // such as an unavailable service, takes the reporting path below.
        if (responseCode == 0) {
            // The product list is replaced by a new empty list before matching, so products from
            // an earlier response do not stay in it; matches are added back one by one through
            // getProductList.
            S30_00_001_00.setProductList(this.setupListener.activity, new ArrayList<>());
            // The outer loop walks the configured items and the inner loop the returned products,
            // so a product whose id equals the url of two configured items is added twice, once
            // for each item.
            for (int i = 0; i < S30_00_001_00.getProductItems(this.setupListener.activity).size(); i++) {
                for (int j = 0; j < skus.size(); j++) {
                    // Null entries in the returned list are skipped and never compared or added.
                    if (skus.get(j) != null) {
                        BillingSetupListener current = this.setupListener;
                        int parseInt = Integer.parseInt("0");
                        int logStep = 14;
                        String itemText;
                        int index;
                        List items;
                        int itemStep;
                        if (parseInt != 0) {
                            itemText = "0";
                            index = 1;
                            items = null;
                            itemStep = 15;
                        } else {
                            // parseInt is 0, so items is the configured item list and index is the
                            // outer loop counter i, making itemStep 14 and the url lookup below
                            // run.
                            items = S30_00_001_00.getProductItems(current.activity);
                            index = i;
                            itemText = "0";
                            itemStep = 14;
                        }
                        String url;
                        if (itemStep != 0) {
                            // The url of the configured item is the value matched against the
                            // product id; it must be non-null, because equals is called on it.
                            url = ((ConfigParser.Item) items.get(index)).getUrl();
                            itemText = "0";
                        } else {
                            url = null;
                        }
                        // Only products whose id matches a configured item are logged and kept
                        if (url.equals(((ProductDetails) (Integer.parseInt(itemText) != 0 ? null
                                : skus.get(j))).c())) {
                            Object entry = skus.get(j);
                            String titleText;
                            ProductDetails product;
                            StringBuilder sb;
                            int titleStep;
                            if (Integer.parseInt("0") != 0) {
                                titleText = "0";
                                product = null;
                                sb = null;
                                titleStep = 10;
                            } else {
                                // product is the matched details object and sb collects the text
                                // logged for it.
                                product = (ProductDetails) entry;
                                sb = new StringBuilder();
                                titleText = "0";
                                titleStep = 5;
                            }
                            if (titleStep != 0) {
                                // The log text is built in a fixed order: e(), a decoded piece,
                                // d(), a decoded piece, a(), a decoded piece, the a() of the
                                // ProductItem from b(), a decoded piece, and finally c().
                                sb.append(product.e());
                                titleText = "0";
                                titleStep = 0;
                            } else {
                                titleStep += 11;
                            }
                            int firstKey;
                            if (Integer.parseInt(titleText) != 0) {
                                titleStep += 13;
                                firstKey = 1;
                            } else {
                                titleStep += 11;
                                // titleText is "0", so the first decoded piece uses key 899 and
                                // titleStep ends at 11, which selects the seed-based arguments
                                // below.
                                firstKey = 899;
                            }
                            int firstSeed;
                            int firstModulus;
                            int firstFactor;
                            if (titleStep != 0) {
                                firstSeed = StringDecoder.seed();
                                firstModulus = firstSeed;
                                firstFactor = 5;
                            } else {
                                firstSeed = 1;
                                firstModulus = 1;
                                firstFactor = 1;
                            }
                            String firstPiece = StringDecoder.decode(firstKey,
                                    firstSeed * firstFactor % firstModulus != 0 ? TextHelper.transform("", 123) : "");
                            int typeStep;
                            String typeText;
                            if (Integer.parseInt("0") != 0) {
                                typeStep = 11;
                                typeText = "0";
                            } else {
                                sb.append(firstPiece);
                                firstPiece = product.d();
                                typeText = "0";
                                typeStep = 10;
                            }
                            int secondBase;
                            int secondOffset;
                            if (typeStep != 0) {
                                sb.append(firstPiece);
                                secondBase = 13;
                                secondOffset = 28;
                                typeText = "0";
                            } else {
                                secondBase = 0;
                                secondOffset = 0;
                            }
                            int secondKey;
                            int secondSeed;
                            int secondModulus;
                            if (Integer.parseInt(typeText) != 0) {
                                secondKey = 1;
                                secondSeed = 1;
                                secondModulus = 1;
                            } else {
                                // secondBase and secondOffset were set to 13 and 28, so the second
                                // piece is decoded with key 41.
                                secondKey = secondBase + secondOffset;
                                secondSeed = StringDecoder.seed();
                                secondModulus = secondSeed;
                            }
                            String secondPiece = StringDecoder.decode(secondKey,
                                    secondSeed * 5 % secondModulus == 0 ? "" : StringDecoder.decode(112, ""));
                            int descriptionStep;
                            String descriptionText;
                            if (Integer.parseInt("0") != 0) {
                                descriptionStep = 4;
                                descriptionText = "0";
                            } else {
                                sb.append(secondPiece);
                                secondPiece = product.a();
                                descriptionStep = 9;
                                descriptionText = "0";
                            }
                            int thirdBase;
                            int thirdOffset;
                            if (descriptionStep != 0) {
                                sb.append(secondPiece);
                                thirdBase = 95;
                                descriptionText = "0";
                                thirdOffset = 1;
                            } else {
                                thirdBase = 0;
                                thirdOffset = 0;
                            }
                            int thirdKey;
                            int thirdSeed;
                            int thirdModulus;
                            if (Integer.parseInt(descriptionText) != 0) {
                                thirdKey = 1;
                                thirdSeed = 1;
                                thirdModulus = 1;
                            } else {
                                // thirdBase 95 plus thirdOffset 1 gives key 96 for the third
                                // decoded piece.
                                thirdKey = thirdBase + thirdOffset;
                                thirdSeed = StringDecoder.seed();
                                thirdModulus = thirdSeed;
                            }
                            String thirdPiece = StringDecoder.decode(thirdKey,
                                    thirdSeed * 5 % thirdModulus == 0 ? "" : TextHelper.transform("", 105));
                            String offerText;
                            ProductDetails.ProductItem offer;
                            int offerStep;
                            if (Integer.parseInt("0") != 0) {
                                offerText = "0";
                                offer = null;
                                offerStep = 5;
                            } else {
                                sb.append(thirdPiece);
                                // b() returns a ProductItem, and only its a() value is appended to
                                // the text.
                                offer = product.b();
                                offerStep = 3;
                                offerText = "0";
                            }
                            int fourthBase;
                            if (offerStep != 0) {
                                sb.append(offer.a());
                                fourthBase = 1121;
                                offerText = "0";
                            } else {
                                fourthBase = 256;
                            }
                            int fourthKey;
                            int fourthSeed;
                            if (Integer.parseInt(offerText) != 0) {
                                fourthKey = 1;
                                fourthSeed = 1;
                            } else {
                                // Integer division of 1121 by 191 gives 5, the key for the fourth
                                // decoded piece, since 191 times 5 is 955 and times 6 is 1146.
                                fourthKey = fourthBase / 191;
                                fourthSeed = StringDecoder.seed();
                            }
                            String fourthPiece = StringDecoder.decode(fourthKey,
                                    fourthSeed * 4 % fourthSeed != 0 ? StringDecoder.decode(71, "") : "");
                            String idText;
                            int idStep;
                            if (Integer.parseInt("0") != 0) {
                                idText = "0";
                                idStep = 8;
                            } else {
                                sb.append(fourthPiece);
                                fourthPiece = product.c();
                                idText = "0";
                                idStep = 15;
                            }
                            String details;
                            if (idStep != 0) {
                                // c() is the same value that was compared with the item url, so
                                // every log line ends with the id of the matched product.
                                details = sb.append(fourthPiece).toString();
                                idText = "0";
                                idStep = 0;
                            } else {
                                idStep += 6;
                                details = null;
                            }
                            int tagKey;
                            if (Integer.parseInt(idText) != 0) {
                                idStep += 14;
                                tagKey = 1;
                            } else {
                                idStep += 13;
                                // idText is "0", so the log tag is decoded with key 1595 and
                                // idStep becomes 13, which picks the seed-based arguments for the
                                // tag.
                                tagKey = 1595;
                            }
                            int tagSeed;
                            int tagModulus;
                            int tagFactor;
                            if (idStep != 0) {
                                tagSeed = StringDecoder.seed();
                                tagModulus = tagSeed;
                                tagFactor = 2;
                            } else {
                                tagSeed = 1;
                                tagModulus = 1;
                                tagFactor = 1;
                            }
                            String tag = StringDecoder.decode(tagKey,
                                    tagSeed * tagFactor % tagModulus == 0 ? "" : TextHelper.transform("", 124));
                            int messageStep;
                            String messageText;
                            StringBuilder message;
                            if (Integer.parseInt("0") != 0) {
                                messageStep = 12;
                                messageText = "0";
                                message = null;
                            } else {
                                message = new StringBuilder();
                                messageText = "0";
                                messageStep = 5;
                            }
                            int prefixKey;
                            if (messageStep != 0) {
                                // messageStep is 5, so the message prefix is decoded with key -44.
                                prefixKey = -44;
                                messageText = "0";
                            } else {
                                prefixKey = 1;
                            }
                            int prefixSeed;
                            int prefixModulus;
                            int prefixFactor;
                            if (Integer.parseInt(messageText) != 0) {
                                prefixSeed = 1;
                                prefixModulus = 1;
                                prefixFactor = 1;
                            } else {
                                prefixSeed = StringDecoder.seed();
                                prefixModulus = prefixSeed;
                                prefixFactor = 2;
                            }
                            String prefix = StringDecoder.decode(prefixKey,
                                    prefixSeed * prefixFactor % prefixModulus == 0 ? "" : TextHelper.transform("", 68));
                            if (Integer.parseInt("0") != 0) {
                                logStep = 5;
                            } else {
                                // The logged message is the decoded prefix followed by the full
                                // details text.
                                message.append(prefix);
                                message.append(details);
                            }
                            PurchaseQueryListener owner;
                            // logStep stays 14 on this path, so the line is logged and owner is
                            // set to this; the add below reads the activity through owner and
                            // depends on that.
                            if (logStep != 0) {
                                Logger.log(tag, message.toString());
                                owner = this;
                            } else {
                                owner = null;
                            }
                            // The matched product is added to the list created before the loops,
                            // so the list ends up holding only products matched to configured
                            // items.
                            S30_00_001_00.getProductList(owner.setupListener.activity).add(product);
                        }
                    }
                }
            }
            // Once every item has been checked, the follow-up work is posted to the activity's
            // main handler, and the return keeps the success path from also running the failure
            // report.
            this.setupListener.activity.mainHandler.post(new PrefsCheckRunnable(this));
            return;
        }
        // Query failed: report the response code and debug message
        StringBuilder sb = new StringBuilder();
        int parseInt = Integer.parseInt("0");
        int messageStep = 6;
        int factor;
        int base;
        int codeStep;
        if (parseInt != 0) {
            factor = 0;
            base = 0;
            codeStep = 6;
        } else {
            factor = 7;
            // With factor 7 and base 55, the prefix of the failure report is decoded with key 385.
            base = 55;
            codeStep = 5;
        }
        int seed;
        int key;
        int modulus;
        if (codeStep != 0) {
            seed = StringDecoder.seed();
            key = base * factor;
            modulus = seed;
        } else {
            seed = 1;
            modulus = 1;
            key = 1;
        }
        String prefix = StringDecoder.decode(key,
                seed * 2 % modulus == 0 ? "" : TextHelper.transform("", 17));
        int errorCode;
        int codeState;
        String codeText;
        if (Integer.parseInt("0") != 0) {
            codeText = "0";
            errorCode = 1;
            codeState = 6;
        } else {
            sb.append(prefix);
            // The response code is read from the result again and appended right after the prefix.
            errorCode = result.getResponseCode();
            codeText = "0";
            codeState = 10;
        }
        int divisor;
        int dividend;
        if (codeState != 0) {
            sb.append(errorCode);
            divisor = 173;
            codeText = "0";
            dividend = 603;
        } else {
            divisor = 256;
            dividend = 256;
        }
        int separatorKey;
        int separatorSeed;
        int separatorModulus;
        if (Integer.parseInt(codeText) != 0) {
            separatorKey = 1;
            separatorSeed = 1;
            separatorModulus = 1;
        } else {
            // Integer division of 603 by 173 gives 3, the key for the separator placed between the
            // code and the debug message.
            separatorKey = dividend / divisor;
            separatorModulus = StringDecoder.seed();
            separatorSeed = separatorModulus;
        }
        String separator = StringDecoder.decode(separatorKey,
                separatorSeed * 2 % separatorModulus != 0 ? StringDecoder.decode(92, "") : "");
        if (Integer.parseInt("0") != 0) {
            fallbackText = "0";
        } else {
            sb.append(separator);
            // The debug message takes the separator's place and is appended last, so the report
            // reads prefix, response code, separator, debug message.
            separator = result.getDebugMessage();
            messageStep = 8;
        }
        String report;
        PurchaseQueryListener owner;
        int ownerStep;
        if (messageStep != 0) {
            // messageStep was set to 8, so the report is built, owner is this and ownerStep is 0.
            report = sb.append(separator).toString();
            owner = this;
            ownerStep = 0;
        } else {
            ownerStep = messageStep + 15;
            numberText = fallbackText;
            report = null;
            owner = null;
        }
        // numberText is still "0", so the report is always passed to the crash reporter along with
        // the activity.
        if (Integer.parseInt(numberText) == 0) {
            CrashReporter.reportCarrier(report, owner.setupListener.activity);
        }
        (ownerStep + 8 != 0 ? this.setupListener.activity : null).runOnUiThread(new PointCountRunnable(this));
    }
}
