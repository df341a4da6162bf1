package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import app.data.CatalogLoader;
import app.data.Prefs;
import app.data.XmlCatalog2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import prefs.PrefsProvider;

/** The account jobs from the start: routing, sign-up, log-in, forgotten password, "device has an account", push. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    private static void settle(BaseActivity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // clicks that dialogs post first
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static S01_00_001_00 start(Intent launch) throws Exception {
        S01_00_001_00 start = Robolectric.buildActivity(S01_00_001_00.class, launch).setup().get();
        settle(start);
        return start;
    }

    private static S05_00_000_01_Activity logIn(S01_00_001_00 start) {
        start.findViewById(R.id.btnLogin).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(start).getNextStartedActivityForResult();
        shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(S05_00_000_01_Activity.class, opened.intent).setup().get();
    }

    @Test
    public void theStartChecksTheLogInBeforeItRoutes() throws Exception {
        S01_00_001_00 start = start(null);
        // The check first clears the session, whose records are kept in a database with a hidden (blank)
        // name: it stops there, before MainHandler is told where to go.
        assertThrows(StringIndexOutOfBoundsException.class, new S01_00_001_00.StartupCheckTask(start)::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(start.canProceed);
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void theDeviceCheckOpensTheFirstRegistrationWhichStopsOnTheHiddenSessionName() throws Exception {
        S01_00_001_00 start = start(null);
        // What the device check (AuthRunnable) runs when the server lets the device sign up.
        new HideTopAndOpenScreenTask(new AuthRunnable(start)).run();
        ShadowActivity.IntentForResult first = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(S04_00_005_00.class.getName(), first.intent.getComponent().getClassName());
        assertEquals(S01_00_001_00.registerRequestCode, first.requestCode);
        // Its session request stops at the connection check; it then reads the saved session under a hidden
        // (blank) prefs name, where the start keeps a Boolean: it stops there.
        assertThrows(ClassCastException.class,
                () -> settle(Robolectric.buildActivity(S04_00_005_00.class, first.intent).setup().get()));
    }

    @Test
    public void theInitialSettingsGoOnToTheSignUpInputWhichKeepsThem() {
        S04_00_001_00 settings = Robolectric.buildActivity(S04_00_001_00.class).setup().get();
        // The choices come from catalogs with hidden (blank) names, which hold none: one of each stands in.
        XmlCatalog2.Gender gender = new XmlCatalog2.Gender();
        gender.setValue("1");
        S04_00_001_00.genders.add(gender);
        S04_00_001_00.getAreas(settings).add(new CatalogLoader.Category());
        settings.regionalPlays = new ArrayList<>(Arrays.asList(new XmlCatalog2.RegionalPlay()));
        S04_00_001_00.setGenderIndex(settings, 0);
        S04_00_001_00.setAreaIndex(settings, 0);
        S04_00_001_00.setRegionalPlayIndex(settings, 0);
        settings.findViewById(R.id.button_next).performClick();
        Intent input = shadowOf(settings).getNextStartedActivity();
        assertEquals(S04_02_000_00.class.getName(), input.getComponent().getClassName());

        // Opened so, the sign-up input keeps the chosen gender; opened afresh, it clears it.
        Robolectric.buildActivity(S04_02_000_00.class, input).setup();
        assertEquals("1", Prefs.getInstance().getSessionId());
    }

    @Test
    public void theSignUpInputKeepsTheChosenAreaAndCitySoNextTurnsOn() {
        S04_02_000_00 signUp = Robolectric.buildActivity(S04_02_000_00.class).setup().get();
        // The area and city catalogs have hidden (blank) names and hold none: one of each stands in.
        CatalogLoader.Product area = new CatalogLoader.Product();
        area.setId("13");
        area.setLabel("Tokyo");
        S04_02_000_00.getRegionItems(signUp).add(area);
        signUp.findViewById(R.id.button_area).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        XmlCatalog2.City city = new XmlCatalog2.City();
        city.setId("101");
        city.setTitle("Shinjuku");
        signUp.cities = new ArrayList<>(Arrays.asList(city));
        signUp.findViewById(R.id.button_city).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) signUp.findViewById(R.id.edit_nickname)).setText("Taro");
        signUp.findViewById(R.id.button_man).performClick();
        assertTrue(signUp.findViewById(R.id.button_next).isClickable());
    }

    @Test
    public void theSignUpConfirmationSends() throws Exception {
        Prefs.getInstance().setUserName("abc");
        S04_01_001_02 confirm = Robolectric.buildActivity(S04_01_001_02.class).setup().get();
        assertEquals("abc", ((TextView) confirm.findViewById(R.id.text_nickname)).getText().toString());
        confirm.findViewById(R.id.button_next).performClick();
        Intent send = shadowOf(confirm).getNextStartedActivity();
        assertEquals(S04_01_001_03.class.getName(), send.getComponent().getClassName());

        // The request stops at the connection check: neither the initial settings nor a result follow.
        S04_01_001_03 sending = Robolectric.buildActivity(S04_01_001_03.class, send).setup().get();
        settle(sending);
        assertNull(shadowOf(sending).getNextStartedActivity());
        assertNotEquals(Activity.RESULT_OK, shadowOf(sending).getResultCode());
    }

    @Test
    public void aWellFormedLogInStopsOnTheHiddenSessionDatabase() throws Exception {
        S05_00_000_01_Activity login = logIn(start(null));
        ((EditText) login.findViewById(R.id.editTextPhoneNumber)).setText("09012345678");
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("abcd");
        assertThrows(StringIndexOutOfBoundsException.class, () -> login.findViewById(R.id.btnLogin).performClick());
    }

    @Test
    public void aPassedLogInIsOfferedAgainByTheLogInPage() {
        S05_00_000_01_Activity login = Robolectric.buildActivity(S05_00_000_01_Activity.class).setup().get();
        login.loginName = "09012345678";
        login.loginPassword = "abcd";
        login.onLoginFinished(true);
        assertEquals(S13_00_001_00.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        S05_00_000_01_Activity again = Robolectric.buildActivity(S05_00_000_01_Activity.class).setup().get();
        assertEquals("09012345678", ((EditText) again.findViewById(R.id.editTextPhoneNumber)).getText().toString());
        assertEquals("abcd", ((EditText) again.findViewById(R.id.editTextPassword)).getText().toString());
    }

    @Test
    public void forgottenPasswordGoesOnToThePasswordRequestAndClosesTheLogInWhenSent() throws Exception {
        S05_00_000_01_Activity login = logIn(start(null));
        login.findViewById(R.id.btnForget).performClick();
        ShadowActivity.IntentForResult forget = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(S01_00_002_00.class.getName(), forget.intent.getComponent().getClassName());

        S01_00_002_00 guide = Robolectric.buildActivity(S01_00_002_00.class, forget.intent).setup().get();
        guide.findViewById(R.id.reLayoutPassWord).performClick();
        ShadowActivity.IntentForResult request = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(S06_00_000_00.class.getName(), request.intent.getComponent().getClassName());

        // S06_00_000_00's success dialog answers RESULT_OK; each screen before it closes in turn.
        shadowOf(guide).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        shadowOf(login).receiveResult(forget.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void theDeviceHasAnAccountScreenReadsTheAccountItIsHanded() {
        // RegistrationResultHandler opens it with the stored account line under its extra (hidden, blank) name.
        Intent handed = new Intent(RuntimeEnvironment.getApplication(), S05_00_010_00.class).putExtra("", "abc");
        // It saves the line's third field, then looks the area up in a catalog whose names are hidden: it stops there.
        assertThrows(IndexOutOfBoundsException.class, () -> Robolectric.buildActivity(S05_00_010_00.class, handed).setup());
        assertEquals("c", PrefsProvider.getPreferences(RuntimeEnvironment.getApplication()).getString("", null));
    }

    @Test
    public void aPushOpensItsScreenAfterTheLogIn() throws Exception {
        // A push starts the app with the screen to open; the extra names are hidden (blank).
        Intent screen = new Intent(RuntimeEnvironment.getApplication(), S09_08_049_00.class).putExtra("", "1");
        S01_00_001_00 start = start(new Intent(RuntimeEnvironment.getApplication(), S01_00_001_00.class).putExtra("", screen));
        assertTrue(start.hasLoginExtra);

        S05_00_000_01_Activity login = logIn(start);
        login.onLoginFinished(true);
        assertEquals(S09_08_049_00.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRegistrationSendClosesItsLoadingAndActsOnTheAnswer() throws Exception {
        String session = app.data.SessionStore.getInstance().getSession();
        app.data.SessionStore.getInstance().setSession("member-session");
        try {
            S04_00_008_00 done = Robolectric.buildActivity(S04_00_008_00.class).setup().get();
            done.submitRegistration();
            android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            settle(done);
            // ResultHandler reads the answer: with the member's session it opens my page and closes
            assertFalse(loading.isShowing());
            Intent next = shadowOf(done).getNextStartedActivity();
            assertEquals(S13_00_001_00.class.getName(), next.getComponent().getClassName());
            assertTrue(done.isFinishing());
        } finally {
            app.data.SessionStore.getInstance().setSession(session);
        }
    }
}
