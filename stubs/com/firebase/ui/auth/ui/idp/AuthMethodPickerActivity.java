// Stand-in for FirebaseUI's AuthMethodPickerActivity (provider picker screen): R is a request code field, y()
// its sign-in flow handler. Nothing starts it here (the stand-in contract signs in directly).
package com.firebase.ui.auth.ui.idp;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import authflow.AuthFlow;

public class AuthMethodPickerActivity extends Activity {
    public static int R;

    public AuthFlow y() {
        return new AuthFlow(FirebaseAuth.getInstance());
    }
}
