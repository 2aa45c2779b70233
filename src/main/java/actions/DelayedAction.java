/*
 * Runs one of two delayed screen steps, chosen by kind: kind 4 judges the chosen answer on a
 * MainGame, and kind 6 moves the promoted-app card on a MainMenu. Any other kind does nothing.
 */
package actions;

import android.widget.Button;

import app.core.AnswerSoundListener;
import app.game.callbacks.PlaybackCompletionListener;
import app.quiz.tasks.BlinkAnswerTask;

import com.lanlavia.doccauhoi.activities.MainGame;
import com.lanlavia.doccauhoi.activities.MainMenu;

/** Work posted with a delay on a screen's main handler; kind says which. */
public final class DelayedAction implements Runnable {
    /**
     * The screen object is cast according to kind, so it must be a MainGame for kind 4 and a
     * MainMenu for kind 6, or the cast fails.
     */
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // The answer judge: the right answer blinks, and the right or wrong clip for this
                // question number plays; its listener records the outcome in answerPending and
                // then goes on to the after-answer audio and onTimeUp.
                MainGame game = (MainGame) target;
                // correctAnswer counts from 1, so a value of 3 picks answers[2], button C.
                int correct = game.getCurrentQuestion().correctAnswer;
                Button[] answers = {game.binding.btnAnswerA, game.binding.btnAnswerB,
                        game.binding.btnAnswerC, game.binding.btnAnswerD};
                new BlinkAnswerTask().execute(answers[correct - 1]);
                boolean right = game.selectedAnswer == correct;
                // Calling onCompletion directly starts the clip chain at once. A right answer
                // picks clip 0 and a wrong one clip 1, and the question number is the progress
                // level plus one.
                new AnswerSoundListener(game.questionProgress.getValue() + 1, game.soundPlayer,
                        new PlaybackCompletionListener(game, right), right ? 0 : 1)
                        .onCompletion(game.soundPlayer.player);
                return;
            }
            case 6: {
                // Promo rotation: the next promoted app, wrapping round to the first.
                MainMenu menu = (MainMenu) target;
                // Checking isEmpty first also keeps the modulo below from dividing by zero.
                if (menu.isFinishing() || menu.promoteApps.isEmpty()) {
                    return;
                }
                // With three apps, index 2 becomes (2 + 1) % 3 = 0.
                menu.promoteIndex = (menu.promoteIndex + 1) % menu.promoteApps.size();
                menu.showPromoteApp();
                return;
            }
        }
    }
}
