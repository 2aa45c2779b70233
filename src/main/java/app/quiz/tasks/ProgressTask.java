/*
 * Steps a counter on a background thread to animate buttons owned by a PreloadTask. doInBackground
 * sleeps for delay, then runSteps publishes each count at interval milliseconds, and
 * onProgressUpdate passes it to updateButtons on the UI thread. Modes 0 and 1 reset reward-button
 * backgrounds and mark the button at the count, while other modes make three buttons visible in
 * turn. Normal completion calls the ProgressCallback's onFinished, and cancellation passes the
 * shared state to PreloadTask.onTaskCancelled.
 */
package app.quiz.tasks;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;


import com.lanlavia.doccauhoi.R;

import java.util.List;

public final class ProgressTask extends AsyncTask<Void, Integer, Void> {

    /**
     * Both are in milliseconds: delay is slept once before the first step, and interval is slept
     * between steps.
     */
    public final int delay, interval;
    public int count = 0;
    public final PreloadTask state;
    public final ProgressCallback listener;
    /**
     * Modes 1 and 0 run the fifteen-button reward ladder; any other value, such as 2, runs the
     * three-button reveal.
     */
    public int mode;

    public ProgressTask(PreloadTask state, ProgressCallback listener, int delay, int interval, int mode) {
        super();
        this.mode = mode;
        this.state = state;
        this.listener = listener;
        this.delay = delay;
        this.interval = interval;
    }

    public ProgressTask(PreloadTask callbackInterface, ProgressCallback onProgressCallback, int delay, int interval, int mode, int i) {
        // Modes other than 1 or 2 become 0 here; the five-argument constructor stores mode as
        // given.
        this(callbackInterface, onProgressCallback, delay, interval, (mode == 1) ? 1 : (mode == 2 ? 2 : 0));
    }

    public void runSteps() {
        int step;
        int totalSteps;
        long stepDelay;

        // The loops differ only in start, end and step, and each stops early once the task is
        // cancelled.
        switch (mode) {
            case 1:
                totalSteps = 15;
                step = 5;
                int startStep = 4;
                stepDelay = interval;
                try {
                    Thread.sleep((long) delay);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Mode 1 publishes 4, 9 and 14, then leaves the loop with count 19.
                for (count = startStep; count < totalSteps && !isCancelled(); count += step) {
                    publishProgress(count);
                    Log.d("QuizDev", "Still execute! " + count);
                    try {
                        Thread.sleep(stepDelay);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
                // After a full run count is 19, outside 0 to 14, so updateButtons restores the
                // three level backgrounds and marks none.
                publishProgress(count);
                break;
            // This label sits before case 0 but is matched only when no case fits, so it serves
            // mode 2 and other values: counts 0, 1 and 2, with no extra publish after the loop.
            default:
                totalSteps = 3;
                step = 1;
                int startStep2 = 0;
                stepDelay = interval;
                try {
                    Thread.sleep((long) delay);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (count = startStep2; count < totalSteps && !isCancelled(); count += step) {
                    publishProgress(count);
                    Log.d("QuizDev", "Still execute! " + count);
                    try {
                        Thread.sleep(stepDelay);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            case 0:
                totalSteps = 15;
                step = 1;
                int startStep3 = 0;
                stepDelay = interval;
                try {
                    Thread.sleep((long) delay);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (count = startStep3; count < totalSteps && !isCancelled(); count += step) {
                    publishProgress(count);
                    Log.d("QuizDev", "Still execute! " + count);
                    try {
                        Thread.sleep(stepDelay);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
                // After a full run count is 15, so every reward button returns to its level
                // background and none stays marked.
                publishProgress(count);
                break;
        }
    }

    @Override
    public Void doInBackground(Void... params) {
        // All branches call runSteps, which does its own switch on mode.
        switch (mode) {
            case 1:
                runSteps();
                break;
            case 2:
                runSteps();
                break;
            default:
                runSteps();
                break;
        }
        return null;
    }

    /**
     * Runs on the UI thread with the count that the background loop published.
     */
    public void updateButtons(int count) {
        switch (mode) {
            case 1:
                // Only indexes 4, 9 and 14 are reset, matching the only counts mode 1 marks, so
                // the previous mark is cleared before the new one.
                for (int i = 4; i < 15; i += 5) {
                    PreloadTask board = state;
                    ((Button) ((List) board.rewardButtons).get(i)).setBackgroundResource(rewards.RewardLevels.backgrounds[i]);
                }
                // Keeps the out-of-range count published after the loop from indexing past the
                // list.
                if (count >= 0 && count < 15) {
                    ((Button) ((List) state.rewardButtons).get(count)).setBackgroundResource(R.drawable.reward_reached);
                }
                break;
            default:
                // Counts 0, 1 and 2 show the first, second and third buttons; other counts change
                // nothing.
                switch (count) {
                    case 0:
                        state.firstButton.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        state.secondButton.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        state.thirdButton.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 0:
                // Resetting all fifteen clears the previous step's mark before the current count
                // is marked.
                for (int i = 0; i < 15; i++) {
                    PreloadTask board = state;
                    ((Button) ((List) board.rewardButtons).get(i)).setBackgroundResource(rewards.RewardLevels.backgrounds[i]);
                }
                if (count >= 0 && count < 15) {
                    ((Button) ((List) state.rewardButtons).get(count)).setBackgroundResource(R.drawable.reward_reached);
                }
                break;
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        switch (mode) {
            case 1:
            case 2:
                updateButtons(values[0]);
                break;
            default:
                updateButtons(values[0]);
                break;
        }
    }

    @Override
    public void onPostExecute(Void unused) {
        switch (mode) {
            // Runs only on normal completion; a cancelled task goes to onCancelled instead.
            case 1: listener.onFinished(); break;
            case 2: listener.onFinished(); break;
            default: listener.onFinished(); break;
        }
    }

    @Override
    public void onCancelled() {
        switch (mode) {
            case 1:
                super.onCancelled();
                PreloadTask.onTaskCancelled(state);
                break;
            case 2:
                super.onCancelled();
                PreloadTask.onTaskCancelled(state);
                break;
            default:
                super.onCancelled();
                PreloadTask.onTaskCancelled(state);
                break;
        }
    }
}
