package jp.qualenex.app194;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.android.vending.billing.StoreBillingService;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start the way the Android host does it: Robolectric creates the Application that the
 * manifest names and the launcher activity for the MAIN/LAUNCHER intent, the main looper runs,
 * and this prints what the first screen shows and the screen the app starts next.
 * README: mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** What the start showed. */
    public static class Shown {
        public Activity screen;
        public List<String> views = new ArrayList<>();
        public Dialog dialog;
        public Intent next;
    }

    /** The store (Google Play's billing service) is a host service: its stand-in goes where the app's billing code binds. */
    public static void installStore() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.ComponentName store = StoreBillingService.component();
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, StoreBillingService.intentFilter());
        shadowOf(app).setComponentNameAndServiceForBindService(store, StoreBillingService.binder());
    }

    public static Shown launch(long waitMillis) throws Exception {
        installStore();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        Shown shown = new Shown();
        shown.screen = controller.get();
        long end = System.currentTimeMillis() + waitMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            shown.next = shadowOf(shown.screen).peekNextStartedActivity();
            shown.dialog = ShadowDialog.getLatestDialog();
            if (shown.next != null) {
                break;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        collect(shown.screen.getWindow().getDecorView(), shown.views);
        return shown;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            out.add((view instanceof Button ? "button " : "text ") + name + ": \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Shown shown = launch(5000);
        System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("== first screen: " + shown.screen.getClass().getName()
                + " (title \"" + shown.screen.getTitle() + "\")");
        for (String line : shown.views) {
            System.out.println("   " + line);
        }
        // A dialog waits for its OK as a member would give it; each OK lets the start go on.
        for (int step = 0; step < 3 && shown.next == null; step++) {
            if (!(shown.dialog instanceof AlertDialog) || !shown.dialog.isShowing()) {
                break;
            }
            AlertDialog alert = (AlertDialog) shown.dialog;
            System.out.println("== dialog: title \"" + shadowOf(alert).getTitle() + "\", message \""
                    + shadowOf(alert).getMessage() + "\"");
            Button ok = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            if (ok == null) {
                break;
            }
            // The app's button labels are hidden (blank), and AlertDialog hides a button without a label.
            System.out.println("   OK \"" + ok.getText() + "\" pressed"
                    + (ok.getVisibility() == View.VISIBLE ? "" : " (blank label: the dialog shows no button)"));
            ok.performClick();
            long end = System.currentTimeMillis() + 5000;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                shown.next = shadowOf(shown.screen).peekNextStartedActivity();
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != alert && latest != null && latest.isShowing()) {
                    shown.dialog = latest;
                    break;
                }
                Thread.sleep(50);
            } while (shown.next == null && System.currentTimeMillis() < end);
        }
        System.out.println("== next screen: " + (shown.next == null ? "(none)" : shown.next.getComponent().getClassName()));
    }
}
