/*
 * A delayed Runnable that cancels a Firebase file download if it has not finished yet.
 */
package app.game.callbacks;

import com.google.firebase.storage.FileDownloadTask;

/**
 * Download time-out: a question-audio download still running when this fires is cancelled, so its
 * failure listener carries the game on without the audio.
 */
public final class DownloadTimeout implements Runnable {
    public final FileDownloadTask task;

    /** game, listener and kind are not needed: the failure listener carries the game on. */
    public DownloadTimeout(FileDownloadTask task, Object game, Object listener, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        // A task that is already complete, whether it succeeded or failed, is left alone; only a
        // running download is cancelled.
        if (!task.isComplete()) {
            task.cancel();
        }
    }
}
