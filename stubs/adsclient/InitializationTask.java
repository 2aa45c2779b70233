// Stand-in for the Google Mobile Ads initialisation runnable (called here as adsclient.InitializationTask):
// runs the setting manager's initialisation on the executor it is given to (kind 0 or 1).
package adsclient;

import android.content.Context;

public final class InitializationTask implements Runnable {
    private final AdsSettingManager manager;
    private final Context context;
    public final int kind;

    public InitializationTask(AdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager.managerLock) {
            manager.initializeNow(context);
        }
    }
}
