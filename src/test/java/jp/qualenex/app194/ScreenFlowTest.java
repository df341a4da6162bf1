package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import app.data.Item;
import app.data.Prefs;
import app.data.SessionStore;
import app.model.Section2;
import java.util.concurrent.TimeUnit;
import jp.qualenex.app194.view.LoginFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Sign-up input, log-in and the footer of the screens' base classes, through the screens' own buttons. */
@RunWith(RobolectricTestRunner.class)
public class ScreenFlowTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No screen of the tree opens the sign-up input (S01's register button goes to the log-in check): open it plainly. */
    private static S04_01_001_00 openSignUp(String nickname) {
        S04_01_001_00 screen = Robolectric.buildActivity(S04_01_001_00.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_nickname)).setText(nickname);
        return screen;
    }

    @Test
    public void signUpAsksToShortenANicknameLongerThanTenCharacters() {
        S04_01_001_00 screen = openSignUp("abcdefghijkl");
        screen.findViewById(R.id.button_next).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("abcdefghij", ((EditText) screen.findViewById(R.id.edit_nickname)).getText().toString());
    }

    @Test
    public void signUpWithoutAnAreaShowsTheAreaError() {
        // The area list is read from a catalog whose file and tag names are hidden (blank), so it stays empty.
        S04_01_001_00 screen = openSignUp("abc");
        screen.findViewById(R.id.button_next).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.message_error_input_area), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void signUpWithNicknameAreaAndRegionGoesToTheNextInput() {
        S04_01_001_00 screen = openSignUp("abc");
        // What the area and region choice dialogs set when a row is picked (their lists are empty, see above).
        S04_01_001_00.setSelectedAreaIndex(screen, 0);
        S04_01_001_00.setSelectedRegionalPlayIndex(screen, 0);
        screen.findViewById(R.id.button_next).performClick();
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(S04_01_001_01.class.getName(), next.getComponent().getClassName());
        assertEquals("abc", Prefs.getInstance().getUserName());
    }

    @Test
    public void signUpCategoriesNextWorksAgainAfterComingBack() throws Exception {
        ActivityController<S04_02_001_01> controller = Robolectric.buildActivity(S04_02_001_01.class).setup();
        S04_02_001_01 screen = controller.get();
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS); // the catalog load stops at the connection check
        idle();
        // What a category tap keeps (the catalog holds none here).
        Prefs.getInstance().setDescription("1");
        View next = screen.findViewById(R.id.button_next);
        screen.onClick(next);
        assertEquals(S04_02_002_00.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        controller.pause().stop().restart().start().resume(); // the back button on the next screen
        screen.onClick(next);
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(S04_02_002_00.class.getName(), again == null ? null : again.getComponent().getClassName());
    }

    @Test
    public void loginButtonOpensTheLogInScreenWhichChecksTheInput() {
        S01_00_001_00 start = Robolectric.buildActivity(S01_00_001_00.class).setup().get();
        start.findViewById(R.id.btnLogin).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(S05_00_000_01_Activity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(S01_00_001_00.loginRequestCode, opened.requestCode);

        S05_00_000_01_Activity login = Robolectric.buildActivity(S05_00_000_01_Activity.class, opened.intent).setup().get();
        assertTrue(login.currentFragment instanceof LoginFragment);
        // A number of twelve digits (at most eleven) and a password of three characters (four to eight) fail
        // the input check, which shows both errors and sends no log-in.
        ((EditText) login.findViewById(R.id.editTextPhoneNumber)).setText("090123456789");
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("abc");
        login.findViewById(R.id.btnLogin).performClick();
        idle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.liLayoutError).getVisibility());
        assertEquals(login.getString(R.string.message_error_phone_name_2) + "\n" + login.getString(R.string.message_error_phone_pass_2),
                ((TextView) login.findViewById(R.id.textViewError)).getText().toString());
    }

    private static BaseActivity2 open(Class<? extends BaseActivity2> type) {
        BaseActivity2 screen = Robolectric.buildActivity(type).setup().get();
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static void assertFooterOpensOnce(BaseActivity2 screen, int button, Class<?> expected) {
        screen.findViewById(button).performClick();
        idle();
        assertEquals(expected.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static void assertMyPageOpensTheMenu(BaseActivity2 screen) {
        screen.findViewById(R.id.button_mypage).performClick();
        // Only the click's own task: once open, the menu plays a sound through a system service whose
        // name is hidden (undecoded), finds none and stops there.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(screen.slidingMenu.isMenuShowing());
    }

    @Test
    public void footerButtonsOfABaseActivity2ScreenOpenTheirScreens() {
        BaseActivity2 screen = open(S09_08_023_00.class);
        assertFooterOpensOnce(screen, R.id.button_mail, S09_03_000_00.class);
        assertFooterOpensOnce(screen, R.id.button_gallery, S13_00_001_00.class);
        assertFooterOpensOnce(screen, R.id.button_footer_type, S36_00_000_01.class);
        assertFooterOpensOnce(screen, R.id.button_purebbs, S20_BbsListActivity.class);
        assertMyPageOpensTheMenu(screen);
    }

    @Test
    public void aScreenThatHandlesItsFooterAfterSuperOpensEachScreenOnce() {
        // S09_01_002_01.onClick calls super.onClick first and then opens the footer's screens itself.
        BaseActivity2 screen = open(S09_01_002_01.class);
        assertFooterOpensOnce(screen, R.id.button_mail, S09_03_000_00.class);
        assertFooterOpensOnce(screen, R.id.button_purebbs, S20_BbsListActivity.class);
        assertMyPageOpensTheMenu(screen);
    }

    @Test
    public void aGalleryThumbnailIsCheckedAgainstThePageItIsOn() throws Exception {
        ActivityController<TypeGalleryActivity> controller = Robolectric.buildActivity(TypeGalleryActivity.class);
        try {
            controller.setup();
        } catch (RuntimeException stopped) {
            // its type catalog has a hidden (blank) document name: it stops there, after the pager is set up
        }
        TypeGalleryActivity gallery = controller.get();
        // Two pages of one picture each: the first a charged type (subtitle set), the second a free one.
        gallery.typeList.add(galleryPage("1", "first.jpg"));
        gallery.typeList.add(galleryPage("", "second.jpg"));
        gallery.adapter.notifyDataSetChanged();
        TypeGalleryActivity.accessPager(gallery).setCurrentItem(1, false);
        View page = (View) gallery.adapter.instantiateItem(new LinearLayout(gallery), 1);

        gallery.onThumbnailClick(page, 0); // the second page's first picture, not seen yet: download it?
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 200 && !SessionStore.getInstance().isRecent("second.jpg"); i++) {
            Thread.sleep(20);
            idle();
        }
        // The free page's picture is shown and kept as seen, without the first page's charged download.
        assertTrue(SessionStore.getInstance().isRecent("second.jpg"));
    }


    @Test
    public void theCommentInputOpenedWithoutAnInitialTypeOffersEveryType() {
        // Nothing hands it the initial type: it opens with every type of the acceptance setting to choose.
        S11_00_005_00 input = Robolectric.buildActivity(S11_00_005_00.class).setup().get();
        Spinner types = input.findViewById(R.id.spinType);
        assertEquals(input.getResources().getStringArray(R.array.array_post_comment_acceptance_setting).length,
                types.getAdapter().getCount());
        assertEquals("0", ((S11_00_005_00.SpinnerOption) types.getSelectedItem()).getItemId());
    }

    @Test
    public void theGalleryRefreshHandsItsAnswerToTheScreenWhichEndsTheLoading() throws Exception {
        ActivityController<S13_00_001_00> controller = Robolectric.buildActivity(S13_00_001_00.class);
        try {
            controller.setup();
        } catch (NullPointerException stopped) {
            // its banner feed has a hidden (blank) document name: it stops there, before the start's refresh
        }
        S13_00_001_00 gallery = controller.get();
        gallery.showProgress();
        ProgressDialog loading = gallery.progressDialog;
        S13_00_001_00.refreshData(gallery); // what the start runs when no schedule is kept
        gallery.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        idle();
        // The request stops at the connection check; its answer still reaches the screen, which ends the loading.
        assertFalse(loading.isShowing());
    }

    private static Section2 galleryPage(String subtitle, String picture) {
        Section2 section = new Section2();
        section.setSubtitle(subtitle);
        section.setTitle("type");
        Item item = new Item();
        item.setId(picture);
        section.getItems().add(item);
        return section;
    }
}
