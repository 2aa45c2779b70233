// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (shrunk): dispatches onto an Executor.
package me;

import java.util.concurrent.Executor;

public final class v0_2 implements Executor {
    public final Executor executor;

    public v0_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable block) {
        executor.execute(block);
    }
}
