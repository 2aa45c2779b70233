// Stand-in for FirebaseUI's sign-in flow handler (called here as authflow.AuthFlow).
package authflow;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthFlow {
    public final FirebaseAuth firebaseAuth;

    public AuthFlow(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }
}
