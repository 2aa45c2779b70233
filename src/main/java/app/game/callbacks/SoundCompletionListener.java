/*
 * Runs the next step of the game's sound-driven sequence when a clip finishes, choosing the step
 * by the type given at construction. Steps chain through the shared soundPlayer: a step can pass a
 * new listener of this class to playAsset, so the end of one clip starts the next step, as type 2
 * hands off to type 6. Type 4 presents a question: it starts the answer reveal, shows the text,
 * and then either plays the question's own audio or reads the question and its answers aloud.
 * Other types end the game, start background music, unlock answers and start the timer, open help
 * dialogs, or handle time running out.
 */
package app.game.callbacks;

import android.view.View;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.SoundPlayer;
import app.gameover.WebViewFragment;
import listeners.GameCallback;
import app.quiz.db.Question;
import app.quiz.tasks.AnswerRevealTask;
import app.settings.GameSettings;
import app.speech.SpeechReader;
import utils.RankFormatter;
import databinding.FragmentBinding;

import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;

import db.AudioPaths;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * Selects the step; any value outside 0–11 replays the question audio.
     */
    public final int type;
    public final MainGame game;

    public SoundCompletionListener(MainGame game, int type) {
        this.type = type;
        this.game = game;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                int i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                this.game.endGame(false, false);
                break;
            case 1:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // This music loops with no completion listener, so no step follows it.
                this.game.soundPlayer.playAsset("sounds/background/music_bg_warm.mp3", null);
                this.game.soundPlayer.player.setLooping(true);
                break;
            case 2:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                Animation anim = AnimationUtils.loadAnimation(this.game, R.anim.intro_erudite_help);
                // btnHelpTuVanTaiCho is revealed and animated while its intro sound plays; when
                // that sound ends, type 6 starts music and resets the round.
                this.game.binding.btnHelpTuVanTaiCho.setVisibility(View.VISIBLE);
                this.game.binding.btnHelpTuVanTaiCho.startAnimation(anim);
                this.game.soundPlayer.playAsset("sounds/system/intro_erudite_help.mp3", new SoundCompletionListener(this.game, 6));
                this.game.soundPlayer.player.setLooping(false);
                break;
            case 3:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // Types 3 and 6 differ only in the track. The music plays on effectPlayer, which
                // leaves soundPlayer free for voice clips, and resetRound runs even when music is
                // disabled.
                if (GameSettings.isBackgroundMusicEnabled()) {
                    this.game.effectPlayer.playAsset("sounds/background/music_bg_3.mp3", null);
                    this.game.effectPlayer.player.setLooping(true);
                }

                this.game.resetRound();
                break;
            case 4:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // The task receives GameCallback type 29 as its game reference, plus the four
                // answer buttons and the four answer strings in A–D order, and is kept in
                // pendingTask.
                GameCallback callback = new GameCallback(this.game, 29);
                AnswerRevealTask task = new AnswerRevealTask();
                task.answers = new ArrayList<>(4);
                task.gameRef = callback;
                task.answer1 = this.game.binding.btnAnswerA;
                task.answer2 = this.game.binding.btnAnswerB;
                task.answer3 = this.game.binding.btnAnswerC;
                task.answer4 = this.game.binding.btnAnswerD;
                task.execute(new String[]{this.game.getCurrentQuestion().answerA, this.game.getCurrentQuestion().answerB, this.game.getCurrentQuestion().answerC, this.game.getCurrentQuestion().answerD});
                this.game.pendingTask = task;
                this.game.binding.txtQuestion.setText(this.game.getCurrentQuestion().content);
                // The more-information button is shown only when a network is available, the
                // keyword is non-empty and the web fragment is inflated; otherwise its visibility
                // is left as it was.
                if (RankFormatter.isNetworkAvailable(this.game.getApplicationContext()) && !TextUtils.isEmpty(this.game.getCurrentQuestion().keyword)) {
                    WebViewFragment webFragment = this.game.webFragment;
                    if (webFragment != null && webFragment.isInflated) {
                        this.game.binding.btnMoreInformation.setVisibility(View.VISIBLE);
                    }
                }

                this.game.binding.searchHint.setVisibility(View.GONE);
                this.game.rewardShown = false;
                String audioUrl = this.game.getCurrentQuestion().sound;
                // When the audio path passes the isBlank check, that audio is downloaded and
                // played and text-to-speech is skipped.
                if (audioUrl != null && !StringsKt.isBlank(audioUrl)) {
                    this.game.downloadAndPlayAudio(audioUrl, false, null);
                    break;
                }

                // If the speech reader is not ready, the question is neither played nor spoken.
                if (SpeechReader.getInstance().ready) {
                    // The completion listener is removed before speaking, so no step chains from
                    // soundPlayer while the parts are read.
                    this.game.soundPlayer.player.setOnCompletionListener(null);
                    // Nine parts: the question, then each letter followed by its answer, from A to
                    // D. In the question, each "..." is replaced by a spoken phrase.
                    String[] parts = new String[9];
                    Question question = this.game.getCurrentQuestion();
                    SpeechReader speech = SpeechReader.getInstance();
                    parts[0] = question.content.replace("...", " ba chấm ");
                    parts[1] = "A";
                    parts[2] = question.answerA;
                    parts[3] = "B";
                    parts[4] = question.answerB;
                    parts[5] = "C";
                    parts[6] = question.answerC;
                    parts[7] = "D";
                    parts[8] = question.answerD;
                    speech.speakAll(parts);
                }
                break;
            case 5:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // Answers are unlocked and the two answers the 50:50 removed cleared before the timer starts.
                this.game.setAnswerButtonsClickable(true);
                this.game.disableAnswer(this.game.audienceHintA);
                this.game.disableAnswer(this.game.audienceHintB);
                this.game.startTimer();
                break;
            case 6:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                if (GameSettings.isBackgroundMusicEnabled()) {
                    this.game.effectPlayer.playAsset("sounds/background/music_bg_2.mp3", null);
                    this.game.effectPlayer.player.setLooping(true);
                }

                this.game.resetRound();
                break;
            case 7:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                this.game.setAnswerButtonsClickable(true);
                // Types 7 and 10 both unlock the answers first, then open help dialog 10 or 9 in
                // turn.
                this.game.showHelpDialog(10);
                break;
            case 8:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                Animation zoomOut = this.game.zoomOutAnim;
                Intrinsics.checkNotNull(zoomOut);
                // The game listens to both animations, so their ends drive what follows; either
                // animation being null makes checkNotNull throw.
                zoomOut.setAnimationListener(this.game);
                Animation leftToRight = this.game.leftToRightAnim;
                Intrinsics.checkNotNull(leftToRight);
                leftToRight.setAnimationListener(this.game);
                // The next step runs as MainGameTask type 1 on the main thread after 200 ms.
                this.game.mainHandler.postDelayed(new MainGameTask(this.game, 1), 200L);
                break;
            case 9:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // Below 10 a delayed action is scheduled; at 10 or more, one of three answer-now
                // prompts plays, then PlaybackCompletionListener type 0 takes over. For example, 9
                // schedules and 10 plays a prompt.
                if (this.game.questionProgress.getValue() < 10) {
                    this.game.scheduleDelayedAction();
                } else {
                    PlaybackCompletionListener listener = new PlaybackCompletionListener(this.game, 0);
                    SoundPlayer soundPlayer = this.game.soundPlayer;
                    String[] paths = new String[]{AudioPaths.buildPath(soundPlayer, new StringBuilder(), "/answer_now_1.mp3"), AudioPaths.buildPath(soundPlayer, new StringBuilder(), "/answer_now_2.mp3"), AudioPaths.buildPath(soundPlayer, new StringBuilder(), "/answer_now_3.mp3")};
                    soundPlayer.playAsset(SoundPlayer.pickRandom(paths), listener);
                    soundPlayer.player.setLooping(false);
                }
                break;
            case 10:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                this.game.setAnswerButtonsClickable(true);
                this.game.showHelpDialog(9);
                break;
            case 11:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // Both are hidden before either outcome.
                this.game.binding.btnMoreInformation.setVisibility(View.GONE);
                this.game.binding.searchHint.setVisibility(View.GONE);
                // When the reward page was opened, it is shown again instead of calling onTimeUp.
                // A failure while showing it is printed and onTimeUp runs instead.
                if (this.game.rewardShown) {
                    // A null webFragment also falls through to onTimeUp.
                    WebViewFragment webFragment = this.game.webFragment;
                    if (webFragment != null) {
                        try {
                            webFragment.closeable = true;
                            FragmentManager fragmentManager = webFragment.getParentFragmentManager();
                            Intrinsics.checkNotNull(fragmentManager);
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // Fades in on enter and out on exit; the pop animations are 0, meaning
                            // none.
                            transaction.setCustomAnimations(android.R.anim.fade_in,
                                    android.R.anim.fade_out,
                                    0,
                                    0);
                            transaction.show(webFragment);
                            transaction.commit();
                            webFragment.dialogShown = true;
                            FragmentBinding fragmentBinding = webFragment.binding;
                            Intrinsics.checkNotNull(fragmentBinding);
                            // The return after this skips onTimeUp, so the time-up handling does
                            // not run while the page is shown.
                            fragmentBinding.webView.onResume();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                this.game.onTimeUp();
                break;
            default:
                i = GameCountdownTimer.ZERO;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // Any type from 12 upward, or below 0, lands here and replays the current
                // question's audio.
                this.game.playQuestionAudio();
        }

    }
}
