/*
 * Runs the intro as a chain of ProgressTask steps that all call back into this object. Each step's
 * end calls onFinished, which starts the step of the next mode until mode 2 is done. The
 * constructor only builds the first step; something must execute task to begin.
 */
package app.quiz.tasks;

import android.view.View;
import android.widget.Button;

import rewards.RewardLevels;

import java.util.List;

/**
 * The intro while the rules are read: a sweep up the prize ladder, then the three milestones, then
 * the three lifelines appear one by one. task holds the step that is running.
 */
public final class PreloadTask implements ProgressCallback {
    public final List<Button> rewardButtons;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public Object task;

    public PreloadTask(List<Button> ladder, Button first, Button second, Button third, String mc) {
        this.rewardButtons = ladder;
        this.firstButton = first;
        this.secondButton = second;
        this.thirdButton = third;
        // Mode 0 is the ladder sweep, built with 1000 and 200; the later steps use 300 and 700.
        this.task = new ProgressTask(this, this, 1000, 200, 0);
    }

    /** Starts the next step after the sweep (mode 0) and after the milestones (mode 1). */
    @Override
    public void onFinished() {
        int mode = ((ProgressTask) task).mode;
        // Mode 2 is the last step, and its end starts nothing more.
        if (mode < 2) {
            ProgressTask next = new ProgressTask(this, this, 300, 700, mode + 1);
            // task points at the new step before it runs, so whoever cancels task reaches the step
            // in progress.
            task = next;
            next.execute();
        }
    }

    /** A cut-short intro leaves the ladder plain and all three lifelines shown. */
    public static void onTaskCancelled(PreloadTask board) {
        // Needs at least 15 ladder buttons, matched to RewardLevels.backgrounds by index.
        for (int i = 0; i < 15; i++) {
            board.rewardButtons.get(i).setBackgroundResource(RewardLevels.backgrounds[i]);
        }
        board.firstButton.setVisibility(View.VISIBLE);
        board.secondButton.setVisibility(View.VISIBLE);
        board.thirdButton.setVisibility(View.VISIBLE);
    }
}
