/*
 * Holds the Activity that a lifecycle helper is tied to, checking it against null at construction,
 * and lets callers test its type before casting it.
 */
package app.lifecycle;

import lang.StringDecoder;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import api.connection.Preconditions;

public class LifecycleTarget {
    private final Object target;

    public LifecycleTarget(Activity activity) {
        int seed = StringDecoder.seed();
        Preconditions.checkNotNull(activity, StringDecoder.decode(72, seed * 5 % seed != 0 ? StringDecoder.decode(48, "") : ""));
        target = activity;
    }
    
    public final Activity getActivity() {
        return (Activity) target;
    }

    /**
     * Throws ClassCastException when the activity is not a FragmentActivity, so check
     * isFragmentActivity first.
     */
    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) target;
    }

    public final boolean isActivity() {
        return target instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return target instanceof FragmentActivity;
    }
}
