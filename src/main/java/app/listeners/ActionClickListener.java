/*
 * Handles one of three click actions, picked by kind and fixed at construction, casting host, data
 * and extra to the types that branch expects. Kind 0 starts sign-in with a chosen provider when a
 * network is active and otherwise shows a no-internet snackbar. Kind 1 closes the phone-help
 * dialog, marks that help as used, saves a screenshot of the game layout as a PNG and shares it
 * with a message naming the player and two options. Any other kind handles the rating dialog by
 * star count: the Play Store or an in-app review for high ratings, an e-mail feedback form for low
 * ones, and a shown hint when no star is set.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;
import com.lanlavia.doccauhoi.activities.MainMenu;


import app.dialog.PhoneCallHelper;

import app.dialog.DismissCallback;

import logging.PlayCoreLogger;

import review.ReviewClient;

import authflow.AuthFlow;
import authui.ProviderConfig;

import reviewconnection.RequestTask;
import reviewconnection.ServiceBinder;

import reviewerrors.ReviewErrors;

import rating.RatingState;

import completion.SourceCompleteListener;

import java.util.HashMap;
import java.util.Locale;

import utils.RankFormatter;

import images.ImageFiles;

import app.core.PreferenceStore;
import app.game.callbacks.SignInResultCallback;
import app.game.callbacks.TaskCompleteHandler;

import signin.ProviderSignIn;

import app.dialog.ConditionalKeyDialog;

import reviewservice.ReviewFailure;
import reviewservice.ReviewService;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Only 0 and 1 have their own branches; every other value runs the rating branch.
    */
   public final int kind;
   /**
    * For kind 0 these hold an AuthMethodPickerActivity, a ProviderSignIn and a ProviderConfig; for
    * kind 1 a PhoneCallHelper and two option strings; otherwise a RatingState, a
    * ConditionalKeyDialog and a TextView. A wrong type fails with a ClassCastException when
    * clicked.
    */
   public final Object host;
   public final Object data;
   public final Object extra;

   public ActionClickListener(Object host, Object data, Object extra, int kind) {
      this.kind = kind;
      this.host = host;
      this.data = data;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      // Used only when no review service connection exists, as the key for the error description
      // and doc anchor in the failed review task.
      Integer errorCode = -1;
      switch(kind) {
      case 0:
         // Start sign-in with the chosen provider, or tell the user there is no connection.
         AuthMethodPickerActivity activity = (AuthMethodPickerActivity)this.host;
         int i = AuthMethodPickerActivity.R;
         ConnectivityManager connectivityManager = (ConnectivityManager)activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
         // A missing ConnectivityManager, no active network, or a network that is neither
         // connected nor connecting all lead to the snackbar.
         if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
            ProviderSignIn provider = (ProviderSignIn)this.data;
            AuthFlow flow = activity.y();
            String providerId = ((ProviderConfig)this.extra).providerId;
            provider.startSignIn(flow.firebaseAuth, activity, providerId);
            return;
         }

         Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.fui_no_internet), Snackbar.LENGTH_SHORT).show();
         return;
      case 1:
         // Share a screenshot asking friends to help with the two remaining options.
         DismissCallback callContext = ((PhoneCallHelper)this.host).dismissCallback;
         String option1 = (String)this.data;
         String option2 = (String)this.extra;
         Dialog phoneDialog = (Dialog)callContext.dialog;
         MainGame game = (MainGame)callContext.game;
         int gameState = MainGame.REQUEST_CODE;
         phoneDialog.dismiss();
         // The help is marked used on the click itself, before the screenshot is taken or shared.
         game.phoneHelpUsed = true;
         FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
         String userName;
         // Both a signed-out player and a player with no display name get the same fallback name.
         if (currentUser != null) {
            userName = currentUser.getDisplayName();
            if (userName == null) {
               userName = "Vô danh";
            }
         } else {
            userName = "Vô danh";
         }

         String message = game.getString(R.string.str_msg_askforhelp, userName, option1, option2);
         View rootView = game.getWindow().getDecorView().findViewById(R.id.mainLayout);
         Bitmap bitmap = RankFormatter.captureView(rootView);
         // The file name is the current time in milliseconds plus ".png", so the name changes on
         // each click.
         RankFormatter.shareImage(ImageFiles.saveBitmap(game, bitmap, System.currentTimeMillis() + ".png"), game, "", message);
         return;
      default:
         // Handle the rating dialog: high ratings go to a review, low ratings to e-mail feedback.
         RatingState rating = (RatingState)this.host;
         SignInResultCallback callback = (SignInResultCallback)rating.rateCallback;
         Dialog rateDialog = (ConditionalKeyDialog)this.data;
         int stars = rating.stars;
         MainMenu menu = callback.menu;
         int menuState = MainMenu.INITIAL_STATE;
         // Four or five stars lead to a review; one to three stars lead to e-mail; zero or fewer
         // skip both and show the hint below.
         if (stars > 3) {
            rateDialog.dismiss();
            // Both positive paths record that the game was rated before any other step.
            PreferenceStore.getInstance().putBoolean("KEY_IS_RATE_GAME", true);
            // The first high rating uses the in-app review and sets this flag; every later high
            // rating opens the store listing with a toast instead.
            if (PreferenceStore.getInstance().getBoolean("KEY_IS_USED_IN_APP_REVIEW", false)) {
               Toast.makeText(menu, stars + " sao trên Google Play nhé!", Toast.LENGTH_LONG).show();
               String packageName = menu.getPackageName();

               // Uses the Play Store app first; if no activity can handle that intent, the same
               // listing opens as a web URL.
               try {
                  Uri uri = Uri.parse("market://details?id=" + packageName);
                  Intent intent = new Intent("android.intent.action.VIEW", uri);
                  intent.setPackage("com.android.vending");
                  menu.startActivity(intent);
               } catch (ActivityNotFoundException e) {
                  Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                  menu.startActivity(new Intent("android.intent.action.VIEW", uri));
               }
            } else {
               // The flag is set before the request, so a later high rating goes to the store even
               // if this review request fails.
               PreferenceStore.getInstance().putBoolean("KEY_IS_USED_IN_APP_REVIEW", true);
               Context applicationContext = menu.getApplicationContext();
               Context context = applicationContext;
               // Falls back to the activity itself when the application context is null.
               if (applicationContext == null) {
                  context = menu;
               }

               ReviewClient reviewClient = new ReviewClient(new ReviewService(context));
               ReviewService service = (ReviewService)reviewClient.service;
               PlayCoreLogger logger = ReviewService.logger;
               logger.info("requestInAppReview (%s)", new Object[]{service.packageName});
               Task task;
               // With no connection the result is a failed task. With errorCode -1 the message is
               // "Review Error(-1): " followed by the mapped description and doc link, or by
               // nothing if -1 has no entry.
               if (service.connection == null) {
                  Object[] noArgs = new Object[0];
                  if (Log.isLoggable("PlayCore", Log.ERROR)) {
                     Log.e("PlayCore", PlayCoreLogger.format(logger.prefix, "Play Store app is either not installed or not the official version", noArgs));
                  }
                  HashMap descriptions = ReviewErrors.descriptions;
                  String detail = !descriptions.containsKey(errorCode) ? ""
                        : (String)descriptions.get(errorCode)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + ReviewErrors.anchors.get(errorCode) + ")";
                  Status status = new Status(-1, String.format(Locale.getDefault(), "Review Error(%d): %s", new Object[]{errorCode, detail}));
                  task = Tasks.forException(new ReviewFailure(status));
               } else {
                  // The source is added to the binder's pending list and gets its completion
                  // listener under the binder lock, so both steps happen together.
                  TaskCompletionSource source = new TaskCompletionSource<>();
                  ServiceBinder binder = service.connection;
                  RequestTask request = new RequestTask(service, source, source, 2);
                  synchronized (binder.lock) {
                     binder.pendingRequests.add(source);
                     source.getTask().addOnCompleteListener(new SourceCompleteListener(binder, source, 5));
                  }
                  synchronized (binder.lock) {
                     // The counter goes up on every request; a value above zero before the
                     // increment only logs, and the connect task is posted in both cases.
                     if (binder.connectCount.getAndIncrement() > 0) {
                        PlayCoreLogger binderLogger = binder.logger;
                        Object[] noArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                           Log.d("PlayCore", PlayCoreLogger.format(binderLogger.prefix, "Already connected to the service.", noArgs));
                        }
                     }
                  }
                  // The connect task wraps the review request and runs on the binder's handler, so
                  // this method returns the pending task at once.
                  RequestTask connectTask = new RequestTask(binder, source, request, 0);
                  binder.getHandler().post(connectTask);
                  task = source.getTask();
               }
               // Both the failed task and the service task end in the same handler, which gets the
               // review client and the menu.
               task.addOnCompleteListener(new TaskCompleteHandler(1, reviewClient, menu));
            }
         } else if (stars > 0) {
            // One to three stars close the dialog and open a chooser for a prefilled feedback
            // e-mail.
            rateDialog.dismiss();
            PreferenceStore.getInstance().putBoolean("KEY_IS_RATE_GAME", true);
            String subject = menu.getString(R.string.email_feedback_subject);
            String body = menu.getString(R.string.email_feedback_prefill);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("plain/text");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{menu.getString(R.string.email_contact)});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", body);
            menu.startActivity(Intent.createChooser(intent, ""));
         }

         // The stars are read again from the host. At zero or fewer the dialog stays open and the
         // hint view is shown; positive ratings already closed it above.
         if (((RatingState)this.host).stars <= 0) {
            ((TextView)this.extra).setVisibility(View.VISIBLE);
            return;
         }

         return;
      }
   }
}
