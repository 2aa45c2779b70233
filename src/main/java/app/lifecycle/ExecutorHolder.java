package app.lifecycle;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;


    /**
     * A null executor falls back to TaskExecutors.MAIN_THREAD, so executor is never null.
     */
    public ExecutorHolder(Executor executor) {
        if (executor == null) {
            executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        }
        this.executor = executor;
    }

}
