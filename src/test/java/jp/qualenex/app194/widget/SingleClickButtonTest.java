/*
 * Checks that SingleClickButton passes one click to its listener and drops further clicks until a
 * full second has passed on Robolectric's clock.
 */
package jp.qualenex.app194.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SingleClickButtonTest {

    @Test
    public void ignoresClicksForOneSecondAfterAClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleClickButton button = new SingleClickButton(activity, null);
        activity.setContentView(button);
        // A one-element array lets the lambda count clicks, since a lambda cannot assign a
        // captured local.
        int[] clicks = new int[1];
        button.setOnClickListener(v -> clicks[0]++);

        button.performClick();
        button.performClick();
        assertEquals(1, clicks[0]);

        // At 999 ms after the first click, the button still drops clicks.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        button.performClick();
        assertEquals(1, clicks[0]);

        // One more millisecond makes 1000 ms, so the third click reaches the listener.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
