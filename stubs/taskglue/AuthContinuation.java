// Stand-in for FirebaseUI's AuthUI.signOut continuation on "disable auto sign-in" (called here as
// taskglue.AuthContinuation): a CANCELED (16) ApiException is only logged, any other result passes on.
package taskglue;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import authui.AuthUiHelper;

public final class AuthContinuation implements Continuation<Void, Void> {
    public final AuthUiHelper authUi;
    public final int kind;

    public AuthContinuation(AuthUiHelper authUi, int kind) {
        this.authUi = authUi;
        this.kind = kind;
    }

    @Override
    public Void then(Task<Void> task) {
        Exception e = task.getException();
        if (e instanceof ApiException && ((ApiException) e).getStatusCode() == 16) {
            Log.w("AuthUI", "Could not disable auto-sign in, maybe there are no SmartLock accounts available?", e);
            return null;
        }
        return task.getResult();
    }
}
