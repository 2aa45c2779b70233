// Stand-in for FirebaseUI's FirebaseAuthUIActivityResultContract. The stand-in sign-in answers at once: it signs in the one local account and gives RESULT_OK.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.firebase.auth.FirebaseAuth;

import authflow.SignInResult;
import authui.SignInResponse;
import signin.ProviderSignIn;

public final class FirebaseAuthUIActivityResultContract extends ActivityResultContract<Intent, SignInResult> {
    public static final String EXTRA_RESPONSE = "extra_idp_response";

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public SynchronousResult<SignInResult> getSynchronousResult(Context context, Intent input) {
        // The input intent is ignored, so the providers and settings it carries have no effect.
        ProviderSignIn.signInLocalAccount(FirebaseAuth.getInstance());
        return new SynchronousResult<>(new SignInResult(Activity.RESULT_OK, new SignInResponse(null)));
    }

    @Override
    public SignInResult parseResult(int resultCode, Intent intent) {
        SignInResponse response = intent == null ? null : (SignInResponse) intent.getSerializableExtra(EXTRA_RESPONSE);
        return new SignInResult(resultCode, response);
    }
}
