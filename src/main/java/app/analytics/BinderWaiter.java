/*
 * Lets another thread wait on connectedLatch until a bind delivers a binder or reports a null
 * binding. The binder is stored before the latch opens, so a waiter that wakes and finds binder
 * still null saw a null binding.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CountDownLatch;

public final class BinderWaiter implements ServiceConnection {
    public final CountDownLatch connectedLatch = new CountDownLatch(1);
    /**
     * Stays null when only onNullBinding fires.
     */
    public IBinder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(serviceBinder, "serviceBinder");
        binder = serviceBinder;
        connectedLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A disconnect leaves both binder and latch unchanged.
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public void onNullBinding(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        connectedLatch.countDown();
    }
}
