// Stand-in for FirebaseUI's FirebaseAuthUIAuthenticationResult (called here as authflow.SignInResult).
package authflow;

import authui.SignInResponse;

public final class SignInResult {
    public final Integer resultCode;
    public final SignInResponse response;

    public SignInResult(Integer resultCode, SignInResponse response) {
        this.resultCode = resultCode;
        this.response = response;
    }
}
