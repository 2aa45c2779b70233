// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd: showing it
// earns one reward item.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import ads.StandInAd;

public final class RewardedAd extends StandInAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        load(adUnitId, new RewardedAd(adUnitId), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The reward is always type "reward", amount 1, and the activity is unused.
        present(() -> listener.onUserEarnedReward(new RewardItem("reward", 1)));
    }
}
