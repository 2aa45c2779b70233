/*
 * A process-wide registry that remembers which activity each subscription key belongs to.
 * subscribe records the key in the map and in the activity's ActivityStopCallback. unsubscribe
 * removes the key from both places. The stop callback is found by its tag, or created if absent;
 * creating it registers it with the activity's lifecycle fragment, so later lookups find the same
 * instance.
 */
package app.lifecycle;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.HashMap;

public final class SubscriptionRegistry {
    public static final SubscriptionRegistry INSTANCE = new SubscriptionRegistry();
    /**
     * Maps each caller's key to its SubscriptionKey. It is read and written only while holding
     * lock.
     */
    public final HashMap subscriptionsByKey;
    public final Object lock = new Object();

    public SubscriptionRegistry() {
        subscriptionsByKey = new HashMap();
    }

    /**
     * A key that is not in the map is a no-op. Otherwise the entry also leaves the stop callback's
     * list, so it will not be run when the activity stops.
     */
    public final void unsubscribe(Object key) {
        synchronized (lock) {
            SubscriptionKey remove = (SubscriptionKey) this.subscriptionsByKey.remove(key);
            if (remove != null) {
                Activity activity = remove.activity;
                LifecycleFragment act = LifecycleCallback.getFragment(activity);
                ActivityStopCallback stopCallback = act.getCallbackOrNull("StorageOnStopCallback", ActivityStopCallback.class);
                if (stopCallback == null) {
                    stopCallback = new ActivityStopCallback(act);
                }
                // The locks are always taken in the same order: the registry lock first, then the
                // callback's list lock.
                synchronized (stopCallback.subscriptions) {
                    stopCallback.subscriptions.remove(remove);
                }
            }
        }
    }

    public final void subscribe(Activity activity, Object memoizeKey, tasks.UnsubscribeTask unsubscribe) {
        synchronized (lock) {
            SubscriptionKey subscriptionKey = new SubscriptionKey(activity, memoizeKey, unsubscribe);
            LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
            ActivityStopCallback stopCallback = fragment.getCallbackOrNull("StorageOnStopCallback", ActivityStopCallback.class);
            if (stopCallback == null) {
                stopCallback = new ActivityStopCallback(fragment);
            }
            synchronized (stopCallback.subscriptions) {
                stopCallback.subscriptions.add(subscriptionKey);
            }
            // Putting a key that is already present replaces the earlier SubscriptionKey in the
            // map.
            this.subscriptionsByKey.put(memoizeKey, subscriptionKey);
        }
    }
}
