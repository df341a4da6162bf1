/*
 * onStartCommand builds one BillingClient through its builder's b, c and a calls and starts the
 * connection with this service as listener. A successful setup passes "inapp" as the account id to
 * g, again with this service as listener; the response is compared against EntryStore by token and
 * new purchases are saved. Every ending path calls finish(), which ends the connection, clears the
 * field and stops the service.
 */
package jp.qualenex.app194;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.billing.AccountIdParams;
import app.billing.BillingSetupListener;
import app.billing.PurchasesListener;
import app.billing.PurchasesUpdateListener;
import app.log.EntryStore;
import app.logging.Logger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;


/**
 * 購入の復元: ストアに接続し、会員が持っている購入を問い合わせ、まだ記録していない購入を
 * ポイント購入画面と同じ形で記録する。終わったら接続を閉じて止まる。
 * (Restores purchases: asks the store for the member's owned purchases and records the ones
 * not recorded yet, the way the point purchase screen records a purchase.)
 */
public class PurchaseService extends Service implements BillingSetupListener, PurchasesListener, PurchasesUpdateListener {
    private static final String TAG = "PurchaseService";
    /**
     * Null before the first start and after finish(); the check in onStartCommand keeps a repeated
     * start from opening a second connection.
     */
    private BillingClient billingClient;

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(this).b().c(this).a();
            billingClient.startConnection(this);
        }
        // If the process is killed, the system does not recreate the service until it is started
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Any code other than OK logs and stops without querying.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger.debug(TAG, new StringBuilder().append("billing setup failed: ").append(result.getResponseCode()).toString());
            finish();
            return;
        }
        String productType = "inapp";
        billingClient.g(AccountIdParams.newBuilder().setAccountId(productType).build(), this);
    }

    @Override
    public void onBillingServiceDisconnected() {
        finish();
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // A null list, even with OK, takes the logging branch.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Stored records are loaded once, before the loop.
            ArrayList<String[]> records = EntryStore.loadEntries(getApplicationContext());
            for (Purchase purchase : purchases) {
                // A purchase counts as recorded when its h() value equals column 0 of a stored
                // row.
                if (!isRecorded(records, purchase.h())) {
                    EntryStore.saveEntry(this, toRecord(purchase), false);
                }
            }
        } else {
            Logger.debug(TAG, new StringBuilder().append(result.getDebugMessage()).append(" query failed: ").append(result.getResponseCode()).toString());
        }
        finish();
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Logger.debug(TAG, new StringBuilder().append("purchases updated: ").append(result.getResponseCode()).toString());
    }

    /**
     * Linear scan; a null list, null rows and empty rows never match. Example: token T with rows
     * [[T, ...]] gives true, with no rows false. purchaseToken must be non-null, since equals is
     * called on it.
     */
    private static boolean isRecorded(List<String[]> records, String purchaseToken) {
        if (records == null) {
            return false;
        }
        for (String[] record : records) {
            if (record != null && record.length > 0 && purchaseToken.equals(record[0])) {
                return true;
            }
        }
        return false;
    }

    // The record the point purchase screen keeps of a purchase; the points are not known here.
    private static String[] toRecord(Purchase purchase) {
        // Column 0 holds the token that isRecorded matches; columns 3 and 6 to 9 stay empty.
        String[] record = new String[11];
        record[0] = purchase.h();
        // First element of d(), or empty when d() has none.
        record[1] = purchase.d().isEmpty() ? "" : purchase.d().get(0);
        record[2] = purchase.a();
        record[3] = "";
        record[4] = purchase.c();
        record[5] = new StringBuilder().append("").append(purchase.f()).toString();
        record[6] = "";
        record[7] = "";
        record[8] = "";
        record[9] = "";
        record[10] = purchase.b();
        return record;
    }

    private void finish() {
        // Guarded so a repeated finish() only calls stopSelf again.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        stopSelf();
    }
}
