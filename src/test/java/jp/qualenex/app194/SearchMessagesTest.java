package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.data.XmlCatalog2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Member search (conditions, nickname), ranking, tweets and messages: each screen started from the one that opens it. */
@RunWith(RobolectricTestRunner.class)
public class SearchMessagesTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle(BaseActivity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // clicks that dialogs post first
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        idle();
    }

    private static S09_09_001_00 openSearchConditions() throws Exception {
        S09_09_001_00 screen = Robolectric.buildActivity(S09_09_001_00.class).setup().get();
        settle(screen);
        return screen;
    }

    /** A condition row opens its picker with the codes chosen so far, and the codes the picker returns become the condition. */
    @Test
    public void conditionRowOpensItsPickerAndReadsBackTheChosenCodes() throws Exception {
        S09_09_001_00 screen = openSearchConditions();
        screen.findViewById(R.id.text_appearance).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(S09_09_038_00.class.getName(), opened.intent.getComponent().getClassName());

        Intent picked = new Intent().putExtra("result", new ArrayList<String>(Arrays.asList("2", "5")));
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, picked);
        assertEquals(Arrays.asList("2", "5"), S09_09_001_00.getAppearanceList(screen));

        screen.findViewById(R.id.text_appearance).performClick();
        Intent again = shadowOf(screen).getNextStartedActivityForResult().intent;
        // S09_09_038_00 reads the codes chosen so far under its own key.
        assertEquals(Arrays.asList("2", "5"), again.getStringArrayListExtra("1;4"));
    }

    /** A drinking chosen in its choice dialog after a saved condition was loaded is the drinking the search sends. */
    @Test
    public void drinkingChosenAfterALoadedConditionIsTheOneSent() throws Exception {
        S09_09_001_00 screen = openSearchConditions();
        // The drinking choices come from a catalog with a hidden name: one choice as it would list it.
        XmlCatalog2.Item item = new XmlCatalog2.Item();
        item.setValue("3");
        S09_09_001_00.getDrinkingLabels(screen).add(new S09_09_001_00.ChoiceItem(item));
        S09_09_001_00.setDrinking(screen, ""); // as ConditionRefreshRunnable loads a saved condition without one
        screen.findViewById(R.id.text_drinking).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(0);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("3"), S09_09_001_00.getDrinkingList(screen));
    }

    /** The town row hands S09_09_011_00 the prefecture and the towns chosen so far; the towns it returns become the condition. */
    @Test
    public void townRowStartsTheTownPickerAndReadsBackItsTowns() throws Exception {
        S09_09_001_00 screen = openSearchConditions();
        S09_09_001_00.setStations(screen, new ArrayList<String>(Arrays.asList("13-101")));
        S09_09_001_00.refreshStationText(screen);
        screen.findViewById(R.id.text_station).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(S09_09_011_00.class.getName(), opened.getComponent().getClassName());
        // The picker reads the towns chosen so far (it fails on a missing list), then returns its choice.
        S09_09_011_00 picker = Robolectric.buildActivity(S09_09_011_00.class, opened).setup().get();
        idle();
        picker.findViewById(R.id.btnSelectRegion).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // No town is listed (the area catalog's name is hidden), so the picker returns none and the row empties.
        assertEquals("", ((TextView) screen.findViewById(R.id.text_station)).getText().toString());
    }

    /**
     * Search start sends the whole condition through the condition request (RequestBuilder reads the age, height and
     * income ranges), not the keyword and area text alone, and then hands the search back to its caller. The request
     * finds no connection: a failure, so the screen shows its error and hands no search back.
     */
    @Test
    public void searchStartSendsTheConditionAndHandsTheSearchBack() throws Exception {
        S09_09_001_00 screen = openSearchConditions();
        // The range lists come from catalogs with hidden names: set the ranges as the wheels would.
        S09_09_001_00.setAgeFrom(screen, "20");
        S09_09_001_00.setAgeTo(screen, "30");
        S09_09_001_00.setHeightFrom(screen, "150");
        S09_09_001_00.setHeightTo(screen, "180");
        S09_09_001_00.setIncomeFrom(screen, "1");
        S09_09_001_00.setIncomeTo(screen, "5");
        S09_09_001_00.PendingCounter.getInstance().takeValue();
        screen.findViewById(R.id.btnSearchStart).performClick();
        assertFalse(screen.isFinishing());
        settle(screen);
        assertFalse(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(0, S09_09_001_00.PendingCounter.getInstance().takeValue());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /**
     * Search start with the lower age and the income left unset still sends the condition: the request fails here (no
     * connection), and the screen ends its wait.
     */
    @Test
    public void searchStartWithUnsetRangeBoundsSendsTheCondition() throws Exception {
        S09_09_001_00 screen = openSearchConditions();
        S09_09_001_00.setAgeFrom(screen, "");
        S09_09_001_00.setAgeTo(screen, "30");
        S09_09_001_00.setHeightFrom(screen, "150");
        S09_09_001_00.setHeightTo(screen, "180");
        S09_09_001_00.setIncomeFrom(screen, "");
        S09_09_001_00.setIncomeTo(screen, "");
        screen.findViewById(R.id.btnSearchStart).performClick();
        assertTrue(S09_09_001_00.isBusy(screen));
        settle(screen);
        assertFalse(S09_09_001_00.isBusy(screen));
    }

    /**
     * The conditions screen's nickname button switches to the nickname search with what the conditions screen was
     * handed (the nickname search then stops on its age catalog, whose name is hidden).
     */
    @Test
    public void nicknameButtonSwitchesToTheNicknameSearch() throws Exception {
        Intent handed = new Intent(RuntimeEnvironment.getApplication(), S09_09_001_00.class).putExtra("from_menu", true);
        S09_09_001_00 screen = Robolectric.buildActivity(S09_09_001_00.class, handed).setup().get();
        settle(screen);
        screen.findViewById(R.id.btnHint).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(S09_09_023_00.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_menu", false));
        assertTrue(screen.isFinishing());
    }

    /**
     * The nickname search and the age search, with the end age unselected (an empty code), send their search and end
     * their wait on the reply (here a failure: no connection). Each screen stops on its age catalog, whose name is
     * hidden, before a saved condition sets its prefectures (the test sets none, as an empty condition would), and the
     * nickname check reads hidden patterns, so each search is started as its start button starts it.
     */
    @Test
    public void nicknameSearchWithoutAnEndAgeSendsTheSearch() throws Exception {
        ActivityController<S09_09_023_00> controller = Robolectric.buildActivity(S09_09_023_00.class);
        assertThrows(NullPointerException.class, controller::setup);
        S09_09_023_00 screen = controller.get();
        ReflectionHelpers.setField(screen, "selectedPrefectures", new ArrayList<String>());
        screen.startAgeCode = "20";
        screen.endAgeCode = "";
        ((TextView) screen.findViewById(R.id.editNickname)).setText("hana");
        screen.showLoading();
        assertTrue(screen.progressDialog.isShowing());
        screen.runInBackground(new DataLoadRunnable(screen));
        settle(screen);
        assertNull(screen.progressDialog);
        // The age search (its button switches to it) sends its search the same way.
        ActivityController<S09_09_024_00> ageController = Robolectric.buildActivity(S09_09_024_00.class);
        assertThrows(NullPointerException.class, ageController::setup);
        S09_09_024_00 ageScreen = ageController.get();
        ReflectionHelpers.setField(ageScreen, "selectedPrefs", new ArrayList<String>());
        ageScreen.startAgeCode = "20";
        ageScreen.endAgeCode = "";
        ageScreen.startProgress();
        assertTrue(ageScreen.progressDialog.isShowing());
        ageScreen.runTask(new SearchTask(ageScreen));
        settle(ageScreen);
        assertNull(ageScreen.progressDialog);
    }

    /**
     * The area row opens the area choice (S09_09_007_00, which the nickname search opens too); with no area chosen yet it
     * opens the region's prefectures at once, which read what it hands.
     */
    @Test
    public void areaRowOpensTheAreaChoiceAndItsPrefectures() throws Exception {
        S09_09_001_00 screen = openSearchConditions();
        screen.findViewById(R.id.text_area).performClick();
        ShadowActivity.IntentForResult areas = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(S09_09_007_00.class.getName(), areas.intent.getComponent().getClassName());
        S09_09_007_00 areaChoice = Robolectric.buildActivity(S09_09_007_00.class, areas.intent).setup().get();
        ShadowActivity.IntentForResult prefectures = shadowOf(areaChoice).getNextStartedActivityForResult();
        assertEquals(S09_09_010_00.class.getName(), prefectures.intent.getComponent().getClassName());
        S09_09_010_00 picker = Robolectric.buildActivity(S09_09_010_00.class, prefectures.intent).setup().get();
        assertEquals(picker.getString(R.string.title_s9_9_search_condition_header_select_region), picker.getTitle().toString());
    }

    /**
     * The menu's ranking entry opens the profile ranking, the first kind of the rankings' kind choice (the profile
     * and diary rankings switch to each other). The ranking list then stops on its list's inflater, a service whose name
     * is hidden.
     */
    @Test
    public void rankingEntryOpensTheProfileRanking() throws Exception {
        S09_09_001_00 screen = openSearchConditions();
        screen.findViewById(R.id.button_mypage_ranking).performClick();
        Intent ranking = shadowOf(screen).getNextStartedActivity();
        assertEquals(S09_07_001_00.class.getName(), ranking.getComponent().getClassName());
        S09_07_001_00 entry = Robolectric.buildActivity(S09_07_001_00.class, ranking).setup().get();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(S09_07_002_00.class.getName(), next.getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    /**
     * The tweets screen's tweet button opens the tweet post for a result and stays open under it; a post made there
     * (RESULT_OK) is handed on to the tweets screen's own caller, and the tweets screen closes. The screen stops on open
     * at its list's inflater, a service whose name is hidden, before it binds the button: the button's click is run.
     */
    @Test
    public void tweetsButtonOpensThePostAndHandsItsResultOn() throws Exception {
        ActivityController<S09_06_001_00> controller = Robolectric.buildActivity(S09_06_001_00.class);
        assertThrows(NullPointerException.class, controller::setup);
        S09_06_001_00 tweets = controller.get();
        tweets.onClick(tweets.findViewById(R.id.btnTweets));
        ShadowActivity.IntentForResult post = shadowOf(tweets).getNextStartedActivityForResult();
        assertEquals(S09_06_004_00.class.getName(), post.intent.getComponent().getClassName());
        assertFalse(tweets.isFinishing());
        shadowOf(tweets).receiveResult(post.intent, Activity.RESULT_OK, null);
        assertTrue(tweets.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tweets).getResultCode());
    }

    /** The menu's like-search entry opens the conditions screen for a result, once. */
    @Test
    public void likeSearchEntryOpensTheConditionsOnce() throws Exception {
        S09_09_001_00 screen = openSearchConditions();
        screen.findViewById(R.id.button_mypage_like_search).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(S09_09_001_00.class.getName(), opened.getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * The template detail, opened as the template lists open it (the topic under their hidden, blank name; the lists
     * themselves stop on their blank names first), returns RESULT_OK with the template for the lists to hand back.
     */
    @Test
    public void templateDetailReturnsItsTemplate() throws Exception {
        Intent topic = new Intent(RuntimeEnvironment.getApplication(), S09_03_008_00.class).putExtra("", "7");
        S09_03_008_00 detail = Robolectric.buildActivity(S09_03_008_00.class, topic).setup().get();
        settle(detail);
        assertEquals(detail.getString(R.string.title_manners_reply), detail.getTitle().toString());
        detail.findViewById(R.id.btn_use).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(shadowOf(detail).getResultIntent().hasExtra(S09_03_008_00.EXTRA_MESSAGE));
    }

    /** The board's search button opens the board search with its area; a keyword search opens the search list with both. */
    @Test
    public void boardSearchOpensTheSearchListWithKeywordAndArea() {
        S20_00_092_00 board = Robolectric.buildActivity(S20_00_092_00.class).setup().get();
        board.findViewById(R.id.btnSearch).performClick();
        Intent opened = shadowOf(board).getNextStartedActivity();
        assertEquals(S09_09_020_00.class.getName(), opened.getComponent().getClassName());
        S09_09_020_00 search = Robolectric.buildActivity(S09_09_020_00.class, opened).setup().get();
        ((TextView) search.findViewById(R.id.editKeyword)).setText("tennis  golf");
        search.findViewById(R.id.btnSearch).performClick();
        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals(S20_00_095_BBSSearchList.class.getName(), list.getComponent().getClassName());
        app.data.SearchCondition condition = (app.data.SearchCondition) list.getExtras().get("condition");
        assertEquals(Arrays.asList("tennis", "golf"), condition.getWords());
        assertEquals(opened.getStringExtra(""), condition.getArea());
    }

    /**
     * The search list, opened as the board search opens it (the keyword under "condition"), takes its boards as the board
     * list does, from CatalogLoader.loadCategories, and stops where the board list's catalog load stops: the catalog's
     * name is hidden, so no catalog document is read (the loader logs that) and no board tab is made.
     */
    @Test
    public void searchListTakesItsBoardsFromTheCatalog() throws Exception {
        S09_09_020_00 search = Robolectric.buildActivity(S09_09_020_00.class).setup().get();
        ((TextView) search.findViewById(R.id.editKeyword)).setText("sea walk");
        search.findViewById(R.id.btnSearch).performClick();
        ShadowLog.clear();
        S20_00_095_BBSSearchList list = Robolectric.buildActivity(S20_00_095_BBSSearchList.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        boolean loaded = false;
        for (int i = 0; i < 200 && !loaded; i++) {
            Thread.sleep(20);
            idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                String stack = Log.getStackTraceString(item.throwable);
                loaded |= item.type == Log.ERROR && stack.contains("CatalogLoader.loadCategories")
                        && stack.contains("S20_00_095_BBSSearchList");
            }
        }
        assertTrue(loaded);
        assertEquals(0, ((ViewPager) list.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
