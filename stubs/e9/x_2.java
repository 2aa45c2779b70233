// Stand-in for the Google Mobile Ads internal reward-listener interface under its shrunk name e9.x_2
// (same method as OnUserEarnedRewardListener).
package e9;

public interface x_2 {
    void onUserEarnedReward(f7.b_2 reward);
}
