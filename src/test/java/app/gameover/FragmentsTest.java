/*
 * Robolectric tests for the game-over, leaderboard, settings, purchase and web-page fragments.
 * Each test opens a fragment through its real host (MainGame or MainMenu) or a bare
 * FragmentActivity, clicks real views, then checks the views, the stores and what was started. The
 * main looper is paused, so every test runs `idle()` or `idleFor` after an action before it can
 * see posted work, fragment transactions or clip completions. setUp clears the shared singletons
 * (PreferenceStore, RankStore ranks) and tearDown closes any game, because both would otherwise
 * carry over into the next test.
 */
package app.gameover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import data.RankStore;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;
import com.lanlavia.doccauhoi.activities.MainMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Collections;

import app.core.PreferenceStore;
import app.game.callbacks.SoundCompletionListener;
import app.settings.GameSettings;
import models.RankEntry;
import qc.BillingConnector;
import qc.PurchaseRecord;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {

    @Before
    public void setUp() {
        // Every media file reports a length of 1500 ms, so completion listeners fire once 1.5 s of
        // looper time has passed rather than never.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        // Dropping the singleton makes the next getInstance() build a fresh store, so settings
        // written by one test are not read by the next.
        PreferenceStore.instance = null;
        RankStore ranks = RankStore.getInstance();
        // -1 means no rank is known yet, so a test never starts with a rank or own entry that an
        // earlier test loaded.
        ranks.moneyRank = ranks.questionRank = ranks.knowledgeRank = -1;
        ranks.ownEntry = null;
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock, so
        // delayed work stays pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<MainGame> gameController;

    /** A game left open would go on running its intro AsyncTasks into the next test's executor queue. */
    @After
    public void tearDown() {
        if (gameController != null) {
            gameController.close();
        }
    }

    private MainGame startGame() {
        // setup() takes the activity through create, start and resume, and the idle that follows
        // runs what those steps posted.
        gameController = Robolectric.buildActivity(MainGame.class).setup();
        MainGame game = gameController.get();
        idle();
        return game;
    }

    @Test
    public void gameOverShowsTheResultAndItsFourButtonsWork() {
        MainGame game = startGame();
        FragmentManager fm = game.getSupportFragmentManager();
        // Ends the game at once, before any question is answered, so the prize shown below is 0.
        game.endGame(false, true);
        idle();
        GameOverFragment over = (GameOverFragment) fm.findFragmentByTag("gameover_fragment");
        assertEquals("0", over.moneyView.getText().toString());
        assertEquals("Chúc mừng Vô Danh!", over.congratulationView.getText().toString());
        assertEquals(View.VISIBLE, over.removeAdsButton.getVisibility());

        // No photo share dialog here, so the screenshot goes out through the share intent.
        over.shareButton.performClick();
        // The share goes out wrapped in a chooser, so the real share intent is read from the
        // chooser's EXTRA_INTENT.
        Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Mình đã vượt qua câu số 0 "));

        over.removeAdsButton.performClick();
        idle();
        // Remove-ads opens the purchase screen on top of the game-over screen in the same fragment
        // manager.
        assertNotNull(fm.findFragmentByTag("fragment_purchase"));

        over.replayButton.performClick();
        idle();
        assertNull(fm.findFragmentByTag("gameover_fragment"));

        // The fragment has already been removed, but its view fields still point at the buttons,
        // so home can be clicked through them.
        over.homeButton.performClick();
        assertEquals(MainMenu.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void prizeIsRoundedDownToWholeMillionsOrThousands() {
        // A plain FragmentActivity hosts the fragment alone, so only the EXTRA_REWARD argument
        // decides what it shows.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        long[] rewards = {1_234_567L, 12_345L, 999L};
        // Worked values: 1,234,567 falls to the whole million 1.000.000, 12,345 below a million
        // falls to 12.000, and 999 below a thousand falls to 0. The digits are grouped with dots.
        String[] shown = {"1.000.000", "12.000", "0"};
        for (int i = 0; i < rewards.length; i++) {
            GameOverFragment over = new GameOverFragment();
            Bundle args = new Bundle();
            args.putLong("EXTRA_REWARD", rewards[i]);
            over.setArguments(args);
            // commitNow creates the view synchronously, so moneyView is filled before the
            // assertion and no idle is needed.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, over).commitNow();
            assertEquals(shown[i], over.moneyView.getText().toString());
        }
    }

    private static MainMenu openLeaderboardAs(String uid) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Thirty users whose money and correct-answer counts both fall as i rises, so user ui
        // ranks i on those boards. For example, u25 has (31-25)*1000 = 6000 and ranks 25th.
        // highestQuestion pairs users: i = 1 and 2 both get 15, and i = 3 and 4 both get 14.
        for (int i = 1; i <= 30; i++) {
            RankEntry entry = new RankEntry("u" + i, "Người " + i, null, System.currentTimeMillis());
            entry.money.value = (31 - i) * 1000L;
            entry.highestQuestion.value = 16 - (i + 1) / 2;
            entry.totalCorrect.value = 31 - i;
            db.a().document(entry.userId).set(entry.toMap());
        }
        // Signs in as uid before the menu is built, so the boards can find the user's own row.
        FirebaseAuth.getInstance().updateCurrentUser(new da.o0_2(uid, "Tôi", null));
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        idle();
        // The leaderboard button opens the board fragment, and idle runs its transaction and first
        // load.
        menu.findViewById(R.id.btn_banking_board).performClick();
        idle();
        return menu;
    }

    @Test
    public void leaderboardLoadsItsFirstTabPinsTheOwnRowAndScrollsToIt() {
        MainMenu menu = openLeaderboardAs("u25");
        FragmentManager fm = menu.getSupportFragmentManager();
        LeaderboardFragment board = (LeaderboardFragment) fm.findFragmentByTag("fragment_leaderboardview");
        LeaderboardChildFragment money = board.pagerAdapter.getItem(0);
        assertEquals(30, money.adapter.getItemCount());
        assertEquals(View.GONE, money.progressBar.getVisibility());
        // u25 holds the 25th highest money of the thirty seeded entries.
        assertEquals(25, RankStore.getInstance().moneyRank);
        // The list starts at the top, so row 25 is below the screen and the own row is pinned at
        // the bottom.
        assertEquals(View.VISIBLE, money.myRankBottomView.getVisibility());
        assertEquals("25", ((TextView) money.myRankBottomView.findViewById(R.id.tvRank)).getText().toString());

        money.myRankBottomView.performClick();
        // Clicking the pinned row scrolls the list to the user's row; up to 3 s of looper time
        // lets the scroll finish, and then neither pin is needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, money.myRankBottomView.getVisibility());
        assertEquals(View.GONE, money.myRankTopView.getVisibility());

        ((View) board.tabViews.get(2)).performClick();
        // A tab click selects the tab and loads that page; 1 s lets the pager and the load settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((View) board.tabViews.get(2)).isSelected());
        assertEquals(30, board.pagerAdapter.getItem(2).adapter.getItemCount());

        // The exit button removes the board from the menu's fragment manager.
        board.binding.btnExitGame.performClick();
        idle();
        assertNull(fm.findFragmentByTag("fragment_leaderboardview"));
    }

    @Test
    public void ownRowIsPinnedOnlyWhileItIsOffTheScreen() {
        MainMenu menu = openLeaderboardAs("u25");
        LeaderboardFragment board = (LeaderboardFragment) menu.getSupportFragmentManager().findFragmentByTag("fragment_leaderboardview");
        LeaderboardChildFragment money = board.pagerAdapter.getItem(0);
        ((LinearLayoutManager) money.layoutManager).scrollToPositionWithOffset(5, 0);
        idle();
        int first = money.layoutManager.findFirstVisibleItemPosition();
        // The last visible row is counted from the attached children, each of which is one row.
        int last = first + money.recyclerView.getChildCount() - 1;
        assertEquals(5, first);
        // rank r is adapter row r - 1
        int[] ranks = {first + 1, last + 1, first, last + 2};
        int[] top = {View.GONE, View.GONE, View.VISIBLE, View.GONE};
        int[] bottom = {View.GONE, View.GONE, View.GONE, View.VISIBLE};
        for (int i = 0; i < ranks.length; i++) {
            RankStore.getInstance().moneyRank = ranks[i];
            // Visibility is recomputed from RankStore's moneyRank each time, so writing the rank
            // and calling this exercises the rule without scrolling.
            money.updateMyRankVisibility();
            assertEquals("top, rank " + ranks[i], top[i], money.myRankTopView.getVisibility());
            assertEquals("bottom, rank " + ranks[i], bottom[i], money.myRankBottomView.getVisibility());
        }
    }

    @Test
    public void settingsToggleMusicAndSaveTheReminder() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        idle();
        menu.findViewById(R.id.btnSetting).performClick();
        idle();
        SettingsFragment settings = (SettingsFragment) menu.getSupportFragmentManager().findFragmentByTag("fragment_setting");
        // Fresh preferences show the defaults: 09:00 and daily repeat.
        assertEquals("Nhắc lúc 09:00", settings.tvReminderTime.getText().toString());
        assertEquals("Lặp lại mỗi ngày", settings.tvReminderRepeat.getText().toString());

        // One click turns off the saved setting, the switch and the menu's running player
        // together.
        settings.btnBackgroundMusic.performClick();
        assertFalse(GameSettings.isBackgroundMusicEnabled());
        assertFalse(settings.switchBackgroundMusic.isChecked());
        assertFalse(menu.musicPlayer.player.isPlaying());

        settings.reminderContainer.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialSpinner) dialog.findViewById(R.id.remindTimeSpinner)).getListView().performItemClick(null, 7, 7);
        assertEquals("Sẽ nhắc bạn lúc 07:00", ((TextView) dialog.findViewById(R.id.reminderTriggerAt)).getText().toString());
        // the spinner lists the choices other than the selected one (index 0)
        ((MaterialSpinner) dialog.findViewById(R.id.remindRepeatSpinner)).getListView().performItemClick(null, 1, 1);
        // The dialog's confirm button, whose id is btnWatchAds, closes the dialog, saves both
        // choices, refreshes the settings rows and schedules the alarm.
        dialog.findViewById(R.id.btnWatchAds).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(7, PreferenceStore.getInstance().getInt(-1, "KEY_REMINDER_TIME"));
        assertEquals(2, PreferenceStore.getInstance().getInt(-1, "KEY_REMINDER_REPEAT"));
        assertEquals("Nhắc lúc 07:00", settings.tvReminderTime.getText().toString());
        assertEquals("Lặp lại mỗi 3 ngày", settings.tvReminderRepeat.getText().toString());
        AlarmManager alarms = menu.getSystemService(AlarmManager.class);
        // The alarm that was set fires at the time GameSettings computes from the saved hour and
        // repeat.
        assertEquals(GameSettings.getReminderTriggerTime(), shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());

        settings.btnExitGame.performClick();
        idle();
        assertNull(menu.getSupportFragmentManager().findFragmentByTag("fragment_setting"));
    }

    private static PurchaseFragment openPurchase(MainGame game) {
        // Shows the purchase fragment directly in the game, the same way the game-over screen's
        // remove-ads button does.
        game.showFragment(new PurchaseFragment(), "fragment_purchase");
        idle();
        return (PurchaseFragment) game.getSupportFragmentManager().findFragmentByTag("fragment_purchase");
    }

    @Test
    public void purchaseScreenBuysNothingWithoutPlayBillingAndExitReloadsTheHost() {
        MainGame game = startGame();
        PurchaseFragment purchase = openPurchase(game);
        assertTrue(purchase.btnPremiumSilver.isEnabled());
        assertEquals("Vàng: VIP", purchase.btnPremiumGold.getText().toString());

        purchase.btnPremiumSilver.performClick();
        purchase.btnPremiumGold.performClick();
        idle();
        // Without a Play Billing connection the clicks only start purchase flows, so nothing is
        // granted and the VIP level stays 0.
        assertEquals(0, GameSettings.getVipLevel());

        // Leaving closes the purchase screen; the host reloads its state from the unchanged level.
        purchase.btnExitGame.performClick();
        idle();
        assertNull(game.getSupportFragmentManager().findFragmentByTag("fragment_purchase"));
    }

    @Test
    public void onlyAPurchaseTheConnectorConfirmsRaisesTheLevelAndTheButtonsFollowIt() {
        PurchaseFragment purchase = openPurchase(startGame());
        // The test drives the connector directly, with no Play connection, by calling its update
        // callback and its observers.
        BillingConnector connector = purchase.iapConnector.build();

        // Play reports a purchase: its signature does not verify against the app's key, so nothing is granted.
        PurchaseRecord forged = new PurchaseRecord("{\"productId\":\"premium_gold\"}", "c2lnbmF0dXJl");
        connector.onPurchasesUpdated(g3.u_2.i, Collections.singletonList(forged));
        assertEquals(0, GameSettings.getVipLevel());

        // What the connector hands on after verifying reaches the grant point.
        connector.purchaseProductsObservers.get(0).onProductPurchased(new PurchaseRecord("{\"productId\":\"remove_ads\"}", "s"));
        // remove_ads grants level 1: the silver button is disabled as bought, and the gold button
        // turns into the upgrade offer.
        assertEquals(1, GameSettings.getVipLevel());
        assertFalse(purchase.btnPremiumSilver.isEnabled());
        assertEquals("Đã mua", purchase.btnPremiumSilver.getText().toString());
        assertEquals("Nâng cấp lên Vàng", purchase.btnPremiumGold.getText().toString());

        connector.purchaseProductsObservers.get(0).onProductPurchased(new PurchaseRecord("{\"productId\":\"upgrade_premium_gold_from_silver\"}", "s"));
        // The silver-to-gold upgrade grants level 2 and disables the gold button as well.
        assertEquals(2, GameSettings.getVipLevel());
        assertFalse(purchase.btnPremiumGold.isEnabled());
        assertEquals("Đã mua", purchase.btnPremiumGold.getText().toString());
    }

    @Test
    public void webPageShowsProgressNavigatesAndCloses() {
        MainGame game = startGame();
        WebViewFragment web = game.webFragment;
        assertTrue(web.isHidden());
        // With rewardShown set, the listener for sound 11 opens the web page instead of going on
        // with the game.
        game.rewardShown = true;
        new SoundCompletionListener(game, 11).onCompletion(null);
        idle();
        assertFalse(web.isHidden());
        assertTrue(web.dialogShown);

        WebView page = web.binding.webView;
        ProgressBar bar = web.binding.progressBar;
        // The chrome client's progress is copied to the bar; below 100 the bar stays visible.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        // At 100 the page has finished loading and the bar is hidden.
        assertEquals(View.GONE, bar.getVisibility());

        shadowOf(page).setCanGoBack(true);
        // Back goes back inside the WebView when it has history rather than closing the page.
        web.binding.btnBack.performClick();
        assertEquals(1, shadowOf(page).getGoBackInvocations());

        // The rescue offer is not shown while the page covers the game; closing the page lets the
        // game continue.
        assertNull(game.findViewById(R.id.btnSkip));
        web.binding.btnClose.performClick();
        idle();
        assertTrue(web.isHidden());
        assertFalse(web.dialogShown);
        // the game goes on from the time-up point: here, to the rescue offer
        assertNotNull(game.findViewById(R.id.btnSkip));
    }
}
