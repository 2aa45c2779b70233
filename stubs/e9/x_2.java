// Stand-in for the Google Mobile Ads internal reward-listener interface
// (same method as OnUserEarnedRewardListener).
package e9;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface x_2 {
    void onUserEarnedReward(RewardItem reward);
}
