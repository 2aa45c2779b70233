// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth); da.o0_2 is the signed-in user.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();
}
