// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

public final class LoadAdError extends ads.AdShowError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
