// Stand-in for Google Mobile Ads' client flags (shrunk name zzbet): zza and zzb choose background
// initialisation on the first or second executor; both are off by default.
package com.google.android.gms.internal.ads;

public final class zzbet {
    public static final zzbet zza = new zzbet(Boolean.FALSE);
    public static final zzbet zzb = new zzbet(Boolean.FALSE);

    private final Object value;

    zzbet(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
