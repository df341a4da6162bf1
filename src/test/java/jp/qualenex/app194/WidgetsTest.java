package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.adapter.DiaryAdapter;
import app.data.ProductInfo;
import app.data.SessionStore;
import app.ui.UploadProgressDialog;
import androidx.fragment.app.FragmentActivity;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.PullToRefreshView;
import jp.qualenex.app194.widget.RefreshableListView;
import jp.qualenex.app194.widget.wheel.WheelView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The custom widgets on the screens that use them: each answers its gesture or click. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /** A finger drawn down a view from y0 to y1. */
    private static void drag(View view, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y0, 0));
        for (int k = 1; k <= 10; k++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, MotionEvent.ACTION_MOVE, 10, y0 + (y1 - y0) * k / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 10, y1, 0));
    }

    /** Sign-up: the birth date button opens the twin wheel picker; the year wheel turns, and OK writes the year on the button. */
    @Test
    public void signUpBirthPickerTurnsTheYearWheel() {
        S04_02_000_00 screen = Robolectric.buildActivity(S04_02_000_00.class).setup().get();
        TextView birth = screen.findViewById(R.id.btn_birth_date);
        birth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView years = picker.findViewById(R.id.wheelLeft);
        WheelView months = picker.findViewById(R.id.wheelRight);
        int youngest = years.getViewAdapter().getItemsCount() - 1;
        assertEquals(youngest, years.getCurrentItem());

        drag(years, 10, 300);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        int chosen = years.getCurrentItem();
        assertTrue(chosen < youngest);
        // WheelScrollListener refilled the month wheel with the chosen year's months.
        assertEquals(S04_02_000_00.getYearEntries(screen).get(chosen).getMonths().size(), months.getViewAdapter().getItemsCount());

        picker.findViewById(R.id.button_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isShowing());
        int year = Calendar.getInstance().get(Calendar.YEAR) - 100 + chosen;
        assertTrue(birth.getText().toString(), birth.getText().toString().startsWith(String.valueOf(year)));
    }

    /**
     * Profile tweets: the screen's CustomScrollView tells the screen (its OnScrollToBottomListener) each time it
     * reaches the bottom. The next page itself is not loaded: the profile it waits for never arrives (no request gets
     * past the hidden connectivity service). The generated layout leaves the scroll view empty and squeezed to no
     * height, so here it gets a body's height and a tall page of rows stands in for the loaded tweets.
     */
    @Test
    public void profileTweetsHearTheScrollReachTheBottom() {
        ProfileTweets screen = Robolectric.buildActivity(ProfileTweets.class).setup().get();
        CustomScrollView scroll = screen.findViewById(R.id.scrMainbody);
        LinearLayout.LayoutParams body = (LinearLayout.LayoutParams) scroll.getLayoutParams();
        body.height = 400;
        body.weight = 0;
        View page = new View(screen);
        page.setMinimumHeight(1200);
        scroll.addView(page);
        shadowOf(Looper.getMainLooper()).idle();

        scroll.scrollTo(0, 400);
        assertEquals(0, screen.bottoms);
        scroll.scrollTo(0, 1200);
        assertEquals(800, scroll.getScrollY());
        assertEquals(1, screen.bottoms);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 1200);
        assertEquals(2, screen.bottoms);
    }

    /** The real screen, counting the calls its scroll view makes on it. */
    public static class ProfileTweets extends S09_01_005_01 {
        int bottoms;

        @Override
        public void onScrollToBottom(CustomScrollView view) {
            bottoms++;
            super.onScrollToBottom(view);
        }
    }

    /** Diaries: pulling the list down far enough starts a refresh; PullRefreshHandler empties the list and reloads it. */
    @Test
    public void diariesPullToRefresh() throws Exception {
        S09_05_001_00 screen = Robolectric.buildActivity(S09_05_001_00.class).setup().get();
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        PullToRefreshView pull = screen.findViewById(R.id.pull_diary);
        View empty = screen.findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());

        drag(pull, 5, 50);
        assertFalse(pull.isRefreshing());
        drag(pull, 5, 400);
        assertTrue(pull.isRefreshing());
        assertEquals(View.GONE, empty.getVisibility());
        // The reload ends (no server answers) and the screen closes the header.
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pull.isRefreshing());
    }

    /** The card in front of the stack (the last one the stack drew), with the name the screen's adapter put on it. */
    private static String frontCard(S36_01_TypeSwipeActivity screen) {
        View front = screen.cardStackView.getChildAt(screen.cardStackView.getChildCount() - 1);
        return ((TextView) front.findViewById(R.id.textName)).getText().toString();
    }

    /** Type swipe: the left and right buttons send the front card off that way, and the screen's next item comes to the front. */
    @Test
    public void typeCardsSwipeLeftAndRight() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), S36_01_TypeSwipeActivity.class)
                .putStringArrayListExtra("items", new ArrayList<>(Arrays.asList("a", "b", "c")));
        S36_01_TypeSwipeActivity screen = Robolectric.buildActivity(S36_01_TypeSwipeActivity.class, intent).setup().get();
        assertEquals("a", frontCard(screen));
        View first = screen.layoutManager.findViewByPosition(0);
        screen.findViewById(R.id.btnLeft).performClick();
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertTrue(first.getTranslationX() < 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("b", frontCard(screen));
        View second = screen.layoutManager.findViewByPosition(1);
        screen.findViewById(R.id.btnRight).performClick();
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertTrue(second.getTranslationX() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("c", frontCard(screen));
    }

    /** A refreshable list (as S12_00_001_00 and S20_00_017_00 show): a pull begun on a row opens the header and refreshes on release, and does not also click that row. */
    @Test
    public void refreshablePullDoesNotClickTheRowUnderTheFinger() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RefreshableListView list = new RefreshableListView(screen);
        list.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        int[] clicks = {0};
        list.setOnItemClickListener((parent, row, position, id) -> clicks[0]++);
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        drag(list, 20, 400);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(list.isRefreshing());
        assertEquals(0, clicks[0]);
    }

    /** A diary row for a writer with the given age (empty: no age given). */
    private static ProductInfo diary(String age) {
        ProductInfo item = new ProductInfo();
        item.setOrigin("1");
        item.setRegion("1");
        item.setCity("1");
        item.setWebsite("1");
        item.setColor("someone");
        item.setSize(age);
        return item;
    }

    /** Diaries: a row the list hands back for the next item, whose writer gave no age, no longer shows the age of the one before. */
    @Test
    public void diaryRowReusedForAWriterWithoutAgeShowsNoAge() {
        S09_05_001_00 screen = Robolectric.buildActivity(S09_05_001_00.class).setup().get();
        ListView list = screen.findViewById(R.id.list_diary);
        DiaryAdapter adapter = S09_05_001_00.getDiaryAdapter(screen);
        adapter.addItems(new ArrayList<>(Arrays.asList(diary("28"), diary(""))));
        View row = adapter.getView(0, null, list);
        TextView age = row.findViewById(R.id.textAge);
        assertFalse(age.getText().toString().isEmpty());
        assertSame(row, adapter.getView(1, row, list));
        assertEquals("", age.getText().toString());
    }

    /** Upload dialog in count mode: each call gives the progress so far (as the screens' updateProgress callers give it), and the count shows that value. */
    @Test
    public void uploadCountShowsTheProgressSoFar() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UploadProgressDialog dialog = UploadProgressDialog.newInstanceWithCount("sending", 1);
        dialog.show(screen.getSupportFragmentManager(), "upload");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.updateProgress(30);
        dialog.updateProgress(60);
        assertEquals("60", ((TextView) dialog.requireDialog().findViewById(R.id.text_count)).getText().toString());
        assertEquals(60, ((ProgressBar) dialog.requireDialog().findViewById(R.id.progress_horizontal)).getProgress());
    }

    /**
     * Board areas: the server answers the area request with a code the picker does not know; the loading
     * dialog the request opened closes all the same. No request reaches a server here, so the task's answer
     * is handed to it as its worker hands it over.
     */
    @Test
    public void areaAnswerWithAnUnknownCodeClosesTheLoadingDialog() throws Exception {
        S20_00_092_00 screen = Robolectric.buildActivity(S20_00_092_00.class).setup().get();
        Class<?> taskClass = Class.forName("jp.qualenex.app194.AreaPickerActivity$AreaLoadTask");
        Constructor<?> make = taskClass.getDeclaredConstructor(AreaPickerActivity.class, String.class);
        make.setAccessible(true);
        Object task = make.newInstance(screen, "1");
        Method pre = taskClass.getDeclaredMethod("onPreExecute");
        Method post = taskClass.getDeclaredMethod("onPostExecute", String.class);
        pre.setAccessible(true);
        post.setAccessible(true);
        pre.invoke(task);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        post.invoke(task, "no-such-area");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }

    /** Session start with an empty session name made at run time keeps the stored session. */
    @Test
    public void sessionStartWithAnEmptyNameKeepsTheStoredSession() {
        SessionStore store = SessionStore.getInstance();
        String before = store.getSession();
        try {
            store.setSession("stored-session");
            store.init(String.valueOf(new char[0]), null);
            assertEquals("stored-session", store.getSession());
        } finally {
            store.setSession(before);
        }
    }
}
