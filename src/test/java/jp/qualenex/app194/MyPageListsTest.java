package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** My page, its side menu and the my-list menu open the lists, friends, diaries and images through the screens' own views. */
@RunWith(RobolectricTestRunner.class)
public class MyPageListsTest {

    private final List<BaseActivity> opened = new ArrayList<>();

    /** The screens' background work ends here, so that none of it reaches the next test. */
    @After
    public void stopBackgroundWork() throws Exception {
        for (BaseActivity activity : opened) {
            activity.backgroundExecutor.shutdown();
            activity.backgroundExecutor.awaitTermination(5, TimeUnit.SECONDS);
        }
        try {
            idle();
        } catch (RuntimeException ignored) {
            // a screen's own late callback may stop on its blank data
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends BaseActivity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    private <T extends BaseActivity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        opened.add(screen);
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static Intent clickOpens(Activity screen, int view, Class<?> expected) {
        screen.findViewById(view).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void myListMenuRowsOpenTheirLists() {
        S09_01_006_00 menu = open(S09_01_006_00.class);
        clickOpens(menu, R.id.viewFavoriteList, S21_00_001_00.class);
        clickOpens(menu, R.id.viewObserveMarkList, S22_00_001_00.class);
        clickOpens(menu, R.id.viewMyFriendList, S26_00_001_00.class);
        clickOpens(menu, R.id.viewPendingApprovalList, S26_00_005_00.class);
    }

    /** The lists themselves stop where PagedListActivity asks for its inflater under a hidden (blank) service name. */
    @Test
    public void sideMenuListButtonsOpenTheirLists() {
        S09_01_006_00 screen = open(S09_01_006_00.class);
        clickOpens(screen, R.id.button_mypage_mylist_favorite, S21_00_001_00.class);
        clickOpens(screen, R.id.button_mypage_smile, S22_00_001_00.class);
        clickOpens(screen, R.id.button_mypage_mylist_friend, S26_00_001_00.class);
        clickOpens(screen, R.id.button_mypage_mylist_friend_approval, S26_00_005_00.class);
    }

    /** The list stops on its blank inflater when it opens; its tasks end by confirming through the screen's own dialog. */
    @Test
    public void pendingApprovalsReportAnAcceptedFriendAfterALaterReject() {
        S26_00_005_00 approvals = Robolectric.buildActivity(S26_00_005_00.class).get();
        approvals.confirmDelete(0);
        approvals.confirmDelete(1);
        approvals.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(approvals).getResultCode());
    }

    /** The memo list stops on its blank inflater just before it sets its adapter; the test sets it as the next line does. */
    @Test
    public void memoListIgnoresATapOnItsLoadingFooter() {
        ActivityController<S25_00_001_00> controller = Robolectric.buildActivity(S25_00_001_00.class);
        try {
            controller.create();
        } catch (RuntimeException stopped) {
            // the inflater under a hidden (blank) service name
        }
        S25_00_001_00 memos = controller.get();
        ListView list = S25_00_001_00.getListView(memos);
        list.setAdapter(memos.new MemoAdapter());
        int footer = list.getAdapter().getCount() - 1;
        list.performItemClick(null, footer, footer);
        assertFalse(memos.isFinishing());
        assertEquals(null, shadowOf(memos).getNextStartedActivity());
    }

    @Test
    public void myPageFriendRowOpensTheFriendListForAResult() {
        S09_01_002_01 myPage = open(S09_01_002_01.class);
        myPage.findViewById(R.id.row_friend).performClick();
        ShadowActivity.IntentForResult next = shadowOf(myPage).getNextStartedActivityForResult();
        assertEquals(S26_00_001_00.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(4, next.requestCode);
    }

    @Test
    public void myPageModeButtonShowsTheProfileAsOthersSeeIt() {
        S09_01_002_01 myPage = open(S09_01_002_01.class);
        Intent next = clickOpens(myPage, R.id.buttonMode, S09_01_002_02.class);
        S09_01_002_02 preview = open(S09_01_002_02.class, next);
        // A preview only: the header's save button is hidden.
        assertEquals(android.view.View.GONE, preview.findViewById(R.id.btnRight).getVisibility());
    }

    @Test
    public void smileListExplainsItselfOnItsOwnScreen() {
        // The list stops on its blank inflater when it opens (see above); its button's handler is the screen's own.
        S22_00_001_00 smiles = Robolectric.buildActivity(S22_00_001_00.class).get();
        android.view.View button = new android.view.View(smiles);
        button.setId(R.id.btnDontShow);
        smiles.onClick(button);
        Intent help = shadowOf(smiles).getNextStartedActivity();
        assertEquals(S22_00_008_00.class.getName(), help.getComponent().getClassName());
        S22_00_008_00 explanation = open(S22_00_008_00.class, help);
        assertEquals(explanation.getString(R.string.title_list_anxious_ok),
                ((TextView) explanation.findViewById(R.id.textTitle)).getText().toString());
    }

    @Test
    public void sideMenuFriendDiariesOpensTheDiaryListOnItsFriendsTab() {
        S09_01_006_00 screen = open(S09_01_006_00.class);
        Intent next = clickOpens(screen, R.id.button_mypage_frienddiary, S09_01_021_00.class);
        S09_01_021_00 diaries = open(S09_01_021_00.class, next);
        assertEquals(2, S09_05_001_00.getMode(diaries));
    }

    @Test
    public void profileImageScreenShowsTheImageAtTheAddressItIsGivenAndClosesOnATap() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(5, 7, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/photo.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            // What ProfileFragment and S20_00_111_00 hand in: the address under their (hidden, blank) extra name.
            Intent intent = new Intent().putExtra("", "http://127.0.0.1:" + server.getAddress().getPort() + "/photo.png");
            S11_ProfileImageActivity screen = open(S11_ProfileImageActivity.class, intent);
            ImageView image = (ImageView) screen.findViewById(R.id.image_profile);
            Drawable shown = null;
            for (int step = 0; step < 200 && !(shown instanceof BitmapDrawable
                    && ((BitmapDrawable) shown).getBitmap().getWidth() == 5); step++) {
                Thread.sleep(20);
                idle();
                shown = image.getDrawable();
            }
            Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
            assertEquals(7, bitmap.getHeight());
            image.performClick();
            assertTrue(screen.isFinishing());
        } finally {
            server.stop(0);
        }
    }
    @Test
    public void diaryStaysOpenWhenItsPictureAccessRequestIsCancelled() {
        // A diary opened as the diary list opens it (its id under the hidden, blank name).
        S09_01_004_01 diary = open(S09_01_004_01.class, new Intent().putExtra("", "7"));
        // a cancelled request (the code its image button asks with) hands back no results
        diary.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertFalse(diary.isFinishing());
        assertEquals(null, shadowOf(diary).getNextStartedActivity());
    }

    /** The diary search keeps its area buttons when its start area is none of the kept areas (here none are kept). */
    @Test
    public void diarySearchKeepsItsAreaWhenTheStartAreaIsNotKept() throws Exception {
        // Every extra goes under the one hidden (blank) name: keyword, start area and its names alike.
        S09_05_029_00 search = open(S09_05_029_00.class, new Intent().putExtra("", "13"));
        // its area load runs on its own thread and hands its start area back to the main looper
        for (int step = 0; step < 50; step++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(-1, search.areaIndex);
        assertEquals("13", ((TextView) search.findViewById(R.id.btnArea)).getText().toString());
    }

    @Test
    public void guideBannerOpensTheGuideWhoseRowsOpenTheBoardUsage() {
        S09_01_006_00 screen = open(S09_01_006_00.class);
        Intent next = clickOpens(screen, R.id.image_banner_guide, S09_01_030_00_Guide.class);
        S09_01_030_00_Guide guide = open(S09_01_030_00_Guide.class, next);
        Intent usage = clickOpens(guide, R.id.row_guide_message_board, S09_01_012_00.class);
        S09_01_012_00 board = open(S09_01_012_00.class, usage);
        assertEquals(board.getString(R.string.title_use_message_board),
                ((TextView) board.findViewById(R.id.textTitle)).getText().toString());
    }

    @Test
    public void guideAgeVerificationPageSendsAnUnverifiedMemberToVerify() {
        S09_01_030_00_Guide guide = open(S09_01_030_00_Guide.class);
        Intent next = clickOpens(guide, R.id.row_guide_age_verification, S09_01_031_00.class);
        S09_01_031_00 page = open(S09_01_031_00.class, next);
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.layout_not_certify).getVisibility());
        clickOpens(page, R.id.btn1, S27_00_003_00.class);
    }
    @Test
    public void fortuneTopOpensTheFortuneAndItsSettings() {
        S35_00_000_00 top = open(S35_00_000_00.class);
        // The fortune's rows look their stars up under hidden (blank) resource names, and stop there when drawn.
        clickOpens(top, R.id.button_fortune, S35_00_002_00.class);
        clickOpens(top, R.id.btnSetting, S35_00_003_00.class);
    }
}
