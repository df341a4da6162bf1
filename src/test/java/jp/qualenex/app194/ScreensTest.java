package jp.qualenex.app194;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Every activity of the manifest finds its layouts, views, strings and drawables when it opens. */
    @Test
    public void everyScreenOpensWithoutAMissingResource() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> missing = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            try {
                Robolectric.buildActivity(screen).setup();
            } catch (Throwable failure) {
                // Screens may stop on their own data (blank keys, no server); a resource must not be missing.
                for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
                    if (cause instanceof Resources.NotFoundException || cause instanceof InflateException
                            || cause instanceof ClassCastException && String.valueOf(cause.getMessage()).contains("android.widget")) {
                        missing.add(info.name + ": " + cause);
                        break;
                    }
                }
            }
        }
        assertTrue(activities.length > 200);
        assertTrue(missing.toString(), missing.isEmpty());
    }
}
