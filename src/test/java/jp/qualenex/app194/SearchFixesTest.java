/*
 * Robolectric checks that drive search screens through their real clicks, building each next
 * screen from the intent the previous one recorded. Several checks expect a screen to stop with a
 * given exception and then test where or how it was thrown, which pins the exact point where that
 * flow ends. The settle helper drains the main looper and the screen's background executor, so
 * loads and posted clicks finish before anything is read. Process-wide state such as SessionStore
 * and Robolectric's latest dialog is shared between the checks.
 */
package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;
import app.data.SearchCondition;
import app.data.SessionStore;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Search jobs that added code broke: the condition pickers, the board search, the meet-up days, the type and interest searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchFixesTest {

    /**
     * Drains the main looper, then blocks until the screen's backgroundExecutor reaches an empty
     * task queued behind earlier work, then drains again. The Future's get throws TimeoutException
     * if that takes more than 10 seconds.
     */
    private static void settle(BaseActivity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // clicks that dialogs post first
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        // The second drain runs whatever the background work posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The work, purpose and personality pickers read the chosen codes and the search type under one hidden name: handed
     * the type, each opens past it (no ClassCastException) and then stops on its catalog, a synced file whose name is hidden.
     */
    @Test
    public void conditionPickersOpenPastTheirSearchTypeToTheirCatalog() throws Exception {
        S09_09_001_00 screen = Robolectric.buildActivity(S09_09_001_00.class).setup().get();
        settle(screen);
        // rows and pickers are parallel arrays: the click on rows[i] must start pickers[i], so a
        // new row needs its picker at the same index.
        int[] rows = { R.id.text_personality, R.id.text_purpose, R.id.text_work };
        Class<?>[] pickers = { S09_09_051_00.class, S09_09_048_00.class, S09_09_040_00.class };
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            // getNextStartedActivityForResult consumes the recorded start, so each pass reads only
            // the start made by its own click.
            Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
            Class<? extends Activity> picker = pickers[i].asSubclass(Activity.class);
            assertEquals(picker.getName(), opened.getComponent().getClassName());
            // The picker is built from the exact intent the screen sent, so the read of the codes
            // and the search type is what gets exercised; setup runs create through resume and
            // rethrows the failure.
            NullPointerException stop = assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(picker, opened).setup());
            // The top stack frame must be in XmlTableCache: the picker read its extras without a
            // cast failure and stopped only inside the catalog code.
            assertEquals(app.data.XmlTableCache.class.getName(), stop.getStackTrace()[0].getClassName());
        }
    }

    /** A board search opens the search list with the condition (the words and the board's area) under one plain name. */
    @Test
    public void boardSearchOpensTheListWithItsCondition() {
        S20_00_092_00 board = Robolectric.buildActivity(S20_00_092_00.class).setup().get();
        board.findViewById(R.id.btnSearch).performClick();
        // The search is built from the intent the board's click recorded, so the board's area
        // reaches it the same way it would on a device.
        S09_09_020_00 search = Robolectric.buildActivity(S09_09_020_00.class, shadowOf(board).getNextStartedActivity()).setup().get();
        ((TextView) search.findViewById(R.id.editKeyword)).setText("sea walk");
        search.findViewById(R.id.btnSearch).performClick();
        S20_00_095_BBSSearchList list = Robolectric.buildActivity(S20_00_095_BBSSearchList.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // The list keeps its condition in a private field, read here by reflection.
        SearchCondition condition = ReflectionHelpers.getField(list, "condition");
        // "sea walk" splits on the space into two words, in typed order.
        assertEquals(Arrays.asList("sea", "walk"), condition.getWords());
        assertEquals(list.getString(R.string.title_s20_bbs_header1), list.getTitle().toString());
    }

    /**
     * The meet-up list (titled) opens the search, whose day row opens the day choice: a ticked day finds its box's index
     * (its tag), then stops on the choices, a catalog with a hidden name that holds none.
     */
    @Test
    public void meetUpDayBoxFindsItsIndexAndStopsOnTheEmptyCatalog() throws Exception {
        S20_MeetList list = Robolectric.buildActivity(S20_MeetList.class).setup().get();
        // The loading dialog is captured right after setup so the loop at the end can wait for it
        // to close.
        android.app.Dialog load = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.title_s20_meet_list), list.getTitle().toString());
        list.findViewById(R.id.button_meet_search).performClick();
        S09_09_MeetSeach conditions = Robolectric.buildActivity(S09_09_MeetSeach.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        conditions.findViewById(R.id.hopeArea).performClick();
        S09_09_DateSetting days = Robolectric.buildActivity(S09_09_DateSetting.class, shadowOf(conditions).getNextStartedActivityForResult().intent).setup().get();
        CheckBox day = (CheckBox) days.findViewById(R.id.date_3);
        // Ticking date_3 runs the box's listener at once, inside setChecked, so the failure
        // surfaces from that call.
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, () -> day.setChecked(true));
        // The message gives index 2, the box's tag, against an empty choices array.
        assertEquals("Index 2 out of bounds for length 0", stop.getMessage());
        // The list's load ends (no server answers) before the next test.
        for (int i = 0; i < 200 && load.isShowing(); i++) {
            // Up to 200 rounds of 25 ms (about five seconds); each round lets the background load
            // progress, and the drain runs what it posted, which is what closes the dialog.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The meet-up search's age picker is closed only by its buttons: back leaves it open. */
    @Test
    public void meetUpAgePickerStaysOpenOnBack() {
        S09_09_MeetSeach conditions = Robolectric.buildActivity(S09_09_MeetSeach.class).setup().get();
        conditions.findViewById(R.id.ageAreaBottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // Pressing back on the dialog itself; the picker must ignore it.
        picker.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isShowing());
    }

    /** Recreated (e.g. rotated) with the meet-up search's age picker open, the screen comes back without it and opens it again. */
    @Test
    public void meetUpAgePickerClosesWhenTheScreenIsRecreated() {
        ActivityController<S09_09_MeetSeach> conditions = Robolectric.buildActivity(S09_09_MeetSeach.class).setup();
        conditions.get().findViewById(R.id.ageAreaBottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, as a rotation does, and the controller then
        // returns the new instance.
        conditions.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // No fragment survives the rebuild, so the age picker is not restored.
        assertTrue(conditions.get().getSupportFragmentManager().getFragments().isEmpty());
        // Clicking again on the new instance proves its click wiring is set up again and the
        // picker can still open.
        conditions.get().findViewById(R.id.ageAreaBottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The interest list stops on open at its list's inflater (a service whose name is hidden), before its title; the
     * loader it would send (RefreshRunnable asks it) carries the session under "session". The type search shows its title.
     */
    @Test
    public void interestListSendsTheSessionAndTypeSearchHasItsTitle() throws Exception {
        // The session is set process-wide before the list is built, because the loader reads it
        // from SessionStore.
        SessionStore.getInstance().setSession("s1");
        Intent handed = new Intent(RuntimeEnvironment.getApplication(), S37_00_InterestList.class).putExtra(S37_00_InterestSearch.EXTRA_INTEREST_CODE, "12");
        ActivityController<S37_00_InterestList> interests = Robolectric.buildActivity(S37_00_InterestList.class, handed);
        // setup throws, but the controller still holds the half-created activity, so get() below
        // still works.
        assertThrows(NullPointerException.class, interests::setup);
        // createLoader is called directly on that activity; its parameter map must carry the
        // session set above under "session".
        assertEquals("s1", interests.get().createLoader().getParameters().get("session"));
        TypeSearchActivity type = Robolectric.buildActivity(TypeSearchActivity.class).setup().get();
        // Waits for the type search's background work before its title is read.
        settle(type);
        assertEquals(type.getString(R.string.title_s9_9_search_condition_header), type.getTitle().toString());
    }
}
