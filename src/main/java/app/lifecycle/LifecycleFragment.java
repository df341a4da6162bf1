/*
 * Keeps one headless support fragment per FragmentActivity and forwards that fragment's lifecycle
 * events to LifecycleCallback objects keyed by string. getFragment finds or adds the fragment, and
 * addCallback registers a callback; once the fragment has been created, addCallback also posts a
 * FragmentCallbackRunnable to the main looper to replay the missed events. Each lifecycle override
 * records a state number (1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed) before
 * forwarding, and the replay reads that state and the saved bundle through the static accessors.
 * Saved state is split per callback, with each key given its own sub-bundle.
 */
package app.lifecycle;

import androidx.collection.ArrayMap;
import lang.StringDecoder;
import app.remote.BaseHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import jp.qualenex.app194.view.TextHelper;

public final class LifecycleFragment extends Fragment implements LifecycleFragmentHost {
    private static final String TAG = "SupportLifecycleFragmentImpl";
    /**
     * Keys and values are both weak, so this cache keeps neither the activity nor its fragment
     * alive.
     */
    private static final WeakHashMap fragmentsByActivity = new WeakHashMap<FragmentActivity, WeakReference<LifecycleFragment>>();
    /**
     * The bundle given to onCreate, kept so that callbacks added later can still receive their
     * saved sub-bundle.
     */
    private Bundle savedBundle;
    private final Map callbacks = Collections.synchronizedMap(new ArrayMap<String, LifecycleCallback>());
    /**
     * Stays 0 until onCreate runs; later values come from the lifecycle overrides below.
     */
    private int state = 0;

    /**
     * Returns the cached fragment while its weak reference is live. Otherwise it looks the
     * fragment up by tag in the fragment manager, and adds a new one when none is found or the one
     * found is being removed. In every case the result is cached again.
     */
    public static LifecycleFragment getFragment(FragmentActivity fragmentActivity) {
        WeakReference<LifecycleFragment> weakReference = (WeakReference<LifecycleFragment>)fragmentsByActivity.get(fragmentActivity);
        if (weakReference != null) {
            LifecycleFragment fragment = weakReference.get();
            if (fragment != null) {
                return fragment;
            }
        }
        LifecycleFragment fragment;
        // A fragment of another class under this tag makes the cast fail, and that failure is
        // rethrown as an IllegalStateException.
        try {
            fragment = 
                    (LifecycleFragment)fragmentActivity.getSupportFragmentManager().findFragmentByTag(TAG);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag " + TAG + " is not a LifecycleFragment", e);
        }
        if (fragment == null || fragment.isRemoving()) {
            fragment = new LifecycleFragment();
            // Added without a container, so the fragment has no view; commitAllowingStateLoss lets
            // this run even after the activity has saved its state.
            fragmentActivity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        fragmentsByActivity.put(fragmentActivity, new WeakReference<LifecycleFragment>(fragment));
        return fragment;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // With no bundle there is nowhere to write the callbacks' state.
        if (bundle == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            // A fresh bundle for each callback keeps their keys apart; it is stored under the
            // callback's key, which onCreate uses to hand it back.
            Bundle bundle1 = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle1);
            bundle.putBundle((String) entry.getKey(), bundle1);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every callback sees every result, whatever request code it carries.
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onActivityResult(i, i2, intent);
        }
    }

    /**
     * A duplicate key throws IllegalArgumentException with the key in its message, before anything
     * is stored.
     */
    @Override
    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        if (callbacks.containsKey(str)) {
            int seed;
            int seed2;
            throw 
            new IllegalArgumentException(
                    new StringBuilder().append(TextHelper.transform((seed = TextHelper.seed()) * 3 % seed != 0 ? StringDecoder.decode(69, "") : "", 78))
                    .append(str)
                    .append(TextHelper.transform((seed2 = TextHelper.seed()) * 3 % seed2 == 0 ? "" : StringDecoder.decode(120, ""), 111)).toString());
        }
        callbacks.put(str, lifecycleCallback);
        // Once created, the new callback's catch-up runs later on the main thread, so it sees
        // whatever state the fragment has reached by then.
        if (state > 0) {
            new BaseHandler(Looper.getMainLooper()).post(new FragmentCallbackRunnable(this, lifecycleCallback, str));
        }
    }

    /**
     * Returns null for an unknown key; a callback of another class makes cls.cast throw
     * ClassCastException.
     */
    @Override
    public final <T extends LifecycleCallback> T getCallback(String str, Class<T> cls) {
        return cls.cast(callbacks.get(str));
    }

    /**
     * State and savedBundle are set before the loop, and each registered callback gets only its
     * own sub-bundle, or null when there is no saved state.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        state = 1;
        savedBundle = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            ((LifecycleCallback)entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String)entry.getKey()) : null);
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(prefix, fileDescriptor, printWriter, strArr);
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.dump(prefix, fileDescriptor, printWriter, strArr);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        state = 5;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
            callback.onDestroy();
        }
    }

    /*
     * Access member
     */
    static int getState(LifecycleFragment fragment) {
        // FragmentCallbackRunnable reads this when it runs, not when it was posted.
        return fragment.state;
    }
    
    /*
     * Access member
     */
    static Bundle getSavedBundle(LifecycleFragment fragment) {
        return fragment.savedBundle;
    }
}
