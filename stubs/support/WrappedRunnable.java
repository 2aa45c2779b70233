// Stand-in for Glide's GlideExecutor thread body (private in Glide): runs the work and hands any
// throwable to the factory's error handler.
package support;

import app.worker.NamedThreadFactory;

public final class WrappedRunnable implements Runnable {
    public final int kind;
    public final NamedThreadFactory factory;
    public final Runnable runnable;

    public WrappedRunnable(int kind, NamedThreadFactory factory, Runnable runnable) {
        this.kind = kind;
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Throwable t) {
            factory.handler.handleError(t);
        }
    }
}
