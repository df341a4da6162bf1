/*
 * Robolectric tests that drive several screens through their own views and check which requests
 * they send, what they read from their launch intents and how they report a failed request.
 * Requests are seen only through the request log: paths() cuts each logged address down to its
 * last segment, and waitFor polls the main looper while background work runs. ShadowLog is cleared
 * before each test so paths() lists only that test's requests. ShadowDialog is reset between steps
 * so latestMessage() reflects only a dialog opened by a later step.
 */
package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;
import app.data.RecordData;
import app.prefs.PrefsStore;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Requests and extras that the added code names itself: each request goes to its own plain path, a
 * screen reads what its caller hands in, and a request that stopped (here: the connection check finds
 * no service under the hidden name, error 10000) is reported as a failure, never as done.
 */
@RunWith(RobolectricTestRunner.class)
public class NamesAndFailuresTest {

    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    /**
     * Polls the condition up to 400 times with 20 ms sleeps, about 8 seconds, idling the main
     * looper each time so posted results run; on timeout it returns quietly and the test's own
     * asserts report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The paths of the requests sent so far, from the request log (the address ends in the request's name). */
    private static List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only INFO entries with an empty tag whose text starts with http count; the text
            // after the last slash is kept, so a message ending in /sendMessage yields
            // sendMessage.
            if (item.type == Log.INFO && "".equals(item.tag) && item.msg.startsWith("http")) {
                paths.add(item.msg.substring(item.msg.lastIndexOf('/') + 1));
            }
        }
        return paths;
    }

    private static String latestMessage() {
        // With no dialog yet, for example right after ShadowDialog.reset, this returns null, so a
        // waitFor comparison keeps waiting instead of matching an older dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    private static String noConnection(Activity screen) {
        // The expected error text is the error_no_string resource with the code 10000 appended.
        return screen.getString(R.string.error_no_string) + 10000;
    }

    @Test
    public void inviteThatCannotBeSentShowsTheErrorNotSent() throws Exception {
        S18_00_001_00 screen = Robolectric.buildActivity(S18_00_001_00.class).setup().get();
        // Both the opening requestMyCode and its error dialog must appear before the reset, or the
        // first error could satisfy the wait after the send.
        waitFor(() -> paths().contains("requestMyCode") && noConnection(screen).equals(latestMessage()));
        ShadowDialog.reset();
        ((EditText) screen.findViewById(R.id.editCodeSend)).setText("ABCDEFGHIJKLMNOPQR");
        screen.findViewById(R.id.btnCodeSend).performClick();
        waitFor(() -> noConnection(screen).equals(latestMessage()));

        // Exactly two requests, in this order: the opening load and then the send.
        assertEquals(List.of("requestMyCode", "sendInviteCode"), paths());
        assertEquals(noConnection(screen), latestMessage());
        assertNotEquals(screen.getString(R.string.title_code_send_ok_message), latestMessage());
        // The value kept by PrefsStore stays empty because the send failed.
        assertTrue(app.log.TextHelper.isNullOrEmpty(PrefsStore.getInstance(screen).loadValue()));
    }

    @Test
    public void messageThatCannotBeSentIsMarkedAndExplained() throws Exception {
        S09_03_001_00 screen = Robolectric.buildActivity(S09_03_001_00.class,
                new Intent().putExtra(S09_03_001_00.EXTRA_MEMBER_ID, "M42")).setup().get();
        // The send waits until the list request has gone out, so the paths compare in a fixed
        // order.
        waitFor(() -> paths().contains("messages"));
        ((EditText) screen.findViewById(R.id.edit_message)).setText("hello");
        screen.findViewById(R.id.btn_send).performClick();
        waitFor(() -> noConnection(screen).equals(latestMessage()));

        assertEquals(List.of("messages", "sendMessage"), paths());
        assertEquals("M42", S09_03_001_00.getUserId(screen));
        assertEquals(noConnection(screen), latestMessage());
        // The unsent message stays in the list, marked so that a tap offers to delete it.
        assertEquals(1, screen.adapter.getCount());
        // A click listener on the row is what marks the unsent message for deletion.
        assertTrue(screen.adapter.getView(0, null, new FrameLayout(screen)).hasOnClickListeners());
    }

    @Test
    public void profileShowsTheMemberItsCallerHandedIn() {
        Intent fromList = new Intent().putExtra(S11_ProfileMain.EXTRA_MEMBER_ID, "M42")
                .putExtra(S11_ProfileMain.EXTRA_POSITION, 3);
        // Only create() runs, and the shown page is read straight after it.
        S11_ProfileMain screen = Robolectric.buildActivity(S11_ProfileMain.class, fromList).create().get();
        RecordData shown = S11_ProfileMain.getCurrentPage(screen);
        assertEquals("M42", shown.getUserId());
    }

    @Test
    public void ageVerificationScreensOpenWithTheirGuide() {
        for (Class<? extends Activity> type : List.of(S27_00_003_00.class, S27_00_021_00.class)) {
            // Reset for each screen so the message checked is the one that screen shows on
            // opening; with no dialog latestMessage returns null and isEmpty throws.
            ShadowDialog.reset();
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertFalse(screen.isFinishing());
            assertFalse(latestMessage().isEmpty());
        }
    }

    @Test
    public void settingThatCannotBeSavedKeepsTheScreenOpen() throws Exception {
        S09_08_081_00 screen = Robolectric.buildActivity(S09_08_081_00.class).setup().get();
        // As in the invite test, the opening load's error must be shown before the reset.
        waitFor(() -> paths().contains("load") && noConnection(screen).equals(latestMessage()));
        ShadowDialog.reset();
        screen.findViewById(R.id.btnUpdate).performClick();
        waitFor(() -> noConnection(screen).equals(latestMessage()));

        assertEquals(List.of("load", "update"), paths());
        assertEquals(noConnection(screen), latestMessage());
        assertFalse(screen.isFinishing());
    }

    /** The meet-up search hands its conditions back when an age bound is left unset (its code is empty). */
    @Test
    public void meetUpSearchWithAnUnsetAgeHandsItsConditionsBack() {
        S09_09_MeetSeach conditions = Robolectric.buildActivity(S09_09_MeetSeach.class).setup().get();
        S09_09_MeetSeach.setLeftAgeCode(conditions, "20");
        // An empty code leaves the upper age bound unset.
        S09_09_MeetSeach.setRightAgeCode(conditions, "");
        conditions.findViewById(R.id.btnSearchStart).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(conditions).getResultCode());
        assertTrue(conditions.isFinishing());
    }

    /** The photo screen's request button asks again after a request whose answer could not be read. */
    @Test
    public void photoRequestWithNoAnswerCanBeAskedAgain() throws Exception {
        S27_00_016_00 screen = Robolectric.buildActivity(S27_00_016_00.class).setup().get();
        screen.findViewById(R.id.btnRequest).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog closing marks the end of the first request.
        waitFor(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        ShadowDialog.reset();
        // A second tap must open a fresh loading dialog, which shows the button still works after
        // the unreadable answer.
        screen.findViewById(R.id.btnRequest).performClick();

        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != null && again.isShowing());
        // Waiting again lets the second request finish before the test ends.
        waitFor(() -> !again.isShowing());
    }
}
