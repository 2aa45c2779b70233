// Stand-in for Google Mobile Ads' executors (shrunk name zzcbc): zza a thread pool, zzb a single thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzcbc {
    public static final Executor zza = Executors.newCachedThreadPool();
    public static final Executor zzb = Executors.newSingleThreadExecutor();

    private zzcbc() {
    }
}
