package androidx.emoji2.text;

import com.google.firebase.storage.FileDownloadTask;

/**
 * Download time-out: a question-audio download still running when this fires is cancelled, so its
 * failure listener carries the game on without the audio.
 */
public final class n_2 implements Runnable {
    public final FileDownloadTask task;
    public final Object game;
    public final Object listener;
    public final int kind;

    public n_2(FileDownloadTask task, Object game, Object listener, int kind) {
        this.task = task;
        this.game = game;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!task.isComplete()) {
            task.cancel();
        }
    }
}
