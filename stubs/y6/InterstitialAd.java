// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (called here as y6.InterstitialAd).
package y6;

import android.app.Activity;
import android.content.Context;

import ads.StandInAd;

public final class InterstitialAd extends StandInAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, n6.AdRequest request, b_2 callback) {
        load(adUnitId, new InterstitialAd(adUnitId), callback);
    }

    public void show(Activity activity) {
        present(null);
    }
}
