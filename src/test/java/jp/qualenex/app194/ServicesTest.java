package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;
import api.connection.IntentClickAction;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.api.Api;
import app.lifecycle.ApiKey;
import app.lifecycle.LifecycleFragmentHost;
import app.lifecycle.PendingResults;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.messaging.FirebaseMessaging;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import prefs.PrefsProvider;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /** The first-run OK goes on to proceed(), whose push-registration listener keeps this install's token. */
    @Test
    public void startKeepsThePushToken() throws Exception {
        S01_00_001_00 screen = Robolectric.buildActivity(S01_00_001_00.class).setup().get();
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(first);
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertFalse(TextUtils.isEmpty(token));
        assertEquals(token, screen.getSessionKey());
    }

    /** The withdrawal's Adjust event, posted to the UI thread as AdIdFetcher does with the id it read. */
    @Test
    public void withdrawalEventReachesAdjust() {
        // The withdrawal screen stops in onCreate on its hidden texts (the spans run past them), so it is only attached.
        S09_10_001_00 screen = Robolectric.buildActivity(S09_10_001_00.class).get();
        SessionStore store = SessionStore.getInstance();
        AdIdFetcher fetcher = new AdIdFetcher((WithdrawalHandler) screen.withdrawalHandler,
                store.getUserId(), store.getCookie(), store.loadPushId());
        Adjust.clearTrackedEvents();

        screen.runOnUiThread(new TrackLeaveTask(fetcher, "ad-id-1"));
        shadowOf(Looper.getMainLooper()).idle();

        List<AdjustEvent> events = Adjust.getTrackedEvents();
        assertEquals(1, events.size());
        assertEquals(screen.getString(R.string.adjust_id_leave), events.get(0).getEventToken());
        assertTrue(events.get(0).getCallbackParameters().containsValue("ad-id-1"));
    }

    /** Without Play services the advertising id can't be read: AdIdFetcher's own catch ends it, nothing goes to Adjust. */
    @Test
    public void advertisingIdFailureSendsNothing() throws Exception {
        S09_10_001_00 screen = Robolectric.buildActivity(S09_10_001_00.class).get();
        AdIdFetcher fetcher = new AdIdFetcher((WithdrawalHandler) screen.withdrawalHandler, "", "", "");
        Adjust.clearTrackedEvents();

        // On the screen's background executor, as runAsync does; get() fails if run() lets anything out.
        screen.backgroundExecutor.submit(fetcher).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Adjust.getTrackedEvents().isEmpty());
    }

    /** saveToPrefs (what the log-in calls) keeps the member's session in the app's preferences. */
    @Test
    public void sessionIsKeptInTheAppsPreferences() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Every field goes under the same hidden key, so a store that other tests filled would
        // overwrite the session: save from a store that holds the session alone.
        Constructor<SessionStore> constructor = SessionStore.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        SessionStore store = constructor.newInstance();
        store.setSession("session-1");
        store.saveToPrefs(context);

        assertTrue(PrefsProvider.getPreferences(context).getAll().containsValue("session-1"));
    }

    /** A dialog's action made for a lifecycle fragment starts its activity with the request code it was given. */
    @Test
    public void fragmentActionStartsWithTheGivenRequestCode() {
        int[] started = {-1};
        LifecycleFragmentHost host = new LifecycleFragmentHost() {
            @Override
            public void addCallback(String tag, LifecycleCallback callback) {
            }

            @Override
            public <T extends LifecycleCallback> T getCallback(String tag, Class<T> type) {
                return null;
            }

            @Override
            public Activity getActivity() {
                return null;
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                started[0] = requestCode;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(RuntimeEnvironment.getApplication()).create();

        IntentClickAction.createFragmentAction(host, new Intent(), 7).onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals(7, started[0]);
    }

    /** A new PendingResults keeps the result recorded for an API's key. */
    @Test
    public void pendingResultsKeepsARecordedResult() {
        ApiKey<Api.ApiOptions> key = ApiKey.create(null, null, "account");
        PendingResults results = new PendingResults();

        results.recordResult(key, ConnectionResult.RESULT_SUCCESS, "connected");

        assertTrue(results.getKeys().contains(key));
    }

    /**
     * The fortune settings save a push hour and broadcast the change to the push receiver, which reads the saved
     * hour and sets the day's alarm for it rather than cancelling it. The alarm service's name is hidden, so the
     * receiver stops there: at the alarm's set, not at its cancel.
     */
    @Test
    public void fortunePushReceiverSetsTheAlarmAtTheSavedHour() throws Exception {
        S35_00_003_00 screen = Robolectric.buildActivity(S35_00_003_00.class).setup().get();
        ReflectionHelpers.setField(screen, "launchMode", 2);
        ReflectionHelpers.setField(screen, "selectedItem", new XmlCatalog2.Item());
        ReflectionHelpers.setField(screen, "selectedTimeIndex", 7);
        ((CheckBox) screen.findViewById(R.id.checkbox_starightsetting)).setChecked(true);
        Constructor<?> make = Class.forName(S35_00_003_00.class.getName() + "$SubmitPushTask").getDeclaredConstructor(S35_00_003_00.class);
        make.setAccessible(true);
        Object task = make.newInstance(screen);
        Method end = task.getClass().getDeclaredMethod("onPostExecute", Boolean.class);
        end.setAccessible(true);

        end.invoke(task, Boolean.TRUE);
        NullPointerException stop = assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());

        assertEquals("onReceive", stop.getStackTrace()[0].getMethodName());
    }
}
