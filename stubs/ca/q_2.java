// Stand-in for Firebase Auth's FirebaseUser under its shrunk name ca.q_2 (h() = getPhotoUrl()).
package ca;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public abstract class q_2 extends FirebaseUser {
    public final Uri h() {
        return getPhotoUrl();
    }
}
