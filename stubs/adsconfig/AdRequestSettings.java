// Stand-in for Google Mobile Ads' RequestConfiguration (called here as adsconfig.AdRequestSettings):
// firstTag = tagForChildDirectedTreatment, secondTag = tagForUnderAgeOfConsent; -1 = unspecified.
package adsconfig;

public final class AdRequestSettings {
    public int firstTag = -1;
    public int secondTag = -1;
}
