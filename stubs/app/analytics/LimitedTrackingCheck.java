// Stand-in for com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper (shrunk): whether the
// Facebook app's on-device event service is there (non-null when it is).
package app.analytics;

import android.content.Context;
import android.content.Intent;

public final class LimitedTrackingCheck {
    public static Boolean cachedResult;
    public static final LimitedTrackingCheck checker = new LimitedTrackingCheck();

    public Object isLimited(Context context) {
        Intent intent = new Intent("ReceiverService").setPackage("com.facebook.katana");
        return context.getPackageManager().resolveService(intent, 0);
    }
}
