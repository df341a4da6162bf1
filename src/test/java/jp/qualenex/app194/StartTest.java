/*
 * Runs the app's first start through AppStart.launch and checks that it shows the S01_00_001_00
 * screen with a dialog whose title and message are the first-run strings.
 */
package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsTheFirstRunDialog() throws Exception {
        AppStart.Shown shown = AppStart.launch(3000);
        assertEquals(S01_00_001_00.class, shown.screen.getClass());
        assertNotNull(shown.dialog);
        // The cast holds only if launch built an AlertDialog; its shadow exposes the title and
        // message that were set on it.
        AlertDialog dialog = (AlertDialog) shown.dialog;
        assertEquals(shown.screen.getString(R.string.title_first_title), shadowOf(dialog).getTitle().toString());
        assertEquals(shown.screen.getString(R.string.title_first_message), shadowOf(dialog).getMessage().toString());
    }
}
