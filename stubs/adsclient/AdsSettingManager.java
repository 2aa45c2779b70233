// Stand-in for Google Mobile Ads' MobileAdsSettingManager (called here as adsclient.AdsSettingManager),
// with the fields and members MainApplication's inlined MobileAds.initialize uses. The manager is a local
// settings service: initialising it tells the registered listener at once (there is no ads service).
package adsclient;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbpo;

import adsconfig.AdRequestSettings;

public final class AdsSettingManager {
    private static AdsSettingManager instance;

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public Object manager;
    public Object requestConfiguration = new AdRequestSettings();
    public boolean isInitializing;
    public boolean isInitialized;

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new LocalService();
        }
    }

    public void initializeNow(Context context) {
        ensureManager(context);
        InitializationListener listener = ((LocalService) manager).listener;
        if (listener != null) {
            listener.zzb();
        }
    }

    static final class LocalService implements SettingsService {
        InitializationListener listener;
        zzbpo adapterCreator;
        ConfigurationParcel configuration;

        @Override
        public void zzs(InitializationListener listener) {
            this.listener = listener;
        }

        @Override
        public void zzo(zzbpo adapterCreator) {
            this.adapterCreator = adapterCreator;
        }

        @Override
        public void zzu(ConfigurationParcel configuration) {
            this.configuration = configuration;
        }
    }
}
