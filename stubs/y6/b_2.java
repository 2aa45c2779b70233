// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under its shrunk name y6.b_2; onAdLoaded
// receives a y6.InterstitialAd.
package y6;

public abstract class b_2 {
    public void onAdFailedToLoad(n6.m_2 error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
