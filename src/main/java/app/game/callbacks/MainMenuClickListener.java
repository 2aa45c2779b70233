/*
 * Dispatches each click on the main menu by type: starting the game, rating, sharing, settings,
 * the leaderboard, the VIP-or-account button, the sign-out button, and opening a promoted app in
 * the store. Most branches log a Firebase analytics event through RankFormatter, and many play the
 * button sound before acting. Fragments open through the menu's showFragment under a fixed tag.
 * Store pages open in the Play Store app first, with the web page as fallback. The sign-in branch
 * builds its provider list and settings object here and hands the resulting intent to the menu's
 * signInLauncher.
 */
package app.game.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.core.SoundPlayer;
import app.gameover.LeaderboardFragment;
import app.gameover.PurchaseFragment;
import app.gameover.SettingsFragment;
import appinfo.AppHandle;
import authflow.FlowSettings;
import authui.AuthUiHelper;
import authui.ProviderConfig;
import authui.ProviderConfigBuilder;
import dialogs.ShareSupport;
import intents.IntentFactory;
import sessions.SessionState;
import sharing.ShareLauncher;
import sharing.Hashtag;
import sharing.LinkShareBuilder;
import sharing.LinkShareContent;
import share.PhotoContent;
import tags.HashtagBuilder;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;
import com.lanlavia.doccauhoi.activities.MainMenu;
import com.lanlavia.doccauhoi.data.DataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import models.PromoApp;
import utils.RankFormatter;

/**
 * Lệnh của MainMenu
 */
public final  class MainMenuClickListener implements View.OnClickListener {
   public final int type;
   /**
    * The activity whose analytics, sound player, flags and launchers every branch reads and acts
    * on.
    */
   public final MainMenu menu;

   public  MainMenuClickListener(MainMenu menu, int type) {
      super();
      this.type = type;
      this.menu = menu;
   }

   @Override
   public final void onClick(View view) {
      switch(type) {
      case 0: {
         // The signature string must contain a fixed fragment for the game to start. Otherwise
         // dialog 3 is shown and the whole key is logged as an exception event.
         String key = DataManager.getInstance().getSignature();
         boolean valid = key.contains("95ec1");
         FirebaseAnalytics analytics = menu.analytics;
         if (!valid) {
            menu.showMenuDialog(3);
            RankFormatter.logEvent(analytics, "exception", "Invalid key=".concat(key));
         } else {
            RankFormatter.logEvent(analytics, "clicked", "btn_start_game");
            menu.sfxPlayer.playButtonClick();
            // isStartingGame guards against double taps. The first click sets it, starts MainGame
            // and finishes the menu; later clicks before the activity closes do nothing.
            if (!menu.isStartingGame) {
               menu.isStartingGame = true;
               menu.startActivity(new Intent(menu, MainGame.class));
               menu.finish();
            }
         }
         return;
      }
      case 1: {
         RankFormatter.logEvent(menu.analytics, "clicked", "btn_rate_game");
         menu.sfxPlayer.playButtonClick();
         menu.showMenuDialog(2);
         return;
      }
      case 2: {
         RankFormatter.logEvent(menu.analytics, "clicked", "share_app");
         // The shared link is the web store page for this app's own package name.
         String link = "https://play.google.com/store/apps/details?id=".concat(menu.getPackageName());
         // The outer condition is always false, so the link share dialog is always used.
         check: {
            if (!LinkShareContent.class.isAssignableFrom(LinkShareContent.class)) {
               if (PhotoContent.class.isAssignableFrom(LinkShareContent.class)) {
                  if (SessionState.isTokenActive()) {
                     break check;
                  }
               }
               if (!ShareSupport.canShow(LinkShareContent.class)) {
                  Intent intent = new Intent();
                  intent.setAction("android.intent.action.SEND");
                  intent.setType("text/plain");
                  intent.putExtra("android.intent.extra.TEXT", link);
                  try {
                     menu.startActivity(Intent.createChooser(intent,
                             "Chia s\u1ebb tr\u00f2 ch\u01a1i Tri\u1ec7u Ph\u00fa \u0110\u1ecdc C\u00e2u H\u1ecfi"));
                     return;
                  } catch (ActivityNotFoundException e) {
                     Toast.makeText(menu, "No App Available", Toast.LENGTH_SHORT).show();
                     return;
                  }
               }
            }
         }
         LinkShareBuilder builder = new LinkShareBuilder();
         HashtagBuilder hashtagBuilder = new HashtagBuilder();
         hashtagBuilder.tag = "#AiLaLanlaViaDocCauHoi";
         builder.hashtag = new Hashtag(hashtagBuilder);
         builder.contentUrl = Uri.parse(link);
         LinkShareContent content = new LinkShareContent(builder);
         ((ShareLauncher) menu.shareDialog.getValue()).show(content);
         return;
      }
      case 3: {
         FirebaseAnalytics analytics = menu.analytics;
         RankFormatter.logEvent(analytics, "clicked", "game_setting");
         menu.sfxPlayer.playButtonClick();
         // Two separate events are logged, one for the click and one for the settings screen
         // opening.
         RankFormatter.logEvent(analytics, "game_setting", "open");
         menu.showFragment(new SettingsFragment(), "fragment_setting");
         return;
      }
      case 4: {
         RankFormatter.logEvent(menu.analytics, "clicked", "btn_leaderboard");
         menu.sfxPlayer.playButtonClick();
         menu.showFragment(new LeaderboardFragment(), "fragment_leaderboardview");
         return;
      }
      case 5: {
         // This listener serves more than one view, so the view id picks the action: the VIP
         // button opens the purchase fragment, and any other id is treated as the account button.
         int id = view.getId();
         SoundPlayer sfxPlayer = menu.sfxPlayer;
         FirebaseAnalytics analytics = menu.analytics;
         if (id == R.id.btnUpgradeVip) {
            sfxPlayer.playButtonClick();
            RankFormatter.logEvent(analytics, "clicked", "btn_upgrade_vip");
            RankFormatter.logEvent(analytics, "upgrade_vip", "open");
            menu.showFragment(new PurchaseFragment(), "fragment_purchase");
         } else {
            sfxPlayer.playButtonClick();
            // A signed-out user goes to sign-in, while a signed-in user gets the logout dialog
            // instead.
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
               RankFormatter.logEvent(analytics, "clicked", "btn_sign_in");
               List providers = Collections.singletonList(new ProviderConfigBuilder(2).build());
               AuthUiHelper authUi = AuthUiHelper.forApp(AppHandle.getDefault());
               ArrayList configs = new ArrayList<>();
               // A list whose only provider is anonymous is rejected with IllegalStateException,
               // since guest sign-in alone needs no UI.
               if (providers.size() == 1 && ((ProviderConfig) providers.get(0)).providerId.equals("anonymous")) {
                  throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
               }
               configs.clear();
               // Duplicates are found by equality through contains, so a provider listed twice
               // throws IllegalArgumentException naming its id.
               for (ProviderConfig config : (List<ProviderConfig>) providers) {
                  if (configs.contains(config)) {
                     String message = new StringBuilder("Each provider can only be set once. ").append(
                             config.providerId).append(" was set twice.").toString();
                     throw new IllegalArgumentException(message);
                  }
                  configs.add(config);
               }
               // An empty list falls back to the provider built by ProviderConfigBuilder(0); with
               // the single provider above, this branch is not reached.
               if (configs.isEmpty()) {
                  configs.add(new ProviderConfigBuilder(0).build());
               }
               AppHandle app = authUi.app;
               app.checkNotDeleted();
               app.checkNotDeleted();
               String appName = app.name;
               // Arguments are positional: app name, provider list, the FirebaseUI theme and the
               // logo, followed by fixed flags and nulls.
               FlowSettings settings = new FlowSettings(appName, configs, null, R.style.FirebaseUI, R.drawable.logo, null, null,
                       true, true, false, false, false, null, null, null);
               Intent intent = IntentFactory.create(app.applicationContext, KickoffActivity.class, settings);
               // Sign-in runs as a separate activity through the menu's result launcher, so its
               // outcome arrives later in that launcher's callback rather than here.
               menu.signInLauncher.launch(intent);
            } else {
               menu.showLogoutDialog();
            }
         }
         return;
      }
      case 6: {
         menu.sfxPlayer.playButtonClick();
         // Only a signed-in user sees the logout dialog; otherwise the click just plays the sound.
         if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            menu.showLogoutDialog();
         }
         return;
      }
      default: {
         int index = menu.promoteIndex;
         ArrayList promoApps = menu.promoteApps;
         PromoApp promoApp;
         // promoteIndex is compared with the list size, so an index at or past the end gives a
         // null app and the click does nothing.
         if (index < promoApps.size()) {
            promoApp = (PromoApp) promoApps.get(menu.promoteIndex);
         } else {
            promoApp = null;
         }
         if (promoApp != null) {
            FirebaseAnalytics analytics = menu.analytics;
            String appId = promoApp.appId;
            RankFormatter.logEvent(analytics, "clicked_promote_apps", appId);
            try {
               // The Play Store app is targeted by package first; if no activity handles that
               // intent, the web store page opens instead.
               Uri uri = Uri.parse("market://details?id=".concat(appId));
               Intent intent = new Intent("android.intent.action.VIEW", uri);
               intent.setPackage("com.android.vending");
               menu.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(appId));
               menu.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
         }
         return;
      }
      }
   }
}
