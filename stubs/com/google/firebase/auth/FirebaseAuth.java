// Stand-in for com.google.firebase.auth.FirebaseAuth: no user until the sign-in stand-in signs in the
// local account; f is the shrunk name of the current user that the code reads.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appinfo.AppHandle;
import user.AppUser;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    private final AppHandle app;
    public AppUser f;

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
        return f;
    }

    public Task<Void> updateCurrentUser(FirebaseUser user) {
        f = (AppUser) user;
        return Tasks.forResult(null);
    }

    public void signOut() {
        f = null;
    }
}
