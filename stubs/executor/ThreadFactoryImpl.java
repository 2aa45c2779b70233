// Stand-in for Glide's GlideExecutor.DefaultPriorityThreadFactory (private in Glide): low-priority threads.
package executor;

import java.util.concurrent.ThreadFactory;

import app.worker.BackgroundTask;

public final class ThreadFactoryImpl implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new BackgroundTask(this, runnable);
    }
}
