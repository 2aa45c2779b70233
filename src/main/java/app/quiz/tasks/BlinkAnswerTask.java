/*
 * Flashes an answer button between its right-answer and normal backgrounds, then leaves it on the
 * right-answer background.
 */
package app.quiz.tasks;

import android.os.AsyncTask;
import android.widget.TextView;

import com.lanlavia.doccauhoi.R;

public final class BlinkAnswerTask extends AsyncTask<TextView, Boolean, Void> {

    public TextView button;
    public boolean highlighted;

    @Override
    public Void doInBackground(TextView... params) {
        button = params[0];
        int i = 0;
        // Nine frames 100 ms apart. With highlighted starting false they alternate false, true,
        // false and so on, ending on false, and onPostExecute then sets the right-answer
        // background.
        while (i < 9) {
            i++;
            publishProgress(highlighted);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
            highlighted = !highlighted;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        button.setBackgroundResource(R.drawable.btn_ans_right);
    }

    @Override
    public void onProgressUpdate(Boolean... values) {
        if (values[0]) {
            button.setBackgroundResource(R.drawable.btn_ans_right);
        } else {
            button.setBackgroundResource(R.drawable.btn_ans);
        }
    }
}
