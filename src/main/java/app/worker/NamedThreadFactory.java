/*
 * Wraps each Runnable in a WrappedRunnable that references this factory, and lets the delegate
 * build the thread. It then names the thread glide-<threadName>-thread-<n>, counting n from 0 per
 * factory.
 */
package app.worker;

import support.WrappedRunnable;

import executor.ThreadFactoryImpl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * getAndIncrement is atomic, so concurrent calls get distinct numbers. With threadName
     * "source", threads are named glide-source-thread-0, then glide-source-thread-1.
     */
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ErrorHandler handler;
    public final boolean daemon;
    public final java.util.concurrent.ThreadFactory delegate;
    public final String threadName;

    public NamedThreadFactory(ThreadFactoryImpl delegate, String threadName, boolean daemon) {
        this.delegate = delegate;
        this.threadName = threadName;
        // Every instance uses the shared default handler rather than one passed in.
        this.handler = ErrorHandler.defaultHandler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread result =
                delegate.newThread(
                        new WrappedRunnable(20, this, runnable));
        result.setName("glide-" + threadName + "-thread-" + threadCount.getAndIncrement());
        return result;
    }
}
