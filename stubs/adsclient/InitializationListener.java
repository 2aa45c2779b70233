// Stand-in for Google Mobile Ads' initialisation-complete listener (called here as
// adsclient.InitializationListener): marks the setting manager initialised.
package adsclient;

public final class InitializationListener {
    private final AdsSettingManager manager;

    public InitializationListener(AdsSettingManager manager) {
        this.manager = manager;
    }

    public void zzb() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
    }
}
