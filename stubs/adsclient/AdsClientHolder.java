// Stand-in for Google Mobile Ads' client singleton holder (called here as adsclient.AdsClientHolder);
// flags.zza(flag) reads a flag's value (its default: no server flags here).
package adsclient;

import com.google.android.gms.internal.ads.zzbdc;

public final class AdsClientHolder {
    public static final AdsClientHolder instance = new AdsClientHolder();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zza(zzbdc flag) {
            return flag.zzb;
        }
    }
}
