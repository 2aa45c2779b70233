// Stand-in for FirebaseUI's provider sign-in handler (ProviderSignInBase, called here as
// signin.ProviderSignIn). There is one local account: signing in makes it the current Firebase user.
package signin;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import da.o0_2;

public final class ProviderSignIn {
    public static final String LOCAL_UID = "local-player";
    public static final String LOCAL_NAME = "Người chơi";

    public static void signInLocalAccount(FirebaseAuth auth) {
        auth.updateCurrentUser(new o0_2(LOCAL_UID, LOCAL_NAME, null));
    }

    public void startSignIn(FirebaseAuth auth, Activity activity, String providerId) {
        // Ignores providerId and shows no provider screen; every provider signs in the same local
        // account.
        signInLocalAccount(auth);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
