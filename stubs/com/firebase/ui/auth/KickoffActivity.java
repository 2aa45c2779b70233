// Stand-in for FirebaseUI's KickoffActivity, the sign-in screen the sign-in intent names. The stand-in
// contract (FirebaseAuthUIActivityResultContract) answers that intent at once, so this screen is never shown.
package com.firebase.ui.auth;

import android.app.Activity;

public class KickoffActivity extends Activity {
}
