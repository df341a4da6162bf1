/*
 * Parses a product's JSON text into fields, reading every key through a name computed at runtime
 * by TextHelper.transform or StringDecoder.decode. The constructor requires a non-empty productId
 * and productType. It builds OfferDetails from one array, and ProductItem entries from an array or
 * else a single object. Each nested class parses its own JSON object, and PriceTierList wraps
 * PriceTier entries. getDefaultOffer returns the first ProductItem, and BillingFlowParams'
 * ProductDetailsParams builder takes its offer id from it. equals and hashCode go by the raw text,
 * and toString appends labelled fields to one StringBuilder.
 */
package com.android.billingclient.api;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.r5;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    private final String description;
    private final String freeTrialPeriod;
    private final String iconUrl;
    private final String introductoryPrice;
    /**
     * Exact input text. equals, hashCode and toString all use it, so two strings that parse alike
     * but differ in spacing are unequal.
     */
    private final String json;
    /**
     * Parsed form of json, kept because getDisplayName and toString read it again after
     * construction.
     */
    private final JSONObject jsonObject;
    /**
     * OfferDetails entries from the first array. When that array is absent, this is an empty list
     * if productType equals either of two runtime-computed strings, and null otherwise.
     */
    private final List offers;
    private final String productId;
    private final String productType;
    /**
     * ProductItem entries, filled from a second array if present, else from a single object, else
     * null; getDefaultOffer reads index 0.
     */
    private final List subscriptionOffers;
    private final String subscriptionPeriod;
    private final String title;
    private final String name;

    /**
     * Any failure leaves the constructor as the original exception through rethrow, so no instance
     * is produced. Failures include invalid JSON, a missing required key in a nested object, or an
     * empty productId.
     */
    ProductDetails(String str) throws JSONException {
        try {
            this.json = str;
            JSONObject jSONObject = new JSONObject(str);
            this.jsonObject = jSONObject;
            int iRandomNumber = TextHelper.randomNumber();
            // optString yields an empty string for a missing key, so the isEmpty checks below
            // reject both an absent and an empty value.
            this.productId = jSONObject.optString(TextHelper.transform(iRandomNumber * 5 % iRandomNumber != 0 ? StringDecoder.decode(32, "") : "", 4));
            int iRandomNumber2 = TextHelper.randomNumber();
            this.productType = jSONObject.optString(TextHelper.transform(iRandomNumber2 * 4 % iRandomNumber2 != 0 ? StringDecoder.decode(80, "") : "", 3));
            // For input whose productId key is missing, productId is the empty string and this
            // throws IllegalArgumentException before any later field is read.
            if (TextUtils.isEmpty(this.productId)) {
                int iRandomNumber3 = TextHelper.randomNumber();
                throw new IllegalArgumentException(TextHelper.transform(iRandomNumber3 * 4 % iRandomNumber3 != 0 ? StringDecoder.decode(44, "") : "", 139));
            }
            // productType is checked second, so it is known to be non-empty when compared with
            // equals further down.
            if (TextUtils.isEmpty(this.productType)) {
                int iRandomNumber4 = TextHelper.randomNumber();
                throw new IllegalArgumentException(TextHelper.transform(iRandomNumber4 * 3 % iRandomNumber4 != 0 ? TextHelper.transform("", 83) : "", 319));
            }
            int iRandomNumber5 = TextHelper.randomNumber();
            // The remaining text fields are optional: each stays an empty string when its key is
            // absent.
            this.title = jSONObject.optString(TextHelper.transform(iRandomNumber5 * 2 % iRandomNumber5 == 0 ? "" : TextHelper.transform("", 66), 192));
            int iRandomNumber6 = TextHelper.randomNumber();
            this.name = jSONObject.optString(TextHelper.transform(iRandomNumber6 * 5 % iRandomNumber6 != 0 ? StringDecoder.decode(82, "") : "", 67));
            int iRandomNumber7 = TextHelper.randomNumber();
            this.description = jSONObject.optString(TextHelper.transform(iRandomNumber7 * 5 % iRandomNumber7 == 0 ? "" : TextHelper.transform("", 44), -26));
            int iRandomNumber8 = TextHelper.randomNumber();
            // freeTrialPeriod, subscriptionPeriod and introductoryPrice are read the same optional
            // way; getSubscriptionPeriod and getIntroductoryPrice return them unchanged.
            this.freeTrialPeriod = jSONObject.optString(TextHelper.transform(iRandomNumber8 * 5 % iRandomNumber8 != 0 ? StringDecoder.decode(35, "") : "", 72));
            int iRandomNumber9 = TextHelper.randomNumber();
            this.iconUrl = jSONObject.optString(TextHelper.transform(iRandomNumber9 * 2 % iRandomNumber9 == 0 ? "" : TextHelper.transform("", 17), 120));
            int iRandomNumber10 = TextHelper.randomNumber();
            this.subscriptionPeriod = jSONObject.optString(TextHelper.transform(iRandomNumber10 * 5 % iRandomNumber10 != 0 ? TextHelper.transform("", 12) : "", 50));
            int iRandomNumber11 = TextHelper.randomNumber();
            this.introductoryPrice = jSONObject.optString(TextHelper.transform(iRandomNumber11 * 2 % iRandomNumber11 != 0 ? TextHelper.transform("", 67) : "", 75));
            int iRandomNumber12 = TextHelper.randomNumber();
            // optJSONArray returns null for a missing key or a non-array value, which leads to the
            // fallback below.
            JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(TextHelper.transform(iRandomNumber12 * 5 % iRandomNumber12 == 0 ? "" : TextHelper.transform("", 122), 23));
            if (jSONArrayOptJSONArray != null) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                    // getJSONObject throws JSONException for an element that is not an object, and
                    // OfferDetails needs two keys of its own, so one bad offer fails the whole
                    // product.
                    arrayList.add(new OfferDetails(jSONArrayOptJSONArray.getJSONObject(i)));
                }
                this.offers = arrayList;
            } else {
                int iRandomNumber13 = TextHelper.randomNumber();
                // The second comparison runs only when the first fails; either match gives the
                // same empty list.
                if (productType.equals(TextHelper.transform(iRandomNumber13 * 2 % iRandomNumber13 != 0 ? TextHelper.transform("", 58) : "", 4))) {
                    this.offers = new ArrayList();
                } else {
                    int iRandomNumberAlt = TextHelper.randomNumber();
                    this.offers = productType.equals(TextHelper.transform(iRandomNumberAlt * 3 % iRandomNumberAlt == 0 ? "" : TextHelper.transform("", 84), 5)) ? new ArrayList() : null;
                }
            }
            JSONObject jSONObject2 = this.jsonObject;
            int iRandomNumber14 = TextHelper.randomNumber();
            // This single object is read before the array, but it is used only when the array
            // below is absent.
            JSONObject jSONObjectOptJSONObject = jSONObject2.optJSONObject(TextHelper.transform(iRandomNumber14 * 2 % iRandomNumber14 != 0 ? TextHelper.transform("", 12) : "", 111));
            int iRandomNumber15 = TextHelper.randomNumber();
            JSONArray jSONArrayOptJSONArray2 = this.jsonObject.optJSONArray(TextHelper.transform(iRandomNumber15 * 5 % iRandomNumber15 != 0 ? StringDecoder.decode(102, "") : "", 44));
            // arrayList2 is created before the branch so the single-object path below can reuse
            // it.
            ArrayList arrayList2 = new ArrayList();
            // An array wins over the single object: its entries fill the list and the constructor
            // returns without looking at the object.
            if (jSONArrayOptJSONArray2 != null) {
                for (int i2 = 0; i2 < jSONArrayOptJSONArray2.length(); i2++) {
                    arrayList2.add(new ProductItem(jSONArrayOptJSONArray2.getJSONObject(i2)));
                }
                this.subscriptionOffers = arrayList2;
                return;
            }
            // Without an array, one object gives a one-element list; with neither,
            // subscriptionOffers stays null and getDefaultOffer returns null.
            if (jSONObjectOptJSONObject != null) {
                arrayList2.add(new ProductItem(jSONObjectOptJSONObject));
                this.subscriptionOffers = arrayList2;
            } else {
                this.subscriptionOffers = null;
            }
        } catch (Throwable th) {
            // rethrow throws the caught Throwable unchanged, so callers see JSONException or
            // IllegalArgumentException as raised, not wrapped.
            throw rethrow(th);
        }
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns null both when no offers were parsed and when the list is empty; BillingFlowParams'
     * ProductDetailsParams builder then leaves its offer id unset.
     */
    public ProductItem getDefaultOffer() {
        List list = this.subscriptionOffers;
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Index 0 is the first entry in JSON order, because both fill paths add items in array
        // order.
        return (ProductItem) this.subscriptionOffers.get(0);
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Equality rests only on the raw text, matching hashCode; TextUtils.equals also treats two
     * null texts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetails)) {
            return false;
        }
        ProductDetails productInfo = (ProductDetails) obj;
        String ownJson;
        // parseInt("0") is 0, so this branch is never taken and ownJson is always this.json.
        if (Integer.parseInt("0") != 0) {
            productInfo = null;
            ownJson = null;
        } else {
            ownJson = this.json;
        }
        // productInfo is already known to be a ProductDetails here, so its json field is read
        // directly.
        return TextUtils.equals(ownJson, productInfo.json);
    }

    /**
     * Reads its key from jsonObject on every call instead of from a stored field. parseInt("0") is
     * 0, so the else branch supplies a fresh random number with multiplier 2.
     */
    public final String getDisplayName() {
        JSONObject jSONObject = this.jsonObject;
        int iRandomNumber;
        int multiplier;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            iRandomNumber = 1;
            multiplier = 1;
            divisor = 1;
        } else {
            iRandomNumber = TextHelper.randomNumber();
            multiplier = 2;
            divisor = iRandomNumber;
        }
        // optString gives an empty string when the key is absent, so the display name is never
        // null.
        return jSONObject.optString(TextHelper.transform(iRandomNumber * multiplier % divisor == 0 ? "" : TextHelper.transform("", 99), 55));
    }

    final String getSubscriptionPeriod() {
        return this.subscriptionPeriod;
    }

    public String getIntroductoryPrice() {
        return this.introductoryPrice;
    }

    // The short names the bundled billing code and the point purchase screen call.
    public String a() {
        return getDescription();
    }

    public ProductItem b() {
        return getDefaultOffer();
    }

    public String c() {
        return getProductId();
    }

    public String d() {
        return getProductType();
    }

    public String e() {
        return getTitle();
    }

    final String f() {
        return getSubscriptionPeriod();
    }

    final String g() {
        return getDisplayName();
    }

    final String h() {
        return getIntroductoryPrice();
    }

    @Override
    public int hashCode() {
        // Hashing the raw text keeps hashCode consistent with equals.
        return this.json.hashCode();
    }

    @Override
    public String toString() {
        // Appends the raw JSON and the parsed fields, each after a label decoded at runtime.
        String jsonText = this.json;
        // parseInt("0") gives 0, so each guarded block below takes its working branch; tracing
        // that path fixes every key and stage value.
        int parsedFlag = Integer.parseInt("0");
        String periodCheck = "0";
        JSONObject jsonObj;
        int stage;
        String check;
        // stage becomes 2 on the path taken, which is nonzero, so the next block serialises
        // jsonObj.
        if (parsedFlag != 0) {
            check = "0";
            jsonText = null;
            jsonObj = null;
            stage = 11;
        } else {
            jsonObj = this.jsonObject;
            check = "0";
            stage = 2;
        }
        String jsonObjectText;
        int afterJsonStage;
        ProductDetails self;
        if (stage != 0) {
            // jsonObject.toString() is the re-serialised compact form of the parsed object, so it
            // can differ in spacing from the raw text appended first.
            jsonObjectText = jsonObj.toString();
            self = this;
            check = "0";
            afterJsonStage = 0;
        } else {
            afterJsonStage = stage + 13;
            jsonObjectText = null;
            self = null;
        }
        int productIdStage;
        String productIdText;
        if (Integer.parseInt(check) != 0) {
            productIdStage = afterJsonStage + 8;
            productIdText = null;
        } else {
            // productIdStage becomes 0 + 8 = 8, so the next block, guarded by productIdStage != 0,
            // reads productType.
            productIdText = self.productId;
            productIdStage = afterJsonStage + 8;
            self = this;
            check = "0";
        }
        String productTypeText;
        int fieldStage;
        if (productIdStage != 0) {
            // fieldStage resets to 0 after productType is read, and each later stage is built up
            // from there.
            productTypeText = self.productType;
            self = this;
            check = "0";
            fieldStage = 0;
        } else {
            fieldStage = productIdStage + 8;
            productTypeText = null;
        }
        String titleText;
        if (Integer.parseInt(check) != 0) {
            fieldStage += 10;
            titleText = null;
        } else {
            titleText = self.title;
            // fieldStage goes 0 + 4 = 4 here, which makes the next block read subscriptionPeriod.
            fieldStage += 4;
            self = this;
            check = "0";
        }
        String periodText;
        if (fieldStage != 0) {
            periodText = self.subscriptionPeriod;
            self = this;
            check = "0";
            fieldStage = 0;
        } else {
            fieldStage += 15;
            periodText = null;
        }
        String offersText;
        StringBuilder builder;
        if (Integer.parseInt(check) != 0) {
            fieldStage += 15;
            offersText = null;
            builder = null;
        } else {
            // String.valueOf gives the text null when offers is null. Otherwise List.toString
            // lists each OfferDetails with Object.toString, since OfferDetails overrides nothing.
            offersText = String.valueOf(self.offers);
            builder = new StringBuilder();
            fieldStage += 11;
            check = "0";
        }
        int prefixFactor;
        StringBuilder prefixTarget;
        int prefixMultiplier;
        if (fieldStage != 0) {
            prefixFactor = 21;
            check = "0";
            prefixTarget = builder;
            prefixMultiplier = 27;
        } else {
            prefixFactor = 0;
            prefixTarget = null;
            prefixMultiplier = 0;
        }
        int prefixFlag = Integer.parseInt(check);
        int offersSeed = 1;
        int prefixKey;
        int prefixSeed;
        int prefixDivisor;
        if (prefixFlag != 0) {
            prefixKey = 1;
            prefixSeed = 1;
            prefixDivisor = 1;
        } else {
            // On this path the prefix key is 21 * 27 = 567.
            prefixKey = prefixFactor * prefixMultiplier;
            prefixSeed = StringDecoder.randomNumber();
            prefixDivisor = prefixSeed;
        }
        String prefixLabel = StringDecoder.decode(prefixKey, prefixSeed * 5 % prefixDivisor == 0 ? "" : TextHelper.transform("", 123));
        if (Integer.parseInt("0") == 0) {
            // This condition is always true, so the prefix label is appended before the raw JSON
            // text.
            prefixTarget.append(prefixLabel);
            prefixTarget = builder;
        }
        // The raw input text follows the first label unchanged.
        prefixTarget.append(jsonText);
        int jsonObjectBase;
        int jsonObjectOffset;
        StringBuilder jsonObjectTarget;
        if (Integer.parseInt("0") != 0) {
            jsonObjectBase = 0;
            jsonObjectOffset = 0;
            jsonObjectTarget = null;
        } else {
            jsonObjectBase = 36;
            jsonObjectTarget = builder;
            jsonObjectOffset = 13;
        }
        // 36 + 13 = 49 is the key for the label in front of the re-serialised object.
        int jsonObjectKey = jsonObjectBase + jsonObjectOffset;
        int jsonObjectSeed = StringDecoder.randomNumber();
        String jsonObjectLabel = StringDecoder.decode(jsonObjectKey, jsonObjectSeed * 3 % jsonObjectSeed == 0 ? "" : StringDecoder.decode(24, ""));
        String jsonObjectCheck;
        int jsonObjectStage;
        if (Integer.parseInt("0") != 0) {
            jsonObjectCheck = "0";
            jsonObjectStage = 14;
        } else {
            jsonObjectTarget.append(jsonObjectLabel);
            jsonObjectCheck = "0";
            jsonObjectTarget = builder;
            jsonObjectStage = 8;
        }
        int productIdLabelStage;
        if (jsonObjectStage != 0) {
            jsonObjectTarget.append(jsonObjectText);
            jsonObjectCheck = "0";
            productIdLabelStage = 0;
        } else {
            productIdLabelStage = jsonObjectStage + 6;
        }
        int productIdFactor;
        int productIdMultiplier;
        StringBuilder productIdTarget;
        if (Integer.parseInt(jsonObjectCheck) != 0) {
            productIdLabelStage += 15;
            productIdFactor = 0;
            productIdMultiplier = 0;
            productIdTarget = null;
        } else {
            productIdLabelStage += 9;
            productIdFactor = 33;
            productIdMultiplier = 51;
            productIdTarget = builder;
        }
        int productIdSeed;
        int productIdKey;
        int productIdDivisor;
        if (productIdLabelStage != 0) {
            productIdSeed = StringDecoder.randomNumber();
            // 33 * 51 = 1683 is the key of the label before productId.
            productIdKey = productIdFactor * productIdMultiplier;
            productIdDivisor = productIdSeed;
        } else {
            productIdSeed = 1;
            productIdDivisor = 1;
            productIdKey = 1;
        }
        String productIdLabel = StringDecoder.decode(productIdKey, productIdSeed * 3 % productIdDivisor != 0 ? StringDecoder.decode(121, "") : "");
        if (Integer.parseInt("0") == 0) {
            productIdTarget.append(productIdLabel);
            productIdTarget = builder;
        }
        // productIdText holds the productId read earlier through self, which is this on the path
        // taken.
        productIdTarget.append(productIdText);
        int productTypeDividend;
        int productTypeDivisorBase;
        int productTypeStage;
        StringBuilder productTypeTarget;
        if (Integer.parseInt("0") != 0) {
            productTypeDividend = 256;
            productTypeDivisorBase = 256;
            productTypeStage = 8;
            productTypeTarget = null;
        } else {
            productTypeDividend = 1106;
            productTypeDivisorBase = 214;
            productTypeTarget = builder;
            productTypeStage = 9;
        }
        int productTypeKey;
        int productTypeSeed;
        int productTypeDivisor;
        if (productTypeStage != 0) {
            // Integer division 1106 / 214 gives 5, since 214 * 5 = 1070 leaves 36, so the
            // productType label uses key 5.
            productTypeKey = productTypeDividend / productTypeDivisorBase;
            productTypeSeed = StringDecoder.randomNumber();
            productTypeDivisor = productTypeSeed;
        } else {
            productTypeKey = 1;
            productTypeSeed = 1;
            productTypeDivisor = 1;
        }
        String productTypeLabel = StringDecoder.decode(productTypeKey, productTypeSeed * 2 % productTypeDivisor != 0 ? TextHelper.transform("", 10) : "");
        String productTypeCheck;
        int productTypeAppendStage;
        if (Integer.parseInt("0") != 0) {
            productTypeCheck = "0";
            productTypeAppendStage = 8;
        } else {
            productTypeTarget.append(productTypeLabel);
            productTypeCheck = "0";
            productTypeTarget = builder;
            productTypeAppendStage = 12;
        }
        int titleStage;
        if (productTypeAppendStage != 0) {
            // productTypeText is appended straight after its label, as with every field.
            productTypeTarget.append(productTypeText);
            productTypeCheck = "0";
            titleStage = 0;
        } else {
            titleStage = productTypeAppendStage + 9;
        }
        int titleSubtrahend;
        StringBuilder titleTarget;
        int titleKey;
        if (Integer.parseInt(productTypeCheck) != 0) {
            titleStage += 5;
            titleSubtrahend = 0;
            titleKey = 1;
            titleTarget = null;
        } else {
            titleStage += 14;
            titleSubtrahend = 16;
            titleTarget = builder;
            titleKey = 5;
        }
        int titleSeed;
        int titleDivisor;
        if (titleStage != 0) {
            titleSeed = StringDecoder.randomNumber();
            // titleKey starts at 5 and drops by 16 to -11, the key of the title label.
            titleKey -= titleSubtrahend;
            titleDivisor = titleSeed;
        } else {
            titleSeed = 1;
            titleDivisor = 1;
        }
        String titleLabel = StringDecoder.decode(titleKey, titleSeed * 4 % titleDivisor == 0 ? "" : TextHelper.transform("", 12));
        String titleCheck;
        int titleAppendStage;
        if (Integer.parseInt("0") != 0) {
            titleCheck = "0";
            titleAppendStage = 13;
        } else {
            titleTarget.append(titleLabel);
            titleCheck = "0";
            titleTarget = builder;
            titleAppendStage = 4;
        }
        if (titleAppendStage != 0) {
            // The title follows its label; an absent title shows as nothing, since title is an
            // empty string then.
            titleTarget.append(titleText);
            titleCheck = "0";
            titleAppendStage = 0;
        } else {
            titleAppendStage += 4;
        }
        int periodSubtrahend;
        int periodMinuend;
        StringBuilder periodTarget;
        if (Integer.parseInt(titleCheck) != 0) {
            titleAppendStage += 6;
            periodSubtrahend = 0;
            periodMinuend = 0;
            periodTarget = null;
        } else {
            titleAppendStage += 4;
            periodSubtrahend = -20;
            periodTarget = builder;
            periodMinuend = -45;
        }
        int periodKey;
        int periodSeed;
        int periodDivisor;
        if (titleAppendStage != 0) {
            // periodKey is -45 - (-20) = -25 for the period label.
            periodKey = periodMinuend - periodSubtrahend;
            periodSeed = StringDecoder.randomNumber();
            periodDivisor = periodSeed;
        } else {
            periodSeed = 1;
            periodDivisor = 1;
            periodKey = 1;
        }
        String periodLabel = StringDecoder.decode(periodKey, periodSeed * 3 % periodDivisor != 0 ? TextHelper.transform("", 67) : "");
        int periodAppendStage;
        if (Integer.parseInt("0") != 0) {
            periodCheck = "0";
            periodAppendStage = 11;
        } else {
            periodTarget.append(periodLabel);
            periodTarget = builder;
            periodAppendStage = 5;
        }
        if (periodAppendStage != 0) {
            // periodText likewise is empty rather than null when the period key was absent.
            periodTarget.append(periodText);
            periodCheck = "0";
            periodAppendStage = 0;
        } else {
            periodAppendStage += 5;
        }
        int offersStage;
        StringBuilder offersLabelTarget;
        StringBuilder offersTarget;
        int offersBase;
        if (Integer.parseInt(periodCheck) != 0) {
            offersStage = periodAppendStage + 9;
            offersLabelTarget = null;
            offersTarget = null;
            offersBase = 0;
            offersText = null;
            builder = null;
        } else {
            offersStage = periodAppendStage + 11;
            offersBase = 40;
            offersLabelTarget = builder;
            offersTarget = offersLabelTarget;
        }
        int offersKey;
        if (offersStage != 0) {
            offersSeed = StringDecoder.randomNumber();
            // offersKey is 40 + 45 = 85 for the label of the offers list.
            offersKey = offersBase + 45;
        } else {
            offersKey = 1;
        }
        String offersLabel = StringDecoder.decode(offersKey, offersSeed * 2 % offersSeed != 0 ? StringDecoder.decode(35, "") : "");
        int offersAppendStage;
        if (Integer.parseInt("0") != 0) {
            offersAppendStage = 13;
        } else {
            offersLabelTarget.append(offersLabel);
            // offersLabelTarget and offersTarget are the same builder, so the label and the list
            // text land next to each other.
            offersTarget.append(offersText);
            offersAppendStage = 6;
        }
        String suffix;
        if (offersAppendStage != 0) {
            // The suffix is empty, so the final append changes nothing and the text ends with the
            // offers list.
            suffix = "";
            offersTarget = builder;
        } else {
            suffix = null;
        }
        offersTarget.append(suffix);
        return builder.toString();
    }

    /**
     * T is inferred as an unchecked type at each call, and the cast is erased at runtime, so any
     * Throwable, checked or not, is thrown as it is. Returning RuntimeException lets callers write
     * throw rethrow(th), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final class PriceTier {
        private final String displayText;
        private final String code;
        private final String value;
        private final long amount;
        private final int count;
        private final int mode;

        /**
         * Every key is read with an opt method, so none of these reads throws for a missing key;
         * absent values become an empty string, 0L or 0.
         */
        PriceTier(JSONObject jSONObject) {
            int iRandomNumber = StringDecoder.randomNumber();
            this.displayText = jSONObject.optString(StringDecoder.decode(693, iRandomNumber * 4 % iRandomNumber == 0 ? "" : TextHelper.transform("", 121)));
            int iRandomNumber2 = StringDecoder.randomNumber();
            this.code = jSONObject.optString(StringDecoder.decode(5, iRandomNumber2 * 5 % iRandomNumber2 != 0 ? TextHelper.transform("", 43) : ""));
            int iRandomNumber3 = StringDecoder.randomNumber();
            this.value = jSONObject.optString(StringDecoder.decode(98, iRandomNumber3 * 5 % iRandomNumber3 != 0 ? StringDecoder.decode(56, "") : ""));
            int iRandomNumber4 = StringDecoder.randomNumber();
            this.amount = jSONObject.optLong(StringDecoder.decode(4, iRandomNumber4 * 2 % iRandomNumber4 != 0 ? StringDecoder.decode(71, "") : ""));
            int iRandomNumber5 = StringDecoder.randomNumber();
            this.count = jSONObject.optInt(StringDecoder.decode(3, iRandomNumber5 * 3 % iRandomNumber5 == 0 ? "" : TextHelper.transform("", 47)));
            int iRandomNumber6 = StringDecoder.randomNumber();
            this.mode = jSONObject.optInt(StringDecoder.decode(93, iRandomNumber6 * 4 % iRandomNumber6 != 0 ? TextHelper.transform("", 12) : ""));
        }
    }

    /**
     * One offer of a product as read from its JSON object; ProductDetails keeps these in
     * subscriptionOffers and getDefaultOffer hands out the first.
     */
    public static final class ProductItem {
        private final String offerId;
        private final long amount;
        private final Long optionalAmount;
        private final String summary;
        private final String planId;
        private final String reference;
        private final r5 tags;
        private final IntJsonParser intInfo;
        private final LongJsonParser longInfo;
        private final IntPairJsonParser intPairInfo;

        /**
         * The plain fields use opt methods and fall back to empty or zero. The nested parsers
         * below throw JSONException when their keys are missing, and rethrow passes that up.
         */
        ProductItem(JSONObject jSONObject) {
            try {
                int iRandomNumber = TextHelper.randomNumber();
                // A missing key gives an empty offerId, which BillingFlowParams then stores as the
                // offer id.
                this.offerId = jSONObject.optString(TextHelper.transform(iRandomNumber * 3 % iRandomNumber == 0 ? "" : TextHelper.transform("", 40), 3));
                int iRandomNumber2 = TextHelper.randomNumber();
                // amount is a plain long, 0 when the key is absent, unlike optionalAmount below.
                this.amount = jSONObject.optLong(TextHelper.transform(iRandomNumber2 * 3 % iRandomNumber2 != 0 ? StringDecoder.decode(123, "") : "", 99));
                int iRandomNumber3 = TextHelper.randomNumber();
                this.summary = jSONObject.optString(TextHelper.transform(iRandomNumber3 * 4 % iRandomNumber3 != 0 ? StringDecoder.decode(93, "") : "", 159));
                int iRandomNumber4 = TextHelper.randomNumber();
                this.planId = jSONObject.optString(TextHelper.transform(iRandomNumber4 * 3 % iRandomNumber4 == 0 ? "" : TextHelper.transform("", 14), 837));
                int iRandomNumber5 = TextHelper.randomNumber();
                this.reference = jSONObject.optString(TextHelper.transform(iRandomNumber5 * 2 % iRandomNumber5 != 0 ? TextHelper.transform("", 79) : "", 203));
                int iRandomNumber6 = TextHelper.randomNumber();
                jSONObject.optInt(TextHelper.transform(iRandomNumber6 * 5 % iRandomNumber6 == 0 ? "" : StringDecoder.decode(89, ""), 16));
                int iRandomNumber7 = TextHelper.randomNumber();
                JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(TextHelper.transform(iRandomNumber7 * 4 % iRandomNumber7 != 0 ? TextHelper.transform("", 83) : "", 48));
                ArrayList arrayList = new ArrayList();
                // A missing array leaves an empty list, so tags is built from zero strings rather
                // than skipped.
                if (jSONArrayOptJSONArray != null) {
                    for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                        arrayList.add(jSONArrayOptJSONArray.getString(i));
                    }
                }
                // The collected strings, possibly none, are passed in order to r5.p, whose result
                // is stored as tags.
                this.tags = r5.p(arrayList);
                int iRandomNumber8 = TextHelper.randomNumber();
                // has() separates an absent key from a stored 0. optionalAmount stays null unless
                // the key checked here exists, and the value then comes from optLong on a
                // separately computed key.
                boolean hasAmount = jSONObject.has(TextHelper.transform(iRandomNumber8 * 4 % iRandomNumber8 == 0 ? "" : StringDecoder.decode(60, ""), 51));
                Long amountValue;
                if (hasAmount) {
                    int iRandomNumberValue = TextHelper.randomNumber();
                    amountValue = Long.valueOf(jSONObject.optLong(TextHelper.transform(iRandomNumberValue * 4 % iRandomNumberValue != 0 ? TextHelper.transform("", 43) : "", 102)));
                } else {
                    amountValue = null;
                }
                this.optionalAmount = amountValue;
                int iRandomNumber9 = TextHelper.randomNumber();
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject(TextHelper.transform(iRandomNumber9 * 3 % iRandomNumber9 != 0 ? TextHelper.transform("", 30) : "", 36));
                // Each nested parser is built only when optJSONObject finds an object; otherwise
                // its field is null and nothing is required.
                this.intInfo = jSONObjectOptJSONObject == null ? null : new IntJsonParser(jSONObjectOptJSONObject);
                int iRandomNumber10 = TextHelper.randomNumber();
                JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject(TextHelper.transform(iRandomNumber10 * 2 % iRandomNumber10 != 0 ? StringDecoder.decode(57, "") : "", 6));
                this.longInfo = jSONObjectOptJSONObject2 == null ? null : new LongJsonParser(jSONObjectOptJSONObject2);
                int iRandomNumber11 = TextHelper.randomNumber();
                JSONObject jSONObjectOptJSONObject3 = jSONObject.optJSONObject(TextHelper.transform(iRandomNumber11 * 4 % iRandomNumber11 != 0 ? TextHelper.transform("", 123) : "", 1449));
                this.intPairInfo = jSONObjectOptJSONObject3 != null ? new IntPairJsonParser(jSONObjectOptJSONObject3) : null;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        public String getOfferId() {
            return this.offerId;
        }

        /**
         * Short name BillingFlowParams calls to copy the offer id of the default offer.
         */
        public String a() {
            return getOfferId();
        }

        public final String getPlanId() {
            return this.planId;
        }

        /**
         * Same pass-through as ProductDetails.rethrow, so this constructor's failures also escape
         * unwrapped.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    public static final class OfferDetails {
        private final String id;
        private final String optionalId;
        private final String code;
        private final PriceTierList priceTiers;
        private final OptionalIntJsonParser optionalInfo;
        private final List tags;

        /**
         * Unlike ProductItem, OfferDetails requires two keys: getString and getJSONArray throw
         * JSONException when theirs is absent, and that fails the enclosing ProductDetails.
         */
        OfferDetails(JSONObject jSONObject) {
            try {
                int iRandomNumber = TextHelper.randomNumber();
                this.id = jSONObject.optString(TextHelper.transform(iRandomNumber * 2 % iRandomNumber == 0 ? "" : StringDecoder.decode(122, ""), 4));
                int iRandomNumber2 = TextHelper.randomNumber();
                String strOptString = jSONObject.optString(TextHelper.transform(iRandomNumber2 * 2 % iRandomNumber2 != 0 ? StringDecoder.decode(35, "") : "", 2679));
                // An empty string, which optString also returns for a missing key, is stored as
                // null.
                this.optionalId = true == strOptString.isEmpty() ? null : strOptString;
                int iRandomNumber3 = TextHelper.randomNumber();
                this.code = jSONObject.getString(TextHelper.transform(iRandomNumber3 * 5 % iRandomNumber3 != 0 ? TextHelper.transform("", 115) : "", 145));
                int iRandomNumber4 = TextHelper.randomNumber();
                // PriceTierList receives the array from getJSONArray, which has already thrown if
                // the key is missing.
                this.priceTiers = new PriceTierList(jSONObject.getJSONArray(TextHelper.transform(iRandomNumber4 * 3 % iRandomNumber4 != 0 ? TextHelper.transform("", 30) : "", 69)));
                int iRandomNumber5 = TextHelper.randomNumber();
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject(TextHelper.transform(iRandomNumber5 * 3 % iRandomNumber5 != 0 ? TextHelper.transform("", 43) : "", -50));
                this.optionalInfo = jSONObjectOptJSONObject != null ? new OptionalIntJsonParser(jSONObjectOptJSONObject) : null;
                ArrayList arrayList = new ArrayList();
                int iRandomNumber6 = TextHelper.randomNumber();
                // Each element of this optional array is copied as a string in order; without the
                // array the list is empty.
                JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(TextHelper.transform(iRandomNumber6 * 2 % iRandomNumber6 != 0 ? StringDecoder.decode(71, "") : "", 2257));
                if (jSONArrayOptJSONArray != null) {
                    for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                        arrayList.add(jSONArrayOptJSONArray.getString(i));
                    }
                }
                // tags keeps the plain ArrayList, while ProductItem passes its strings through
                // r5.p.
                this.tags = arrayList;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    public static class PriceTierList {
        private final List tiers;

        /**
         * A null array gives an empty list, and elements that are not JSON objects are skipped
         * because optJSONObject returns null for them.
         */
        PriceTierList(JSONArray jSONArray) {
            ArrayList arrayList = new ArrayList();
            if (jSONArray != null) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
                    if (jSONObjectOptJSONObject != null) {
                        arrayList.add(new PriceTier(jSONObjectOptJSONObject));
                    }
                }
            }
            // Entries keep array order, minus any skipped elements.
            this.tiers = arrayList;
        }
    }
}
