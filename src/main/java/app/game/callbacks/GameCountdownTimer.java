/*
 * Drives the per-question countdown on MainGame: each tick stores the remaining milliseconds in
 * elapsedTimer and shows whole seconds in txtTimer, switching to the warning animation and
 * clock_dead colour at 5 seconds. When time runs out it shows 0, stops the animation, locks
 * answers and lifelines, clears answerPending, stops speech and plays the time-out clip, whose end
 * goes to SoundCompletionListener kind 12.
 */
package app.game.callbacks;

import android.os.CountDownTimer;

import app.core.SoundPlayer;
import com.lanlavia.doccauhoi.MainApplication;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;

public final class GameCountdownTimer extends CountDownTimer {
    public static final int ZERO = 0;
    public final MainGame game;

    public GameCountdownTimer(MainGame mainGame, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = mainGame;
    }

    @Override
    public final void onFinish() {
        MainGame mainGame = this.game;
        mainGame.binding.txtTimer.setText("0");
        mainGame.binding.txtTimer.clearAnimation();
        mainGame.setAnswerButtonsClickable(false);
        mainGame.setLifelinesClickable(false);
        mainGame.answerPending = false;
        MainGame.stopSpeech();
        SoundPlayer soundPlayer = mainGame.soundPlayer;
        soundPlayer.playAsset("sounds/system/time_out.mp3", new SoundCompletionListener(mainGame, 12));
        soundPlayer.player.setLooping(false);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 5999 ms shows 5 and already triggers the warning
        // below.
        int seconds = ((int) millisUntilFinished) / 1000;
        MainGame mainGame = this.game;
        mainGame.elapsedTimer.set(millisUntilFinished);
        mainGame.binding.txtTimer.setText(String.valueOf(seconds));
        // Warn the player during the last seconds.
        if (seconds == 5) {
            mainGame.binding.txtTimer.startAnimation(mainGame.deadtimeAnim);
            int color = androidx.core.content.ContextCompat.getColor(MainApplication.appContext, R.color.clock_dead);
            mainGame.binding.txtTimer.setTextColor(color);
        }
    }
}
