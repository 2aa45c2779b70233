// Stand-in for FirebaseUI's AuthUI.signOut final continuation (called here as taskflow.AuthTaskContinuation):
// once the provider sign-outs are done (their failure passes on), signs the Firebase user out.
package taskflow;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import authui.AuthUiHelper;

public final class AuthTaskContinuation implements Continuation<Void, Void> {
    public final AuthUiHelper authUi;
    public final int kind;

    public AuthTaskContinuation(AuthUiHelper authUi, int kind) {
        this.authUi = authUi;
        this.kind = kind;
    }

    @Override
    public Void then(Task<Void> task) {
        task.getResult();
        authUi.auth.signOut();
        return null;
    }
}
