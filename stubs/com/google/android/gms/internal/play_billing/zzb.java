// Stand-in for Play Billing's internal logger zzb: zzi logs verbose, zzj logs a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    public static void zzi(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void zzj(String tag, String msg) {
        Log.w(tag, msg);
    }
}
