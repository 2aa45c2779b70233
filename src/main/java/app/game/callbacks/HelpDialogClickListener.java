/*
 * Carries out the choice made in one of the game's dialogs, with option selecting the action:
 * resume the countdown, cancel or confirm quitting, or start one of four lifelines. Every lifeline
 * branch dismisses the dialog, logs an analytics event, cancels any running countdown, turns off
 * the answer buttons and disables its own button, then hands off to MainGame either through
 * showHelpDialog or through a start clip whose completion chain ends in a SoundCompletionListener.
 * Cancelling the countdown first keeps its onFinish from firing the time-out clip while a lifeline
 * is running.
 */
package app.game.callbacks;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import app.core.SoundPlayer;
import app.quiz.db.Question;
import utils.RankFormatter;
import db.AudioPaths;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;

import java.util.Random;

public final class HelpDialogClickListener implements DialogInterface.OnClickListener {
    public final int option;
    public final MainGame game;

    public HelpDialogClickListener(MainGame game, int option) {
        this.option = option;
        this.game = game;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainGame mainGame = this.game;
        switch (option) {
            case 0: {
                // Option 0 only closes the dialog and then calls startTimer to resume play.
                dialogInterface.dismiss();
                mainGame.startTimer();
                return;
            }
            case 1: {
                // Declining to quit logs the event and closes the dialog without touching the
                // countdown.
                RankFormatter.logEvent(mainGame.analytics, "clicked", "dialog_stopgame_cancel");
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                // Confirming the quit locks answers and lifelines and cancels the countdown before
                // endGame(false, true), so neither a late tap nor the timer's onFinish can act on
                // the finished game.
                dialogInterface.dismiss();
                mainGame.setAnswerButtonsClickable(false);
                mainGame.setLifelinesClickable(false);
                // countdownTimer may be null, so cancel is only called on an existing timer; every
                // lifeline branch repeats this check.
                CountDownTimer countDownTimer = mainGame.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                RankFormatter.logEvent(mainGame.analytics, "clicked", "dialog_stopgame_ok");
                mainGame.endGame(false, true);
                return;
            }
            case 3: {
                dialogInterface.dismiss();
                RankFormatter.logEvent(mainGame.analytics, "clicked", "help_5050");
                CountDownTimer countDownTimer = mainGame.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mainGame.setAnswerButtonsClickable(false);
                mainGame.binding.btnHelp5050.setBackgroundResource(R.drawable.help_5050_disable);
                mainGame.binding.btnHelp5050.setClickable(false);
                mainGame.lifelineAdviceAvailable = false;
                mainGame.fiftyFiftyUsed = true;
                Question currentQuestion = mainGame.getCurrentQuestion();
                Random random = new Random();
                // Pick two distinct answers other than the correct one.
                do {
                    // nextInt(4) + 1 yields 1 to 4; with correctAnswer 2, audienceHintA redraws
                    // until it is 1, 3 or 4, and audienceHintB then redraws until it differs from
                    // both, for example ending at 1 and 4.
                    mainGame.audienceHintA = random.nextInt(4) + 1;
                } while (mainGame.audienceHintA == currentQuestion.correctAnswer);
                do {
                    mainGame.audienceHintB = random.nextInt(4) + 1;
                } while (mainGame.audienceHintB == currentQuestion.correctAnswer || mainGame.audienceHintB == mainGame.audienceHintA);
                // The start clip plays first; SoundCompletionListener2 kind 2 then plays
                // help_task_finish.mp3 and passes its completion to SoundCompletionListener kind
                // 5, so that step waits for both clips.
                SoundCompletionListener soundCompletionListener = new SoundCompletionListener(mainGame, 5);
                StringBuilder builder = new StringBuilder();
                SoundPlayer soundPlayer = mainGame.soundPlayer;
                soundPlayer.playAsset(AudioPaths.buildPath(soundPlayer, builder, "/help_50v50_start.mp3"), new SoundCompletionListener2(2, soundPlayer, soundCompletionListener));
                // A MediaPlayer left looping never reports completion, so looping is switched off
                // for the chained listener to run.
                soundPlayer.player.setLooping(false);
                return;
            }
            case 4: {
                dialogInterface.dismiss();
                RankFormatter.logEvent(mainGame.analytics, "clicked", "help_khangia");
                CountDownTimer countDownTimer = mainGame.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mainGame.setAnswerButtonsClickable(false);
                mainGame.binding.btnHelpYKienKhanGia.setBackgroundResource(R.drawable.help_hoikhangia_disable);
                mainGame.binding.btnHelpYKienKhanGia.setClickable(false);
                mainGame.lifeline5050Available = false;
                // Answering is disabled and then re-enabled before showHelpDialog(8), leaving the
                // answer buttons clickable when that dialog opens.
                mainGame.setAnswerButtonsClickable(true);
                mainGame.showHelpDialog(8);
                return;
            }
            case 5: {
                dialogInterface.dismiss();
                RankFormatter.logEvent(mainGame.analytics, "clicked", "help_phonecall");
                CountDownTimer countDownTimer = mainGame.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mainGame.setAnswerButtonsClickable(false);
                mainGame.binding.btnHelpPhoneCall.setBackgroundResource(R.drawable.help_phonecall_disable);
                mainGame.binding.btnHelpPhoneCall.setClickable(false);
                mainGame.lifelineAudienceAvailable = false;
                // SoundCompletionListener kind 7 takes over when help_call_start.mp3, found under
                // getMcPath(), finishes.
                SoundCompletionListener soundCompletionListener = new SoundCompletionListener(mainGame, 7);
                SoundPlayer soundPlayer = mainGame.soundPlayer;
                soundPlayer.playAsset(soundPlayer.getMcPath() + "/help_call_start.mp3", soundCompletionListener);
                soundPlayer.player.setLooping(false);
                return;
            }
            // Any option other than 0 to 5 reaches this branch, which plays help_erudite_start.mp3
            // and continues in SoundCompletionListener kind 10.
            default: {
                dialogInterface.dismiss();
                RankFormatter.logEvent(mainGame.analytics, "clicked", "help_tuvan");
                CountDownTimer countDownTimer = mainGame.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mainGame.setAnswerButtonsClickable(false);
                mainGame.binding.btnHelpTuVanTaiCho.setBackgroundResource(R.drawable.help_tuvan_disable);
                mainGame.binding.btnHelpTuVanTaiCho.setClickable(false);
                mainGame.lifelinePhoneAvailable = false;
                SoundCompletionListener soundCompletionListener = new SoundCompletionListener(mainGame, 10);
                SoundPlayer soundPlayer = mainGame.soundPlayer;
                soundPlayer.playAsset(soundPlayer.getMcPath() + "/help_erudite_start.mp3", soundCompletionListener);
                soundPlayer.player.setLooping(false);
                return;
            }
        }
    }
}
