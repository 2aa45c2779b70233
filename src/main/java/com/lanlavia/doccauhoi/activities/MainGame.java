/*
 * Runs one quiz session as an Android activity, from the pre-game screen through fifteen questions
 * to the result screen. onCreate binds the main_game layout, loads the saved host, wires the click
 * listeners and then calls resetViews, which restores per-game state, sets the time limit from the
 * VIP level and starts ads, a background task and PreloadTask. Each round passes through
 * resetRound (clear the board, mark the question used, play its start sound), selectAnswer (lock
 * input, highlight the choice, play the selection sound) and onTimeUp. onTimeUp either credits the
 * unused time and calls onLevelAdvance, or chooses between a VIP rescue, the rescue buttons and
 * the lose sound. endGame runs once, guarded by isGameOver, records the result and adds
 * GameOverFragment. questionProgress, countdownTimer, the two SoundPlayer instances and binding
 * are the state most methods share, and binding must be set in onCreate before any of them touch a
 * view.
 */
package com.lanlavia.doccauhoi.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core.MillisHolder;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.core.content.ContextCompat;

import app.quiz.tasks.PreloadTask;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.lanlavia.doccauhoi.MainApplication;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.views.AlphaClickButton;
import com.lanlavia.doccauhoi.views.AlphaClickImageView;

import data.QuestionData;
import data.RankStore;

import db.AudioPaths;

import app.core.PlayerResetListener;
import app.core.PreferenceStore;
import app.core.SoundPlayer;

import app.dialog.PhoneCallHelper;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

import app.settings.GameSettings;

import kotlin.ranges.IntRange;

import app.text.TextColorizer;

import app.listeners.ClickListener;
import app.speech.SpeechReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import app.dialog.DismissCallback;
import app.worker.FileMover;

import actions.DelayedAction;

import kotlin.text.StringsKt;

import app.core.ProgressCounter;

import com.google.android.gms.ads.AdRequest;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import databinding.FragmentBinding;

import app.listeners.ActionClickListener;

import kotlin.Lazy;

import utils.RankFormatter;

import app.worker.BackgroundTask;

import effects.ViewAnimator;

import app.game.callbacks.AdFullScreenCallback;
import app.game.callbacks.DismissDialogListener;
import app.game.callbacks.DownloadTimeout;
import app.game.callbacks.MainGameFileLoader;
import app.game.callbacks.FailureLogListener;
import app.game.callbacks.FullscreenActivity;
import app.game.callbacks.GameClickListener;
import app.game.callbacks.GameCountdownTimer;
import app.game.callbacks.GameDismissListener;
import app.game.callbacks.HelpDialogClickListener;
import app.game.callbacks.InterstitialAdListener;
import app.game.callbacks.MainGameHolder;
import app.game.callbacks.MainGameTask;
import app.game.callbacks.SoundCompletionListener2;
import app.game.callbacks.SoundCompletionListener;
import app.game.callbacks.SoundFailureListener;
import app.game.callbacks.SuccessCallbackListener;
import app.game.callbacks.VideoAdListener;


import app.quiz.tasks.AnswerRevealTask;

import providers.ActivityProvider;

import app.game.GameConstants;

import app.quiz.db.Question;
import app.quiz.db.QuestionDatabase;

import databinding.ViewBindings;

import databinding.MainGameBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.dialog.AnswerDialog;
import app.dialog.ConditionalKeyDialog;
import app.dialog.ProgressBarDialog;
import app.dialog.QuizCompletionListener;
import app.dialog.QuizController;

import app.gameover.GameOverFragment;
import app.gameover.CloseListener;
import app.gameover.Reloadable;
import app.gameover.WebViewFragment;

/**
 * Implements AnimationListener so the end of the board's entrance animations can start play, and
 * CloseListener and Reloadable so other screens can call back into this activity; reload is the
 * callback body shown here. Much of the flow runs through small listener classes such as
 * GameClickListener, SoundCompletionListener and HelpDialogClickListener, each built with this
 * activity and an index that the listener uses to pick its action.
 */
public final class MainGame extends FullscreenActivity implements GameConstants, Animation.AnimationListener,
        CloseListener, Reloadable {

    public static final int REQUEST_CODE = 0;

    /**
     * Cached result of findViewById for the watch-ad button in the rescue layout.
     * showRescueButtons inflates the ViewStub only while this or skipButton is still null, so once
     * both have been found the stub is not inflated again on later calls.
     */
    public View watchVideoAdsButton;
    /**
     * onTimeUp branches on this flag. When true it credits the time left to bonusTimer and moves
     * on to the next question or to a win. When false it goes into the rescue-or-lose path.
     */
    public boolean answerPending;
    /**
     * Set by the worker thread once the question set is loaded; Ready waits for it.
     */
    public volatile boolean questionsLoaded;
    /**
     * Checked at the top of the phone-call case in showHelpDialog. While it is true that case
     * returns before building any dialog.
     */
    public boolean phoneHelpUsed;
    public boolean rewardShown;
    /**
     * The PreloadTask that resetViews starts for each new game; each reset replaces this reference
     * with a new task. onDestroy cancels the task's inner AsyncTask with interruption allowed.
     */
    public PreloadTask loadTask;
    /**
     * When fiftyFiftyUsed is true, the audience and advice cases in showHelpDialog add this value
     * and audienceHintB to the correct answer and subtract the sum from 10 to find the one wrong
     * answer still on the board.
     */
    public int audienceHintA;
    public int audienceHintB;
    /**
     * The countdown for the current question, or null before resetRound or startTimer first runs,
     * which is why every use checks for null. Every method that creates a new timer cancels the
     * old one first, and selectAnswer, loadNextQuestion, endGame and onDestroy also cancel it.
     */
    public GameCountdownTimer countdownTimer;
    /**
     * Cleared by resetRound at the start of each question and by resetViews at the start of each
     * game. While it is true, the audience, advice and phone cases in showHelpDialog limit their
     * answers to the two options left after a 50:50.
     */
    public boolean fiftyFiftyUsed;
    /**
     * Set by the first endGame call, and every later call then returns at once. onBackPressed also
     * reads it to decide whether back opens the stop dialog, and resetViews clears it for a new
     * game.
     */
    public boolean isGameOver;
    /**
     * May be null. resetRound then skips marking the question used, while loadNextQuestion needs
     * it and fails through checkNotNull.
     */
    public QuestionDatabase questionDb;
    /**
     * Holds the game's question list, which is indexed by questionProgress's value.
     * loadNextQuestion replaces a single slot in place, and preloadAudioRange reads slots by
     * 1-based question number minus one.
     */
    public QuestionData questionData;
    /**
     * The five animations below are loaded in onCreate. onAnimationEnd tells them apart by object
     * identity, so answerBlinkAnim, though loaded from the same left_to_right resource as
     * leftToRightAnim, is a separate object and its end does not start play.
     */
    public Animation leftToRightAnim;
    public Animation rightToLeftAnim;
    public Animation answerBlinkAnim;
    public Animation zoomOutAnim;
    public Animation deadtimeAnim;
    /**
     * selectAnswer cancels this task, through its AsyncTask type, before handling a new choice, so
     * an earlier reveal is asked to stop before the new selection's sound starts.
     */
    public AnswerRevealTask pendingTask;
    /**
     * The last choice passed to selectAnswer, numbered 1 to 4 for buttons A to D, the same
     * numbering setAnswerBackground and clearAnswerText use.
     */
    public int selectedAnswer;
    /**
     * True means a free rescue is still available. resetViews sets it only for VIP level 2, and
     * onTimeUp clears it when it spends the rescue, before loading a replacement question.
     */
    public boolean vipSaveUsed;
    /**
     * The view binding built in onCreate. Every accessor below throws
     * UninitializedPropertyAccessException through Intrinsics if it runs before onCreate has
     * assigned this field.
     */
    public MainGameBinding binding;
    public boolean rewardGranted;
    /**
     * While this is non-null, loadRewardedAd makes no new request and onTimeUp may offer the
     * rescue buttons. While it is null, onTimeUp skips the rescue offer and plays the lose sound.
     */
    public RewardedAd rewardedAd;
    /**
     * Only endGame shows it, and only on a loss while the activity is resumed. loadInterstitialAd
     * requests one only at VIP level 0.
     */
    public InterstitialAd interstitialAd;
    /**
     * When this fragment's dialog is shown and its WebView has history, onKeyDown sends the back
     * key to the WebView instead of to the activity.
     */
    public WebViewFragment webFragment;
    /**
     * Set true when the leftToRight slide-in ends and play begins, and cleared by resetViews.
     * onBackPressed uses it to choose between the stop-game dialog and leaving for MainMenu.
     */
    public boolean isQuestionStarted;
    /**
     * Cached skip button from the rescue layout, kept together with watchVideoAdsButton so the
     * stub is inflated at most once.
     */
    public View skipButton;

    /**
     * The per-question limit in milliseconds. resetViews overwrites it from the VIP level (35000,
     * 45000 or 60000), resetRound shows it in whole seconds, and onTimeUp subtracts elapsedTimer
     * from it to get the bonus time.
     */
    public long timeLimitMs = 35000L;
    /**
     * The tick length passed to every GameCountdownTimer. At 1000 ms the countdown calls back once
     * per second until it ends or is cancelled.
     */
    public final long tickIntervalMs = 1000L;
    /**
     * Its value is the length startTimer gives a new countdown and the amount onTimeUp subtracts
     * from timeLimitMs when it credits the bonus. resetViews sets it to 0 for a new game.
     */
    public final MillisHolder elapsedTimer = new MillisHolder();
    /**
     * The 0-based index of the current question. getCurrentQuestion, resetRound's start-sound
     * table, the reward buttons and REWARDS_VALUE all index with its value, so it must stay within
     * 0 to 14, the range startSounds covers and onTimeUp's advance check keeps.
     */
    public final ProgressCounter questionProgress = new ProgressCounter();
    /**
     * The four lifeline availability flags are all set back to true by resetViews at the start of
     * each game.
     */
    public boolean lifeline5050Available = true;
    public boolean lifelineAudienceAvailable = true;
    public boolean lifelinePhoneAvailable = true;
    public boolean lifelineAdviceAvailable = true;

    /**
     * Filled in onCreate with exactly 15 views from GameConstants.ANSWER_BUTTON_IDS, in that
     * array's order, then handed to PreloadTask by resetViews. onCreate fills the list before it
     * calls resetViews, so the task never receives an empty list.
     */
    public final ArrayList<Button> questionButtons = new ArrayList<>(15);
    /**
     * The 15 views from REWARD_BUTTON_IDS. resetViews hides them all with GONE, and onTimeUp shows
     * and blinks the one at the index of the question just passed.
     */
    public final ArrayList<Button> rewardButtons = new ArrayList<>(15);

    /**
     * Main player for the host's speech, question audio and result sounds. Its mcFolder is set
     * from the saved host in onCreate, and both the start-sound paths and getMcPath depend on it.
     */
    public final SoundPlayer soundPlayer = new SoundPlayer(this);
    /**
     * Second player, used for effects. onLevelAdvance and endGame stop it so stage and result
     * sounds are heard alone, and it pauses, resumes and is released together with soundPlayer.
     */
    public final SoundPlayer effectPlayer = new SoundPlayer(this);

    /**
     * Analytics handle used by endGame for the level events and by reload for the VIP-close event.
     */
    public final FirebaseAnalytics analytics;
    /**
     * Accumulated bonus milliseconds. onTimeUp adds the time left on each passed question, endGame
     * records the total and passes it to GameOverFragment, and resetViews sets it to 0.
     */
    public final MillisHolder bonusTimer;
    /**
     * Holds the number of questions passed when the game ends. endGame writes it as offset plus
     * the count and reads it back for the analytics event, and resetViews sets stored back to
     * offset.
     */
    public final ProgressCounter rewardTracker;
    /**
     * When false, onTimeUp skips the rescue buttons and plays the lose sound even if a rewarded ad
     * is loaded. resetViews sets it true for each new game.
     */
    public boolean canShowRewardAd;
    /**
     * Host key used for audio folder names, the database's mc column and the choice of some dialog
     * texts. The constructor's value lvs holds only until onCreate replaces it with the saved
     * host, which defaults to gsx.
     */
    public String mcName;
    /**
     * A Kotlin Lazy over an ActivityProvider. Its value is built on the first access to it, not in
     * the constructor.
     */
    public final Lazy delayedRunner;

    /**
     * Sets up the fields that need no layout. Any code that reads mcName before onCreate sees lvs,
     * since the saved host is loaded only after the binding is built.
     */
    public MainGame() {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(this)");
        this.analytics = instance;
        bonusTimer = new MillisHolder();
        rewardTracker = new ProgressCounter();
        canShowRewardAd = true;
        mcName = "lvs";
        ActivityProvider initializer = new ActivityProvider(this, 4);
        delayedRunner = kotlin.LazyKt.lazy(initializer);
    }

    /**
     * Static because it acts on the SpeechReader singleton and not on this activity. It stops the
     * shared TextToSpeech only when one exists and is speaking, so calling it while nothing is
     * spoken does nothing. selectAnswer and endGame call it so speech does not overlap their
     * sounds.
     */
    public static void stopSpeech() {
        SpeechReader manager = SpeechReader.getInstance();
        TextToSpeech tts = (TextToSpeech) manager.tts;
        if (tts != null && tts.isSpeaking()) {
            ((TextToSpeech) manager.tts).stop();
        }
    }

    /**
     * Swaps the current question for a fresh one of the same difficulty and restarts the round;
     * onTimeUp calls it for the VIP rescue. The difficulty is questionProgress / 5 + 1, so indices
     * 0 to 4 give 1, 5 to 9 give 2 and 10 to 14 give 3. For example, index 7 gives 7 / 5 + 1 = 2.
     */
    public final void loadNextQuestion() {
        // The countdown is stopped and the answers locked first, so the old question can neither
        // be answered nor time out while its replacement is fetched and the board is reset.
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
        setAnswerButtonsClickable(false);

        ProgressCounter progress = questionProgress;
        int level = progress.getValue() / 5 + 1;
        // Every id now in the game's list is excluded, including the one being replaced, so the
        // new question cannot repeat any question of this game or bring back the one just
        // abandoned.
        ArrayList usedIds = new ArrayList();

        QuestionData current = questionData;
        Intrinsics.checkNotNull(current);
        for (Question q : current.questions) {
            usedIds.add(Integer.valueOf(q.id));
        }

        QuestionDatabase db = questionDb;
        Intrinsics.checkNotNull(db);
        // The first query passes true and the fallback passes false as its second argument, and
        // the fallback runs only when the first returns no rows. Each empty cursor is closed
        // before the variable is reassigned, so no cursor is left open along the chain.
        Cursor cursor = db.queryNextQuestion(level,
                true, usedIds, mcName);

        if (cursor.getCount() < 1) {
            cursor.close();
            cursor = db.queryNextQuestion(level,
                    false, usedIds, mcName);
        }

        // If both queries come back empty, the used mark is cleared for every question with this
        // mc value and difficulty, and the first query runs again, then the second. The pool
        // recycles this way instead of running dry.
        if (cursor.getCount() < 1) {
            cursor.close();
            db.writeDb.execSQL(
                    "UPDATE tbl_questions SET used = 0 WHERE mc = ? AND diff = ?",
                    new Object[]{mcName, Integer.valueOf(level)}
            );
            cursor = db.queryNextQuestion(level,
                    true, usedIds, mcName);
        }
        // The same fallback as above, run after the used marks have been cleared, so the reset
        // pool gets both query forms.
        if (cursor.getCount() < 1) {
            cursor.close();
            cursor = db.queryNextQuestion(level,
                    false, usedIds, mcName);
        }

        // The row read is the first one of whichever cursor came back last, and that cursor is
        // closed right after the Question is built from it.
        cursor.moveToFirst();

        Question nextQuestion = QuestionDatabase.readQuestion(cursor);
        cursor.close();

        QuestionData qData = questionData;
        Intrinsics.checkNotNull(qData);

        ArrayList list = (ArrayList) qData.questions;
        // Writes into the slot at the current index, so getCurrentQuestion and resetRound now
        // return the new question. The progress value does not change, so the player stays on the
        // same step.
        list.set(progress.getValue(), nextQuestion);
        resetRound();
    }

    /**
     * Prepares the board for the question at the current index. It clears texts and highlights,
     * restores the timer's text and colour, locks all input, creates a fresh countdown, marks the
     * question used in the database and plays that question's start sound. This method only locks
     * input and does not start the new countdown; SoundCompletionListener index 4 is called when
     * the start sound ends.
     */
    public final void resetRound() {
        MainGameBinding bind = binding;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView t = bind.txtTimer;
        // Shows the limit in whole seconds, truncated by integer division: 35000 shows 35 and
        // 60000 shows 60.
        String format = String.format("%s", timeLimitMs / 1000);
        t.setText(format);
        // Mode 0 puts the plain drawable back on all four answers, removing the active or right
        // background left from the previous question.
        setAnswerBackground(1, 0);
        setAnswerBackground(2, 0);
        setAnswerBackground(3, 0);
        setAnswerBackground(4, 0);
        clearAnswerText(1);
        clearAnswerText(2);
        clearAnswerText(3);
        clearAnswerText(4);
        MainGameBinding temp = binding;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        temp.txtQuestion.setText("");
        MainGameBinding temp2 = binding;
        if (temp2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView t2 = temp2.txtTimer;
        Context context = MainApplication.appContext;
        // The timer colour goes back to clock_normal and any animation on it is cleared, so a
        // colour or animation applied during the previous countdown does not carry into the new
        // question.
        int color2 = ContextCompat.getColor(context, R.color.clock_normal);
        t2.setTextColor(color2);
        MainGameBinding temp3 = binding;
        if (temp3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        temp3.txtTimer.clearAnimation();
        setAnswerButtonsClickable(false);
        setLifelinesClickable(false);
        // A new question starts with no 50:50 applied, so the lifeline dialogs treat all four
        // answers as open until the 50:50 is used again.
        fiftyFiftyUsed = false;
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
        // The previous countdown is cancelled before the new one is made. The new one is created
        // with the full timeLimitMs but not started here.
        countdownTimer = new GameCountdownTimer(this, timeLimitMs, tickIntervalMs);
        QuestionDatabase questionDatabase = questionDb;
        // Sets used = 1 for the current question's id whenever a database is open.
        // loadNextQuestion's reset sets used back to 0 for a whole mc and difficulty pool when its
        // queries find nothing.
        if (questionDatabase != null) {
            Object[] args = new Object[1];
            Question question = getCurrentQuestion();
            SQLiteDatabase db = questionDatabase.writeDb;
            args[0] = question.id;
            db.execSQL("UPDATE tbl_questions SET used = 1 WHERE id = ?", args);
        }
        // level is the question index, and it selects from startSounds, which has exactly 15
        // entries; an index of 15 or more would throw ArrayIndexOutOfBoundsException here.
        int level = questionProgress.getValue();
        SoundCompletionListener listener = new SoundCompletionListener(this, 4);
        String[] startSounds = new String[15];
        String[] firstSounds = new String[2];

        // Only the first question has two variants, and pickRandom chooses one of them on each
        // run. Questions 2 to 15 each have a single fixed file.
        firstSounds[0] = AudioPaths.buildPath(soundPlayer, new StringBuilder(), "/start_cau1.mp3");
        firstSounds[1] = AudioPaths.buildPath(soundPlayer, new StringBuilder(), "/start_cau1b.mp3");
        startSounds[0] = SoundPlayer.pickRandom(firstSounds);

        startSounds[1] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau2.mp3"
        );

        startSounds[2] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau3.mp3"
        );

        startSounds[3] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau4.mp3"
        );

        startSounds[4] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau5.mp3"
        );

        startSounds[5] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau6.mp3"
        );

        startSounds[6] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau7.mp3"
        );

        startSounds[7] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau8.mp3"
        );

        startSounds[8] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau9.mp3"
        );

        startSounds[9] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau10.mp3"
        );

        startSounds[10] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau11.mp3"
        );

        startSounds[11] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau12.mp3"
        );

        startSounds[12] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau13.mp3"
        );

        startSounds[13] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau14.mp3"
        );

        startSounds[14] = AudioPaths.buildPath(
                soundPlayer,
                new StringBuilder(),
                "/start_cau15.mp3"
        );

        // The listener is called when the start sound finishes, and looping is turned off because
        // a looping MediaPlayer never reports completion.
        soundPlayer.playAsset(startSounds[level], listener);
        soundPlayer.player.setLooping(false);
    }

    /**
     * Returns the question at the current progress index. It fails through checkNotNull while
     * questionData is still null, and throws IndexOutOfBoundsException if the index is past the
     * end of the list.
     */
    public final Question getCurrentQuestion() {
        QuestionData data = questionData;
        Intrinsics.checkNotNull(data);

        int idx = questionProgress.getValue();
        Object value = ((ArrayList) data.questions).get(idx);

        Intrinsics.checkNotNullExpressionValue(value, "questionData!!.questions\u2026QuestionIndex.getValue()]");

        return (Question) value;
    }

    /**
     * Plays the current question's soundG, from the cache or after a download. When the path is
     * null, or isBlank returns true for it, the listener is called with null at once so the sequence
     * still advances.
     */
    public final void playQuestionAudio() {
        SoundCompletionListener listener = new SoundCompletionListener(
                this,
                11
        );

        // soundG is the track stored in the soundg_ folder, since downloadAndPlayAudio is called
        // with isCustom set to true.
        String path = getCurrentQuestion().soundG;

        if (path != null && !StringsKt.isBlank(path)) {
            downloadAndPlayAudio(path, true, listener);
        } else {
            listener.onCompletion(null);
        }
    }

    /**
     * Only VIP level 0 requests an interstitial; any positive level returns before a request is
     * built. The ad unit id comes from the real_gameover_ads string, and InterstitialAdListener
     * receives the load result.
     */
    public final void loadInterstitialAd() {
        int adMode = GameSettings.getVipLevel();
        if (adMode > 0) {
            return;
        }

        String string = getString(R.string.real_gameover_ads);
        Intrinsics.checkNotNullExpressionValue(string, "if (BuildConfig.DEBUG) {\u2026l_gameover_ads)\n        }");
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, string, interstitialAdRequest,
                new InterstitialAdListener(this));
    }

    /**
     * At most one rewarded ad is held at a time: while rewardedAd is non-null no request is made.
     * resetViews calls this at every new game, and VideoAdListener receives the load result.
     */
    public final void loadRewardedAd() {
        if (rewardedAd != null) {
            return;
        }

        AdRequest rewardedAdRequest = new AdRequest.Builder().build();

        String string = getString(R.string.real_video_reward_ads);
        Intrinsics.checkNotNullExpressionValue(string, "if (BuildConfig.DEBUG) {\u2026reward_ads)\n            }");
        RewardedAd.load(this, string, rewardedAdRequest, new VideoAdListener(this));
    }

    /**
     * Shows or hides the rescue layout with its skip and watch-video buttons; onTimeUp calls it
     * with true when a rewarded ad is loaded and allowed. Any exception in the body, such as a
     * missing button, is printed, and the layout keeps whatever state it had reached.
     */
    public final void showRescueButtons(boolean show) {
        try {
            // Inflates the stub only while a cached button is null. After the first successful
            // call both buttons stay set, so later calls skip the inflate, which a ViewStub allows
            // only once.
            if ((skipButton == null) || (watchVideoAdsButton == null)) {
                MainGameBinding bind = this.binding;
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bind.viewSubSaveLife.inflate();
            }
            // Both click listeners are attached again on every call. The GameClickListener indices
            // 0 and 1 send skip and watch-ad clicks to separate actions.
            View skip = findViewById(R.id.btnSkip);
            skipButton = skip;
            Intrinsics.checkNotNull(skip);
            skip.setOnClickListener(new GameClickListener(this, 0));
            View watch = findViewById(R.id.btnWatchVideoAds);
            watchVideoAdsButton = watch;
            Intrinsics.checkNotNull(watch);
            watch.setOnClickListener(new GameClickListener(this, 1));
            MainGameBinding bind = this.binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // true maps to 0 and false to 8. Once the stub has been inflated, setVisibility on it
            // is passed to the layout it inflated.
            int visibility = show ? 0 : 8;
            bind.viewSubSaveLife.setVisibility(visibility);
            // Only the watch-ad button is animated, and only when the layout is being shown.
            if (show) {
                ViewAnimator.animate(this.watchVideoAdsButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts DelayedAction after a pause that grows with progress: indices below 5 post with no
     * delay, 5 to 9 wait 1000 ms, and 10 and above wait 2000 ms. For example, index 12 waits 2000
     * ms.
     */
    public final void scheduleDelayedAction() {
        int levelScore = questionProgress.getValue();
        long delay;

        if (levelScore < 5) {
            delay = 0;
        } else if (levelScore < 10) {
            delay = 1000;
        } else {
            delay = 2000;
        }
        mainHandler.postDelayed(new DelayedAction(this, 4), delay);
    }

    /**
     * Plays the host's lose sound with SoundCompletionListener index 0, which runs when it ends.
     * onTimeUp uses it when neither the VIP rescue nor the rescue buttons apply.
     */
    public final void playLoseSound() {
        SoundCompletionListener listener = new SoundCompletionListener(
                this,
                0
        );

        soundPlayer.playAsset(soundPlayer.getMcPath() + "/sound_lose.mp3", listener);
        soundPlayer.player.setLooping(false);
    }

    /**
     * Plays a file that is already on disk through soundPlayer. The caller's listener is wrapped
     * in SoundCompletionListener2, which is wrapped in turn in a PlayerResetListener on the
     * player, so normal end and failure both reach the caller through the same wrapper.
     */
    public final void playLocalAudio(File file, MediaPlayer.OnCompletionListener listener) {

        String localPath = file.toString();

        SoundCompletionListener2 completion =
                new SoundCompletionListener2(
                        1,
                        file,
                        listener
                );

        SoundPlayer player = this.soundPlayer;
        // The shared MediaPlayer is reset first, because setDataSource only works on a player in
        // its idle state after any earlier playback.
        player.resetPlayer();

        try {
            player.player.setDataSource(localPath);
            // prepare runs synchronously on the calling thread, so start follows only once the
            // file is ready. A large file holds up the calling thread for that time.
            player.player.prepare();
            player.player.setOnCompletionListener(new PlayerResetListener(1, completion));
            player.player.start();
        } catch (Exception e) {
            // An unreadable or broken file still completes the chain: the wrapper is called with
            // null, the same way as at a normal end, so the game does not stall waiting for audio.
            completion.onCompletion(null);
            e.printStackTrace();
        }
    }

    /**
     * Plays an audio file for the current host, fetching it first if it is not cached. isCustom
     * chooses the soundg_ prefix over sound_, and the same folder name is used on disk under
     * getFilesDir and as the remote path. With mcName lvs and isCustom true, both sit under
     * soundg_lvs.
     */
    public final void downloadAndPlayAudio(String fileName, boolean isCustom, SoundCompletionListener listener) {
        String folderName = isCustom
                ? new StringBuilder("soundg_").append(mcName).toString()
                : new StringBuilder("sound_").append(mcName).toString();
        File dir = new File(
                getApplicationContext().getFilesDir().getPath(),
                folderName
        );
        // Creates the folder on first use so the file has a place to be written.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = AudioPaths.concat(fileName, ".mp3");

        File localFile = new File(dir, name);
        String absolutePath = localFile.toString();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "localFile.toString()");

        File local = new File(absolutePath);

        // A cached file plays at once, with no network check and no request.
        if (local.exists()) {
            playLocalAudio(localFile, listener);
            return;
        }

        // Builds a Firebase Storage reference to the same relative path, folder then name, that
        // the local file uses.
        StorageReference ref = FirebaseStorage.a()
                .c()
                .a(folderName + '/' + name);

        // A download is attempted only when RankFormatter reports a network. Offline, the listener
        // is called with null so the audio sequence continues without this file.
        if (RankFormatter.isNetworkAvailable(this)) {
            FileDownloadTask dlTask = ref.b(localFile);

            // A DownloadTimeout holding the task, this activity and the listener is posted to run
            // on the main handler 3000 ms after the request.
            mainHandler.postDelayed(new DownloadTimeout(dlTask, this, listener, 8), 3000L);

            // MainGameFileLoader gets the same localFile and listener and is wrapped in a
            // SuccessCallbackListener, while SoundFailureListener wraps the listener; both are
            // registered on members of the FileDownloadTask.
            MainGameFileLoader playAction = new MainGameFileLoader(this, localFile, listener, 0);
            SuccessCallbackListener onSuccess = new SuccessCallbackListener(1, playAction);
            dlTask.b.a(null, null, onSuccess);

            SoundFailureListener fallbackCompletion = new SoundFailureListener(0, listener);
            dlTask.c.a(null, null, fallbackCompletion);
        } else if (listener != null) {
            listener.onCompletion(null);
        }
    }

    /**
     * Returns the screen and all per-game state to the pre-game layout: board and lifelines
     * hidden, Ready shown, counters zeroed, lifelines restored and the time limit set from the VIP
     * level. Then ad loads, a background task, the rules audio and PreloadTask start. onCreate
     * calls this last, so binding and both button lists must already be filled when it runs.
     */
    public final void resetViews() {

        // All 15 reward markers are hidden with GONE, while the answer buttons and question views
        // below use INVISIBLE.
        for (Button button : rewardButtons) {
            button.setVisibility(View.GONE);
        }

        MainGameBinding bind;

        bind = binding;
        if (bind != null) {
            bind.btnAnswerA.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnAnswerA.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnAnswerB.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnAnswerB.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnAnswerC.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnAnswerC.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnAnswerD.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnAnswerD.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The same mode 0 reset that resetRound uses, so no highlight from a finished game remains
        // on the answers.
        setAnswerBackground(1, 0);
        setAnswerBackground(2, 0);
        setAnswerBackground(3, 0);
        setAnswerBackground(4, 0);

        bind = binding;
        if (bind != null) {
            bind.layoutQuestion.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.questionContainer.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.txtQuestion.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.txtTimer.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.txtTimer.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.ivA.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.ivB.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.ivC.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.ivD.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Input stays locked. The lifeline buttons are then hidden, and each gets its normal
        // drawable back in place of any other background set during play.
        setAnswerButtonsClickable(false);
        setLifelinesClickable(false);

        bind = binding;
        if (bind != null) {
            bind.btnHelp5050.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnHelp5050.setBackgroundResource(R.drawable.help_5050);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnHelpYKienKhanGia.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnHelpYKienKhanGia.setBackgroundResource(R.drawable.help_hoikhangia);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnHelpPhoneCall.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnHelpPhoneCall.setBackgroundResource(R.drawable.help_phonecall);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            // The advice lifeline, the more-information button and the search hint use GONE, not
            // INVISIBLE, so they take no layout space until they are shown.
            bind.btnHelpTuVanTaiCho.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnHelpTuVanTaiCho.setBackgroundResource(R.drawable.help_tuvan);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.btnMoreInformation.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            bind.searchHint.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bind = binding;
        if (bind != null) {
            // Ready is left visible as the way to begin. Its click goes to GameClickListener index
            // 10, set in onCreate.
            bind.btnReady.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Ads are requested for the new game. Each loader has its own skip rule: a rewarded ad
        // already held, or any positive VIP level for the interstitial.
        loadRewardedAd();
        loadInterstitialAd();

        // Per-game state is reset in one place: progress and the reward tracker go back to their
        // offsets, both millisecond holders to 0, all four lifelines become available, and the
        // game-over and 50:50 flags are cleared.
        this.isQuestionStarted = false;
        elapsedTimer.set(0L);

        ProgressCounter progress1 = questionProgress;
        progress1.stored = progress1.offset;

        lifeline5050Available = true;
        lifelineAudienceAvailable = true;
        lifelinePhoneAvailable = true;
        lifelineAdviceAvailable = true;
        fiftyFiftyUsed = false;
        isGameOver = false;

        bonusTimer.set(0L);
        ProgressCounter progress2 = rewardTracker;
        progress2.stored = progress2.offset;
        vipSaveUsed = false;
        canShowRewardAd = true;

        // The VIP level sets the limit: 0 gives 35000 ms, 1 gives 45000 ms, and 2 gives 60000 ms
        // plus one free rescue. Any other value matches no case, so timeLimitMs keeps its previous
        // value and vipSaveUsed stays false.
        switch (GameSettings.getVipLevel()) {
            case 0:
                timeLimitMs = 35000;
                break;
            case 1:
                timeLimitMs = 45000;
                break;
            case 2:
                vipSaveUsed = true;
                timeLimitMs = 60000;
                break;
        }

        // BackgroundTask index 2 is started on every reset, before the rules audio.
        new BackgroundTask(this, 2).start();

        // The rules audio has no completion listener, so no step waits on it finishing.
        soundPlayer.playAsset(soundPlayer.getMcPath() + "/rule.mp3", null);

        soundPlayer.player.setLooping(false);

        ArrayList<Button> btns = questionButtons;
        MainGameBinding temp = binding;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AlphaClickButton btn1 = temp.btnHelp5050;

        AlphaClickButton btn2 = temp.btnHelpPhoneCall;
        AlphaClickButton btn3 = temp.btnHelpYKienKhanGia;
        String mc = this.mcName;

        // PreloadTask gets the 15 question buttons, three of the four lifeline buttons and the
        // host, and its inner AsyncTask is executed. The reference is kept so onDestroy can cancel
        // it.
        PreloadTask loadTask = new PreloadTask(btns, btn1, btn2, btn3, mc);
        ((AsyncTask) loadTask.task).execute(new Void[0]);
        this.loadTask = loadTask;

    }

    /**
     * Fetches an audio file into the cache without playing it; preloadAudioRange calls it for
     * upcoming questions. It builds the same folder and file name as downloadAndPlayAudio, so once
     * a file is in place that method finds it and plays it with no request.
     */
    public final void downloadAudio(String fileName, boolean isCustom) {
        String folderName = isCustom
                ? new StringBuilder("soundg_").append(mcName).toString()
                : new StringBuilder("sound_").append(mcName).toString();
        File dir = new File(
                getApplicationContext().getFilesDir().getPath(),
                folderName
        );
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = AudioPaths.concat(fileName, ".mp3");

        File localFile = new File(dir, name);
        String absolutePath = localFile.toString();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "localFile.toString()");

        File local = new File(absolutePath);

        // Files already on disk are skipped, so prefetching the same range again makes no
        // requests.
        if (local.exists()) {
            return;
        }

        StorageReference ref = FirebaseStorage.a()
                .c()
                .a(folderName + '/' + name);

        // The temp file sits in the same folder as the target, with .temp added to its name.
        String tempName = name + ".temp";
        File tempFile = new File(dir, tempName);

        FileDownloadTask task = ref.b(tempFile);

        // The download goes to a temp file which is moved into place on success
        SuccessCallbackListener onSuccess = new SuccessCallbackListener(
                0,
                new FileMover(2,
                        localFile,
                        tempFile
                )
        );

        task.b.a(null,
                null,
                onSuccess);

        // A prefetch has no play listener waiting, so a file that does not arrive is simply
        // absent. downloadAndPlayAudio requests it again when the question is played, if a network
        // is available then.
        FailureLogListener fallbackCompletion = new FailureLogListener(0);

        task.c.a(null,
                null,
                fallbackCompletion);
    }

    /**
     * Prefetches both audio tracks for questions range.first to range.last, as inclusive 1-based numbers:
     * (6, 10) covers list indices 5 to 9. start > end does nothing. A question whose path is null,
     * or for which isBlank returns true, is skipped.
     */
    public final void preloadAudioRange(IntRange range) {
        // Both bounds are read once. The range is inclusive and 1-based, matching how
        // onLevelAdvance builds it.
        int start = range.getFirst();
        int end = range.getLast();

        if (start > end)
            return;

        while (true) {
            QuestionData data = questionData;
            Intrinsics.checkNotNull(data);
            ArrayList questions = (ArrayList) data.questions;
            // Converts the 1-based number to a 0-based list position: start 6 reads slot 5.
            int index = start - 1;
            // sound goes into the sound_ folder and soundG into soundg_, matching isCustom false
            // and true.
            String path = ((Question) questions.get(index)).sound;

            if (path != null && !StringsKt.isBlank(path)) {
                downloadAudio(path, false);
            }

            QuestionData data2 = questionData;
            Intrinsics.checkNotNull(data2);
            path = ((Question) ((ArrayList) data2.questions).get(index)).soundG;

            if (path != null && !StringsKt.isBlank(path)) {
                downloadAudio(path, true);
            }

            // The loop tests for equality before incrementing, so the last number is processed and
            // the loop never steps past end.
            if (start == end)
                return;
            else
                start++;
        }
    }

    /**
     * Moves the game to question currentLevel, 0-based. At indices 5 and 10 it plays a stage sound
     * and prefetches the next five questions' audio in place of starting the round; every other
     * value goes straight to resetRound. onAnimationEnd calls it with 0 and onTimeUp with the next
     * index.
     */
    public final void onLevelAdvance(int currentLevel) {
        ProgressCounter progress = questionProgress;
        // stored is written as offset plus the index, the same form resetViews resets to and
        // endGame writes for the reward tracker.
        progress.stored = progress.offset + currentLevel;

        // Index 0 skips the stage checks, so the first question starts with no congratulation.
        if (currentLevel != 0) {
            if (currentLevel == 5) {
                // Effects stop so the congratulation plays alone. The prefetch covers questions 6
                // to 10 by 1-based number, which are indices 5 to 9.
                effectPlayer.stop();
                preloadAudioRange(new IntRange(6, 10));

                SoundCompletionListener listener = new SoundCompletionListener(
                        this,
                        2
                );

                soundPlayer.playAsset(soundPlayer.getMcPath() + "/congrats_stage1.mp3", listener);
                soundPlayer.player.setLooping(false);
                // Unlike the plain path, this branch returns without calling resetRound.
                // SoundCompletionListener index 2 is called when the stage sound ends.
                return;
            }
            if (currentLevel == 10) {
                effectPlayer.stop();
                // At index 10 the prefetch covers the last stage, questions 11 to 15, and
                // SoundCompletionListener index 3 follows the stage sound.
                preloadAudioRange(new IntRange(11, 15));

                SoundCompletionListener listener = new SoundCompletionListener(
                        this,
                        3
                );

                soundPlayer.playAsset(soundPlayer.getMcPath() + "/congrats_stage2.mp3", listener);
                soundPlayer.player.setLooping(false);
                return;
            }
        }
        resetRound();
    }

    /**
     * Cancels before creating, so at most one countdown ticks. Its length comes from
     * elapsedTimer.get(), not from timeLimitMs.
     */
    public final void startTimer() {
        CountDownTimer current = this.countdownTimer;
        if (current != null) {
            current.cancel();
        }

        GameCountdownTimer timer = new GameCountdownTimer(
                this,
                this.elapsedTimer.get(),
                this.tickIntervalMs
        );

        // The timer is started and then stored, so the field always refers to the running timer
        // and later cancel calls reach it.
        timer.start();

        this.countdownTimer = timer;
    }

    /**
     * Locks or unlocks the four answer buttons together and leaves every other control alone. Each
     * button is reached through its own null check on binding.
     */
    public final void setAnswerButtonsClickable(boolean clickable) {
        MainGameBinding temp = this.binding;

        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        temp.btnAnswerA.setClickable(clickable);

        temp = this.binding;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        temp.btnAnswerB.setClickable(clickable);

        temp = this.binding;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        temp.btnAnswerC.setClickable(clickable);

        temp = this.binding;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        temp.btnAnswerD.setClickable(clickable);
    }

    /**
     * Blanks and locks one answer, leaving its visibility and background as they are. Choices 1, 3
     * and 4 clear the text and then lock the button, while choice 2 locks first and then clears
     * the text. Any other value changes nothing.
     */
    public final void disableAnswer(int answerChoice) {
        MainGameBinding temp;
        View btn;

        if (answerChoice == 1) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            temp.btnAnswerA.setText("");
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            btn = temp.btnAnswerA;
        } else if (answerChoice == 2) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            temp.btnAnswerB.setClickable(false);
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            temp.btnAnswerB.setText("");
            return;
        } else if (answerChoice == 3) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            temp.btnAnswerC.setText("");
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            btn = temp.btnAnswerC;
        } else if (answerChoice == 4) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            temp.btnAnswerD.setText("");
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            btn = temp.btnAnswerD;
        } else {
            return;
        }
        btn.setClickable(false);
    }

    /**
     * Sets an answer's background for a state: mode 0 is plain btn_ans, 1 is btn_ans_active, the
     * mode selectAnswer uses, and 2 is btn_ans_right. Any choice outside 1 to 3 falls through to
     * answer D, so 0 or 5 would also change D. A mode outside 0 to 2 returns without changing
     * anything.
     */
    public final void setAnswerBackground(int answerChoice, int mode) {
        MainGameBinding temp;
        View btn;
        int drawableRes;

        if (answerChoice == 1) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            btn = temp.btnAnswerA;
        } else if (answerChoice == 2) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            btn = temp.btnAnswerB;
        } else if (answerChoice == 3) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            btn = temp.btnAnswerC;
        } else {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            btn = temp.btnAnswerD;
        }

        Intrinsics.checkNotNullExpressionValue(btn, "when (ans) {\n           \u2026ding.btnAnswerD\n        }");

        if (mode == 0) {
            drawableRes = R.drawable.btn_ans;
        } else if (mode == 1) {
            drawableRes = R.drawable.btn_ans_active;
        } else if (mode == 2) {
            drawableRes = R.drawable.btn_ans_right;
        } else {
            return;
        }

        btn.setBackgroundResource(drawableRes);
    }

    /**
     * Empties one answer's text. Unlike setAnswerBackground, values outside 1 to 4 change nothing
     * instead of falling through to D.
     */
    public final void clearAnswerText(int answerChoice) {
        MainGameBinding temp;
        TextView target;

        if (answerChoice == 1) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            target = temp.btnAnswerA;
        } else if (answerChoice == 2) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            target = temp.btnAnswerB;
        } else if (answerChoice == 3) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            target = temp.btnAnswerC;
        } else if (answerChoice == 4) {
            temp = this.binding;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            target = temp.btnAnswerD;
        } else {
            return;
        }
        target.setText("");
    }

    /**
     * Locks or unlocks all four lifeline buttons together, including the advice button that
     * resetViews hides with GONE.
     */
    public final void setLifelinesClickable(boolean clickable) {
        MainGameBinding temp = binding;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        temp.btnHelp5050.setClickable(clickable);

        temp = binding;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        temp.btnHelpPhoneCall.setClickable(clickable);

        temp = binding;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        temp.btnHelpYKienKhanGia.setClickable(clickable);

        temp = binding;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        temp.btnHelpTuVanTaiCho.setClickable(clickable);
    }

    /**
     * Builds and shows the dialog for a type number. Types 2 to 5 confirm a lifeline, 6 asks
     * whether to stop and take the current reward, 8 runs the audience poll, 9 the advice panel
     * and 10 the phone call. Any other number, 7 included, shows nothing. Case 8 shows its own
     * dialog and returns, and the other cases assign dialog and reach the single show call at the
     * end.
     */
    public final void showHelpDialog(int dialogType) {

        AppCompatDialog dialog = null;

        switch (dialogType) {
            case 2:
                // Each confirm dialog pairs a DismissDialogListener on the negative button with a
                // HelpDialogClickListener on the positive one. The index pairs are 0 and 3 for the
                // 50:50, 2 and 4 for the audience, 3 and 5 for the phone call, and 4 and 6 for the
                // advice.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setTitle(R.string.str_help_title);
                builder2.setMessage(getString(
                        R.string.message_confirm_help_50_50
                ));

                DismissDialogListener dismiss50_50 = new DismissDialogListener(0);
                builder2.setNegativeButton("B\u1ecf qua", dismiss50_50);

                HelpDialogClickListener click50_50 = new HelpDialogClickListener(this, 3);
                builder2.setPositiveButton(R.string.str_choose, click50_50);

                dialog = builder2.create();
                break;
            case 3:
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setTitle(R.string.str_help_title);
                builder3.setMessage(getString(
                        R.string.message_confirm_help_ykienkhangia
                ));

                DismissDialogListener dismissAudience = new DismissDialogListener(2);
                builder3.setNegativeButton("B\u1ecf qua", dismissAudience);

                HelpDialogClickListener clickAudience = new HelpDialogClickListener(this, 4);
                builder3.setPositiveButton(R.string.str_choose, clickAudience);

                dialog = builder3.create();
                break;
            case 4:
                AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                builder4.setTitle(R.string.str_help_title);
                builder4.setMessage(getString(
                        R.string.message_confirm_help_phonecall
                ));

                DismissDialogListener dismissPhone = new DismissDialogListener(3);
                builder4.setNegativeButton("B\u1ecf qua", dismissPhone);

                HelpDialogClickListener clickPhone = new HelpDialogClickListener(this, 5);
                builder4.setPositiveButton(R.string.str_choose, clickPhone);

                dialog = builder4.create();
                break;
            case 5:
                AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
                builder5.setTitle(R.string.str_help_title);

                int messageText;
                // Only host lvs gets the tuvan message. Every other host, including the gsx
                // default, gets the second text.
                if (Intrinsics.areEqual(this.mcName, "lvs")) {
                    messageText = R.string.message_confirm_help_tuvan;
                } else {
                    messageText = R.string.message_confirm_help_tuvan_nhathongthai;
                }

                String messageTemp = getString(messageText);
                Intrinsics.checkNotNullExpressionValue(messageTemp, "when (mc) {\n            \u2026ngthai)\n                }");

                builder5.setMessage(messageTemp);

                DismissDialogListener dismissAdvice = new DismissDialogListener(4);
                builder5.setNegativeButton("B\u1ecf qua", dismissAdvice);

                HelpDialogClickListener clickAdvice = new HelpDialogClickListener(this, 6);
                builder5.setPositiveButton(R.string.str_choose, clickAdvice);

                dialog = builder5.create();
                break;
            case 6:
                AlertDialog.Builder builder6 = new AlertDialog.Builder(this);
                builder6.setTitle(R.string.app_name_title);

                // The reward offered for stopping is REWARDS_VALUE at the current index, shown
                // next to the 1-based question number.
                int questionNum = questionProgress.getValue() + 1;
                Long reward = GameConstants.REWARDS_VALUE[questionProgress.getValue()];
                Intrinsics.checkNotNullExpressionValue(reward, "reward");
                String formattedReward;
                // The amount is shown in millions when at least 1,000,000 and in thousands when at
                // least 1000, using integer division: 2,500,000 shows 2 with the millions suffix
                // and 200,000 shows 200 with the thousands suffix. Anything below 1000 shows a
                // fixed zero text.
                if (reward >= 1000000L) {
                    formattedReward = String.format("%d Tri\u1ec7u VN\u0110", Long.valueOf(reward / 1000000L));
                } else if (reward >= 1000L) {
                    formattedReward = String.format("%d Ngh\u00ecn VN\u0110", Long.valueOf(reward / 1000L));
                } else {
                    formattedReward = "0 VN\u0110";
                }

                String stopMsg = getString(
                        R.string.str_msg_stop_game,
                        questionNum,
                        formattedReward
                );
                Intrinsics.checkNotNullExpressionValue(stopMsg,
                        "getString(\n             \u2026reward)\n                )");

                // The formatted message goes through TextColorizer with color_coin before being
                // set on the dialog.
                builder6.setMessage(TextColorizer.colorize(
                        R.color.color_coin,
                        stopMsg
                ));

                // Here both buttons act, unlike in the confirm dialogs: the negative button
                // continues play through HelpDialogClickListener index 1, and the positive button
                // stops the game through index 2.
                HelpDialogClickListener clickContinue = new HelpDialogClickListener(this, 1);
                builder6.setNegativeButton("B\u1ecf qua",
                        clickContinue);

                HelpDialogClickListener clickStop = new HelpDialogClickListener(this, 2);
                builder6.setPositiveButton("D\u1eebng ch\u01a1i",
                        clickStop);

                dialog = builder6.create();
                break;
            case 8:
                // Audience poll. The dialog gets a fresh main-thread Handler, and touching outside
                // cannot cancel it.
                ProgressBarDialog builder8 = new ProgressBarDialog(this);
                builder8.delay = 0;
                builder8.handler = new Handler(Looper.getMainLooper());
                builder8.setContentView(R.layout.dialog_help_hoikhangia);
                builder8.setCanceledOnTouchOutside(false);

                // Each label and bar is stored on the dialog and also kept in a local, so all of
                // them can be set to their starting values right away: 0% and a height of 0.
                TextView txtA = builder8.label1 = (TextView) builder8.findViewById(R.id.dialog_txt_p1);
                TextView txtB = builder8.label2 = (TextView) builder8.findViewById(R.id.dialog_txt_p2);
                TextView txtC = builder8.label3 = (TextView) builder8.findViewById(R.id.dialog_txt_p3);
                TextView txtD = builder8.label4 = (TextView) builder8.findViewById(R.id.dialog_txt_p4);
                txtA.setText("0%");
                txtB.setText("0%");
                txtC.setText("0%");
                txtD.setText("0%");

                ImageView imgA = builder8.bar1 = (ImageView) builder8.findViewById(R.id.dialog_img_p1);
                ImageView imgB = builder8.bar2 = (ImageView) builder8.findViewById(R.id.dialog_img_p2);
                ImageView imgC = builder8.bar3 = (ImageView) builder8.findViewById(R.id.dialog_img_p3);
                ImageView imgD = builder8.bar4 = (ImageView) builder8.findViewById(R.id.dialog_img_p4);
                imgA.getLayoutParams().height = 0;
                imgB.getLayoutParams().height = 0;
                imgC.getLayoutParams().height = 0;
                imgD.getLayoutParams().height = 0;

                View btnClose = builder8.findViewById(R.id.btnClose);
                builder8.btnClose = btnClose;
                // Close starts hidden and is given its click listener further down.
                btnClose.setVisibility(View.INVISIBLE);

                // The dialog gets the correct answer in stepCount and, after a 50:50, the
                // remaining wrong answer in delay; delay is 0 when all four answers are open.
                builder8.stepCount = getCurrentQuestion().correctAnswer;

                // Answers 1..4 sum to 10, so this is the one wrong answer the 50:50 left visible
                int xMax;
                if (fiftyFiftyUsed) {
                    xMax = 10;
                    int additional = audienceHintA;
                    additional += audienceHintB;
                    int hintVotes = getCurrentQuestion().correctAnswer;

                    xMax = xMax - (additional + hintVotes);
                } else {
                    xMax = 0;
                }
                builder8.delay = xMax;

                DismissDialogListener closeListener = new DismissDialogListener(5);
                btnClose.setOnClickListener(new ClickListener(4, builder8, closeListener));
                // GameDismissListener index 1 runs however the poll is closed, whether by the
                // close button or otherwise.
                builder8.setOnDismissListener(new GameDismissListener(this, 1));

                builder8.show();

                // revealListener holds the dialog and this activity and is called when the opening
                // audience sound ends.
                SoundCompletionListener2 revealListener = new SoundCompletionListener2(0, builder8, this);
                soundPlayer.playAsset(soundPlayer.getMcPath() + "/help_audience_start1.mp3", revealListener);
                soundPlayer.player.setLooping(false);
                return;
            case 9:
                // Advice panel. QuizController gets the correct answer and, when a 50:50 is
                // active, the remaining wrong answer as otherAnswer; 0 means all three wrong
                // answers are possible.
                QuizController quizController = new QuizController();
                quizController.otherAnswer = 0;

                quizController.correctAnswer = getCurrentQuestion().correctAnswer;

                int extra;
                // Uses the same sum rule as the audience case: with correct answer 2 and answers 1
                // and 4 removed, extra is 10 - (1 + 4 + 2) = 3.
                if (fiftyFiftyUsed) {
                    extra = 10;
                    int additional = audienceHintA;
                    additional += audienceHintB;
                    int hintVotes = getCurrentQuestion().correctAnswer;
                    extra = extra - (additional + hintVotes);
                } else {
                    extra = 0;
                }
                quizController.otherAnswer = extra;

                quizController.onChoose = new DismissDialogListener(1);

                String currentMc = this.mcName;

                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        "layout_inflater");

                // AnswerDialog cannot be cancelled by an outside touch. Its content is inflated
                // from dialog_help_tuvan and set after the advisers are filled.
                AnswerDialog builder = new AnswerDialog(this);
                builder.setCanceledOnTouchOutside(false);

                View contentView = inflater.inflate(
                        R.layout.dialog_help_tuvan, null);

                // The three advisers are filled, and the help sound played, only when the correct
                // answer is positive. Otherwise the panel opens with their text views untouched.
                if (quizController.correctAnswer > 0) {
                    quizController.txtUser1 = (TextView) contentView.findViewById(R.id.dialog_txt_user1);
                    quizController.txtUser2 = (TextView) contentView.findViewById(R.id.dialog_txt_user2);
                    quizController.txtUser3 = (TextView) contentView.findViewById(R.id.dialog_txt_user3);
                    quizController.random = new Random();

                    int correctAnswer = quizController.correctAnswer;
                    int otherAnswer = quizController.otherAnswer;

                    Integer[] wrongAnswers;
                    // Builds the wrong answers by counting from 1 to 4 and skipping the correct
                    // one: with correct answer 3, the values go 1, 2, then 3 is skipped and 4
                    // taken, giving 1, 2, 4.
                    if (otherAnswer == 0) {
                        wrongAnswers = new Integer[3];
                        int write = 0;
                        int value = 1;

                        while (write < 3) {
                            if (value == correctAnswer) {
                                value++;
                            }
                            wrongAnswers[write] = value;
                            write++;
                            value++;
                        }
                    } else {
                        // After a 50:50 only one wrong answer is left for an adviser to name.
                        wrongAnswers = new Integer[]{otherAnswer};
                    }

                    Integer[] tiers = new Integer[3];
                    // Two random swaps shuffle the three accuracy rates among the advisers, so
                    // which adviser is most reliable changes from one use to the next.
                    // ACCURACY_RATES must hold at least three entries.
                    Integer[] order = {0, 1, 2};

                    int i = 0;
                    while (i < 2) {
                        int swapIdx = quizController.random.nextInt(3);

                        int temp = order[i];
                        order[i] = order[swapIdx];
                        order[swapIdx] = temp;

                        i = i + 1;
                    }

                    i = 0;
                    while (i < 3) {
                        tiers[i] = QuizController.ACCURACY_RATES[order[i].intValue()];
                        i++;
                    }

                    Integer[] finalAnswers = new Integer[3];

                    i = 0;
                    while (i < 3) {
                        // Each adviser names the correct answer with probability rate/100:
                        // nextInt(100) returns 0 to 99, so a rate of 70 passes for 70 of the 100
                        // values. Otherwise a wrong answer is drawn evenly from wrongAnswers.
                        int correctPercent = tiers[i];

                        if (quizController.random.nextInt(100) < correctPercent) {
                            finalAnswers[i] = correctAnswer;
                        } else {
                            finalAnswers[i] = wrongAnswers[quizController.random.nextInt(wrongAnswers.length)].intValue();
                        }
                        i++;
                    }

                    // Only the first adviser's answer is shown now. QuizCompletionListener
                    // receives all three answers and is called when the help sound for the first
                    // one ends.
                    QuizController.showAnswer(quizController.txtUser1, finalAnswers[0]);

                    quizController.player = new SoundPlayer(this);

                    quizController.player.playHelpSound(
                            finalAnswers[0],
                            new QuizCompletionListener(quizController, finalAnswers)
                    );
                }

                View cancelButton = contentView.findViewById(R.id.positive_btn);

                // onChoose was assigned just above, so the cancel button gets its ClickListener in
                // this case.
                if (quizController.onChoose != null) {
                    cancelButton.setOnClickListener(new ClickListener(6, quizController, builder));
                } else {
                    cancelButton.setVisibility(View.GONE);
                }

                TextView title = (TextView) contentView.findViewById(
                        R.id.content_dialog_title);

                String dialogTitle;
                // Host lvs gets the tu_van title and every other host the second title, the same
                // rule as the confirm message.
                if (currentMc.equals("lvs")) {
                    dialogTitle = getString(R.string.title_help_tu_van);
                } else {
                    dialogTitle = getString(R.string.title_help_tu_van_nhathongthai);
                }
                title.setText(dialogTitle);

                builder.setContentView(contentView);
                builder.setOnDismissListener(new GameDismissListener(this, 0));

                dialog = builder;
                break;
            case 10:
                // Phone call. The case returns with nothing shown while phoneHelpUsed is true.
                if (phoneHelpUsed) {
                    return;
                }
                PhoneCallHelper helper = new PhoneCallHelper();
                helper.correctAnswer = -1;
                helper.wrongAnswer = -1;
                helper.context = this;
                // After a 50:50 the friend names only the correct answer. Otherwise a random wrong
                // answer from 1 to 4 is drawn again until it differs from the correct one; for
                // example, correct answer 2 and a draw of 2 lead to another draw.
                if (fiftyFiftyUsed) {
                    helper.correctAnswer = getCurrentQuestion().correctAnswer;
                    helper.wrongAnswer = -1;
                } else {
                    Question hQuestion = getCurrentQuestion();
                    Random randGen = new Random();

                    int incorrectChoice;
                    int rightChoice;
                    do {
                        incorrectChoice = randGen.nextInt(4) + 1;
                        rightChoice = hQuestion.correctAnswer;
                    } while (incorrectChoice == rightChoice);

                    helper.correctAnswer = rightChoice;
                    helper.wrongAnswer = incorrectChoice;
                }
                helper.listener = new HelpDialogClickListener(this, 0);

                LayoutInflater phoneInflater = (LayoutInflater)
                        ((Context) helper.context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // The phone dialog cannot be cancelled by an outside touch, and its content comes
                // from dialog_help_phonecall.
                ConditionalKeyDialog phoneDialog =
                        new ConditionalKeyDialog((Context) helper.context, 0);

                phoneDialog.setCanceledOnTouchOutside(false);

                View phoneView = phoneInflater.inflate(
                        R.layout.dialog_help_phonecall,
                        null
                );

                View cancelBtn = phoneView.findViewById(R.id.positive_btn);
                View askFriendBtn = phoneView.findViewById(R.id.btn_ask_friend);
                TextView infoText = (TextView) phoneView.findViewById(R.id.suggest_answer);

                Random rand = new Random();
                Log.d("DevTag", "Recreate HelpPhoneCall");

                // A wrongAnswer of -1 marks the certain case: a one-placeholder message with the
                // correct label, and the ask-friend button hidden.
                if (helper.wrongAnswer == -1) {
                    String formattedMsg = String.format(
                            "Tôi chắc chắn đó là phương án %s",
                            PhoneCallHelper.answerLabel(helper.correctAnswer)
                    );
                    infoText.setText(formattedMsg);
                    askFriendBtn.setVisibility(View.GONE);
                } else {
                    String option1;
                    String option2;
                    int correctIdx = helper.correctAnswer;
                    int wrongIdx = helper.wrongAnswer;

                    // A coin flip decides whether the correct label comes first or second, so its
                    // position does not give it away. ActionClickListener receives the two labels
                    // in the order shown.
                    if (rand.nextInt(2) == 1) {
                        option1 = PhoneCallHelper.answerLabel(wrongIdx);
                        option2 = PhoneCallHelper.answerLabel(correctIdx);
                    } else {
                        option1 = PhoneCallHelper.answerLabel(correctIdx);
                        option2 = PhoneCallHelper.answerLabel(wrongIdx);
                    }

                    String msg = String.format(
                            "Tôi đang phân vân giữa phương án %1$s và %2$s",
                            option1,
                            option2
                    );

                    infoText.setText(msg);

                    askFriendBtn.setVisibility(View.VISIBLE);

                    askFriendBtn.setOnClickListener(
                            new ActionClickListener(
                                    helper,
                                    option1,
                                    option2,
                                    1
                            )
                    );
                }

                // helper.listener was assigned just above, so the cancel button gets its
                // ClickListener in this case.
                if ((DialogInterface.OnClickListener) helper.listener != null) {
                    cancelBtn.setOnClickListener(
                            new ClickListener(
                                    5,
                                    helper,
                                    phoneDialog
                            )
                    );
                } else {
                    cancelBtn.setVisibility(View.GONE);
                }

                phoneDialog.setContentView(phoneView);
                // DismissCallback index 17 holds the dialog and this activity and is stored on the
                // helper.
                helper.dismissCallback = new DismissCallback(17, phoneDialog, this);

                dialog = phoneDialog;
                break;
            default:
                break;
        }
        // Cases that leave dialog null, unknown types included, show nothing.
        if (dialog != null)
            dialog.show();
    }

    /**
     * Ends the game once. It picks the reward by result, records stats and analytics, plays the
     * win sound or, on a loss, may show an interstitial, stops the timer, speech and effects, and
     * then adds GameOverFragment with the reward, bonus time and user name. won selects the top
     * reward slot, and userStopped changes only the analytics event name.
     */
    public final void endGame(boolean won, boolean userStopped) {
        ProgressCounter progressCounter = this.rewardTracker;
        MillisHolder timerTracker = this.bonusTimer;
        long rewardEarned;
        int levelScore;

        try {
            // isGameOver makes every later call return at once, so the result is recorded and the
            // result screen added at most once per game.
            if (this.isGameOver) {
                return;
            }

            this.isGameOver = true;
            Long[] rewardArray = GameConstants.REWARDS_VALUE;
            Number rewardVal;

            // A win reads slot 15, one past the last question index, so REWARDS_VALUE must hold at
            // least 16 entries. A loss reads the slot at the current index.
            if (won) {
                levelScore = 15;
                rewardVal = rewardArray[15];
                Intrinsics.checkNotNullExpressionValue(
                        rewardVal,
                        "Constant.REWARDS_VALUE[15]"
                );
            } else {
                levelScore = questionProgress.getValue();
                rewardVal = rewardArray[levelScore];
                Intrinsics.checkNotNullExpressionValue(
                        rewardVal,
                        "Constant.REWARDS_VALUE[numOfQuestionsPass]"
                );
            }
            rewardEarned = rewardVal.longValue();

            progressCounter.stored = progressCounter.offset + levelScore;

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            String eventName;
            int levelNumber;
            if (userStopped) {
                eventName = "userstop_at_level";
                levelNumber = progressCounter.getValue();
            } else {
                eventName = "gameover_at_level";
                levelNumber = progressCounter.getValue();
            }
            // Both events log the tracker's value plus one, and only the event name differs
            // between a stop and a game over.
            RankFormatter.logEvent(analytics, eventName, levelNumber + 1);
            RankStore statsRecorder = RankStore.getInstance();
            long passed = levelScore;
            // recordGame receives the reward, the passed count in two positions and the bonus
            // milliseconds from bonusTimer.
            statsRecorder.recordGame(rewardEarned, passed, timerTracker.get(), passed);
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        SoundPlayer soundPlayerLocal = this.soundPlayer;
        try {
            if (won) {
                SoundCompletionListener onCompletionListener = new SoundCompletionListener(this, 1);
                soundPlayerLocal.playAsset(soundPlayerLocal.getMcPath() + "/sound_win.mp3", onCompletionListener);
                soundPlayerLocal.player.setLooping(false);
            } else {
                // On a loss the main player stops, and the interstitial, if loaded, is shown only
                // while the activity is resumed, with AdFullScreenCallback index 0 attached first.
                soundPlayerLocal.stop();
                if (this.resumed) {
                    InterstitialAd interAd = this.interstitialAd;
                    if (interAd != null) {
                        interAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 0));
                        interAd.show(this);
                    }
                }
            }
            // Timer, speech and effects are stopped on both results, so no tick or sound from the
            // last question continues under the result screen.
            CountDownTimer timerLocal = this.countdownTimer;
            if (timerLocal != null) {
                timerLocal.cancel();
            }
            stopSpeech();
            this.effectPlayer.stop();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            // A signed-out player gets an empty user name.
            String userName = currentUser != null ? currentUser.getDisplayName() : "";
            long gameTime = timerTracker.get();

            GameOverFragment gameOverFragment = new GameOverFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("EXTRA_REWARD", rewardEarned);
            bundle.putLong("EXTRA_DURATION", gameTime);
            bundle.putString("EXTRA_USERNAME", userName);
            gameOverFragment.setArguments(bundle);
            gameOverFragment.gameRef = new MainGameHolder(this);
            FragmentManager fm = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
            FragmentTransaction transaction = fm.beginTransaction();
            // The result screen is added over mainLayout with the tag gameover_fragment.
            // commitAllowingStateLoss lets the commit go ahead even after the activity has saved
            // its state, at the cost that this change may not be restored.
            transaction.add(R.id.mainLayout, gameOverFragment, "gameover_fragment");
            transaction.setTransition(4097);
            transaction.commitAllowingStateLoss();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public final void reload() {
        // Logs the close of the VIP upgrade screen and hides the fragment tagged
        // fragment_purchase.
        RankFormatter.logEvent(analytics, "upgrade_vip", "close");
        hideFragment("fragment_purchase");
    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        // Drives the board's entrance. When zoomOutAnim ends, the answers, timer and ivA to ivD
        // views become visible and the answer pairs slide in from both sides. When leftToRightAnim
        // ends and questions exist, play starts at index 0.
        Intrinsics.checkNotNullParameter(animation, "animation");

        if (animation == zoomOutAnim) {
            // 0 is passed straight to setVisibility on each of the nine views below.
            int visible = 0;
            MainGameBinding bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.btnAnswerA.setVisibility(visible);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.btnAnswerB.setVisibility(visible);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.btnAnswerC.setVisibility(visible);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.btnAnswerD.setVisibility(visible);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.txtTimer.setVisibility(visible);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.ivA.setVisibility(visible);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.ivB.setVisibility(visible);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.ivC.setVisibility(visible);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.ivD.setVisibility(visible);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // A and C share leftToRightAnim and B and D share rightToLeftAnim, so each pair slides
            // in from its own side.
            bind.btnAnswerA.startAnimation(leftToRightAnim);
            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.btnAnswerC.startAnimation(leftToRightAnim);
            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.btnAnswerB.startAnimation(rightToLeftAnim);

            bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            bind.btnAnswerD.startAnimation(rightToLeftAnim);
        } else if (animation == leftToRightAnim && questionData != null) {
            this.isQuestionStarted = true;
            onLevelAdvance(0);
        }
    }

    @Override
    public final void onBackPressed() {
        // During a started game that is not over, back plays one of two random stop sounds and
        // opens the stop dialog, type 6, instead of leaving. Before the first question starts, or
        // after game over, it opens MainMenu and finishes this activity.
        if (isQuestionStarted && !isGameOver) {
            String[] sounds = new String[2];
            sounds[0] = AudioPaths.buildPath(soundPlayer, new StringBuilder(), "/stop_a.mp3");
            sounds[1] = AudioPaths.buildPath(soundPlayer, new StringBuilder(), "/stop_b.mp3");
            String queued = SoundPlayer.pickRandom(sounds);
            soundPlayer.playAsset(queued, null);
            soundPlayer.player.setLooping(false);
            showHelpDialog(6);
        } else {
            Intent intent = new Intent(this, MainMenu.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Builds the binding by looking up every required view in turn, then sets the content
        // view, loads the saved host, wires listeners and fonts, fills the two button lists, loads
        // the animations, posts MainGameTask and calls resetViews.
        super.onCreate(savedInstanceState);

        View rootLayout = getLayoutInflater().inflate(R.layout.main_game, null, false);

        // numOfQuestionsPass holds the id being looked up at each step, so when a lookup returns
        // null, the error after the chain can name that id.
        int numOfQuestionsPass = R.id.btnAnswerA;
        Button btnAnswerA = (Button) ViewBindings.findChildViewById(rootLayout, R.id.btnAnswerA);

        // Each lookup is nested inside the success of the one before. Any null drops out through
        // every level to the throw after the chain, and every id in the chain must exist in
        // main_game, whether or not its view is passed to MainGameBinding.
        if (btnAnswerA != null) {
            numOfQuestionsPass = R.id.btnAnswerB;
            Button btnAnswerB = (Button) ViewBindings.findChildViewById(rootLayout, R.id.btnAnswerB);

            if (btnAnswerB != null) {
                numOfQuestionsPass = R.id.btnAnswerC;
                Button btnAnswerC = (Button) ViewBindings.findChildViewById(rootLayout, R.id.btnAnswerC);

                if (btnAnswerC != null) {
                    numOfQuestionsPass = R.id.btnAnswerD;
                    Button btnAnswerD = (Button) ViewBindings.findChildViewById(rootLayout, R.id.btnAnswerD);

                    if (btnAnswerD != null) {
                        numOfQuestionsPass = R.id.btnHelp5050;
                        AlphaClickButton btn5050 = (AlphaClickButton) ViewBindings.findChildViewById(rootLayout, R.id.btnHelp5050);

                        if (btn5050 != null) {
                            numOfQuestionsPass = R.id.btn_help_phone_call;
                            AlphaClickButton btnPhoneCall = (AlphaClickButton) ViewBindings.findChildViewById(rootLayout, R.id.btn_help_phone_call);

                            if (btnPhoneCall != null) {
                                numOfQuestionsPass = R.id.btnHelpTuVanTaiCho;
                                AlphaClickButton btnTuVanTaiCho = (AlphaClickButton) ViewBindings.findChildViewById(rootLayout, R.id.btnHelpTuVanTaiCho);

                                if (btnTuVanTaiCho != null) {
                                    numOfQuestionsPass = R.id.btnHelpYKienKhanGia;
                                    AlphaClickButton btnYKienKhanGia = (AlphaClickButton) ViewBindings.findChildViewById(rootLayout, R.id.btnHelpYKienKhanGia);

                                    if (btnYKienKhanGia != null) {
                                        numOfQuestionsPass = R.id.btnMoreInformation;
                                        AlphaClickImageView btnMoreInformation = (AlphaClickImageView) ViewBindings.findChildViewById(rootLayout, R.id.btnMoreInformation);

                                        if (btnMoreInformation != null) {
                                            numOfQuestionsPass = R.id.btnReady;
                                            AlphaClickImageView btnReady = (AlphaClickImageView) ViewBindings.findChildViewById(rootLayout, R.id.btnReady);

                                            if (btnReady != null) {
                                                numOfQuestionsPass = R.id.frame1;
                                                FrameLayout frame1 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame1);

                                                if (frame1 != null) {
                                                    numOfQuestionsPass = R.id.frame10;
                                                    FrameLayout frame10 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame10);

                                                    if (frame10 != null) {
                                                        numOfQuestionsPass = R.id.frame11;
                                                        FrameLayout frame11 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame11);

                                                        if (frame11 != null) {
                                                            numOfQuestionsPass = R.id.frame12;
                                                            FrameLayout frame12 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame12);

                                                            if (frame12 != null) {
                                                                numOfQuestionsPass = R.id.frame13;
                                                                FrameLayout frame13 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame13);

                                                                if (frame13 != null) {
                                                                    numOfQuestionsPass = R.id.frame14;
                                                                    FrameLayout frame14 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame14);

                                                                    if (frame14 != null) {
                                                                        numOfQuestionsPass = R.id.frame15;
                                                                        FrameLayout frame15 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame15);

                                                                        if (frame15 != null) {
                                                                            numOfQuestionsPass = R.id.frame2;
                                                                            FrameLayout frame2 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame2);

                                                                            if (frame2 != null) {
                                                                                numOfQuestionsPass = R.id.frame3;
                                                                                FrameLayout frame3 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame3);

                                                                                if (frame3 != null) {
                                                                                    numOfQuestionsPass = R.id.frame4;
                                                                                    FrameLayout frame4 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame4);

                                                                                    if (frame4 != null) {
                                                                                        numOfQuestionsPass = R.id.frame5;
                                                                                        FrameLayout frame5 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame5);

                                                                                        if (frame5 != null) {
                                                                                            numOfQuestionsPass = R.id.frame6;
                                                                                            FrameLayout frame6 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame6);

                                                                                            if (frame6 != null) {
                                                                                                numOfQuestionsPass = R.id.frame7;
                                                                                                FrameLayout frame7 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame7);

                                                                                                if (frame7 != null) {
                                                                                                    numOfQuestionsPass = R.id.frame8;
                                                                                                    FrameLayout frame8 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame8);

                                                                                                    if (frame8 != null) {
                                                                                                        numOfQuestionsPass = R.id.frame9;
                                                                                                        FrameLayout frame9 = (FrameLayout) ViewBindings.findChildViewById(rootLayout, R.id.frame9);

                                                                                                        if (frame9 != null) {
                                                                                                            numOfQuestionsPass = R.id.halo;
                                                                                                            ImageView halo = (ImageView) ViewBindings.findChildViewById(rootLayout, R.id.halo);

                                                                                                            if (halo != null) {
                                                                                                                numOfQuestionsPass = R.id.ivA;
                                                                                                                ImageView ivA = (ImageView) ViewBindings.findChildViewById(rootLayout, R.id.ivA);

                                                                                                                if (ivA != null) {
                                                                                                                    numOfQuestionsPass = R.id.ivB;
                                                                                                                    ImageView ivB = (ImageView) ViewBindings.findChildViewById(rootLayout, R.id.ivB);

                                                                                                                    if (ivB != null) {
                                                                                                                        numOfQuestionsPass = R.id.ivC;
                                                                                                                        ImageView ivC = (ImageView) ViewBindings.findChildViewById(rootLayout, R.id.ivC);

                                                                                                                        if (ivC != null) {
                                                                                                                            numOfQuestionsPass = R.id.ivD;
                                                                                                                            ImageView ivD = (ImageView) ViewBindings.findChildViewById(rootLayout, R.id.ivD);

                                                                                                                            if (ivD != null) {
                                                                                                                                numOfQuestionsPass = R.id.layoutMainGame;
                                                                                                                                LinearLayout layoutMainGame = (LinearLayout) ViewBindings.findChildViewById(rootLayout, R.id.layoutMainGame);

                                                                                                                                if (layoutMainGame != null) {
                                                                                                                                    numOfQuestionsPass = R.id.layoutQuestion;
                                                                                                                                    RelativeLayout layoutQuestion = (RelativeLayout) ViewBindings.findChildViewById(rootLayout, R.id.layoutQuestion);

                                                                                                                                    if (layoutQuestion != null) {
                                                                                                                                        numOfQuestionsPass = R.id.layoutQuestionAB;
                                                                                                                                        LinearLayout layoutQuestionAB = (LinearLayout) ViewBindings.findChildViewById(rootLayout, R.id.layoutQuestionAB);

                                                                                                                                        if (layoutQuestionAB != null) {
                                                                                                                                            numOfQuestionsPass = R.id.layoutQuestionCD;
                                                                                                                                            LinearLayout layoutQuestionCD = (LinearLayout) ViewBindings.findChildViewById(rootLayout, R.id.layoutQuestionCD);

                                                                                                                                            if (layoutQuestionCD != null) {
                                                                                                                                                numOfQuestionsPass = R.id.logo;
                                                                                                                                                ImageView logo = (ImageView) ViewBindings.findChildViewById(rootLayout, R.id.logo);

                                                                                                                                                if (logo != null) {
                                                                                                                                                    numOfQuestionsPass = R.id.logo_container;
                                                                                                                                                    RelativeLayout logoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootLayout, R.id.logo_container);

                                                                                                                                                    if (logoContainer != null) {
                                                                                                                                                        // The inflated root is cast to FrameLayout and
                                                                                                                                                        // becomes the content view.
                                                                                                                                                        FrameLayout rootContainer = (FrameLayout) rootLayout;

                                                                                                                                                        numOfQuestionsPass = R.id.questionContainer;
                                                                                                                                                        LinearLayout questionContainer = (LinearLayout) ViewBindings.findChildViewById(rootLayout, R.id.questionContainer);

                                                                                                                                                        if (questionContainer != null) {
                                                                                                                                                            numOfQuestionsPass = R.id.reward_got1;
                                                                                                                                                            Button rewardGot1 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got1);

                                                                                                                                                            if (rewardGot1 != null) {
                                                                                                                                                                numOfQuestionsPass = R.id.reward_got10;
                                                                                                                                                                Button rewardGot10 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got10);

                                                                                                                                                                if (rewardGot10 != null) {
                                                                                                                                                                    numOfQuestionsPass = R.id.reward_got11;
                                                                                                                                                                    Button rewardGot11 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got11);

                                                                                                                                                                    if (rewardGot11 != null) {
                                                                                                                                                                        numOfQuestionsPass = R.id.reward_got12;
                                                                                                                                                                        Button rewardGot12 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got12);

                                                                                                                                                                        if (rewardGot12 != null) {
                                                                                                                                                                            numOfQuestionsPass = R.id.reward_got13;
                                                                                                                                                                            Button rewardGot13 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got13);

                                                                                                                                                                            if (rewardGot13 != null) {
                                                                                                                                                                                numOfQuestionsPass = R.id.reward_got14;
                                                                                                                                                                                Button rewardGot14 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got14);

                                                                                                                                                                                if (rewardGot14 != null) {
                                                                                                                                                                                    numOfQuestionsPass = R.id.reward_got15;
                                                                                                                                                                                    Button rewardGot15 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got15);

                                                                                                                                                                                    if (rewardGot15 != null) {
                                                                                                                                                                                        numOfQuestionsPass = R.id.reward_got2;
                                                                                                                                                                                        Button rewardGot2 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got2);

                                                                                                                                                                                        if (rewardGot2 != null) {
                                                                                                                                                                                            numOfQuestionsPass = R.id.reward_got3;
                                                                                                                                                                                            Button rewardGot3 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got3);

                                                                                                                                                                                            if (rewardGot3 != null) {
                                                                                                                                                                                                numOfQuestionsPass = R.id.reward_got4;
                                                                                                                                                                                                Button rewardGot4 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got4);

                                                                                                                                                                                                if (rewardGot4 != null) {
                                                                                                                                                                                                    numOfQuestionsPass = R.id.reward_got5;
                                                                                                                                                                                                    Button rewardGot5 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got5);

                                                                                                                                                                                                    if (rewardGot5 != null) {
                                                                                                                                                                                                        numOfQuestionsPass = R.id.reward_got6;
                                                                                                                                                                                                        Button rewardGot6 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got6);

                                                                                                                                                                                                        if (rewardGot6 != null) {
                                                                                                                                                                                                            numOfQuestionsPass = R.id.reward_got7;
                                                                                                                                                                                                            Button rewardGot7 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got7);

                                                                                                                                                                                                            if (rewardGot7 != null) {
                                                                                                                                                                                                                numOfQuestionsPass = R.id.reward_got8;
                                                                                                                                                                                                                Button rewardGot8 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got8);

                                                                                                                                                                                                                if (rewardGot8 != null) {
                                                                                                                                                                                                                    numOfQuestionsPass = R.id.reward_got9;
                                                                                                                                                                                                                    Button rewardGot9 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_got9);

                                                                                                                                                                                                                    if (rewardGot9 != null) {
                                                                                                                                                                                                                        numOfQuestionsPass = R.id.reward_list;
                                                                                                                                                                                                                        LinearLayout rewardList = (LinearLayout) ViewBindings.findChildViewById(rootLayout, R.id.reward_list);

                                                                                                                                                                                                                        if (rewardList != null) {
                                                                                                                                                                                                                            numOfQuestionsPass = R.id.reward_show1;
                                                                                                                                                                                                                            Button rewardShow1 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show1);

                                                                                                                                                                                                                            if (rewardShow1 != null) {
                                                                                                                                                                                                                                numOfQuestionsPass = R.id.reward_show10;
                                                                                                                                                                                                                                Button rewardShow10 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show10);

                                                                                                                                                                                                                                if (rewardShow10 != null) {
                                                                                                                                                                                                                                    numOfQuestionsPass = R.id.reward_show11;
                                                                                                                                                                                                                                    Button rewardShow11 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show11);

                                                                                                                                                                                                                                    if (rewardShow11 != null) {
                                                                                                                                                                                                                                        numOfQuestionsPass = R.id.reward_show12;
                                                                                                                                                                                                                                        Button rewardShow12 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show12);

                                                                                                                                                                                                                                        if (rewardShow12 != null) {
                                                                                                                                                                                                                                            numOfQuestionsPass = R.id.reward_show13;
                                                                                                                                                                                                                                            Button rewardShow13 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show13);

                                                                                                                                                                                                                                            if (rewardShow13 != null) {
                                                                                                                                                                                                                                                numOfQuestionsPass = R.id.reward_show14;
                                                                                                                                                                                                                                                Button rewardShow14 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show14);

                                                                                                                                                                                                                                                if (rewardShow14 != null) {
                                                                                                                                                                                                                                                    numOfQuestionsPass = R.id.reward_show15;
                                                                                                                                                                                                                                                    Button rewardShow15 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show15);

                                                                                                                                                                                                                                                    if (rewardShow15 != null) {
                                                                                                                                                                                                                                                        numOfQuestionsPass = R.id.reward_show2;
                                                                                                                                                                                                                                                        Button rewardShow2 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show2);

                                                                                                                                                                                                                                                        if (rewardShow2 != null) {
                                                                                                                                                                                                                                                            numOfQuestionsPass = R.id.reward_show3;
                                                                                                                                                                                                                                                            Button rewardShow3 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show3);

                                                                                                                                                                                                                                                            if (rewardShow3 != null) {
                                                                                                                                                                                                                                                                numOfQuestionsPass = R.id.reward_show4;
                                                                                                                                                                                                                                                                Button rewardShow4 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show4);

                                                                                                                                                                                                                                                                if (rewardShow4 != null) {
                                                                                                                                                                                                                                                                    numOfQuestionsPass = R.id.reward_show5;
                                                                                                                                                                                                                                                                    Button rewardShow5 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show5);

                                                                                                                                                                                                                                                                    if (rewardShow5 != null) {
                                                                                                                                                                                                                                                                        numOfQuestionsPass = R.id.reward_show6;
                                                                                                                                                                                                                                                                        Button rewardShow6 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show6);

                                                                                                                                                                                                                                                                        if (rewardShow6 != null) {
                                                                                                                                                                                                                                                                            numOfQuestionsPass = R.id.reward_show7;
                                                                                                                                                                                                                                                                            Button rewardShow7 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show7);

                                                                                                                                                                                                                                                                            if (rewardShow7 != null) {
                                                                                                                                                                                                                                                                                numOfQuestionsPass = R.id.reward_show8;
                                                                                                                                                                                                                                                                                Button rewardShow8 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show8);

                                                                                                                                                                                                                                                                                if (rewardShow8 != null) {
                                                                                                                                                                                                                                                                                    numOfQuestionsPass = R.id.reward_show9;
                                                                                                                                                                                                                                                                                    Button rewardShow9 = (Button) ViewBindings.findChildViewById(rootLayout, R.id.reward_show9);

                                                                                                                                                                                                                                                                                    if (rewardShow9 != null) {
                                                                                                                                                                                                                                                                                        numOfQuestionsPass = R.id.searchHint;
                                                                                                                                                                                                                                                                                        TextView searchHint = (TextView) ViewBindings.findChildViewById(rootLayout, R.id.searchHint);

                                                                                                                                                                                                                                                                                        if (searchHint != null) {
                                                                                                                                                                                                                                                                                            numOfQuestionsPass = R.id.txtQuestion;
                                                                                                                                                                                                                                                                                            TextView txtQuestion = (TextView) ViewBindings.findChildViewById(rootLayout, R.id.txtQuestion);

                                                                                                                                                                                                                                                                                            if (txtQuestion != null) {
                                                                                                                                                                                                                                                                                                numOfQuestionsPass = R.id.txtTimer;
                                                                                                                                                                                                                                                                                                TextView txtTimer = (TextView) ViewBindings.findChildViewById(rootLayout, R.id.txtTimer);

                                                                                                                                                                                                                                                                                                if (txtTimer != null) {
                                                                                                                                                                                                                                                                                                    numOfQuestionsPass = R.id.viewSubSaveLife;
                                                                                                                                                                                                                                                                                                    ViewStub subSaveLifeStub = (ViewStub)
                                                                                                                                                                                                                                                                                                            ViewBindings.findChildViewById(rootLayout, R.id.viewSubSaveLife);

                                                                                                                                                                                                                                                                                                    if (subSaveLifeStub != null) {
                                                                                                                                                                                                                                                                                                        MainGameBinding mainGameBinding =
                                                                                                                                                                                                                                                                                                                new MainGameBinding(
                                                                                                                                                                                                                                                                                                                        rootContainer,
                                                                                                                                                                                                                                                                                                                        btnAnswerA,
                                                                                                                                                                                                                                                                                                                        btnAnswerB,
                                                                                                                                                                                                                                                                                                                        btnAnswerC,
                                                                                                                                                                                                                                                                                                                        btnAnswerD,
                                                                                                                                                                                                                                                                                                                        btn5050,
                                                                                                                                                                                                                                                                                                                        btnPhoneCall,
                                                                                                                                                                                                                                                                                                                        btnTuVanTaiCho,
                                                                                                                                                                                                                                                                                                                        btnYKienKhanGia,
                                                                                                                                                                                                                                                                                                                        btnMoreInformation,
                                                                                                                                                                                                                                                                                                                        btnReady,
                                                                                                                                                                                                                                                                                                                        frame1,
                                                                                                                                                                                                                                                                                                                        frame10,
                                                                                                                                                                                                                                                                                                                        frame11,
                                                                                                                                                                                                                                                                                                                        frame12,
                                                                                                                                                                                                                                                                                                                        frame13,
                                                                                                                                                                                                                                                                                                                        frame14,
                                                                                                                                                                                                                                                                                                                        frame15,
                                                                                                                                                                                                                                                                                                                        frame2,
                                                                                                                                                                                                                                                                                                                        frame3,
                                                                                                                                                                                                                                                                                                                        frame4,
                                                                                                                                                                                                                                                                                                                        frame5,
                                                                                                                                                                                                                                                                                                                        frame6,
                                                                                                                                                                                                                                                                                                                        frame7,
                                                                                                                                                                                                                                                                                                                        frame8,
                                                                                                                                                                                                                                                                                                                        frame9,
                                                                                                                                                                                                                                                                                                                        halo,
                                                                                                                                                                                                                                                                                                                        ivA,
                                                                                                                                                                                                                                                                                                                        ivB,
                                                                                                                                                                                                                                                                                                                        ivC,
                                                                                                                                                                                                                                                                                                                        ivD,
                                                                                                                                                                                                                                                                                                                        layoutQuestion,
                                                                                                                                                                                                                                                                                                                        rootContainer,
                                                                                                                                                                                                                                                                                                                        questionContainer,
                                                                                                                                                                                                                                                                                                                        searchHint,
                                                                                                                                                                                                                                                                                                                        txtQuestion,
                                                                                                                                                                                                                                                                                                                        txtTimer,
                                                                                                                                                                                                                                                                                                                        subSaveLifeStub
                                                                                                                                                                                                                                                                                                                );

                                                                                                                                                                                                                                                                                                        binding = mainGameBinding;

                                                                                                                                                                                                                                                                                                        // Set only after the binding is built, so the screen
                                                                                                                                                                                                                                                                                                        // never shows a layout that failed a lookup.
                                                                                                                                                                                                                                                                                                        setContentView(rootContainer);

                                                                                                                                                                                                                                                                                                        // The saved host comes from SharePrefs under KEY_MC,
                                                                                                                                                                                                                                                                                                        // defaulting to gsx. It replaces the lvs default and
                                                                                                                                                                                                                                                                                                        // is copied into both players' mcFolder, so every
                                                                                                                                                                                                                                                                                                        // audio path after this point uses it.
                                                                                                                                                                                                                                                                                                        String savedMc = PreferenceStore.getInstance()
                                                                                                                                                                                                                                                                                                                .context.getSharedPreferences("SharePrefs", Context.MODE_PRIVATE)
                                                                                                                                                                                                                                                                                                                .getString("KEY_MC", "gsx");
                                                                                                                                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(savedMc, "getMC()");
                                                                                                                                                                                                                                                                                                        mcName = savedMc;

                                                                                                                                                                                                                                                                                                        SoundPlayer player = soundPlayer;

                                                                                                                                                                                                                                                                                                        player.mcFolder = savedMc;

                                                                                                                                                                                                                                                                                                        SoundPlayer secondPlayer = effectPlayer;
                                                                                                                                                                                                                                                                                                        String currentMc = mcName;

                                                                                                                                                                                                                                                                                                        Intrinsics.checkNotNullParameter(currentMc, "mc");
                                                                                                                                                                                                                                                                                                        secondPlayer.mcFolder = currentMc;

                                                                                                                                                                                                                                                                                                        Animation rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                                                                                                                                                                                                                                                                                                                R.anim.rotate_linear);
                                                                                                                                                                                                                                                                                                        MainGameBinding bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                        // The halo starts its rotation as soon as the screen
                                                                                                                                                                                                                                                                                                        // is created.
                                                                                                                                                                                                                                                                                                        bind.halo.startAnimation(rotateAnim);

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        // Answer buttons A to D use GameClickListener
                                                                                                                                                                                                                                                                                                        // indices 2 to 5 in order. Below, the advice,
                                                                                                                                                                                                                                                                                                        // audience, phone and 50:50 lifelines use 6 to 9,
                                                                                                                                                                                                                                                                                                        // and Ready and more information use 10 and 11.
                                                                                                                                                                                                                                                                                                        bind.btnAnswerA.setOnClickListener(new GameClickListener(this, 2));

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnAnswerB.setOnClickListener(new GameClickListener(this, 3));

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnAnswerC.setOnClickListener(new GameClickListener(this, 4));

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnAnswerD.setOnClickListener(new GameClickListener(this, 5));

                                                                                                                                                                                                                                                                                                        // One asset font is loaded once and applied to the
                                                                                                                                                                                                                                                                                                        // question, the four answers and the timer.
                                                                                                                                                                                                                                                                                                        Typeface gameFont = Typeface.createFromAsset(getAssets(), "fonts/UVNBaiSau_R.ttf");

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.txtQuestion.setTypeface(gameFont);

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnAnswerA.setTypeface(gameFont);

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnAnswerB.setTypeface(gameFont);

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnAnswerC.setTypeface(gameFont);

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnAnswerD.setTypeface(gameFont);

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.txtTimer.setTypeface(gameFont);

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnHelpTuVanTaiCho.setOnClickListener(new GameClickListener(this, 6));

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnHelpYKienKhanGia.setOnClickListener(new GameClickListener(this, 7));

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnHelpPhoneCall.setOnClickListener(new GameClickListener(this, 8));

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnHelp5050.setOnClickListener(new GameClickListener(this, 9));

                                                                                                                                                                                                                                                                                                        // Both loops take exactly 15 ids, so each id array
                                                                                                                                                                                                                                                                                                        // must hold at least 15 entries. A lookup that
                                                                                                                                                                                                                                                                                                        // returns null fails checkNotNullExpressionValue,
                                                                                                                                                                                                                                                                                                        // because onCreate does not check these views the
                                                                                                                                                                                                                                                                                                        // way it checks the binding views.
                                                                                                                                                                                                                                                                                                        int[] answerIds = GameConstants.ANSWER_BUTTON_IDS;

                                                                                                                                                                                                                                                                                                        int i = 0;
                                                                                                                                                                                                                                                                                                        while (i < 15) {
                                                                                                                                                                                                                                                                                                            int resId = answerIds[i];
                                                                                                                                                                                                                                                                                                            Button buttonView = (Button) findViewById(resId);

                                                                                                                                                                                                                                                                                                            ArrayList<Button> btns = questionButtons;
                                                                                                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(buttonView, "btn");

                                                                                                                                                                                                                                                                                                            btns.add(buttonView);

                                                                                                                                                                                                                                                                                                            i++;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        int[] rewardIds = GameConstants.REWARD_BUTTON_IDS;

                                                                                                                                                                                                                                                                                                        i = 0;
                                                                                                                                                                                                                                                                                                        while (i < 15) {
                                                                                                                                                                                                                                                                                                            int resId = rewardIds[i];
                                                                                                                                                                                                                                                                                                            Button buttonView = (Button) findViewById(resId);
                                                                                                                                                                                                                                                                                                            ArrayList<Button> rwds = rewardButtons;
                                                                                                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(buttonView, "btn");
                                                                                                                                                                                                                                                                                                            rwds.add(buttonView);

                                                                                                                                                                                                                                                                                                            i++;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        zoomOutAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                                                                                                                                                                                                                                                                                                                R.anim.zoom_out);

                                                                                                                                                                                                                                                                                                        leftToRightAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                                                                                                                                                                                                                                                                                                                R.anim.left_to_right);

                                                                                                                                                                                                                                                                                                        rightToLeftAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                                                                                                                                                                                                                                                                                                                R.anim.right_to_left);

                                                                                                                                                                                                                                                                                                        // Loaded from left_to_right like leftToRightAnim,
                                                                                                                                                                                                                                                                                                        // but as its own object; onTimeUp uses it to blink a
                                                                                                                                                                                                                                                                                                        // reward marker.
                                                                                                                                                                                                                                                                                                        answerBlinkAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                                                                                                                                                                                                                                                                                                                R.anim.left_to_right);

                                                                                                                                                                                                                                                                                                        deadtimeAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                                                                                                                                                                                                                                                                                                                R.anim.anim_alpha_deadtime);

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnReady.setOnClickListener(new GameClickListener(this, 10));

                                                                                                                                                                                                                                                                                                        bind = binding;
                                                                                                                                                                                                                                                                                                        if (bind == null) {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                                        bind.btnMoreInformation.setOnClickListener(new GameClickListener(this, 11));

                                                                                                                                                                                                                                                                                                        // MainGameTask is posted, not run, so it starts only
                                                                                                                                                                                                                                                                                                        // after onCreate returns, and therefore after the
                                                                                                                                                                                                                                                                                                        // resetViews call below.
                                                                                                                                                                                                                                                                                                        Runnable startWorkerTask = new MainGameTask(this, 0);
                                                                                                                                                                                                                                                                                                        mainHandler.post(startWorkerTask);

                                                                                                                                                                                                                                                                                                        resetViews();

                                                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. The message carries the full resource name, for
        // example "com.lanlavia.doccauhoi:id/frame7".
        String missingIdName = rootLayout.getResources().getResourceName(numOfQuestionsPass);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @Override
    public final void onDestroy() {
        // Releases both players, cancels the countdown, closes the question database and cancels
        // the preload task with interruption. Each step is skipped if its field is null.
        super.onDestroy();
        soundPlayer.release();
        effectPlayer.release();

        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
        }

        QuestionDatabase db = questionDb;
        if (db != null) {
            db.close();
        }

        PreloadTask task = loadTask;
        if (task != null) {
            ((AsyncTask) task.task).cancel(true);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key first goes to the web fragment's WebView when its dialog is shown and the
        // view has history, and returning true consumes the key. In every other case the default
        // handling runs.
        Intrinsics.checkNotNullParameter(event, "event");

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebViewFragment web = webFragment;
            if (web != null && web.dialogShown) {
                Intrinsics.checkNotNull(web);
                FragmentBinding webBinding = web.binding;
                Intrinsics.checkNotNull(webBinding);
                if (webBinding.webView.canGoBack()) {
                    web = webFragment;
                    Intrinsics.checkNotNull(web);
                    webBinding = web.binding;
                    Intrinsics.checkNotNull(webBinding);
                    webBinding.webView.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void selectAnswer(int selection) {
        // Handles a tapped answer. It cancels any pending reveal task, stores the choice, locks
        // answers and lifelines, stops the countdown and speech, highlights the choice with mode 1
        // and plays select_ans. SoundCompletionListener index 9 is called when that sound ends.
        AsyncTask task = pendingTask;
        if (task != null) {
            task.cancel(true);
        }
        selectedAnswer = selection;
        setAnswerButtonsClickable(false);
        setLifelinesClickable(false);
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
        setAnswerBackground(selection, 1);

        stopSpeech();
        SoundCompletionListener listener = new SoundCompletionListener(this, 9);
        SoundPlayer player = this.soundPlayer;

        // The raw resource is opened as an asset file descriptor and handed to playDescriptor, and
        // looping is then turned off so completion is reported.
        player.playDescriptor(
                player.context.getResources().openRawResourceFd(R.raw.select_ans),
                listener
        );
        player.player.setLooping(false);

    }

    public final void onTimeUp() {
        // Decides the outcome once a question ends. With answerPending true, the time left goes to
        // bonusTimer, the reward marker for the current index is shown and blinked, and play moves
        // to the next index or ends as a win. Otherwise a VIP rescue is used if available; failing
        // that, the rescue buttons appear if a rewarded ad is loaded and allowed, or else the lose
        // sound plays.
        if (answerPending) {
            // The time left is the limit minus elapsedTimer's value: with a 35000 ms limit and
            // 12000 in elapsedTimer, 23000 ms is added to the bonus.
            long timeLeft = timeLimitMs - elapsedTimer.get();

            MillisHolder bonus = bonusTimer;
            long currentBonus = bonus.get();
            bonus.set(currentBonus + timeLeft);
            int level = questionProgress.getValue();
            ArrayList<Button> rewards = rewardButtons;

            Button currentRewardBtn = rewards.get(level);
            currentRewardBtn.setVisibility(View.VISIBLE);

            Button btn = rewards.get(level);

            btn.startAnimation(answerBlinkAnim);

            // Index 14 is the last question: 14 + 1 is not below 15, so passing it ends the game
            // as a win instead of advancing.
            if (questionProgress.getValue() + 1 < 15) {
                onLevelAdvance(questionProgress.getValue() + 1);
            } else {
                endGame(true, false);
            }
        } else if (vipSaveUsed) {
            // The VIP rescue can be used once. The flag is cleared before loadNextQuestion puts a
            // new question of the same difficulty in the same slot.
            String msg = "Chúc mừng bạn là VIP - Vàng được giải cứu miễn phí";
            Toast toast = Toast.makeText(
                    this,
                    msg,
                    1
            );

            toast.show();
            vipSaveUsed = false;
            loadNextQuestion();

        } else if (rewardedAd == null || !canShowRewardAd) {
            // A missing ad and a disallowed offer both lead straight to the lose sound.
            playLoseSound();
        } else {
            showRescueButtons(true);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Required by AnimationListener; only the parameter null check runs, as in
        // onAnimationStart below.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onPause() {
        // Both players pause here and resume in onResume. The countdown is not paused.
        super.onPause();
        soundPlayer.pause();
        effectPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        soundPlayer.resume();
        effectPlayer.resume();
    }
}
