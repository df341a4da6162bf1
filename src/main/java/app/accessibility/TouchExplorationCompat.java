/*
 * Adapts a callback interface to the platform's touch-exploration state listener. Each add or
 * remove call wraps the caller's listener in a fresh wrapper. The wrapper's equality and hash code
 * come from the wrapped listener, so a wrapper made for removal compares equal to the one built at
 * registration. A null listener makes either call return false without touching the manager.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationCompat {

    public static interface TouchExplorationListener {

        void onTouchExplorationStateChanged(boolean enabled);
    }

    private static final class ListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
        final TouchExplorationListener listener;

        ListenerWrapper(TouchExplorationListener listener) {
            this.listener = listener;
        }

        /**
         * Two wrappers around the same listener are equal and hash alike, even though each add or
         * remove builds a new wrapper instance.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ListenerWrapper) {
                return listener.equals(((ListenerWrapper) obj).listener);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        @Override
        public void onTouchExplorationStateChanged(boolean enabled) {
            listener.onTouchExplorationStateChanged(enabled);
        }
    }

    /**
     * Returns whatever the manager reports for registering the new wrapper; a null listener
     * short-circuits to false.
     */
    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager, TouchExplorationListener touchExplorationListener) {
        if (touchExplorationListener == null) {
            return false;
        }
        return accessibilityManager.addTouchExplorationStateChangeListener(new ListenerWrapper(touchExplorationListener));
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager, TouchExplorationListener touchExplorationListener) {
        if (touchExplorationListener == null) {
            return false;
        }
        return accessibilityManager.removeTouchExplorationStateChangeListener(new ListenerWrapper(touchExplorationListener));
    }
}
