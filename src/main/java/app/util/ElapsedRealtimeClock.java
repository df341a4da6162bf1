/*
 * Singleton Clock backed by SystemClock.elapsedRealtime, which counts milliseconds since boot
 * including deep sleep, so wall-clock changes do not affect its readings.
 */
package app.util;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {

    private static final ElapsedRealtimeClock instance = new ElapsedRealtimeClock();

    private ElapsedRealtimeClock() {
        // Singleton
    }

    public static Clock getInstance() {
        return instance;
    }

    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
