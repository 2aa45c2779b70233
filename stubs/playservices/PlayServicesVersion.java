// Stand-in for Google Play services' minimum version constant (GOOGLE_PLAY_SERVICES_VERSION_CODE).
package playservices;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class PlayServicesVersion {
    public static final int minimum = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private PlayServicesVersion() {
    }
}
