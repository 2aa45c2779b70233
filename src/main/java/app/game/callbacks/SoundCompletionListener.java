package app.game.callbacks;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m0_2;

import app.core.SoundPlayer;
import app.gameover.WebViewFragment;
import app.handlers.TaskCallback;
import app.quiz.db.Question;
import app.quiz.tasks.AnswerRevealTask;
import app.settings.GameSettings;
import app.speech.SpeechHelper;
import app.util.RankFormatter;
import app.web.FragmentBinding;

import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;

import db.PathBuilder;

import java.util.ArrayList;

/**
 * One completion handler for many game steps, chosen by type. Steps chain by passing a new
 * listener with another type; for example, type 2 hands off to type 6.
 */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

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
                fb.j_2.h(this.game, "this$0");
                this.game.endGame(false, false);
                break;
            case 1:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                // After this clip, warm background music loops until something else plays on
                // soundPlayer.
                this.game.soundPlayer.playAsset("sounds/background/music_bg_warm.mp3", null);
                this.game.soundPlayer.player.setLooping(true);
                break;
            case 2:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                Animation anim = AnimationUtils.loadAnimation(this.game, R.anim.intro_erudite_help);
                this.game.binding.eruditeHelp.setVisibility(0);
                this.game.binding.eruditeHelp.startAnimation(anim);
                // When the intro clip ends, type 6 starts background music and resets the round.
                this.game.soundPlayer.playAsset("sounds/system/intro_erudite_help.mp3", new SoundCompletionListener(this.game, 6));
                // Looping stays off here because a looping MediaPlayer never reports completion,
                // and the type 6 step would not run.
                this.game.soundPlayer.player.setLooping(false);
                break;
            case 3:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                // Music plays on effectPlayer only when the setting allows it, but the round is
                // reset either way.
                if (GameSettings.isMusicOn()) {
                    this.game.effectPlayer.playAsset("sounds/background/music_bg_3.mp3", null);
                    this.game.effectPlayer.player.setLooping(true);
                }

                this.game.resetRound();
                break;
            case 4:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                // Type 4 shows the current question, reveals its four answers through
                // AnswerRevealTask, then plays or speaks the question.
                TaskCallback callback = new TaskCallback(this.game, 29);
                AnswerRevealTask task = new AnswerRevealTask();
                // Capacity 4, one slot per answer view.
                task.results = new ArrayList<>(4);
                task.callback = callback;
                task.answerView1 = this.game.binding.answer1;
                task.answerView2 = this.game.binding.answer2;
                task.answerView3 = this.game.binding.answer3;
                task.answerView4 = this.game.binding.answer4;
                task.execute(new String[]{this.game.getCurrentQuestion().answerA, this.game.getCurrentQuestion().answerB, this.game.getCurrentQuestion().answerC, this.game.getCurrentQuestion().answerD});
                // Stored on the game so the running task can be reached outside this callback.
                this.game.pendingTask = task;
                this.game.binding.questionText.setText(this.game.getCurrentQuestion().content);
                // The search button appears only when online, the question has a keyword and the
                // web fragment is inflated.
                if (RankFormatter.isOnline(this.game.getApplicationContext()) && !TextUtils.isEmpty(this.game.getCurrentQuestion().keyword)) {
                    WebViewFragment webFragment = this.game.webFragment;
                    if (webFragment != null && webFragment.isInflated) {
                        this.game.binding.searchButton.setVisibility(0);
                    }
                }

                this.game.binding.showMoreButton.setVisibility(8);
                this.game.rewardShown = false;
                String audioUrl = this.game.getCurrentQuestion().audioPath;
                // When the audio path passes the ke.h_2.n check, that audio is downloaded and
                // played and text-to-speech is skipped.
                if (audioUrl != null && !ke.h_2.n(audioUrl)) {
                    this.game.downloadAndPlayAudio(audioUrl, false, null);
                    break;
                }

                if (SpeechHelper.getInstance().ready) {
                    // Detaches soundPlayer's completion listener so an earlier chained step does
                    // not fire while speech runs.
                    this.game.soundPlayer.player.setOnCompletionListener(null);
                    String[] parts = new String[9];
                    Question question = this.game.getCurrentQuestion();
                    SpeechHelper speech = SpeechHelper.getInstance();
                    // Question first, then letter and answer pairs A to D, nine parts in all. The
                    // ellipsis is spoken as words.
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
                fb.j_2.h(this.game, "this$0");
                // Answers are unlocked and both audience hints shown before the timer starts.
                this.game.setAnswerButtonsClickable(true);
                this.game.showHintView(this.game.audienceHintA);
                this.game.showHintView(this.game.audienceHintB);
                this.game.startTimer();
                break;
            case 6:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                if (GameSettings.isMusicOn()) {
                    this.game.effectPlayer.playAsset("sounds/background/music_bg_2.mp3", null);
                    this.game.effectPlayer.player.setLooping(true);
                }

                this.game.resetRound();
                break;
            case 7:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                this.game.setAnswerButtonsClickable(true);
                this.game.showHelpDialog(10);
                break;
            case 8:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                Animation zoomOut = this.game.zoomOutAnim;
                fb.j_2.e(zoomOut);
                // The game receives both animations' events before MainGameTask runs 200 ms later.
                zoomOut.setAnimationListener(this.game);
                Animation leftToRight = this.game.leftToRightAnim;
                fb.j_2.e(leftToRight);
                leftToRight.setAnimationListener(this.game);
                this.game.mainHandler.postDelayed(new MainGameTask(this.game, 1), 200L);
                break;
            case 9:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                // Below level 10 the usual delayed action runs. From level 10 on, one of three
                // answer-now clips is picked at random and PlaybackCompletionListener type 0
                // follows it.
                if (this.game.questionProgress.getLevel() < 10) {
                    this.game.scheduleDelayedAction();
                } else {
                    PlaybackCompletionListener listener = new PlaybackCompletionListener(this.game, 0);
                    SoundPlayer soundPlayer = this.game.soundPlayer;
                    String[] paths = new String[]{PathBuilder.buildPath(soundPlayer, new StringBuilder(), "/answer_now_1.mp3"), PathBuilder.buildPath(soundPlayer, new StringBuilder(), "/answer_now_2.mp3"), PathBuilder.buildPath(soundPlayer, new StringBuilder(), "/answer_now_3.mp3")};
                    soundPlayer.playAsset(SoundPlayer.pickRandom(paths), listener);
                    soundPlayer.player.setLooping(false);
                }
                break;
            case 10:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                this.game.setAnswerButtonsClickable(true);
                this.game.showHelpDialog(9);
                break;
            case 11:
                i = MainGame.REQUEST_CODE;
                fb.j_2.h(this.game, "this$0");
                this.game.binding.searchButton.setVisibility(8);
                this.game.binding.showMoreButton.setVisibility(8);
                // When the reward page was opened, it is shown again instead of calling onTimeUp.
                // A failure while showing it is printed and also skips onTimeUp.
                if (this.game.rewardShown) {
                    WebViewFragment webFragment = this.game.webFragment;
                    if (webFragment != null) {
                        try {
                            webFragment.closeable = true;
                            m0_2 fragmentManager = webFragment.F;
                            fb.j_2.e(fragmentManager);
                            a_2 transaction = new a_2(fragmentManager);
                            // Fade in and fade out for this show; the other two animation fields
                            // are zeroed.
                            transaction.b = android.R.anim.fade_in;
                            transaction.c = android.R.anim.fade_out;
                            transaction.d = 0;
                            transaction.e = 0;
                            transaction.m(webFragment);
                            transaction.d(false);
                            webFragment.dialogShown = true;
                            FragmentBinding fragmentBinding = webFragment.binding;
                            fb.j_2.e(fragmentBinding);
                            ((WebView) fragmentBinding.webView).onResume();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }

                this.game.onTimeUp();
                break;
            default:
                // Any other type replays the question audio.
                i = GameCountdownTimer.ZERO;
                fb.j_2.h(this.game, "this$0");
                this.game.playQuestionAudio();
        }

    }
}
