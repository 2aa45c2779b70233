// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth). The code also reaches the same
// user under the shrunk names ca.q_2, user.AppUser, account.UserAccount and da.o0_2 (subclasses here).
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();
}
