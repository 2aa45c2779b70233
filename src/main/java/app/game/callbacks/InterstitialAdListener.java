/*
 * Keeps MainGame.interstitialAd in step with the latest interstitial load: a loaded ad is cast to
 * InterstitialAd and stored, while a failure logs the LoadAdError under the DevLog tag and sets
 * the field to null, so an older ad is not left in place.
 */
package app.game.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.lanlavia.doccauhoi.activities.MainGame;

public final class InterstitialAdListener extends InterstitialAdLoadCallback {
    public final MainGame game;

    public InterstitialAdListener(MainGame mainGame) {
        this.game = mainGame;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("DevLog", loadAdError.toString());
        this.game.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        Log.i("DevLog", "onAdLoaded");
        this.game.interstitialAd = interstitialAd;
    }
}
