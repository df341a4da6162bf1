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
            callback.f(LifecycleFragment.getSavedBundle(owner) != null ? LifecycleFragment.getSavedBundle(owner).getBundle(tag) : null);
        }
        if (LifecycleFragment.getState(owner) >= 2) {
            callback.j();
        }
        if (LifecycleFragment.getState(owner) >= 3) {
            callback.h();
        }
        if (LifecycleFragment.getState(owner) >= 4) {
            callback.k();
        }
        if (LifecycleFragment.getState(owner) >= 5) {
            callback.g();
        }
    }
}
