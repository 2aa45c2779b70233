/*
 * Ties a caller's key to its activity and to the runnable that cancels the subscription.
 * SubscriptionRegistry maps keys to these objects, and ActivityStopCallback runs the runnable when
 * the activity stops.
 */
package app.lifecycle;

import android.app.Activity;

public final class SubscriptionKey {
    public final Activity activity;
    public final java.lang.Runnable unsubscribe;

    public final Object key;

    public SubscriptionKey(Activity activity, Object obj, tasks.UnsubscribeTask unsubscribe) {
        this.activity = activity;
        this.unsubscribe = unsubscribe;
        this.key = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SubscriptionKey)) {
            return false;
        }
        SubscriptionKey subscriptionKey = (SubscriptionKey) obj;
        return subscriptionKey.key.equals(this.key) && subscriptionKey.unsubscribe == this.unsubscribe && subscriptionKey.activity == this.activity;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
