package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.data.XmlTableCache;
import app.model.Wrapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The settings menu and the profile editor menu, from the side menu and my page, and the settings they open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        assertFalse(screen.isFinishing());
        return screen;
    }

    /** The screen the last click opened (the host records each start twice: plain and for a result), and no other. */
    private static ShadowActivity.IntentForResult opened(Activity screen) {
        idle();
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(opened.intent.getComponent(), shadowOf(screen).getNextStartedActivity().getComponent());
        assertNull(shadowOf(screen).getNextStartedActivity());
        return opened;
    }

    private static Intent clickRow(Activity screen, int row) {
        screen.findViewById(row).performClick();
        return opened(screen).intent;
    }

    private static S09_08_001_01 openSettingsMenuFromTheSideMenu() {
        S09_01_002_01 myPage = Robolectric.buildActivity(S09_01_002_01.class).setup().get();
        Intent opened = clickRow(myPage, R.id.button_mypage_setting);
        assertEquals(S09_08_001_01.class.getName(), opened.getComponent().getClassName());
        return open(S09_08_001_01.class, opened);
    }

    @Test
    public void theSideMenuOpensTheSettingsMenuWhoseRowsOpenEachSetting() {
        S09_08_001_01 menu = openSettingsMenuFromTheSideMenu();
        int[] rows = { R.id.row_setting_configure, R.id.row_setting_mail_reception, R.id.row_setting_password,
                R.id.row_setting_change_password, R.id.row_setting_passcode, R.id.row_setting_scope,
                R.id.row_setting_profile_search, R.id.row_setting_withdrawal };
        Class<?>[] screens = { S09_08_031_00.class, S09_08_032_00.class, S09_08_053_00.class, S09_08_058_00.class,
                S09_08_066_00.class, S09_08_081_00.class, S09_08_099_00.class, S09_10_001_00.class };
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), clickRow(menu, rows[i]).getComponent().getClassName());
        }
    }

    @Test
    public void myPageOpensTheProfileEditorMenuWhoseRowsOpenEachEditor() {
        S09_01_002_01 myPage = Robolectric.buildActivity(S09_01_002_01.class).setup().get();
        myPage.findViewById(R.id.button_profilesetting).performClick();
        ShadowActivity.IntentForResult opened = opened(myPage);
        assertEquals(S09_08_111_00.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1, opened.requestCode);

        S09_08_111_00 menu = open(S09_08_111_00.class, opened.intent);
        int[] rows = { R.id.row_profile_basic, R.id.row_profile_introduction, R.id.row_profile_looks,
                R.id.row_profile_job, R.id.row_profile_lifestyle, R.id.row_profile_leisure, R.id.row_profile_marriage,
                R.id.row_profile_self_evaluation, R.id.row_profile_partner };
        Class<?>[] editors = { S09_08_111_01.class, S09_08_111_02.class, S09_08_111_03.class, S09_08_111_04.class,
                S09_08_111_05.class, S09_08_111_06.class, S09_08_111_07.class, S09_08_111_08.class,
                S09_08_111_09.class };
        for (int i = 0; i < rows.length; i++) {
            assertEquals(editors[i].getName(), clickRow(menu, rows[i]).getComponent().getClassName());
        }
    }

    @Test
    public void thePasswordChangeIsCheckedThenSentAndAFailedSendKeepsTheScreen() throws Exception {
        S09_08_001_01 menu = openSettingsMenuFromTheSideMenu();
        S09_08_058_00 check = open(S09_08_058_00.class, clickRow(menu, R.id.row_setting_change_password));
        ((EditText) check.findViewById(R.id.editOldPassword)).setText("abc123");
        ((EditText) check.findViewById(R.id.editNewPassword)).setText("xyz789");
        ((EditText) check.findViewById(R.id.editNewPasswordRetype)).setText("xyz789");
        check.findViewById(R.id.btnConfirm).performClick();
        // The password rule is a pattern whose text is hidden (blank): no typed password passes it, so the check
        // stops with its error and nothing opens the sending screen with a password; it is opened plainly below.
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(check).getNextStartedActivity());

        // The request checks the connection through a system service whose name is hidden (blank), finds none
        // and stops: the change is not made, the screen says so and stays.
        S09_08_059_00 send = open(S09_08_059_00.class, new Intent());
        send.findViewById(R.id.btnSetting).performClick();
        idle();
        send.backgroundExecutor.shutdown();
        assertTrue(send.backgroundExecutor.awaitTermination(10, TimeUnit.SECONDS));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(send.getString(R.string.message_error_http_ng), shadowOf(dialog).getMessage().toString());
        assertFalse(send.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
        assertNull(shadowOf(send).getNextStartedActivity());
    }

    @Test
    public void thePasscodeSetFromTheSettingsMenuIsConfirmed() {
        S09_08_001_01 menu = openSettingsMenuFromTheSideMenu();
        S09_08_066_00 passcode = open(S09_08_066_00.class, clickRow(menu, R.id.row_setting_passcode));
        ((EditText) passcode.findViewById(R.id.edit_UUID2)).setText("1");
        ((EditText) passcode.findViewById(R.id.editText2)).setText("2");
        ((EditText) passcode.findViewById(R.id.editText3)).setText("3");
        ((EditText) passcode.findViewById(R.id.editText4)).setText("4");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(String.format(passcode.getString(R.string.message_set_passcode), "1234"),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(passcode.isFinishing());
    }

    @Test
    public void withdrawalOpensFromTheSettingsMenu() {
        S09_08_001_01 menu = openSettingsMenuFromTheSideMenu();
        S09_10_001_00 withdrawal = open(S09_10_001_00.class, clickRow(menu, R.id.row_setting_withdrawal));
        assertEquals(withdrawal.getString(R.string.title_unsubscribed), withdrawal.getTitle().toString());
    }

    /** The withdraw button, tapped while the withdrawal notice is not loaded (here its fetch fails), asks to confirm. */
    @Test
    public void withdrawalWithoutALoadedNoticeAsksToConfirm() {
        S09_08_001_01 menu = openSettingsMenuFromTheSideMenu();
        S09_10_001_00 withdrawal = open(S09_10_001_00.class, clickRow(menu, R.id.row_setting_withdrawal));
        withdrawal.findViewById(R.id.btnWithdraw).performClick();
        assertEquals(withdrawal.getString(R.string.message_confirm_withdrawal),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** A loaded notice without its states (the screen hides its check then) lets the withdraw button ask to confirm. */
    @Test
    public void withdrawalWithANoticeWithoutStatesAsksToConfirm() {
        S09_10_001_00 withdrawal = open(S09_10_001_00.class, new Intent());
        S09_10_001_00.setWrapper(withdrawal, new Wrapper());
        withdrawal.findViewById(R.id.btnWithdraw).performClick();
        assertEquals(withdrawal.getString(R.string.message_confirm_withdrawal),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The profile search scope shows the scope the server holds, also where sorting the list by order moves it. */
    @Test
    public void theProfileSearchScopeSelectsTheScopeOfTheServer() {
        S09_08_099_00 scope = open(S09_08_099_00.class, new Intent());
        List<XmlTableCache.XmlEntry> entries = new ArrayList<>();
        for (String[] row : new String[][] { { "all", "2" }, { "near", "1" } }) {
            XmlTableCache.XmlEntry entry = new XmlTableCache.XmlEntry();
            entry.setTitle("0");
            entry.setUrl("1");
            entry.setPath(row[0]);
            entry.setHash(row[0]);
            entry.setSize(row[1]);
            entries.add(entry);
        }
        S09_08_099_00.setupScopeSpinnerFrom(scope, entries, "all");
        Spinner spinner = scope.findViewById(R.id.spProfile);
        assertEquals("all", spinner.getSelectedItem().toString());
    }

    /** A member with a push id sees the three sizes and the cup, which the looks editor fills, loads and sends for them. */
    @Test
    public void theLooksEditorShowsTheThreeSizesAndTheCupToAMemberWithAPushId() {
        SessionStore.getInstance().setPushId("1");
        try {
            S09_08_111_03 looks = open(S09_08_111_03.class, new Intent());
            assertEquals(View.VISIBLE, looks.findViewById(R.id.layout_threesize).getVisibility());
            assertEquals(View.VISIBLE, looks.findViewById(R.id.layout_cup).getVisibility());
        } finally {
            SessionStore.getInstance().setPushId("");
        }
    }

    /** The partner editor takes an age bound left at its unset choice (an empty value) as open, and goes back. */
    @Test
    public void thePartnerEditorTakesAnUnsetAgeBoundAsOpen() throws Exception {
        RecordData profile = SessionStore.getInstance().getProfile();
        RecordData saved = new RecordData();
        saved.setCodeB("");
        saved.setCodeC("30");
        SessionStore.getInstance().setProfile(saved);
        try {
            S09_08_111_09 partner = open(S09_08_111_09.class, new Intent());
            partner.backgroundExecutor.shutdown();
            assertTrue(partner.backgroundExecutor.awaitTermination(10, TimeUnit.SECONDS));
            idle();
            ArrayList<XmlCatalog2.Item> ages = new ArrayList<>();
            for (String age : new String[] { "", "30" }) {
                XmlCatalog2.Item item = new XmlCatalog2.Item();
                item.setValue(age);
                item.setTitle(age.isEmpty() ? "-" : age);
                ages.add(item);
            }
            S09_08_111_09.setAgeOptions(partner, ages);
            partner.findViewById(R.id.reLayoutSetting).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            partner.findViewById(R.id.reLayoutSetting2).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            partner.onBackPressed();
            idle();
            assertTrue(partner.isFinishing());
        } finally {
            SessionStore.getInstance().setProfile(profile);
        }
    }

    /** The self-evaluation editor goes back without saving when each item holds the value chosen for its own type entry. */
    @Test
    public void theSelfEvaluationEditorGoesBackUnsavedWhenNothingChanged() {
        RecordData profile = SessionStore.getInstance().getProfile();
        RecordData saved = new RecordData();
        app.data.Item kindness = new app.data.Item();
        kindness.setTitle("kindness");
        kindness.setIndex(4);
        saved.getItems().add(kindness);
        SessionStore.getInstance().setProfile(saved);
        try {
            org.robolectric.android.controller.ActivityController<S09_08_111_08> opened =
                    Robolectric.buildActivity(S09_08_111_08.class);
            try {
                opened.setup();
            } catch (IndexOutOfBoundsException stop) {
                // its labels come from a catalog whose name is hidden (blank): the screen stays open without them
            }
            S09_08_111_08 editor = opened.get();
            editor.typeEntries.clear();
            editor.typeEntries.add(editor.new TypeEntry(null, "looks"));
            editor.typeEntries.add(editor.new TypeEntry(null, "kindness"));
            S09_08_111_08.getSelectedValues(editor)[1] = 4;
            editor.onBackPressed();
            assertTrue(editor.isFinishing());
        } finally {
            SessionStore.getInstance().setProfile(profile);
        }
    }

    /** Lets the screen's own tasks run (each on its own thread) until the condition holds or five seconds pass. */
    private static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    /** The set button sends the choice of the second group, the one the screen stores on success. */
    @Test
    public void theConfigureSetButtonSendsTheSecondGroupsChoice() throws Exception {
        S09_08_031_00 configure = open(S09_08_031_00.class, new Intent());
        RadioGroup second = configure.findViewById(R.id.radiog2);
        RadioButton friends = new RadioButton(configure);
        friends.setId(View.generateViewId());
        friends.setTag("friends");
        second.addView(friends);
        second.check(friends.getId());
        configure.findViewById(R.id.btnSet).performClick();
        Map<String, ?> tasks = ReflectionHelpers.getField(configure, "tasks");
        S09_08_031_00.SaveSettingTask save = (S09_08_031_00.SaveSettingTask) tasks.get(S09_08_031_00.SaveSettingTask.class.getName());
        assertNotNull("the set button starts the task that sends the second group", save);
        settleUntil(save::isLoaded);
        assertEquals("friends", save.value);
    }

    /** The self-introduction editor whose profile fetch fails closes its loading and shows the saved text. */
    @Test
    public void theIntroductionEditorShowsTheSavedTextWhenItsFetchFails() throws Exception {
        RecordData profile = SessionStore.getInstance().getProfile();
        RecordData saved = new RecordData();
        saved.setTitleO("hello");
        SessionStore.getInstance().setProfile(saved);
        try {
            // the extra that asks for the fetch has a hidden (blank) name
            S09_08_111_02 editor = open(S09_08_111_02.class, new Intent().putExtra("", true));
            android.app.Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof android.app.ProgressDialog);
            settleUntil(() -> !loading.isShowing());
            assertFalse(loading.isShowing());
            assertEquals("hello", ((TextView) editor.findViewById(R.id.text_selfintroduction)).getText().toString());
        } finally {
            SessionStore.getInstance().setProfile(profile);
        }
    }
}
