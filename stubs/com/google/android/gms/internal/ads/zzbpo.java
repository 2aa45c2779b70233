// Stand-in for Google Mobile Ads' mediation adapter creator (shrunk name zzbpo); no adapters exist here.
package com.google.android.gms.internal.ads;

public final class zzbpo {
}
