// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (called here as f7.RewardedAd): showing it
// earns one reward item.
package f7;

import android.app.Activity;
import android.content.Context;

import ads.StandInAd;

public final class RewardedAd extends StandInAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, n6.AdRequest request, d_2 callback) {
        load(adUnitId, new RewardedAd(adUnitId), callback);
    }

    public void show(Activity activity, n6.r_2 listener) {
        present(() -> listener.onUserEarnedReward(new b_2("reward", 1)));
    }
}
