// Stand-in for FirebaseUI's FirebaseUiException (called here as authui.SignInError); code 1 = NO_NETWORK.
package authui;

import java.io.Serializable;

public final class SignInError implements Serializable {
    public final int code;

    public SignInError(int code) {
        this.code = code;
    }
}
