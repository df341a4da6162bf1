// Stand-in for com.adjust.sdk.Adjust of the Adjust attribution SDK, which no registry serves here.
// It sends nothing anywhere: every event the app tracks is recorded in order, so that a test can
// read what the app sent; the Adjust device id is one id made for this install.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class Adjust {

    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    private static String adid;

    private Adjust() {}

    public static void trackEvent(AdjustEvent event) {
        synchronized (trackedEvents) {
            trackedEvents.add(event);
        }
    }

    public static synchronized String getAdid() {
        if (adid == null) {
            adid = UUID.randomUUID().toString().replace("-", "");
        }
        return adid;
    }

    /** The events tracked so far, oldest first. */
    public static List<AdjustEvent> getTrackedEvents() {
        synchronized (trackedEvents) {
            return Collections.unmodifiableList(new ArrayList<>(trackedEvents));
        }
    }

    /** Forgets the events tracked so far. */
    public static void clearTrackedEvents() {
        synchronized (trackedEvents) {
            trackedEvents.clear();
        }
    }
}
