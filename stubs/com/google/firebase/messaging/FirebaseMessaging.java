// Stand-in for com.google.firebase.messaging.FirebaseMessaging of Firebase Cloud Messaging, which
// no registry serves here. It registers with no push service and delivers no message: the token it
// hands the app is one random id made once for this install and kept in the app's preferences.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.tasks.Task;
import app.tasks.TaskUtils;

public class FirebaseMessaging {

    private static final String PREFS = FirebaseMessaging.class.getName();
    private static final String KEY_TOKEN = "token";

    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {}

    /**
     * Never throws here, where Firebase's throws when no FirebaseApp has been initialized.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The registration token of this install. */
    public Task<String> getToken() {
        return TaskUtils.forResult(installToken());
    }

    private synchronized String installToken() {
        if (token != null) {
            return token;
        }
        Application application = ActivityThread.currentApplication();
        SharedPreferences prefs = application == null
                ? null : application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs == null ? null : prefs.getString(KEY_TOKEN, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            if (prefs != null) {
                prefs.edit().putString(KEY_TOKEN, stored).apply();
            }
        }
        token = stored;
        return token;
    }
}
