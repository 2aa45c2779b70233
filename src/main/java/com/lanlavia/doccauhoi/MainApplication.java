/*
 * Sets up the app process: the static block loads a native library when the class initializes, and
 * onCreate saves the application context in a static field, runs app setup and startup
 * initialization, starts ads initialization through the shared settings manager, and then loads
 * the SQLCipher database libraries. getAppContext throws until onCreate has assigned the context,
 * so any caller must run after onCreate.
 */
package com.lanlavia.doccauhoi;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcbn;

import adsclient.AdsClientHolder;
import adsclient.AdsSettingManager;
import adsclient.ConfigurationParcel;
import adsclient.InitializationListener;
import adsclient.InitializationTask;
import adsclient.SettingsService;

import adsconfig.AdRequestSettings;

import kotlin.jvm.internal.Intrinsics;

import net.sqlcipher.database.SQLiteDatabase;

import setup.AppSetup;

import startup.StartupInitializer;

public final class MainApplication extends Application {

    public static Context appContext;

    static {
        // Runs once, when the class is first initialized and before onCreate; if the library can't
        // be loaded, class initialization fails with an error.
        System.loadLibrary("native");
    }

    /**
     * Throws the uninitialized-property exception rather than return null when onCreate hasn't run
     * yet; the throw null after it is never reached.
     */
    public static final Context getAppContext() {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }

        return context;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Assigned before AppSetup and StartupInitializer run, so any code they call can already
        // use getAppContext.
        appContext = applicationContext;
        AppSetup.setUp(MainApplication.this);
        StartupInitializer.initialize(MainApplication.this);

        AdsSettingManager settingManager = AdsSettingManager.getInstance();
        Context context = MainApplication.this;
        Object lock = settingManager.lock;
        // Ads setup runs only once; the database libraries are loaded in every case.
        initAds:
        {
            // Both flags are read and set under the manager's lock, so only one caller starts
            // initialization; a caller that finds it running or finished leaves the labeled block
            // and goes straight to loading the database libraries.
            synchronized (lock) {
                if (settingManager.isInitializing) {
                    break initAds;
                }

                if (settingManager.isInitialized) {
                    break initAds;
                }

                settingManager.isInitializing = true;
            }

            Object managerLock = settingManager.managerLock;
            synchronized (managerLock) {
                try {
                    settingManager.ensureManager(context);

                    ((SettingsService) settingManager.manager).zzs(new InitializationListener(settingManager));

                    ((SettingsService) settingManager.manager).zzo(new zzbpo());

                    Object configuration = settingManager.requestConfiguration;
                    if (((AdRequestSettings) configuration).firstTag != -1 || ((AdRequestSettings) configuration).secondTag != -1) {
                        AdRequestSettings requestConfiguration = (AdRequestSettings) settingManager.requestConfiguration;

                        try {
                            ((SettingsService) settingManager.manager).zzu(new ConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            zzcbn.zzh("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    zzcbn.zzk("MobileAdsSettingManager initialization failed", e);
                }

                zzbdc.zza(context);
                // Picks where initialization runs: the first executor when its flag and the shared
                // flag are set, the second executor when only its flag and the shared flag are
                // set, otherwise synchronously on this thread.
                if ((Boolean) zzbet.zza.zze() && (Boolean) AdsClientHolder.instance.flags.zza(zzbdc.zzks)) {
                    zzcbn.zze("Initializing on bg thread");
                    zzcbc.zza.execute(new InitializationTask(settingManager, context, 0));
                } else if ((Boolean) zzbet.zzb.zze() && (Boolean) AdsClientHolder.instance.flags.zza(zzbdc.zzks)) {
                    zzcbc.zzb.execute(new InitializationTask(settingManager, context, 1));
                } else {
                    zzcbn.zze("Initializing on calling thread");
                    settingManager.initializeNow(context);
                }

            }
        }

        // Reached on every path, including when the ads block was skipped.
        SQLiteDatabase.loadLibs(MainApplication.this);
    }
}
