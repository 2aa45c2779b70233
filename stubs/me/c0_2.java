// Stand-in for kotlinx.coroutines.DefaultDelay (shrunk): a timer thread.
package me;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class c0_2 implements f0_2 {
    public static final c0_2 a = new c0_2();
    /**
     * Its thread never exits, unlike kotlinx's default executor thread, which stops when idle.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "DefaultDelay");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public Future m(long timeMillis, Runnable block, ud.l_2 context) {
        return timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
    }
}
