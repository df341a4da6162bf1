/*
 * Robolectric tests that carry each job through its screens' own buttons, follow the intent a
 * screen records as started to open the next screen, and check where the flow ends. With no server
 * reachable, posts end in the HTTP error dialog and loads end in the error_no_string message.
 * ShadowDialog.getLatestDialog is global, so each check reads the dialog shown most recently by
 * any screen. finishBackground, open and assertPostFailsAndStays are shared by the tests. One test
 * puts interests into the SessionStore singleton before it opens the search screen.
 */
package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import app.data.SessionStore;
import app.model.KeyValue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Diaries, the board, meet-ups, voice posts, interests and type matching: each job through its screens' own buttons. */
@RunWith(RobolectricTestRunner.class)
public class PostsBoardTest {

    /**
     * Runs every task already queued on the main looper, including those that earlier tasks queue
     * while it runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen's background request, then runs what it hands back to the screen. */
    private static void finishBackground(BaseActivity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // clicks that dialogs post first
        // An empty task queued behind the screen's request serves as a barrier; the ten-second
        // limit turns a hung request into a TimeoutException.
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        idle();
    }

    /**
     * Copies the recorded intent so its extras carry over, then sets its component to the
     * requested class on the application context; setup runs create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> type, Intent started) {
        return Robolectric.buildActivity(type, new Intent(started).setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** A post that reaches no server (the connection check finds no service) shows the error and keeps the screen. */
    private static void assertPostFailsAndStays(BaseActivity screen) throws Exception {
        finishBackground(screen);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message must be message_error_http_ng; a different dialog or a null message fails
        // here.
        assertEquals(screen.getString(R.string.message_error_http_ng), shadowOf(dialog).getMessage().toString());
        // The screen must not finish on the error, so the user can try the post again.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void bbsGenreOpensTheWriteFormWhichGoesToTheConfirmationAndClosesWhenItIsWritten() {
        S20_00_049_00 genres = Robolectric.buildActivity(S20_00_049_00.class).setup().get();
        // btnBbs1 opens the write form for the first genre; the form is opened from the intent
        // this click records.
        genres.findViewById(R.id.btnBbs1).performClick();
        S20_00_053_00 form = open(S20_00_053_00.class, shadowOf(genres).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.editBbsTitle)).setText("title");
        ((EditText) form.findViewById(R.id.editBbsContent)).setText("body");
        form.findViewById(R.id.btnConfirm).performClick();
        // The confirmation is started for a result, so the form can react when it comes back.
        ShadowActivity.IntentForResult confirm = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(S20_00_094_00.class.getName(), confirm.intent.getComponent().getClassName());
        S20_00_094_00 shown = open(S20_00_094_00.class, confirm.intent);
        assertFalse(shown.isFinishing());
        // Delivering RESULT_OK to the form stands for a finished write; the form has to finish on
        // it.
        shadowOf(form).receiveResult(confirm.intent, Activity.RESULT_OK, new Intent());
        assertTrue(form.isFinishing());
    }

    @Test
    public void interestSearchOpensTheMemberListOfTheChosenInterest() {
        KeyValue interest = new KeyValue();
        interest.setKey("12");
        interest.setValue("camp");
        ArrayList<KeyValue> interests = new ArrayList<>();
        interests.add(interest);
        // what the interest setting (S37_LeisureSetting) stores when it has read the interests
        SessionStore.getInstance().getProfile().setItems2(interests);
        S37_00_InterestSearch search = Robolectric.buildActivity(S37_00_InterestSearch.class).setup().get();
        ListView list = (ListView) search.findViewById(R.id.listInterest);
        // Tapping position 0 picks the only interest; its key "12", not its value "camp", has to
        // arrive as the extra.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(S37_00_InterestList.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra(S37_00_InterestSearch.EXTRA_INTEREST_CODE));
    }

    @Test
    public void voicePostInputGoesToItsConfirmationWhichPostsIt() throws Exception {
        S28_00_020_00 input = Robolectric.buildActivity(S28_00_020_00.class).setup().get();
        ((EditText) input.findViewById(R.id.edit_story_title)).setText("title");
        ((EditText) input.findViewById(R.id.edit_story_content)).setText("body");
        input.findViewById(R.id.btn_confirmation).performClick();
        // The confirmation is opened from the intent the input started for a result; the title
        // typed on the input must reach its textStoryTitle.
        S28_00_021_00 confirm = open(S28_00_021_00.class, shadowOf(input).getNextStartedActivityForResult().intent);
        assertEquals("title", ((TextView) confirm.findViewById(R.id.textStoryTitle)).getText().toString());
        confirm.findViewById(R.id.btnPost).performClick();
        assertPostFailsAndStays(confirm);
    }

    @Test
    public void diaryCommentConfirmationPostsTheComment() throws Exception {
        S09_05_ReviewComment review = Robolectric.buildActivity(S09_05_ReviewComment.class).setup().get();
        // The confirmation's write button posts straight away; the post ends at the connection
        // check with the HTTP error.
        review.findViewById(R.id.button_commentwrite).performClick();
        assertPostFailsAndStays(review);
    }

    @Test
    public void meetUpListOpensTheMeetUpSearchWhoseConditionsComeBackAndReloadTheList() throws Exception {
        S20_MeetList list = Robolectric.buildActivity(S20_MeetList.class).setup().get();
        list.findViewById(R.id.button_meet_search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(list).getNextStartedActivityForResult();
        // The list must start the search under its REQUEST_MEET_SEARCH code, or it would not pick
        // up the returned conditions.
        assertEquals(S20_MeetList.REQUEST_MEET_SEARCH, search.requestCode);
        S09_09_MeetSeach conditions = open(S09_09_MeetSeach.class, search.intent);
        // the ages the age picker sets
        S09_09_MeetSeach.setLeftAgeCode(conditions, "20");
        // With the ages 20 to 30 set, the start button returns RESULT_OK and finishes the search
        // screen.
        S09_09_MeetSeach.setRightAgeCode(conditions, "30");
        conditions.findViewById(R.id.btnSearchStart).performClick();
        ShadowActivity conditionsShadow = shadowOf(conditions);
        assertEquals(Activity.RESULT_OK, conditionsShadow.getResultCode());
        assertTrue(conditions.isFinishing());
        // The first load's progress dialog is kept so that the reload can be told apart from it.
        android.app.Dialog firstLoad = ShadowDialog.getLatestDialog();
        shadowOf(list).receiveResult(search.intent, Activity.RESULT_OK, conditionsShadow.getResultIntent());
        android.app.Dialog reload = ShadowDialog.getLatestDialog();
        // Delivering the search's result intent must start a fresh load with its own progress
        // dialog, still showing.
        assertTrue(reload != firstLoad && reload.isShowing());
        // Both loads end (no server answers) and close their progress, before the next test.
        for (int i = 0; i < 200 && reload.isShowing(); i++) {
            // Polls at most 200 times at 25 ms, about five seconds, idling the main looper each
            // time so that the load's dismissal can run.
            Thread.sleep(25);
            idle();
        }
        assertFalse(reload.isShowing());
    }

    @Test
    public void meetUpListShowsTheErrorOfAStoppedLoad() throws Exception {
        // the board list (which starts it) stops on its own hidden names under Robolectric
        S20_MeetList list = Robolectric.buildActivity(S20_MeetList.class).setup().get();
        // The progress dialog of the load that setup started.
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        // the load ends (no server answers) and closes its progress
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(25);
            idle();
        }
        // Once the load has ended, the latest dialog must carry error_no_string with 10000
        // appended.
        assertEquals(list.getString(R.string.error_no_string) + 10000,
                String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()));
    }

    @Test
    public void diarySavedWithoutAnImageGoesOnToTheWriteCompleteScreen() {
        S09_05_011_00 write = Robolectric.buildActivity(S09_05_011_00.class).setup().get();
        // Calls the handler directly with what = 0, without going through the looper, as a save
        // that carried no image would.
        write.resultHandler.handleMessage(android.os.Message.obtain(write.resultHandler, 0));
        AlertDialog saved = (AlertDialog) ShadowDialog.getLatestDialog();
        // The next screen opens only when the saved dialog is dismissed; the idle runs the tasks
        // that dismissal queues.
        saved.dismiss();
        idle();
        ShadowActivity.IntentForResult complete = shadowOf(write).getNextStartedActivityForResult();
        assertEquals(S09_05_013_00.class.getName(), complete.intent.getComponent().getClassName());
        // The write-complete screen is started for a result under request code 170.
        assertEquals(170, complete.requestCode);
    }

    @Test
    public void diaryWriteScreensStayOpenWhenThePictureAccessRequestIsCancelled() {
        // a cancelled request (the code their picture buttons ask with) hands back no results
        for (Class<? extends Activity> screenClass : Arrays.asList(S09_05_011_00.class, S09_05_013_00.class)) {
            Activity screen = Robolectric.buildActivity(screenClass).setup().get();
            // Request code 2 with empty permission and result arrays is the shape of a cancelled
            // request; the screen must neither finish nor start anything.
            screen.onRequestPermissionsResult(2, new String[0], new int[0]);
            idle();
            assertFalse(screen.isFinishing());
            assertEquals(null, shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void completedStampDownloadStartsTheStampImageService() {
        // the content the screen reads, under its (hidden, blank) key
        S09_03_999_03 stamps = Robolectric.buildActivity(S09_03_999_03.class,
                new Intent().putExtra("", new app.model.ConfigItem())).setup().get();
        // The listener chain is built around the screen; calling onSuccess on its outermost
        // callback has to end in the screen starting DownloadStampImageService.
        new CompletionDialogCallback(new UploadCallback(new ChoiceItemListener(new DownloadConfirmClickListener(stamps))))
                .onSuccess(Boolean.TRUE);
        Intent started = shadowOf(stamps).getNextStartedService();
        assertEquals(DownloadStampImageService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void replyToADiaryCommentAsksForTextThenPostsIt() throws Exception {
        S09_05_ReturnCommentActivity reply = Robolectric.buildActivity(S09_05_ReturnCommentActivity.class).setup().get();
        reply.findViewById(R.id.button_commentwrite).performClick();
        // Pressing write with the comment field empty must show title_dairy_content instead of
        // posting.
        idle();
        AlertDialog empty = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(reply.getString(R.string.title_dairy_content), shadowOf(empty).getMessage().toString());
        empty.dismiss();
        ((EditText) reply.findViewById(R.id.editComment)).setText("thanks");
        // With text present, the same button posts, and the post fails at the connection check.
        reply.findViewById(R.id.button_commentwrite).performClick();
        assertPostFailsAndStays(reply);
    }

    @Test
    public void answerListFooterTakesNoTapWhileTheNextPageLoads() {
        S20_00_090_00 answers = Robolectric.buildActivity(S20_00_090_00.class).setup().get();
        ListView list = (ListView) answers.findViewById(R.id.list);
        // the loading footer comes after the answers: the list takes a tap only on a row it enables
        assertFalse(list.getAdapter().isEnabled(list.getCount() - 1));
    }

    /** The board search list (which stops on its catalog's hidden name) adds a loading row as a load starts and drops it as it ends. */
    @Test
    public void searchedBoardDropsItsLoadingRowWhereItStands() {
        ArrayList<app.data.StateStore.ItemRecord> rows = new ArrayList<>(Arrays.asList(
                new app.data.StateStore.ItemRecord(), new app.data.StateStore.ItemRecord()));
        jp.qualenex.app194.view.BbsFragment.BbsRecyclerAdapter adapter = new jp.qualenex.app194.view.BbsFragment()
                .new BbsRecyclerAdapter(org.robolectric.RuntimeEnvironment.getApplication(), rows, 0);
        // addItem appends a loading row after the two rows, at position 2.
        adapter.addItem();
        // Starts at -1 so a removal that sends no notification fails the check against 2.
        int[] removed = {-1};
        // The observer is registered after addItem, so only the removal is recorded.
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                removed[0] = start;
            }
        });
        adapter.removeItem();
        // After removeItem the list is back to its two rows.
        assertEquals(2, rows.size());
        // The removal must be reported at position 2, where the loading row stood, and not at some
        // other index.
        assertEquals(2, removed[0]);
    }
}
