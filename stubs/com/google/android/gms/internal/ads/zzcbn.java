// Stand-in for Google Mobile Ads' client logger (shrunk name zzcbn): zze info, zzh warning, zzk error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcbn {
    private static final String TAG = "Ads";

    private zzcbn() {
    }

    public static void zze(String message) {
        Log.i(TAG, message);
    }

    public static void zzh(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void zzk(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
