// Stand-in for the Firebase Storage listener-removal task (shrunk): takes a listener out of its queue.
package tasks;

import java.util.Collection;

public final class UnsubscribeTask implements Runnable {
    public final Collection listeners;
    public final Object listener;

    public UnsubscribeTask(Collection listeners, Object listener) {
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
