package jp.qualenex.app194;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.InflateException;
import android.view.View;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.os.Looper;
import org.robolectric.android.controller.ActivityController;
import static org.robolectric.Shadows.shadowOf;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * One run per manifest activity, named by its class name.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /** Screens that look a view up, or colour a text, under a name the first commit hides (blank). */
    private static final Map<String, String> HIDDEN = new HashMap<>();
    static {
        String hiddenId = "looks its views up by a blank resource name (getIdentifier)";
        HIDDEN.put("jp.qualenex.app194.S11_00_002_01", hiddenId);
        HIDDEN.put("jp.qualenex.app194.S11_00_004_01", hiddenId);
        HIDDEN.put("jp.qualenex.app194.S11_00_004_02", hiddenId);
        HIDDEN.put("jp.qualenex.app194.S09_05_030_00", hiddenId + ", as S11_00_004_02");
        HIDDEN.put("jp.qualenex.app194.S35_00_002_00", hiddenId);
        HIDDEN.put("jp.qualenex.app194.S30_00_000_00", "colours a text that the first commit leaves blank");
    }

    /**
     * Reads the receiver type from a null-pointer message. For example, "Cannot invoke
     * \"android.widget.TextView.setText(" gives "android.widget.TextView", because the group gives
     * back the last ".setText(".
     */
    private static final Pattern NULL_RECEIVER = Pattern.compile("Cannot invoke \"([\\w.$]+)\\.[\\w$<>]+\\(");
    /**
     * Reads the cast's target type. For example, "... cannot be cast to class
     * android.widget.Button" gives "android.widget.Button".
     */
    private static final Pattern CAST_TARGET = Pattern.compile("cannot be cast to class ([\\w.$]+)");

    /** Every activity of the manifest, each opened in a fresh app as a user reaching it would. */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // [^>]* keeps each match inside one tag, so the name is the activity's own.
        Matcher activity = Pattern.compile("<activity[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        List<Object[]> screens = new ArrayList<>();
        while (activity.find()) {
            String name = activity.group(1);
            // A leading dot makes the name relative to the package: ".S01_00_001_00" becomes
            // "jp.qualenex.app194.S01_00_001_00". Full names are kept as written.
            screens.add(new Object[] {name.startsWith(".") ? "jp.qualenex.app194" + name : name});
        }
        return screens;
    }

    private final String screen;

    public ScreensTest(String screen) {
        this.screen = screen;
    }

    /** True when the pattern names a view class: a view that a layout lacks or holds under another type. */
    private static boolean namesView(Pattern pattern, Throwable cause) {
        // A null message becomes "null", which matches neither pattern.
        Matcher matcher = pattern.matcher(String.valueOf(cause.getMessage()));
        if (!matcher.find()) {
            return false;
        }
        try {
            // false loads the class without running its static initialisers. A class that can't be
            // found counts as no view.
            return View.class.isAssignableFrom(Class.forName(matcher.group(1), false, ScreensTest.class.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The screen finds its layouts, views of their types, strings long enough and drawables when it opens. */
    @Test
    public void opensWithoutAMissingResource() throws Exception {
        String missing = null;
        ActivityController<? extends Activity> controller = null;
        try {
            controller = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class));
            controller.setup();
        } catch (Throwable failure) {
            // Screens may stop on their own data (blank keys, no server); a resource must not be missing.
            for (Throwable cause = failure; cause != null && missing == null; cause = cause.getCause()) {
                // A missing resource or inflation error always counts, and so does a cast to a
                // view type. A null view or a setSpan past a string's end counts only for screens
                // outside HIDDEN, whose blank lookups fail that way on their own.
                if (cause instanceof Resources.NotFoundException || cause instanceof InflateException
                        || cause instanceof ClassCastException && namesView(CAST_TARGET, cause)
                        || !HIDDEN.containsKey(screen) && (cause instanceof NullPointerException && namesView(NULL_RECEIVER, cause)
                                || cause instanceof IndexOutOfBoundsException && String.valueOf(cause.getMessage()).startsWith("setSpan"))) {
                    missing = screen + ": " + cause;
                }
            }
        }
        // The screen's background work ends here, so that none of it reaches the next test.
        if (controller != null && controller.get() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) controller.get();
            activity.backgroundExecutor.shutdown();
            // Waits at most five seconds. The result is not checked.
            activity.backgroundExecutor.awaitTermination(5, TimeUnit.SECONDS);
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // a screen's own late callback may stop on its blank data
        }
        // The message names the screen and the first cause that matched.
        assertTrue(missing, missing == null);
    }
}
