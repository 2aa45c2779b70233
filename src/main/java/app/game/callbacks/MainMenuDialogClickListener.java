/*
 * Handles dialog button presses for the main menu and for a login dialog fragment, with type
 * choosing both the action and the cast applied to target. The menu actions cancel the exit
 * dialog, exit the process, open the store page for rating, or sign the user out. The remaining
 * type rebuilds the login fragment's content and starts its pending request again. Sign-out chains
 * a Play-services credential task with Google sign-out, clears Facebook login state when that
 * provider is available, and resets local rank data once both tasks complete.
 */
package app.game.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;

import appinfo.AppHandle;
import authapi.AuthApis;
import authui.AuthUiHelper;
import credentials.CredentialsHelper;
import dialogs.DialogRequest;
import dialogs.LoginDialogFragment;
import fbsdk.ProfileStore;
import fbsdk.TokenStore;
import playservices.AvailabilityChecker;
import playservices.PlayServicesVersion;
import providers.ProviderFlags;
import sessions.SessionState;
import signin.GoogleSignInHelper;
import taskflow.AuthTaskContinuation;
import taskglue.AuthContinuation;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.lanlavia.doccauhoi.activities.MainMenu;

import utils.RankFormatter;

/**
 * Xử lý Callback hộp thoại của MainMenu
 */
public final  class MainMenuDialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   /**
    * Declared as Object because it is a MainMenu for types 0 to 3 and a LoginDialogFragment for
    * any other type.
    */
   public final Object target;

   public  MainMenuDialogClickListener(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(type) {
      case 0: {
         MainMenu menu = (MainMenu) target;
         RankFormatter.logEvent(menu.analytics, "clicked", "exit_dialog_btn_cancel");
         dialog.dismiss();
         return;
      }
      case 1: {
         MainMenu menu = (MainMenu) target;
         RankFormatter.logEvent(menu.analytics, "clicked", "exit_dialog_btn_exit");
         // finish alone would only close the activity; System.exit then ends the whole process, so
         // nothing after it runs.
         menu.finish();
         System.exit(0);
         return;
      }
      case 2: {
         MainMenu menu = (MainMenu) target;
         dialog.dismiss();
         String packageName = menu.getPackageName();

         try {
            // This uses the same store fallback as the menu: the Play Store app first, then the
            // web page if no activity handles the intent.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=".concat(packageName)));
            intent.setPackage("com.android.vending");
            menu.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            menu.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
         }

         return;
      }
      case 3: {
         MainMenu menu = (MainMenu) target;
         dialog.dismiss();
         RankFormatter.logEvent(menu.analytics, "clicked", "btn_sign_out");
         AuthUiHelper authUi = AuthUiHelper.forApp(AppHandle.getDefault());
         AvailabilityChecker checker = AvailabilityChecker.INSTANCE;
         int minVersion = PlayServicesVersion.minimum;
         // Without Play services, already-completed tasks stand in,
         // so the combined sign-out still completes.
         boolean playServicesAvailable = checker.check(menu, minVersion) == ConnectionResult.SUCCESS;
         if (!playServicesAvailable) {
            Log.w("AuthUI", "Google Play services not available during signOut");
         }

         Task disableAutoSignIn;
         if (playServicesAvailable) {
            com.google.android.gms.common.api.l_2 client = CredentialsHelper.getClient(menu);
            disableAutoSignIn = com.google.android.gms.common.internal.s_2.a(AuthApis.credentialsApi.disableAutoSignIn(client.asGoogleApiClient()));
         } else {
            disableAutoSignIn = Tasks.forResult(null);
         }

         // The continuation is attached for its side effect and its returned task is not kept; the
         // original disableAutoSignIn task is the one that joins the combined wait.
         disableAutoSignIn.continueWith(new AuthContinuation(authUi, 16));
         Task[] tasks = new Task[2];
         // Facebook state is cleared synchronously: the current token and profile are set to null,
         // and express login is switched off in the login manager's preferences.
         if (ProviderFlags.facebookAvailable) {
            LoginManager manager = LoginManager.getInstance();
            TokenStore.holder.getInstance().setCurrentToken(null, true);
            SessionState.setCurrentToken(null);
            ProfileStore.holder.getInstance().setCurrentProfile(null, true);
            SharedPreferences.Editor editor = manager.c.edit();
            editor.putBoolean("express_login_allowed", false);
            editor.apply();
         }
         // Play services availability is checked a second time here, and 0 equals
         // ConnectionResult.SUCCESS, so this matches the earlier test.
         tasks[0] = checker.check(menu, minVersion) == 0 ? GoogleSignInHelper.getClient(menu, GoogleSignInOptions.x).signOut()
                 : Tasks.forResult(null);
         tasks[1] = disableAutoSignIn;
         // whenAll completes once both tasks finish, whether they succeed or fail, and only then
         // does SignOutCompleteListener reset rank data and refresh the menu.
         Tasks.whenAll(tasks).continueWith(new AuthTaskContinuation(authUi, 20)).addOnCompleteListener(new SignOutCompleteListener(menu));
         return;
      }
      default: {
         LoginDialogFragment fragment = (LoginDialogFragment) target;
         // The content view is rebuilt and set on the dialog only if a dialog exists; a stored
         // request is then started again.
         View view = fragment.createContentView(false);
         Dialog contentDialog = fragment.dialog;
         if (contentDialog != null) {
            contentDialog.setContentView(view);
         }
         DialogRequest request = fragment.pendingRequest;
         if (request != null) {
            fragment.startRequest(request);
         }
         return;
      }
      }
   }
}
