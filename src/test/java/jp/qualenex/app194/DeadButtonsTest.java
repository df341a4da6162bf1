package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import app.data.Prefs;
import app.net.ApiRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Buttons that a screen shows and handles in its onClick but never listened to, tapped in the screen as its callers open it. */
@RunWith(RobolectricTestRunner.class)
public class DeadButtonsTest {

    private static String shownMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The sign-up input, opened as the initial settings open it, shows the terms of use in the app's web screen. */
    @Test
    public void signUpRulesButtonOpensTheTerms() {
        Prefs.getInstance().setUserName(null); // a first sign-up: no name kept by an earlier test (Prefs lives for the run)
        Intent input = new Intent(RuntimeEnvironment.getApplication(), S04_02_000_00.class).putExtra("", true);
        S04_02_000_00 signUp = Robolectric.buildActivity(S04_02_000_00.class, input).setup().get();
        signUp.findViewById(R.id.btn_rule).performClick();
        Intent page = shadowOf(signUp).getNextStartedActivity();
        assertEquals(WebBrowser.class.getName(), page.getComponent().getClassName());
        assertEquals(signUp.getString(R.string.title_login_regulation), page.getStringExtra(WebBrowser.EXTRA_TITLE));
        assertTrue(page.getStringExtra(WebBrowser.EXTRA_URL).startsWith(ApiRequest.getBaseUrl()));
    }

    /** Idles the main looper until a screen's load (on its own thread) has shown its error, or until it stops; returns the stop. */
    private static RuntimeException awaitLoad() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException stop) {
                return stop;
            }
        }
        return null;
    }

    /** A diary, opened as the diary list opens it (its id under the hidden, blank name); its load stops at the connection check. */
    private static S09_01_004_01 openDiary() throws Exception {
        Intent diary = new Intent(RuntimeEnvironment.getApplication(), S09_01_004_01.class).putExtra("", "7");
        S09_01_004_01 screen = Robolectric.buildActivity(S09_01_004_01.class, diary).setup().get();
        awaitLoad();
        return screen;
    }

    /** Editing one's diary (adding an image too) first asks an unverified member to verify the age, on the screen the answer opens. */
    @Test
    public void diaryEditButtonAsksForTheAgeCheck() throws Exception {
        S09_01_004_01 diary = openDiary();
        diary.findViewById(R.id.button_footer_edit).performClick();
        assertEquals(diary.getString(R.string.message_age_verification_needed), shownMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(S27_00_003_00.class.getName(), shadowOf(diary).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void diaryDeleteButtonAsksToConfirm() throws Exception {
        S09_01_004_01 diary = openDiary();
        diary.findViewById(R.id.button_footer_delete).performClick();
        assertEquals(diary.getString(R.string.title_dairy_delete), shownMessage());
    }

    /**
     * The board member's detail, opened as nothing yet opens it: its launch hands every extra under the one hidden
     * (blank) name, and a named member stops on the blank symbol pattern when the nickname is shown. Its load (own
     * thread) reaches no server, so it closes its loading and goes on neither to the points check (a catalog with a
     * hidden file name) nor to the image; the message button then opens the conversation.
     */
    @Test
    public void boardMemberDetailOpensTheConversation() throws Exception {
        S20_00_111_00 member = Robolectric.buildActivity(S20_00_111_00.class).setup().get();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && loading.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
        assertEquals(loading, ShadowDialog.getLatestDialog());
        member.findViewById(R.id.btnSendMessage).performClick();
        assertEquals(S09_03_001_00.class.getName(), shadowOf(member).getNextStartedActivity().getComponent().getClassName());
    }
}
