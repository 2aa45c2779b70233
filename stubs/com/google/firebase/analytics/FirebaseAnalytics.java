// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: logged events are kept, in order, in
// events (name and parameters). getInstance does not touch the context (the activities call it from
// their constructors).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import appinfo.AppHandle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final AppHandle app;
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics(AppHandle app) {
        this.app = app;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        AppHandle app = AppHandle.getDefault();
        // Rebuilt with an empty event list whenever the default app is replaced; the library keeps
        // one instance per process.
        if (instance == null || instance.app != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
        }
    }
}
