// Stand-in for Google Sign-In's GoogleSignInOptions; x is the shrunk name of DEFAULT_SIGN_IN.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions x = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }
}
