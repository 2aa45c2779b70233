// Stand-in for Google Mobile Ads' client settings manager interface (IMobileAdsSettingManager, called
// here as adsclient.SettingsService), with its shrunk member names.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpo;

public interface SettingsService {
    /** Registers the listener told when initialisation completes. */
    void zzs(InitializationListener listener) throws RemoteException;

    /** Hands over the mediation adapter creator. */
    void zzo(zzbpo adapterCreator) throws RemoteException;

    /** Sets the request configuration. */
    void zzu(ConfigurationParcel configuration) throws RemoteException;
}
