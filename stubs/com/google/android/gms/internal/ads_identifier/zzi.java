// Stand-in for the ads-identifier library's traffic-tag helper (shrunk name zzi): zzb(tag) tags this
// thread's network traffic, zza() clears the tag.
package com.google.android.gms.internal.ads_identifier;

import android.net.TrafficStats;

public final class zzi {
    private zzi() {
    }

    public static void zzb(int tag) {
        TrafficStats.setThreadStatsTag(tag);
    }

    public static void zza() {
        TrafficStats.clearThreadStatsTag();
    }
}
