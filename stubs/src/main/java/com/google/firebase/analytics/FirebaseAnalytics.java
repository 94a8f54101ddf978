// Stand-in for the Firebase Analytics SDK (not served by any registry here); see the class comment.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Firebase Analytics SDK, which no package registry serves. The app logs one
 * event through it (the course overview it opens); the stand-in writes each event's parameters to
 * the log instead of sending them to the analytics service.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs an event with its parameters. */
    public void a(Bundle params) {
        StringBuilder text = new StringBuilder("Event");
        for (String key : params.keySet()) {
            text.append(' ').append(key).append('=').append(params.get(key));
        }
        // Only writes to logcat, where the library sends logged events on to Analytics.
        Log.i("FirebaseAnalytics", text.toString());
    }
}
