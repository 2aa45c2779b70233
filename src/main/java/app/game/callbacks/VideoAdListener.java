/*
 * Keeps MainGame.rewardedAd in step with the latest rewarded-ad load: success casts and stores the
 * RewardedAd, while failure logs a DevLog message plus the LoadAdError and sets the field to null,
 * so callers find no ad rather than an older one.
 */
package app.game.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.lanlavia.doccauhoi.activities.MainGame;

public final class VideoAdListener extends RewardedAdLoadCallback {
    public final MainGame game;

    public VideoAdListener(MainGame mainGame) {
        this.game = mainGame;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("DevLog", "VideoAds: onAdFailedToLoad");
        Log.d("DevLog", adError.toString());
        this.game.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        Log.d("DevLog", "VideoAds: onAdLoaded");
        this.game.rewardedAd = rewardedAd;
    }
}
