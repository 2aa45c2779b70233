/*
 * Collects the SubscriptionKey entries for one activity. When the activity stops, it runs each
 * entry's unsubscribe action and drops the entry from SubscriptionRegistry. The constructor
 * registers this instance under the tag StorageOnStopCallback, which is the tag
 * SubscriptionRegistry uses to find it again.
 */
package app.lifecycle;

import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStopCallback extends LifecycleCallback {
    /**
     * Guarded by its own monitor. SubscriptionRegistry adds and removes entries while holding that
     * monitor.
     */
    public final ArrayList subscriptions;

    public ActivityStopCallback(LifecycleFragment fragment) {
        super(fragment);
        subscriptions = new ArrayList();
        this.mLifecycleFragment.addCallback("StorageOnStopCallback", this);
    }

    @Override
    public final void onStop() {
        ArrayList arrayList;
        // The entries are copied and the list is cleared under the lock, and the work happens
        // after the lock is released. SubscriptionRegistry.unsubscribe takes the registry lock and
        // then this list's lock, so calling it while holding this lock would reverse that order.
        // The copy also keeps the loop off the list that the registry call removes from.
        synchronized (subscriptions) {
            arrayList = new ArrayList(this.subscriptions);
            this.subscriptions.clear();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SubscriptionKey subscriptionKey = (SubscriptionKey) it.next();
            if (subscriptionKey != null) {
                Log.d("StorageOnStopCallback", "removing subscription from activity.");
                subscriptionKey.unsubscribe.run();
                SubscriptionRegistry.INSTANCE.unsubscribe(subscriptionKey.key);
            }
        }
    }
}
