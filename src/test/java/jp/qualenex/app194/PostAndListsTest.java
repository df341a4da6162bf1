package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.net.HttpRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The board post screen loads the post it is opened for; favourites list and remove their own members. */
@RunWith(RobolectricTestRunner.class)
public class PostAndListsTest {

    /** Waits for the screen's background request, then runs what it hands back to the screen. */
    private static void finishBackground(BaseActivity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // clicks that dialogs post first
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestMessage() {
        return String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    @Test
    public void boardPostOpenedFromTheBoardListLoadsThatPostAndShowsTheStoppedLoad() throws Exception {
        Activity board = Robolectric.buildActivity(Activity.class).setup().get();
        // what BbsListFragment hands in for a tapped post
        S20_00_038_00.launchBoard(board, "B1", "M42", "P7");
        S20_00_038_00 post = Robolectric.buildActivity(S20_00_038_00.class,
                shadowOf(board).getNextStartedActivity()).setup().get();
        finishBackground(post);
        assertEquals(post.getString(R.string.title_s20_bbs_header_detail),
                ((TextView) post.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("bbsPost", post.loader.getApiName());
        assertEquals("B1", post.loader.getParams().get("board_id"));
        assertEquals("P7", post.loader.getParams().get("post_id"));
        assertEquals(post.getString(R.string.error_no_string) + 10000, latestMessage());
        assertEquals(0, S20_00_038_00.getTotalCount(post));
        // a reply, had the load reached a server
        post.showPost("<post_detail><post><title>Sea</title><body>Walk</body></post>"
                + "<rating><name>Ann</name><comment>Nice</comment></rating></post_detail>");
        assertEquals(1, S20_00_038_00.getTotalCount(post));
        assertEquals(1, S20_00_038_00.getRatingCount(post));
    }

    /** The list stops on its inflater (a service under a hidden name) before it loads; its requests and texts are its own. */
    @Test
    public void favouritesAskForTheFavouritesAndRemoveFavouritesWithTheirOwnTexts() throws Exception {
        S21_00_001_00 favourites = Robolectric.buildActivity(S21_00_001_00.class).get();
        HttpRequest list = favourites.createLoader();
        assertEquals("favoriteList", list.getApiName());
        favourites.confirmDelete(0);
        assertEquals(favourites.getString(R.string.title_s21_delete_confirm), latestMessage());
        favourites.items = new ArrayList<>(List.of("a favourite"));
        View removeAll = new View(favourites);
        removeAll.setId(R.id.btnAllDelete);
        favourites.onClick(removeAll);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(favourites.getString(R.string.title_s21_all_delete_confirm), latestMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        finishBackground(favourites);
        assertEquals("favoriteRemove", favourites.loader.getApiName());
        assertEquals("1", favourites.loader.getParams().get("all"));
        assertEquals(favourites.getString(R.string.error_no_string) + 10000, latestMessage());
    }

    @Test
    public void boardPageOfACachedBoardOpensBeforeItsViewsAreMade() {
        // the board list stops on its catalog's hidden name once it is created; its pages are made as its pager makes them
        org.robolectric.android.controller.ActivityController<S20_BbsListActivity> opened =
                Robolectric.buildActivity(S20_BbsListActivity.class);
        try {
            opened.create();
        } catch (RuntimeException stop) {
            // stays stopped there
        }
        S20_BbsListActivity host = opened.get();
        app.data.DataCache.CacheItem post = new app.data.DataCache.CacheItem();
        app.data.DataCache.getInstance().setItems(7, new ArrayList<>(List.of(post)));
        app.data.DataCache.getInstance().setText(7, "12/01 10:00");
        jp.qualenex.app194.view.BbsListFragment page = jp.qualenex.app194.view.BbsListFragment.newInstance(0);
        page.initWith(host, new java.util.HashMap<>(), () -> { }, "", "7");
        host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        assertEquals(true, page.isAdded());
    }
}
