/*
 * Lists point packages for in-app purchase and runs the Play Billing flow for the package the user
 * taps, then stores each completed purchase with EntryStore and hands it to PurchaseService.
 * onCreate shows progress, creates two image loaders and starts InitDataRunnable on a worker, and
 * onInitViews lays out the list with an optional image header, a restore footer and a
 * PurchaseAdapter over productItems. The screen's helper classes reach its private state
 * (billingClient, productItems, productList, skuDetailsList, isEnabled, pendingState) through the
 * static accessors below. A row's ItemClickListener leads toward launchPurchaseFlow, which picks
 * the matching ProductDetails or SkuDetails and calls launchBillingFlow, and the store's answer
 * comes back in onPurchasesUpdated. The point and bonus amounts are static, so every instance of
 * this screen shares them.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.billing.PurchasesUpdateListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import app.data.CatalogParser;
import app.data.ConfigParser;
import app.data.SessionStore;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.callback.CrashReporter;

import app.log.EntryStore;
import app.logging.Logger;

public class S30_00_001_00 extends BaseActivity2 implements PurchasesUpdateListener {
    /**
     * Request code that onActivityResult checks; a result of -1 (Activity.RESULT_OK) for this code
     * opens S09_08_052_00 instead of the purchase-result logging.
     */
    public static int requestCode = 100;
    /**
     * Set once, with keyTwo, in the static initializer from TextHelper.transform; neither is
     * written anywhere else in this class.
     */
    protected static String keyOne;
    protected static String keyTwo;
    /**
     * Static, so shared by all instances and kept between purchases. launchPurchaseFlow overwrites
     * it only when the item's summary passes matchesPattern, so a failing summary leaves the
     * previous purchase's value in place.
     */
    private static int pointAmount;
    /**
     * Same rules as pointAmount, but parsed from the item's getTitle() text.
     */
    private static int bonusAmount;
    /**
     * Created in onInitViews; updateList notifies it only once it exists.
     */
    private PurchaseAdapter listAdapter;
    /**
     * Older SkuDetails catalog, searched by launchPurchaseFlow when billingResult.b() is not 0.
     */
    private ArrayList<SkuDetails> skuDetailsList;
    /**
     * Package-private and not assigned in this class's methods; launchPurchaseFlow reads it to
     * choose between the ProductDetails and SkuDetails routes.
     */
    BillingResult billingResult;
    /**
     * ProductDetails catalog, searched by launchPurchaseFlow and by the adapter's rows when items
     * have no label.
     */
    private List<ProductDetails> productList;
    /**
     * Last list read by loadPurchaseRecords; it keeps an empty list even when that method returns
     * null.
     */
    ArrayList<String[]> purchaseRecords;
    /**
     * Holds 10000 plus the index of the last item sent to launchPurchaseFlow, and stays 0 until
     * one is sent; onActivityResult compares incoming request codes against it.
     */
    private int purchaseRequestCode;
    /**
     * Snapshot of the last onActivityResult call, consumed and cleared by the next onPostResume.
     */
    private ActivityResultHolder pendingResult;
    private BillingClient billingClient;
    /**
     * Loads the remote header image that onInitViews adds above the list.
     */
    ImageLoader thumbnailLoader;
    /**
     * One loader shared by every row's purchase button in PurchaseAdapter.
     */
    ImageLoader iconLoader;
    /**
     * Items the list shows. getUrl() is matched against catalog entries, getSummary() and
     * getTitle() carry the numbers parsed into the point and bonus amounts, getLabel() is a button
     * image address and getCategory() picks a row's top padding.
     */
    private List<ConfigParser.Item> productItems;
    private ListView listView;
    /**
     * Starts true and is set back to true after a cancelled, failed or throwing purchase; helper
     * classes change it through setEnabled.
     */
    private boolean isEnabled = true;
    String prefixText = "";
    /**
     * Appended to the request log in launchPurchaseFlow; it is not changed in this class.
     */
    String suffixText = "";
    Handler mainHandler = new Handler(Looper.getMainLooper());
    int lastResponseCode = 0;
    int lastFlags = 0;
    /**
     * Parsed once on the first onInitViews call and reused after that; it stays null if parsing
     * throws.
     */
    private List<CatalogParser.Product> purchasePages = null;
    /**
     * Read and written only through getPendingState and setPendingState.
     */
    private int pendingState = 0;

    static {
        // Runs once at class load: computes both keys and resets the static amounts to 0 before
        // any instance exists.
        int key = TextHelper.randomNumber();
        keyOne = TextHelper.transform(key * 4 % key == 0 ? "" : StringDecoder.decode(64, ""), 27);
        int key2 = TextHelper.randomNumber();
        keyTwo = TextHelper.transform(key2 * 2 % key2 != 0 ? StringDecoder.decode(21, "") : "", 27);
        pointAmount = 0;
        bonusAmount = 0;
    }

    // Accessors used by the helper classes of this screen.
    static BillingClient getBillingClient(S30_00_001_00 activity) {
        return activity.billingClient;
    }

    static boolean isEnabled(S30_00_001_00 activity) {
        return activity.isEnabled;
    }

    static ListView getListView(S30_00_001_00 activity) {
        return activity.listView;
    }

    static List getProductItems(S30_00_001_00 activity) {
        return activity.productItems;
    }

    static List getProductList(S30_00_001_00 activity) {
        return activity.productList;
    }

    static int getPendingState(S30_00_001_00 activity) {
        return activity.pendingState;
    }

    static ArrayList getSkuDetailsList(S30_00_001_00 activity) {
        return activity.skuDetailsList;
    }

    static void setEnabled(S30_00_001_00 activity, boolean enabled) {
        activity.isEnabled = enabled;
    }

    static void setProductItems(S30_00_001_00 activity, List items) {
        activity.productItems = items;
    }

    static void setProductList(S30_00_001_00 activity, List list) {
        activity.productList = list;
    }

    static void setPendingState(S30_00_001_00 activity, int state) {
        activity.pendingState = state;
    }

    static void setSkuDetailsList(S30_00_001_00 activity, ArrayList list) {
        activity.skuDetailsList = list;
    }

    static void startPurchaseFlow(S30_00_001_00 activity) {
        activity.startPurchaseFlow();
    }

    static void connectBillingClient(S30_00_001_00 activity) {
        activity.connectBillingClient();
    }

    static ArrayList loadPurchaseRecords(S30_00_001_00 activity) {
        return activity.loadPurchaseRecords();
    }

    static void buildRetryDialog(S30_00_001_00 activity) {
        activity.buildRetryDialog();
    }

    /**
     * When SessionStore's host is not the empty string, opens S09_08_048_00 instead of loading. A
     * null host also takes that branch, because "".equals(null) is false. Otherwise it shows
     * progress and runs InitRunnable on a worker.
     */
    private void startPurchaseFlow() {
        if (!"".equals(SessionStore.getInstance().getHost())) {
            startActivity(new Intent(this, S09_08_048_00.class));
        } else {
            showProgress();
            runOnWorker(new InitRunnable(this));
        }
    }

    /**
     * Logs a decoded tag and message, then builds a new BillingClient and starts its connection.
     * Each call replaces the billingClient field, so after a retry onDestroy reaches only the
     * newest client.
     */
    private void connectBillingClient() {
        int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
        String tag = StringDecoder.decode(5, key * 4 % key != 0 ? TextHelper.transform("", 52) : "");
        int key2 = StringDecoder.randomNumber();
        String message = StringDecoder.decode(6, key2 * 2 % key2 == 0 ? "" : TextHelper.transform("", 22));
        if (Integer.parseInt("0") == 0) {
            Logger.debug(tag, message);
        }
        // The builder is given this activity, which implements PurchasesUpdateListener, before a()
        // builds the client.
        BillingClient.Builder builder = BillingClient.newBuilder(this).b();
        if (Integer.parseInt("0") == 0) {
            billingClient = builder.c(this).a();
        }
        // The connection starts asynchronously; its outcome is delivered to BillingSetupListener,
        // which holds this screen.
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /**
     * Returns the stored entries only when the list is non-null and has at least one element. An
     * empty list is cached in purchaseRecords but null is returned, so callers see null for both
     * the empty and the missing case.
     */
    private ArrayList<String[]> loadPurchaseRecords() {
        Context context;
        // Integer.parseInt("0") is always 0, so this branch never runs and the context is always
        // this activity.
        if (Integer.parseInt("0") != 0) {
            context = null;
        } else {
            purchaseRecords = null;
            context = this;
        }
        ArrayList<String[]> records = EntryStore.loadEntries(context.getApplicationContext());
        purchaseRecords = records;
        if (records != null && records.size() > 0) {
            return purchaseRecords;
        }
        return null;
    }

    /**
     * Builds and shows the dialog offering a new connection attempt; it builds a fresh dialog on
     * each call.
     */
    private void buildRetryDialog() {
        AlertDialog.Builder retryBuilder = new AlertDialog.Builder(this);
        int key = StringDecoder.randomNumber();
        retryBuilder.setMessage(StringDecoder.decode(69, key * 4 % key != 0 ? TextHelper.transform("", 56) : ""));
        int key2 = StringDecoder.randomNumber();
        retryBuilder.setPositiveButton(StringDecoder.decode(76, key2 * 3 % key2 != 0 ? TextHelper.transform("", 29) : ""),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Shows progress before reconnecting so the user sees the retry; the new
                        // BillingSetupListener handles the result.
                        S30_00_001_00.this.showProgress();
                        S30_00_001_00.connectBillingClient(S30_00_001_00.this);
                    }
                });
        int key3 = StringDecoder.randomNumber();
        // The negative button has an empty listener, so pressing it only dismisses the dialog.
        retryBuilder.setNegativeButton(StringDecoder.decode(1517, key3 * 5 % key3 == 0 ? "" : StringDecoder.decode(3, "")),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        retryBuilder.show();
    }

    /**
     * Looks up the store entry for productItems[productIndex] by comparing its getUrl() with each
     * catalog entry, records the point and bonus amounts, logs the request and launches the Play
     * purchase screen. Results arrive later in onPurchasesUpdated. An index outside productItems
     * throws IndexOutOfBoundsException, which the IllegalStateException handler below does not
     * catch.
     */
    public void launchPurchaseFlow(int productIndex) {
        try {
            BillingFlowParams params;
            // A value of 0 from billingResult.b() selects the ProductDetails catalog; any other
            // value falls back to SkuDetails.
            if (billingResult.b() == 0) {
                ProductDetails productDetails = null;
                // The loop scans the whole list without breaking, so if two entries match the same
                // product the last one is used and the amounts are parsed again for each match.
                for (int i = 0; i < productList.size(); i++) {
                    if (productItems.get(productIndex).getUrl().equals(productList.get(i).c())) {
                        productDetails = productList.get(i);
                        String pointStr = productItems.get(productIndex).getSummary();
                        // Parses only text that is non-empty and passes matchesPattern; for
                        // example, a summary of "500" that passes sets pointAmount to 500, while
                        // an empty summary keeps the previous static value.
                        if (!TextUtils.isEmpty(pointStr) && app.log.TextHelper.matchesPattern(pointStr)) {
                            pointAmount = Integer.parseInt(pointStr);
                        }
                        String bonusStr = productItems.get(productIndex).getTitle();
                        if (!TextUtils.isEmpty(bonusStr) && app.log.TextHelper.matchesPattern(bonusStr)) {
                            bonusAmount = Integer.parseInt(bonusStr);
                        }
                    }
                }
                // Debug log of the index, points and bonus about to be bought.
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                String logTag = StringDecoder.decode(39, key * 2 % key == 0 ? "" : StringDecoder.decode(100, ""));
                StringBuilder logMessage = new StringBuilder();
                int key2 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logMessage.append(StringDecoder.decode(91, key2 * 2 % key2 != 0 ? TextHelper.transform("", 35) : ""));
                logMessage.append(productIndex);
                logMessage.append("");
                logMessage.append(pointAmount);
                int key3 = StringDecoder.randomNumber();
                logMessage.append(StringDecoder.decode(-19, key3 * 4 % key3 != 0 ? TextHelper.transform("", 68) : ""));
                logMessage.append(bonusAmount);
                int key4 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                String logSuffix = StringDecoder.decode(6, key4 * 2 % key4 == 0 ? "" : StringDecoder.decode(33, ""));
                Logger.debug(logTag, logMessage.append(logSuffix).toString());

                String productId = productItems.get(productIndex).getUrl();
                // For example, index 3 gives request code 10003, and onActivityResult subtracts
                // 10000 again to log the index.
                purchaseRequestCode = 10000 + productIndex;
                int key5 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                String requestTag = StringDecoder.decode(43, key5 * 2 % key5 != 0 ? TextHelper.transform("", 120) : "");
                StringBuilder requestLog = new StringBuilder();
                int key6 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                requestLog.append(StringDecoder.decode(-20, key6 * 4 % key6 == 0 ? "" : StringDecoder.decode(48, "")));
                requestLog.append(productId);
                int key7 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                requestLog.append(StringDecoder.decode(427, key7 * 3 % key7 != 0 ? TextHelper.transform("", 69) : ""));
                requestLog.append(suffixText);
                int key8 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                requestLog.append(StringDecoder.decode(64, key8 * 2 % key8 != 0 ? TextHelper.transform("", 25) : ""));
                Logger.debug(requestTag, requestLog.append(purchaseRequestCode).toString());
                // Returns without launching when no catalog entry matches, after the log above has
                // already been written.
                if (productDetails == null) {
                    return;
                }
                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                // Play Billing takes a list of ProductDetailsParams, so the single matched product
                // is wrapped in a one-element list.
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.a().setProductDetails(productDetails).a());
                params = BillingFlowParams.a().setProductDetailsParamsList(productDetailsParamsList).a();
            } else {
                // SkuDetails route: the same matching, amount parsing, logging and request-code
                // rules as the ProductDetails route, on the older catalog type.
                SkuDetails skuDetails = null;
                for (int i = 0; i < skuDetailsList.size(); i++) {
                    if (productItems.get(productIndex).getUrl().equals(skuDetailsList.get(i).c())) {
                        skuDetails = skuDetailsList.get(i);
                        String pointStr = productItems.get(productIndex).getSummary();
                        if (!TextUtils.isEmpty(pointStr) && app.log.TextHelper.matchesPattern(pointStr)) {
                            pointAmount = Integer.parseInt(pointStr);
                        }
                        String bonusStr = productItems.get(productIndex).getTitle();
                        if (!TextUtils.isEmpty(bonusStr) && app.log.TextHelper.matchesPattern(bonusStr)) {
                            bonusAmount = Integer.parseInt(bonusStr);
                        }
                    }
                }
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                String logTag = StringDecoder.decode(73, key * 2 % key != 0 ? StringDecoder.decode(21, "") : "");
                StringBuilder logMessage = new StringBuilder();
                int key2 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logMessage.append(StringDecoder.decode(3, key2 * 4 % key2 != 0 ? TextHelper.transform("", 50) : ""));
                logMessage.append(productIndex);
                logMessage.append("");
                logMessage.append(pointAmount);
                int key3 = StringDecoder.randomNumber();
                logMessage.append(StringDecoder.decode(48, key3 * 3 % key3 != 0 ? TextHelper.transform("", 71) : ""));
                logMessage.append(bonusAmount);
                int key4 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                String logSuffix = StringDecoder.decode(1131, key4 * 5 % key4 != 0 ? TextHelper.transform("", 122) : "");
                Logger.debug(logTag, logMessage.append(logSuffix).toString());

                String productId = productItems.get(productIndex).getUrl();
                purchaseRequestCode = 10000 + productIndex;
                int key5 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                String requestTag = StringDecoder.decode(131, key5 * 5 % key5 != 0 ? TextHelper.transform("", 37) : "");
                StringBuilder requestLog = new StringBuilder();
                int key6 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                requestLog.append(StringDecoder.decode(3, key6 * 5 % key6 != 0 ? TextHelper.transform("", 26) : ""));
                requestLog.append(productId);
                int key7 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                requestLog.append(StringDecoder.decode(-72, key7 * 3 % key7 == 0 ? "" : TextHelper.transform("", 109)));
                requestLog.append(suffixText);
                int key8 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                requestLog.append(StringDecoder.decode(1173, key8 * 2 % key8 == 0 ? "" : TextHelper.transform("", 87)));
                Logger.debug(requestTag, requestLog.append(purchaseRequestCode).toString());
                // Same rule as the ProductDetails route: without a match the flow is not launched.
                if (skuDetails == null) {
                    return;
                }
                params = BillingFlowParams.a().setSkuDetails(skuDetails).a();
            }
            // Opens the Play purchase screen over this activity; completed, cancelled and failed
            // results come back in onPurchasesUpdated.
            billingClient.launchBillingFlow(this, params);
        } catch (IllegalStateException e) {
            int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
            String logTag = StringDecoder.decode(3339, key * 4 % key != 0 ? StringDecoder.decode(108, "") : "");
            StringBuilder logMessage = new StringBuilder();
            int key2 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
            logMessage.append(StringDecoder.decode(96, key2 * 5 % key2 != 0 ? TextHelper.transform("", 63) : ""));
            StackTraceElement[] elements = e.getStackTrace();
            Logger.debug(logTag, logMessage.append(elements.toString()).toString());
            // The full stack trace is turned into a string here so that the worker thread can send
            // it through CrashReporter after this method returns.
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            final String stackTrace = sw.toString();
            runOnWorker(new Runnable() {
                @Override
                public void run() {
                    CrashReporter.reportCarrier(stackTrace, S30_00_001_00.this);
                }
            });
            // Re-enables the screen and shows an error dialog whose only button dismisses it.
            isEnabled = true;
            AlertDialog.Builder errorBuilder = new AlertDialog.Builder(this);
            int key3 = StringDecoder.randomNumber();
            errorBuilder.setTitle(StringDecoder.decode(99, key3 * 3 % key3 == 0 ? "" : StringDecoder.decode(34, "")));
            int key4 = StringDecoder.randomNumber();
            errorBuilder.setMessage(StringDecoder.decode(135, key4 * 5 % key4 != 0 ? StringDecoder.decode(48, "") : ""));
            int key5 = StringDecoder.randomNumber();
            errorBuilder.setPositiveButton(StringDecoder.decode(3, key5 * 3 % key5 == 0 ? "" : TextHelper.transform("", 86)),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            errorBuilder.show();
        }
    }

    // Logs a tag and message chosen by the billing response code; unknown codes are not logged.
    void logBillingResponse(int responseCode) {
        String logTag;
        String logMessage;
        switch (responseCode) {
            case -2: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(11, key * 4 % key != 0 ? StringDecoder.decode(36, "") : "");
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(-62, key2 * 3 % key2 != 0 ? TextHelper.transform("", 91) : "");
                break;
            }
            case -1: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(75, key * 3 % key == 0 ? "" : TextHelper.transform("", 79));
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(113, key2 * 3 % key2 == 0 ? "" : TextHelper.transform("", 11));
                break;
            }
            case 0: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(1, key * 4 % key == 0 ? "" : TextHelper.transform("", 20));
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(315, key2 * 3 % key2 == 0 ? "" : StringDecoder.decode(75, ""));
                break;
            }
            case 1: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(1239, key * 4 % key != 0 ? TextHelper.transform("", 9) : "");
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(989, key2 * 4 % key2 == 0 ? "" : StringDecoder.decode(103, ""));
                break;
            }
            case 2: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(58, key * 5 % key == 0 ? "" : TextHelper.transform("", 38));
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(1815, key2 * 4 % key2 != 0 ? StringDecoder.decode(50, "") : "");
                break;
            }
            case 3: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(1107, key * 3 % key == 0 ? "" : StringDecoder.decode(4, ""));
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(-43, key2 * 5 % key2 != 0 ? TextHelper.transform("", 11) : "");
                break;
            }
            case 4: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(148, key * 2 % key != 0 ? StringDecoder.decode(110, "") : "");
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(-77, key2 * 3 % key2 != 0 ? TextHelper.transform("", 7) : "");
                break;
            }
            case 5: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(5, key * 2 % key != 0 ? StringDecoder.decode(22, "") : "");
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(-32, key2 * 2 % key2 != 0 ? TextHelper.transform("", 112) : "");
                break;
            }
            case 6: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(-59, key * 5 % key != 0 ? StringDecoder.decode(95, "") : "");
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(74, key2 * 5 % key2 == 0 ? "" : TextHelper.transform("", 16));
                break;
            }
            case 7: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(495, key * 3 % key == 0 ? "" : TextHelper.transform("", 110));
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(6, key2 * 2 % key2 != 0 ? StringDecoder.decode(37, "") : "");
                break;
            }
            case 8: {
                int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                logTag = StringDecoder.decode(39, key * 4 % key == 0 ? "" : StringDecoder.decode(47, ""));
                int key2 = StringDecoder.randomNumber();
                logMessage = StringDecoder.decode(115, key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(111, ""));
                break;
            }
            // Codes outside -2 to 8 return here, so nothing is logged; for example 12 writes no
            // log line, while 1 logs the pair chosen for that case.
            default:
                return;
        }
        Logger.debug(logTag, logMessage);
    }

    /**
     * Called with the store's answer to a purchase. If b() is 0 and the list is non-null, each
     * purchase is saved and PurchaseService may be started. A value of 1 only re-enables and logs.
     * Every other case, including b() of 0 with a null purchase list, re-enables the screen and
     * shows the debug message and code.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        logBillingResponse(result.b());
        if (result.b() == 0 && purchases != null) {
            int key = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
            String responseTag = TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(125, ""), 91);
            StringBuilder responseLog = new StringBuilder();
            int key2 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
            responseLog.append(TextHelper.transform(key2 * 2 % key2 != 0 ? StringDecoder.decode(3, "") : "", 65));
            Logger.debug(responseTag, responseLog.append(result.b()).toString());
            // Becomes 1 if any purchase in the list has e() equal to 2; a notice is then shown
            // once after the loop.
            int pending = 0;
            for (Purchase purchase : purchases) {
                // These values are read before the item search so that they can fill the stored
                // record.
                String token = purchase.h();
                String productId = purchase.d().get(0);
                String packageName = purchase.a();
                String productCode = purchase.c();
                String logMessage = new StringBuilder().append("").append(purchase.f()).toString();
                String logTag = purchase.b();
                if (purchase.e() == 2) {
                    pending = 1;
                }
                // Finds the first item whose getUrl() equals the purchase's first product id. A
                // purchase with no matching item is not saved.
                for (int i = 0; i < productItems.size(); i++) {
                    if (purchase.d().get(0).equals(productItems.get(i).getUrl())) {
                        // Unlike launchPurchaseFlow, there is no pattern check here: a summary or
                        // title that is not an integer throws NumberFormatException out of this
                        // callback.
                        pointAmount = Integer.parseInt(productItems.get(i).getSummary());
                        bonusAmount = Integer.parseInt(productItems.get(i).getTitle());
                        // Fixed 11-slot record: token, product id, package name, empty, product
                        // code, the f() value as text, two empty slots, points, bonus, and b().
                        // Slots 8 and 9 hold the amounts as decimal strings, for example "500" and
                        // "50".
                        String[] purchaseRecord = new String[11];
                        purchaseRecord[0] = token;
                        purchaseRecord[1] = productId;
                        purchaseRecord[2] = packageName;
                        purchaseRecord[3] = "";
                        purchaseRecord[4] = productCode;
                        purchaseRecord[5] = logMessage;
                        purchaseRecord[6] = "";
                        purchaseRecord[7] = "";
                        purchaseRecord[8] = new StringBuilder().append("").append(pointAmount).toString();
                        purchaseRecord[9] = new StringBuilder().append("").append(bonusAmount).toString();
                        purchaseRecord[10] = logTag;
                        int key3 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
                        String saveTag = TextHelper.transform(key3 * 2 % key3 != 0 ? TextHelper.transform("", 1) : "", 3);
                        int key4 = TextHelper.randomNumber();
                        Logger.debug(saveTag, TextHelper.transform(key4 * 2 % key4 != 0 ? StringDecoder.decode(14, "") : "", -74));
                        // One record per purchase: the break stops after the first matching item
                        // is saved.
                        EntryStore.saveEntry(this, purchaseRecord, false);
                        break;
                    }
                }
            }
            // Shows the notice only while the activity is not finishing, since a message on a
            // closing screen would have no window.
            if (pending != 0 && !isFinishing()) {
                int key3 = TextHelper.randomNumber();
                showMessage(TextHelper.transform(key3 * 3 % key3 == 0 ? "" : TextHelper.transform("", 4), 513));
            }
            // In DEFAULT mode the method returns before the service starts, so saved records are
            // not handed on from here.
            Intent serviceIntent = new Intent(this, PurchaseService.class);
            if (App.getMode().equals(App.Mode.DEFAULT)) {
                return;
            }
            startService(serviceIntent);
        } else if (result.b() == 1) {
            int key;
            if (Integer.parseInt("0") != 0) {
                key = 1;
            } else {
                isEnabled = true;
                key = TextHelper.randomNumber();
            }
            String canceledTag = TextHelper.transform(key * 4 % key == 0 ? "" : TextHelper.transform("", 27), 6);
            int key2 = TextHelper.randomNumber();
            Logger.error(canceledTag, TextHelper.transform(key2 * 5 % key2 != 0 ? StringDecoder.decode(92, "") : "", 5));
        } else {
            String debugMessage = result.a();
            int responseCode = result.b();
            isEnabled = true;
            int key = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
            String errorTag = TextHelper.transform(key * 5 % key != 0 ? TextHelper.transform("", 71) : "", 11);
            StringBuilder errorLog = new StringBuilder();
            int key2 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
            errorLog.append(TextHelper.transform(key2 * 4 % key2 == 0 ? "" : StringDecoder.decode(84, ""), 3));
            errorLog.append(debugMessage);
            errorLog.append("");
            errorLog.append(responseCode);
            Logger.error(errorTag, errorLog.append("").toString());
            StringBuilder errorMessage = new StringBuilder();
            int key3 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
            errorMessage.append(TextHelper.transform(key3 * 4 % key3 == 0 ? "" : TextHelper.transform("", 9), 159));
            errorMessage.append(debugMessage);
            errorMessage.append("");
            errorMessage.append(responseCode);
            showMessage(errorMessage.append("").toString());
        }
    }

    /**
     * Logs every result and keeps a snapshot for onPostResume. Code 100 with result -1 opens
     * S09_08_052_00; any other pair is logged and, when it matches purchaseRequestCode, the index
     * and one string extra are logged as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
        String resultTag = StringDecoder.decode(5, key * 5 % key == 0 ? "" : StringDecoder.decode(62, ""));
        StringBuilder resultLog = new StringBuilder();
        int key2 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
        resultLog.append(StringDecoder.decode(285, key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(88, "")));
        resultLog.append(requestCode);
        resultLog.append("");
        resultLog.append(resultCode);
        resultLog.append("");
        resultLog.append(intentData);
        Logger.debug(resultTag, resultLog.toString());
        pendingResult = new ActivityResultHolder(requestCode, resultCode, intentData);
        // super is called after the snapshot is stored, so a fragment or base-class handler runs
        // with pendingResult already set.
        super.onActivityResult(requestCode, resultCode, intentData);
        if (requestCode == S30_00_001_00.requestCode && resultCode == -1) {
            startActivity(new Intent(this, S09_08_052_00.class));
        } else {
            int key3 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
            String otherTag = StringDecoder.decode(169, key3 * 3 % key3 != 0 ? TextHelper.transform("", 16) : "");
            int key4 = StringDecoder.randomNumber();
            Logger.debug(otherTag, StringDecoder.decode(1035, key4 * 5 % key4 != 0 ? StringDecoder.decode(102, "") : ""));
            // purchaseRequestCode is 0 until a purchase is sent, so before that a request code of
            // 0 also takes this branch and logs an index of -10000.
            if (requestCode == purchaseRequestCode) {
                int key5 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                String purchaseTag = StringDecoder.decode(3, key5 * 5 % key5 != 0 ? StringDecoder.decode(4, "") : "");
                StringBuilder purchaseLog = new StringBuilder();
                int key6 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.randomNumber();
                purchaseLog.append(StringDecoder.decode(3355, key6 * 5 % key6 == 0 ? "" : StringDecoder.decode(77, "")));
                purchaseLog.append(purchaseRequestCode - 10000);
                int key7 = StringDecoder.randomNumber();
                Logger.debug(purchaseTag,
                        purchaseLog.append(StringDecoder.decode(188, key7 * 2 % key7 == 0 ? "" : TextHelper.transform("", 88))).toString());
                int key8 = StringDecoder.randomNumber();
                String extraKey = StringDecoder.decode(6, key8 * 2 % key8 != 0 ? StringDecoder.decode(16, "") : "");
                // With no intent data the logged value is null instead of throwing.
                String purchaseData = intentData != null ? intentData.getStringExtra(extraKey) : null;
                int key9 = StringDecoder.randomNumber();
                Logger.debug(StringDecoder.decode(225, key9 * 5 % key9 != 0 ? TextHelper.transform("", 8) : ""), purchaseData);
            }
        }
    }

    /**
     * Reads the view's id without acting on it; purchases are started from the ItemClickListener
     * set on each row's button.
     */
    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Everything after super depends on setContentLayout returning true; otherwise no progress,
     * loaders or loading runnable are started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setContentLayout(R.layout.s30_00_001_00)) {
            showProgress();
            if (Integer.parseInt("0") == 0) {
                thumbnailLoader = ImageLoaderFactory.create(this);
            }
            if (Integer.parseInt("0") == 0) {
                iconLoader = ImageLoaderFactory.create(this);
            }
            // Data is loaded on a worker; the progress shown above is hidden by the paths that run
            // when that work ends.
            runOnWorker(new InitDataRunnable(this));
        }
    }

    /**
     * Logs, then calls b() on the last client built by connectBillingClient, if any; nothing is
     * called when billing never connected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        int key = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
        String destroyTag = key * 4 % key != 0 ? TextHelper.transform("", 32) : "";
        if (Integer.parseInt("0") == 0) {
            destroyTag = TextHelper.transform(destroyTag, 6);
        }
        int key2 = TextHelper.randomNumber();
        String destroyMessage = key2 * 5 % key2 == 0 ? "" : TextHelper.transform("", 48);
        Logger.debug(destroyTag, Integer.parseInt("0") == 0 ? TextHelper.transform(destroyMessage, 4) : destroyMessage);
        BillingClient client = this.billingClient;
        if (client != null) {
            client.b();
        }
    }

    /**
     * Consumes the result stored by onActivityResult once: it logs and clears pendingResult
     * without reading the snapshot's fields.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (pendingResult != null) {
            int key = TextHelper.randomNumber();
            String postResumeKey = key * 2 % key != 0 ? StringDecoder.decode(15, "") : "";
            if (Integer.parseInt("0") == 0) {
                postResumeKey = TextHelper.transform(postResumeKey, 83);
            }
            int key2 = TextHelper.randomNumber();
            String postResumeVal = key2 * 4 % key2 != 0 ? StringDecoder.decode(76, "") : "";
            Logger.debug(postResumeKey, Integer.parseInt("0") == 0 ? TextHelper.transform(postResumeVal, -52) : postResumeVal);
            pendingResult = null;
        }
    }

    /**
     * Builds the list: finds the ListView, picks a header (a fixed image when the starting intent
     * asks for one, or a remote image from the catalog), adds the restore footer, attaches a
     * PurchaseAdapter and hides progress. initBilling also calls it, so it can run after the
     * product details arrive.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        ListView listView1 = (ListView) findViewById(R.id.listView1);
        if (Integer.parseInt("0") == 0) {
            listView = listView1;
            initCommonViews();
        }
        try {
            if (purchasePages == null) {
                purchasePages = new CatalogParser(this).parse();
            }
        } catch (Exception exception) {
            int key = TextHelper.randomNumber();
            Logger.debug(TextHelper.transform(key * 4 % key == 0 ? "" : StringDecoder.decode(25, ""), -68), exception.toString());
        }
        String iconUrl = "";
        if (purchasePages != null) {
            // An empty push id reads each page's primary groups, keeping those whose getDetails()
            // is non-null and taking their getReviews() group; a non-empty id reads
            // getSecondaryDetails() instead.
            if (SessionStore.getInstance().loadPushId().equals("")) {
                for (CatalogParser.Product page : purchasePages) {
                    if (page.getDetails() != null) {
                        CatalogParser.Group details = page.getReviews();
                        for (Object entry : details.getSections()) {
                            CatalogParser.Section section = (CatalogParser.Section) entry;
                            // The image of the section whose id equals the group's selected id is
                            // kept; when several pages match, the last one wins.
                            if (section.getId().equals(details.getSelectedId())) {
                                iconUrl = section.getImageUrl();
                            }
                        }
                    }
                }
            } else {
                for (CatalogParser.Product page : purchasePages) {
                    if (page.getSecondaryDetails() != null) {
                        CatalogParser.Group details = page.getSecondaryDetails();
                        for (Object entry : details.getSections()) {
                            CatalogParser.Section section = (CatalogParser.Section) entry;
                            if (section.getId().equals(details.getSelectedId())) {
                                iconUrl = section.getImageUrl();
                            }
                        }
                    }
                }
            }
        }

        Intent startIntent = getIntent();
        int flagKey = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
        // The extra defaults to false when the starting intent does not carry it.
        boolean isUseHeader = startIntent.getBooleanExtra(
                TextHelper.transform(flagKey * 4 % flagKey != 0 ? StringDecoder.decode(99, "") : "", 61), false);

        // The fixed header takes precedence over a catalog image and hides imgGoogleIcon; iconUrl
        // is ignored in this case.
        if (isUseHeader) {
            int key = TextHelper.randomNumber();
            String inflaterName = key * 2 % key == 0 ? "" : TextHelper.transform("", 26);
            if (Integer.parseInt("0") == 0) {
                inflaterName = TextHelper.transform(inflaterName, 189);
            }
            LayoutInflater headerInflater = (LayoutInflater) getSystemService(inflaterName);
            View headerView = headerInflater.inflate(R.layout.image_header,
                    (ViewGroup) findViewById(R.id.startup_dialog_layout));
            ImageView imageHeader = (ImageView) headerView.findViewById(R.id.imageHeader);
            imageHeader.setImageResource(R.drawable._15_mu_content_2912);
            listView.addHeaderView(headerView);
            findViewById(R.id.imgGoogleIcon).setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(iconUrl)) {
            int key = TextHelper.randomNumber();
            String inflaterName = key * 4 % key != 0 ? StringDecoder.decode(52, "") : "";
            if (Integer.parseInt("0") == 0) {
                inflaterName = TextHelper.transform(inflaterName, 5);
            }
            LayoutInflater headerInflater = (LayoutInflater) getSystemService(inflaterName);
            View headerView = headerInflater.inflate(R.layout.image_header,
                    (ViewGroup) findViewById(R.id.startup_dialog_layout));
            ImageView imageHeaderView = (ImageView) headerView.findViewById(R.id.imageHeader);
            float density = getResources().getDisplayMetrics().density;
            // Always 0, because 0.0F times any density plus 0.5 truncates to 0; for example
            // density 3.0 gives 0.5, so (int) gives 0 and the header's maximum width is the full
            // usable width.
            int iconSize = (int) (0.0F * density + 0.5F);

            int key2 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
            String headerDebugTag = key2 * 4 % key2 == 0 ? "" : TextHelper.transform("", 19);
            if (Integer.parseInt("0") == 0) {
                headerDebugTag = TextHelper.transform(headerDebugTag, 6);
            }
            StringBuilder headerDebugBuilder = new StringBuilder();
            int key3 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
            String sizeLabel = key3 * 2 % key3 == 0 ? "" : StringDecoder.decode(37, "");
            if (Integer.parseInt("0") == 0) {
                sizeLabel = TextHelper.transform(sizeLabel, 19);
            }
            headerDebugBuilder.append(sizeLabel);
            headerDebugBuilder.append(iconSize);
            Logger.debug(headerDebugTag, headerDebugBuilder.toString());
            Point displaySize = new Point();

            // On API 30 and above, the usable size is the window bounds minus navigation-bar and
            // cutout insets; for example, bounds of 1080 x 2400 with insets of 80 at the top and
            // 126 at the bottom give 1080 x 2194.
            if (Build.VERSION.SDK_INT >= 30) {
                int key4 = TextHelper.randomNumber();
                String windowName = key4 * 3 % key4 != 0 ? StringDecoder.decode(2, "") : "";
                if (Integer.parseInt("0") == 0) {
                    windowName = TextHelper.transform(windowName, 28);
                }
                WindowMetrics metrics = ((WindowManager) getSystemService(windowName)).getCurrentWindowMetrics();
                WindowInsets insets = metrics.getWindowInsets();
                Insets insetsCompat = insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                int insetHorizontal = insetsCompat.right + insetsCompat.left;
                int insetVertical = insetsCompat.top + insetsCompat.bottom;
                Rect insetBounds = metrics.getBounds();
                displaySize.x = insetBounds.width() - insetHorizontal;
                displaySize.y = insetBounds.height() - insetVertical;
            } else {
                int key4 = TextHelper.randomNumber();
                String windowName = key4 * 4 % key4 == 0 ? "" : TextHelper.transform("", 110);
                ((WindowManager) getSystemService(Integer.parseInt("0") == 0 ? TextHelper.transform(windowName, 945) : windowName))
                        .getDefaultDisplay().getSize(displaySize);
            }
            thumbnailLoader.setMaxWidth(displaySize.x - iconSize);
            // The placeholder drawable is shown until the remote image arrives.
            thumbnailLoader.load(iconUrl, imageHeaderView, R.drawable._09_03_ic_content_0331);
            listView.addHeaderView(headerView);
        }
        View footerView = LayoutInflater.from(this).inflate(R.layout.s30_footer, null);
        // Restore starts PurchaseService directly, with no mode check, unlike onReload and
        // onPurchasesUpdated.
        footerView.findViewById(R.id.btn_restore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S30_00_001_00.this.startService(new Intent(S30_00_001_00.this, PurchaseService.class));
            }
        });
        listView.addFooterView(footerView);
        // The adapter reads productItems as it is now, so the items must be set before this runs.
        PurchaseAdapter adapter = listAdapter = new PurchaseAdapter(productItems, this);
        listView.setAdapter(adapter);
        listView.setClickable(false);
        listView.invalidate();
        listView.setVisibility(View.VISIBLE);
        // Ends the progress that onCreate started.
        hideProgress();
    }

    /**
     * Reloading hands stored records to PurchaseService, except in DEFAULT mode, where nothing is
     * started.
     */
    @Override
    protected void onReload() {
        super.onReload();
        if (App.getMode().equals(App.Mode.DEFAULT)) {
            return;
        }
        startService(new Intent(this, PurchaseService.class));
    }

    /**
     * Builds one row per item. Whether the first item has a label decides the layout for all rows:
     * labelled rows show a remote button image, and rows without labels show texts taken from the
     * matching item.
     */
    class PurchaseAdapter extends BaseAdapter {
        private final List<ConfigParser.Item> items;
        private final Context context;
        // the screen that holds this adapter (its listeners and callbacks read it)
        final S30_00_001_00 this$0 = S30_00_001_00.this;
        final S30_00_001_00 activity = S30_00_001_00.this;

        public PurchaseAdapter(List<ConfigParser.Item> items, Context context) {
            this.items = items;
            this.context = context;
        }

        /**
         * Static accessor for the item list, matching the screen's own accessor style.
         */
        static List getItems(PurchaseAdapter adapter) {
            return adapter.items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so ids are not stable when the list changes.
            return position;
        }

        /**
         * Inflates a new row on every call; convertView is not reused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int key = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
            String inflaterServiceName = key * 2 % key != 0 ? StringDecoder.decode(92, "") : "";
            if (Integer.parseInt("0") == 0) {
                inflaterServiceName = TextHelper.transform(inflaterServiceName, 5);
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(inflaterServiceName);
            View itemView;
            // Only the first item's label is tested, so one row layout applies to the whole list.
            if (items.get(0).getLabel() != null) {
                itemView = inflater.inflate(R.layout.s15_00_002_00_row, parent, false);
            } else {
                itemView = inflater.inflate(R.layout.s15_00_003_00_row, parent, false);
                String pointDisplay = "";
                String priceDisplay = "";
                // Reads the screen's ProductDetails list, so that list must be set before rows
                // without labels are drawn. When no entry matches the row's getUrl(), both texts
                // stay empty.
                List productDetailsList = S30_00_001_00.getProductList(S30_00_001_00.this);
                for (int k = 0; k < productDetailsList.size(); k++) {
                    if (items.get(position).getUrl().equals(
                            ((ProductDetails) S30_00_001_00.getProductList(S30_00_001_00.this).get(k)).c())) {
                        String summary = items.get(position).getSummary();
                        if (!TextUtils.isEmpty(summary)) {
                            // The summary fills textViewYen and the title fills textViewPoint, the
                            // reverse of the order in which launchPurchaseFlow parses them into
                            // amounts.
                            priceDisplay = summary;
                        }
                        String title = items.get(position).getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            pointDisplay = title;
                        }
                    }
                }
                ((TextView) itemView.findViewById(R.id.textViewPoint)).setText(pointDisplay);
                TextView textViewYen = (TextView) itemView.findViewById(R.id.textViewYen);
                StringBuilder yenBuilder = new StringBuilder().append(priceDisplay);
                int key2 = TextHelper.randomNumber();
                textViewYen.setText(yenBuilder.append(TextHelper.transform(key2 * 3 % key2 == 0 ? "" : TextHelper.transform("", 101),
                        2451)).toString());
                // Makes the list visible once a row of this layout has been built.
                S30_00_001_00.getListView(S30_00_001_00.this).setVisibility(View.VISIBLE);
            }
            ImageView purchaseButton = (ImageView) itemView.findViewById(R.id.btnPurchase);
            if (items.get(0).getLabel() != null) {
                Context activity = S30_00_001_00.this;
                float density = activity.getResources().getDisplayMetrics().density;
                // The button size in pixels comes from 35dp; for example, density 2.75 gives 96.25
                // + 0.5 = 96.75, which truncates to 96, and padding is then 96 / 7 = 13.
                int buttonSize = (int) (35.0F * density + 0.5F);
                int key2 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
                String buttonTag = key2 * 5 % key2 != 0 ? TextHelper.transform("", 45) : "";
                if (Integer.parseInt("0") == 0) {
                    buttonTag = TextHelper.transform(buttonTag, 42);
                }
                StringBuilder buttonLog = new StringBuilder();
                int key3 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
                String sizeLabel = key3 * 2 % key3 != 0 ? TextHelper.transform("", 56) : "";
                if (Integer.parseInt("0") == 0) {
                    sizeLabel = TextHelper.transform(sizeLabel, 161);
                }
                buttonLog.append(sizeLabel);
                buttonLog.append(buttonSize);
                Logger.debug(buttonTag, buttonLog.toString());
                int padding = buttonSize / 7;
                Point displayPoint = new Point();

                if (Build.VERSION.SDK_INT >= 30) {
                    int key4 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
                    String windowName = key4 * 3 % key4 != 0 ? TextHelper.transform("", 99) : "";
                    if (Integer.parseInt("0") == 0) {
                        windowName = TextHelper.transform(windowName, 5);
                    }
                    WindowMetrics metrics = ((WindowManager) activity.getSystemService(windowName)).getCurrentWindowMetrics();
                    WindowInsets windowInsets = metrics.getWindowInsets();
                    Insets bars = windowInsets.getInsetsIgnoringVisibility(
                            WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                    int horizontalInsets = bars.right + bars.left;
                    int verticalInsets = bars.top + bars.bottom;
                    Rect bounds = metrics.getBounds();
                    displayPoint.x = bounds.width() - horizontalInsets;
                    displayPoint.y = bounds.height() - verticalInsets;
                } else {
                    int key4 = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
                    String windowName = key4 * 5 % key4 != 0 ? TextHelper.transform("", 60) : "";
                    ((WindowManager) activity.getSystemService(Integer.parseInt("0") == 0 ? TextHelper.transform(windowName, 1155) : windowName))
                            .getDefaultDisplay().getSize(displayPoint);
                }
                // The maximum image width is the usable display width minus padding on both sides;
                // for example, 1080 - 2 * 13 = 1054.
                iconLoader.setMaxWidth(displayPoint.x - padding * 2);
                iconLoader.load(items.get(position).getLabel(), purchaseButton, R.drawable._09_03_ic_content_0331);
                // iconLoader is shared, so each getView call replaces its callback with a new
                // BitmapLoadCallback for this adapter.
                iconLoader.setCallback(new BitmapLoadCallback(this));
                LinearLayout btnLayout = (LinearLayout) itemView.findViewById(R.id.reLayoutSetting);
                String category = items.get(position).getCategory();
                int key5 = TextHelper.randomNumber();
                // The top padding is twice the padding when the item's category equals the
                // transformed string, and 0 otherwise; the left, right and bottom padding are
                // always one padding.
                btnLayout.setPadding(padding,
                        category.equals(TextHelper.transform(key5 * 5 % key5 != 0 ? TextHelper.transform("", 65) : "", 3)) ? padding * 2 : 0,
                        padding, padding);
            }
            // Each row's button gets its own listener that carries the row position.
            purchaseButton.setOnClickListener(new ItemClickListener(this, position));
            return itemView;
        }
    }

    /**
     * Fixed snapshot of one onActivityResult call, kept until onPostResume clears it.
     */
    private class ActivityResultHolder {
        private final int requestCode;
        private final int resultCode;
        private final Intent data;

        private ActivityResultHolder(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    // Shows the error text that a worker hands over in the message's data (InitDataRunnable).
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Progress is hidden first; an empty bundle hides it and shows no error, and each key
            // in the bundle shows its own error message.
            hideProgress();
            Bundle data = msg.getData();
            for (String key : data.keySet()) {
                showErrorMessage(data.getString(key));
            }
        }
    };

    /**
     * Same as connectBillingClient: builds a new client and starts its connection.
     */
    static void reconnectBilling(S30_00_001_00 activity) {
        connectBillingClient(activity);
    }

    static void showRetryPrompt(S30_00_001_00 activity) {
        buildRetryDialog(activity);
    }

    /**
     * Returns null when nothing is stored, following loadPurchaseRecords.
     */
    static ArrayList getPurchaseData(S30_00_001_00 activity) {
        return loadPurchaseRecords(activity);
    }

    /**
     * Goes through startPurchaseFlow, so a non-empty session host opens S09_08_048_00 instead.
     */
    static void handleSpecialItem(S30_00_001_00 activity) {
        startPurchaseFlow(activity);
    }

    // Reads the items on the UI thread, then connects to the billing service (PurchaseLoadRunnable).
    void loadProducts() {
        runOnUiThread(new PurchaseLoadRunnable(new InitDataRunnable(this)));
    }

    // Runs on the worker before the purchase route is chosen: the purchases not yet sent are read back.
    void initializeInBackground() {
        loadPurchaseRecords();
    }

    /**
     * Only hides the progress shown by onCreate or startPurchaseFlow.
     */
    void finishInitialization() {
        hideProgress();
    }

    /**
     * Also only hides progress; the list is redrawn through updateList.
     */
    void refreshItems() {
        hideProgress();
    }

    // The product details are known: the list is laid out with the items.
    void initBilling() {
        onInitViews();
    }

    /**
     * Redraws the rows through updateList.
     */
    void queryDetails() {
        updateList();
    }

    void updateList() {
        // Does nothing until onInitViews has created the adapter.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delegates to showNotice.
     */
    void showRatingPrompt() {
        showNotice();
    }
}
