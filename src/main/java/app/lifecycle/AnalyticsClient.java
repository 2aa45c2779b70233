/*
 * Holds the given storage and cache providers next to objects shared by the whole process: one
 * Random, a Pool built in the static initializer, and the default Scheduler.
 */
package app.lifecycle;

import android.content.Context;

import java.util.Random;

public final class AnalyticsClient {
    public static final Random RANDOM = new Random();

    public static final common.Pool POOL;

    public static final scheduling.Scheduler DEFAULT_SCHEDULER;

    public final providers.StorageProvider storage;
    public final caching.CacheProvider cache;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads. Nothing in this class
     * sets it.
     */
    public volatile boolean ready;

    public AnalyticsClient(Context context, providers.StorageProvider storage, caching.CacheProvider cache) {
        this.storage = storage;
        this.cache = cache;
    }

    static {
        common.Pool poolVar = new common.Pool(10);
        POOL = poolVar;
        DEFAULT_SCHEDULER = scheduling.Scheduler.DEFAULT;
    }
}
