// Stand-in for Firebase Auth's signed-in user under the name account.UserAccount: info holds the
// user's profile (info.displayName).
package account;

import user.AppUser;

public abstract class UserAccount extends AppUser {
    public final Info info;

    protected UserAccount(Info info) {
        this.info = info;
    }

    public static class Info {
        public final String displayName;

        public Info(String displayName) {
            this.displayName = displayName;
        }
    }
}
