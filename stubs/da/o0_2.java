// Stand-in for Firebase Auth's own user implementation (shrunk name da.o0_2): the signed-in user's uid,
// display name and photo.
package da;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public final class o0_2 extends FirebaseUser {
    private final String uid;
    private final String displayName;
    private final Uri photoUrl;

    public o0_2(String uid, String displayName, Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
