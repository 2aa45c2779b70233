package app.game.callbacks;

import android.util.Log;

import com.lanlavia.doccauhoi.activities.MainGame;

public final class VideoAdListener extends f7.d_2 {
    public final MainGame game;

    public VideoAdListener(MainGame mainGame) {
        this.game = mainGame;
    }

    /**
     * A failed load clears rewardedAd, so callers see null and no ad, while a successful load
     * replaces it.
     */
    @Override
    public final void onAdFailedToLoad(n6.m_2 adError) {
        Log.d("DevLog", "VideoAds: onAdFailedToLoad");
        Log.d("DevLog", adError.toString());
        this.game.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        f7.RewardedAd rewardedAd = (f7.RewardedAd) ad;
        Log.d("DevLog", "VideoAds: onAdLoaded");
        this.game.rewardedAd = rewardedAd;
    }
}
