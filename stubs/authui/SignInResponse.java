// Stand-in for FirebaseUI's IdpResponse (called here as authui.SignInResponse): error is null on success.
package authui;

import java.io.Serializable;

public final class SignInResponse implements Serializable {
    public final SignInError error;

    public SignInResponse(SignInError error) {
        this.error = error;
    }
}
