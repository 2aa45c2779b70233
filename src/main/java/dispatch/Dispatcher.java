/*
 * Posts work to a handler bound to the main looper.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

/** Runs work after what the main thread is doing now (queue 1: the menu's data loading). */
public final class Dispatcher {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Dispatcher() {}

    public static void post(int queue, Runnable task) {
        // The task goes to the end of the main message queue and runs on the main thread, even
        // when it is posted from another thread.
        HANDLER.post(task);
    }
}
