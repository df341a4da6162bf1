/*
 * Builds the side-menu screen with Robolectric, then checks that its setting button carries the
 * setting string and that clicking it starts the settings menu screen S09_08_001_01.
 */
package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The my-page side menu's buttons show their words. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    @Test
    public void sideMenuButtonShowsItsWordAndOpensItsScreen() {
        S14_00_001_00 screen = Robolectric.buildActivity(S14_00_001_00.class).setup().get();
        Button setting = (Button) screen.findViewById(R.id.button_mypage_setting);
        assertEquals(screen.getString(R.string.button_setting), setting.getText().toString());
        setting.performClick();
        // Robolectric records started intents instead of launching them; this returns the earliest
        // one not yet read, so the start the click made is read here.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(S09_08_001_01.class.getName(), next.getComponent().getClassName());
    }
}
