/*
 * Runs the game's main menu screen. onCreate inflates and checks the layout, attaches a coded
 * MainMenuClickListener to each button, restores the saved MC choice, fills the profile panel, and
 * starts the menu music, remote config and analytics events. Profile data comes from FirebaseAuth
 * and the shared RankStore entry and is shown by updateUserInfo, while loadUserData starts
 * fetching that entry when none is cached. Only onCreate sets the binding field, so every other
 * method that touches views expects onCreate to have finished. Both SoundPlayer instances live as
 * long as the activity: the music pauses and resumes with it, and onDestroy releases both players.
 */
package com.lanlavia.doccauhoi.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import data.RankStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.outlinedtextview.OutlinedTextView;
import com.lanlavia.doccauhoi.views.AlphaClickImageView;
import com.lanlavia.doccauhoi.views.AlphaClickLinearLayout;
import com.lanlavia.doccauhoi.views.AlphaClickRelativeLayout;
import com.willy.ratingbar.ScaleRatingBar;

import actions.DelayedAction;

import app.game.callbacks.DismissDialogListener;
import app.game.callbacks.FullscreenActivity;
import app.game.callbacks.MainMenuCheckedChangeListener;
import app.game.callbacks.MainMenuClickListener;
import app.game.callbacks.MainMenuDialogClickListener;
import app.game.callbacks.MenuHolder;
import app.game.callbacks.SignInResultCallback;
import app.game.callbacks.TaskCompleteHandler;

import clicks.SnackbarActionListener;

import app.core.PreferenceStore;
import app.core.SoundPlayer;

import databinding.MainMenuBinding;

import app.dialog.ConditionalKeyDialog;

import dispatch.Dispatcher;

import effects.ViewEffects;

import app.settings.GameSettings;

import app.gameover.LeaderboardHost;
import app.gameover.Reloadable;
import app.gameover.SettingsCallback;

import helpers.AdHelper;
import helpers.ButtonClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.listeners.ActionClickListener;

import databinding.ViewBindings;

import models.PromoApp;
import models.RankEntry;

import providers.ActivityProvider;

import rating.RatingChangeListener;
import rating.RatingState;

import screens.ScreenListener;

import tasks.MainMenuTask;

import utils.RankFormatter;

public final class MainMenu extends FullscreenActivity implements ScreenListener, LeaderboardHost, Reloadable, SettingsCallback {
    /**
     * Carries the looping menu music and the MC welcome clip, and is the only player paused and
     * resumed with the activity; sfxPlayer only has its mcFolder updated here.
     */
    public final SoundPlayer musicPlayer = new SoundPlayer(this);
    public final SoundPlayer sfxPlayer = new SoundPlayer(this);
    /**
     * Raw list whose items showPromoteApp casts to PromoApp; while it is empty the promo container
     * is hidden.
     */
    public final ArrayList promoteApps = new ArrayList<>();
    /**
     * Null until onCreate has found every required view; methods reading it before then would
     * fail.
     */
    public MainMenuBinding binding;
    /**
     * Position in promoteApps that showPromoteApp displays; nothing in this class changes it.
     */
    public int promoteIndex;
    public boolean isStartingGame;

    public final FirebaseAnalytics analytics;

    public final Lazy shareDialog;
    /**
     * Registered from the constructor because the Activity Result API only accepts registration
     * before the activity reaches STARTED; registering later, for example in a click handler,
     * throws IllegalStateException.
     */
    public final ActivityResultLauncher signInLauncher;
    public static final int INITIAL_STATE;

    public MainMenu() {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        analytics = instance;
        // Wrapped in a Lazy, so the ActivityProvider builds its value on first access rather than
        // during construction.
        shareDialog = LazyKt.lazy(new ActivityProvider(this, 5));
        signInLauncher = registerForActivityResult(new FirebaseAuthUIActivityResultContract(), new SignInResultCallback(this));
    }

    public final void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(this.getString(R.string.str_msg_logout));
        // The negative button only gets a DismissDialogListener, while the positive button passes
        // code 3 to MainMenuDialogClickListener.
        DismissDialogListener cancelListener = new DismissDialogListener(7);
        builder.setNegativeButton("Bỏ qua", cancelListener);
        MainMenuDialogClickListener logoutListener = new MainMenuDialogClickListener(this, 3);
        builder.setPositiveButton("Đăng xuất", logoutListener);
        builder.create().show();
    }

    /**
     * Codes 1, 2 and 3 build the exit confirmation, the rating dialog and the statement dialog;
     * any other code leaves dialog null, so nothing is shown.
     */
    public final void showMenuDialog(int dialogID) {
        AppCompatDialog dialog = null;
        switch (dialogID) {
            case 1:
                // The exit dialog passes codes 0 and 1 to MainMenuDialogClickListener for its two
                // buttons; onBackPressed opens this dialog with code 1.
                AlertDialog.Builder exitBuilder = new AlertDialog.Builder(this);
                exitBuilder.setTitle(R.string.app_name_title);
                exitBuilder.setMessage(exitBuilder.getContext().getText(R.string.str_exit_confirm_msg));
                exitBuilder.setNegativeButton("Bỏ qua", new MainMenuDialogClickListener(this, 0));
                exitBuilder.setPositiveButton(R.string.str_exit, new MainMenuDialogClickListener(this, 1));
                dialog = exitBuilder.create();
                break;
            case 2:
                // RatingState bundles the context, both callbacks and the rating bar, so the
                // listeners built below can reach all of them through one object.
                RatingState ratingBuilder = new RatingState(this);
                ratingBuilder.cancelListener = new DismissDialogListener(6);
                ratingBuilder.rateCallback = new SignInResultCallback(this);
                ConditionalKeyDialog rateDialog = new ConditionalKeyDialog((Context) ratingBuilder.context, 1);
                rateDialog.setContentView(R.layout.dialog_rate_app);
                ScaleRatingBar ratingBar = rateDialog.findViewById(R.id.ratingBar);
                ratingBuilder.ratingBar = ratingBar;
                ratingBar.startAnimation(AnimationUtils.loadAnimation((Context) ratingBuilder.context, R.anim.anim_twinkling));
                TextView msgText = rateDialog.findViewById(R.id.statement);
                // The statement text starts hidden.
                msgText.setVisibility(View.GONE);
                Button btnApply = rateDialog.findViewById(R.id.btnApply);
                // Both callbacks are assigned just above, so in this path the apply and cancel
                // listeners are always attached.
                if (ratingBuilder.rateCallback != null) {
                    btnApply.setOnClickListener(new ActionClickListener(ratingBuilder, rateDialog, msgText, 2));
                }

                Button btnCancel = rateDialog.findViewById(R.id.btnCancel);
                if (ratingBuilder.cancelListener != null) {
                    btnCancel.setOnClickListener(new ButtonClickListener(7, ratingBuilder, rateDialog));
                }

                Animation btnApplyAnimation = AnimationUtils.loadAnimation((Context) ratingBuilder.context, R.anim.anim_focus_button);
                ((ScaleRatingBar) ratingBuilder.ratingBar).setOnRatingChangeListener(new RatingChangeListener(ratingBuilder, btnApply, btnApplyAnimation, msgText, 26, 0));
                dialog = rateDialog;
                break;
            case 3:
                AlertDialog.Builder statementBuilder = new AlertDialog.Builder(this);
                statementBuilder.setTitle(R.string.str_statement);
                statementBuilder.setMessage(statementBuilder.getContext().getText(R.string.str_please_use_app_from_playstore_msg));
                statementBuilder.setPositiveButton(R.string.str_agree, new MainMenuDialogClickListener(this, 2));
                dialog = statementBuilder.create();
                dialog.show();
                break;
        }

        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * Shows the promo entry at promoteIndex with a Glide thumbnail, a zoom animation and its
     * title, then posts a DelayedAction. Any exception, such as an index past the end of the list,
     * is caught and printed, which leaves the container in whatever state it had reached.
     */
    public final void showPromoteApp() {
        ArrayList list = this.promoteApps;
        try {
            if (list.size() > 0) {
                this.binding.promoteContainer.setVisibility(View.VISIBLE);
                PromoApp promoAppInfo = (PromoApp) list.get(this.promoteIndex);
                RequestBuilder<Drawable> thumbRequest = Glide.with(this).load(promoAppInfo.thumb).centerCrop();
                thumbRequest.into(this.binding.promoteThumb);
                Animation zoomAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoom_in_promote);
                this.binding.promoteThumb.startAnimation(zoomAnimation);
                this.binding.promoteTitle.setText(promoAppInfo.appName);
                // Posts a DelayedAction on the inherited mainHandler to run 5000 ms after the
                // promo is shown.
                this.mainHandler.postDelayed(new DelayedAction(this, 6), 5000L);
            } else {
                this.binding.promoteContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * requireNonNull throws before Snackbar.make is reached, so a null message fails here and no
     * snackbar is shown.
     */
    public final void showSnackbar(String msg) {
        View rootView = this.findViewById(android.R.id.content);
        Objects.requireNonNull(msg);
        Snackbar snackBar = Snackbar.make(rootView, msg, Snackbar.LENGTH_LONG);
        snackBar.setAction("Đã hiểu!", new SnackbarActionListener(snackBar, 6));
        snackBar.show();
    }

    /**
     * Fills the profile panel from the current FirebaseAuth user and the RankStore's own entry;
     * the two sources are read independently, so a signed-in user whose entry is not loaded yet
     * shows zero stats.
     */
    public final void updateUserInfo() {
        try {
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            AlphaClickImageView highlightButton;
            if (firebaseUser != null) {
                // A signed-in user below VIP level 2 sees the upgrade image, and level 2 or above
                // sees sign-out; either way the button keeps the listener from onCreate and only
                // its image and view id change.
                if (GameSettings.getVipLevel() < 2) {
                    this.binding.btnSignIn.setImageResource(R.drawable.btn_upgradevip_mini);
                    this.binding.btnSignIn.setId(R.id.btnUpgradeVip);
                } else {
                    this.binding.btnSignIn.setImageResource(R.drawable.btn_signout);
                    this.binding.btnSignIn.setId(R.id.btnSignOut);
                }

                this.binding.userName.setText(firebaseUser.getDisplayName());

                RequestBuilder<Drawable> avatarRequest = Glide.with(this).load(String.valueOf(firebaseUser.getPhotoUrl())).circleCrop();
                avatarRequest.into(this.binding.userAvatar);
                // Signed-in users get the start button highlighted; signed-out users get the
                // sign-in button highlighted instead.
                highlightButton = this.binding.btnStartGame;
            } else {
                this.binding.userName.setText("Bạn chưa đăng nhập");
                this.binding.userAvatar.setImageResource(R.drawable.default_avt);
                this.binding.btnSignIn.setImageResource(R.drawable.btn_signin);
                // Restores the original id so the button is found under R.id.btnSignIn again after
                // a sign-out.
                this.binding.btnSignIn.setId(R.id.btnSignIn);
                highlightButton = this.binding.btnSignIn;
            }

            ViewEffects.highlight(highlightButton);
            // RankStore is a shared singleton; loadUserData starts fetching this entry when it is
            // null, and this method may run again to show the result.
            RankEntry rankEntry = RankStore.getInstance().ownEntry;
            if (rankEntry != null) {
                this.binding.userMoney.setText(RankFormatter.formatMoney(rankEntry.money.getValue()));

                TextView bestQuestionText = this.binding.userBestQuestion;
                Object[] formatArgs = new Object[2];
                formatArgs[0] = rankEntry.highestQuestion.getValue();
                // highestTime is in milliseconds and is truncated to whole seconds. For example,
                // question 12 with 83500 ms shows "Câu 12 (83s)".
                formatArgs[1] = String.format("%ds", rankEntry.highestTime.getValue() / 1000L);
                bestQuestionText.setText(String.format("Câu %d (%s)", formatArgs));

                this.binding.userQuestionsPassed.setText(String.format("%d", Long.valueOf(rankEntry.totalCorrect.getValue())));
            } else {
                // With no cached entry every stat shows zero, so the best-question line reads "Câu
                // 0 (0s)".
                this.binding.userMoney.setText(RankFormatter.formatMoney(0L));

                TextView bestQuestionText = this.binding.userBestQuestion;
                Object[] formatArgs = new Object[2];
                formatArgs[0] = Long.valueOf(0L);
                formatArgs[1] = String.format("%ds", Long.valueOf(0L));
                bestQuestionText.setText(String.format("Câu %d (%s)", formatArgs));

                this.binding.userQuestionsPassed.setText(String.format("%d", Long.valueOf(0L)));
            }

            // The rank text comes from the store's moneyRank whether or not ownEntry exists.
            this.binding.tvRank.setText(RankFormatter.formatRank(RankStore.getInstance().moneyRank));
        } catch (Exception e) {
            // Catches any exception thrown while filling the panel; the fields already set keep
            // their new values and the rest keep their old ones.
            e.printStackTrace();
        }

    }

    @Override
    public final void reload() {
        // Logs the closing of the VIP upgrade before removing the fragment tagged
        // "fragment_purchase".
        RankFormatter.logEvent(analytics, "upgrade_vip", "close");
        this.hideFragment("fragment_purchase");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Builds the binding by hand, sets up listeners, sound and preferences, loads user data,
        // counts launches for the rating prompt, then starts the remote config fetch and logs
        // analytics events.
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.main_menu, null, false);
        // Resolves every view of the layout; on failure missingId holds the first missing view
        int missingId;
        bind:
        {
            // Each lookup stores its id in missingId before the null check, so breaking out of the
            // block leaves the id of the first view not found. The layout views that are only
            // checked and not kept, such as frame_best, must still exist.
            missingId = R.id.btn_banking_board;
            AlphaClickRelativeLayout btnBankingBoard = (AlphaClickRelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_banking_board);
            if (btnBankingBoard == null) break bind;
            missingId = R.id.btnRating;
            AlphaClickImageView btnRating = (AlphaClickImageView) ViewBindings.findChildViewById(view, R.id.btnRating);
            if (btnRating == null) break bind;
            missingId = R.id.btnSetting;
            AlphaClickImageView btnSetting = (AlphaClickImageView) ViewBindings.findChildViewById(view, R.id.btnSetting);
            if (btnSetting == null) break bind;
            missingId = R.id.btnShareApp;
            AlphaClickImageView btnShareApp = (AlphaClickImageView) ViewBindings.findChildViewById(view, R.id.btnShareApp);
            if (btnShareApp == null) break bind;
            missingId = R.id.btnSignIn;
            AlphaClickImageView btnSignIn = (AlphaClickImageView) ViewBindings.findChildViewById(view, R.id.btnSignIn);
            if (btnSignIn == null) break bind;
            missingId = R.id.btnStartGame;
            AlphaClickImageView btnStartGame = (AlphaClickImageView) ViewBindings.findChildViewById(view, R.id.btnStartGame);
            if (btnStartGame == null) break bind;
            missingId = R.id.frame_best;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.frame_best) == null) break bind;
            missingId = R.id.frame_knowledge;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.frame_knowledge) == null) break bind;
            missingId = R.id.frame_money;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.frame_money) == null) break bind;
            missingId = R.id.halo;
            ImageView halo = (ImageView) ViewBindings.findChildViewById(view, R.id.halo);
            if (halo == null) break bind;
            missingId = R.id.header;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.header) == null) break bind;
            missingId = R.id.logo;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo) == null) break bind;
            missingId = R.id.logo_container;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.logo_container) == null) break bind;
            // Unchecked cast of the inflated root; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.mc_container;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.mc_container) == null) break bind;
            missingId = R.id.promote_container;
            AlphaClickLinearLayout promoteContainer = (AlphaClickLinearLayout) ViewBindings.findChildViewById(view, R.id.promote_container);
            if (promoteContainer == null) break bind;
            missingId = R.id.promote_halo;
            ImageView promoteHalo = (ImageView) ViewBindings.findChildViewById(view, R.id.promote_halo);
            if (promoteHalo == null) break bind;
            missingId = R.id.promote_thumb;
            ImageView promoteThumb = (ImageView) ViewBindings.findChildViewById(view, R.id.promote_thumb);
            if (promoteThumb == null) break bind;
            missingId = R.id.promote_title;
            OutlinedTextView promoteTitle = (OutlinedTextView) ViewBindings.findChildViewById(view, R.id.promote_title);
            if (promoteTitle == null) break bind;
            missingId = R.id.radio_gsx;
            RadioButton radioGsx = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_gsx);
            if (radioGsx == null) break bind;
            missingId = R.id.radio_lvs;
            RadioButton radioLvs = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_lvs);
            if (radioLvs == null) break bind;
            missingId = R.id.radio_pd;
            RadioButton radioPd = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_pd);
            if (radioPd == null) break bind;
            missingId = R.id.tvRank;
            OutlinedTextView tvRank = (OutlinedTextView) ViewBindings.findChildViewById(view, R.id.tvRank);
            if (tvRank == null) break bind;
            missingId = R.id.user_achievement;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.user_achievement) == null) break bind;
            missingId = R.id.userAvatar;
            AlphaClickImageView userAvatar = (AlphaClickImageView) ViewBindings.findChildViewById(view, R.id.userAvatar);
            if (userAvatar == null) break bind;
            missingId = R.id.userBestQuestion;
            TextView userBestQuestion = (TextView) ViewBindings.findChildViewById(view, R.id.userBestQuestion);
            if (userBestQuestion == null) break bind;
            missingId = R.id.userMoney;
            TextView userMoney = (TextView) ViewBindings.findChildViewById(view, R.id.userMoney);
            if (userMoney == null) break bind;
            missingId = R.id.userName;
            TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.userName);
            if (userName == null) break bind;
            missingId = R.id.user_profile;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.user_profile) == null) break bind;
            missingId = R.id.user_questions_passed;
            TextView userQuestionsPassed = (TextView) ViewBindings.findChildViewById(view, R.id.user_questions_passed);
            if (userQuestionsPassed == null) break bind;
            // The binding is created and the content view set only once every lookup has
            // succeeded; setting missingId to 0 marks success.
            this.binding = new MainMenuBinding(root, btnBankingBoard, btnRating, btnSetting, btnShareApp, btnSignIn,
                    btnStartGame, halo, promoteContainer, promoteHalo, promoteThumb, promoteTitle, radioGsx, radioLvs,
                    radioPd, tvRank, userAvatar, userBestQuestion, userMoney, userName, userQuestionsPassed);
            this.setContentView(root);
            missingId = 0;
        }

        if (missingId != 0) {
            // getResourceName turns the saved id into its full resource name for the exception
            // message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        Animation rotateAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate_linear);
        this.binding.halo.startAnimation(rotateAnimation);
        // Listener codes 0 to 7 are spread over the start, rating, share, settings, banking board,
        // sign-in, avatar and promo views.
        this.binding.btnStartGame.setOnClickListener(new MainMenuClickListener(this, 0));
        ViewEffects.highlight(this.binding.btnStartGame);
        this.binding.btnRating.setOnClickListener(new MainMenuClickListener(this, 1));
        this.binding.btnShareApp.setOnClickListener(new MainMenuClickListener(this, 2));
        this.binding.btnSetting.setOnClickListener(new MainMenuClickListener(this, 3));
        // The font is loaded from assets on every onCreate and is applied only to the rank text.
        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/CarterOne.ttf");
        this.binding.tvRank.setTypeface(font);
        this.binding.btnBankingBoard.setOnClickListener(new MainMenuClickListener(this, 4));
        this.binding.btnSignIn.setOnClickListener(new MainMenuClickListener(this, 5));
        this.binding.userAvatar.setOnClickListener(new MainMenuClickListener(this, 6));
        // Reads the same "SharePrefs" file in mode 0 (MODE_PRIVATE) that saveMcChoice writes to. A
        // missing key defaults to "gsx", and an unknown stored value leaves all three radios
        // unchecked.
        SharedPreferences preferences = PreferenceStore.getInstance().context.getSharedPreferences("SharePrefs", 0);
        String MCChoice = preferences.getString("KEY_MC", "gsx");
        if ("lvs".equals(MCChoice)) {
            this.binding.radioLvs.setChecked(true);
        } else if ("pd".equals(MCChoice)) {
            this.binding.radioPd.setChecked(true);
        } else if ("gsx".equals(MCChoice)) {
            this.binding.radioGsx.setChecked(true);
        }

        // The listeners are attached only after the saved choice has been restored, so the
        // setChecked calls above do not fire them.
        this.binding.radioLvs.setOnCheckedChangeListener(new MainMenuCheckedChangeListener(this, 0));
        this.binding.radioPd.setOnCheckedChangeListener(new MainMenuCheckedChangeListener(this, 1));
        this.binding.radioGsx.setOnCheckedChangeListener(new MainMenuCheckedChangeListener(this, 2));
        // Runs before loadUserData, so on a first launch the panel shows zeros or whatever
        // RankStore already holds.
        this.updateUserInfo();
        AdHelper.init();
        SoundPlayer sumPlayer = this.musicPlayer;
        if (GameSettings.isBackgroundMusicEnabled()) {
            sumPlayer.playAsset("sounds/background/music_bg_menu.mp3", null);
            // Looping is turned on after playAsset, which relies on playAsset having prepared the
            // player field first.
            sumPlayer.player.setLooping(true);
        }

        this.loadUserData();
        // Ask for a rating every fifth launch until the game has been rated
        if (!PreferenceStore.getInstance().getBoolean("KEY_IS_RATE_GAME", false)) {
            // The counter is raised and stored before the check. For example, a stored 4 becomes 5
            // and shows the dialog, a stored 5 becomes 6 and does not, and 9 becomes 10 and shows
            // it again.
            int playedTime = PreferenceStore.getInstance().getInt(0, "KEY_PLAYED_TIMES") + 1;
            PreferenceStore.getInstance().putInt(playedTime, "KEY_PLAYED_TIMES");
            if (playedTime > 0 && playedTime % 5 == 0) {
                this.showMenuDialog(2);
            }
        }

        this.binding.promoteContainer.setOnClickListener(new MainMenuClickListener(this, 7));

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // With a 3600-second minimum interval, fetches made within an hour of the last successful
        // fetch return the cached values.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(settings);
        // The defaults from remote_config_defaults.xml apply until a fetched value has been
        // activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new TaskCompleteHandler(0, remoteConfig, this));

        // The extra is present only when the screen is opened with a notification track id;
        // TextUtils.isEmpty treats both null and "" as absent.
        String notifyNotifyTrackId = this.getIntent().getStringExtra("EXTRA_DAILY_NOTI_TRACKID");
        if (!TextUtils.isEmpty(notifyNotifyTrackId)) {
            RankFormatter.logEvent(this.analytics, "daily_noti_config_at", notifyNotifyTrackId);
            Calendar notifyClickTime = Calendar.getInstance();
            long now = System.currentTimeMillis();
            notifyClickTime.setTimeInMillis(now);
            // Calendar field 11 is HOUR_OF_DAY, so a click at 14:30 local time logs 14.
            RankFormatter.logEvent(this.analytics, "daily_noti_click_at", notifyClickTime.get(11));
        }

        boolean networkAvailable = RankFormatter.isNetworkAvailable(this);
        // The boolean is logged as 1 when a network is available and 0 when it is not.
        RankFormatter.logEvent(this.analytics, "network", networkAvailable ? 1 : 0);
    }

    public final void saveMcChoice(String mcFolder) {
        // Saves the choice, points both players at the new mcFolder, then plays the welcome clip
        // from that folder through the music player.
        SharedPreferences preferences = PreferenceStore.getInstance().context.getSharedPreferences("SharePrefs", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("KEY_MC", mcFolder);
        // commit writes to disk synchronously, so the choice is saved before the clip starts; its
        // boolean result is not checked.
        editor.commit();
        SoundPlayer sumPlayer = this.musicPlayer;
        sumPlayer.mcFolder = mcFolder;
        sfxPlayer.mcFolder = mcFolder;
        sumPlayer.playAsset(sumPlayer.getMcPath() + "/mc_welcome.mp3", null);
        // Looping is turned off after playAsset, so the welcome clip plays once instead of looping
        // like the menu music.
        sumPlayer.player.setLooping(false);
    }

    public final void loadUserData() {
        // Does nothing once RankStore holds an own entry, so repeated calls do not start duplicate
        // loads.
        if (RankStore.getInstance().ownEntry == null) {
            MenuHolder menuHolder = new MenuHolder(this);
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser != null) {
                DocumentReference reference = FirebaseFirestore.getInstance().a().c(firebaseUser.getUid());
                // The Firestore request is sent only for a signed-in user, and its result goes to
                // TaskCompleteHandler code 2 together with the user and the MenuHolder.
                reference.get().addOnCompleteListener(new TaskCompleteHandler(2, firebaseUser, menuHolder));
            }

            // Posted whether or not a user is signed in, on Dispatcher channel 1.
            Dispatcher.post(1, new MainMenuTask(this, 0));
        }

    }

    @Override
    public final void onBackPressed() {
        // Back no longer finishes the activity directly; it shows the exit confirmation dialog
        // instead.
        this.showMenuDialog(1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Both players are released after super.onDestroy and must not be used afterwards.
        musicPlayer.release();
        sfxPlayer.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the music is paused; sfxPlayer is left untouched when the activity pauses.
        musicPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        musicPlayer.resume();
    }

    static {
        // Set to 0 in the static initializer.
        INITIAL_STATE = 0;
    }
}
