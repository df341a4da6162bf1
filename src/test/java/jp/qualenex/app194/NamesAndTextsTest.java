/*
 * Robolectric tests that drive single screens and check the names and texts the screens pick
 * themselves: the request name and parameters they send, and the dialog, title and row texts they
 * show. Expected texts are read from the screens' string resources rather than written as
 * literals. A test that starts a background request first waits for the screen's
 * backgroundExecutor, then idles the main looper, so that what the request posts back has run
 * before the assertions.
 */
package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;
import app.net.InputValidator;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Names and texts that the added code chooses itself: plain request names, texts from string resources. */
@RunWith(RobolectricTestRunner.class)
public class NamesAndTextsTest {

    /**
     * Returns null when no dialog has been shown yet; otherwise String.valueOf turns a dialog
     * without a message into the text "null", not null.
     */
    private static String latestMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * Throws NullPointerException if the id is not in the screen's layout and ClassCastException
     * if the view is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void forgottenPasswordRequestSendsTheMailUnderPlainNamesAndAStoppedOneShowsTheError() throws Exception {
        S06_00_000_00 screen = Robolectric.buildActivity(S06_00_000_00.class).setup().get();
        ((EditText) screen.findViewById(R.id.editEmailAddress)).setText("a@example.jp");
        // the send button checks the address against a hidden (blank) pattern, which no address passes
        screen.requestPasswordReset("a@example.jp");
        // Queues an empty task behind the request and waits up to ten seconds for it, as a barrier
        // for the request queued before it; a timeout fails the test with TimeoutException.
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        // Runs what the request posted to the main thread, which is where the error dialog is
        // shown.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("sendPassword", screen.apiClient.getApiName());
        assertEquals("a@example.jp", screen.apiClient.getParams().get("mail"));
        // The expected message is the resource text with 10000 appended, so a resource "X" gives
        // "X10000".
        assertEquals(screen.getString(R.string.error_no_string) + 10000, latestMessage());
    }

    @Test
    public void initialSettingsWithNothingChosenAskForTheGender() {
        S04_00_001_00 screen = Robolectric.buildActivity(S04_00_001_00.class).setup().get();
        screen.findViewById(R.id.button_next).performClick();
        assertEquals(screen.getString(R.string.message_error_input_gender), latestMessage());
    }

    @Test
    public void profileEditorAndSettingsMenusShowTheirTitleAndRowTexts() {
        S09_08_111_00 profile = Robolectric.buildActivity(S09_08_111_00.class).setup().get();
        assertEquals(profile.getString(R.string.title_profile_edit), text(profile, R.id.textTitle));
        // rows and texts are parallel arrays: rows[i] must show texts[i], so adding a row means
        // adding an entry at the same index in both.
        int[] rows = { R.id.row_profile_basic, R.id.row_profile_looks, R.id.row_profile_job,
                R.id.row_profile_lifestyle, R.id.row_profile_leisure, R.id.row_profile_marriage, R.id.row_profile_partner };
        int[] texts = { R.string.title_profile_basic, R.string.title_profile_looks, R.string.title_profile_job,
                R.string.title_profile_lifestyle, R.string.title_profile_leisure, R.string.title_profile_marriage,
                R.string.title_profile_partner };
        for (int i = 0; i < rows.length; i++) {
            assertEquals(profile.getString(texts[i]), text(profile, rows[i]));
        }
        S09_08_001_01 settings = Robolectric.buildActivity(S09_08_001_01.class).setup().get();
        assertEquals(settings.getString(R.string.title_setting_online), text(settings, R.id.row_setting_scope));
    }

    /**
     * The search screens' free word field takes InputValidator's filter; the screens themselves need the synced
     * area files to open, which are not here, so the filter sits on a plain field as S09_09_024_00 sets it.
     */
    @Test
    public void freeWordFilterRefusesAnEmojiThatFollowsOtherLetters() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        EditText freeWord = new EditText(screen);
        // The filter goes on a bare EditText built on a plain Activity, which has nothing else
        // that could change the text.
        freeWord.setFilters(new InputFilter[] { InputValidator.createInputFilter() });
        // The escape pair is a single emoji code point written as two UTF-16 chars, placed after
        // three letters.
        freeWord.setText("abc\uD83D\uDE00");
        // The whole text is refused, not only the emoji: the field ends up empty rather than
        // holding "abc".
        assertEquals("", freeWord.getText().toString());
        freeWord.setText("abc");
        assertEquals("abc", freeWord.getText().toString());
    }
}
