/*
 * Continues play when a MediaPlayer clip ends, with kind deciding the step: 0 calls
 * MainGame.scheduleDelayedAction, 1 calls playQuestionAudio, and any other kind shows answers[2]
 * in the QuizController's txtUser3 and plays its help sound. The MainGame-and-boolean constructor
 * always uses kind 1 and writes answerPending onto the game as soon as the listener is built, not
 * when playback ends.
 */
package app.game.callbacks;

import android.media.MediaPlayer;

import app.dialog.QuizCompletionListener;
import app.dialog.QuizController;
import com.lanlavia.doccauhoi.activities.MainGame;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public PlaybackCompletionListener(MainGame mainGame, boolean answerPending) {
        this.kind = 1;
        this.target = mainGame;
        mainGame.answerPending = answerPending;
    }

    /**
     * target must match kind, MainGame for 0 and 1 and QuizCompletionListener otherwise; a
     * mismatch throws ClassCastException only when the clip ends.
     */
    public PlaybackCompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                ((MainGame) target).scheduleDelayedAction();
                return;
            case 1:
                ((MainGame) target).playQuestionAudio();
                return;
            // Any kind other than 0 or 1 expects a QuizCompletionListener whose answers array has
            // at least three entries. Index 2 goes to txtUser3.
            default:
                QuizCompletionListener quizCompletionListener = (QuizCompletionListener) target;
                QuizController quizController = quizCompletionListener.quiz;
                QuizController.showAnswer(quizController.txtUser3, quizCompletionListener.answers[2]);
                quizController.player.playHelpSound(quizCompletionListener.answers[2], null);
                return;
        }
    }
}
