// Stand-in for Google Mobile Ads' FullScreenContentCallback (called here as ads.FullScreenAdListener):
// onShowFailed = onAdFailedToShowFullScreenContent, onDismissed = onAdDismissedFullScreenContent,
// onShown = onAdShowedFullScreenContent, onClicked = onAdClicked, onImpression = onAdImpression.
package ads;

public abstract class FullScreenAdListener {
    public void onShowFailed(AdShowError error) {
    }

    public void onDismissed() {
    }

    public void onShown() {
    }

    public void onClicked() {
    }

    public void onImpression() {
    }
}
