/*
 * Robolectric tests that drive MainGame through whole rounds: loading, the countdown, right and
 * wrong answers, the four helps, rescues, the stop prize and the web search. The main looper is
 * paused; `idle(ms)` moves its clock, and the fixed waits in startRound and answer follow the
 * game's clip and animation timings, built on every clip lasting 1.5 s. Work on worker threads
 * (question loading, AsyncTasks, the speech engine) runs in real time, so `waitFor` polls it while
 * idling the looper. open() writes the VIP level before the activity is built and must come first
 * in each test; setUp and tearDown clear singletons and pending tasks that would otherwise leak
 * into the next test.
 */
package com.lanlavia.doccauhoi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.core.PreferenceStore;
import app.dialog.ProgressBarDialog;
import app.gameover.WebViewFragment;
import app.quiz.db.Question;
import app.quiz.db.QuestionDatabase;
import app.speech.SpeechReader;

import com.lanlavia.doccauhoi.R;

import data.QuestionData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.game.GameConstants;

/** The game screen, started directly (the start-game check stays in force in the menu). */
@RunWith(RobolectricTestRunner.class)
public class MainGameTest {
    /** Every clip lasts 1.5 s; waiting this long lets one clip finish. */
    private static final long CLIP = 1600;

    private ActivityController<MainGame> controller;
    private MainGame game;

    @Before
    public void setUp() {
        // The device's part: media files play for 1.5 s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        // Both singletons are dropped, so each test reads its own preferences and builds a new
        // speech reader.
        PreferenceStore.instance = null;
        SpeechReader.instance = null;
    }

    /**
     * The game's intro and reveal AsyncTasks share AsyncTask's one serial executor with every later
     * test; destroying the game cancels its intro (onDestroy), and a reveal still running is
     * cancelled here, so no test waits behind another's or gets its countdown started.
     */
    @After
    public void tearDown() {
        if (controller != null) {
            // A reveal task still running is cancelled before the game is destroyed, because
            // destroying it only cancels the intro.
            if (game.pendingTask != null) {
                game.pendingTask.cancel(true);
            }
            controller.close();
        }
    }

    // ---- jobs ----

    @Test
    public void opensWithReadyAndLoadsFifteenQuestionsByDifficultyOnAWorkerThread() {
        open(0);
        assertEquals(View.VISIBLE, game.binding.btnReady.getVisibility());
        assertEquals(View.INVISIBLE, game.binding.btnAnswerA.getVisibility());
        // At VIP level 0 the game plays clips from the gsx folder, which the question checks below
        // rely on.
        assertEquals("gsx", game.soundPlayer.mcFolder);
        List<Question> questions = game.questionData.questions;
        assertEquals(15, questions.size());
        for (int i = 0; i < 15; i++) {
            // gsx rows are 201-221, seven per difficulty
            int id = questions.get(i).id;
            // Difficulty i / 5 is 0 for questions 1-5, 1 for 6-10 and 2 for 11-15. ids 201-207
            // give (id-201)/7 = 0, 208-214 give 1 and 215-221 give 2, so each block of five comes
            // from its own group of seven.
            assertEquals(i / 5, (id - 201) / 7);
        }
    }

    @Test
    public void readyWaitsForTheQuestionsThenStartsRoundOne() {
        open(0);
        // Pretending the questions are not loaded yet makes Ready show a toast and stay on screen
        // instead of starting.
        game.questionsLoaded = false;
        game.binding.btnReady.performClick();
        assertEquals("Đang cập nhật bộ câu hỏi. Vui lòng thử lại sau ít giây!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, game.binding.btnReady.getVisibility());

        game.questionsLoaded = true;
        startRound();
        Question q = game.getCurrentQuestion();
        assertEquals(q.content, game.binding.txtQuestion.getText().toString());
        assertEquals(q.answerA, game.binding.btnAnswerA.getText().toString());
        assertEquals(q.answerD, game.binding.btnAnswerD.getText().toString());
        // The level-0 time limit shows as 35 seconds when the question starts.
        assertEquals("35", game.binding.txtTimer.getText().toString());
        assertTrue(game.isQuestionStarted);
    }

    @Test
    public void theCountdownShowsSecondsAndTimeOutOffersTheRescue() {
        open(0);
        startRound();
        idle(3000);
        // Three seconds into the 35 s countdown the timer reads 32.
        assertEquals("32", game.binding.txtTimer.getText().toString());
        idle(27500);
        // At 30.5 s, under five seconds remain and the timer switches to the clock_dead colour.
        assertEquals(game.getColor(R.color.clock_dead), game.binding.txtTimer.getCurrentTextColor());
        // Past the end of the clock, the time-up clip and the next clip have played, the answers
        // are locked and the rescue offer is shown.
        idle(6000 + CLIP + CLIP);
        assertFalse(game.binding.btnAnswerA.isClickable());
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnWatchVideoAds).getVisibility());
    }

    @Test
    public void aRightAnswerLightsTheRungAndMovesUpOneQuestion() {
        open(0);
        startRound();
        Question first = game.getCurrentQuestion();
        answer(first.correctAnswer);
        // The first rung of the prize ladder lights up, and progress counts one question passed.
        assertEquals(View.VISIBLE, game.rewardButtons.get(0).getVisibility());
        assertEquals(1, game.questionProgress.getValue());
        idle(CLIP);
        // One more clip, and the second question of the loaded set is on screen.
        assertEquals(game.questionData.questions.get(1).content, game.binding.txtQuestion.getText().toString());
    }

    @Test
    public void aWrongAnswerOffersTheRescueAndSkipEndsTheGame() {
        open(0);
        startRound();
        answer(wrong(game.getCurrentQuestion()));
        View skip = game.findViewById(R.id.btnSkip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        idle(CLIP + 500);
        assertTrue(game.isGameOver);
        Fragment over = game.getSupportFragmentManager().findFragmentByTag("gameover_fragment");
        assertNotNull(over);
        // A wrong first answer followed by skipping the rescue ends the game with no prize.
        assertEquals(0L, over.getArguments().getLong("EXTRA_REWARD"));
        // The game logs a gameover_at_level analytics event.
        assertTrue(hasEvent("gameover_at_level"));
    }

    @Test
    public void theFifthRightAnswerIsAMilestoneThatBringsTheAdvice() {
        open(0);
        startRound();
        // With four questions passed, the next right answer is the fifth, a milestone.
        setLevel(4);
        answer(game.getCurrentQuestion().correctAnswer);
        assertEquals(5, game.questionProgress.getValue());
        idle(CLIP);
        // After the milestone clip the advice help is shown again, and two clips later the sixth
        // question appears.
        assertEquals(View.VISIBLE, game.binding.btnHelpTuVanTaiCho.getVisibility());
        idle(CLIP + CLIP);
        assertEquals(game.questionData.questions.get(5).content, game.binding.txtQuestion.getText().toString());
    }

    @Test
    public void theFifteenthRightAnswerWinsTheTopPrize() {
        open(0);
        startRound();
        setLevel(14);
        answer(game.getCurrentQuestion().correctAnswer);
        idle(500);
        assertTrue(game.isGameOver);
        Fragment over = game.getSupportFragmentManager().findFragmentByTag("gameover_fragment");
        // Fourteen passed plus the last right answer is the top prize of 250,000,000, and the game
        // ends at once.
        assertEquals(250_000_000L, over.getArguments().getLong("EXTRA_REWARD"));
    }

    @Test
    public void backDuringAQuestionOffersToStopWithThePrizeSoFar() {
        open(0);
        startRound();
        // Three questions passed. The stop dialog must name 4 and 600 Nghìn VNĐ, and confirming
        // passes 600,000 to the game-over screen.
        setLevel(3);
        game.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("4") && message.contains("600 Nghìn VNĐ"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        Fragment over = game.getSupportFragmentManager().findFragmentByTag("gameover_fragment");
        assertEquals(600_000L, over.getArguments().getLong("EXTRA_REWARD"));
        assertTrue(hasEvent("userstop_at_level"));
    }

    @Test
    public void backBeforeTheStartGoesToTheMenu() {
        open(0);
        // Before Ready is pressed, back leaves for the menu and finishes the game, with no dialog.
        game.onBackPressed();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void fiftyFiftyClearsTwoWrongAnswersAndRestartsTheClock() {
        open(0);
        startRound();
        game.binding.btnHelp5050.performClick();
        confirm();
        idle(CLIP + CLIP);
        Question q = game.getCurrentQuestion();
        Button[] answers = answers();
        // audienceHintA and audienceHintB hold the 1-based numbers of the two removed answers, so
        // their buttons are blanked; subtracting 1 gives the array index.
        assertEquals("", answers[game.audienceHintA - 1].getText().toString());
        assertEquals("", answers[game.audienceHintB - 1].getText().toString());
        assertFalse(answers[game.audienceHintB - 1].isClickable());
        assertNotEquals("", answers[q.correctAnswer - 1].getText().toString());
        String before = game.binding.txtTimer.getText().toString();
        idle(2000);
        // After 50:50 the clock counts again, so the text changes within 2 s.
        assertNotEquals(before, game.binding.txtTimer.getText().toString());
    }

    @Test
    public void askTheAudienceShowsAPollThatAddsUpToAHundred() {
        open(0);
        startRound();
        game.binding.btnHelpYKienKhanGia.performClick();
        confirm();
        ProgressBarDialog poll = (ProgressBarDialog) ShadowDialog.getLatestDialog();
        // The poll fills its bars over the clip and the next 2 s, and the close button appears
        // when it is done.
        idle(CLIP + 2000);
        assertEquals(View.VISIBLE, poll.btnClose.getVisibility());
        int sum = 0;
        for (TextView label : new TextView[]{poll.label1, poll.label2, poll.label3, poll.label4}) {
            // Each label is a whole percentage followed by "%", and the four labels together must
            // make exactly 100.
            sum += Integer.parseInt(label.getText().toString().replace("%", ""));
        }
        assertEquals(100, sum);
        poll.btnClose.performClick();
        idle(100);
        assertFalse(poll.isShowing());
    }

    @Test
    public void phoneAFriendNamesTheRightAnswerAmongItsPicks() {
        open(0);
        startRound();
        game.binding.btnHelpPhoneCall.performClick();
        confirm();
        idle(CLIP);
        Dialog phone = ShadowDialog.getLatestDialog();
        String said = ((TextView) phone.findViewById(R.id.suggest_answer)).getText().toString();
        // correctAnswer is 1-based, so 1 becomes A and 4 becomes D.
        String right = String.valueOf((char) ('A' + game.getCurrentQuestion().correctAnswer - 1));
        assertTrue(said, said.startsWith("Tôi đang phân vân giữa phương án") && said.contains(right));
        phone.findViewById(R.id.positive_btn).performClick();
        idle(100);
        assertFalse(phone.isShowing());
    }

    @Test
    public void theAdviceLetsThreeAdvisorsAnswerInTurn() {
        open(0);
        startRound();
        game.binding.btnHelpTuVanTaiCho.performClick();
        confirm();
        idle(CLIP);
        Dialog panel = ShadowDialog.getLatestDialog();
        TextView third = panel.findViewById(R.id.dialog_txt_user3);
        assertTrue(((TextView) panel.findViewById(R.id.dialog_txt_user1)).getText().toString().matches("[A-D]"));
        // The advisors answer one after another: after one clip only the first has a letter, and
        // the third fills in two clips later.
        assertEquals("", third.getText().toString());
        idle(CLIP + CLIP);
        assertTrue(third.getText().toString().matches("[A-D]"));
    }

    @Test
    public void vipGoldGetsOneFreeRescueWithAnotherQuestionAtTheSameLevel() {
        open(2);
        // VIP level 2 gives a 60 s limit.
        assertEquals(60000L, game.timeLimitMs);
        startRound();
        int before = game.getCurrentQuestion().id;
        answer(wrong(game.getCurrentQuestion()));
        assertEquals("Chúc mừng bạn là VIP - Vàng được giải cứu miễn phí", ShadowToast.getTextOfLatestToast());
        assertFalse(game.vipSaveUsed);
        // The free rescue keeps the level at 0 and swaps in a different question at that level.
        assertEquals(0, game.questionProgress.getValue());
        assertNotEquals(before, game.getCurrentQuestion().id);
    }

    @Test
    public void watchingTheRewardedVideoReplacesTheQuestion() {
        open(0);
        startRound();
        int before = game.getCurrentQuestion().id;
        answer(wrong(game.getCurrentQuestion()));
        game.findViewById(R.id.btnWatchVideoAds).performClick();
        idle(500);
        assertEquals("Chúc mừng bạn đã được Giải Cứu thành công!", ShadowToast.getTextOfLatestToast());
        // The rewarded rescue can be used once per game, so it is switched off after use.
        assertFalse(game.canShowRewardAd);
        assertNotEquals(before, game.getCurrentQuestion().id);
        assertEquals(0, game.questionProgress.getValue());
        // A rewarded ad object is present after the rescue.
        assertNotNull(game.rewardedAd);
    }

    @Test
    public void moreInformationSearchesTheKeywordAndClosingItGoesOn() {
        open(0);
        startRound();
        assertEquals(View.VISIBLE, game.binding.btnMoreInformation.getVisibility());
        Question q = game.getCurrentQuestion();
        game.binding.btnMoreInformation.performClick();
        WebViewFragment web = game.webFragment;
        // The search URL is the Google search address followed by the question's keyword,
        // percent-encoded with Uri.encode.
        assertEquals("https://www.google.com.vn/search?q=" + Uri.encode(q.keyword),
                shadowOf((WebView) web.binding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, game.binding.searchHint.getVisibility());

        answer(q.correctAnswer);
        assertTrue(web.dialogShown);
        // While the page is open the right answer is held back, so progress stays 0 until the page
        // closes and it becomes 1.
        assertEquals(0, game.questionProgress.getValue());
        web.binding.btnClose.performClick();
        idle(500);
        assertEquals(1, game.questionProgress.getValue());
    }

    // ---- rules ----

    @Test
    public void timeLimitDependsOnTheVipLevel() {
        open(1);
        // VIP level 1 gives a 45 s limit.
        assertEquals(45000L, game.timeLimitMs);
        assertFalse(game.vipSaveUsed);
    }

    @Test
    public void theStopPrizeIsTheLadderValueOfTheQuestionsPassed() {
        open(0);
        String[] expected = {"0 VNĐ", "1 Triệu VNĐ"};
        int[] levels = {0, 4};
        for (int i = 0; i < levels.length; i++) {
            setLevel(levels[i]);
            // Help 6 is the stop dialog: with 0 passed it offers 0 VNĐ, and with 4 passed it
            // offers the fourth rung, 1 Triệu VNĐ.
            game.showHelpDialog(6);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            assertTrue(message, message.contains(expected[i]));
            dialog.dismiss();
        }
        // The ladder has 16 values, one for each count of questions passed from 0 to 15.
        assertEquals(16, GameConstants.REWARDS_VALUE.length);
    }

    @Test
    public void fiftyFiftyNeverRemovesTheRightAnswer() {
        open(0);
        int right = game.getCurrentQuestion().correctAnswer;
        // A throwaway Dialog stands in for the clicked dialog; only the button value matters here.
        DialogInterface none = new Dialog(game);
        // Each positive click draws a new random pair, so 30 draws cover the choices; the right
        // answer is never removed, and the two removed answers always differ.
        for (int i = 0; i < 30; i++) {
            new app.game.callbacks.HelpDialogClickListener(game, 3).onClick(none, DialogInterface.BUTTON_POSITIVE);
            assertNotEquals(right, game.audienceHintA);
            assertNotEquals(right, game.audienceHintB);
            assertNotEquals(game.audienceHintA, game.audienceHintB);
        }
    }

    @Test
    public void afterFiftyFiftyTheAdvisorsOnlyNameTheTwoAnswersLeft() {
        open(0);
        int right = game.getCurrentQuestion().correctAnswer;
        game.audienceHintA = right % 4 + 1;
        game.audienceHintB = (right + 1) % 4 + 1;
        // The two hints are the two answers after the right one, counting around from 4 back to 1.
        // Since 1+2+3+4 = 10, the answer left over is 10 minus the other three. For right = 2 the
        // hints are 3 and 4, and 10-2-3-4 = 1, which is A.
        String left = String.valueOf((char) ('A' + (10 - right - game.audienceHintA - game.audienceHintB) - 1));
        String rightLetter = String.valueOf((char) ('A' + right - 1));
        for (int i = 0; i < 20; i++) {
            // 50:50 is marked as used before each draw, so the advisors must choose from the two
            // answers left.
            game.fiftyFiftyUsed = true;
            game.showHelpDialog(9);
            Dialog panel = ShadowDialog.getLatestDialog();
            String pick = ((TextView) panel.findViewById(R.id.dialog_txt_user1)).getText().toString();
            assertTrue(pick, pick.equals(rightLetter) || pick.equals(left));
            panel.dismiss();
        }
    }

    @Test
    public void replacementQuestionsRecycleThePoolWithoutRepeatingTheGame() {
        open(0);
        for (int i = 0; i < 6; i++) {
            // Each call replaces the current level-1 question. Five of the seven questions in
            // 201-207 are already in the game, so six replacements use up the two spares and must
            // recycle the pool, never bringing back a question already in the set.
            game.loadNextQuestion();
            Set<Integer> ids = new HashSet<>();
            for (Question q : game.questionData.questions) {
                ids.add(q.id);
            }
            assertEquals(15, ids.size());
            int id = game.getCurrentQuestion().id;
            assertTrue(String.valueOf(id), id >= 201 && id <= 207);
        }
    }

    @Test
    public void aLevelShortOfQuestionsWithSoundIsFilledFromTheOthers() {
        open(0);
        QuestionDatabase db = game.questionDb;
        // Level 1 of gsx (201-207) keeps four questions with sound, all played.
        db.writeDb.execSQL("UPDATE tbl_questions SET sound = NULL WHERE id = 205");
        db.writeDb.execSQL("UPDATE tbl_questions SET used = 1 WHERE mc = 'gsx' AND diff = 1");
        QuestionData round = new QuestionData(6);
        db.fillQuestions(round, 1, "gsx");
        // Five questions come back even though fewer than five are unplayed with sound, so the
        // shortfall is filled from the rest of the level.
        assertEquals(5, round.questions.size());

        // Every question with sound is in this game and the rest are played: the replacement is
        // one without sound.
        Set<Integer> inGame = new HashSet<>();
        for (Question q : game.questionData.questions) {
            inGame.add(q.id);
        }
        db.writeDb.execSQL("UPDATE tbl_questions SET used = 1 WHERE mc = 'gsx' AND diff = 1");
        for (int id = 201; id <= 207; id++) {
            if (!inGame.contains(id)) {
                // Every level-1 question left out of this game loses its sound, so a replacement
                // can only be one without sound from outside the game's set.
                db.writeDb.execSQL("UPDATE tbl_questions SET sound = NULL WHERE id = ?", new Object[]{id});
            }
        }
        game.loadNextQuestion();
        assertFalse(inGame.contains(game.getCurrentQuestion().id));
    }

    @Test
    public void theReaderIsReadyWhenTheEngineHasVietnameseForAnyCountry() {
        // Only the language is offered, with no country, and the reader must still accept it.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("vi"));
        SpeechReader reader = SpeechReader.getInstance();
        // The reader creates its engine off the main thread, so its creation is polled for in real
        // time.
        waitFor(() -> reader.tts != null);
        TextToSpeech tts = (TextToSpeech) reader.tts;
        // The engine's init callback is invoked by hand, as the shadow never calls it.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(reader.ready);
        assertEquals(new Locale("vi"), shadowOf(tts).getCurrentLanguage());
    }

    // ---- driving the game ----

    private void open(int vipLevel) {
        // A test's own purchase: the VIP level the game reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharePrefs", 0).edit()
                .putInt("KEY_ACCOUNT_TYPE", vipLevel).commit();
        controller = Robolectric.buildActivity(MainGame.class).setup();
        game = controller.get();
        // Questions load on a worker thread in real time; the 100 ms afterwards runs the UI
        // updates they post.
        waitFor(() -> game.questionsLoaded);
        idle(100);
    }

    /** Ready, the zoom and slide-in, the level's intro clip, then the answers one a second. */
    private void startRound() {
        game.binding.btnReady.performClick();
        idle(CLIP);
        idle(300);
        idle(800);
        idle(700);
        idle(CLIP);
        // The round has started once 50:50 can be clicked; real-time polling covers reveal work
        // done in AsyncTasks.
        waitFor(() -> game.binding.btnHelp5050.isClickable());
    }

    /**
     * The pick and its clip, from question 11 an answer-now clip, the suspense delay, the judge's
     * clip, then the after-answer audio.
     */
    private void answer(int choice) {
        // Choices are 1-based, 1 to 4 for A to D.
        answers()[choice - 1].performClick();
        idle(CLIP);
        idle(CLIP);
        idle(2100);
        idle(CLIP);
        idle(300);
    }

    private void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
    }

    private void setLevel(int level) {
        // questionProgress keeps its count shifted by offset, so stored is written as offset plus
        // the wanted number of questions passed.
        game.questionProgress.stored = game.questionProgress.offset + level;
    }

    private Button[] answers() {
        return new Button[]{game.binding.btnAnswerA, game.binding.btnAnswerB, game.binding.btnAnswerC,
                game.binding.btnAnswerD};
    }

    private static int wrong(Question q) {
        // Gives the next answer around the four: 4 becomes 1 and 2 becomes 3, so it never equals
        // the right one.
        return q.correctAnswer % 4 + 1;
    }

    private boolean hasEvent(String name) {
        // The loop runs over a copy, so events added while it runs cannot disturb it.
        for (android.util.Pair<String, ?> event : new ArrayList<>(game.analytics.events)) {
            if (event.first.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static void idle(long ms) {
        // Moves the paused looper's clock forward by ms, running each task as it falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets worker threads (question loading, AsyncTasks) run in real time. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to 20 s of wall-clock time. Each pass runs what workers posted to the main
        // thread, then sleeps 20 ms to let them go on.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
