// Stand-in for the app's Mobile Ads set-up helper (ad request configuration for the Google Mobile
// Ads SDK, which is not available here): there is nothing to configure for the stand-in ads.
package helpers;

public final class AdHelper {
    private AdHelper() {}

    public static void init() {
    }
}
