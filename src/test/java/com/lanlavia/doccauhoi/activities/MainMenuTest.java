/*
 * Runs the MainMenu activity under Robolectric and checks what the player sees and what each
 * control starts: profile texts, animations, music, dialogs, fragments, started intents and
 * recorded analytics events. Before each test, setUp gives the media shadow playable media, sets
 * the static PreferenceStore instance to null and clears the process-wide RankStore entry. The
 * RankStore clearing also runs after each test. Each test builds the activity through open(),
 * which drains the main looper, and calls idle() again after any click whose work is posted rather
 * than run at once.
 */
package com.lanlavia.doccauhoi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import data.RankStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.lanlavia.doccauhoi.R;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.PreferenceStore;
import app.dialog.ConditionalKeyDialog;
import app.game.callbacks.SignInResultCallback;
import app.lifecycle.SubscriptionRegistry;
import authflow.SignInResult;
import tasks.UnsubscribeTask;

/** The main menu and its jobs, started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * The activity built by open(). text() and lastEvent() read from it, so open() must run before
     * them.
     */
    private MainMenu menu;

    @Before
    public void setUp() {
        // Every data source gets a 1500 ms duration and no preparation delay, so the menu's music
        // and voice players can prepare and play under the MediaPlayer shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        // Done before any test code calls PreferenceStore.getInstance(), so no test starts with
        // the static instance an earlier test left behind.
        PreferenceStore.instance = null;
        // Cleared here as well as after each test, so even the first test in the process starts
        // with no own entry and all three ranks at -1.
        forgetRanks();
    }

    /** The rank store lives as long as the process; no test leaves its player's entry behind. */
    @After
    public void forgetRanks() {
        RankStore ranks = RankStore.getInstance();
        ranks.ownEntry = null;
        // With all ranks at -1 and no own entry, opensWithProfileRankMusicAndHalo expects the rank
        // text "--", and the sign-out test expects ownEntry to return to null.
        ranks.moneyRank = ranks.questionRank = ranks.knowledgeRank = -1;
    }

    private MainMenu open() {
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // launch would. The result is kept in menu for the helpers.
        menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        idle();
        return menu;
    }

    private static void idle() {
        // Runs only the tasks already due on the paused main looper. Delayed work, such as the
        // promoted-app rotation, needs idleFor with a duration instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    private AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String lastEvent() {
        FirebaseAnalytics analytics = menu.analytics;
        // Walks the recorded events from newest to oldest and returns the "value" of the latest
        // "clicked" event, skipping other names. Returns null when there is none.
        for (int i = analytics.events.size() - 1; i >= 0; i--) {
            if (analytics.events.get(i).first.equals("clicked")) {
                return analytics.events.get(i).second.getString("value");
            }
        }
        return null;
    }

    /**
     * Signed out, the menu shows the name placeholder, best question 0, 0 passed and rank "--".
     * The halo and sign-in button animate, while the start button only animates after sign-in, as
     * the sign-in test checks. Background music loops.
     */
    @Test
    public void opensWithProfileRankMusicAndHalo() {
        open();
        assertEquals("Bạn chưa đăng nhập", text(R.id.userName));
        assertEquals("Câu 0 (0s)", text(R.id.userBestQuestion));
        assertEquals("0", text(R.id.user_questions_passed));
        assertEquals("--", text(R.id.tvRank));
        assertNotNull(menu.binding.halo.getAnimation());
        assertNotNull(menu.binding.btnSignIn.getAnimation());
        assertNull(menu.binding.btnStartGame.getAnimation());
        assertTrue(menu.musicPlayer.player.isPlaying());
        assertTrue(menu.musicPlayer.player.isLooping());
    }

    /**
     * The Robolectric install has no Play Store signature, so starting a game only shows the
     * statement alert: no activity is started and the menu stays open.
     */
    @Test
    public void startWithoutPlayStoreSignatureShowsTheStatementAndStaysInMenu() {
        open();
        menu.binding.btnStartGame.performClick();
        idle();
        TextView message = latestAlert().findViewById(android.R.id.message);
        assertEquals(menu.getString(R.string.str_please_use_app_from_playstore_msg), message.getText().toString());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());
        // Reads the very last recorded event whatever its name, unlike lastEvent(). Here the value
        // ends at "=" with nothing after it.
        assertEquals("Invalid key=", menu.analytics.events.get(menu.analytics.events.size() - 1).second.getString("value"));
    }

    /**
     * Applying with no star chosen only reveals the statement and keeps the dialog open. Choosing
     * a star hides it again. Applying that low rating closes the dialog, saves KEY_IS_RATE_GAME
     * and starts a chooser wrapping a mail intent.
     */
    @Test
    public void rateButtonAsksForStarsThenSendsFeedbackByMail() {
        open();
        menu.binding.btnRating.performClick();
        ConditionalKeyDialog dialog = (ConditionalKeyDialog) ShadowDialog.getLatestDialog();
        View statement = dialog.findViewById(R.id.statement);
        Button apply = dialog.findViewById(R.id.btnApply);
        assertEquals(View.GONE, statement.getVisibility());
        apply.performClick();
        assertEquals(View.VISIBLE, statement.getVisibility());
        assertTrue(dialog.isShowing());

        ScaleRatingBar stars = dialog.findViewById(R.id.ratingBar);
        // Child 1 is the second star, so the rating is two; the five-star test taps child 4.
        stars.getChildAt(1).performClick();
        assertEquals(View.GONE, statement.getVisibility());
        apply.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceStore.getInstance().getBoolean("KEY_IS_RATE_GAME", false));
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        // The chooser carries the actual SEND intent in EXTRA_INTENT; its first recipient must be
        // the contact address string.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(menu.getString(R.string.email_contact), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * The first five-star apply runs the in-app review: it saves KEY_IS_USED_IN_APP_REVIEW and
     * starts no activity. The second five-star apply finds the flag set and opens the store page
     * by its market URI instead.
     */
    @Test
    public void fiveStarsRunTheInAppReviewOnceThenOpenTheStore() {
        open();
        menu.binding.btnRating.performClick();
        ConditionalKeyDialog dialog = (ConditionalKeyDialog) ShadowDialog.getLatestDialog();
        ((ScaleRatingBar) dialog.findViewById(R.id.ratingBar)).getChildAt(4).performClick();
        dialog.findViewById(R.id.btnApply).performClick();
        // The review flow's callbacks are posted, so the flag is only written after the looper
        // drains.
        idle();
        assertTrue(PreferenceStore.getInstance().getBoolean("KEY_IS_USED_IN_APP_REVIEW", false));
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.binding.btnRating.performClick();
        dialog = (ConditionalKeyDialog) ShadowDialog.getLatestDialog();
        ((ScaleRatingBar) dialog.findViewById(R.id.ratingBar)).getChildAt(4).performClick();
        dialog.findViewById(R.id.btnApply).performClick();
        // No idle() is needed here, because the store intent is recorded straight from the click.
        assertEquals("market://details?id=com.lanlavia.doccauhoi", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    /**
     * KEY_PLAYED_TIMES starts at 4 and no rating is saved, so opening counts this launch as the
     * fifth and shows the rating dialog unasked. Cancel closes it.
     */
    @Test
    public void everyFifthLaunchWhileUnratedAsksForARating() {
        PreferenceStore.getInstance().putInt(4, "KEY_PLAYED_TIMES");
        open();
        ConditionalKeyDialog dialog = (ConditionalKeyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 4 + 1 = 5, a multiple of five, which is the launch count the rating prompt appears on.
        assertEquals(5, PreferenceStore.getInstance().getInt(0, "KEY_PLAYED_TIMES"));
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The store link reaches the share intent URL-encoded inside its data URI, so the test
     * searches for the encoded form.
     */
    @Test
    public void shareOpensTheShareDialogForTheStoreLink() {
        open();
        menu.binding.btnShareApp.performClick();
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertTrue(share.getDataString().contains("play.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.lanlavia.doccauhoi"));
    }

    /**
     * Fragment transactions commit on the main looper, hence idle() after each click. The settings
     * fragment is found by its tag and must sit inside mainLayout; the leaderboard fragment is
     * found by its own tag.
     */
    @Test
    public void settingsAndLeaderboardOpenInTheMainLayout() {
        open();
        menu.binding.btnSetting.performClick();
        idle();
        View settings = menu.getSupportFragmentManager().findFragmentByTag("fragment_setting").getView();
        assertEquals(R.id.mainLayout, ((View) settings.getParent()).getId());
        menu.binding.btnBankingBoard.performClick();
        idle();
        assertNotNull(menu.getSupportFragmentManager().findFragmentByTag("fragment_leaderboardview").getView());
    }

    /**
     * One button changes role by changing its view id: btnSignIn, then btnUpgradeVip after
     * sign-in, then btnSignOut once the account type is 2 and the profile is refreshed.
     * binding.btnSignIn points at that same view throughout.
     */
    @Test
    public void signInButtonSignsInThenOffersVipThenSignsOut() {
        open();
        menu.binding.btnSignIn.performClick();
        idle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Người chơi", text(R.id.userName));
        assertEquals(R.id.btnUpgradeVip, menu.binding.btnSignIn.getId());
        assertNotNull(menu.binding.btnStartGame.getAnimation());
        assertNotNull(RankStore.getInstance().ownEntry);

        // As the upgrade button, a click opens the purchase fragment instead of signing in again.
        menu.binding.btnSignIn.performClick();
        idle();
        assertNotNull(menu.getSupportFragmentManager().findFragmentByTag("fragment_purchase"));

        // Account type 2 takes effect only when updateUserInfo() re-reads it and turns the button
        // into sign-out.
        PreferenceStore.getInstance().putInt(2, "KEY_ACCOUNT_TYPE");
        menu.updateUserInfo();
        assertEquals(R.id.btnSignOut, menu.binding.btnSignIn.getId());
        menu.binding.btnSignIn.performClick();
        // Sign-out waits for the confirm alert's positive button. Afterwards the user, profile
        // name, button id and own rank entry all return to the signed-out state.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Bạn chưa đăng nhập", text(R.id.userName));
        assertEquals(R.id.btnSignIn, menu.binding.btnSignIn.getId());
        assertNull(RankStore.getInstance().ownEntry);
    }

    /**
     * Signed out, an avatar click shows no dialog. Signed in, it shows the logout alert, whose
     * negative button closes it and leaves the user signed in.
     */
    @Test
    public void avatarOpensTheLogoutDialogOnlyWhenSignedIn() {
        open();
        menu.binding.userAvatar.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        menu.binding.btnSignIn.performClick();
        idle();
        menu.binding.userAvatar.performClick();
        AlertDialog logout = latestAlert();
        assertEquals("Đăng xuất", logout.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        logout.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(logout.isShowing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /**
     * Two promoted apps are loaded and shown. After 5 s of looper time the title has changed, so
     * the rotation has moved on. Tapping the container then opens the Play Store package on a
     * market URI for a com.example.quiz app.
     */
    @Test
    public void promotedAppsShowRotateAndOpenTheStore() {
        open();
        assertEquals(View.VISIBLE, menu.binding.promoteContainer.getVisibility());
        assertEquals(2, menu.promoteApps.size());
        String first = menu.binding.promoteTitle.getText().toString();
        // idle() would not run the delayed rotation; idleFor advances the looper clock five
        // seconds and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String second = menu.binding.promoteTitle.getText().toString();
        assertNotEquals(first, second);
        menu.binding.promoteContainer.performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString().startsWith("market://details?id=com.example.quiz"));
    }

    /**
     * Picking an MC stores "lvs" under KEY_MC in SharePrefs (mode 0, private), leaves only that
     * radio checked and toasts the chosen voice. It then plays the welcome once on the same
     * player, which is why that player no longer loops.
     */
    @Test
    public void choosingAnMcSavesItAndPlaysTheWelcome() {
        open();
        menu.binding.radioLvs.performClick();
        assertEquals("lvs", menu.getSharedPreferences("SharePrefs", 0).getString("KEY_MC", null));
        assertTrue(menu.binding.radioLvs.isChecked());
        assertFalse(menu.binding.radioGsx.isChecked());
        assertEquals("Đã chọn giọng đọc: Lại Văn Sâm", ShadowToast.getTextOfLatestToast());
        assertTrue(menu.musicPlayer.player.isPlaying());
        assertFalse(menu.musicPlayer.player.isLooping());
    }

    /**
     * Back does not finish at once: it shows the exit alert. The alert's negative button closes
     * it, keeps the activity open and logs a click with value "exit_dialog_btn_cancel".
     */
    @Test
    public void backAsksBeforeExiting() {
        open();
        menu.onBackPressed();
        AlertDialog exit = latestAlert();
        assertTrue(exit.isShowing());
        assertEquals(menu.getString(R.string.str_exit), exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(menu.isFinishing());
        assertEquals("exit_dialog_btn_cancel", lastEvent());
    }

    /**
     * Result code 0 is Activity.RESULT_CANCELED. With no data, the callback reports a cancelled
     * sign-in in a snackbar inside the activity's views, so its text and action are found by the
     * Material ids.
     */
    @Test
    public void cancelledSignInIsToldInASnackbarWithItsAction() {
        open();
        new SignInResultCallback(menu).onActivityResult(new SignInResult(0, null));
        idle();
        TextView snackText = menu.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(menu.getString(R.string.sign_in_cancelled), snackText.getText().toString());
        Button action = menu.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Đã hiểu!", action.getText().toString());
    }

    /**
     * Stopping the activity must run each UnsubscribeTask registered against it and drop the
     * task's key from the registry.
     */
    @Test
    public void stoppingTheMenuEndsItsSubscriptionsAndForgetsThem() {
        ActivityController<MainMenu> controller = Robolectric.buildActivity(MainMenu.class).setup();
        // List.of gives an immutable list, so it is copied into an ArrayList the task can remove
        // "listener" from.
        List<Object> listeners = new ArrayList<>(List.of("listener"));
        SubscriptionRegistry.INSTANCE.subscribe(controller.get(), "key", new UnsubscribeTask(listeners, "listener"));
        controller.pause().stop();
        idle();
        assertTrue(listeners.isEmpty());
        assertFalse(SubscriptionRegistry.INSTANCE.subscriptionsByKey.containsKey("key"));
    }
}
