// Stand-in for com.google.firebase.auth.FirebaseAuth: no user until the sign-in stand-in signs in the
// local account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appinfo.AppHandle;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    private final AppHandle app;
    private FirebaseUser currentUser;

    private FirebaseAuth(AppHandle app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        AppHandle app = AppHandle.getDefault();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<Void> updateCurrentUser(FirebaseUser user) {
        // Accepts null, which Firebase Auth rejects, and completes at once without notifying
        // listeners.
        currentUser = user;
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
    }
}
