package app.lifecycle;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;


    /**
     * A null executor falls back to Utils.DEFAULT_EXECUTOR, so executor is never null.
     */
    public ExecutorHolder(Executor executor) {
        if (executor == null) {
            executor = util.Utils.DEFAULT_EXECUTOR;
        }
        this.executor = executor;
    }

}
