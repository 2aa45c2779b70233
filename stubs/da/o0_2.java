// Stand-in for Firebase Auth's user implementation (shrunk name da.o0_2): b is the profile,
// b.a the uid, b.c the display name.
package da;

import android.net.Uri;

import account.UserAccount;

public final class o0_2 extends UserAccount {
    public final Profile b;

    public o0_2(String uid, String displayName, Uri photoUrl) {
        super(new Profile(uid, displayName, photoUrl));
        this.b = (Profile) info;
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public String getDisplayName() {
        return b.c;
    }

    @Override
    public Uri getPhotoUrl() {
        return b.d;
    }

    public static final class Profile extends UserAccount.Info {
        public final String a;
        public final String c;
        public final Uri d;

        Profile(String uid, String displayName, Uri photoUrl) {
            super(displayName);
            this.a = uid;
            this.c = displayName;
            this.d = photoUrl;
        }
    }
}
