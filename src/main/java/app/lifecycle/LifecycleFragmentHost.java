/*
 * What a lifecycle host offers to callbacks: registration and lookup by key, plus its Activity and
 * launches that return a result. LifecycleFragment meets the last two through Fragment's own
 * methods.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragmentHost {
    void addCallback(String str, LifecycleCallback lifecycleCallback);

    <T extends LifecycleCallback> T getCallback(String str, Class<T> cls);

    Activity getActivity();

    void startActivityForResult(Intent intent, int i);
}
