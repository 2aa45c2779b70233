// Stand-in for Google Mobile Ads' request-configuration parcel (called here as adsclient.ConfigurationParcel).
package adsclient;

import adsconfig.AdRequestSettings;

public final class ConfigurationParcel {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public ConfigurationParcel(AdRequestSettings settings) {
        this.tagForChildDirectedTreatment = settings.firstTag;
        this.tagForUnderAgeOfConsent = settings.secondTag;
    }
}
