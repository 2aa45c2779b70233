// Stand-in for a full-screen Google Mobile Ads ad (shared by InterstitialAd and RewardedAd): it
// loads on the main thread, and showing it fires the full-screen callbacks a real ad fires (shown,
// impression, the reward for a rewarded ad, dismissed); an ad shows only once.
package ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public abstract class StandInAd {
    public final String adUnitId;
    private FullScreenAdListener callback;
    private boolean shown;

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a new ad for adUnitId: the callback gets the ad, or an invalid-request error for an empty unit. */
    protected static void load(String adUnitId, StandInAd ad, Object callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                fail(callback, new LoadAdError(1, "Invalid request: the ad unit ID is empty."));
            } else if (callback instanceof InterstitialAdLoadCallback) {
                ((InterstitialAdLoadCallback) callback).onAdLoaded(ad);
            } else {
                ((RewardedAdLoadCallback) callback).onAdLoaded(ad);
            }
        });
    }

    private static void fail(Object callback, LoadAdError error) {
        if (callback instanceof InterstitialAdLoadCallback) {
            ((InterstitialAdLoadCallback) callback).onAdFailedToLoad(error);
        } else {
            ((RewardedAdLoadCallback) callback).onAdFailedToLoad(error);
        }
    }

    public void setFullScreenContentCallback(FullScreenAdListener callback) {
        this.callback = callback;
    }

    protected void present(Runnable reward) {
        FullScreenAdListener listener = callback;
        boolean again = shown;
        shown = true;
        // Unlike a real ad, which stays on screen until the user closes it, this stub fires shown,
        // impression, the reward and dismissed together in one posted task, and never calls
        // onClicked.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (again) {
                if (listener != null) {
                    listener.onShowFailed(new AdShowError(1, "The ad has already been shown."));
                }
                return;
            }
            if (listener != null) {
                listener.onShown();
                listener.onImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (listener != null) {
                listener.onDismissed();
            }
        });
    }
}
