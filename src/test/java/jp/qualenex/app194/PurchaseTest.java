package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import app.data.ConfigParser;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.vending.billing.StoreBillingService;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Point purchase (S30_00_001_00) against the store stand-in, through the screen's own steps. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @After
    public void unpaid() {
        // Purchases set through StoreBillingService are static, so each test clears them;
        // otherwise an owned "p100" would carry into the next test.
        StoreBillingService.clearPurchases();
    }

    /** Opens the screen as its callers do, with the store stand-in where the billing code binds. */
    private static S30_00_001_00 open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed before the screen is built, so the billing client binds to this store.
        AppStart.installStore();
        S30_00_001_00 screen = Robolectric.buildActivity(S30_00_001_00.class, new Intent(app, S30_00_001_00.class)).setup().get();
        // Waits for the screen's startup work, then runs what it posted back.
        screen.backgroundExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The screen's catalog is a synced file whose name is hidden (blank), so its read fails and the
     * screen stops before connecting; the test hands it the item the read would give and runs its
     * next step, the connect (as PurchaseLoadRunnable does).
     */
    private static void connect(S30_00_001_00 screen) throws Exception {
        assertEquals(screen.getString(R.string.title_purchase_points), screen.getTitle().toString());
        // No client yet: the screen stopped before it connected.
        assertNull(S30_00_001_00.getBillingClient(screen));
        ConfigParser.Item item = new ConfigParser(screen).new Item();
        item.setCode("");
        // "p100" is the same product id that buy() lists and that the ownership test sets.
        item.setUrl("p100");
        item.setTitle("10");
        item.setSummary("100");
        List<ConfigParser.Item> items = new ArrayList<>();
        items.add(item);
        S30_00_001_00.setProductItems(screen, items);
        S30_00_001_00.reconnectBilling(screen);
        // waitFor fails the test if this state is not reached within about 4 seconds.
        waitFor(() -> S30_00_001_00.getPendingState(screen) == 1);
    }

    /**
     * The purchase dialog's OK for the first item. The list step brings no details (blank product
     * type) and a row's tap stops on its blank code, so the test hands the details the store lists.
     */
    private static void buy(S30_00_001_00 screen) throws Exception {
        ArrayList<SkuDetails> details = new ArrayList<>();
        details.add(new SkuDetails("{\"productId\":\"p100\",\"type\":\"inapp\"}"));
        S30_00_001_00.setSkuDetailsList(screen, details);
        S30_00_001_00.PurchaseAdapter row = screen.new PurchaseAdapter(S30_00_001_00.getProductItems(screen), screen);
        // The dialog's OK, given as the positive button with no dialog object.
        new PurchaseConfirmClickListener(new ItemClickListener(row, 0)).onClick(null, DialogInterface.BUTTON_POSITIVE);
        // Taps are off while the purchase flow runs; waiting for them to come back marks the end
        // of the flow.
        assertFalse(S30_00_001_00.isEnabled(screen));
        waitFor(() -> S30_00_001_00.isEnabled(screen));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 20 ms (about 4 seconds). Unlike the other helpers, this one asserts
        // the condition at the end, so a timeout fails here.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static String latestMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Returns "" when there is no dialog or no message, so the endsWith checks never meet a
        // null.
        return dialog == null || shadowOf(dialog).getMessage() == null ? "" : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void purchaseConnectsListsAndEndsUnpaid() throws Exception {
        S30_00_001_00 screen = open();
        connect(screen);
        BillingClient client = S30_00_001_00.getBillingClient(screen);
        assertTrue(client.k());
        // The feature asked for and the product type are hidden (blank): the store answers DEVELOPER_ERROR.
        assertEquals(BillingClient.BillingResponseCode.DEVELOPER_ERROR, screen.billingResult.getResponseCode());
        assertNull(S30_00_001_00.getSkuDetailsList(screen));
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        // Retries the list step once; the wait below expects it to end in error 10010.
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Retried once, the list step ends in the screen's error 10010.
        waitFor(() -> latestMessage().endsWith("10010"));

        // The store ends the purchase flow cancelled: the screen takes taps again and says nothing more.
        AlertDialog last = (AlertDialog) ShadowDialog.getLatestDialog();
        buy(screen);
        // The same dialog is still the latest, so the cancelled flow showed no new message.
        assertSame(last, ShadowDialog.getLatestDialog());
        assertNull(S30_00_001_00.getPurchaseData(screen));
    }

    @Test
    public void aPurchaseTheTestSetsIsOwned() throws Exception {
        // Set before the screen opens, so the store already owns "p100" when buy() asks for it.
        StoreBillingService.setPurchase("p100", "tok1");
        S30_00_001_00 screen = open();
        connect(screen);
        buy(screen);
        // The message ends with the store's ITEM_ALREADY_OWNED code, and no purchase data is kept.
        assertTrue(latestMessage(), latestMessage().endsWith(String.valueOf(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)));
        assertNull(S30_00_001_00.getPurchaseData(screen));
    }
}
