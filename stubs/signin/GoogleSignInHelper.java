// Stand-in for Google Sign-In's GoogleSignIn.getClient (called here as signin.GoogleSignInHelper): the
// local account is not a Google account, so a Google sign-out has nothing to undo and succeeds.
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInHelper {
    private GoogleSignInHelper() {
    }

    public static Client getClient(Context context, GoogleSignInOptions options) {
        return new Client();
    }

    public static final class Client {
        public Task<Void> signOut() {
            // Always succeeds and clears nothing, unlike Google Sign-In, whose signOut drops the
            // signed-in account.
            return Tasks.forResult(null);
        }
    }
}
