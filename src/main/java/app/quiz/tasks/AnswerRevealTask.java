/*
 * Reveals four answer choices one per second on a background thread, then hands control back to
 * the game. onPreExecute blanks the four TextViews. doInBackground stores the answers and
 * publishes an index and its text each second, and onProgressUpdate fills the matching view and
 * makes it clickable. After all four, onPostExecute starts the game's countdown timer and enables
 * the answer and lifeline buttons. If the task is cancelled, onCancelled fills every view at once
 * from the stored list.
 */
package app.quiz.tasks;

import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.lanlavia.doccauhoi.activities.MainGame;

import listeners.GameCallback;

import java.util.ArrayList;
import java.util.Arrays;

public final class AnswerRevealTask extends AsyncTask<String, Object, Void> {

    public GameCallback gameRef;

    public TextView answer1, answer2, answer3, answer4;
    /**
     * Filled from the execute arguments so that onCancelled can show all four answers at once; it
     * must be set before execute.
     */
    public ArrayList answers;

    @Override
    public Void doInBackground(String... params) {
        answers.clear();
        answers.addAll(Arrays.asList(params));
        int index = 0;
        while (index < 4) {
            if (isCancelled()) break;
            try {
                Thread.sleep(1000);
                // The index advances only after a full sleep and publish, so an interrupted sleep
                // retries the same answer.
                publishProgress(index, params[index]);
                index++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onProgressUpdate(Object... values) {
        int questionIndex = (int) values[0];
        String answerText = (String) values[1];

        TextView textView = null;
        switch (questionIndex) {
            case 0: textView = answer1; break;
            case 1: textView = answer2; break;
            case 2: textView = answer3; break;
            case 3: textView = answer4; break;
        }
        if (textView != null) {
            textView.setText(answerText);
            textView.setClickable(true);
        }
    }

    @Override
    public void onPreExecute() {
        answer1.setText("");
        answer2.setText("");
        answer3.setText("");
        answer4.setText("");
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        if (gameRef != null) {
            MainGame mainGame = (MainGame) gameRef.owner;
            CountDownTimer timer = mainGame.countdownTimer;
            timer.start();
            mainGame.setAnswerButtonsClickable(true);
            mainGame.setLifelinesClickable(true);
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        // Reads entries 0 to 3, so it relies on the four answers that doInBackground stored.
        if (answers.size() > 0) {
            answer1.setText((CharSequence) answers.get(0));
            answer2.setText((CharSequence) answers.get(1));
            answer3.setText((CharSequence) answers.get(2));
            answer4.setText((CharSequence) answers.get(3));
        }
    }
}
