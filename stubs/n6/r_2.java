// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener under its shrunk name n6.r_2.
package n6;

public interface r_2 {
    void onUserEarnedReward(f7.b_2 reward);
}
