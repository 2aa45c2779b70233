/*
 * Holds the advice panel's state: three advisor text views, the sound player, the random source,
 * and the callback that ClickListener kind 6 runs when the close button is pressed.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.TextView;

import app.core.SoundPlayer;

import java.util.Random;

/** The on-site advice panel: three advisors, each right with one of ACCURACY_RATES percent. */
public final class QuizController {
    public static final Integer[] ACCURACY_RATES = {90, 70, 50};

    public int otherAnswer;
    public int correctAnswer;
    public DialogInterface.OnClickListener onChoose;
    public TextView txtUser1, txtUser2, txtUser3;
    public Random random;
    public SoundPlayer player;

    /** Writes the advisor's answer letter (1 A .. 4 D) into its text view. */
    public static void showAnswer(TextView view, Integer answer) {
        // Uses PhoneCallHelper's 1-to-4 letter mapping, so 2 shows "B".
        view.setText(PhoneCallHelper.answerLabel(answer));
    }
}
