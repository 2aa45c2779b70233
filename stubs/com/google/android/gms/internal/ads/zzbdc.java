// Stand-in for Google Mobile Ads' flag table (shrunk name zzbdc): zzks is the "initialise on a background
// thread" flag (off by default); zza(context) loads the flags (only the defaults exist here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdc {
    public static final zzbdc zzks = new zzbdc(Boolean.FALSE);

    public final Object zzb;

    zzbdc(Object defaultValue) {
        this.zzb = defaultValue;
    }

    public static void zza(Context context) {
    }
}
