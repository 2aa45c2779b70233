/*
 * Receives the result of the sign-in activity and reports it on the menu. A failed or cancelled
 * result shows a snackbar: a cancellation message when no response came back, a no-connection
 * message for error code 1, and a generic message with the code otherwise. Success loads the
 * user's data. In both cases the menu's user info is refreshed last.
 */
package app.game.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import authflow.SignInResult;
import authui.SignInError;
import authui.SignInResponse;

import com.google.firebase.auth.FirebaseAuth;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainMenu;

/**
 * Callback kết quả đăng nhập
 */
public final  class SignInResultCallback implements ActivityResultCallback {
   public final MainMenu menu;

   public  SignInResultCallback(MainMenu menu) {
      super();
      this.menu = menu;
   }

   @Override
   public final void onActivityResult(final Object it) {
      SignInResult res = (SignInResult)it;
      Integer resultCode = res.resultCode;
      // A null result code counts as failure.
      if (resultCode == null || resultCode.intValue() != Activity.RESULT_OK) {
         SignInResponse response = res.response;
         String message;
         if (response == null) {
            message = menu.getString(R.string.sign_in_cancelled);
         } else {
            SignInError error = response.error;
            // error is read without a null check, so any response on a non-OK result is expected
            // to carry one.
            int code = error.code;
            if (code != 1) {
               message = menu.getString(R.string.sign_in_error, Integer.valueOf(code));
            } else {
               message = menu.getString(R.string.no_internet_connection);
            }
         }

         menu.showSnackbar(message);
      } else {
         FirebaseAuth.getInstance();
         menu.loadUserData();
      }

      menu.updateUserInfo();
   }
}
