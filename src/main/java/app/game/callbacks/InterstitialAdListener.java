package app.game.callbacks;

import android.util.Log;

import com.lanlavia.doccauhoi.activities.MainGame;

public final class InterstitialAdListener extends y6.b_2 {
    public final MainGame game;

    public InterstitialAdListener(MainGame mainGame) {
        this.game = mainGame;
    }

    /**
     * A failed load sets interstitialAd to null, so the field never holds an earlier ad after a
     * failure.
     */
    @Override
    public final void onAdFailedToLoad(n6.m_2 loadAdError) {
        Log.d("DevLog", loadAdError.toString());
        this.game.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        y6.InterstitialAd interstitialAd = (y6.InterstitialAd) ad;
        Log.i("DevLog", "onAdLoaded");
        this.game.interstitialAd = interstitialAd;
    }
}
