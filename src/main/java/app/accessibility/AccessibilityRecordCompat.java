/*
 * Static helpers that pass the maximum horizontal and vertical scroll offsets straight to the
 * given AccessibilityRecord.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {

    public static void setMaxScrollX(AccessibilityRecord record, int max) {
        record.setMaxScrollX(max);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int max) {
        record.setMaxScrollY(max);
    }
}
