/*
 * Turns a fetched Setting into an ItemCollection and reports the outcome to an optional listener
 * through ListenerDispatcher. onSuccess first rejects a null or empty payload and logs the
 * payload. It then builds a product id-to-label map from CatalogLoader and parses the payload JSON
 * into collection fields, a list of ProductItem entries and an optional Banner header. Any
 * exception thrown while parsing turns the whole result into an error notification, so one bad
 * item discards the entire collection. onError logs through ApiClient's log tag and forwards the
 * original throwable unchanged.
 */
package app.config;

import lang.StringDecoder;

import app.callback.ResultCallback;
import app.callback.ListenerDispatcher;
import app.callback.ResultCallback;

import app.data.CatalogLoader;
import app.data.SessionStore;

import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.StringHelper;
import app.log.TextHelper;
import app.log.TextTransformer;

import app.model.Banner;
import app.model.ItemCollection;
import app.model.ProductItem;
import app.model.Setting;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import jp.qualenex.app194.App;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 取得した設定データを解析し、結果をリスナーへ通知するコールバック
 */
class ApiClientCallback implements ResultCallback<Setting> {
    /**
     * Receiver of the final result; it may be null, in which case every outcome is dropped once
     * handling is done.
     */
    final ResultCallback listener;
    /**
     * Supplies the Android context used for the catalog lookup and the log tag used in onError.
     */
    final ApiClient apiClient;

    ApiClientCallback(ApiClient apiClient, final ResultCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Setting setting) {
        // The checks run left to right, so getPayload is only called on a non-null Setting and
        // toString only on a non-null payload; an empty payload string counts as no data.
        if (setting == null || setting.getPayload() == null || StringHelper.isNullOrEmpty(setting.getPayload().toString())) {
            if(this.listener != null) {
                int key = StringDecoder.nextMod();
                ListenerDispatcher.notifyError(this.listener, new Exception(StringDecoder.decode(207, key * 2 % key != 0 ? StringDecoder.decode(33, "") : "")));
            }
            return;
        }
        // Every lookup key below is built by StringDecoder with a fresh nextMod value taken just
        // before it, which is why key is reassigned before each decode call.
        int key = StringDecoder.nextMod();
        Logger.log(StringDecoder.decode(96, key * 2 % key != 0 ? StringDecoder.rotN("", 64) : ""), setting.getPayload().toString());

        ItemCollection collection = new ItemCollection();
        ArrayList<ProductItem> items = new ArrayList<>();

        // The catalog is read once per call, and its id-to-label map later fills each item's shape
        // by matching the item's origin value.
        CatalogLoader catalog = CatalogLoader.getInstance();

        ArrayList<CatalogLoader.Product> products = catalog.getAllProducts(ApiClient.contextOf(this.apiClient));
        final HashMap<String, String> map = new HashMap<>();
        // When product ids repeat, the label of the last product with that id wins.
        for (int i = 0; i < products.size(); i++) {
            map.put(products.get(i).getId(), products.get(i).getLabel());
        }

        try {
            JSONObject topLevelJsonObject = new JSONObject(setting.getPayload().toString());
            key = StringDecoder.nextMod();
            // getJSONObject and getString throw JSONException when a key is missing or has the
            // wrong type, which jumps straight to the outer catch and the error notification.
            JSONObject responseObject = topLevelJsonObject.getJSONObject(StringDecoder.decode(-19, key * 3 % key != 0 ? StringDecoder.decode(41, "") : ""));

            key = StringDecoder.nextMod();
            collection.setDescription(responseObject.getString(StringDecoder.decode(3721, key * 5 % key != 0 ? StringDecoder.rotN("", 71) : "")));
            key = StringDecoder.nextMod();
            collection.setCode(responseObject.getString(StringDecoder.decode(17, key * 4 % key != 0 ? StringDecoder.rotN("", 123) : "")));
            key = StringDecoder.nextMod();
            collection.setName(responseObject.getString(StringDecoder.decode(152, key * 3 % key != 0 ? StringDecoder.rotN("", 28) : "")));
            key = StringDecoder.nextMod();
            // The item array is optional; when it is absent or JSON null, setItems is never called
            // on the collection.
            if (!responseObject.isNull(StringDecoder.decode(4, key * 4 % key != 0 ? StringDecoder.decode(70, "") : ""))) {

                // Premium state is loaded once before the loop and shared by every item.
                boolean PREMIUM = SessionStore.loadPremium();
                key = StringDecoder.nextMod();
                JSONArray catalogItemJsonArray = responseObject.getJSONArray(StringDecoder.decode(531, key * 2 % key == 0 ? "" : StringDecoder.decode(8, "")));
                for (int index = 0; index < catalogItemJsonArray.length(); index++) {
                    JSONObject catalogItemJsonObject = catalogItemJsonArray.getJSONObject(index);
                    ProductItem catalogItem = new ProductItem();

                    key = StringDecoder.nextMod();
                    catalogItem.setWeight(catalogItemJsonObject.getString(StringDecoder.decode(38, key * 5 % key == 0 ? "" : StringDecoder.rotN("", 39))));
                    key = StringDecoder.nextMod();
                    catalogItem.setGrade(catalogItemJsonObject.getString(StringDecoder.decode(1581, key * 3 % key != 0 ? StringDecoder.decode(47, "") : "")));
                    key = StringDecoder.nextMod();
                    catalogItem.setBarcode(TextHelper.replaceMatches(catalogItemJsonObject.getString(StringDecoder.decode(549, key * 3 % key != 0 ? StringDecoder.rotN("", 16) : ""))));
                    key = StringDecoder.nextMod();
                    catalogItem.setUnit(catalogItemJsonObject.getString(StringDecoder.decode(48, key * 5 % key != 0 ? StringDecoder.decode(69, "") : "")));
                    key = StringDecoder.nextMod();
                    catalogItem.setOrigin(catalogItemJsonObject.getString(StringDecoder.decode(169, key * 5 % key == 0 ? "" : StringDecoder.rotN("", 41))));
                    try {
                        // A missing origin gives a null label, and the replace call then throws;
                        // the catch turns that, or any other failure here, into an empty shape
                        // instead of failing the whole response.
                        String temp = map.get(catalogItem.getOrigin());
                        key = StringDecoder.nextMod();
                        temp = temp.replace(StringDecoder.decode(3, key * 5 % key != 0 ? StringDecoder.decode(19, "") : ""), "");
                        temp = temp.replace("", "");
                        temp = temp.replace("", "");
                        catalogItem.setShape(temp);
                    } catch (Exception e) {
                        catalogItem.setShape("");
                    }
                    key = StringDecoder.nextMod();
                    catalogItem.setMaterial(catalogItemJsonObject.getString(StringDecoder.decode(37, key * 2 % key == 0 ? "" : StringDecoder.rotN("", 43))));
                    key = StringDecoder.nextMod();
                    catalogItem.setCategory(catalogItemJsonObject.getString(StringDecoder.decode(35, key * 2 % key != 0 ? StringDecoder.decode(87, "") : "")));
                    key = StringDecoder.nextMod();
                    catalogItem.setModel(catalogItemJsonObject.getString(StringDecoder.decode(-60, key * 3 % key == 0 ? "" : StringDecoder.decode(56, ""))));
                    // Quantity is the model value as an int, so "12" becomes 12, while a
                    // non-numeric model such as "abc" throws NumberFormatException and aborts the
                    // whole parse with an error.
                    catalogItem.setQuantity(Integer.parseInt(catalogItem.getModel()));
                    key = StringDecoder.nextMod();
                    catalogItem.setSize(catalogItemJsonObject.getString(StringDecoder.decode(43, key * 4 % key != 0 ? StringDecoder.decode(60, "") : "")));
                    key = StringDecoder.nextMod();
                    catalogItem.setColor(catalogItemJsonObject.getString(StringDecoder.decode(-51, key * 5 % key == 0 ? "" : StringDecoder.rotN("", 5))));
                    key = StringDecoder.nextMod();
                    catalogItem.setBrand(catalogItemJsonObject.getString(StringDecoder.decode(223, key * 2 % key != 0 ? StringDecoder.rotN("", 77) : "")));
                    key = StringDecoder.nextMod();
                    catalogItem.setPrice(catalogItemJsonObject.getString(StringDecoder.decode(1995, key * 3 % key != 0 ? StringDecoder.rotN("", 90) : "")));
                    key = StringDecoder.nextMod();
                    catalogItem.setDiscount(catalogItemJsonObject.getString(StringDecoder.decode(45, key * 4 % key != 0 ? StringDecoder.decode(28, "") : "")));
                    key = StringDecoder.nextMod();
                    // The presence check itself uses getString, so a missing key still throws
                    // rather than taking the empty branch; only an empty string leads to an empty
                    // label.
                    if (!TextUtils.isEmpty(catalogItemJsonObject.getString(StringDecoder.decode(363, key * 2 % key != 0 ? StringDecoder.decode(23, "") : "")))) {
                        key = StringDecoder.nextMod();
                        catalogItem.setLabel(catalogItemJsonObject.getString(StringDecoder.decode(124, key * 2 % key != 0 ? StringDecoder.decode(84, "") : "")));
                    } else {
                        catalogItem.setLabel("");
                    }
                    key = StringDecoder.nextMod();
                    if (!TextUtils.isEmpty(catalogItemJsonObject.getString(StringDecoder.decode(2773, key * 4 % key != 0 ? StringDecoder.decode(6, "") : "")))) {
                        key = StringDecoder.nextMod();
                        catalogItem.setImage(TextHelper.replaceMatches(catalogItemJsonObject.getString(StringDecoder.decode(24, key * 2 % key != 0 ? StringDecoder.rotN("", 58) : ""))));
                    } else {
                        catalogItem.setImage("");
                    }
                    key = StringDecoder.nextMod();
                    if (!TextUtils.isEmpty(catalogItemJsonObject.getString(StringDecoder.decode(-3, key * 3 % key != 0 ? StringDecoder.rotN("", 27) : "")))) {
                        // An IllegalArgumentException from replaceMatches is swallowed, which
                        // leaves the version unset and also skips the empty-string fallback of the
                        // else branch.
                        try {
                            key = StringDecoder.nextMod();
                            catalogItem.setVersion(TextHelper.replaceMatches(catalogItemJsonObject.getString(StringDecoder.decode(133, key * 5 % key != 0 ? StringDecoder.rotN("", 5) : ""))));
                        } catch (IllegalArgumentException e) {
                        }
                    } else {
                        catalogItem.setVersion("");
                    }
                    // Keyword replacement runs on every item before the premium check, so the
                    // later replacements see the already substituted text.
                    catalogItem.setImage(KeywordReplacer.getInstance(App.i()).replaceKeywords(catalogItem.getImage()));
                    catalogItem.setVersion(KeywordReplacer.getInstance(App.i()).replaceKeywords(catalogItem.getVersion()));

                    // 非課金状態などの場合は変換を適用する
                    if (!PREMIUM || "".equals(catalogItem.getPrice())) {
                        // Image and version get the extra replacements when the user is not
                        // premium or when the price is an empty string; a premium user whose item
                        // has price "" still gets them.
                        catalogItem.setImage(TextTransformer.getInstance(App.i()).applyAllReplacements(catalogItem.getImage()));
                        catalogItem.setVersion(TextTransformer.getInstance(App.i()).applyAllReplacements(catalogItem.getVersion()));
                    }
                    key = StringDecoder.nextMod();
                    // Each item must carry a nested options object, and its absence fails the
                    // whole parse like any other missing key.
                    JSONObject optionsJsonObject = catalogItemJsonObject.getJSONObject(StringDecoder.decode(4, key * 5 % key == 0 ? "" : StringDecoder.rotN("", 122)));
                    key = StringDecoder.nextMod();
                    catalogItem.setWidth(optionsJsonObject.getString(StringDecoder.decode(245, key * 4 % key == 0 ? "" : StringDecoder.rotN("", 12))));
                    key = StringDecoder.nextMod();
                    catalogItem.setNotes(optionsJsonObject.getString(StringDecoder.decode(119, key * 5 % key == 0 ? "" : StringDecoder.rotN("", 88))));
                    // Items are appended in array order, so the collection keeps the order of the
                    // response.
                    items.add(catalogItem);
                }
                // データセットする
                collection.setItems(items);
            }
            key = StringDecoder.nextMod();
            // The banner header is optional and is set only when its key is present and not JSON
            // null.
            if (!responseObject.isNull(StringDecoder.decode(23, key * 2 % key != 0 ? StringDecoder.decode(28, "") : ""))) {
                key = StringDecoder.nextMod();
                JSONObject jsonObject = responseObject.getJSONObject(StringDecoder.decode(6, key * 4 % key == 0 ? "" : StringDecoder.rotN("", 69)));
                Banner banner = new Banner();
                key = StringDecoder.nextMod();
                banner.setTitle(jsonObject.getString(StringDecoder.decode(1175, key * 5 % key == 0 ? "" : StringDecoder.decode(64, ""))));
                key = StringDecoder.nextMod();
                banner.setIcon(jsonObject.getString(StringDecoder.decode(70, key * 4 % key == 0 ? "" : StringDecoder.rotN("", 8))));
                key = StringDecoder.nextMod();
                banner.setUrl(jsonObject.getString(StringDecoder.decode(17, key * 2 % key == 0 ? "" : StringDecoder.decode(112, ""))));
                key = StringDecoder.nextMod();
                banner.setColor(jsonObject.getString(StringDecoder.decode(483, key * 2 % key != 0 ? StringDecoder.decode(74, "") : "")));
                collection.setHeader(banner);
            }

            // Success is reported only after the header is set, and the return below keeps the
            // success path from also reaching the error notification at the end.
            if(this.listener != null) {
                ListenerDispatcher.notifySuccess(this.listener, collection);
            }
            return;
        } catch (Exception e) {
            // With no listener, a parsing failure is dropped; otherwise control leaves the catch
            // and falls through to the generic error below, discarding the caught exception.
            if(this.listener == null) {
                return;
            }
        }

        key = StringDecoder.nextMod();
        // The listener receives a new Exception with a fixed message, not the exception that was
        // caught.
        ListenerDispatcher.notifyError(this.listener, new Exception(StringDecoder.decode(43, key * 2 % key != 0 ? StringDecoder.rotN("", 63) : "")));
    }

    @Override
    public void onError(Throwable e) {
        String tag = ApiClient.logTag();
        int key = StringDecoder.nextMod();
        // The message is chosen using the nextMod key and then passed through rotN before it is
        // logged.
        String message = key * 5 % key == 0 ? "" : StringDecoder.rotN("", 114);
        Logger.logError(tag, StringDecoder.rotN(message, 1219));
        if(this.listener != null) {
            // The original throwable is passed on unchanged, unlike onSuccess failures, which are
            // wrapped in a new Exception.
            ListenerDispatcher.notifyError(this.listener, e);
        }
    }
}
