package app.lifecycle;

import android.app.Activity;

import androidx.collection.ArraySet;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.api.ApiManager;

/**
 * Ties the connections of the APIs made in an activity to the activity: when it is destroyed,
 * the manager disconnects their clients. Kept in the activity's {@link LifecycleFragment}.
 */
public final class ConnectionlessHelper extends LifecycleCallback {
    private final ApiManager manager;
    private final ArraySet<ApiKey<?>> keys = new ArraySet<>();

    /**
     * The manager given at the first registration in an activity is the one every later key of
     * that activity is disconnected through.
     */
    private ConnectionlessHelper(ApiManager manager) {
        super(null);
        this.manager = manager;
    }

    /**
     * Ties the connection of the API of the key to the activity. An activity that is not a
     * {@link FragmentActivity} has no lifecycle fragment: its APIs stay connected until the manager
     * drops them.
     */
    public static void register(Activity activity, ApiManager manager, ApiKey<?> key) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        LifecycleFragment fragment = LifecycleFragment.getFragment((FragmentActivity) activity);
        // The class name is the tag, so each activity holds at most one helper.
        String tag = ConnectionlessHelper.class.getName();
        ConnectionlessHelper helper = fragment.getCallback(tag, ConnectionlessHelper.class);
        if (helper == null) {
            helper = new ConnectionlessHelper(manager);
            fragment.addCallback(tag, helper);
        }
        // A set: a key registered twice is disconnected once.
        helper.keys.add(key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (ApiKey<?> key : keys) {
            manager.disconnect(key);
        }
        // Emptied so that a repeated destroy disconnects nothing twice.
        keys.clear();
    }
}
