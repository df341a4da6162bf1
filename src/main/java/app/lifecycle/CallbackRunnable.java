/*
 * Replays, in order, the lifecycle calls that a newly added callback missed, up to the owner's
 * current state, and reads that state again before each step. Each threshold that is met adds one
 * call: a state of 3 gives onCreate, onStart and onResume, and 5 adds onStop and onDestroy.
 * onCreate gets the callback's own sub-bundle, looked up by tag in the owner's saved bundle, or
 * null.
 */
package app.lifecycle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class CallbackRunnable implements Runnable {
    final CacheEntry owner;
    final LifecycleCallback callback;
    final String tag;

    CallbackRunnable(CacheEntry owner, LifecycleCallback callback, String tag) {
        this.owner = owner;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (CacheEntry.getState(owner) > 0) {
            callback.onCreate(CacheEntry.getSavedBundle(owner) != null ? CacheEntry.getSavedBundle(owner).getBundle(tag) : null);
        }
        if (CacheEntry.getState(owner) >= 2) {
            callback.onStart();
        }
        if (CacheEntry.getState(owner) >= 3) {
            callback.onResume();
        }
        if (CacheEntry.getState(owner) >= 4) {
            callback.onStop();
        }
        if (CacheEntry.getState(owner) >= 5) {
            callback.onDestroy();
        }
    }
}
