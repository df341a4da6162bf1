/*
 * Robolectric tests of how the app reaches its server. One runs a start screen's file sync with no
 * network and checks the logged error and the dialog. The others run a local HttpServer on the
 * port of the api_base_url setting and check what a request sends and how the screen or request
 * reacts to the answer. Each server is stopped in finally so the port is free for the next test.
 */
package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.RadioButton;
import app.data.SessionStore;
import app.data.XmlSync;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import prefs.PrefsProvider;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The app's server access: app.net.HttpRequest and the requests that screens send themselves. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    /**
     * S01_00_001_00's start syncs its files with XmlSync.sync(this) on a worker thread. HttpRequest finds
     * no connection (the service name is hidden, getSystemService("") is null), so the request ends with
     * error code 10000 and the no-network text, sync records it and fails, and the screen shows its
     * network error (code 10007).
     */
    @Test
    public void startSyncEndsInTheNoNetworkError() throws Exception {
        S01_00_001_00 screen = Robolectric.buildActivity(S01_00_001_00.class).setup().get();
        // Earlier log records are dropped so only those written by the sync are searched.
        ShadowLog.clear();
        boolean[] synced = {true};
        // The result leaves the lambda through an array that starts true, so a sync still running
        // after the 10 s join also fails the assertion.
        Thread worker = new Thread(() -> synced[0] = XmlSync.sync(screen));
        worker.start();
        worker.join(10000);
        assertFalse(synced[0]);
        String noNetwork = screen.getString(R.string.error_no_string) + 10000;
        boolean recorded = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Any ERROR record whose text is exactly the no-network string followed by 10000
            // counts.
            recorded |= item.type == Log.ERROR && noNetwork.equals(item.msg);
        }
        assertTrue(recorded);

        screen.networkErrorHandler.sendEmptyMessage(0);
        // Idling the main looper handles the posted message, which shows the error dialog read
        // next.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.error_no_string) + 10007, shadowOf(dialog).getMessage().toString());
    }

    /**
     * S25_00_005_00 (category edit) sends its update with a plain ApiRequest, which does not check the
     * connection: it reaches the server at the app's setting (api_base_url) as a GET with its parameters
     * in the query. The parameter names are hidden (all blank), so only the last value (the icon number,
     * button index + 3) is left; the answer is read as XML, and the hidden result tag matches no element,
     * so the screen hides its loading dialog and shows no "update complete".
     */
    @Test
    public void categoryUpdateReachesTheServerOfTheSetting() throws Exception {
        Uri base = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        List<String> received = new CopyOnWriteArrayList<>();
        // Only the port comes from the setting; the server listens on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        server.createContext("/", exchange -> {
            // Each request is recorded as method and raw URI, so the later check compares the
            // whole query.
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] answer = "<?xml version=\"1.0\"?><result>1</result>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            // The screen opens with its local-icon flag off: with it on (the default), every hidden icon
            // name looks up to null and onCreate stops on null.replace(...).
            PrefsProvider.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("", false).commit();
            SessionStore.getInstance().setEnabled(true);
            S25_00_005_00 screen = Robolectric.buildActivity(S25_00_005_00.class,
                    new Intent().putExtra("", "4")).setup().get();
            ((RadioButton) screen.findViewById(R.id.radio3)).setChecked(true);
            screen.findViewById(R.id.btnUpdate).performClick();
            AlertDialog loading = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Polls up to 200 times at 25 ms each, about 5 s. Each pass idles the main looper so
            // the answer handled there can close the loading dialog, and the loop stops early once
            // it closes.
            for (int i = 0; i < 200 && loading.isShowing(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("GET " + base.getPath() + "?=5"), received);
            assertFalse(loading.isShowing());
            // The latest dialog is still the loading one, so no completion dialog was shown.
            assertEquals(loading, ShadowDialog.getLatestDialog());
            assertNull(shadowOf(screen).getResultIntent());
        } finally {
            server.stop(0);
        }
    }

    /**
     * A request sent again after the server answered it with a result code: the second answer carries
     * none, so it is a success, not the old error again.
     */
    @Test
    public void aRequestSentAgainAfterAnErrorSucceedsWhenTheAnswerHasNoResultCode() throws Exception {
        Uri base = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        // The counter is held in an array so the handler lambda can change it; only the first
        // answer gets the X-Result-Code header.
        int[] calls = {0};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        server.createContext("/", exchange -> {
            if (calls[0]++ == 0) {
                exchange.getResponseHeaders().add("X-Result-Code", "5");
            }
            byte[] answer = "<?xml version=\"1.0\"?><result>1</result>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            // The request is built directly, with no screen, and executed twice on the same
            // object.
            app.net.ApiRequest request = new app.net.ApiRequest("scope");
            request.execute();
            assertTrue(request.isFailed());
            request.execute();
            // The failed state follows the latest answer, not the earlier error.
            assertFalse(request.isFailed());
            // Both executions reached the server.
            assertEquals(2, calls[0]);
        } finally {
            server.stop(0);
        }
    }
}
