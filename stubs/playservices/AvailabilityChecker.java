// Stand-in for Google Play services' GoogleApiAvailability.isGooglePlayServicesAvailable (called here as
// playservices.AvailabilityChecker.INSTANCE.check): 0 SUCCESS, 1 SERVICE_MISSING,
// 2 SERVICE_VERSION_UPDATE_REQUIRED, from the installed com.google.android.gms package.
package playservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    public int check(Context context, int minimumVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // The real call can also give 3 (disabled) or 9 (invalid), which this never returns.
            return info.versionCode < minimumVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
