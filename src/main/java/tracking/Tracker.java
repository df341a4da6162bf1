/*
 * Keeps one process-wide history of shown screens by activity class name. track forwards to the
 * singleton's record, which appends the name, sets the last screen and time, and logs it. The
 * write and every read lock the same instance.
 */
package tracking;

import android.app.Activity;
import android.os.SystemClock;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 画面の表示を記録する
 */
public final class Tracker {

    private static final Tracker instance = new Tracker();

    /**
     * Every call appends, repeats included, and nothing removes entries.
     */
    private final List<String> screens = new ArrayList<>();
    /**
     * Stays "" and 0 until the first record.
     */
    private String lastScreen = "";
    private long lastTrackedAt = 0L;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return instance;
    }

    /**
     * 表示した画面を記録する
     * @param activity 表示した画面
     */
    public static void track(final Activity activity) {
        if (activity == null) {
            return;
        }
        getInstance().record(activity.getClass().getName());
    }

    private synchronized void record(final String screen) {
        this.screens.add(screen);
        this.lastScreen = screen;
        // Milliseconds since boot, counting deep sleep and unaffected by changes to the wall
        // clock.
        this.lastTrackedAt = SystemClock.elapsedRealtime();
        Logger.debug("Tracker", "screen %s", screen);
    }

    /** 記録した画面 (古い順) */
    public synchronized List<String> getScreens() {
        // A read-only copy, so later records do not show through it and callers cannot change it.
        return Collections.unmodifiableList(new ArrayList<>(this.screens));
    }

    /** 最後に記録した画面 */
    public synchronized String getLastScreen() {
        return this.lastScreen;
    }

    /** 最後に記録した時刻 (起動からのミリ秒) */
    public synchronized long getLastTrackedAt() {
        return this.lastTrackedAt;
    }
}
