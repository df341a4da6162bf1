/*
 * Brings a callback added to an already created LifecycleFragment up to date by calling, in order,
 * each lifecycle method whose state threshold the fragment has reached, reading the state again
 * before each step. For example, a fragment in state 4 (stopped) yields onCreate, onStart,
 * onResume, then onStop. onCreate receives the bundle saved under the callback's tag, or null when
 * nothing was saved.
 */
package app.lifecycle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class FragmentCallbackRunnable implements Runnable {
    final LifecycleFragment owner;
    final LifecycleCallback callback;
    final String tag;

    FragmentCallbackRunnable(LifecycleFragment owner, LifecycleCallback callback, String tag) {
        this.owner = owner;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (LifecycleFragment.getState(owner) > 0) {
            callback.onCreate(LifecycleFragment.getSavedBundle(owner) != null ? LifecycleFragment.getSavedBundle(owner).getBundle(tag) : null);
        }
        if (LifecycleFragment.getState(owner) >= 2) {
            callback.onStart();
        }
        if (LifecycleFragment.getState(owner) >= 3) {
            callback.onResume();
        }
        if (LifecycleFragment.getState(owner) >= 4) {
            callback.onStop();
        }
        if (LifecycleFragment.getState(owner) >= 5) {
            callback.onDestroy();
        }
    }
}
