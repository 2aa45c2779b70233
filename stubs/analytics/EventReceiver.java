// Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver (shrunk).
package analytics;

import android.os.Bundle;

/**
 * Receives one analytics event as its parameter bundle and its name.
 */
public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
