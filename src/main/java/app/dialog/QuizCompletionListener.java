/*
 * Chains the advice voices. When the first clip ends, it writes the second advisor's letter and
 * plays that advisor's clip with a kind 2 listener, which leads to the third.
 */
package app.dialog;

import android.media.MediaPlayer;

import app.game.callbacks.PlaybackCompletionListener;

/** After the first advisor's voice: shows and voices the second, then the third follows. */
public final class QuizCompletionListener implements MediaPlayer.OnCompletionListener {
    public final QuizController quiz;
    /**
     * One answer per advisor; index 1 is the second advisor's answer.
     */
    public final Integer[] answers;

    public QuizCompletionListener(QuizController quiz, Integer[] answers) {
        this.quiz = quiz;
        this.answers = answers;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        QuizController.showAnswer(quiz.txtUser2, answers[1]);
        quiz.player.playHelpSound(answers[1], new PlaybackCompletionListener(this, 2));
    }
}
