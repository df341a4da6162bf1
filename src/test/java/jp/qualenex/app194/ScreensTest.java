package jp.qualenex.app194;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import android.os.Looper;
import org.robolectric.android.controller.ActivityController;
import static org.robolectric.Shadows.shadowOf;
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
        List<BaseActivity> opened = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = null;
            try {
                controller = Robolectric.buildActivity(screen);
                controller.setup();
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
            if (controller != null && controller.get() instanceof BaseActivity) {
                opened.add((BaseActivity) controller.get());
            }
        }
        // The screens' background work ends here, so that none of it reaches the next test.
        for (BaseActivity activity : opened) {
            activity.backgroundExecutor.shutdown();
            activity.backgroundExecutor.awaitTermination(5, TimeUnit.SECONDS);
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // a screen's own late callback may stop on its blank data
        }
        assertTrue(activities.length > 200);
        assertTrue(missing.toString(), missing.isEmpty());
    }
}
