// Stand-in for Google Mobile Ads' RewardedAdLoadCallback under its shrunk name f7.d_2; onAdLoaded
// receives an f7.RewardedAd.
package f7;

public abstract class d_2 {
    public void onAdFailedToLoad(n6.m_2 error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
