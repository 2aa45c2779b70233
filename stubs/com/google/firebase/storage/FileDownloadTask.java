// Stand-in for com.google.firebase.storage.FileDownloadTask. Its shrunk fields b (success listeners) and
// c (failure listeners) take listeners with a(activity, executor, listener); the result is held by a
// play-services Task, so listeners run on the main thread (or the given activity scope / executor).
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class FileDownloadTask {
    private final TaskCompletionSource<b_2> source = new TaskCompletionSource<>();
    public final Listeners b = new Listeners(true);
    public final Listeners c = new Listeners(false);

    FileDownloadTask() {
    }

    void succeed(b_2 snapshot) {
        source.trySetResult(snapshot);
    }

    void fail(Exception e) {
        source.trySetException(e);
    }

    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    /** Cancels a download that is still running: its failure listeners get the cancellation. */
    public boolean cancel() {
        // Failure listeners get a plain IOException here, whereas Firebase Storage reports a
        // cancel as a StorageException with its canceled error code.
        return source.trySetException(new IOException("The operation was cancelled."));
    }

    public final class Listeners {
        private final boolean success;

        Listeners(boolean success) {
            this.success = success;
        }

        @SuppressWarnings("unchecked")
        public void a(Activity activity, Executor executor, Object listener) {
            Task<b_2> task = source.getTask();
            if (success) {
                OnSuccessListener<b_2> l = (OnSuccessListener<b_2>) listener;
                if (activity != null) {
                    task.addOnSuccessListener(activity, l);
                } else if (executor != null) {
                    task.addOnSuccessListener(executor, l);
                } else {
                    task.addOnSuccessListener(l);
                }
            } else {
                OnFailureListener l = (OnFailureListener) listener;
                if (activity != null) {
                    task.addOnFailureListener(activity, l);
                } else if (executor != null) {
                    task.addOnFailureListener(executor, l);
                } else {
                    task.addOnFailureListener(l);
                }
            }
        }
    }
}
