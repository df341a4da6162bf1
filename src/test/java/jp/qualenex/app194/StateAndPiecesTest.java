package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import app.data.DateParser;
import app.data.Item;
import app.data.MeetingInfo;
import app.data.ProductInfo;
import app.data.XmlTableCache;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Jobs whose code joined names to the wrong state or lost first-commit lines. */
@RunWith(RobolectricTestRunner.class)
public class StateAndPiecesTest {

    private static String nextScreen(android.app.Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void myPageBuyPointsOpensThePointPurchaseScreen() {
        BaseActivity2 screen = Robolectric.buildActivity(S09_08_023_00.class).setup().get();
        screen.findViewById(R.id.button_mypage_buypoint).performClick();
        assertEquals(S30_00_000_00.class.getName(), nextScreen(screen));
    }

    @Test
    public void diarySearchWithoutAKeywordCloses() {
        S09_05_029_00 screen = Robolectric.buildActivity(S09_05_029_00.class).setup().get();
        assertTrue(screen.isFinishing());
    }

    /** The diary search's area picker opens while no start area is chosen yet (the area index is still -1). */
    @Test
    public void diarySearchAreaPickerOpensBeforeAnAreaIsChosen() {
        S09_05_029_00 screen = Robolectric.buildActivity(S09_05_029_00.class).setup().get();
        assertEquals(-1, screen.areaIndex);
        screen.findViewById(R.id.btnAreaSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
    }

    /** A tap on a row of the diary search's result list opens that member's diary. */
    @Test
    public void diarySearchRowTapOpensTheMembersDiary() {
        S09_05_029_00 screen = Robolectric.buildActivity(S09_05_029_00.class).setup().get();
        ProductInfo row = new ProductInfo();
        row.setQuantity("12");
        row.setColor("7");
        S09_05_029_00.getPostAdapter(screen).addItems(new ArrayList<>(List.of(row)));
        screen.bindListListeners();
        ListView list = screen.findViewById(R.id.listDairy);
        list.performItemClick(null, 0, 0);
        assertEquals(S11_00_004_01.class.getName(), nextScreen(screen));
    }

    /**
     * After one long-press delete of a diary has ended (here it fails: no connection), another diary can be deleted. The
     * screen stops on open at its list's inflater, a service whose name is hidden; the long press needs none of the list.
     */
    @Test
    public void myDiaryLongPressDeletesAgainAfterADeleteEnded() throws Exception {
        ActivityController<S09_05_MyDiary> controller = Robolectric.buildActivity(S09_05_MyDiary.class);
        assertThrows(NullPointerException.class, controller::setup);
        S09_05_MyDiary diary = controller.get();
        Constructor<S09_05_MyDiary.DiaryItem> make = S09_05_MyDiary.DiaryItem.class.getDeclaredConstructor(S09_05_MyDiary.class);
        make.setAccessible(true);
        S09_05_MyDiary.DiaryItem item = make.newInstance(diary);
        item.diaryId = "5";
        View.OnLongClickListener press = diary.new DiaryItemLongClickListener(S09_05_MyDiary.accessDiaryAdapter(diary), item, 0);
        assertTrue(press.onLongClick(null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete's end is posted to the main looper from its worker thread.
        for (int i = 0; i < 200 && !press.onLongClick(null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(press.onLongClick(null));
    }

    @Test
    public void thirdBbsGenreOpensTheBoard() {
        S20_00_049_00 screen = Robolectric.buildActivity(S20_00_049_00.class).setup().get();
        screen.findViewById(R.id.btnBbs3).performClick();
        assertEquals(S20_00_053_00.class.getName(), nextScreen(screen));
    }

    /** The diary list's scroll view gets the given height, and a page of the list comes in empty. */
    private static void pageArrives(S11_00_003_01 screen, int height) throws Exception {
        View scroll = screen.findViewById(R.id.scrMainbody);
        LinearLayout.LayoutParams body = (LinearLayout.LayoutParams) scroll.getLayoutParams();
        body.height = height;
        body.weight = 0;
        scroll.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        Constructor<S11_00_003_01.DiaryListTask> make =
                S11_00_003_01.DiaryListTask.class.getDeclaredConstructor(S11_00_003_01.class);
        make.setAccessible(true);
        screen.checkLayoutPending = true;
        make.newInstance(screen).onPostExecute(new ArrayList());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A page of the diary list has come in (no request reaches a server here, so the task's end is run as its
     * worker thread would). While the page does not fill the scroll view, LayoutHeightRunnable loads the next
     * page: a new DiaryListTask shows the list footer.
     */
    @Test
    public void diaryListLoadsMoreWhileThePageDoesNotFillTheScrollView() throws Exception {
        S11_00_003_01 screen = Robolectric.buildActivity(S11_00_003_01.class).setup().get();
        ViewGroup list = screen.findViewById(R.id.layout_diarylist);
        pageArrives(screen, 1);
        assertEquals(0, list.getChildCount());
        assertTrue(screen.checkLayoutPending);

        pageArrives(screen, 5000);
        assertEquals(1, list.getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.text_title_nolist).getVisibility());
        assertFalse(screen.checkLayoutPending);
    }

    /** The item list's rows ranked in the catalog, many sharing a rank, are put in rank order. */
    @Test
    @SuppressWarnings("unchecked")
    public void itemListSortsRowsThatShareARank() throws Exception {
        S11_00_001_03 screen = Robolectric.buildActivity(S11_00_001_03.class).get();
        Constructor<?> task = Class.forName(S11_00_001_03.class.getName() + "$LoadTask").getDeclaredConstructor(S11_00_001_03.class);
        task.setAccessible(true);
        Constructor<?> order = Class.forName(S11_00_001_03.class.getName() + "$LoadTask$ItemComparator")
                .getDeclaredConstructor(task.getDeclaringClass());
        order.setAccessible(true);
        List<Item> rows = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            Item row = new Item();
            row.setTotal(i % 2);
            rows.add(row);
        }
        Collections.sort(rows, (Comparator<Item>) order.newInstance(task.newInstance(screen)));
        assertEquals(0, rows.get(15).getTotal());
        assertEquals(1, rows.get(16).getTotal());
    }

    /** The diary list whose load fails (no connection) does not ask again by itself. */
    @Test
    public void diaryListAsksNoMoreAfterAFailedLoad() throws Exception {
        S09_05_001_00 screen = Robolectric.buildActivity(S09_05_001_00.class).setup().get();
        for (int i = 0; i < 3; i++) {
            screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(S09_05_001_00.isLoading(screen));
    }

    /** A date of eighteen characters that the locale's parser rejects is too short to take apart: it reads as blank. */
    @Test
    public void eighteenCharacterDateReadsAsBlank() {
        assertEquals("", new DateParser(RuntimeEnvironment.getApplication()).parse("2024-01-02 03:04:5", ""));
    }

    /** The label text set on a meeting is its label; the delimiter stays as it was. */
    @Test
    public void meetingLabelTextSetsTheLabel() {
        MeetingInfo meeting = new MeetingInfo();
        meeting.setLabelText("Board room");
        assertEquals("Board room", meeting.getLabel());
        assertEquals(" ", meeting.getDelimiter());
    }

    /** The default table's rows, read again through the generic loader under the same name, are Entry rows. */
    @Test
    public void defaultTableRowsReadAgainAreEntries() throws Exception {
        Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.setStrictErrorChecking(false); // the table's tag names are hidden, blank in this build
        Element root = doc.createElement("");
        doc.appendChild(root);
        root.appendChild(doc.createElement(""));
        Map<String, ?> cache = ReflectionHelpers.getField(XmlTableCache.getInstance(), "cache");
        cache.remove("");
        XmlTableCache.document = doc;
        try {
            XmlTableCache.getInstance().loadDefaultEntries(RuntimeEnvironment.getApplication());
            ArrayList<XmlTableCache.Entry> rows = XmlTableCache.getInstance().getEntries(RuntimeEnvironment.getApplication(), "");
            XmlTableCache.Entry row = rows.get(0);
            assertEquals("", row.getKey());
        } finally {
            XmlTableCache.document = null;
            cache.remove("");
        }
    }

    /**
     * The stories' load ends without a count (the reply had none, or it failed after a sort change emptied it): the
     * empty count reads as none, and the load's end hides the progress. The screen stops on open at its header's
     * inflater, a service whose name is hidden, so the header that the load's end fills is given here.
     */
    @Test
    public void storiesLoadWithoutACountEnds() throws Exception {
        ActivityController<S28_00_001_00> controller = Robolectric.buildActivity(S28_00_001_00.class);
        assertThrows(NullPointerException.class, controller::setup);
        S28_00_001_00 screen = controller.get();
        screen.headerView = LayoutInflater.from(screen).inflate(R.layout.s28_00_001_heder, null, false);
        screen.footerView = new View(screen);
        ReflectionHelpers.setField(screen, "storyAdapter", screen.new StoryAdapter(new ArrayList<>(), screen));
        Constructor<?> make = Class.forName(S28_00_001_00.class.getName() + "$LoadStoriesTask").getDeclaredConstructor(S28_00_001_00.class);
        make.setAccessible(true);
        Object task = make.newInstance(screen);
        Method end = task.getClass().getDeclaredMethod("onPostExecute", Void.class);
        end.setAccessible(true);
        S28_00_001_00.setLoading(screen, true);
        assertEquals("", S28_00_001_00.getPageCursor(screen));

        end.invoke(task, (Void) null);

        assertFalse(S28_00_001_00.isLoading(screen));
    }

    /**
     * The fortune item screen opened from the second origin (launch mode 1) with an item saved: after a successful
     * update it goes to the screen that mode chose, the fortune result, not the fortune top. The mode comes in under
     * a hidden name, so it is set here.
     */
    @Test
    public void fortuneItemUpdateFromTheSecondOriginOpensTheResult() throws Exception {
        S35_00_003_00 screen = Robolectric.buildActivity(S35_00_003_00.class).setup().get();
        app.data.RecordData profile = app.data.SessionStore.getInstance().getProfile();
        String saved = profile.getAmountH();
        profile.setAmountH("3");
        try {
            ReflectionHelpers.setField(screen, "launchMode", 1);
            ReflectionHelpers.setField(screen, "selectedItem", new app.data.XmlCatalog2.Item());
            Constructor<?> make = Class.forName(S35_00_003_00.class.getName() + "$SubmitPushTask").getDeclaredConstructor(S35_00_003_00.class);
            make.setAccessible(true);
            Object task = make.newInstance(screen);
            Method end = task.getClass().getDeclaredMethod("onPostExecute", Boolean.class);
            end.setAccessible(true);

            end.invoke(task, Boolean.TRUE);

            assertEquals(S35_00_001_00.class.getName(), nextScreen(screen));
        } finally {
            profile.setAmountH(saved);
        }
    }
}
